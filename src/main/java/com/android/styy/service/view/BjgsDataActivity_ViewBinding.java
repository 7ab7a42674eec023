/*
 * Connects BjgsDataActivity's view fields and click handler to its layout. The constructor finds
 * each required view by id in a root view, casts it and stores it in the activity's fields. The
 * title back button and the year label get debounced click listeners that forward to the
 * activity's OnClick. unbind reverses all of this once and throws if it is called a second time.
 */
package com.android.styy.service.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each instance binds one activity, and unbind is meant to be called once for it.
 */
public class BjgsDataActivity_ViewBinding implements Unbinder {

    /**
     * Non-null while the bindings are live; unbind sets it to null and uses that to detect a
     * repeat call.
     */
    private BjgsDataActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view7f0902fe;
    private View view7f09005c;

    @UiThread
    public BjgsDataActivity_ViewBinding(BjgsDataActivity target) {
        // Binds against the window's decor view, so the content view must already be set, or the
        // required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BjgsDataActivity_ViewBinding(final BjgsDataActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message thrown when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        // castView throws if the view found is not an ImageView, so a layout type change surfaces
        // at bind time.
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view7f0902fe = view;
        // Debouncing drops a rapid second tap, so the back action or the year picker is not
        // triggered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners forward to the same OnClick, which tells them apart by view id.
                target.OnClick(p0);
            }
        });
        // Views without click handlers are found and cast in one step; a missing or mistyped view
        // throws right here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
        target.activityTv = Utils.findRequiredViewAsType(source, R.id.activity_tv, "field 'activityTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_select_tv, "field 'activitySelectTv' and method 'OnClick'");
        target.activitySelectTv = Utils.castView(view, R.id.activity_select_tv, "field 'activitySelectTv'", TextView.class);
        view7f09005c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
        target.bjgsDataRv = Utils.findRequiredViewAsType(source, R.id.bjgs_data_rv, "field 'bjgsDataRv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BjgsDataActivity target = this.target;
        // A second unbind fails fast instead of quietly nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so the binding no longer holds the activity.
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.statusBar = null;
        target.activityTv = null;
        target.activitySelectTv = null;
        target.activityLl = null;
        target.bjgsDataRv = null;
        target.srl = null;
        target.rootFl = null;

        // Removing the listeners drops their hidden reference to the activity, so the views no
        // longer keep it reachable.
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f09005c.setOnClickListener(null);
        view7f09005c = null;
    }
}
