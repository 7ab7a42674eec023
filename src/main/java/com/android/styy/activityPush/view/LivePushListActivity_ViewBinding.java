/*
 * Binds LivePushListActivity's title, list and refresh layout, and routes the back button to
 * OnClick; unbind clears them once and throws on a second call.
 */
package com.android.styy.activityPush.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LivePushListActivity_ViewBinding implements Unbinder {
  private LivePushListActivity target;

  private View ivTitleLeftView;

  @UiThread
  public LivePushListActivity_ViewBinding(LivePushListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePushListActivity_ViewBinding(final LivePushListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.live_rv = Utils.findRequiredViewAsType(source, R.id.live_rv, "field 'live_rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // The back button has no field; the reference is kept so unbind can clear its listener.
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
    LivePushListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.live_rv = null;
    target.srl = null;

    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
