/*
 * Connects AddContentActivity's fields to views found under the source view. Clicks on the left
 * title icon and the right title text go through debouncing listeners to target.OnClick. Only
 * those two views carry listeners, so only they are kept for unbind. unbind clears every bound
 * field and both listeners, and it may run only once.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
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

public class AddContentActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind; it doubles as the flag that rejects a second unbind.
     */
    private AddContentActivity target;

    /**
     * Kept only so unbind can detach the click listeners set on these two views.
     */
    private View view7f0902fe;
    private View view7f090678;

    @UiThread
    public AddContentActivity_ViewBinding(AddContentActivity target) {
        // Searches from the decor view, so call it after the activity's layout is attached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddContentActivity_ViewBinding(final AddContentActivity target, View source) {
        this.target = target;

        View view;
        // A missing rv, rootView or filesRv id throws here instead of leaving the field null;
        // initEvent uses all three without checks.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view7f0902fe = view;
        // Debounced clicks pass the clicked view, and OnClick switches on its id to choose between
        // closing and saving.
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
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootView'", LinearLayout.class);
        target.filesRv = Utils.findRequiredViewAsType(source, R.id.files_rv, "field 'filesRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddContentActivity target = this.target;
        // target doubles as the cleared flag, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.statusBar = null;
        target.rootView = null;
        target.filesRv = null;

        // Detaching the listeners drops the activity reference each clickable view held through
        // its listener.
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f090678.setOnClickListener(null);
        view7f090678 = null;
    }
}
