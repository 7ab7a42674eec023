/*
 * Fills ProfessionalFragment's addTv, lineView and rv from the root view when constructed on the
 * UI thread, and empties them again in unbind. After unbind, target is null, so a second unbind
 * throws IllegalStateException. Subclasses that override unbind must call this one.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

/**
 * Binds the three views of the fragment by resource id. Binding fails at once if a view is missing
 * from the layout.
 */
public class ProfessionalFragment_ViewBinding implements Unbinder {
  private ProfessionalFragment target;

  @UiThread
  public ProfessionalFragment_ViewBinding(ProfessionalFragment target, View source) {
    this.target = target;

    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
    // Only lineView is looked up without a class, as a plain View.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTv = null;
    target.lineView = null;
    target.rv = null;
  }
}
