/*
 * Binds EArtWorkProPersonFragment's title, add button, list and refresh layout, and routes add_tv
 * clicks to the fragment's OnClick. unbind clears every field and removes that click listener.
 */
package com.android.styy.entertainment.view.fragment;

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

public class EArtWorkProPersonFragment_ViewBinding implements Unbinder {
  private EArtWorkProPersonFragment target;

  /**
   * Kept so that unbind can detach the click listener it set on add_tv.
   */
  private View view7f090066;

  @UiThread
  public EArtWorkProPersonFragment_ViewBinding(final EArtWorkProPersonFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'OnClick'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    view7f090066 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.rootRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rootRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EArtWorkProPersonFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.addTv = null;
    target.rootRv = null;
    target.srl = null;

    // Removing the listener stops it from holding a reference to the fragment after unbind.
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
