/*
 * Connects the activity's annotated view fields and its OnClick method to views found under a
 * source view, and undoes that on unbind. The constructor looks up each required id, casts it to
 * the field's type and stores it on the target. The two clickable views get a listener that
 * forwards to target.OnClick. unbind clears the target's fields and both listeners, and it may run
 * only once.
 */
package com.android.styy.approvalDetail.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class ApprovalSessionDetailActivity_ViewBinding implements Unbinder {
  private ApprovalSessionDetailActivity target;

  private View ivTitleLeftView;

  private View tvTitleRightView;

  @UiThread
  public ApprovalSessionDetailActivity_ViewBinding(ApprovalSessionDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalSessionDetailActivity_ViewBinding(final ApprovalSessionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    // Kept so unbind can remove this listener later.
    ivTitleLeftView = view;
    // DebouncingOnClickListener lets one click through and ignores others that arrive before the
    // main thread has moved on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalSessionDetailActivity target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.lineView = null;
    target.detailsRv = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
