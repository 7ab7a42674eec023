/*
 * Connects CulturalMarketActivity's view fields and click handler to its layout. The constructor
 * finds each required view by id, casts it and stores it in the activity, including the two search
 * inputs that getDataForNet reads. The back button, the market-type selector and the query button
 * get debounced listeners that all forward to OnClick. unbind clears the fields, detaches those
 * three listeners and throws if it is called twice.
 */
package com.android.styy.service.view;

import android.view.View;
import android.widget.EditText;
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
 * One instance belongs to one activity, and its unbind can run only once.
 */
public class CulturalMarketActivity_ViewBinding implements Unbinder {

    /**
     * Stays non-null until unbind; null afterwards marks the bindings as released.
     */
    private CulturalMarketActivity target;

    /**
     * The three clickable views are held only so unbind can remove their listeners.
     */
    private View view7f0902fe;
    private View view7f09005c;
    private View view7f09047b;

    @UiThread
    public CulturalMarketActivity_ViewBinding(CulturalMarketActivity target) {
        // Uses the window's decor view as the root, so this must run after the content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CulturalMarketActivity_ViewBinding(final CulturalMarketActivity target, View source) {
        this.target = target;

        View view;
        // A missing back button fails here, with this description in the exception message.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        view7f0902fe = view;
        // Debounced listeners ignore a quick repeated tap, which keeps the picker or a query from
        // starting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view routes to the one OnClick, which switches on the view id.
                target.OnClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
        // The two EditText fields are read in getDataForNet, so a type change in the layout would
        // make this cast throw when binding.
        target.nameOfBusinessOwnerEt = Utils.findRequiredViewAsType(source, R.id.name_of_business_owner_et, "field 'nameOfBusinessOwnerEt'", EditText.class);
        target.licenseNumberEt = Utils.findRequiredViewAsType(source, R.id.license_number_et, "field 'licenseNumberEt'", EditText.class);
        target.activityTv = Utils.findRequiredViewAsType(source, R.id.activity_tv, "field 'activityTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_select_tv, "field 'activitySelectTv' and method 'OnClick'");
        target.activitySelectTv = Utils.castView(view, R.id.activity_select_tv, "field 'activitySelectTv'", TextView.class);
        view7f09005c = view;
        // The market-type selector forwards to OnClick, which opens the options picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
        // The query button is bound like the others and forwards to OnClick, which starts a
        // refresh.
        view = Utils.findRequiredView(source, R.id.query_tv, "field 'queryTv' and method 'OnClick'");
        target.queryTv = Utils.castView(view, R.id.query_tv, "field 'queryTv'", TextView.class);
        view7f09047b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The list, refresh layout and picker host are required; initEvent uses them right away.
        target.culturalMarketRv = Utils.findRequiredViewAsType(source, R.id.cultural_market_rv, "field 'culturalMarketRv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CulturalMarketActivity target = this.target;
        // Calling unbind twice throws rather than running the cleanup again on fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released first so the binding stops holding the activity.
        this.target = null;

        // Nulling the fields lets the views be freed even while the activity object is still
        // reachable.
        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.statusBar = null;
        target.nameOfBusinessOwnerEt = null;
        target.licenseNumberEt = null;
        target.activityTv = null;
        target.activitySelectTv = null;
        target.activityLl = null;
        target.queryTv = null;
        target.culturalMarketRv = null;
        target.srl = null;
        target.rootFl = null;

        // Removing each listener drops the reference it holds to the activity.
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f09005c.setOnClickListener(null);
        view7f09005c = null;
        view7f09047b.setOnClickListener(null);
        view7f09047b = null;
    }
}
