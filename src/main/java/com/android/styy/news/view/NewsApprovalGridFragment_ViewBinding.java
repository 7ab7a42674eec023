/*
 * Binding helper for NewsApprovalGridFragment: the grid list, looked up in the fragment's root view.
 */
package com.android.styy.news.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

/**
 * Binds the fragment's one grid list. The lookup throws at once if news_approval_rv is missing or
 * is not a RecyclerView.
 */
public class NewsApprovalGridFragment_ViewBinding implements Unbinder {
  private NewsApprovalGridFragment target;

  @UiThread
  public NewsApprovalGridFragment_ViewBinding(NewsApprovalGridFragment target, View source) {
    this.target = target;

    target.newsApprovalRv = Utils.findRequiredViewAsType(source, R.id.news_approval_rv, "field 'newsApprovalRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsApprovalGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes unbind single-use: a second call throws.
    this.target = null;

    target.newsApprovalRv = null;
  }
}
