/*
 * Binding helper for CMSNewsListFragment: the article list, its refresh layout and the empty view,
 * looked up in the fragment's root view.
 */
package com.android.styy.news.cms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Stores the list, the refresh layout and the empty view, found by id in the fragment's root view,
 * into the fragment's fields, and clears them again in unbind; a missing id makes the constructor
 * throw. No click listeners are bound here, since the fragment sets its own.
 */
public class CMSNewsListFragment_ViewBinding implements Unbinder {
  private CMSNewsListFragment target;

  @UiThread
  public CMSNewsListFragment_ViewBinding(CMSNewsListFragment target, View source) {
    this.target = target;

    target.rvCmsContent = Utils.findRequiredViewAsType(source, R.id.rv_cms_content, "field 'rvCmsContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty_list, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSNewsListFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCmsContent = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
  }
}
