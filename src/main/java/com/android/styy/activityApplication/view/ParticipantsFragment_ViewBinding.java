/*
 * Connects ParticipantsFragment's annotated fields to the views in its layout and wires the search
 * and add buttons to its OnClick method. The constructor looks up each required view by id and
 * fails with the field name if a view is missing or of the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind clears every view field and both
 * listeners, and a second call throws IllegalStateException.
 */
package com.android.styy.activityApplication.view;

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

public class ParticipantsFragment_ViewBinding implements Unbinder {
  private ParticipantsFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f090531;

  private View view7f090063;

  @UiThread
  public ParticipantsFragment_ViewBinding(final ParticipantsFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_person_tv, "field 'selectPersonTv' and method 'OnClick'");
    target.selectPersonTv = Utils.castView(view, R.id.select_person_tv, "field 'selectPersonTv'", TextView.class);
    view7f090531 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap starts only one screen for result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_person_tv, "field 'addPersonTv' and method 'OnClick'");
    target.addPersonTv = Utils.castView(view, R.id.add_person_tv, "field 'addPersonTv'", TextView.class);
    view7f090063 = view;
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
    ParticipantsFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.selectPersonTv = null;
    target.addPersonTv = null;
    target.rootRv = null;
    target.srl = null;

    view7f090531.setOnClickListener(null);
    view7f090531 = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
  }
}
