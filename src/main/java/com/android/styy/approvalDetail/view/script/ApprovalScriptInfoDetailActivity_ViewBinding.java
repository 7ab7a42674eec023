/*
 * Connects the activity's title text, right title view and RecyclerView fields to their views, and
 * routes clicks on the left title icon to OnClick. unbind reverses this by clearing the fields and
 * the listener, and it throws IllegalStateException on a second call.
 */
package com.android.styy.approvalDetail.view.script;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalScriptInfoDetailActivity_ViewBinding implements Unbinder {
  private ApprovalScriptInfoDetailActivity target;

  private View ivTitleLeft;

  @UiThread
  public ApprovalScriptInfoDetailActivity_ViewBinding(ApprovalScriptInfoDetailActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalScriptInfoDetailActivity_ViewBinding(final ApprovalScriptInfoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTxtTitle'", TextView.class);
    target.mRightView = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mRightView'", TextView.class);
    target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'mRvInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    ivTitleLeft = view;
    // The debouncing listener drops a click that follows the previous one too closely, so a double
    // tap does not call OnClick twice.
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
    ApprovalScriptInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mRightView = null;
    target.mRvInfo = null;

    // The icon is kept in its own field so its listener can be removed here, dropping the
    // reference back to the activity.
    ivTitleLeft.setOnClickListener(null);
    ivTitleLeft = null;
  }
}
