/*
 * Binds the seven views CancellationHandlerFragment uses and releases them on unbind: the list,
 * commit button, two commitment texts, checkbox, commit bar and root layout. Each lookup puts the
 * field name in its error message, so a layout missing one of these ids fails at bind time with
 * that field named. No click listeners are attached in this binding.
 */
package com.android.styy.qualificationBusiness.view.cancellationView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class CancellationHandlerFragment_ViewBinding implements Unbinder {
  private CancellationHandlerFragment target;

  @UiThread
  public CancellationHandlerFragment_ViewBinding(CancellationHandlerFragment target,
      View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or mistyped view aborts the constructor,
    // leaving the later fields unset.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    target.letterOfCommitmentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_tv, "field 'letterOfCommitmentTv'", TextView.class);
    target.letterOfCommitmentContentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_content_tv, "field 'letterOfCommitmentContentTv'", TextView.class);
    target.selectCkb = Utils.findRequiredViewAsType(source, R.id.select_ckb, "field 'selectCkb'", CheckBox.class);
    target.commitLl = Utils.findRequiredViewAsType(source, R.id.commit_ll, "field 'commitLl'", LinearLayout.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationHandlerFragment target = this.target;
    // Guards against a double unbind: target is nulled just below, so a second call throws here
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.commitBtn = null;
    target.letterOfCommitmentTv = null;
    target.letterOfCommitmentContentTv = null;
    target.selectCkb = null;
    target.commitLl = null;
    target.rootRl = null;
  }
}
