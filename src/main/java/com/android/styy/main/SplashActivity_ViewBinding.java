/*
 * Binds SplashActivity's views and click handlers by resource id, and releases them again. The
 * constructor looks up each required view, assigns it to the matching activity field, and sends
 * clicks on the cover image and the countdown area to onViewClicked. unbind undoes all of this
 * once.
 */
package com.android.styy.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this marks the bindings as cleared.
   */
  private SplashActivity target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View imgCoverView;
  private View daojishiLlView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'imgView' and method 'onViewClicked'");
    target.imgView = Utils.castView(view, R.id.img_cover, "field 'imgView'", ImageView.class);
    imgCoverView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs the
    // re-enable task posted by the previous one, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daojishi_ll, "field 'btnMain' and method 'onViewClicked'");
    target.btnMain = view;
    daojishiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.daojishi_miaoshu, "field 'txtCount'", TextView.class);
    target.txtSkip = Utils.findRequiredViewAsType(source, R.id.daojishi_tiaoguo, "field 'txtSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.btnMain = null;
    target.txtCount = null;
    target.txtSkip = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    daojishiLlView.setOnClickListener(null);
    daojishiLlView = null;
  }
}
