/*
 * Binds DirectReportListActivity's status bar, title, list and reminder views to its fields by id,
 * and clears them in unbind. The one-argument constructor searches the activity window's decor
 * view. Each lookup throws with the field name if the id is missing or the view is of another
 * type. unbind nulls target and every field, and may run only once.
 */
package com.android.styy.directreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class DirectReportListActivity_ViewBinding implements Unbinder {
  private DirectReportListActivity target;

  @UiThread
  public DirectReportListActivity_ViewBinding(DirectReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectReportListActivity_ViewBinding(DirectReportListActivity target, View source) {
    this.target = target;

    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBarHeightView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerView'", RecyclerView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.remind_view, "field 'llBottomView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.root_direct_view, "field 'llRootView'", LinearLayout.class);
    target.txtListRemind = Utils.findRequiredViewAsType(source, R.id.txt_list_remind, "field 'txtListRemind'", TextView.class);
    target.llRemindActiveView = Utils.findRequiredViewAsType(source, R.id.remind_active_view, "field 'llRemindActiveView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectReportListActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the order the constructor assigns them, so any newly bound field
    // belongs in both lists.
    target.mStatusBar = null;
    target.ivTitleLeft = null;
    target.titleTv = null;
    target.mRecyclerView = null;
    target.llBottomView = null;
    target.llRootView = null;
    target.txtListRemind = null;
    target.llRemindActiveView = null;
  }
}
