/*
 * Connects BrokerInfoFragment's five annotated view fields to the views found by id under source,
 * casting each one to the field's type. A missing view or a view of the wrong type fails and names
 * the field in the message.
 */
package com.android.styy.mine.view.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrokerInfoFragment_ViewBinding implements Unbinder {
    private BrokerInfoFragment target;

    @UiThread
    public BrokerInfoFragment_ViewBinding(BrokerInfoFragment target, View source) {
        this.target = target;

        target.brokerNameEt = Utils.findRequiredViewAsType(source, R.id.broker_name_et, "field 'brokerNameEt'", EditText.class);
        target.brokerCertificateEt = Utils.findRequiredViewAsType(source, R.id.broker_certificate_et, "field 'brokerCertificateEt'", EditText.class);
        target.lookTv = Utils.findRequiredViewAsType(source, R.id.look_tv, "field 'lookTv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrokerInfoFragment target = this.target;
        // unbind may run only once: target is cleared before the fields, so a repeated call throws
        // IllegalStateException. The fields are then nulled so the fragment no longer holds the
        // destroyed view tree.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.brokerNameEt = null;
        target.brokerCertificateEt = null;
        target.lookTv = null;
        target.rv = null;
        target.srl = null;
    }
}
