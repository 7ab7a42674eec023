/*
 * Binding helper for HotTopicsFragment that fills the list and the refresh layout from the
 * fragment's root view. It binds no clicks, so unbind only clears these two fields.
 */
package com.android.styy.news.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotTopicsFragment_ViewBinding implements Unbinder {
  private HotTopicsFragment target;

  @UiThread
  public HotTopicsFragment_ViewBinding(HotTopicsFragment target, View source) {
    this.target = target;

    target.hotTopicsRv = Utils.findRequiredViewAsType(source, R.id.hot_topics_rv, "field 'hotTopicsRv'", RecyclerView.class);
    // Both lookups are required and typed, so a missing id or a different view class throws here.
    target.hotTopicsSrl = Utils.findRequiredViewAsType(source, R.id.hot_topics_srl, "field 'hotTopicsSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTopicsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws, because target was already cleared.
    this.target = null;

    target.hotTopicsRv = null;
    target.hotTopicsSrl = null;
  }
}
