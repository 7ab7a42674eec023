/*
 * Binds BookingAgentFragment's fields to views found under the given root view using ButterKnife,
 * and throws if any required id is missing. No click listeners are attached here, because the
 * fragment sets its own in initEvent. unbind nulls the fields and may run only once.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class BookingAgentFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already released.
     */
    private BookingAgentFragment target;

    @UiThread
    public BookingAgentFragment_ViewBinding(BookingAgentFragment target, View source) {
        this.target = target;

        // The add button only gets its field set here; initEvent attaches its click listener.
        target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookingAgentFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addTv = null;
        target.lineView = null;
        target.titleTv = null;
        target.inputEt = null;
        target.rv = null;
    }
}
