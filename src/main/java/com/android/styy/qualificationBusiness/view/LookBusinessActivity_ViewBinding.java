/*
 * Binds the title-bar, status-bar and list views of LookBusinessActivity by id and clears them
 * again on unbind. The one-argument constructor delegates to the two-argument one using the
 * window's decor view.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class LookBusinessActivity_ViewBinding implements Unbinder {
  private LookBusinessActivity target;

  /**
   * Searches from the activity window's decor view, so the activity's content view must already be
   * set when this runs or the lookups fail.
   */
  @UiThread
  public LookBusinessActivity_ViewBinding(LookBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookBusinessActivity_ViewBinding(LookBusinessActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.businessDetailsRv = Utils.findRequiredViewAsType(source, R.id.business_details_rv, "field 'businessDetailsRv'", RecyclerView.class);
  }

  /**
   * Clears the target before resetting the fields, so a second call throws IllegalStateException
   * instead of repeating the work.
   */
  @Override
  @CallSuper
  public void unbind() {
    LookBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.businessDetailsRv = null;
  }
}
