/*
 * Binds the InvestorInfoActivity's views into its fields and wires four of them to the activity.
 * Both investor radio buttons report checked-state changes to onCheckedChanged, and the title
 * bar's left icon and right text report taps to OnClick. Because the handlers are shared, the
 * activity must tell senders apart by the view it receives. Each wired view is also kept here so
 * unbind can detach its listener after clearing the fields, and unbind may run only once.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class InvestorInfoActivity_ViewBinding implements Unbinder {
    private InvestorInfoActivity target;

    private View investorCompanyCkbView;
    private View investorMineCkbView;
    private View ivTitleLeftView;
    private View tvTitleRightView;

    @UiThread
    public InvestorInfoActivity_ViewBinding(InvestorInfoActivity target) {
        // Uses the window's decor view as the source, so lookups search the whole activity window.
        // The content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvestorInfoActivity_ViewBinding(InvestorInfoActivity target, View source) {
        this.target = target;

        View view;
        target.businessScopeTitleTv = Utils.findRequiredViewAsType(source, R.id.business_scope_title_tv, "field 'businessScopeTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.investor_company_ckb, "field 'investorCompanyCkb' and method 'onCheckedChanged'");
        target.investorCompanyCkb = Utils.castView(view, R.id.investor_company_ckb, "field 'investorCompanyCkb'", RadioButton.class);
        investorCompanyCkbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        // Wired the same way as the company button. The activity receives the sender as p0 to tell
        // the two apart.
        view = Utils.findRequiredView(source, R.id.investor_mine_ckb, "field 'investorMineCkb' and method 'onCheckedChanged'");
        target.investorMineCkb = Utils.castView(view, R.id.investor_mine_ckb, "field 'investorMineCkb'", RadioButton.class);
        investorMineCkbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        target.investorRv = Utils.findRequiredViewAsType(source, R.id.investor_rv, "field 'investorRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'OnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // Debounced taps on the back icon and on the right title text both go to OnClick. Repeat
        // taps that arrive before the listener re-enables itself are dropped.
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
        target.selectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'rootView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestorInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a second unbind throws at the check above instead of reaching the
        // already-null view references below.
        this.target = null;

        // The fields are cleared first; the stored views below then drop their listeners, each of
        // which captured the activity.
        target.businessScopeTitleTv = null;
        target.investorCompanyCkb = null;
        target.investorMineCkb = null;
        target.investorRv = null;
        target.ivTitleLeft = null;
        target.titleTv = null;
        target.tvTitleRight = null;
        target.statusBar = null;
        target.selectLl = null;
        target.rootView = null;

        ((CompoundButton) investorCompanyCkbView).setOnCheckedChangeListener(null);
        investorCompanyCkbView = null;
        ((CompoundButton) investorMineCkbView).setOnCheckedChangeListener(null);
        investorMineCkbView = null;
        // Each detached listener had captured the activity, so a listener left attached would keep
        // the activity reachable from its view.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
    }
}
