/*
 * Connects LicenceDetailsActivity's annotated fields to views and routes both title-bar buttons to
 * its OnClick. The constructors look the views up in the given root, and unbind clears the fields
 * and listeners, which can happen only once.
 */
package com.android.styy.mine.view.license;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class LicenceDetailsActivity_ViewBinding implements Unbinder {
  private LicenceDetailsActivity target;

  private View titleLeftView;

  private View titleRightView;

  @UiThread
  public LicenceDetailsActivity_ViewBinding(LicenceDetailsActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicenceDetailsActivity_ViewBinding(final LicenceDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.licenseDetailRv = Utils.findRequiredViewAsType(source, R.id.license_detail_rv, "field 'licenseDetailRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    titleLeftView = view;
    // The debouncing listener ignores clicks that arrive right after an accepted one, so a double
    // tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'OnClick'");
    titleRightView = view;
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
    LicenceDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.statusBar = null;
    target.licenseDetailRv = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
