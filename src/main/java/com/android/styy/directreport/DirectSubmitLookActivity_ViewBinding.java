/*
 * Binds the five view fields of DirectSubmitLookActivity, the title bar, the report list and the
 * two drop-down menu views, from a root view by id, and clears them on unbind. The activity's
 * initEvent depends on these fields being set first. Each binding can be unbound only once, after
 * which the activity's fields are null.
 */
package com.android.styy.directreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.view.topdrop.TopDropMenuView;
import com.base.library.view.topdrop.TopMiddleRecyclerView;

public class DirectSubmitLookActivity_ViewBinding implements Unbinder {
  private DirectSubmitLookActivity target;

  @UiThread
  public DirectSubmitLookActivity_ViewBinding(DirectSubmitLookActivity target) {
    // With only the activity given, the window's decor view is the root that the ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectSubmitLookActivity_ViewBinding(DirectSubmitLookActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so layout mistakes fail here rather than later in initData.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_look, "field 'mRecyclerView'", RecyclerView.class);
    target.mTopDropMenuView = Utils.findRequiredViewAsType(source, R.id.top_drop_menu_view, "field 'mTopDropMenuView'", TopDropMenuView.class);
    target.mTopMiddleRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_middle_view, "field 'mTopMiddleRecyclerView'", TopMiddleRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectSubmitLookActivity target = this.target;
    // Calling unbind again throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so this binding stops holding the activity.
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.mRecyclerView = null;
    target.mTopDropMenuView = null;
    target.mTopMiddleRecyclerView = null;
  }
}
