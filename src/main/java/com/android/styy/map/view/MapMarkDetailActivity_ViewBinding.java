/*
 * Binds the views of a MapMarkDetailActivity layout to the activity's fields and routes clicks on
 * the title's left icon to its viewOnClick method. The constructor resolves every view at once;
 * unbind later nulls those fields and detaches the listener, so it must come after construction
 * and only once.
 */
package com.android.styy.map.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class MapMarkDetailActivity_ViewBinding implements Unbinder {
  private MapMarkDetailActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ivTitleLeftView;

  @UiThread
  public MapMarkDetailActivity_ViewBinding(MapMarkDetailActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapMarkDetailActivity_ViewBinding(final MapMarkDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field when the id is missing or of the
    // wrong type, instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvApprovalNum = Utils.findRequiredViewAsType(source, R.id.tv_approval_num, "field 'tvApprovalNum'", TextView.class);
    target.viewAddress = Utils.findRequiredView(source, R.id.address_view, "field 'viewAddress'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.viewType = Utils.findRequiredView(source, R.id.type_view, "field 'viewType'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.viewTime = Utils.findRequiredView(source, R.id.time_view, "field 'viewTime'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'viewOnClick'");
    ivTitleLeftView = view;
    // Debouncing drops repeated clicks arriving in quick succession before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapMarkDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvApprovalNum = null;
    target.viewAddress = null;
    target.tvAddress = null;
    target.viewType = null;
    target.tvType = null;
    target.viewTime = null;
    target.tvTime = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
