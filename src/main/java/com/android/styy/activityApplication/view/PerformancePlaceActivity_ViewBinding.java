/*
 * Connects PerformancePlaceActivity's annotated fields to views found by id under a given root,
 * and sends clicks on the back, title-right, previous and next views to its OnClick method. The
 * constructor must run after the layout is set, because every lookup is required and throws when
 * an id is missing. unbind clears those fields and click listeners, and it may run only once.
 */
package com.android.styy.activityApplication.view;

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

public class PerformancePlaceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  private PerformancePlaceActivity target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after the
   * target's fields have been cleared.
   */
  private View ivTitleLeftView;
  private View tvTitleRightView;
  private View preBtnView;
  private View nextBtnView;

  @UiThread
  public PerformancePlaceActivity_ViewBinding(PerformancePlaceActivity target) {
    // This form searches the window's decor view, so every id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformancePlaceActivity_ViewBinding(final PerformancePlaceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and castView throws if the found view
    // is not the expected type; the message strings name the field for that error.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a quick double tap calls OnClick once.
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
    // lineView and emptyLayout are stored as plain View, so no cast is needed.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", RecyclerView.class);
    target.activityFl = Utils.findRequiredViewAsType(source, R.id.activity_fl, "field 'activityFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.pre_btn, "field 'preBtn' and method 'OnClick'");
    target.preBtn = Utils.castView(view, R.id.pre_btn, "field 'preBtn'", TextView.class);
    preBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'OnClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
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
    PerformancePlaceActivity target = this.target;
    // A second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.lineView = null;
    target.progressRv = null;
    target.activityFl = null;
    target.preBtn = null;
    target.emptyLayout = null;
    target.nextBtn = null;

    // Listeners are removed before the views are released, so a click arriving later cannot reach
    // a target that is gone.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    preBtnView.setOnClickListener(null);
    preBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
