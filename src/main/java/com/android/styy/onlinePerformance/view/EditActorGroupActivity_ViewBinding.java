/*
 * Binds the activity's title-bar views, tab strip and pager by id into its fields, and nulls them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any root view it is given.
 */
package com.android.styy.onlinePerformance.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.view.PagerSlidingTabStrip;

public class EditActorGroupActivity_ViewBinding implements Unbinder {
  private EditActorGroupActivity target;

  @UiThread
  public EditActorGroupActivity_ViewBinding(EditActorGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActorGroupActivity_ViewBinding(EditActorGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time rather than later as a null field.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActorGroupActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.tabs = null;
    target.vp = null;
  }
}
