/*
 * Connects a ProgressActivity's views to its fields and click handling, and later undoes it. The
 * constructor looks up each view by id in a root view, which defaults to the window's decor view.
 * It stores each view in the matching activity field and sends clicks on the two title bar views
 * and the previous and next buttons to the activity's OnClick. The four clickable views are also
 * kept here so unbind can detach their listeners after nulling the activity's fields. unbind can
 * succeed only once per instance.
 */
package com.android.styy.input.view;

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

public class ProgressActivity_ViewBinding implements Unbinder {
    private ProgressActivity target;

    private View ivTitleLeftView;
    private View tvTitleRightView;
    private View preBtnView;
    private View nextBtnView;

    @UiThread
    public ProgressActivity_ViewBinding(ProgressActivity target) {
        // Searches the whole window, so the activity's content view must already be set before
        // this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProgressActivity_ViewBinding(final ProgressActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the given description if the id is absent from the
        // layout, and castView throws if the view is not the expected type.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // The anonymous listener closes over target, so it keeps a reference to the activity until
        // unbind clears it; the debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
        target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", RecyclerView.class);
        target.activityFl = Utils.findRequiredViewAsType(source, R.id.activity_fl, "field 'activityFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.pre_btn, "field 'preBtn' and method 'OnClick'");
        target.preBtn = Utils.castView(view, R.id.pre_btn, "field 'preBtn'", TextView.class);
        preBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'OnClick'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The empty_layout view is stored as a plain View, with no cast and no listener.
        target.splitView = Utils.findRequiredView(source, R.id.empty_layout, "field 'splitView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressActivity target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.statusBar = null;
        target.progressRv = null;
        target.activityFl = null;
        target.preBtn = null;
        target.nextBtn = null;
        target.splitView = null;

        // Removing the listeners breaks the reference each anonymous listener holds to the
        // activity; the saved views are needed here because the activity's fields were nulled just
        // above.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        preBtnView.setOnClickListener(null);
        preBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
