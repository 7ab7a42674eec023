/*
 * Binds the activity's title, tab strip and pager fields from its view tree and routes back-arrow
 * clicks to the activity's OnClick method. unbind undoes both by clearing the fields and detaching
 * the listener.
 */
package com.android.styy.service.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.view.PagerSlidingTabStrip;

public class PublicityPerformanceAgentsActivity_ViewBinding implements Unbinder {
  private PublicityPerformanceAgentsActivity target;

  private View ivTitleLeftView;

  @UiThread
  public PublicityPerformanceAgentsActivity_ViewBinding(PublicityPerformanceAgentsActivity target) {
    // When no root is given, the whole window's decor view is searched, so this must run after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicityPerformanceAgentsActivity_ViewBinding(final PublicityPerformanceAgentsActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    ivTitleLeftView = view;
    // The debouncing listener drops clicks that arrive right after one has been handled, so a
    // quick double tap does not call OnClick twice.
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
    PublicityPerformanceAgentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // callback into the old activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
