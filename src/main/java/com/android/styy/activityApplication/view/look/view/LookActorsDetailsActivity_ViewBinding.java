/*
 * Connects the views of LookActorsDetailsActivity's layout to its fields and sends clicks on the
 * back image and the right title text to its OnClick method. The constructor looks up each view by
 * id and stores it on the target. unbind later clears those fields and detaches the listeners, and
 * it may run only once per binding.
 */
package com.android.styy.activityApplication.view.look.view;

import android.view.View;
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

public class LookActorsDetailsActivity_ViewBinding implements Unbinder {
    private LookActorsDetailsActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was attached to.
     */
    private View view7f080179;
    private View view7f0804a9;

    @UiThread
    public LookActorsDetailsActivity_ViewBinding(LookActorsDetailsActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookActorsDetailsActivity_ViewBinding(final LookActorsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing. The quoted text only names the field and method in that
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view7f080179 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so OnClick does not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view7f0804a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.detailsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detailsRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookActorsDetailsActivity target = this.target;
        // A second unbind fails here rather than touching an activity that has already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.statusBar = null;
        target.lineView = null;
        target.detailsRv = null;

        view7f080179.setOnClickListener(null);
        view7f080179 = null;
        view7f0804a9.setOnClickListener(null);
        view7f0804a9 = null;
    }
}
