/*
 * Binds the views of a PerformancesFragment layout onto the fragment's fields, and sends clicks on
 * the two add labels and the commit button to the fragment's single OnClick method. The
 * constructor looks up every view by id under the given root and fails at once if any is missing.
 * It also keeps the three clickable views so that unbind can detach their listeners. unbind may
 * run only once; after it, the fragment's view fields are null and the binding holds no
 * references.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class PerformancesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here marks the bindings as already cleared.
   */
  private PerformancesFragment target;

  /**
   * Kept only so unbind can remove the listener set on it; the same view is also stored in the
   * fragment's addTv field.
   */
  private View addTvView;

  private View addSecondTvView;

  private View commitBtnView;

  /**
   * Each required lookup throws if its id is absent under source, with the quoted description in
   * the error message, so a layout change breaks binding at construction rather than later.
   */
  @UiThread
  public PerformancesFragment_ViewBinding(final PerformancesFragment target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'OnClick'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    addTvView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // double tap calls OnClick once. All three clickable views share OnClick, which receives the
    // clicked view and must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.titleSecondTv = Utils.findRequiredViewAsType(source, R.id.title_second_tv, "field 'titleSecondTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_second_tv, "field 'addSecondTv' and method 'OnClick'");
    target.addSecondTv = Utils.castView(view, R.id.add_second_tv, "field 'addSecondTv'", TextView.class);
    addSecondTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.secondRv = Utils.findRequiredViewAsType(source, R.id.second_rv, "field 'secondRv'", RecyclerView.class);
    target.secondLl = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'secondLl'", LinearLayout.class);
    target.letterOfCommitmentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_tv, "field 'letterOfCommitmentTv'", TextView.class);
    target.letterOfCommitmentContentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_content_tv, "field 'letterOfCommitmentContentTv'", TextView.class);
    target.selectCkb = Utils.findRequiredViewAsType(source, R.id.select_ckb, "field 'selectCkb'", CheckBox.class);
    // Bound to the commit_btn id though the field is commitTv; castView throws at bind time if
    // that view is not a TextView.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitTv' and method 'OnClick'");
    target.commitTv = Utils.castView(view, R.id.commit_btn, "field 'commitTv'", TextView.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.commitLl = Utils.findRequiredViewAsType(source, R.id.commit_ll, "field 'commitLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformancesFragment target = this.target;
    // A second unbind call throws here instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.addTv = null;
    target.lineView = null;
    target.rv = null;
    target.titleSecondTv = null;
    target.addSecondTv = null;
    target.secondRv = null;
    target.secondLl = null;
    target.letterOfCommitmentTv = null;
    target.letterOfCommitmentContentTv = null;
    target.selectCkb = null;
    target.commitTv = null;
    target.commitLl = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // stop keeping it reachable.
    addTvView.setOnClickListener(null);
    addTvView = null;
    addSecondTvView.setOnClickListener(null);
    addSecondTvView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
