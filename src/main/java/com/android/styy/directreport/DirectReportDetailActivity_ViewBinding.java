/*
 * ButterKnife binding for DirectReportDetailActivity: it assigns the title arrow, the title text,
 * the unit label and the bottom button from the layout, and unbind sets all four back to null.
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

public class DirectReportDetailActivity_ViewBinding implements Unbinder {
  private DirectReportDetailActivity target;

  @UiThread
  public DirectReportDetailActivity_ViewBinding(DirectReportDetailActivity target) {
    // With no view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectReportDetailActivity_ViewBinding(DirectReportDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has another view type, so the shared
    // layout must hold all four views, including tv_top_right.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTopTv = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'rightTopTv'", TextView.class);
    target.viewBtn = Utils.findRequiredViewAsType(source, R.id.view_btn, "field 'viewBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectReportDetailActivity target = this.target;
    // unbind works only once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.rightTopTv = null;
    target.viewBtn = null;
  }
}
