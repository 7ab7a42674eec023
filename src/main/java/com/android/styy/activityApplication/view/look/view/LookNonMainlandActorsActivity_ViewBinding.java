/*
 * Connects the detail screen's title bar, status bar, divider and list to their views, and routes
 * clicks on the two title controls to the activity's OnClick. The one-argument constructor binds
 * against the window's decor view; the other constructor takes any root view. unbind sets every
 * field to null and detaches both click listeners, so the views no longer call back into the
 * activity.
 */
package com.android.styy.activityApplication.view.look.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class LookNonMainlandActorsActivity_ViewBinding implements Unbinder {
  private LookNonMainlandActorsActivity target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View ivTitleLeftView;

  private View tvTitleRightView;

  @UiThread
  public LookNonMainlandActorsActivity_ViewBinding(LookNonMainlandActorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookNonMainlandActorsActivity_ViewBinding(final LookNonMainlandActorsActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast into the field and given the click listener. A missing
    // view fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the click to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookNonMainlandActorsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.lineView = null;
    target.detailsRv = null;

    // The saved view references let the listeners be removed even after the activity's fields were
    // set to null above.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
