/*
 * Binds H5FileActivity's content container, load-X5 panel, open-other-way text and share icon, and
 * routes four clickable views to its onViewClicked. Each clickable view is kept here so unbind can
 * detach its listener. unbind also clears the activity's bound fields and refuses a second call.
 */
package com.android.styy.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class H5FileActivity_ViewBinding implements Unbinder {
  private H5FileActivity target;

  private View tvOpenOtherWayView;

  private View imgShareView;

  private View imgBackView;

  private View btnLoadX5View;

  @UiThread
  public H5FileActivity_ViewBinding(H5FileActivity target) {
    // The activity's decor view is the search root, so all ids must be in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5FileActivity_ViewBinding(final H5FileActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException at bind time if the id is missing or the view has the wrong
    // type.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.llLoadX5 = Utils.findRequiredViewAsType(source, R.id.ll_load_x5, "field 'llLoadX5'", LinearLayout.class);
    // tv_open_other_way is both stored in a field and made clickable, so a single lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_open_other_way, "field 'tvOpenOtherWay' and method 'onViewClicked'");
    target.tvOpenOtherWay = Utils.castView(view, R.id.tv_open_other_way, "field 'tvOpenOtherWay'", TextView.class);
    tvOpenOtherWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back and btn_load_x5 get click handlers only and are not assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_load_x5, "method 'onViewClicked'");
    btnLoadX5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5FileActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.llLoadX5 = null;
    target.tvOpenOtherWay = null;
    target.imgShare = null;

    // Every listener set in the constructor is removed so that no handler keeps calling into a
    // finished activity.
    tvOpenOtherWayView.setOnClickListener(null);
    tvOpenOtherWayView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnLoadX5View.setOnClickListener(null);
    btnLoadX5View = null;
  }
}
