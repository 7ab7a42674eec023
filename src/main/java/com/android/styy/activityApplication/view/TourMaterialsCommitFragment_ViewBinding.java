/*
 * Wires a TourMaterialsCommitFragment to its layout. The constructor looks up four views by ID
 * into the fragment's fields and routes taps on both buttons to the fragment's OnClick method.
 * unbind later nulls those fields and detaches the listeners. The fragment must keep this object
 * and call unbind only once, after which the binding cannot be reused.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class TourMaterialsCommitFragment_ViewBinding implements Unbinder {
  private TourMaterialsCommitFragment target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View commitBtnView;
  private View saveBtnView;

  @UiThread
  public TourMaterialsCommitFragment_ViewBinding(final TourMaterialsCommitFragment target,
      View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.selectCkb = Utils.findRequiredViewAsType(source, R.id.select_ckb, "field 'selectCkb'", CheckBox.class);
    // One lookup serves both the field and the listener; findRequiredView throws if the layout
    // lacks this ID, so a renamed button fails at bind time rather than on first tap.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitTv' and method 'OnClick'");
    target.commitTv = Utils.castView(view, R.id.commit_btn, "field 'commitTv'", TextView.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveTv' and method 'OnClick'");
    target.saveTv = Utils.castView(view, R.id.save_btn, "field 'saveTv'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TourMaterialsCommitFragment target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.selectCkb = null;
    target.commitTv = null;
    target.saveTv = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
