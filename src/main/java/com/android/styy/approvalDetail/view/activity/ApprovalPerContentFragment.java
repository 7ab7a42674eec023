/*
 * Shows the program list of an approval detail screen and opens a read-only detail page for the
 * tapped row. The host pushes rows in through bindPerContentList, which refills the same list
 * object the adapter was built on in initEvent, so it can be called before or after the view
 * exists. A tap looks up the row, converts its ContentInfo into a Participants with item type 2
 * and hands that to LookContentInfoActivity.jumpTo. No presenter or network load is used, and the
 * loading and error callbacks do nothing.
 */
package com.android.styy.approvalDetail.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.view.look.view.LookContentInfoActivity;
import com.android.styy.approvalDetail.adapter.ApprovalPerContentAdapter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批详情-节目信息列表
 */
public class ApprovalPerContentFragment extends MvpBaseFragment {


    @BindView(R.id.rv)
    RecyclerView rootRv;

    /**
     * Only ever cleared and refilled, never reassigned, so it stays the list object passed to the
     * adapter's constructor.
     */
    private List<ContentInfo> mContentList = new ArrayList<>();
    private ApprovalPerContentAdapter perContentAdapter;

    public static ApprovalPerContentFragment newsInstance() {
        return new ApprovalPerContentFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_approval_per_content_layout;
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

        perContentAdapter = new ApprovalPerContentAdapter(mContentList);
        // The adapter shows this view while mContentList is empty, for example after
        // bindPerContentList received null.
        perContentAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        perContentAdapter.bindToRecyclerView(rootRv);

        perContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Returns without opening anything when ToolUtils.isFastClick reports true for this
            // view id.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }

            ContentInfo contentInfo = perContentAdapter.getData().get(position);
            Participants participants = covertToParticipantData(contentInfo);
            if (participants == null) {
                return;
            }

            LookContentInfoActivity.jumpTo(mContext, participants);

        });
    }

    /**
     * Returns null only for a null input; otherwise it returns a Participants with item type 2
     * holding the program name, program type and both change markers.
     */
    private Participants covertToParticipantData(ContentInfo contentInfo) {
        if (contentInfo == null) {
            return null;
        }

        Participants participants = new Participants();
        participants.setItemType(2);
        participants.setContentName(contentInfo.getProgramName());
        participants.setContentType(contentInfo.getProgramType());
        participants.setChangeDataType(contentInfo.getChangeDataType());
        participants.setChangeOperationType(contentInfo.getChangeOperationType());

        // Falls back to getAttachDTOList only when the business list is null; an empty business
        // list is kept, so business = [] with plain = [a] sets no attachment at all.
        List<FileData> mAttachDTOList = contentInfo.getBusinessMainAttachDTOList() == null ?
                contentInfo.getAttachDTOList() :
                contentInfo.getBusinessMainAttachDTOList();
        if (mAttachDTOList != null && !mAttachDTOList.isEmpty()) {
            participants.setAttachs(mAttachDTOList);
            // The first attachment becomes the primary file and supplies the files path: for [a,
            // b] fileData is a and filesPath is a's attach name, while setAttachs receives all of
            // [a, b].
            participants.setFileData(mAttachDTOList.get(0));
            participants.setFilesPath(mAttachDTOList.get(0).getAttachName());
        }
        return participants;
    }

    /**
     * Can run before initEvent: the adapter is still null then, the rows wait in mContentList and
     * appear once initEvent builds the adapter. Returns this so the call can follow
     * newsInstance().
     */
    public ApprovalPerContentFragment bindPerContentList(List<ContentInfo> list) {
        mContentList.clear();
        if (list != null) {
            mContentList.addAll(list);
        }

        if (perContentAdapter != null) {
            perContentAdapter.notifyDataSetChanged();
        }

        return this;
    }


    @Override
    public void ShowNoData() {

    }
}
