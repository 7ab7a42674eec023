/*
 * Fills the fragment's seven view fields by id from a given root view and clears them again in
 * unbind. The constructor must receive a view that contains every listed id, because each lookup
 * is required and fails when its view is missing or of the wrong type. unbind may be called only
 * once per binding.
 */
package com.android.styy.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class PerfectQualificationFragment_ViewBinding implements Unbinder {
  private PerfectQualificationFragment target;

  @UiThread
  public PerfectQualificationFragment_ViewBinding(PerfectQualificationFragment target, View source) {
    this.target = target;

    // Each description string is the field name that findRequiredViewAsType reports if the id is
    // absent or the view cannot be cast to the given class.
    target.txtAccount = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'txtAccount'", TextView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.txtSocialCode = Utils.findRequiredViewAsType(source, R.id.txt_social_code, "field 'txtSocialCode'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.view_btn, "field 'btnSearch'", TextView.class);
    target.txtSearchRemind = Utils.findRequiredViewAsType(source, R.id.search_remind, "field 'txtSearchRemind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectQualificationFragment target = this.target;
    // A second unbind throws. target is nulled first, so this binding can never touch the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a hierarchy that has been torn
    // down. Code that uses these fields after unbind gets null.
    target.txtAccount = null;
    target.editAccount = null;
    target.txtCode = null;
    target.editCode = null;
    target.txtSocialCode = null;
    target.btnSearch = null;
    target.txtSearchRemind = null;
  }
}
