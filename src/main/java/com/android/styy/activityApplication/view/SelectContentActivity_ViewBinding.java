/*
 * Binds SelectContentActivity's title bar, search field, select-all checkbox and result list to
 * the activity's fields. It also routes clicks on the back icon, the right title text and the
 * search text to the activity's single OnClick method. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. unbind reverses all of it
 * and works only once per binding.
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

public class SelectContentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value here to detect a second
     * call.
     */
    private SelectContentActivity target;

    /**
     * These three fields hold the views that received click listeners, so unbind can detach those
     * listeners later; views bound without a listener need no such field.
     */
    private View view7f0902fe;
    private View view7f090678;
    private View view7f090333;

    @UiThread
    public SelectContentActivity_ViewBinding(SelectContentActivity target) {
        // Looks up every id under the activity's decor view, so the activity's content view must
        // be set before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectContentActivity_ViewBinding(final SelectContentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView uses the description string only to build its error if the id is absent
        // from source; the view is then cast separately so it can also get a listener.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view7f0902fe = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, and all three clickable
        // views share target.OnClick, which must tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Views without click handling are found and cast in one call, and no reference to them is
        // kept here.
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
        target.selectAllCkb = Utils.findRequiredViewAsType(source, R.id.select_all_ckb, "field 'selectAllCkb'", CheckBox.class);
        target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectContentActivity target = this.target;
        // A second unbind call fails here because the first call set target to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.statusBar = null;
        target.titleSearchTv = null;
        target.selectTv = null;
        target.licenseSearchTv = null;
        target.selectAllCkb = null;
        target.searchRv = null;

        // Each anonymous listener captures target, so removing the listeners stops these views
        // from keeping a reference to the activity.
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f090678.setOnClickListener(null);
        view7f090678 = null;
        view7f090333.setOnClickListener(null);
        view7f090333 = null;
    }
}
