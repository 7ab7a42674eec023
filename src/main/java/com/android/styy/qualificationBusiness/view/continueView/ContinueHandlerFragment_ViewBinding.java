/*
 * Connects twelve view fields of ContinueHandlerFragment to views found in its layout, and sets
 * them back to null on unbind. The constructor is marked for the UI thread. unbind succeeds only
 * once per binding, and overrides must call it because of @CallSuper.
 */
package com.android.styy.qualificationBusiness.view.continueView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ContinueHandlerFragment_ViewBinding implements Unbinder {
  private ContinueHandlerFragment target;

  @UiThread
  public ContinueHandlerFragment_ViewBinding(ContinueHandlerFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    target.letterOfCommitmentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_tv, "field 'letterOfCommitmentTv'", TextView.class);
    target.letterOfCommitmentContentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_content_tv, "field 'letterOfCommitmentContentTv'", TextView.class);
    target.selectCkb = Utils.findRequiredViewAsType(source, R.id.select_ckb, "field 'selectCkb'", CheckBox.class);
    target.commitLl = Utils.findRequiredViewAsType(source, R.id.commit_ll, "field 'commitLl'", LinearLayout.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    // The upload block maps ids to differently named fields: up_load_file_ll to commitView,
    // up_load_title_tv to commitTitleTv, up_load_content_tv to commitContentTv, up_load_img_iv to
    // commitContentImg and up_load_files_tv to commitFileBtn.
    target.commitView = Utils.findRequiredViewAsType(source, R.id.up_load_file_ll, "field 'commitView'", LinearLayout.class);
    target.commitTitleTv = Utils.findRequiredViewAsType(source, R.id.up_load_title_tv, "field 'commitTitleTv'", TextView.class);
    target.commitContentTv = Utils.findRequiredViewAsType(source, R.id.up_load_content_tv, "field 'commitContentTv'", TextView.class);
    target.commitContentImg = Utils.findRequiredViewAsType(source, R.id.up_load_img_iv, "field 'commitContentImg'", ImageView.class);
    target.commitFileBtn = Utils.findRequiredViewAsType(source, R.id.up_load_files_tv, "field 'commitFileBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinueHandlerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.commitBtn = null;
    target.letterOfCommitmentTv = null;
    target.letterOfCommitmentContentTv = null;
    target.selectCkb = null;
    target.commitLl = null;
    target.rootRl = null;
    target.commitView = null;
    target.commitTitleTv = null;
    target.commitContentTv = null;
    target.commitContentImg = null;
    target.commitFileBtn = null;
  }
}
