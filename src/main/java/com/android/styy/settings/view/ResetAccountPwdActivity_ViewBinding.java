/*
 * Wires ResetAccountPwdActivity to its layout using Butter Knife's runtime helpers. The
 * constructor looks up the four annotated fields and attaches listeners. The three visibility
 * checkboxes all forward to viewOnCheckedChanged, and the back arrow and submit button both
 * forward to viewOnClick. Each listener-bearing view is kept in a field so that unbind can detach
 * it later.
 */
package com.android.styy.settings.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ResetAccountPwdActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark that the bindings are gone.
     */
    private ResetAccountPwdActivity target;

    /**
     * These views are held only so unbind can remove the listeners attached to them.
     */
    private View view7f090154;
    private View view7f090155;
    private View view7f090156;
    private View view7f0902fe;
    private View view7f0900f7;

    @UiThread
    public ResetAccountPwdActivity_ViewBinding(ResetAccountPwdActivity target) {
        // With no source view given, lookups run against the activity's decor view, which holds
        // the whole content tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetAccountPwdActivity_ViewBinding(final ResetAccountPwdActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType fails at bind time, with the quoted field name, if the id
        // is missing or the view has a different type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
        target.editOldPwd = Utils.findRequiredViewAsType(source, R.id.pwd_old_code_et, "field 'editOldPwd'", EditText.class);
        target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.pwd_code_et, "field 'editNewPwd'", EditText.class);
        target.editNewSPwd = Utils.findRequiredViewAsType(source, R.id.pwd_code_s_et, "field 'editNewSPwd'", EditText.class);
        // The view is cast to CompoundButton, so each of these three ids must belong to a
        // checkable widget. All three share one callback and are told apart by id inside it.
        view = Utils.findRequiredView(source, R.id.ckb_see_old_password, "method 'viewOnCheckedChanged'");
        view7f090154 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.viewOnCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ckb_see_password, "method 'viewOnCheckedChanged'");
        view7f090155 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.viewOnCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ckb_see_s_password, "method 'viewOnCheckedChanged'");
        view7f090156 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.viewOnCheckedChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'viewOnClick'");
        view7f0902fe = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. This is in
        // addition to the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tv, "method 'viewOnClick'");
        view7f0900f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewOnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetAccountPwdActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target's fields and the held views drops every reference this binding made.
        // Removing the listeners stops callbacks into the activity once it is gone.
        target.txtTitle = null;
        target.editOldPwd = null;
        target.editNewPwd = null;
        target.editNewSPwd = null;
        ((CompoundButton) view7f090154).setOnCheckedChangeListener(null);
        view7f090154 = null;
        ((CompoundButton) view7f090155).setOnCheckedChangeListener(null);
        view7f090155 = null;
        ((CompoundButton) view7f090156).setOnCheckedChangeListener(null);
        view7f090156 = null;
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
    }
}
