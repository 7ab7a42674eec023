/*
 * Looks up ManagementInfoActivity's annotated view fields in a root view and sends clicks on the
 * back icon and the right title button to the activity's OnClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root, so the layout must already be
 * set. unbind clears the fields and removes both listeners, and it can run only once.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class ManagementInfoActivity_ViewBinding implements Unbinder {
    private ManagementInfoActivity target;

    /**
     * The two clickable views are kept so unbind can remove the listeners set on them.
     */
    private View view7f0902fe;
    private View view7f090678;

    @UiThread
    public ManagementInfoActivity_ViewBinding(ManagementInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagementInfoActivity_ViewBinding(final ManagementInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the root; the message string names the
        // field and method for that error.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view7f0902fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view7f090678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
        // lineView is bound without a cast because the field is a plain View.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementInfoActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.statusBar = null;
        target.lineView = null;
        target.rv = null;
        target.rootFl = null;

        // Removing the listeners stops these views from calling back into the target after unbind.
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f090678.setOnClickListener(null);
        view7f090678 = null;
    }
}
