/*
 * Binds five views of EditSafePersonActivity's layout onto its fields when constructed and sets
 * them back to null on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType,
 * which throws an exception naming the field if the id is missing or the view has another type.
 */
package com.android.styy.onlinePerformance.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class EditSafePersonActivity_ViewBinding implements Unbinder {
  private EditSafePersonActivity target;

  @UiThread
  public EditSafePersonActivity_ViewBinding(EditSafePersonActivity target) {
    // With no root given, the activity's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSafePersonActivity_ViewBinding(EditSafePersonActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.agent_name_et, "field 'nameEt'", EditText.class);
    target.licenseEt = Utils.findRequiredViewAsType(source, R.id.agent_license_et, "field 'licenseEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSafePersonActivity target = this.target;
    // unbind works only once: the target reference is cleared first, so a second call throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.nameEt = null;
    target.licenseEt = null;
  }
}
