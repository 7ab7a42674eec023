/*
 * Attaches the manager fragment's refresh layout and recycler view fields to the matching views of
 * its layout, and detaches them again. The constructor resolves both views by id from the root
 * view, and unbind nulls the fragment's fields and drops the target reference.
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
 * 描述:执业区域-管理人员资料
 */
public class ApprovalPerManageLFragment_ViewBinding implements Unbinder {
    private ApprovalPerManageLFragment target;

    @UiThread
    public ApprovalPerManageLFragment_ViewBinding(ApprovalPerManageLFragment target, View source) {
        this.target = target;

        // The lookup fails when the id is not found or when the view is not of the requested
        // class.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_smart_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_smart_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalPerManageLFragment target = this.target;
        // Calling unbind twice throws IllegalStateException, since the first call cleared the
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
