/*
 * Connects WorkProgressActivity's annotated fields to views found under a root view, and sends
 * clicks on five views to its single OnClick method. Each clicked view is also kept in a field of
 * this binder, so unbind can detach its listener later. The binder is live between construction
 * and unbind. Calling unbind a second time is rejected.
 */
package com.android.styy.mine.view.workProgress;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;

public class WorkProgressActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. A null value marks the binding as already
     * released.
     */
    private WorkProgressActivity target;

    /**
     * The iv_title_right view, kept only so unbind can remove its click listener.
     */
    private View view7f0902ff;
    private View view7f0902fe;
    private View view7f090534;
    private View view7f09052c;
    /**
     * The business_type_ll view. The activity has no field for it, so this is the only reference
     * used to detach its listener.
     */
    private View view7f09010f;

    @UiThread
    public WorkProgressActivity_ViewBinding(WorkProgressActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkProgressActivity_ViewBinding(final WorkProgressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the id is missing or has
        // the wrong type. A layout without one of these views therefore fails here instead of
        // later.
        target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
        target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.business_type_tv, "field 'businessTypeTv'", TextView.class);
        // One lookup serves two bindings: the view is cast into the activity field and also gets
        // the click listener.
        view = Utils.findRequiredView(source, R.id.select_start_time_tv, "field 'selectStartTimeTv' and method 'OnClick'");
        target.selectStartTimeTv = Utils.castView(view, R.id.select_start_time_tv, "field 'selectStartTimeTv'", TextView.class);
        view7f090534 = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // handled. This keeps, for example, two date pickers from opening at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_end_time_tv, "field 'selectEndTimeTv' and method 'OnClick'");
        target.selectEndTimeTv = Utils.castView(view, R.id.select_end_time_tv, "field 'selectEndTimeTv'", TextView.class);
        view7f09052c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view7f0902fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'OnClick'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        view7f0902ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Only a click method is bound for this id, so nothing is assigned on the activity.
        view = Utils.findRequiredView(source, R.id.business_type_ll, "method 'OnClick'");
        view7f09010f = view;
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
        WorkProgressActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail when it reaches the
        // already-nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the activity from keeping references to views after unbind.
        target.rootRl = null;
        target.businessTypeTv = null;
        target.selectStartTimeTv = null;
        target.selectEndTimeTv = null;
        target.ivTitleLeft = null;
        target.ivTitleRight = null;
        target.statusBar = null;
        target.tabs = null;
        target.vp = null;
        target.tvTitle = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, each of which
        // references the activity.
        view7f090534.setOnClickListener(null);
        view7f090534 = null;
        view7f09052c.setOnClickListener(null);
        view7f09052c = null;
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f0902ff.setOnClickListener(null);
        view7f0902ff = null;
        view7f09010f.setOnClickListener(null);
        view7f09010f = null;
    }
}
