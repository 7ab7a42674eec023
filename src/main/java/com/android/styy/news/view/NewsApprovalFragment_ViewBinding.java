/*
 * Binding helper for NewsApprovalFragment: the entry grid and the safety-inspection entry.
 */
package com.android.styy.news.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

/**
 * Binds the grid and the safety-check text by id. Each lookup throws at once if the view is
 * missing or is of another class.
 */
public class NewsApprovalFragment_ViewBinding implements Unbinder {
  private NewsApprovalFragment target;

  @UiThread
  public NewsApprovalFragment_ViewBinding(NewsApprovalFragment target, View source) {
    this.target = target;

    target.newsApprovalRv = Utils.findRequiredViewAsType(source, R.id.news_approval_rv, "field 'newsApprovalRv'", RecyclerView.class);
    target.safetyCheckTv = Utils.findRequiredViewAsType(source, R.id.safety_check_tv, "field 'safetyCheckTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsApprovalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes unbind single-use: a second call throws IllegalStateException.
    this.target = null;

    // The fragment's fields are nulled so that it no longer holds views of the released layout.
    target.newsApprovalRv = null;
    target.safetyCheckTv = null;
  }
}
