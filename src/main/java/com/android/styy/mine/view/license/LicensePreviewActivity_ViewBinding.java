/*
 * Connects LicensePreviewActivity's annotated fields to views in a given root and routes both
 * title-bar icons to its OnClick through debouncing listeners. unbind clears the fields and
 * listeners and may run only once.
 */
package com.android.styy.mine.view.license;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class LicensePreviewActivity_ViewBinding implements Unbinder {
  private LicensePreviewActivity target;

  private View titleLeftView;

  private View titleRightView;

  @UiThread
  public LicensePreviewActivity_ViewBinding(LicensePreviewActivity target) {
    // Uses the window's decor view as root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicensePreviewActivity_ViewBinding(final LicensePreviewActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click; the message names both, so a
    // missing id is reported for either use.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    // castView throws if the found view is not an ImageView.
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // Clicks that arrive right after an accepted one are dropped, so a quick burst of taps runs
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'OnClick'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining fields need no click handler, so each is found and type-checked in one step; a
    // missing id throws.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.detailsIv = Utils.findRequiredViewAsType(source, R.id.details_iv, "field 'detailsIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LicensePreviewActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.detailsRv = null;
    target.titleTv = null;
    target.detailsIv = null;

    // Clearing the listeners drops the anonymous classes that hold the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
