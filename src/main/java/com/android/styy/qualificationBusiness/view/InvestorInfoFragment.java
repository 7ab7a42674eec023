/*
 * Lists the investors of one main record and keeps the list in step with InvestorInfoActivity and
 * the presenter. initEvent reads the getInstance arguments, wires the add button and the rows'
 * delete and edit actions, and starts the first load. getDataForNet asks the presenter for up to
 * 100 rows, and getListSuccess replaces the list with them. Adds and edits run in
 * InvestorInfoActivity, and a RESULT_OK reloads the list, while a delete removes the row whose
 * index was stored at tap time. An EventBus InvestEvent toggles the empty text and the add button,
 * and parseUpdateDetail switches to change mode and reloads.
 */
package com.android.styy.qualificationBusiness.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.event.InvestEvent;
import com.android.styy.qualificationBusiness.adapter.InvestorInfoAdapter;
import com.android.styy.qualificationBusiness.contract.InvestorInfoContract;
import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.android.styy.qualificationBusiness.presenter.InvestorInfoPresenter;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class InvestorInfoFragment extends MvpBaseFragment<InvestorInfoPresenter> implements InvestorInfoContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.line_view)
    View lineView;
    private String businessId;
    private String mainId;
    private String fundBz;
    private String regFund;

    InvestorInfoAdapter investorInfoAdapter;
    /**
     * Index of the row last tapped for delete or edit. delSuccess removes this index, so the list
     * must not change between the tap and the presenter's reply.
     */
    private int positionEdit;
    /**
     * Text inside the adapter's empty view, created in initEvent. It is null before then, which
     * getInvest checks for.
     */
    TextView emptyTv;

    public static InvestorInfoFragment getInstance(String businessId, String mainId, boolean isLook) {
        InvestorInfoFragment fragment = new InvestorInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessId", businessId);
        bundle.putString("mainId", mainId);
        bundle.putBoolean("isLook", isLook);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_investor_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, from onCreate to onDestroy, so events may
        // arrive before the views and emptyTv exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Investment type 1 shows the empty text and hides the add button. Any other type shows the
     * add button unless the event's isLook is set. For example, type 2 with isLook false hides the
     * empty text and shows the add button. The null checks skip events that arrive before
     * initEvent has built emptyTv.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInvest(InvestEvent investEvent) {
        if (investEvent != null && emptyTv != null && addTv != null) {
            emptyTv.setVisibility(1 == investEvent.getInvestType() ? View.VISIBLE : View.GONE);
            addTv.setVisibility(1 == investEvent.getInvestType()
                    || investEvent.isLook() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * True only while the add button is visible. After initEvent hides it, that takes an
     * InvestEvent with a type other than 1 and isLook false.
     */
    public boolean isNeedCheckAmount() {
        return addTv.getVisibility() == View.VISIBLE;
    }

    /**
     * Switches to change mode with the change's ids and read-only flag, then reloads. changeId
     * becomes a query filter and, on the next add tap, also replaces mainId.
     */
    public void parseUpdateDetail(BusinessChange businessChange) {
        this.changeId = businessChange.getChangeId();
        this.mainId = businessChange.getMainId();
        this.isChange = true;
        this.isLook = businessChange.isLook();
        getDataForNet(false);
    }

    /**
     * The map must hold a Boolean under isLook. A missing key fails on unboxing after changeId and
     * mainId have already been overwritten, while a null map leaves everything unchanged.
     */
    public void parseUpdateDetail(Map<String, Object> data) {
        if (data == null) {
            return;
        }
        changeId = (String) data.get("changeId");
        mainId = (String) data.get("mainId");
        isChange = true;
        isLook = (Boolean) data.get("isLook");
        getDataForNet(false);
    }

    @Override
    protected InvestorInfoPresenter initPresenter() {
        return new InvestorInfoPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setFundBz(String fundBz) {
        this.fundBz = fundBz;
    }

    public void setRegFund(String regFund) {
        this.regFund = regFund;
    }

    @Override
    protected void initEvent() {
        businessId = getArguments().getString("businessId");
        mainId = getArguments().getString("mainId");
        isLook = getArguments().getBoolean("isLook");
        if (isLook) {
            addTv.setVisibility(View.GONE);
        }

        addTv.setOnClickListener(view -> {
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            // Once a change id exists it overwrites mainId for good, so later loads also use it as
            // the main id filter.
            if (!StringUtils.isEmpty(changeId)) {
                mainId = changeId;
            }
            Intent intent = new Intent(mContext, InvestorInfoActivity.class);
            intent.putExtra("mainId", mainId);
            intent.putExtra("fundBz", fundBz);
            intent.putExtra("regFund", regFund);
            intent.putExtra("isChange", isChange);
            startActivityForResult(intent, 100);
        });

        List<JsonBean> licenseTypes = ToolUtils.getJsonList(mContext, "license_type.json");
        investorInfoAdapter = new InvestorInfoAdapter(licenseTypes, isLook);
        // Inflated without a parent so the adapter can show it when the list is empty. emptyTv is
        // kept so its visibility can be toggled later.
        View emptyView = View.inflate(mContext, R.layout.view_empty, null);
        emptyTv = emptyView.findViewById(R.id.empty_tv);
        investorInfoAdapter.setEmptyView(emptyView);
        investorInfoAdapter.bindToRecyclerView(rv);
        investorInfoAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            positionEdit = position;
            InvestorInfo investorInfo = investorInfoAdapter.getData().get(position);
            // In change mode the tapped investor is tagged with changeId before it is deleted or
            // sent for editing.
            if (!StringUtils.isEmpty(changeId)) {
                investorInfo.setMainId(changeId);
            }
            switch (view.getId()) {
                case R.id.del_iv:
                    mPresenter.delete(investorInfo, isChange);
                    break;
                case R.id.edit_iv:
                    Intent intent = new Intent(mContext, InvestorInfoActivity.class);
                    intent.putExtra("InvestorInfo", investorInfo);
                    intent.putExtra("isChange", isChange);
                    intent.putExtra("fundBz", fundBz);
                    intent.putExtra("regFund", regFund);
                    intent.putExtra("isLook", isLook);
                    startActivityForResult(intent, 200);
                    break;
            }
        }));
        // These lines run after the load call, so the empty text shows and the add button stays
        // hidden whatever isLook was, until an InvestEvent changes them.
        getDataForNet(false);
        emptyTv.setVisibility(View.VISIBLE);
        addTv.setVisibility(View.GONE);
    }

    @Override
    protected void getDataForNet(boolean refresh) {
        // Without a mainId nothing is requested, and the list keeps whatever it already shows.
        if (StringUtils.isEmpty(mainId)) {
            return;
        }
        ReqWorkProgress reqWorkProgress = new ReqWorkProgress();
        Filters filters = new Filters();
        filters.setMainId(mainId);
        filters.setChangeId(changeId);
        if (isChange && !isLook) {
            filters.setShowDelete("1");
        }
        reqWorkProgress.setFilters(filters);
        // Always requests the first page of 100 with no further paging; the refresh flag is not
        // used.
        reqWorkProgress.setPage(1);
        reqWorkProgress.setPageSize(100);
        mPresenter.getList(reqWorkProgress, mContext, isChange);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add (100) and edit (200) results trigger a full reload rather than patching the
        // list. A cancelled activity leaves the list as it is.
        if (Activity.RESULT_OK == resultCode && (requestCode == 100 || requestCode == 200)) {
            getDataForNet(false);
        }
    }

    @Override
    public void delSuccess(String msg) {
        investorInfoAdapter.remove(positionEdit);
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void getListSuccess(InvestorInfo responseData) {
        investorInfoAdapter.setNewData(responseData.getList());
    }

    @Override
    public void addSuccess(String msg) {

    }

    @Override
    public void editSuccess(String msg) {

    }

    @Override
    public void uploadSuccess(FileData fileData) {

    }
}
