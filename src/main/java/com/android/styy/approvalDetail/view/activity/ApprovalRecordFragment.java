/*
 * Shows the handler details of an approval as a fixed list of titled rows, plus a 授权书 attachment
 * row when the handler is an entrusted agent. initEvent builds seven text rows of info type 1,
 * each with a key, then fills them from the stored ReqHandlerDTO; bindRecordData stores a new DTO
 * and refills at once when the fragment is attached. Each fill overwrites values and rebuilds the
 * type-2 attachment rows, so the DTO may arrive before or after the view.
 */
package com.android.styy.approvalDetail.view.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.request.ReqHandlerDTO;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.adapter.ApprovalInfoAdapter;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.dictionary.DictionaryManager;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批详情-办理人信息
 */
public class ApprovalRecordFragment extends MvpBaseFragment {

    /**
     * Attachment id that marks an attachment in the DTO as the 授权书 row's file.
     */
    private static final String ATTACH_ID_ENTRUST = "608";

    @BindView(R.id.base_info_rv)
    RecyclerView rvBaseInfo;
    /**
     * Null until initEvent runs; initBaseInfoByData checks for that and returns early.
     */
    private List<ApprovalFormInfo> mBaseList;
    private ApprovalInfoAdapter mApprovalInfoAdapter;

    /**
     * Latest data from bindRecordData, kept so initEvent can fill the rows when the data arrives
     * first.
     */
    private ReqHandlerDTO mRecordHandlerDTO;

    public static ApprovalRecordFragment newsInstance() {
        return new ApprovalRecordFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean isShowDialog) {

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
    protected void initEvent() {

        mBaseList = new ArrayList<>();
        mApprovalInfoAdapter = new ApprovalInfoAdapter(mBaseList);
        mApprovalInfoAdapter.bindToRecyclerView(rvBaseInfo);

        // The rows must exist first, because initBaseInfoByData only sets values on rows already
        // in the list.
        initBaseInfoList();
        initBaseInfoByData();
    }


    private void initBaseInfoList() {
        // Keys must match the switch cases in initBaseInfoByData; a row whose key has no case
        // keeps its title and no value.
        mBaseList.add(new ApprovalFormInfo(1).setTitle("办理人类型").setKey("handler"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("办理人姓名").setKey("proxyName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("性 别").setKey("proxySex"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件类型").setKey("proxyCardType"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件号码").setKey("proxyCardCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("contactMobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("contactTel"));
    }

    public void bindRecordData(ReqHandlerDTO reqHandlerDTO) {
        this.mRecordHandlerDTO = reqHandlerDTO;

        // Before the fragment is attached only the DTO is stored; initEvent fills the rows later.
        if (getActivity() != null && isAdded()) {
            initBaseInfoByData();
        }
    }

    private void initBaseInfoByData() {
        if (mRecordHandlerDTO == null || mBaseList == null) {
            return;
        }

        // Only the handler row sets this, so without a handler row no 授权书 row is ever added.
        boolean isEntrust = false;
        for (int i = 0; i < mBaseList.size(); i++) {
            ApprovalFormInfo baseItem = mBaseList.get(i);

            if (baseItem.getInfoType() == 1) {
                switch (baseItem.getKey()) {
                    case "handler":
                        // Handler code "2" shows 委托代理人; any other value, including null, shows
                        // 项目负责人.
                        isEntrust = "2".equals(mRecordHandlerDTO.getHandler());
                        baseItem.setValue(isEntrust ? "委托代理人" : "项目负责人");
                        break;
                    case "proxyName":
                        baseItem.setValue(mRecordHandlerDTO.getProxyName());
                        break;
                    case "proxyCardType":
                        // DictionaryManager turns the card type code into its display text.
                        baseItem.setValue(DictionaryManager.getInstance().getLicenseType(mRecordHandlerDTO.getProxyCardType()));
                        break;
                    case "proxyCardCode":
                        baseItem.setValue(mRecordHandlerDTO.getProxyCardCode());
                        break;
                    case "contactMobile":
                        baseItem.setValue(mRecordHandlerDTO.getContactMobile());
                        break;
                    case "contactTel":
                        baseItem.setValue(mRecordHandlerDTO.getContactTel());
                        break;
                    case "proxySex":
                        // "1" shows 男; anything else, including null, shows 女.
                        baseItem.setValue(TextUtils.equals("1", mRecordHandlerDTO.getProxySex()) ?
                                "男" :
                                "女");
                        break;
                }
            }
        }

        // Walks backwards so removing index i does not shift items not yet checked; this drops the
        // attachment rows of an earlier fill, so two fills with an entrusted DTO do not double
        // them.
        for (int i = mBaseList.size() - 1; i >= 0; i--) {
            if (mBaseList.get(i).getInfoType() == 2) {
                mBaseList.remove(i);
            }
        }

        // 委托代理人办理时追加授权书附件项
        if (isEntrust) {
            boolean hasDelegation = false;
            if (mRecordHandlerDTO.getAttachDTOList() != null) {
                // Each matching attachment gets its own row, so two entries with id 608 give two
                // 授权书 rows.
                for (int i = 0; i < mRecordHandlerDTO.getAttachDTOList().size(); i++) {
                    FileData mFileData = mRecordHandlerDTO.getAttachDTOList().get(i);
                    if (ATTACH_ID_ENTRUST.equals(mFileData.getAttachId())) {
                        mBaseList.add(new ApprovalFormInfo(2)
                                .setTitle("授权书")
                                .setFileData(mFileData));

                        hasDelegation = true;
                    }
                }
            }

            // With no matching attachment, a 授权书 row with null file data is still added.
            if (!hasDelegation) {
                mBaseList.add(new ApprovalFormInfo(2)
                        .setTitle("授权书")
                        .setFileData(null));
            }
        }
        mApprovalInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void ShowNoData() {

    }
}
