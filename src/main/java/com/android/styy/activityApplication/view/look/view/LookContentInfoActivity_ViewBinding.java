/*
 * Binds the content info layout to LookContentInfoActivity: it finds the title bar views, the
 * attachment list and the two content text views by id. Clicks on the back image and the right
 * title text go to the activity's OnClick. unbind reverses this by nulling the fields and removing
 * both listeners, and it may run only once.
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

public class LookContentInfoActivity_ViewBinding implements Unbinder {
    private LookContentInfoActivity target;

    /**
     * Held only so that unbind can clear the listener on this exact view.
     */
    private View view7f080179;
    private View view7f0804a9;

    @UiThread
    public LookContentInfoActivity_ViewBinding(LookContentInfoActivity target) {
        // Searches the whole window decor view, so the call must come after the content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookContentInfoActivity_ViewBinding(final LookContentInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is first found untyped, so the same reference can carry the listener
        // and then be cast for the field. A missing id or a wrong type throws.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view7f080179 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled.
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
        target.nameContentTv = Utils.findRequiredViewAsType(source, R.id.name_content_tv, "field 'nameContentTv'", TextView.class);
        target.typeContentTv = Utils.findRequiredViewAsType(source, R.id.type_content_tv, "field 'typeContentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookContentInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.statusBar = null;
        target.lineView = null;
        target.detailsRv = null;
        target.nameContentTv = null;
        target.typeContentTv = null;

        // The listeners capture target, so removing them drops the views' remaining path back to
        // the activity.
        view7f080179.setOnClickListener(null);
        view7f080179 = null;
        view7f0804a9.setOnClickListener(null);
        view7f0804a9 = null;
    }
}
