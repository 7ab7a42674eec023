/*
 * Connects MyQualificationsActivity's annotated view fields and its OnClick method to views in the
 * activity's layout, and undoes that link in unbind. The one-argument constructor searches from
 * the window's decor view, so it must run after the layout has been set. Each required lookup
 * fails, naming the quoted field, if the id is missing or the view has the wrong type.
 */
package com.android.styy.mine.view;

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

public class MyQualificationsActivity_ViewBinding implements Unbinder {
  private MyQualificationsActivity target;

  /**
   * The two clickable title views are kept here so that unbind can detach their listeners after
   * the activity's fields are cleared.
   */
  private View ivTitleLeftView;
  private View ivTitleRightView;

  @UiThread
  public MyQualificationsActivity_ViewBinding(MyQualificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQualificationsActivity_ViewBinding(final MyQualificationsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // Both title icons go through DebouncingOnClickListener into the same OnClick method, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'OnClick'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.myQualificationsRv = Utils.findRequiredViewAsType(source, R.id.my_qualifications_rv, "field 'myQualificationsRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQualificationsActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws. Fields are
    // cleared first, then the stored title views lose their listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.myQualificationsRv = null;
    target.srl = null;

    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
