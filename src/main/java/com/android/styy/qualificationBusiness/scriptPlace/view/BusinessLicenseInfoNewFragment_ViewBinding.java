/*
 * Generated ButterKnife binding that assigns the fragment's four view fields from the inflated
 * layout and clears them again on unbind.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class BusinessLicenseInfoNewFragment_ViewBinding implements Unbinder {
    private BusinessLicenseInfoNewFragment target;

    @UiThread
    public BusinessLicenseInfoNewFragment_ViewBinding(BusinessLicenseInfoNewFragment target, View source) {
        this.target = target;

        target.licenseBusinessRv = Utils.findRequiredViewAsType(source, R.id.licenseBusinessRv, "field 'licenseBusinessRv'", RecyclerView.class);
        target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
        target.updateLicenseBusinessRv = Utils.findRequiredViewAsType(source, R.id.update_licenseBusinessRv, "field 'updateLicenseBusinessRv'", RecyclerView.class);
        target.updateRootLl = Utils.findRequiredViewAsType(source, R.id.update_root_ll, "field 'updateRootLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw, and nulling the fields stops the
        // fragment from holding views after unbinding.
        BusinessLicenseInfoNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.licenseBusinessRv = null;
        target.rootRl = null;
        target.updateLicenseBusinessRv = null;
        target.updateRootLl = null;
    }
}
