/*
 * Connects AgentInfoFragment's annotated view fields to the views in its layout and clears them
 * again. The constructor looks up each id under source and casts it to the field's type; a missing
 * view or a view of the wrong type fails with the quoted field name.
 */
package com.android.styy.mine.view.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AgentInfoFragment_ViewBinding implements Unbinder {
  private AgentInfoFragment target;

  @UiThread
  public AgentInfoFragment_ViewBinding(AgentInfoFragment target, View source) {
    this.target = target;

    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.jobEt = Utils.findRequiredViewAsType(source, R.id.job_et, "field 'jobEt'", EditText.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.look_tv, "field 'lookTv'", TextView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentInfoFragment target = this.target;
    // unbind may run only once: target is nulled first, so a second call throws. It then drops
    // every view reference so the fragment no longer holds the old view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.jobEt = null;
    target.lookTv = null;
    target.addTv = null;
    target.rv = null;
    target.srl = null;
  }
}
