/*
 * Connects the views of an enterprise-editing screen's layout to the fields of its activity, and
 * later clears them. The constructor looks up each view by its resource id inside a source view,
 * casts it to the declared type and stores it on the target. unbind drops the target reference
 * first and then nulls every bound field, so the activity no longer holds these views. unbind can
 * succeed only once per binding.
 */
package com.android.styy.mine.view.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class EditEnterpriseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs and is null afterwards; unbind checks this to catch
   * a second call.
   */
  private EditEnterpriseActivity target;

  @UiThread
  public EditEnterpriseActivity_ViewBinding(EditEnterpriseActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window; the activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEnterpriseActivity_ViewBinding(EditEnterpriseActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the quoted
    // field name in the message shows which one failed.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.agentNameEt = Utils.findRequiredViewAsType(source, R.id.agent_name_et, "field 'agentNameEt'", EditText.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.agentLicenseTypeEt = Utils.findRequiredViewAsType(source, R.id.agent_license_type_et, "field 'agentLicenseTypeEt'", TextView.class);
    target.agentLicenseEt = Utils.findRequiredViewAsType(source, R.id.agent_license_et, "field 'agentLicenseEt'", EditText.class);
    target.agentPhoneEt = Utils.findRequiredViewAsType(source, R.id.agent_phone_et, "field 'agentPhoneEt'", EditText.class);
    target.agentTellEt = Utils.findRequiredViewAsType(source, R.id.agent_tell_et, "field 'agentTellEt'", EditText.class);
    target.agentEmailEt = Utils.findRequiredViewAsType(source, R.id.agent_email_et, "field 'agentEmailEt'", EditText.class);
    target.agentLicenseTypeLl = Utils.findRequiredViewAsType(source, R.id.agent_license_type_ll, "field 'agentLicenseTypeLl'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.rbTitleTv = Utils.findRequiredViewAsType(source, R.id.rb_title_tv, "field 'rbTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEnterpriseActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.agentNameEt = null;
    target.rb1 = null;
    target.rb2 = null;
    target.agentLicenseTypeEt = null;
    target.agentLicenseEt = null;
    target.agentPhoneEt = null;
    target.agentTellEt = null;
    target.agentEmailEt = null;
    target.agentLicenseTypeLl = null;
    target.rootView = null;
    target.rbTitleTv = null;
  }
}
