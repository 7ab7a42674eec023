/*
 * Butter Knife binding for MyMsgActivity. The constructor looks up each annotated view under the
 * given root, writes it into the activity's fields, and attaches debouncing click listeners on
 * both title icons that forward to the activity's OnClick. It keeps the two clickable views so
 * that unbind can detach their listeners after nulling the activity fields.
 */
package com.android.styy.message.view;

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

public class MyMsgActivity_ViewBinding implements Unbinder {
  private MyMsgActivity target;

  /**
   * Kept only so unbind can remove the listeners; the activity's own fields are nulled first.
   */
  private View ivTitleLeftView;
  private View ivTitleRightView;

  @UiThread
  public MyMsgActivity_ViewBinding(MyMsgActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgActivity_ViewBinding(final MyMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener drops a click that comes immediately after another handled click, so
    // double taps cannot call OnClick twice.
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
    target.myMsgRv = Utils.findRequiredViewAsType(source, R.id.my_msg_rv, "field 'myMsgRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgActivity target = this.target;
    // A second unbind fails fast here, because target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.myMsgRv = null;
    target.srl = null;

    // Listeners are removed before the views are dropped so the views no longer call into the
    // released activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
  }
}
