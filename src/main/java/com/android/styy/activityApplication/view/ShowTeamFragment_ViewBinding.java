/*
 * Connects six views from a given root view to ShowTeamFragment's fields: three RecyclerViews, the
 * root FrameLayout, a text view and a linear layout. It sets no click listeners, so unbind only
 * has to null those fields.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ShowTeamFragment_ViewBinding implements Unbinder {
    private ShowTeamFragment target;

    @UiThread
    public ShowTeamFragment_ViewBinding(ShowTeamFragment target, View source) {
        // Kept so that unbind knows which fragment's fields to clear.
        this.target = target;

        target.showTeamRv = Utils.findRequiredViewAsType(source, R.id.show_team_rv, "field 'showTeamRv'", RecyclerView.class);
        // The root_fl id goes into the field named rootView.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", FrameLayout.class);
        target.employeeRv = Utils.findRequiredViewAsType(source, R.id.employee_rv, "field 'employeeRv'", RecyclerView.class);
        target.addPersonTv = Utils.findRequiredViewAsType(source, R.id.add_person_tv, "field 'addPersonTv'", TextView.class);
        target.teamMemberRv = Utils.findRequiredViewAsType(source, R.id.team_member_rv, "field 'teamMemberRv'", RecyclerView.class);
        // Each lookup fails if its id is missing from source, so the layout must contain all six
        // ids.
        target.memberLl = Utils.findRequiredViewAsType(source, R.id.member_ll, "field 'memberLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowTeamFragment target = this.target;
        // Throws when unbind runs a second time, because target was already set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to these views.
        target.showTeamRv = null;
        target.rootView = null;
        target.employeeRv = null;
        target.addPersonTv = null;
        target.teamMemberRv = null;
        target.memberLl = null;
    }
}
