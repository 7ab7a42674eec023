/*
 * Binds EditScriptPlaceRecordActivity's view fields and sends its two title-bar clicks to OnClick.
 * The right title view is both a field and a click source, while the left one is only a click
 * source. Both views are kept here so their listeners can be removed on unbind. The one-argument
 * constructor searches the activity's decor view, and a required view that is missing or has the
 * wrong type throws.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class EditScriptPlaceRecordActivity_ViewBinding implements Unbinder {
  private EditScriptPlaceRecordActivity target;

  private View tvTitleRightView;

  private View ivTitleLeftView;

  @UiThread
  public EditScriptPlaceRecordActivity_ViewBinding(EditScriptPlaceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditScriptPlaceRecordActivity_ViewBinding(final EditScriptPlaceRecordActivity target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.editRv = Utils.findRequiredViewAsType(source, R.id.edit_rv, "field 'editRv'", RecyclerView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous click is still being
    // handled, which limits repeated saves from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    ivTitleLeftView = view;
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
    EditScriptPlaceRecordActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.editRv = null;
    target.rootRl = null;
    target.tvTitleRight = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
