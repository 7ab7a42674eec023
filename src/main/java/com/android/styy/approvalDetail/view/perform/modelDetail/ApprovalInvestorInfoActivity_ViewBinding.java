/*
 * Links the activity's annotated fields and its back-arrow click to views in the layout, and
 * undoes those links in unbind. The one-argument constructor searches the window's decor view.
 * Each findRequired call throws if its id is missing or the view has the wrong type, so the layout
 * must contain all these ids. The back arrow goes through DebouncingOnClickListener, which holds
 * back rapid repeat clicks, before it calls OnClick.
 */
package com.android.styy.approvalDetail.view.perform.modelDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalInvestorInfoActivity_ViewBinding implements Unbinder {
    private ApprovalInvestorInfoActivity target;

    /**
     * The view is kept so that unbind can remove the listener from the same view it was set on.
     */
    private View ivTitleLeft;

    @UiThread
    public ApprovalInvestorInfoActivity_ViewBinding(ApprovalInvestorInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprovalInvestorInfoActivity_ViewBinding(ApprovalInvestorInfoActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.detailsRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'detailsRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
        ivTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalInvestorInfoActivity target = this.target;
        // A second call to unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.tvTitleRight = null;
        target.detailsRv = null;

        // Removing the listener also drops the anonymous listener's reference to the activity.
        ivTitleLeft.setOnClickListener(null);
        ivTitleLeft = null;
    }
}
