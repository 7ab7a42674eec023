/*
 * Connects MyLicenseActivity's annotated fields to views in its layout. Taps on both title views
 * are routed to its OnClick through debouncing listeners, and unbind undoes all of it. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private MyLicenseActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View ivTitleLeftView;

  private View ivTitleRightView;

  @UiThread
  public MyLicenseActivity_ViewBinding(MyLicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLicenseActivity_ViewBinding(final MyLicenseActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the quoted field when the id is missing from the
    // layout or the view has a different type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // Debounced listener that forwards the click to the activity's OnClick, which tells the two
    // title views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'ivTitleRight' and method 'OnClick'");
    target.ivTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'ivTitleRight'", TextView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.myLicenseRv = Utils.findRequiredViewAsType(source, R.id.my_license_rv, "field 'myLicenseRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLicenseActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.myLicenseRv = null;
    target.srl = null;

    // Removing the listeners means the views no longer hold a reference to the activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
