/*
 * Binds the views of the IndividualActorFragment layout into the fragment's fields and sends
 * commit-button taps to the fragment's OnClick. The constructor does every lookup at once against
 * the given source view, so the layout must already be inflated and must hold each id. unbind
 * reverses this by clearing the fields and detaching the listener. An instance serves one binding:
 * after unbind the target is gone, and a second unbind throws.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class IndividualActorFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private IndividualActorFragment target;

    /**
     * Kept only so unbind can remove the click listener from the commit button.
     */
    private View commitBtnView;

    @UiThread
    public IndividualActorFragment_ViewBinding(IndividualActorFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field if the id is absent
        // from the source or the view is of another type. A layout change that drops any of these
        // ids therefore makes the whole binding fail.
        target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
        target.otherRv = Utils.findRequiredViewAsType(source, R.id.other_rv, "field 'otherRv'", RecyclerView.class);
        target.letterOfCommitmentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_tv, "field 'letterOfCommitmentTv'", TextView.class);
        target.letterOfCommitmentContentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_content_tv, "field 'letterOfCommitmentContentTv'", TextView.class);
        target.selectCkb = Utils.findRequiredViewAsType(source, R.id.select_ckb, "field 'selectCkb'", CheckBox.class);
        // The commit button is both stored in commitTv and wired to OnClick, so it is looked up
        // once as a plain View and then cast separately.
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitTv' and method 'OnClick'");
        target.commitTv = Utils.castView(view, R.id.commit_btn, "field 'commitTv'", TextView.class);
        commitBtnView = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
        // quick double tap on commit reaches OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener holds the constructor's target, so the fragment stays
                // reachable from the button until unbind detaches the listener.
                target.OnClick(p0);
            }
        });
        target.commitLl = Utils.findRequiredViewAsType(source, R.id.commit_ll, "field 'commitLl'", LinearLayout.class);
        target.businessScopeTitleTv = Utils.findRequiredViewAsType(source, R.id.business_scope_title_tv, "field 'businessScopeTitleTv'", TextView.class);
        target.businessScopeRv = Utils.findRequiredViewAsType(source, R.id.business_scope_rv, "field 'businessScopeRv'", RecyclerView.class);
        target.businessScopeLl = Utils.findRequiredViewAsType(source, R.id.business_scope_ll, "field 'businessScopeLl'", LinearLayout.class);
        target.otherRb = Utils.findRequiredViewAsType(source, R.id.other_rb, "field 'otherRb'", CheckBox.class);
        target.otherInputEt = Utils.findRequiredViewAsType(source, R.id.other_input_et, "field 'otherInputEt'", EditText.class);
        target.otherBusinessScopeLl = Utils.findRequiredViewAsType(source, R.id.other_business_scope_ll, "field 'otherBusinessScopeLl'", LinearLayout.class);
        target.updateOtherRv = Utils.findRequiredViewAsType(source, R.id.update_other_rv, "field 'updateOtherRv'", RecyclerView.class);
        target.updateBusinessScopeTitleTv = Utils.findRequiredViewAsType(source, R.id.update_business_scope_title_tv, "field 'updateBusinessScopeTitleTv'", TextView.class);
        target.updateBusinessScopeRv = Utils.findRequiredViewAsType(source, R.id.update_business_scope_rv, "field 'updateBusinessScopeRv'", RecyclerView.class);
        target.updateBusinessScopeLl = Utils.findRequiredViewAsType(source, R.id.update_business_scope_ll, "field 'updateBusinessScopeLl'", LinearLayout.class);
        target.updateOtherRb = Utils.findRequiredViewAsType(source, R.id.update_other_rb, "field 'updateOtherRb'", CheckBox.class);
        target.updateOtherInputEt = Utils.findRequiredViewAsType(source, R.id.update_other_input_et, "field 'updateOtherInputEt'", TextView.class);
        target.updateOtherBusinessScopeLl = Utils.findRequiredViewAsType(source, R.id.update_other_business_scope_ll, "field 'updateOtherBusinessScopeLl'", LinearLayout.class);
        target.updateLl = Utils.findRequiredViewAsType(source, R.id.update_ll, "field 'updateLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndividualActorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second call fails the check above instead of touching
        // the fields again.
        this.target = null;

        target.rootFl = null;
        target.otherRv = null;
        target.letterOfCommitmentTv = null;
        target.letterOfCommitmentContentTv = null;
        target.selectCkb = null;
        target.commitTv = null;
        target.commitLl = null;
        target.businessScopeTitleTv = null;
        target.businessScopeRv = null;
        target.businessScopeLl = null;
        target.otherRb = null;
        target.otherInputEt = null;
        target.otherBusinessScopeLl = null;
        target.updateOtherRv = null;
        target.updateBusinessScopeTitleTv = null;
        target.updateBusinessScopeRv = null;
        target.updateBusinessScopeLl = null;
        target.updateOtherRb = null;
        target.updateOtherInputEt = null;
        target.updateOtherBusinessScopeLl = null;
        target.updateLl = null;

        // Removing the listener drops the fragment reference it captured. commitBtnView cannot be
        // null here, because a repeated unbind has already thrown.
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
