/*
 * Looks up each view of the base info layout by id inside the given root and stores it on the
 * matching LookBaseInfoFragment field; unbind sets those fields back to null. No click listeners
 * are attached, so unlike the activity bindings there is nothing to detach.
 */
package com.android.styy.activityApplication.view.look.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class LookBaseInfoFragment_ViewBinding implements Unbinder {
    private LookBaseInfoFragment target;

    @UiThread
    public LookBaseInfoFragment_ViewBinding(LookBaseInfoFragment target, View source) {
        this.target = target;

        target.baseInfoRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'baseInfoRv'", RecyclerView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);
        target.agentPersonLl = Utils.findRequiredViewAsType(source, R.id.agent_person_ll, "field 'agentPersonLl'", LinearLayout.class);
        target.agentNameEt = Utils.findRequiredViewAsType(source, R.id.agent_name_et, "field 'agentNameEt'", EditText.class);
        target.agentEmailEt = Utils.findRequiredViewAsType(source, R.id.agent_email_et, "field 'agentEmailEt'", EditText.class);
        target.agentLicenseEt = Utils.findRequiredViewAsType(source, R.id.agent_license_et, "field 'agentLicenseEt'", EditText.class);
        target.agentPhoneEt = Utils.findRequiredViewAsType(source, R.id.agent_phone_et, "field 'agentPhoneEt'", EditText.class);
        target.agentTellEt = Utils.findRequiredViewAsType(source, R.id.agent_tell_et, "field 'agentTellEt'", EditText.class);
        target.agentLl = Utils.findRequiredViewAsType(source, R.id.agent_ll, "field 'agentLl'", LinearLayout.class);
        target.handlerLl = Utils.findRequiredViewAsType(source, R.id.handler_ll, "field 'handlerLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookBaseInfoFragment target = this.target;
        // Calling unbind twice throws instead of clearing an already released fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree. Any later use
        // of them before rebinding fails with a null pointer.
        target.baseInfoRv = null;
        target.rootView = null;
        target.agentPersonLl = null;
        target.agentNameEt = null;
        target.agentEmailEt = null;
        target.agentLicenseEt = null;
        target.agentPhoneEt = null;
        target.agentTellEt = null;
        target.agentLl = null;
        target.handlerLl = null;
    }
}
