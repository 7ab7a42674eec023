/*
 * Shows a refreshable list of program entries for one activity and, in change mode, appends the
 * entries of a second activity id after them. initEvent reads the arguments written by getInstance
 * and wires the adapter and the refresh layout. A refresh calls getDataForNet, which asks the
 * presenter for one page. The presenter answers through getContentInfoSuccess; in change mode that
 * method chains to getFrontContentList, so the adapter is filled only in
 * getFrontContentInfoSuccess, and otherwise it is filled at once. fail ends whichever refresh or
 * load is pending.
 */
package com.android.styy.activityApplication.view.look.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.ILookContentInfoContract;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.LookContentInfoPresenter;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.view.look.adapter.LookAutoAddAdapter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 节目信息
 */
@SuppressLint("NonConstantResourceId")
public class LookContentInfoFragment extends MvpBaseFragment<LookContentInfoPresenter>
        implements ILookContentInfoContract.View  {


    @BindView(R.id.rv)
    RecyclerView rootRv;
    LookAutoAddAdapter addAdapter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    String showActivityId;
    /**
     * Second activity id, queried only in change mode. It stays null until setChangeShowActivityId
     * is called and is read only after the content page has arrived.
     */
    String changeShowActivityId;
    /**
     * Rows shown by the adapter. A new list is made on each refresh result, and both success
     * callbacks append to it, so change-mode rows from both requests end up in one list.
     */
    List<Participants> participantsList;

    /**
     * Packs the activity id and the change flag into the arguments bundle. initEvent reads them
     * back under the same keys, so the keys in both places must match.
     */
    public static LookContentInfoFragment getInstance(String showActivityId,boolean isChange){
        LookContentInfoFragment infoFragment = new LookContentInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChange",isChange);
        bundle.putString("showActivityId",showActivityId);
        infoFragment.setArguments(bundle);
        return infoFragment;
    }

    /**
     * Stores the id and triggers a refresh when the layout is already bound. Before binding, the
     * id is only kept and is used by the next fetch.
     */
    public void setChangeShowActivityId(String changeShowActivityId){
        this.changeShowActivityId = changeShowActivityId;
        if (srl!=null){
            srl.autoRefresh();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_look_content_info;
    }

    @Override
    protected LookContentInfoPresenter initPresenter() {
        return new LookContentInfoPresenter(this);
    }

    @Override
    protected void initEvent() {

        isChange = getArguments().getBoolean("isChange");
        showActivityId = getArguments().getString("showActivityId");
        rootRv.setHasFixedSize(true);
        addAdapter = new LookAutoAddAdapter(null);
        addAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty,null));
        addAdapter.bindToRecyclerView(rootRv);
        // Opens the detail screen for the tapped row, ignoring rapid repeat taps and null rows.
        addAdapter.setOnItemClickListener((adapter, view, position) -> {
            Participants key = addAdapter.getData().get(position);
            if (ToolUtils.isFastClick(view.getId())||key==null) {
                return;
            }
            LookContentInfoActivity.jumpTo(mContext,key);
        });
        // Load more is switched off, so in practice only the refresh listener fetches. A refresh
        // restarts at page 1 and sets isRefresh, so the result replaces the list.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(refreshLayout3 -> {
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });
        srl.setOnLoadMoreListener(refreshLayout3 -> {
            isRefresh = false;
            page++;
            getDataForNet(true);
        });
    }

    @Override
    protected void getDataForNet(boolean isShowDialog) {
        mPresenter.getContentInfoList(showActivityId,page,size);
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

    @Override
    public void getContentInfoSuccess(ContentInfo contentInfo) {
        // Only a refresh result ends the refresh animation and starts a new list; a non-refresh
        // result is appended to the existing rows.
        if (isRefresh){
            srl.finishRefresh();
            participantsList = new ArrayList<>();
        }
        List<ContentInfo> list = contentInfo.getList();
        for (ContentInfo info:list) {
            Participants participants = new Participants();
            // Tag 2 marks rows of the current activity in change mode and 0 marks rows outside it;
            // rows from the front list get tag 1.
            participants.setChangeTag(isChange?2:0);
            participants.setItemType(2);
            participants.setContentName(info.getProgramName());
            participants.setContentType(info.getProgramType());
            participants.setChangeDataType(info.getChangeDataType());
            participants.setChangeOperationType(info.getChangeOperationType());
            List<FileData> businessMainAttachDTOList = info.getBusinessMainAttachDTOList();
            // The first attachment becomes the row's file and file path, while the whole list is
            // kept as its attachments. Rows without attachments leave these fields unset.
            if (businessMainAttachDTOList!=null&&!businessMainAttachDTOList.isEmpty()){
                participants.setAttachs(businessMainAttachDTOList);
                participants.setFileData(businessMainAttachDTOList.get(0));
                participants.setFilesPath(businessMainAttachDTOList.get(0).getAttachName());
            }
            participantsList.add(participants);
        }
        // In change mode the list is not shown yet; it is shown once the second request returns.
        // For example, with 3 current and 2 front programs the adapter receives 5 rows, with the
        // current ones first.
        if (isChange){
            mPresenter.getFrontContentList(changeShowActivityId);
        }else {
            addAdapter.setNewData(participantsList);
        }
    }

    @Override
    public void getFrontContentInfoSuccess(ContentInfo contentInfo) {
        List<ContentInfo> list = contentInfo.getList();
        for (ContentInfo info:list) {
            Participants participants = new Participants();
            participants.setChangeTag(1);
            participants.setItemType(2);
            participants.setContentName(info.getProgramName());
            participants.setContentType(info.getProgramType());
            participants.setChangeDataType(info.getChangeDataType());
            participants.setChangeOperationType(info.getChangeOperationType());
            List<FileData> businessMainAttachDTOList = info.getBusinessMainAttachDTOList();
            if (businessMainAttachDTOList!=null&&!businessMainAttachDTOList.isEmpty()){
                participants.setAttachs(businessMainAttachDTOList);
                participants.setFileData(businessMainAttachDTOList.get(0));
                participants.setFilesPath(businessMainAttachDTOList.get(0).getAttachName());
            }
            participantsList.add(participants);
        }
        addAdapter.setNewData(participantsList);
    }

    @Override
    public void fail(String msg) {
        // Either way the layout is told there is no more data, which also ends its pending
        // animation.
        if (isRefresh){
            srl.finishRefreshWithNoMoreData();
        }else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }

}
