/*
 * Looks up the refresh layout and recycler view in the fragment's view and assigns them to its
 * fields, and unbind clears them again.
 */
package com.android.styy.approvalDetail.view.perform;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApprovalPerTheaterFragment_ViewBinding implements Unbinder {
    private ApprovalPerTheaterFragment target;

    @UiThread
    public ApprovalPerTheaterFragment_ViewBinding(ApprovalPerTheaterFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, and the message names the
        // field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_smart_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_smart_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalPerTheaterFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
