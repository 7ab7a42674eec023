/*
 * Connects the fragment's five annotated view fields and the commit button's click to OnClick when
 * bound, and clears them all again on unbind.
 */
package com.android.styy.entertainment.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class EHandlerInfoFragment_ViewBinding implements Unbinder {
  private EHandlerInfoFragment target;

  /**
   * Keeps the commit button so that unbind can remove its listener.
   */
  private View view7f090166;

  @UiThread
  public EHandlerInfoFragment_ViewBinding(final EHandlerInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent from the layout or has another
    // view type.
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.commitContentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_content_tv, "field 'commitContentTv'", TextView.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.commit_ll, "field 'commitView'", LinearLayout.class);
    target.selectCkb = Utils.findRequiredViewAsType(source, R.id.select_ckb, "field 'selectCkb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'OnClick'");
    view7f090166 = view;
    // The debouncing listener drops clicks that come too close together, on top of the fragment's
    // own isFastClick check.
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
    EHandlerInfoFragment target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootRl = null;
    target.recyclerView = null;
    target.commitContentTv = null;
    target.commitView = null;
    target.selectCkb = null;

    view7f090166.setOnClickListener(null);
    view7f090166 = null;
  }
}
