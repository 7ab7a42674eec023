/*
 * Shows the read-only base information of an application as a list of labelled rows and, when the
 * application names an agent, the agent's contact details. initEvent builds the row list from the
 * type argument, and onResume triggers the presenter fetch. success fills each row by its
 * BaseInfoType and may ask the presenter for the agent list, whose reply arrives in
 * getAgentPersonListSuccess. The fetched record is kept in baseInfo because that second reply is
 * matched against its card code.
 */
package com.android.styy.activityApplication.view.look.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.callback.LookNumberTypeCallback;
import com.android.styy.activityApplication.contract.ILookBaseInfoContract;
import com.android.styy.activityApplication.model.BaseInfo;
import com.android.styy.activityApplication.model.BaseInfoType;
import com.android.styy.activityApplication.presenter.LookBaseInfoPresenter;
import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.view.look.adapter.LookBaseInfoAdapter;
import com.android.styy.dictionary.DictionaryManager;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LookBaseInfoFragment extends MvpBaseFragment<LookBaseInfoPresenter> implements ILookBaseInfoContract.View {
    @BindView(R.id.base_info_rv)
    RecyclerView baseInfoRv;
    LookBaseInfoAdapter infoAdapter;

    @BindView(R.id.root_fl)
    FrameLayout rootView;

    /**
     * Read from the arguments in initEvent and used as the key for getBaseInfo.
     */
    String showActivityId;
    /**
     * Filled from the fetched record and exposed through getChangeShowActivityId. It stays null
     * until success runs with a non-null record.
     */
    String changeCommonShowActivityId;

    ReqBaseInfo baseInfo;

    @BindView(R.id.agent_person_ll)
    LinearLayout agentPersonLl;
    @BindView(R.id.agent_name_et)
    EditText agentNameEt;
    @BindView(R.id.agent_email_et)
    EditText agentEmailEt;
    @BindView(R.id.agent_license_et)
    EditText agentLicenseEt;
    @BindView(R.id.agent_phone_et)
    EditText agentPhoneEt;
    @BindView(R.id.agent_tell_et)
    EditText agentTellEt;
    @BindView(R.id.agent_ll)
    LinearLayout agentLl;
    @BindView(R.id.handler_ll)
    LinearLayout handlerLl;

    private LookNumberTypeCallback mLookNumberTypeCallback;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_activity_application_base_info;
    }

    @Override
    protected LookBaseInfoPresenter initPresenter() {
        return new LookBaseInfoPresenter(this);
    }

    /**
     * Type and id travel in the arguments bundle so they survive the fragment being recreated. The
     * type selects which rows initEvent adds.
     */
    public static LookBaseInfoFragment getInstance(int type, String showActivityId) {
        LookBaseInfoFragment fragment = new LookBaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("showActivityId", showActivityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEvent() {
        // Both sections start hidden, and nothing in this class makes them visible again.
        handlerLl.setVisibility(View.GONE);
        agentPersonLl.setVisibility(View.GONE);

        // Falls back to -1 when no type was given, which produces the plain set of rows below.
        int type = getArguments().getInt("type", -1);
        showActivityId = getArguments().getString("showActivityId");

        baseInfoRv.setHasFixedSize(true);
        infoAdapter = new LookBaseInfoAdapter(null);
        infoAdapter.bindToRecyclerView(baseInfoRv);

        List<BaseInfo> list = new ArrayList<>();
        list.add(new BaseInfo(BaseInfoType.LookLicenseNo));
        list.add(new BaseInfo(BaseInfoType.LookShowType));
        list.add(new BaseInfo(BaseInfoType.LookShowName));
        list.add(new BaseInfo(BaseInfoType.LookShowStartTime));
        list.add(new BaseInfo(BaseInfoType.LookNewShowStartTime));
        list.add(new BaseInfo(BaseInfoType.LookShowEndTime));
        list.add(new BaseInfo(BaseInfoType.LookNewShowEndTime));

        // Rows vary by type: entry and exit times appear only for type 2 or 4, and number type
        // only for 1 or 2. For example, type 2 gives 7 + 2 + area + number type + handler = 12
        // rows, while type 3 or -1 gives 9.
        if (2 == type || 4 == type) {
            list.add(new BaseInfo(BaseInfoType.LookIntoTime));
            list.add(new BaseInfo(BaseInfoType.LookOutEndTime));
        }
        list.add(new BaseInfo(BaseInfoType.LookArea));
        if (type == 1 || type == 2) {
            list.add(new BaseInfo(BaseInfoType.LookNumberType));
        }
        // The handler row is always last, and success fills it with several separate fields
        // instead of one content string.
        list.add(new BaseInfo(BaseInfoType.TypeOfHandler));
        infoAdapter.setNewData(list);
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
        // Skips the fetch once isSuccess is set, so each resume retries only until the first
        // reply. The adapter check keeps it from running before initEvent.
        if (infoAdapter != null && !isSuccess) {
            mPresenter.getBaseInfo(showActivityId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, but getDataForNet decides whether a request is actually made.
        getDataForNet(true);
    }

    @Override
    public void success(ReqBaseInfo baseInfo) {
        // Set before the null check, so even an empty reply stops further fetches.
        isSuccess = true;
        if (baseInfo == null) {
            return;
        }

        changeCommonShowActivityId = baseInfo.getChangeCommonShowActivityId();

        // Only rows present in the adapter are filled, so when a type left a row out, the matching
        // field of the reply is simply ignored.
        for (BaseInfo data : infoAdapter.getData()) {
            switch (data.getBaseInfoType()) {
                case LookLicenseNo:
                    data.setContent(baseInfo.getApprovalNum());
                    break;
                case LookShowType:
                    // An operation type of "1" gets the first label; any other value, including
                    // null, gets the second.
                    data.setContent(TextUtils.equals(baseInfo.getOperType(), "1") ? "内地" : "非内地");
                    break;
                case LookShowName:
                    data.setContent(baseInfo.getShowName());
                    break;
                case LookShowStartTime:
                    data.setContent(baseInfo.getShowBegindate());
                    break;
                case LookShowEndTime:
                    data.setContent(baseInfo.getShowEnddate());
                    break;
                case LookNewShowStartTime:
                    data.setContent(baseInfo.getNewShowBegindate());
                    break;
                case LookNewShowEndTime:
                    data.setContent(baseInfo.getNewShowEnddate());
                    break;
                case LookIntoTime:
                    data.setContent(baseInfo.getInoutBegintime());
                    break;
                case LookOutEndTime:
                    data.setContent(baseInfo.getInoutEndtime());
                    break;
                case LookArea:
                    data.setContent(baseInfo.getJoinorRegion());
                    break;
                case LookNumberType:
                    // The callback receives the raw number type before the row shows its
                    // dictionary name. This happens only when the row exists, which is for type 1
                    // or 2.
                    if (mLookNumberTypeCallback != null) {
                        mLookNumberTypeCallback.onNumberType(baseInfo.getNumType(), baseInfo);
                    }
                    data.setContent(DictionaryManager.getInstance().getNumberType(baseInfo.getNumType()));
                    break;
                case TypeOfHandler:
                    data.setNameTitle("负责人姓名：");
                    data.setName(baseInfo.getProjectManager());
                    data.setEmail(baseInfo.getCompEmail());
                    data.setLicenseNo(baseInfo.getCompCredentialsCode());
                    data.setPhone(baseInfo.getContactMobile());
                    data.setTell(baseInfo.getContactTel());
                    break;
                default:
                    break;
            }
        }
        // The rows were changed in place, so the whole list is redrawn once after the loop.
        infoAdapter.notifyDataSetChanged();

        // Stored before the early return so that getAgentPersonListSuccess can compare card codes
        // against it.
        this.baseInfo = baseInfo;
        // No agent card code means no agent section and no second request.
        if (StringUtils.isEmpty(baseInfo.getProxyCardCode())) {
            return;
        }

        agentLl.setVisibility(View.VISIBLE);
        mPresenter.getPersonList();
    }

    @Override
    public void getAgentPersonListSuccess(Person result) {
        // An empty or missing list leaves the agent fields as they are.
        if (result.getList() == null || result.getList().isEmpty()) {
            return;
        }

        // Fill in the agent whose card code matches the one on the application
        for (Person data : result.getList()) {
            // Only the first matching entry is used; with no match, the fields are left unchanged.
            if (StringUtils.equals(data.getProxyCardCode(), baseInfo.getProxyCardCode())) {
                agentNameEt.setText(data.getProxyName());
                agentEmailEt.setText(data.getEmail());
                agentLicenseEt.setText(data.getProxyCardCode());
                agentPhoneEt.setText(data.getContactMobile());
                agentTellEt.setText(data.getContactTel());
                break;
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }

    public String getChangeShowActivityId() {
        return changeCommonShowActivityId;
    }

    /**
     * Returns this so the call can be chained onto getInstance.
     */
    public LookBaseInfoFragment setLookNumberTypeCallback(LookNumberTypeCallback mLookNumberTypeCallback) {
        this.mLookNumberTypeCallback = mLookNumberTypeCallback;
        return this;
    }
}
