/*
 * Collects the basic-information fields of a cancellation request as editable rows in a
 * RecyclerView, using the shared frag_continue layout with its commit bar hidden. The host pushes
 * fetched data in through updateBaseInfo and later pulls checked values out through getBaseInfo.
 * Both methods walk the same adapter rows and branch on each row's ContinueEnum type key.
 * initEvent creates the adapter, so a call to updateBaseInfo before initEvent returns without
 * doing anything, and getBaseInfo has no adapter to read until then.
 */
package com.android.styy.qualificationBusiness.view.cancellationView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.adapter.CancellationBaseInfoAdapter;
import com.android.styy.qualificationBusiness.enumBean.ContinueEnum;
import com.android.styy.qualificationBusiness.model.CancellationBaseInfo;
import com.android.styy.qualificationBusiness.model.ContinueBaseInfo;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.model.ReqCancellation;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;

import java.util.List;

/**
 * 注销申请  基本信息
 */
@SuppressLint("NonConstantResourceId")
public class CancellationBaseInfoFragment extends MvpBaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.commit_ll)
    LinearLayout commitLl;
    /**
     * Created in initEvent. It holds the rows whose ContinueEnum content both public methods read
     * and write in place.
     */
    CancellationBaseInfoAdapter infoAdapter;

    /**
     * Stores the qualification under the "qualifications" argument key. initEvent reads it back
     * under the same key, so the two strings must stay in step.
     */
    public static CancellationBaseInfoFragment getInstance(MyQualifications qualifications) {
        CancellationBaseInfoFragment infoFragment = new CancellationBaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("qualifications", qualifications);
        infoFragment.setArguments(bundle);
        return infoFragment;
    }

    MyQualifications qualifications;
    /**
     * Created on the first getBaseInfo call and reused afterwards, so later calls overwrite fields
     * on the same object instead of building a new one.
     */
    ReqCancellation reqCancellation;

    /**
     * Copies the required rows into the request. Key 4 goes to the approval number, 14 to the
     * person liable, 16 to the mobile phone and 15 to the reason, and rows with other keys are
     * skipped. The first empty field, in row order, shows a centered toast and returns null, so
     * callers must treat null as failed input. Fields copied before that row stay on the reused
     * request.
     */
    public ReqCancellation getBaseInfo() {
        if (reqCancellation == null) {
            reqCancellation = new ReqCancellation();
        }
        List<CancellationBaseInfo> items = infoAdapter.getData();
        for (CancellationBaseInfo baseInfo : items) {
            ContinueEnum continueEnum = baseInfo.getContinueEnum();
            String content = continueEnum.getContent();
            switch (continueEnum.getTypeKey()) {
                case 4:
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToastViewInCenter("请完善基本信息许可/备案证号");
                        return null;
                    }
                    reqCancellation.setApprovalNum(content);
                    break;
                case 14:
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToastViewInCenter("请完基本信息责任人");
                        return null;
                    }
                    reqCancellation.setPersonLiable(content);
                    break;
                case 16:
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToastViewInCenter("请完基本信息移动电话");
                        return null;
                    }
                    reqCancellation.setMobilePhone(content);
                    break;
                case 15:
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToastViewInCenter("请完基本信息注销理由");
                        return null;
                    }
                    reqCancellation.setReason(content);
                    break;
            }
        }
        return reqCancellation;
    }


    @Override
    protected void initEvent() {
        commitLl.setVisibility(View.GONE);
        // getArguments() is read without a check, which holds when the fragment is built through
        // getInstance.
        qualifications = (MyQualifications) getArguments().getSerializable("qualifications");
        infoAdapter = new CancellationBaseInfoAdapter(null);
        // Hands the current isLook flag to the adapter before it is bound to the list.
        infoAdapter.setLook(isLook);
        infoAdapter.bindToRecyclerView(rv);


    }

    /**
     * Fills rows from a fetched broker record, with isFromItem choosing which fields move. When it
     * is false only the key-4 approval number is filled; when it is true only keys 16, 14 and 15
     * (phone, person liable, reason) are. For example, a call with isFromItem=true leaves the
     * key-4 row as it was. A null record, or an adapter not yet created, returns with no change.
     */
    public void updateBaseInfo(IndividualBroker individualBroker, boolean isFromItem) {
        if (individualBroker == null || infoAdapter == null) {
            return;
        }
        List<CancellationBaseInfo> items = infoAdapter.getData();
        // The CancellationBaseInfo rows are read here through their ContinueBaseInfo supertype,
        // which is all the switch needs.
        for (ContinueBaseInfo baseInfo : items) {
            ContinueEnum continueEnum = baseInfo.getContinueEnum();
            switch (continueEnum.getTypeKey()) {
                case 4:
                    if (!isFromItem) {
                        continueEnum.setContent(individualBroker.getApprovalNum());
                    }
                    break;
                case 16:
                    if (isFromItem) {
                        continueEnum.setContent(individualBroker.getMobilePhone());
                    }
                    break;
                case 14:
                    if (isFromItem) {
                        continueEnum.setContent(individualBroker.getPersonLiable());
                    }
                    break;
                case 15:
                    if (isFromItem) {
                        continueEnum.setContent(individualBroker.getReason());
                    }
                    break;
            }
        }
        // Refreshes the list once after all edits, since content was changed in place on the row
        // enums and the adapter is not told otherwise.
        infoAdapter.notifyDataSetChanged();
    }

    /**
     * Empty: this fragment fetches nothing itself, and its rows are filled through updateBaseInfo.
     */
    @Override
    protected void getDataForNet(boolean showDialog) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_continue;
    }

    /**
     * No presenter is used, so the base class receives null.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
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
    public void ShowNoData() {

    }

}
