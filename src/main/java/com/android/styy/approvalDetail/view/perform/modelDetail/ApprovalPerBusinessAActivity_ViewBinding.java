/*
 * Links the broker screen's annotated fields and back-arrow click to the views found in its
 * layout, and clears them again in unbind. The one-argument constructor searches the window's
 * decor view, and each findRequired call throws if a view id is missing or has the wrong type. The
 * back-arrow listener ignores rapid repeat clicks through DebouncingOnClickListener and passes the
 * others on to OnClick.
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

public class ApprovalPerBusinessAActivity_ViewBinding implements Unbinder {
    private ApprovalPerBusinessAActivity target;

    /**
     * The bound view is stored so that unbind can take its listener off again.
     */
    private View ivTitleLeft;

    @UiThread
    public ApprovalPerBusinessAActivity_ViewBinding(ApprovalPerBusinessAActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprovalPerBusinessAActivity_ViewBinding(ApprovalPerBusinessAActivity target, View source) {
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
        ApprovalPerBusinessAActivity target = this.target;
        // Calling unbind twice throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.tvTitleRight = null;
        target.detailsRv = null;

        // Clearing the listener removes the last reference this binding holds to the activity.
        ivTitleLeft.setOnClickListener(null);
        ivTitleLeft = null;
    }
}
