/*
 * Binds the three view fields of CancellationBaseInfoFragment from an inflated root view and
 * clears them again on unbind. The constructor looks up each id and casts the result, failing at
 * once if a view is missing or has the wrong type. unbind nulls the fields and may run only once
 * per binding.
 */
package com.android.styy.qualificationBusiness.view.cancellationView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class CancellationBaseInfoFragment_ViewBinding implements Unbinder {
  private CancellationBaseInfoFragment target;

  @UiThread
  public CancellationBaseInfoFragment_ViewBinding(CancellationBaseInfoFragment target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.commitLl = Utils.findRequiredViewAsType(source, R.id.commit_ll, "field 'commitLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The member is nulled right after being copied to a local, so a second unbind call hits the
    // IllegalStateException check instead of clearing twice.
    CancellationBaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rootRl = null;
    target.commitLl = null;
  }
}
