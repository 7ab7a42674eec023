/*
 * Binds the fragment's list, refresh layout and bottom label to the views with those ids under the
 * given root, and fails at once if any is missing or has another type. unbind clears those fields
 * and this object's reference, and a second call throws IllegalStateException. The fragment must
 * not touch these fields after unbind.
 */
package com.android.styy.tourismDay.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecialTemplateFragment_ViewBinding implements Unbinder {
  private SpecialTemplateFragment target;

  @UiThread
  public SpecialTemplateFragment_ViewBinding(SpecialTemplateFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.bottomTypeText = Utils.findRequiredViewAsType(source, R.id.bottom_type_text, "field 'bottomTypeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.bottomTypeText = null;
  }
}
