/*
 * Shows one approval's details as a list of title/value rows in a RecyclerView, in one of two
 * modes chosen by the factory used. In normal mode, initEvent first builds fixed rows. Their keys
 * name bean fields or attachment ids, and businessId decides which extra rows are added.
 * initBaseListWithData then fills the values and attachments from mDetailInfoBean, and it drops
 * the risk report row unless the audience type is "3". In change mode, the rows are built once
 * with their values already set, from the old and new show dates and any original-document
 * attachment. bindBaseList can swap in a new bean later and refill the rows that already exist.
 */
package com.android.styy.approvalDetail.view.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.adapter.ApprovalInfoAdapter;
import com.android.styy.approvalDetail.model.ApprovalDetailInfoBean;
import com.android.styy.approvalDetail.model.ApprovalDetailInfoChangeBean;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.dictionary.DictionaryManager;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ApprovalAlcInfoDetailFragment extends MvpBaseFragment {

    /**
     * The same list instance is handed to the adapter, so rows are added, edited and removed in
     * place and then announced with notifyDataSetChanged. It stays null until initEvent runs.
     */
    private List<ApprovalFormInfo> mBaseList;
    private ApprovalInfoAdapter mApprovalInfoAdapter;
    @BindView(R.id.base_info_rv)
    RecyclerView rvBaseInfo;

    private ApprovalDetailInfoBean mDetailInfoBean;
    private ApprovalDetailInfoChangeBean mDetailChangeInfoBean;
    /**
     * Only the second factory sets this to true. It makes initEvent build the change rows and
     * turns both normal-mode builders into no-ops.
     */
    private boolean isChange = false;//是否是变更详情

    /**
     * Normal-mode factory. The businessId stored here is what initBaseList checks to add the
     * audience, risk report and entry/exit time rows.
     */
    public static ApprovalAlcInfoDetailFragment newsInstance(ApprovalDetailInfoBean businessInfoBean, String businessId) {
        ApprovalAlcInfoDetailFragment approvalAlcInfoDetailFragment = new ApprovalAlcInfoDetailFragment();
        approvalAlcInfoDetailFragment.setDetailInfoBean(businessInfoBean);
        approvalAlcInfoDetailFragment.setBusinessId(businessId);
        return approvalAlcInfoDetailFragment;
    }

    public ApprovalAlcInfoDetailFragment setDetailInfoBean(ApprovalDetailInfoBean detailInfoBean) {
        this.mDetailInfoBean = detailInfoBean;
        return this;
    }


    /**
     * Change-mode factory. mDetailInfoBean is still needed here, because initBaseChangeList takes
     * the original-document attachment from it.
     */
    public static ApprovalAlcInfoDetailFragment newsInstance(ApprovalDetailInfoBean businessInfoBean, ApprovalDetailInfoChangeBean infoChangeBean) {
        ApprovalAlcInfoDetailFragment approvalAlcInfoDetailFragment = new ApprovalAlcInfoDetailFragment();
        approvalAlcInfoDetailFragment.setDetailInfoBean(businessInfoBean);
        approvalAlcInfoDetailFragment.setDetailChangeInfoBean(infoChangeBean);
        approvalAlcInfoDetailFragment.setChange(true);
        return approvalAlcInfoDetailFragment;
    }

    private void setChange(boolean change) {
        isChange = change;
    }

    private void setDetailChangeInfoBean(ApprovalDetailInfoChangeBean detailChangeInfoBean) {
        this.mDetailChangeInfoBean = detailChangeInfoBean;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    /**
     * The adapter must be bound before any rows are filled. initBaseList must also run before
     * initBaseListWithData, because the latter only writes into rows that already exist and never
     * adds any.
     */
    @Override
    protected void initEvent() {
        mBaseList = new ArrayList<>();
        mApprovalInfoAdapter = new ApprovalInfoAdapter(mBaseList);
        mApprovalInfoAdapter.bindToRecyclerView(rvBaseInfo);
        if (isChange) {
            initBaseChangeList();
        } else {
            initBaseList();
            initBaseListWithData();
        }
    }

    /**
     * If this is called before the fragment is attached, only the bean is kept. A later call
     * refills the existing rows, but it does not rebuild rows that an earlier pass removed.
     */
    public void bindBaseList(ApprovalDetailInfoBean data) {
        this.mDetailInfoBean = data;
        // If data arrives before the fragment is attached, only the bean is stored. initEvent
        // fills the rows from it once the view is created.
        if (getActivity() != null && isAdded()) {
            initBaseListWithData();
        }
    }

    /**
     * These ids are compared with FileData.getAttachId(). ATTACH_ID_RISK also serves as the key of
     * the risk report row, so that row can be matched and removed.
     */
    private static final String ATTACH_ID_DOCUMENT = "999999";// 原始许可证
    private static final String ATTACH_ID_RISK = "4100";// 风险自评书面报告

    private void initBaseList() {
        if (isChange) {
            return;
        }
        mBaseList.add(new ApprovalFormInfo(1).setTitle("演出名称").setKey("showName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("演出类别").setKey("showRegionType"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("演出日期").setKey("time"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("演出类型").setKey("showType"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("表演团体/个人主要国别或地区").setKey("joinorRegion"));//joinorRegion  1为中国
        mBaseList.add(new ApprovalFormInfo(1).setTitle("项目负责人").setKey("projectManager"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件号码").setKey("compCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("联系电话").setKey("contactMobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("邮箱").setKey("compEmail"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("申请单位名称").setKey("compName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("演出许可证号").setKey("approvalNum"));
        // For example, "012011" adds the audience count and risk report rows, and "012111" adds
        // those plus the entry/exit time row. "012131" adds only the entry/exit time row, and any
        // other id adds none of these.
        if ("012011".equals(businessId) || "012111".equals(businessId)) {
            mBaseList.add(new ApprovalFormInfo(1).setTitle("观众人数").setKey("numType"));
            mBaseList.add(new ApprovalFormInfo(2).setTitle("风险自评书面报告").setKey(ATTACH_ID_RISK));
        }
        if ("012111".equals(businessId)) {
            mBaseList.add(new ApprovalFormInfo(1).setTitle("出入境时间").setKey("inOutTime"));
        } else if ("012131".equals(businessId)) {
            mBaseList.add(new ApprovalFormInfo(1).setTitle("出入境时间").setKey("inOutTime"));
        }

    }

    private void initBaseListWithData() {
        if (isChange) {
            return;
        }
        if (mDetailInfoBean != null && mBaseList != null) {

            for (int i = 0; i < mBaseList.size(); i++) {
                ApprovalFormInfo info = mBaseList.get(i);
                // Type 1 rows are text rows filled by key. A key that has no case below keeps
                // whatever value it already had.
                if (info.getInfoType() == 1) {

                    switch (info.getKey()) {
                        case "showName":
                            info.setValue(mDetailInfoBean.getShowName());
                            break;
                        case "showRegionType":
                            info.setValue(DictionaryManager.getInstance().getActivityType(mDetailInfoBean.getShowRegionType()));
                            break;
                        case "time":
                            // This joins the two dates with "~". String concatenation turns a null
                            // date into the text "null", so a missing end date shows as
                            // "2020-01-01~null".
                            info.setValue(mDetailInfoBean.getShowBegindate() + "~" + mDetailInfoBean.getShowEnddate());
                            break;
                        case "showType":
                            info.setValue(DictionaryManager.getInstance().getActivityPerType(mDetailInfoBean.getShowType()));
                            break;
                        case "joinorRegion":
                            // The code "1" is shown as the text for China. Any other value is
                            // shown as it is.
                            info.setValue(TextUtils.equals("1", mDetailInfoBean.getJoinorRegion()) ? "中国" : mDetailInfoBean.getJoinorRegion());
                            break;
                        case "projectManager":
                            // The manager and the contact mobile are joined as "name(mobile)", for
                            // example "A(123)".
                            info.setValue(mDetailInfoBean.getProjectManager() + "(" + mDetailInfoBean.getContactMobile() + ")");
                            break;
                        case "compCredentialsCode":
                            info.setValue(mDetailInfoBean.getCompCredentialsCode());
                            break;
                        case "contactMobile":
                            info.setValue(mDetailInfoBean.getContactMobile());
                            break;
                        case "compEmail":
                            info.setValue(mDetailInfoBean.getCompEmail());
                            break;
                        case "compName":
                            info.setValue(mDetailInfoBean.getCompName());
                            break;
                        case "approvalNum":
                            info.setValue(mDetailInfoBean.getApprovalNum());
                            break;
                        case "inOutTime":
                            info.setValue(mDetailInfoBean.getInoutBegintime() + "~" + mDetailInfoBean.getInoutEndtime());

                            break;
                        case "numType":
                            info.setValue(DictionaryManager.getInstance().getNumberType(mDetailInfoBean.getNumType()));
                            break;
                    }
                } else if (info.getInfoType() == 2) {
                    List<FileData> businessMainAttachDTOList = mDetailInfoBean.getBusinessMainAttachDTOList();
                    if (businessMainAttachDTOList != null && businessMainAttachDTOList.size() > 0) {
                        for (int j = 0; j < businessMainAttachDTOList.size(); j++) {
                            FileData fileData = businessMainAttachDTOList.get(j);
                            if (TextUtils.equals(info.getKey(), fileData.getAttachId())) {
                                info.setFileData(fileData);
                            }
                        }
                    }
                }
            }
            //观众人数
            if (!"3".equals(mDetailInfoBean.getNumType())) {
                //去除风险自评书面报告
                List<String> keyList = new ArrayList<>();
                keyList.add(ATTACH_ID_RISK);
                removeBaseInfo(keyList);
            }

            // The refresh is only sent when both the bean and the list exist. With no bean, the
            // rows keep their titles and show no values.
            mApprovalInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 移除指定key的数据
     */
    private void removeBaseInfo(List<String> removeKeyList) {
        if (mBaseList != null && mBaseList.size() > 0 && removeKeyList != null) {
            // The loop walks backwards, so removing an entry does not shift the entries it has yet
            // to check. The guard makes an empty list or a null key list do nothing.
            for (int i = mBaseList.size() - 1; i >= 0; i--) {
                ApprovalFormInfo mDetailInfoBean = mBaseList.get(i);
                if (removeKeyList.contains(mDetailInfoBean.getKey())) {
                    mBaseList.remove(mDetailInfoBean);
                }
            }
        }
    }


    /**
     * The change rows carry their values directly and have no keys. The two date rows appear only
     * when a change bean exists. Every attachment whose id equals ATTACH_ID_DOCUMENT adds its own
     * file row, so two such attachments give two rows.
     */
    private void initBaseChangeList() {

        if (mDetailChangeInfoBean != null) {
            mBaseList.add(new ApprovalFormInfo(1).setTitle("变更前演出日期").setValue(mDetailChangeInfoBean.getOldBeginDate() + "~" + mDetailChangeInfoBean.getOldEndDate()));
            mBaseList.add(new ApprovalFormInfo(1).setTitle("变动信息演出日期").setValue(mDetailChangeInfoBean.getNewBeginDate() + "~" + mDetailChangeInfoBean.getNewEndDate()));
        }
        if (mDetailInfoBean != null) {
            if (mDetailInfoBean.getBusinessMainAttachDTOList() != null && mDetailInfoBean.getBusinessMainAttachDTOList().size() > 0) {
                for (int i = 0; i < mDetailInfoBean.getBusinessMainAttachDTOList().size(); i++) {
                    FileData fileData = mDetailInfoBean.getBusinessMainAttachDTOList().get(i);
                    if (ATTACH_ID_DOCUMENT.equals(fileData.getAttachId())) {
                        //原许可证
                        mBaseList.add(new ApprovalFormInfo(2).setTitle("原批准文书").setFileData(fileData));
                    }
                }


            }
        }


    }

    /**
     * Nothing is loaded over the network here. The data arrives only through the factories and
     * bindBaseList.
     */
    @Override
    protected void getDataForNet(boolean pull) {

    }

    /**
     * This and the following view-state callbacks are left empty, so loading, empty and error
     * states show nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void showNetError() {

    }

}
