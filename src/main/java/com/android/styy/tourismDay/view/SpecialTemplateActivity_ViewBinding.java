/*
 * Binds SpecialTemplateActivity's eight view fields to their ids and routes clicks on the back
 * icon, share icon and header image to target.OnClick through debouncing listeners. Each clickable
 * view is found once with findRequiredView, then castView assigns the typed field while the raw
 * view is kept for unbind. Any missing or mistyped view throws during construction. unbind clears
 * every field and listener and may run only once.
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

public class SpecialTemplateActivity_ViewBinding implements Unbinder {
  private SpecialTemplateActivity target;

  private View titleLeftView;

  private View titleRightView;

  private View liveView;

  @UiThread
  public SpecialTemplateActivity_ViewBinding(SpecialTemplateActivity target) {
    // Without an explicit source, lookup starts at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTemplateActivity_ViewBinding(final SpecialTemplateActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarHeightView = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBarHeightView'", StatusBarHeightView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The error description names both the field and the method, because one lookup serves both
    // the ivBackLeft field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivBackLeft' and method 'OnClick'");
    target.ivBackLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivBackLeft'", ImageView.class);
    // Kept so unbind can detach this listener after target.ivBackLeft has been nulled.
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The same find-cast-keep-listen sequence as the back icon, here for the share icon that
    // OnClick sends to share().
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivRightShare' and method 'OnClick'");
    target.ivRightShare = Utils.castView(view, R.id.iv_title_right, "field 'ivRightShare'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // live_iv is both the header background image loaded by Glide and the click target for live
    // playback.
    view = Utils.findRequiredView(source, R.id.live_iv, "field 'ivTopBackground' and method 'OnClick'");
    target.ivTopBackground = Utils.castView(view, R.id.live_iv, "field 'ivTopBackground'", ImageView.class);
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views have no click handlers, so they are only looked up and assigned.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.circle_tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    // tabsLayout is declared as a plain View, so no cast is needed.
    target.tabsLayout = Utils.findRequiredView(source, R.id.tabs_layout, "field 'tabsLayout'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.circle_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTemplateActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarHeightView = null;
    target.tvTitle = null;
    target.ivBackLeft = null;
    target.ivRightShare = null;
    target.ivTopBackground = null;
    target.tabs = null;
    target.tabsLayout = null;
    target.vp = null;

    // Each listener is removed through the kept view, because the matching activity fields were
    // already nulled above.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    liveView.setOnClickListener(null);
    liveView = null;
  }
}
