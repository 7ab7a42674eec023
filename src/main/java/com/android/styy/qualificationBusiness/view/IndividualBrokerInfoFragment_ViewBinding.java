/*
 * Binds the views of the IndividualBrokerInfoFragment layout into the fragment's fields and
 * forwards commit-button taps to its OnClick. All lookups run once in the constructor against the
 * inflated source view, and any missing id or wrong view type fails the whole binding. unbind
 * later clears the fields and the listener, and it may run only once.
 */
package com.android.styy.qualificationBusiness.view;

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

public class IndividualBrokerInfoFragment_ViewBinding implements Unbinder {
    private IndividualBrokerInfoFragment target;

    /**
     * Remembered only so unbind can detach the commit listener.
     */
    private View commitBtnView;

    @UiThread
    public IndividualBrokerInfoFragment_ViewBinding(IndividualBrokerInfoFragment target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
        target.letterOfCommitmentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_tv, "field 'letterOfCommitmentTv'", TextView.class);
        target.letterOfCommitmentContentTv = Utils.findRequiredViewAsType(source, R.id.letter_of_commitment_content_tv, "field 'letterOfCommitmentContentTv'", TextView.class);
        target.selectCkb = Utils.findRequiredViewAsType(source, R.id.select_ckb, "field 'selectCkb'", CheckBox.class);
        // Found once as a plain View, because the button is both stored in commitTv and given the
        // click listener.
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitTv' and method 'OnClick'");
        target.commitTv = Utils.castView(view, R.id.commit_btn, "field 'commitTv'", TextView.class);
        commitBtnView = view;
        // Debounced, so taps arriving before the listener re-enables itself are dropped. The
        // listener captures target and keeps it until unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.commitLl = Utils.findRequiredViewAsType(source, R.id.commit_ll, "field 'commitLl'", LinearLayout.class);
        // The update list and container are bound alongside the main ones; nothing here decides
        // which of them is shown.
        target.updateRv = Utils.findRequiredViewAsType(source, R.id.update_rv, "field 'updateRv'", RecyclerView.class);
        target.updateLl = Utils.findRequiredViewAsType(source, R.id.update_ll, "field 'updateLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndividualBrokerInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a repeated unbind throws at the check above.
        this.target = null;

        target.rv = null;
        target.rootRl = null;
        target.letterOfCommitmentTv = null;
        target.letterOfCommitmentContentTv = null;
        target.selectCkb = null;
        target.commitTv = null;
        target.commitLl = null;
        target.updateRv = null;
        target.updateLl = null;

        // Detaching the listener releases the fragment reference it captured.
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
