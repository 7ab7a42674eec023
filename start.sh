#!/usr/bin/env bash
# Starts the stand-in server and the app from its launcher under Robolectric; steps come from standard input.
# usage: bash start.sh            (type steps)      bash start.sh < steps.txt
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile >&2
[ -f target/test-cp.txt ] && [ target/test-cp.txt -nt pom.xml ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt >&2
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dstyy.port="${STYY_PORT:-8080}" \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" com.android.styy.start.Start
