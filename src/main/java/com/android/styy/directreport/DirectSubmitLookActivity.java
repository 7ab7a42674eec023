/*
 * Lists a company's submitted reports, filtered by a year and a report type picked from two
 * drop-down menus, and opens an edit or a detail screen for a tapped row. Each request goes
 * through DirectSubmitLookPresenter.getSubmitList with the shared mCompanyBean, mCurrentYear and
 * mCurrentType, and the presenter answers through getSubmitListSuccess, which refills mBaseList in
 * place. Both menus share one popup list whose adapter is swapped to the tapped menu. Setup order
 * matters: the menus and filter adapters are built before the default year is applied and the
 * first request is sent, and the row click listener is attached only after the adapter exists.
 */
package com.android.styy.directreport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.directreport.adapter.DirectFilterAdapter;
import com.android.styy.directreport.adapter.DirectLookUpAdapter;
import com.android.styy.directreport.bean.BasicAnnualType;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.bean.DirectFilterBean;
import com.android.styy.directreport.bean.DirectLookBean;
import com.android.styy.directreport.contract.IDirectSubmitLookContract;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.directreport.presenter.DirectSubmitLookPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.view.topdrop.TopDropMenuView;
import com.base.library.view.topdrop.TopMiddleRecyclerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DirectSubmitLookActivity extends MvpBaseActivity<DirectSubmitLookPresenter> implements IDirectSubmitLookContract.View {

    /**
     * Menu ids. They are passed to addMenu, come back in the menu click listener and select which
     * menu handleScreenChanged updates.
     */
    private static final int CODE_ID_YEAR = 103;
    private static final int CODE_ID_TYPE = 104;
    private static final String KEY_COMPANY_DATA = "KEY_COMPANY_DATA";

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recycler_look)
    RecyclerView mRecyclerView;
    @BindView(R.id.top_drop_menu_view)
    TopDropMenuView mTopDropMenuView;
    @BindView(R.id.top_middle_view)
    TopMiddleRecyclerView mTopMiddleRecyclerView;

    private List<DirectLookBean> mBaseList = new ArrayList<>();
    private DirectLookUpAdapter mAdapter;
    private DirectCompanyBean mCompanyBean;

    /**
     * Id of the last tapped menu. It starts at 0, which matches neither id, so the first tap
     * always opens the popup.
     */
    private int mCurrentScreen;
    ArrayList<DirectFilterBean> mYearList = new ArrayList<>();
    ArrayList<DirectFilterBean> mTypeList = new ArrayList<>();
    private DirectFilterAdapter mYearAdapter;
    private DirectFilterAdapter mTypeAdapter;

    /**
     * Stays null until a year is chosen, either by default or by tapping a year.
     */
    private String mCurrentYear;
    /**
     * Sent unchanged with each request until a type entry is tapped.
     */
    private int mCurrentType = -1;//类别

    public static void newInstance(Context context, DirectCompanyBean bean) {
        Intent intent = new Intent(context, DirectSubmitLookActivity.class);
        intent.putExtra(KEY_COMPANY_DATA, bean);
        context.startActivity(intent);
    }

    @Override
    protected DirectSubmitLookPresenter initPresenter() {
        return new DirectSubmitLookPresenter(this);
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);

        // initData must run first: onClick attaches a listener to mAdapter, which initData
        // creates.
        initData();
        onClick();
    }

    private void initData() {
        titleTv.setText("查看");
        initTopDropMenu();
        // Must run before the default-year block below, which uses mYearAdapter and mYearList.
        initFillAdapter();

        // Without the extra, mCompanyBean stays null and is passed to the presenter as it is.
        if (getIntent().hasExtra(KEY_COMPANY_DATA)) {
            mCompanyBean = (DirectCompanyBean) getIntent().getSerializableExtra(KEY_COMPANY_DATA);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // The adapter keeps this same list instance, so getSubmitListSuccess must change it in
        // place for the rows to update.
        mBaseList = new ArrayList<>();
        mAdapter = new DirectLookUpAdapter(mBaseList);
        // Shown whenever mBaseList is empty, including after a null result.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mAdapter.bindToRecyclerView(mRecyclerView);

        // A default year is preselected whenever at least one year exists; with no years the
        // request goes out with mCurrentYear null.
        if (mYearList != null && mYearList.size() > 0) {
            // Index 0 is the first entry of the year list from DirectReportManager.
            DirectFilterBean bean = mYearList.get(0);
            mYearAdapter.setSelectPosition(0);
            mCurrentYear = bean.getTitle();
            // Puts the year on the year menu label and marks that menu as applied.
            handleScreenChanged(CODE_ID_YEAR, mCurrentYear, true);
        }

        // First load, for example the first year with type -1 when years exist.
        mPresenter.getSubmitList(mCompanyBean, mCurrentYear, mCurrentType);
    }

    private void onClick() {
        ivTitleLeft.setOnClickListener(view -> ActivityUtils.finishActivity(this));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                handleChildItemClick(view, position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK result for request code 10011 reloads the list, with the year and
            // type currently selected; super still receives every result.
            if (requestCode == 10011) {
                mPresenter.getSubmitList(mCompanyBean, mCurrentYear, mCurrentType);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleChildItemClick(View view, int position) {
        // Skips a position that is out of range for the current list.
        if (mBaseList != null && mBaseList.size() > position) {
            DirectLookBean bean = mBaseList.get(position);

            // The raw shzt value is turned into a state code that decides which screen opens.
            int type = DirectReportManager.getInstance().parseDirectState(bean.getShzt());
            // The tapped row's year is written into the shared mCompanyBean, so the next screen
            // gets that year and later requests also carry this bean.
            mCompanyBean.setYear(bean.getYear());

            // Both branches pass the row's report type parsed by DirectEnumType. An editable state
            // opens BasicAnnualReportActivity; any other opens DirectReportAllDetailActivity with
            // BASIC_STATE.
            if (DirectReportManager.getInstance().isDirectCanEdit(type)) {
                BasicAnnualReportActivity.newInstance(mContext, mCompanyBean,
                        DirectEnumType.parseDirectEnumType(bean.getReportType()));
            } else {
                DirectReportAllDetailActivity.newsInstance(getContext(), mCompanyBean,
                        DirectEnumType.parseDirectEnumType(bean.getReportType()),
                        BasicAnnualType.BASIC_STATE);
            }
        }
    }

    private void initTopDropMenu() {
        mTopDropMenuView.addMenu(CODE_ID_YEAR, "年份");
        mTopDropMenuView.addMenu(CODE_ID_TYPE, "类别");
        // Redraws the menu bar after both menus are added.
        mTopDropMenuView.invalidateMenu();

        mTopMiddleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTopDropMenuView.setOnMenuItemClickListener(screen -> {
            switch (screen) {
                case CODE_ID_YEAR:
                    mTopMiddleRecyclerView.setAdapter(mYearAdapter);
                    break;
                case CODE_ID_TYPE:
                    mTopMiddleRecyclerView.setAdapter(mTypeAdapter);
                    break;
                default:
                    break;
            }

            // Tapping the menu already open closes the popup; otherwise it opens. For example:
            // year opens it, year again closes it, then type opens it with the type list.
            if (mCurrentScreen == screen && mTopMiddleRecyclerView.isShowing()) {
                mTopMiddleRecyclerView.hidePopupMenu();
            } else {
                mTopMiddleRecyclerView.showPopupMenu();
            }

            mCurrentScreen = screen;
        });
    }

    private void initFillAdapter() {
        // Entries are copied into the field lists, which the adapters and click handlers index by
        // position.
        List<DirectFilterBean> yearData = DirectReportManager.getInstance().getYearFilterList();
        mYearList.addAll(yearData);
        mYearAdapter = new DirectFilterAdapter(mYearList);
        mYearAdapter.setOnItemClickListener((adapter, view, position) -> {
            mYearAdapter.setSelectPosition(position);
            DirectFilterBean bean = mYearList.get(position);
            mCurrentYear = bean.getTitle();
            handleScreenChanged(CODE_ID_YEAR, bean.getTitle(), true);
            // Each year tap reloads with the new year and the type already selected.
            mPresenter.getSubmitList(mCompanyBean, mCurrentYear, mCurrentType);
        });

        List<DirectFilterBean> typeData = DirectReportManager.getInstance().getTypeFilterList();
        mTypeList.addAll(typeData);
        mTypeAdapter = new DirectFilterAdapter(mTypeList);
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTypeAdapter.setSelectPosition(position);
            DirectFilterBean bean = mTypeList.get(position);
            mCurrentType = bean.getKey();
            // A key of 0 or below puts back the menu's default label, though that key is still
            // sent to the presenter.
            handleScreenChanged(CODE_ID_TYPE, mCurrentType <= 0 ? "类别" : bean.getTitle(), true);
            mPresenter.getSubmitList(mCompanyBean, mCurrentYear, mCurrentType);
        });
    }

    /**
     * Every caller here passes true, so the menu is always marked as applied; the popup is closed
     * after each change.
     */
    private void handleScreenChanged(int id, String text, boolean isApply) {
        mTopDropMenuView.setMenuItemChecked(id, isApply);
        mTopDropMenuView.setMenuItemText(id, text);
        mTopDropMenuView.invalidateMenu();
        mTopMiddleRecyclerView.hidePopupMenu();
    }

    @Override
    public void getSubmitListSuccess(List<DirectLookBean> list) {
        // Cleared before adding, so a null result leaves the list empty and the empty view shows.
        mBaseList.clear();
        if (list != null) {
            mBaseList.addAll(list);
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_direct_look_layout;
    }

    /**
     * Empty: loading goes through the presenter calls in initData, the filter taps and
     * onActivityResult.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {
    }
}
