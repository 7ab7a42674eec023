/*
 * Connects a MaterialInfoFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view by resource id inside a given root view and stores it in the
 * fragment's matching field. unbind clears every one of those fields so the fragment no longer
 * holds the view hierarchy. The binding must be built after the layout exists and unbound once,
 * typically when the fragment's view is torn down; a second unbind fails.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

/**
 * Holds the fragment only between construction and unbind; the null state of the target is what
 * marks the binding as spent.
 */
public class MaterialInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so a later unbind call can detect
   * that the bindings are already gone.
   */
  private MaterialInfoFragment target;

  /**
   * Must run on the main thread, since it reads views that belong to the UI; source is the root
   * view that contains every id looked up below.
   */
  @UiThread
  public MaterialInfoFragment_ViewBinding(MaterialInfoFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view is not of the given
    // class, ButterKnife throws an IllegalStateException whose message includes the quoted field
    // description, so the layout and these fields must stay in step.
    target.upLoadTitleTv = Utils.findRequiredViewAsType(source, R.id.up_load_title_tv, "field 'upLoadTitleTv'", TextView.class);
    target.upLoadContentTv = Utils.findRequiredViewAsType(source, R.id.up_load_content_tv, "field 'upLoadContentTv'", TextView.class);
    target.upLoadFilesTv = Utils.findRequiredViewAsType(source, R.id.up_load_files_tv, "field 'upLoadFilesTv'", TextView.class);
    target.upLoadImgIv = Utils.findRequiredViewAsType(source, R.id.up_load_img_iv, "field 'upLoadImgIv'", ImageView.class);
    target.downLoadTv = Utils.findRequiredViewAsType(source, R.id.down_load_tv, "field 'downLoadTv'", TextView.class);
    // Looked up without a type check, so any View subclass with this id is accepted.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.serverLl = Utils.findRequiredViewAsType(source, R.id.server_ll, "field 'serverLl'", LinearLayout.class);
    target.safeTitleTv = Utils.findRequiredViewAsType(source, R.id.safe_title_tv, "field 'safeTitleTv'", TextView.class);
    target.safeTv = Utils.findRequiredViewAsType(source, R.id.safe_tv, "field 'safeTv'", TextView.class);
    target.safeCertificateUpFilesTv = Utils.findRequiredViewAsType(source, R.id.safe_certificate_up_files_tv, "field 'safeCertificateUpFilesTv'", TextView.class);
    target.safeUpLoadImgIv = Utils.findRequiredViewAsType(source, R.id.safe_up_load_img_iv, "field 'safeUpLoadImgIv'", ImageView.class);
    target.safeDownLoadTv = Utils.findRequiredViewAsType(source, R.id.safe_down_load_tv, "field 'safeDownLoadTv'", TextView.class);
    target.safeLl = Utils.findRequiredViewAsType(source, R.id.safe_ll, "field 'safeLl'", LinearLayout.class);
    target.hygieneTitleTv = Utils.findRequiredViewAsType(source, R.id.hygiene_title_tv, "field 'hygieneTitleTv'", TextView.class);
    target.hygieneTv = Utils.findRequiredViewAsType(source, R.id.hygiene_tv, "field 'hygieneTv'", TextView.class);
    target.hygieneUpFilesTv = Utils.findRequiredViewAsType(source, R.id.hygiene_up_files_tv, "field 'hygieneUpFilesTv'", TextView.class);
    target.hygieneUpLoadImgIv = Utils.findRequiredViewAsType(source, R.id.hygiene_up_load_img_iv, "field 'hygieneUpLoadImgIv'", ImageView.class);
    target.hygieneDownLoadTv = Utils.findRequiredViewAsType(source, R.id.hygiene_down_load_tv, "field 'hygieneDownLoadTv'", TextView.class);
    target.hygieneLl = Utils.findRequiredViewAsType(source, R.id.hygiene_ll, "field 'hygieneLl'", LinearLayout.class);
    // The update group mirrors the upload, safe and hygiene groups above with its own ids, so each
    // id here must exist separately in the layout.
    target.updateUpLoadContentTv = Utils.findRequiredViewAsType(source, R.id.update_up_load_content_tv, "field 'updateUpLoadContentTv'", TextView.class);
    target.updateUpLoadImgIv = Utils.findRequiredViewAsType(source, R.id.update_up_load_img_iv, "field 'updateUpLoadImgIv'", ImageView.class);
    target.updateDownLoadTv = Utils.findRequiredViewAsType(source, R.id.update_down_load_tv, "field 'updateDownLoadTv'", TextView.class);
    target.updateServerLl = Utils.findRequiredViewAsType(source, R.id.update_server_ll, "field 'updateServerLl'", LinearLayout.class);
    target.updateSafeTv = Utils.findRequiredViewAsType(source, R.id.update_safe_tv, "field 'updateSafeTv'", TextView.class);
    target.updateSafeUpLoadImgIv = Utils.findRequiredViewAsType(source, R.id.update_safe_up_load_img_iv, "field 'updateSafeUpLoadImgIv'", ImageView.class);
    target.updateSafeDownLoadTv = Utils.findRequiredViewAsType(source, R.id.update_safe_down_load_tv, "field 'updateSafeDownLoadTv'", TextView.class);
    target.updateSafeLl = Utils.findRequiredViewAsType(source, R.id.update_safe_ll, "field 'updateSafeLl'", LinearLayout.class);
    target.updateHygieneTv = Utils.findRequiredViewAsType(source, R.id.update_hygiene_tv, "field 'updateHygieneTv'", TextView.class);
    target.updateHygieneUpLoadImgIv = Utils.findRequiredViewAsType(source, R.id.update_hygiene_up_load_img_iv, "field 'updateHygieneUpLoadImgIv'", ImageView.class);
    target.updateHygieneDownLoadTv = Utils.findRequiredViewAsType(source, R.id.update_hygiene_down_load_tv, "field 'updateHygieneDownLoadTv'", TextView.class);
    target.updateHygieneLl = Utils.findRequiredViewAsType(source, R.id.update_hygiene_ll, "field 'updateHygieneLl'", LinearLayout.class);
    // After this line all 32 fields are set; if any earlier lookup threw, the fields before it
    // stay assigned and the rest keep their old values.
    target.updateLl = Utils.findRequiredViewAsType(source, R.id.update_ll, "field 'updateLl'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so the fields below are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the fields are still cleared
    // through the copy.
    MaterialInfoFragment target = this.target;
    // Guards against a double unbind: the first call leaves the target null, so a second call
    // stops here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field that the constructor set, so the fragment keeps no references to views
    // from a destroyed layout.
    target.upLoadTitleTv = null;
    target.upLoadContentTv = null;
    target.upLoadFilesTv = null;
    target.upLoadImgIv = null;
    target.downLoadTv = null;
    target.lineView = null;
    target.serverLl = null;
    target.safeTitleTv = null;
    target.safeTv = null;
    target.safeCertificateUpFilesTv = null;
    target.safeUpLoadImgIv = null;
    target.safeDownLoadTv = null;
    target.safeLl = null;
    target.hygieneTitleTv = null;
    target.hygieneTv = null;
    target.hygieneUpFilesTv = null;
    target.hygieneUpLoadImgIv = null;
    target.hygieneDownLoadTv = null;
    target.hygieneLl = null;
    target.updateUpLoadContentTv = null;
    target.updateUpLoadImgIv = null;
    target.updateDownLoadTv = null;
    target.updateServerLl = null;
    target.updateSafeTv = null;
    target.updateSafeUpLoadImgIv = null;
    target.updateSafeDownLoadTv = null;
    target.updateSafeLl = null;
    target.updateHygieneTv = null;
    target.updateHygieneUpLoadImgIv = null;
    target.updateHygieneDownLoadTv = null;
    target.updateHygieneLl = null;
    // The same 32 fields as the constructor; a field added there needs a matching line here, or it
    // will keep its view after unbind.
    target.updateLl = null;
  }
}
