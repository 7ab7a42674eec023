/*
 * Binds the shared approval detail layout to the base activity's fields. It wires the back icon,
 * the record button and the previous and next buttons to OnClick through debouncing listeners.
 * Each clickable view is kept in its own field so unbind can detach its listener. unbind clears
 * the bound fields and listeners once and throws if called a second time.
 */
package com.android.styy.approvalDetail.view;

import android.view.View;
import android.widget.FrameLayout;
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

public class ApprovalProgressActivity_ViewBinding implements Unbinder {
  private ApprovalProgressActivity target;

  private View view7f0902fe;

  private View view7f090678;

  private View view7f09044a;

  private View view7f0903e3;

  @UiThread
  public ApprovalProgressActivity_ViewBinding(ApprovalProgressActivity target) {
    // The decor view is the search root, so ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalProgressActivity_ViewBinding(final ApprovalProgressActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both as the typed ivTitleLeft field and as the click
    // target. castView fails if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view7f0902fe = view;
    // The debouncing listener filters out rapid repeat taps before they reach OnClick, so one
    // press does not trigger two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Same pattern for the record button, whose taps reach OnClick and then recordClick.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view7f090678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", RecyclerView.class);
    target.activityFl = Utils.findRequiredViewAsType(source, R.id.activity_fl, "field 'activityFl'", FrameLayout.class);
    // pre_btn and next_btn both route to OnClick, which picks jumpPrePage or jumpNextPage by view
    // id.
    view = Utils.findRequiredView(source, R.id.pre_btn, "field 'preBtn' and method 'OnClick'");
    target.preBtn = Utils.castView(view, R.id.pre_btn, "field 'preBtn'", TextView.class);
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'OnClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // splitView is bound as a plain View from empty_layout; the base activity shows and hides it
    // as the divider next to the buttons.
    target.splitView = Utils.findRequiredView(source, R.id.empty_layout, "field 'splitView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalProgressActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the target no longer points at the old layout.
    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.progressRv = null;
    target.activityFl = null;
    target.preBtn = null;
    target.nextBtn = null;
    target.splitView = null;

    // Each listener is cleared too because it captures target.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
  }
}
