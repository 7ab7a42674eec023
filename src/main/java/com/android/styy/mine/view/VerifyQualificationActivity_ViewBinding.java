/*
 * Binds the qualification screen's title text and list view to the activity's fields, and attaches
 * click listeners to the title-left, cancel and main button views. Every listener forwards to
 * target.OnClick through a debouncing wrapper. unbind clears the two fields, detaches the
 * listeners, and throws if it is called a second time.
 */
package com.android.styy.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class VerifyQualificationActivity_ViewBinding implements Unbinder {
  private VerifyQualificationActivity target;

  /**
   * None of these views is a field on the activity, so these references are the only way unbind
   * can reach their listeners.
   */
  private View viewTitleLeft;

  private View viewCancel;

  private View viewBtn;

  @UiThread
  public VerifyQualificationActivity_ViewBinding(VerifyQualificationActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyQualificationActivity_ViewBinding(final VerifyQualificationActivity target,
      View source) {
    this.target = target;

    target.mTxtToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTxtToolTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Throws if the layout lacks this id; the description names the method the view was needed
    // for.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cancel, "method 'OnClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_btn, "method 'OnClick'");
    viewBtn = view;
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
    VerifyQualificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets a repeated unbind be caught by the check above.
    this.target = null;

    target.mTxtToolTitle = null;
    target.mRecyclerView = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
