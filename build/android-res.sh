#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes (test-only AARs to
# target/test-classes), their res/ go to aapt, which makes R for the app, com.base.library and every AAR package,
# and the resource apk that Robolectric reads.
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
TEST_AARS="monitor- espresso-idling-resource- core-1.[0-9]*-alpha junit-"
res_args=()
pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  dest=$T/classes
  case "$name" in monitor-*|espresso-idling-resource-*|runner-*|junit-1*|ext-junit*) dest=$T/test-classes;; esac
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qq -o "$dir/classes.jar" -x 'META-INF/*' -d "$dest"; fi
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/*' -d "$dest"; done
    if [ -d "$dir/res" ]; then
      # aapt 1:10 does not read some newer syntax
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#"@id/#"@+id/#g' {} +
      find "$dir/res" -name 'attrs.xml' -o -name 'values.xml' | while read -r f; do
        perl -0pi -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*"\s+(name="android:[^"]+")#<attr $1#g' "$f"
      done
    fi
    touch "$dir/.done"
  fi
  [ "$dest" = "$T/test-classes" ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
pkgs+=(com.base.library)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
stamp=$T/generated-sources/r/.stamp
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml src/main/assets -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res "${res_args[@]}" \
    $( [ -d src/main/assets ] && [ -n "$(ls -A src/main/assets 2>/dev/null)" ] && echo -A src/main/assets ) --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_
  touch "$stamp"
fi
