package com.android.styy.work.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

/**
 * Binds WorkInstructionActivity's workGuideRV and txtTitle by id and expected type, and forwards
 * debounced clicks on iv_title_left to OnClick. unbind clears both fields and detaches the click
 * listener. Because unbind first nulls the stored target, calling it a second time throws.
 */
public class WorkInstructionActivity_ViewBinding implements Unbinder {
  private WorkInstructionActivity target;

  private View view7f0902fe;

  @UiThread
  public WorkInstructionActivity_ViewBinding(WorkInstructionActivity target) {
    // This form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkInstructionActivity_ViewBinding(final WorkInstructionActivity target, View source) {
    this.target = target;

    View view;
    target.workGuideRV = Utils.findRequiredViewAsType(source, R.id.work_guide_rv, "field 'workGuideRV'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.work_guide_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    // The back-icon view is kept only so unbind can remove its listener.
    view7f0902fe = view;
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
    WorkInstructionActivity target = this.target;
    // The first unbind cleared target, so this check rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workGuideRV = null;
    target.txtTitle = null;

    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
  }
}
