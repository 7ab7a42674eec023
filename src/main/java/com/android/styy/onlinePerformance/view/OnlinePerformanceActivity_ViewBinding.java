/*
 * Binds the activity's title bar, status bar, progress list, content frame and previous/next
 * buttons from a view tree onto the activity's fields. It also sends clicks on four of those views
 * to the activity's single OnClick method. The constructor finds each required view, casts it,
 * stores it on the target and, for clickable views, keeps a private reference as well. unbind uses
 * those references to detach the listeners. unbind must run once per binding; it clears the
 * target's fields and listeners, and a second call throws.
 */
package com.android.styy.onlinePerformance.view;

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

public class OnlinePerformanceActivity_ViewBinding implements Unbinder {
    private OnlinePerformanceActivity target;

    /**
     * These references let unbind reach the four clickable views to detach their listeners after
     * the activity's own fields have been nulled.
     */
    private View view7f0902fe;
    private View view7f090678;
    private View view7f09044a;
    private View view7f0903e3;

    @UiThread
    public OnlinePerformanceActivity_ViewBinding(OnlinePerformanceActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlinePerformanceActivity_ViewBinding(final OnlinePerformanceActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error raised when the id is missing or the
        // view has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view7f0902fe = view;
        // The debouncing listener drops a rapid repeat click, so a double tap does not run OnClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four clickable views share this one handler, so OnClick must tell them apart
                // by the clicked view's id.
                target.OnClick(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'OnClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view7f090678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
        target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", RecyclerView.class);
        target.activityFl = Utils.findRequiredViewAsType(source, R.id.activity_fl, "field 'activityFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.pre_btn, "field 'preBtn' and method 'OnClick'");
        target.preBtn = Utils.castView(view, R.id.pre_btn, "field 'preBtn'", TextView.class);
        view7f09044a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'OnClick'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
        view7f0903e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlinePerformanceActivity target = this.target;
        // A null target marks a binding that has already been cleared; it is nulled before
        // anything else so a repeated unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.statusBar = null;
        target.progressRv = null;
        target.activityFl = null;
        target.preBtn = null;
        target.nextBtn = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping it reachable after unbind.
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f090678.setOnClickListener(null);
        view7f090678 = null;
        view7f09044a.setOnClickListener(null);
        view7f09044a = null;
        view7f0903e3.setOnClickListener(null);
        view7f0903e3 = null;
    }
}
