/*
 * Binds five views of the EditSafePersonActivity layout (the title bar's back icon, title and
 * right text, plus the name and license inputs) into the activity's fields, and clears them again
 * in unbind. Each lookup finds the id under source and casts it to the given class; if the view is
 * missing or has the wrong type, ButterKnife throws an error naming the quoted field. unbind may
 * run only once, because it nulls target.
 */
package com.android.styy.input.view;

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
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content view must already be set.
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
    // A second unbind finds target already null and throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the binding stop holding the activity even though the
    // fields are cleared after.
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.nameEt = null;
    target.licenseEt = null;
  }
}
