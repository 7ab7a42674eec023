/*
 * Binds the actor-group fragment's title, add button, list and refresh layout into its fields, and
 * routes add-button clicks to the fragment's OnClick. On unbind it nulls the fields and detaches
 * the click listener, so the button no longer calls into the fragment.
 */
package com.android.styy.onlinePerformance.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OnlinePerActorGroupFragment_ViewBinding implements Unbinder {
  private OnlinePerActorGroupFragment target;

  /**
   * Kept only so unbind can remove the listener set on it, since target.addTv is nulled before
   * that happens.
   */
  private View addTvClickView;

  @UiThread
  public OnlinePerActorGroupFragment_ViewBinding(final OnlinePerActorGroupFragment target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // The add button is looked up once as a plain View so the listener can be attached. It is then
    // cast into the field with a type check.
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'OnClick'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    addTvClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that comes before the first
    // has been handled, so a quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rootRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rootRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlinePerActorGroupFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.addTv = null;
    target.rootRv = null;
    target.srl = null;

    // Uses the saved reference because target.addTv is already null at this point.
    addTvClickView.setOnClickListener(null);
    addTvClickView = null;
  }
}
