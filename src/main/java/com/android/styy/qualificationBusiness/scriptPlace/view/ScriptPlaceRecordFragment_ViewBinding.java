/*
 * Butter Knife binding that fills the fragment's four @BindView fields from the inflated layout
 * and nulls them again on unbind.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ScriptPlaceRecordFragment_ViewBinding implements Unbinder {
    private ScriptPlaceRecordFragment target;

    @UiThread
    public ScriptPlaceRecordFragment_ViewBinding(ScriptPlaceRecordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type. The
        // quoted field name is used in that error message.
        target.scriptRecordRv = Utils.findRequiredViewAsType(source, R.id.script_record_rv, "field 'scriptRecordRv'", RecyclerView.class);
        target.selectRecordTv = Utils.findRequiredViewAsType(source, R.id.select_record_tv, "field 'selectRecordTv'", TextView.class);
        target.addRecordTv = Utils.findRequiredViewAsType(source, R.id.add_record_tv, "field 'addRecordTv'", TextView.class);
        target.scriptPlaceRecordTopLl = Utils.findRequiredViewAsType(source, R.id.script_place_record_top_ll, "field 'scriptPlaceRecordTopLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScriptPlaceRecordFragment target = this.target;
        // A second unbind fails fast here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any repeated call is detected by the
        // check above.
        this.target = null;

        // Clearing the fields stops the fragment from holding views from the released layout.
        target.scriptRecordRv = null;
        target.selectRecordTv = null;
        target.addRecordTv = null;
        target.scriptPlaceRecordTopLl = null;
    }
}
