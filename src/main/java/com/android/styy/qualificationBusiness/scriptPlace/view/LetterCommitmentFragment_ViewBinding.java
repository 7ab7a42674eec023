/*
 * Butter Knife binding for LetterCommitmentFragment. The constructor finds each bound view in the
 * inflated layout, stores it into the fragment's fields, and routes clicks on both buttons to
 * onViewClick. unbind() undoes all of this. The constructor needs the inflated layout, and each
 * binding can be unbound only once.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class LetterCommitmentFragment_ViewBinding implements Unbinder {
  private LetterCommitmentFragment target;

  /**
   * The two button views are kept so unbind() can remove their click listeners after the
   * fragment's fields are cleared.
   */
  private View saveBtnView;
  private View commitBtnView;

  @UiThread
  public LetterCommitmentFragment_ViewBinding(final LetterCommitmentFragment target, View source) {
    this.target = target;

    // The required-view lookups throw when the id is missing from the layout or the view has
    // another type, so a layout mismatch fails at bind time instead of on first use.
    target.selfAuditCommitmentLetterCb = Utils.findRequiredViewAsType(source, R.id.self_audit_commitment_letter_cb, "field 'selfAuditCommitmentLetterCb'", CheckBox.class);
    target.copyrightLegalityStatementCb = Utils.findRequiredViewAsType(source, R.id.copyright_legality_statement_cb, "field 'copyrightLegalityStatementCb'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClick'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks. The fragment adds its own fast-click
    // check on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClick'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.commitmentLetterLl = Utils.findRequiredViewAsType(source, R.id.commitment_letter_ll, "field 'commitmentLetterLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterCommitmentFragment target = this.target;
    // target is set to null on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selfAuditCommitmentLetterCb = null;
    target.copyrightLegalityStatementCb = null;
    target.saveBtn = null;
    target.commitBtn = null;
    target.commitmentLetterLl = null;

    // Clearing the listeners drops their reference to the fragment, so the views no longer keep it
    // reachable.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
