/*
 * Binds the tab strip, pager and empty layout of CMSNewsFragment from a root view and routes
 * clicks on search_ll to its OnClick. unbind clears the fields and the click listener, and it
 * throws if called twice.
 */
package com.android.styy.news.cms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.view.EmptyLayout;
import com.base.library.view.PagerSlidingTabStrip;

public class CMSNewsFragment_ViewBinding implements Unbinder {
  private CMSNewsFragment target;

  /**
   * Kept so that unbind can detach the click listener from the search view.
   */
  private View view7f090513;

  @UiThread
  public CMSNewsFragment_ViewBinding(final CMSNewsFragment target, View source) {
    this.target = target;

    target.tabsView = Utils.findRequiredViewAsType(source, R.id.tabs_view, "field 'tabsView'", PagerSlidingTabStrip.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyLayout'", EmptyLayout.class);
    view7f090513 = Utils.findRequiredView(source, R.id.search_ll, "method 'OnClick'");
    // The debouncing listener passes each click it accepts to target.OnClick, along with the
    // clicked view.
    view7f090513.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsView = null;
    target.vpView = null;
    target.emptyLayout = null;

    view7f090513.setOnClickListener(null);
    view7f090513 = null;
  }
}
