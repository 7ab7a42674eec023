/*
 * Binds HandlerInfoActivity's root frame, title, right title text and list to its fields. Taps on
 * the right title text and the left title icon both go to target.OnClick through
 * DebouncingOnClickListener, which drops clicks that follow too quickly. The two clickable views
 * are kept so unbind can remove their listeners.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class HandlerInfoActivity_ViewBinding implements Unbinder {
  private HandlerInfoActivity target;

  private View tvTitleRightView;

  private View ivTitleLeftView;

  @UiThread
  public HandlerInfoActivity_ViewBinding(HandlerInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandlerInfoActivity_ViewBinding(final HandlerInfoActivity target, View source) {
    this.target = target;

    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // The view is bound to the tvTitleRight field and also gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // The left icon is not stored in any activity field; it only gets the click listener.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    ivTitleLeftView = view;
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
    HandlerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootFl = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.mRecyclerView = null;

    // Listeners are removed before the kept views are dropped, so they no longer call into the
    // unbound activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
