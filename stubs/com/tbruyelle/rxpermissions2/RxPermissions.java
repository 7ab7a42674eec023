/* Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2.RxPermissions): reports the current grant
 * state of the asked permissions (ContextCompat.checkSelfPermission) when subscribed, without showing the
 * system permission dialog. Under Robolectric, tests grant with ShadowApplication.grantPermissions. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity host() {
        return activity != null ? activity : fragment.requireActivity();
    }

    /** One Permission for all: granted when every one is, rationale when any refused one asks for it. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(() -> {
            Activity host = host();
            boolean granted = true;
            boolean rationale = false;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= ActivityCompat.shouldShowRequestPermissionRationale(host, permission);
                }
            }
            return Observable.just(new Permission(TextUtils.join(", ", permissions), granted, rationale));
        });
    }

    /** true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachCombined(permissions).map(permission -> permission.granted);
    }
}
