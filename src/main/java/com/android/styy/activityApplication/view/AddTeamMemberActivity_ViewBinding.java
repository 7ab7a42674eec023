/*
 * Binds AddTeamMemberActivity's views by ID and attaches its click handlers, throwing straight
 * away if a required view is missing or has the wrong type. The left and right title views get
 * debounced listeners that both call onViewClick. unbind clears the bound fields and detaches
 * those listeners, and it may run only once.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class AddTeamMemberActivity_ViewBinding implements Unbinder {
  private AddTeamMemberActivity target;

  /**
   * Kept so unbind can still reach the clickable views and detach their listeners after the
   * target's fields are nulled.
   */
  private View ivTitleLeftView;

  private View tvTitleRightView;

  @UiThread
  public AddTeamMemberActivity_ViewBinding(AddTeamMemberActivity target) {
    // The window's decor view is used as the root for every ID lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTeamMemberActivity_ViewBinding(final AddTeamMemberActivity target, View source) {
    this.target = target;

    View view;
    // The description text shows up in the exception message if the view is absent or its type is
    // wrong.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.fragRootFl = Utils.findRequiredViewAsType(source, R.id.frag_root_fl, "field 'fragRootFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTeamMemberActivity target = this.target;
    // A second call to unbind throws here instead of failing on the null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.fragRootFl = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous handlers.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
