/*
 * Binds AgentFragment's view fields with ButterKnife. The constructor finds each view by id in
 * source and casts it to the field's type. unbind clears the target and every field, and a second
 * unbind call throws. Because fields are assigned directly, the bound fields in AgentFragment
 * cannot be private.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class AgentFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AgentFragment target;

  @UiThread
  public AgentFragment_ViewBinding(AgentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted name only appears in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.agent_select_tv, "field 'selectTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.agent_name_tv, "field 'nameTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.agent_name_et, "field 'nameEt'", EditText.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.agent_email_tv, "field 'emailTv'", TextView.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.agent_email_et, "field 'emailEt'", EditText.class);
    target.licenseTv = Utils.findRequiredViewAsType(source, R.id.agent_license_tv, "field 'licenseTv'", TextView.class);
    target.licenseTypeTv = Utils.findRequiredViewAsType(source, R.id.agent_license_type_tv, "field 'licenseTypeTv'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rbTitleTv = Utils.findRequiredViewAsType(source, R.id.rb_title_tv, "field 'rbTitleTv'", TextView.class);
    target.licenseEt = Utils.findRequiredViewAsType(source, R.id.agent_license_et, "field 'licenseEt'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.agent_phone_tv, "field 'phoneTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.agent_phone_et, "field 'phoneEt'", EditText.class);
    target.tellTv = Utils.findRequiredViewAsType(source, R.id.agent_tell_tv, "field 'tellTv'", TextView.class);
    target.tellEt = Utils.findRequiredViewAsType(source, R.id.agent_tell_et, "field 'tellEt'", EditText.class);
    target.agentLl = Utils.findRequiredViewAsType(source, R.id.agent_ll, "field 'agentLl'", LinearLayout.class);
    target.fileTv = Utils.findRequiredViewAsType(source, R.id.file_tv, "field 'fileTv'", TextView.class);
    target.upFilesTv = Utils.findRequiredViewAsType(source, R.id.up_files_tv, "field 'upFilesTv'", TextView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, AgentFragment's EventBus handler sees a null fileTv and skips
    // its view updates.
    target.titleTv = null;
    target.selectTv = null;
    target.nameTv = null;
    target.nameEt = null;
    target.emailTv = null;
    target.emailEt = null;
    target.licenseTv = null;
    target.licenseTypeTv = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rbTitleTv = null;
    target.licenseEt = null;
    target.phoneTv = null;
    target.phoneEt = null;
    target.tellTv = null;
    target.tellEt = null;
    target.agentLl = null;
    target.fileTv = null;
    target.upFilesTv = null;
    target.commitBtn = null;
    target.rootView = null;
  }
}
