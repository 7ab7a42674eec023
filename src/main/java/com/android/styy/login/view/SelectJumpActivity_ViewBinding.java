/*
 * Wires SelectJumpActivity: binds its title text view and attaches debounced click listeners to
 * the left and right title icons. Both icons forward to viewOnClick, which picks the action by
 * view id. The icons are held only here, not on the activity, so unbind can remove their
 * listeners.
 */
package com.android.styy.login.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class SelectJumpActivity_ViewBinding implements Unbinder {
  private SelectJumpActivity target;

  private View view7f0902fe;

  private View view7f0902ff;

  @UiThread
  public SelectJumpActivity_ViewBinding(SelectJumpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectJumpActivity_ViewBinding(SelectJumpActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'viewOnClick'");
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'viewOnClick'");
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectJumpActivity target = this.target;
    // A second unbind throws instead of clearing again. After clearing, the title field is null
    // and clicks on the icons no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
  }
}
