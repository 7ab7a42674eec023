/*
 * Binds PerfectQualificationActivity's tab strip, pager, back view and title text from its layout,
 * searching the window's decor view when given only the activity. unbind clears those fields
 * again.
 */
package com.android.styy.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.view.PagerSlidingTabStrip;

public class PerfectQualificationActivity_ViewBinding implements Unbinder {
  private PerfectQualificationActivity target;

  @UiThread
  public PerfectQualificationActivity_ViewBinding(PerfectQualificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectQualificationActivity_ViewBinding(PerfectQualificationActivity target,
      View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // backView is declared as a plain View, so no cast is needed. Its click listener is attached
    // by the activity, not by this binding.
    target.backView = Utils.findRequiredView(source, R.id.iv_title_left, "field 'backView'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectQualificationActivity target = this.target;
    // A second unbind throws because target was already cleared. No listeners are removed, since
    // this binding attaches none.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vp = null;
    target.backView = null;
    target.txtTitle = null;
  }
}
