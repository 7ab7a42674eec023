/*
 * Binds the fragment's list and refresh layout to their views by id, and clears them on unbind. A
 * missing or wrongly typed view makes construction fail.
 */
package com.android.styy.activityApplication.view.look.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LookContentInfoFragment_ViewBinding implements Unbinder {
  private LookContentInfoFragment target;

  @UiThread
  public LookContentInfoFragment_ViewBinding(LookContentInfoFragment target, View source) {
    this.target = target;

    // The quoted description names the field in the exception raised when the view cannot be
    // found.
    target.rootRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rootRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookContentInfoFragment target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootRv = null;
    target.srl = null;
  }
}
