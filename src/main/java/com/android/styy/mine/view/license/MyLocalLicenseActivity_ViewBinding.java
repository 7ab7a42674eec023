/*
 * Binds MyLocalLicenseActivity's title views, status bar, list and refresh layout by id. Taps on
 * both title views are forwarded to its OnClick through debouncing listeners, and unbind clears
 * the fields and listeners. Unlike the MyLicenseActivity binder it binds no title text, even
 * though both screens inflate activity_my_license.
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

public class MyLocalLicenseActivity_ViewBinding implements Unbinder {
  private MyLocalLicenseActivity target;

  private View ivTitleLeftView;

  private View ivTitleRightView;

  @UiThread
  public MyLocalLicenseActivity_ViewBinding(MyLocalLicenseActivity target) {
    // Searches for views from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLocalLicenseActivity_ViewBinding(final MyLocalLicenseActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted field description when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'ivTitleRight' and method 'OnClick'");
    target.ivTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'ivTitleRight'", TextView.class);
    ivTitleRightView = view;
    // The right title view is wired up too, although OnClick acts only on the left one.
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
    MyLocalLicenseActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.myLicenseRv = null;
    target.srl = null;

    // Detaching the listeners drops their hold on the target activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
