/*
 * ButterKnife binder that wires AdvertActivity's views and click handlers. The constructor looks
 * up each required view in the given root, assigns the annotated fields, and routes the clicks of
 * the detail, skip and skip-text views to onViewClicked. unbind reverses all of this so the
 * activity no longer holds views and the views no longer hold listeners.
 */
package com.android.styy.launch.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class AdvertActivity_ViewBinding implements Unbinder {
  private AdvertActivity target;

  private View viewDetailClick;
  private View viewSkipClick;
  private View tvSkipClick;

  @UiThread
  public AdvertActivity_ViewBinding(AdvertActivity target) {
    // With no explicit root, views are searched from the window's decor view, which covers the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertActivity_ViewBinding(final AdvertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.view_detail, "field 'viewDetail' and method 'onViewClicked'");
    target.viewDetail = Utils.castView(view, R.id.view_detail, "field 'viewDetail'", CardView.class);
    viewDetailClick = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap triggers onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_skip, "field 'viewSkip' and method 'onViewClicked'");
    target.viewSkip = Utils.castView(view, R.id.view_skip, "field 'viewSkip'", CardView.class);
    viewSkipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views only have fields and no click handlers, so no view reference is kept for
    // unbinding.
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // tv_skip has a click handler but no field, so only its view is stored for clearing the
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    tvSkipClick = view;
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
    AdvertActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDetail = null;
    target.viewSkip = null;
    target.tvDownTime = null;
    target.ivImg = null;

    // Listeners are removed because each anonymous listener captures target and would otherwise
    // keep the activity reachable.
    viewDetailClick.setOnClickListener(null);
    viewDetailClick = null;
    viewSkipClick.setOnClickListener(null);
    viewSkipClick = null;
    tvSkipClick.setOnClickListener(null);
    tvSkipClick = null;
  }
}
