/*
 * Binds fourteen of HandlerInfoFragment's views to its fields and routes taps on three of them,
 * the add-person text, the commit button and the upload-files text, to target.OnClick through
 * debouncing listeners. Two field names differ from their ids: commitTv holds commit_btn and
 * BusinessLicenseLl holds up_load_file_ll. The three clickable views are kept in this object so
 * unbind can remove their listeners.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class HandlerInfoFragment_ViewBinding implements Unbinder {
  private HandlerInfoFragment target;

  /**
   * Kept only so unbind can remove the listeners from the three clickable views.
   */
  private View addPersonTvView;

  private View commitBtnView;

  private View upLoadFilesTvView;

  /**
   * Every lookup is required, so a missing id or a wrong view type throws during binding. For a
   * clickable view, one lookup both fills the field and attaches the listener.
   */
  @UiThread
  public HandlerInfoFragment_ViewBinding(final HandlerInfoFragment target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.selectPersonTv = Utils.findRequiredViewAsType(source, R.id.select_person_tv, "field 'selectPersonTv'", TextView.class);
    View view;
    // The add-person text is bound to addPersonTv and also sends its taps to OnClick.
    view = Utils.findRequiredView(source, R.id.add_person_tv, "field 'addPersonTv' and method 'OnClick'");
    target.addPersonTv = Utils.castView(view, R.id.add_person_tv, "field 'addPersonTv'", TextView.class);
    addPersonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rootRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rootRv'", RecyclerView.class);
    target.letterOfCommitmentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_tv, "field 'letterOfCommitmentTv'", TextView.class);
    target.letterOfCommitmentContentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_content_tv, "field 'letterOfCommitmentContentTv'", TextView.class);
    target.selectCkb = Utils.findRequiredViewAsType(source, R.id.select_ckb, "field 'selectCkb'", CheckBox.class);
    // The commit button is bound to the commitTv field, so OnClick receives commit taps from that
    // view.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitTv' and method 'OnClick'");
    target.commitTv = Utils.castView(view, R.id.commit_btn, "field 'commitTv'", TextView.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.commitLl = Utils.findRequiredViewAsType(source, R.id.commit_ll, "field 'commitLl'", LinearLayout.class);
    // The upload row container is bound under the name BusinessLicenseLl.
    target.BusinessLicenseLl = Utils.findRequiredViewAsType(source, R.id.up_load_file_ll, "field 'BusinessLicenseLl'", LinearLayout.class);
    target.upLoadTitleTv = Utils.findRequiredViewAsType(source, R.id.up_load_title_tv, "field 'upLoadTitleTv'", TextView.class);
    target.upLoadContentTv = Utils.findRequiredViewAsType(source, R.id.up_load_content_tv, "field 'upLoadContentTv'", TextView.class);
    // The upload-files text sends its taps to the same OnClick as the other two, so OnClick must
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.up_load_files_tv, "field 'upLoadFilesTv' and method 'OnClick'");
    target.upLoadFilesTv = Utils.castView(view, R.id.up_load_files_tv, "field 'upLoadFilesTv'", TextView.class);
    upLoadFilesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.upLoadImgIv = Utils.findRequiredViewAsType(source, R.id.up_load_img_iv, "field 'upLoadImgIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandlerInfoFragment target = this.target;
    // Unbind works once; after the target is cleared, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.selectPersonTv = null;
    target.addPersonTv = null;
    target.rootRv = null;
    target.letterOfCommitmentTv = null;
    target.letterOfCommitmentContentTv = null;
    target.selectCkb = null;
    target.commitTv = null;
    target.commitLl = null;
    target.BusinessLicenseLl = null;
    target.upLoadTitleTv = null;
    target.upLoadContentTv = null;
    target.upLoadFilesTv = null;
    target.upLoadImgIv = null;

    // Clearing the listeners stops taps on views that are still alive from calling into the
    // unbound fragment.
    addPersonTvView.setOnClickListener(null);
    addPersonTvView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    upLoadFilesTvView.setOnClickListener(null);
    upLoadFilesTvView = null;
  }
}
