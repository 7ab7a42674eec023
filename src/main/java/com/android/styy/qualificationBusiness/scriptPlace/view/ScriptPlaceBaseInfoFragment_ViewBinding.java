/*
 * Binds the fragment's four @BindView fields to views looked up by id in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ScriptPlaceBaseInfoFragment_ViewBinding implements Unbinder {
    private ScriptPlaceBaseInfoFragment target;

    @UiThread
    public ScriptPlaceBaseInfoFragment_ViewBinding(ScriptPlaceBaseInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type; the
        // message names the field.
        target.baseInfoRv = Utils.findRequiredViewAsType(source, R.id.baseInfoRv, "field 'baseInfoRv'", RecyclerView.class);
        target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
        target.updateBaseInfoRv = Utils.findRequiredViewAsType(source, R.id.update_baseInfoRv, "field 'updateBaseInfoRv'", RecyclerView.class);
        target.updateRootLl = Utils.findRequiredViewAsType(source, R.id.update_root_ll, "field 'updateRootLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScriptPlaceBaseInfoFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding its views after they are gone.
        target.baseInfoRv = null;
        target.rootRl = null;
        target.updateBaseInfoRv = null;
        target.updateRootLl = null;
    }
}
