/*
 * Looks up the fragment's RecyclerView by id in the inflated view and assigns it, failing if the
 * view is missing; unbind() clears it. unbind() can run once, and a second call throws because the
 * target has already been set to null.
 */
package com.android.styy.work.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class TabWorkFragment_ViewBinding implements Unbinder {
  private TabWorkFragment target;

  @UiThread
  public TabWorkFragment_ViewBinding(TabWorkFragment target, View source) {
    this.target = target;

    target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRv = null;
  }
}
