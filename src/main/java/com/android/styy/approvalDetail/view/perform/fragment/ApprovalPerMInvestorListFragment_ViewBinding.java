/*
 * Connects the fragment's refresh layout and recycler view fields to the views in its layout, and
 * later releases them. The constructor finds both views by id in the given root view and assigns
 * them to the fragment. unbind clears those fields and the stored target.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 描述:审批详情-投资人信息列表
 */
public class ApprovalPerMInvestorListFragment_ViewBinding implements Unbinder {
    private ApprovalPerMInvestorListFragment target;

    @UiThread
    public ApprovalPerMInvestorListFragment_ViewBinding(ApprovalPerMInvestorListFragment target, View source) {
        this.target = target;

        // Each lookup fails if no view has that id or if the view is of another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_smart_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_smart_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalPerMInvestorListFragment target = this.target;
        // A second unbind is rejected with IllegalStateException, because the target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
