/*
 * Looks up the fragment's list, refresh layout and reminder text in the given root view and stores
 * them in the fragment's fields; unbind later nulls those same fields so the fragment stops
 * holding the views. Each lookup throws if its id is missing or has the wrong view type.
 */
package com.android.styy.service.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PublicityPerAgentsFragment_ViewBinding implements Unbinder {
  private PublicityPerAgentsFragment target;

  @UiThread
  public PublicityPerAgentsFragment_ViewBinding(PublicityPerAgentsFragment target, View source) {
    this.target = target;

    target.publicityAgentsRv = Utils.findRequiredViewAsType(source, R.id.publicity_agent_rv, "field 'publicityAgentsRv'", RecyclerView.class);
    target.publicityAgentsSrl = Utils.findRequiredViewAsType(source, R.id.publicity_agent_srl, "field 'publicityAgentsSrl'", SmartRefreshLayout.class);
    target.mTxtRemind = Utils.findRequiredViewAsType(source, R.id.publicity_agent_remind, "field 'mTxtRemind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicityPerAgentsFragment target = this.target;
    // A second unbind fails here because the first one already cleared target, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicityAgentsRv = null;
    target.publicityAgentsSrl = null;
    target.mTxtRemind = null;
  }
}
