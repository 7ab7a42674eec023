/*
 * Binds the fourteen @BindView fields of EditHeadPersonActivity to their views by id and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one searches a given root. unbind then releases every view reference.
 */
package com.android.styy.input.view;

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

public class EditHeadPersonActivity_ViewBinding implements Unbinder {
  private EditHeadPersonActivity target;

  @UiThread
  public EditHeadPersonActivity_ViewBinding(EditHeadPersonActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHeadPersonActivity_ViewBinding(EditHeadPersonActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.agent_name_et, "field 'nameEt'", EditText.class);
    target.licenseTypeLl = Utils.findRequiredViewAsType(source, R.id.agent_license_type_ll, "field 'licenseTypeLl'", LinearLayout.class);
    target.licenseTypeEt = Utils.findRequiredViewAsType(source, R.id.agent_license_type_et, "field 'licenseTypeEt'", TextView.class);
    target.licenseEt = Utils.findRequiredViewAsType(source, R.id.agent_license_et, "field 'licenseEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.agent_phone_et, "field 'phoneEt'", EditText.class);
    target.telephoneEt = Utils.findRequiredViewAsType(source, R.id.agent_telephone_et, "field 'telephoneEt'", EditText.class);
    target.uploadImg = Utils.findRequiredViewAsType(source, R.id.up_load_img_iv, "field 'uploadImg'", ImageView.class);
    target.txtFileMust = Utils.findRequiredViewAsType(source, R.id.file_must, "field 'txtFileMust'", TextView.class);
    // btnUpload is declared as a plain View, so no type cast is requested.
    target.btnUpload = Utils.findRequiredView(source, R.id.up_load_files_tv, "field 'btnUpload'");
    target.txtFileName = Utils.findRequiredViewAsType(source, R.id.up_load_content_tv, "field 'txtFileName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields are, so a second unbind throws IllegalStateException
    // instead of touching the activity again.
    EditHeadPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.nameEt = null;
    target.licenseTypeLl = null;
    target.licenseTypeEt = null;
    target.licenseEt = null;
    target.phoneEt = null;
    target.telephoneEt = null;
    target.uploadImg = null;
    target.txtFileMust = null;
    target.btnUpload = null;
    target.txtFileName = null;
  }
}
