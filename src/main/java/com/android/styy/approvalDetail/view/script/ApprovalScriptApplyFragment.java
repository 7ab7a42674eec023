/*
 * Shows the applicant and venue details of a script entertainment application as a read-only list
 * of title/value rows in a RecyclerView. initEvent creates the row list, hands it to the adapter
 * and adds four keyed rows: activityName, selfReviewer, placeName and placeAddress. Later the host
 * calls bindBaseList with the fetched ScriptPlace, which matches rows by key, writes their values
 * and refreshes the adapter. bindBaseList therefore needs initEvent to have run first, or the fill
 * step returns with nothing shown.
 */
package com.android.styy.approvalDetail.view.script;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.approvalDetail.adapter.ApprovalInfoAdapter;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核-剧本娱乐场所申请场所信息 ApprovalScriptApplyFragment
 */
public class ApprovalScriptApplyFragment extends MvpBaseFragment {

    @BindView(R.id.base_info_rv)
    RecyclerView rvBaseInfo;
    private ApprovalInfoAdapter mApprovalInfoAdapter;
    private List<ApprovalFormInfo> mBaseList;


    /**
     * Takes no arguments; the row values arrive later through bindBaseList, not through fragment
     * arguments.
     */
    public static ApprovalScriptApplyFragment newsInstance() {
        return new ApprovalScriptApplyFragment();
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter and no loading here; the host activity pushes the data in.
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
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
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected void initEvent() {
        // The list is created before the adapter, so the adapter, initBaseList and
        // initBaseListWithData all work on this one instance.
        mBaseList = new ArrayList<>();
        mApprovalInfoAdapter = new ApprovalInfoAdapter(mBaseList);
        mApprovalInfoAdapter.bindToRecyclerView(rvBaseInfo);
        initBaseList();
    }

    private void initBaseList() {

        // Each row is type 1 and carries a key, and initBaseListWithData fills only type 1 rows,
        // choosing the value by this key, so a new row needs a matching case there.
        mBaseList.add(new ApprovalFormInfo(1).setTitle("活动申请名称").setKey("activityName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("自审人员姓名").setKey("selfReviewer"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("场所名称").setKey("placeName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("场所地址").setKey("placeAddress"));
    }


    public void bindBaseList(ScriptPlace data) {
        // Skips the update when the fragment has no activity or is not added, for example when the
        // reply arrives after the user has left the screen.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        initBaseListWithData(data);
    }

    private void initBaseListWithData(ScriptPlace data) {
        if (data == null || mBaseList == null) {
            return;
        }
        for (int i = 0; i < mBaseList.size(); i++) {
            ApprovalFormInfo approvalFormInfo = mBaseList.get(i);
            if (approvalFormInfo.getInfoType() == 1) {
                switch (approvalFormInfo.getKey()) {
                    case "activityName":
                        approvalFormInfo.setValue(data.getActivityName());
                        break;
                    case "selfReviewer":
                        approvalFormInfo.setValue(data.getSelfReviewer());
                        break;
                    case "placeName":
                        if (data.getCommonScriptPlaceDTO() != null)
                            approvalFormInfo.setValue(data.getCommonScriptPlaceDTO().getPlaceName());
                        break;
                    case "placeAddress":
                        // A missing common DTO leaves the venue rows unchanged. The address is the
                        // base address followed directly by the detail with no separator, and a
                        // null detail adds nothing, so "A街" and "3号" give "A街3号".
                        if (data.getCommonScriptPlaceDTO() != null)
                            approvalFormInfo.setValue(data.getCommonScriptPlaceDTO().getPlaceAddress()
                                    + (data.getCommonScriptPlaceDTO().getPlaceAddressDetail() == null ? ""
                                    : data.getCommonScriptPlaceDTO().getPlaceAddressDetail()));
                        break;
                    default:
                        break;
                }
            }
        }
        // One full refresh after the loop, since several rows may have changed.
        mApprovalInfoAdapter.notifyDataSetChanged();
    }

}
