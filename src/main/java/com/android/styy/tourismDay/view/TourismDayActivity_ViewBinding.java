/*
 * Connects the activity's view fields and click handler to views under a root. Each clickable view
 * gets a debouncing listener that forwards to OnClick. The view is also kept here so unbind can
 * remove its listener.
 */
package com.android.styy.tourismDay.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;

public class TourismDayActivity_ViewBinding implements Unbinder {
  private TourismDayActivity target;

  private View liveIvView;

  private View ivTitleLeftView;

  private View ivTitleRightView;

  @UiThread
  public TourismDayActivity_ViewBinding(TourismDayActivity target) {
    // Uses the window decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourismDayActivity_ViewBinding(final TourismDayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.statusBarHeightView = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBarHeightView'", StatusBarHeightView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler, so a missing view is reported with a
    // message naming both.
    View view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivBackLeft' and method 'OnClick'");
    target.ivBackLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivBackLeft'", ImageView.class);
    ivTitleLeftView = view;
    // Repeated taps in quick succession are dropped before the view reaches OnClick, which then
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivRightShare' and method 'OnClick'");
    target.ivRightShare = Utils.castView(view, R.id.iv_title_right, "field 'ivRightShare'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.circle_tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.circle_vp, "field 'vp'", ViewPager.class);
    // live_iv has no field in the activity, so this binding holds it only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.live_iv, "method 'OnClick'");
    liveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the fields and then the listeners. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TourismDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarHeightView = null;
    target.tvTitle = null;
    target.ivBackLeft = null;
    target.ivRightShare = null;
    target.tabs = null;
    target.vp = null;

    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    liveIvView.setOnClickListener(null);
    liveIvView = null;
  }
}
