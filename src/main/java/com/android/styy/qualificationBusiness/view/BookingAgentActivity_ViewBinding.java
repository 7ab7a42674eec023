/*
 * Connects BookingAgentActivity's annotated fields to views found under a root view using
 * ButterKnife. It also routes clicks on the back arrow and the right title button to the
 * activity's OnClick method through DebouncingOnClickListener. The one-argument constructor uses
 * the window's decor view as that root. unbind clears the fields and listeners, and may be called
 * only once.
 */
package com.android.styy.qualificationBusiness.view;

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

public class BookingAgentActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private BookingAgentActivity target;

    /**
     * Both clickable views are kept so unbind can remove the listeners set on them.
     */
    private View view7f0902fe;
    private View view7f090678;

    @UiThread
    public BookingAgentActivity_ViewBinding(BookingAgentActivity target) {
        // Searches the activity's whole window, so its content layout must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookingAgentActivity_ViewBinding(final BookingAgentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view7f0902fe = view;
        // Clicks pass through ButterKnife's debouncing listener before reaching OnClick, which
        // also applies its own isFastClick check.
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
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookingAgentActivity target = this.target;
        // A second unbind throws here instead of failing later on the already-nulled listener
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.statusBar = null;
        target.lineView = null;
        target.rv = null;

        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f090678.setOnClickListener(null);
        view7f090678 = null;
    }
}
