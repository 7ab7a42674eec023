/*
 * Binding helper for NewsApprovalChangeFragment: the tab strip and the pager.
 */
package com.android.styy.news.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.view.PagerSlidingTabStrip;

/**
 * Made with the fragment and its inflated root view. The fragment's tabs and vp fields are set
 * here and stay set until unbind runs once.
 */
public class NewsApprovalChangeFragment_ViewBinding implements Unbinder {
  private NewsApprovalChangeFragment target;

  @UiThread
  public NewsApprovalChangeFragment_ViewBinding(NewsApprovalChangeFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or holds a view of another class. The quoted
    // text names the field in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsApprovalChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.tabs = null;
    target.vp = null;
  }
}
