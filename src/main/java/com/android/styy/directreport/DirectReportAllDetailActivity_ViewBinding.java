/*
 * ButterKnife binding for DirectReportAllDetailActivity: it assigns the title arrow, the title
 * text and the bottom button from the inflated layout, and unbind sets them back to null.
 */
package com.android.styy.directreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class DirectReportAllDetailActivity_ViewBinding implements Unbinder {
  private DirectReportAllDetailActivity target;

  @UiThread
  public DirectReportAllDetailActivity_ViewBinding(DirectReportAllDetailActivity target) {
    // With no view given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectReportAllDetailActivity_ViewBinding(DirectReportAllDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all three views.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.viewBtn = Utils.findRequiredViewAsType(source, R.id.view_btn, "field 'viewBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectReportAllDetailActivity target = this.target;
    // unbind may run only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.viewBtn = null;
  }
}
