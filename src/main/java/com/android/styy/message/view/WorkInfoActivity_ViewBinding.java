/*
 * Binds WorkInfoActivity's six view fields from its layout and sends back-arrow clicks to
 * target.OnClick. unbind reverses this once: it nulls the fields, removes the click listener, and
 * throws if called again.
 */
package com.android.styy.message.view;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkInfoActivity_ViewBinding implements Unbinder {

  private WorkInfoActivity target;

  /**
   * The only view that gets a listener, kept so unbind can detach it after the ivTitleLeft field
   * is nulled.
   */
  private View view3c8;

  @UiThread
  public WorkInfoActivity_ViewBinding(WorkInfoActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkInfoActivity_ViewBinding(final WorkInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming the field and method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view3c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.workInfoRv = Utils.findRequiredViewAsType(source, R.id.work_info_rv, "field 'workInfoRv'", RecyclerView.class);
    // The remaining lookups only fill fields; none of those views gets a listener.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkInfoActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.workInfoRv = null;
    target.srl = null;

    // Uses the stored reference because target.ivTitleLeft was already cleared above.
    view3c8.setOnClickListener(null);
    view3c8 = null;
  }
}
