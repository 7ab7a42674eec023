/*
 * Assigns each annotated view field of HandlerFragment from the given root view, throwing if any
 * id is missing or has the wrong view type. unbind clears the fields again. This binding attaches
 * no listeners, because the fragment sets its own click and radio listeners in initEvent and
 * selectPerson.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class HandlerFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as released.
   */
  private HandlerFragment target;

  /**
   * Every lookup searches beneath source, so all sixteen ids must exist there.
   */
  @UiThread
  public HandlerFragment_ViewBinding(HandlerFragment target, View source) {
    this.target = target;

    // The quoted descriptions appear only in the exception message when a lookup fails.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.select_title_tv, "field 'titleTv'", TextView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.agent_select_tv, "field 'selectTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.agent_name_tv, "field 'nameTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.agent_name_et, "field 'nameEt'", EditText.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.agent_email_tv, "field 'emailTv'", TextView.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.agent_email_et, "field 'emailEt'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.agent_phone_tv, "field 'phoneTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.agent_phone_et, "field 'phoneEt'", EditText.class);
    target.tellTv = Utils.findRequiredViewAsType(source, R.id.agent_tell_tv, "field 'tellTv'", TextView.class);
    target.tellEt = Utils.findRequiredViewAsType(source, R.id.agent_tell_et, "field 'tellEt'", EditText.class);
    target.licenseEt = Utils.findRequiredViewAsType(source, R.id.agent_license_et, "field 'licenseEt'", EditText.class);
    target.rgPerson = Utils.findRequiredViewAsType(source, R.id.rg_person, "field 'rgPerson'", RadioGroup.class);
    // rb1 and rb2 supply the checked ids that selectPerson switches on and that the select-view
    // click tests.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.agentLl = Utils.findRequiredViewAsType(source, R.id.agent_ll, "field 'agentLl'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandlerFragment target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields nulled the fragment no longer holds the view tree, and any use of them after
    // unbind throws NullPointerException.
    target.titleTv = null;
    target.selectTv = null;
    target.nameTv = null;
    target.nameEt = null;
    target.emailTv = null;
    target.emailEt = null;
    target.phoneTv = null;
    target.phoneEt = null;
    target.tellTv = null;
    target.tellEt = null;
    target.licenseEt = null;
    target.rgPerson = null;
    target.rb1 = null;
    target.rb2 = null;
    target.agentLl = null;
    target.rootView = null;
  }
}
