/*
 * Binds the record screen's title, right-hand text and list views to the activity's fields. It
 * routes taps on the back icon to OnClick through a debouncing listener, and unbind reverses all
 * of it.
 */
package com.android.styy.approvalDetail.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalProcessRecordActivity_ViewBinding implements Unbinder {
  private ApprovalProcessRecordActivity target;

  private View view7f0902fe;

  @UiThread
  public ApprovalProcessRecordActivity_ViewBinding(ApprovalProcessRecordActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalProcessRecordActivity_ViewBinding(final ApprovalProcessRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or has
    // another view type.
    target.mTxtToolTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTxtToolTitle'", TextView.class);
    target.mTxtToolRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTxtToolRight'", TextView.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'mRvRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    // Kept so unbind can detach the click listener later.
    view7f0902fe = view;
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
    ApprovalProcessRecordActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtToolTitle = null;
    target.mTxtToolRight = null;
    target.mRvRecord = null;

    // Clearing the listener drops its reference to target, so the closed activity is not held.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
  }
}
