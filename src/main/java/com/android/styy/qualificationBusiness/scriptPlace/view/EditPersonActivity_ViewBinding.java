/*
 * Binds EditPersonActivity's annotated view fields to the views in its layout and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view. Each lookup
 * takes the id and the expected type, and ButterKnife throws if a required view is missing or has
 * another type; the quoted field name appears in that error. unbind may be called only once.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class EditPersonActivity_ViewBinding implements Unbinder {
  private EditPersonActivity target;

  @UiThread
  public EditPersonActivity_ViewBinding(EditPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonActivity_ViewBinding(EditPersonActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.agentNameEt = Utils.findRequiredViewAsType(source, R.id.agent_name_et, "field 'agentNameEt'", EditText.class);
    target.agentLicenseTypeEt = Utils.findRequiredViewAsType(source, R.id.agent_license_type_et, "field 'agentLicenseTypeEt'", TextView.class);
    target.agentLicenseEt = Utils.findRequiredViewAsType(source, R.id.agent_license_et, "field 'agentLicenseEt'", EditText.class);
    target.agentPhoneEt = Utils.findRequiredViewAsType(source, R.id.agent_phone_et, "field 'agentPhoneEt'", EditText.class);
    target.agentLicenseTypeLl = Utils.findRequiredViewAsType(source, R.id.agent_license_type_ll, "field 'agentLicenseTypeLl'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; the fields must not be used
    // afterwards unless they are bound again.
    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.agentNameEt = null;
    target.agentLicenseTypeEt = null;
    target.agentLicenseEt = null;
    target.agentPhoneEt = null;
    target.agentLicenseTypeLl = null;
    target.rootView = null;
  }
}
