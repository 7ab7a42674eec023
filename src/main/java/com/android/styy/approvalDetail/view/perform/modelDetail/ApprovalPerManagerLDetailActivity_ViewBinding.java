/*
 * Links the manager detail screen's annotated fields and back-arrow click to the views in its
 * layout, and releases them in unbind. The one-argument constructor looks the views up in the
 * window's decor view. Each findRequired call throws if an id is missing or the view has the wrong
 * type. The back arrow's listener holds back rapid repeat clicks through DebouncingOnClickListener
 * before it forwards the click to OnClick.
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

public class ApprovalPerManagerLDetailActivity_ViewBinding implements Unbinder {
    private ApprovalPerManagerLDetailActivity target;

    /**
     * A reference to the back-arrow view is kept so that unbind can remove its click listener.
     */
    private View ivTitleLeft;

    @UiThread
    public ApprovalPerManagerLDetailActivity_ViewBinding(ApprovalPerManagerLDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprovalPerManagerLDetailActivity_ViewBinding(ApprovalPerManagerLDetailActivity target, View source) {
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
        ApprovalPerManagerLDetailActivity target = this.target;
        // unbind may run only once; a second call throws, because target was set to null the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.tvTitleRight = null;
        target.detailsRv = null;

        ivTitleLeft.setOnClickListener(null);
        // Dropping the listener and the view reference ensures this binding no longer points at
        // the activity or its views.
        ivTitleLeft = null;
    }
}
