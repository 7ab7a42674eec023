/*
 * Connects ActorsSearchActivity to its layout. The constructor looks up each required view under
 * the source view, casts it to the field's widget type and assigns it. It also attaches a
 * debouncing click listener to the left title icon, the right title text and the license search
 * text, so all three go to target.OnClick. Those three clickable views are kept in fields so that
 * unbind can detach their listeners later. Build the binding on the UI thread once the layout
 * exists, and call unbind at most once: it nulls every bound field on the activity and drops the
 * listeners.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class ActorsSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value marks the binding as cleared, and unbind checks it to
     * reject a second call.
     */
    private ActorsSearchActivity target;

    /**
     * The clickable views are kept only so unbind can remove the listeners set on them.
     */
    private View view7f0902fe;
    private View view7f090678;
    private View view7f090333;

    @UiThread
    public ActorsSearchActivity_ViewBinding(ActorsSearchActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActorsSearchActivity_ViewBinding(final ActorsSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent rather than returning null; the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view7f0902fe = view;
        // The debouncing listener drops rapid repeat clicks before forwarding the clicked view, so
        // OnClick must tell the three sources apart by view id.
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
        target.titleSearchTv = Utils.findRequiredViewAsType(source, R.id.title_search_tv, "field 'titleSearchTv'", TextView.class);
        target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.license_search_tv, "field 'licenseSearchTv' and method 'OnClick'");
        target.licenseSearchTv = Utils.castView(view, R.id.license_search_tv, "field 'licenseSearchTv'", TextView.class);
        view7f090333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // lineView is kept as a plain View, so no cast is made.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
        target.selectAllCkb = Utils.findRequiredViewAsType(source, R.id.select_all_ckb, "field 'selectAllCkb'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActorsSearchActivity target = this.target;
        // A repeated unbind fails here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.statusBar = null;
        target.titleSearchTv = null;
        target.selectTv = null;
        target.licenseSearchTv = null;
        target.lineView = null;
        target.searchRv = null;
        target.selectAllCkb = null;

        // Listeners are cleared so the views stop holding the anonymous classes that capture the
        // activity.
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f090678.setOnClickListener(null);
        view7f090678 = null;
        view7f090333.setOnClickListener(null);
        view7f090333 = null;
    }
}
