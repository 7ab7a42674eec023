/*
 * Fills MainActivity's pager, news checkbox and bottom bar fields from its layout, searching the
 * window's decor view when no root is given. Each lookup throws if the id is absent or the view
 * has another type, so the layout must hold all three. unbind clears the fields, and calling it a
 * second time throws because the target reference is already gone.
 */
package com.android.styy.main;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'viewPager'", ViewPager.class);
    target.newsCkb = Utils.findRequiredViewAsType(source, R.id.news_ckb, "field 'newsCkb'", CheckBox.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.main_bottom_view, "field 'bottomNavigationView'", BottomNavigationViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.newsCkb = null;
    target.bottomNavigationView = null;
  }
}
