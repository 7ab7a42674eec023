/*
 * Shows the performance session list of an approval detail screen and opens
 * ApprovalSessionDetailActivity for the tapped row. bindPerSessionList refills the list object the
 * adapter was created on in initEvent and notifies the adapter only once it exists. A tap turns
 * the row's PerformancesRes into a Participants with item type 3 carrying venue, address, session
 * count, time range, license number, change markers and attachments. There is no presenter, and
 * the load and error callbacks are empty.
 */
package com.android.styy.approvalDetail.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.approvalDetail.adapter.ApprovalPerSessionAdapter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批详情-场次信息列表
 */
public class ApprovalPerSessionFragment extends MvpBaseFragment {

    // 场地证明附件的 attachId
    private static final String FILE_ID_SITE_CERTIFICATE = "8303fd2bf28b4842981abd1ef261bcca";

    @BindView(R.id.rv)
    RecyclerView rootRv;

    /**
     * Only cleared and refilled, never replaced, so it stays the list object handed to the
     * adapter.
     */
    private List<PerformancesRes> mPerformList = new ArrayList<>();
    private ApprovalPerSessionAdapter perSessionAdapter;

    public static ApprovalPerSessionFragment newsInstance() {
        ApprovalPerSessionFragment fragment = new ApprovalPerSessionFragment();

        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_approval_per_session_layout;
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

        perSessionAdapter = new ApprovalPerSessionAdapter(mPerformList);
        // The adapter shows this view while mPerformList is empty.
        perSessionAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        perSessionAdapter.bindToRecyclerView(rootRv);

        perSessionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Returns without opening anything when ToolUtils.isFastClick reports true for this
            // view id.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }

            PerformancesRes inform = perSessionAdapter.getData().get(position);
            Participants participants = covertParticipantsData(inform);
            if (participants == null) {
                return;
            }

            ApprovalSessionDetailActivity.jumpTo(mContext, participants);
        });
    }

    /**
     * Copies list into mPerformList; a null list leaves it empty. Called before initEvent, the
     * adapter is still null and the rows appear once initEvent builds it. Returns this for
     * chaining after newsInstance().
     */
    public ApprovalPerSessionFragment bindPerSessionList(List<PerformancesRes> list) {

        mPerformList.clear();
        if (list != null) {
            mPerformList.addAll(list);
        }

        if (perSessionAdapter != null) {
            perSessionAdapter.notifyDataSetChanged();
        }

        return this;
    }

    /**
     * Returns null only for a null inform; otherwise every field below is copied, even when null.
     */
    private Participants covertParticipantsData(PerformancesRes inform) {
        if (inform == null) {
            return null;
        }

        Participants participants = new Participants();
        participants.setItemType(3);

        // The place type arrives as a string. A null or non-numeric value leaves the venue type
        // unset.
        try {
            participants.setVenueType(Integer.parseInt(inform.getPlaceType()));
        } catch (NumberFormatException ignored) {
            // venue type stays at its default
        }
        participants.setSiteName(inform.getPlaceName());
        participants.setResidence(inform.getPlaceAddress());
        participants.setDetailedAddress(inform.getPlaceAddressDetail());
        participants.setNumberOfPerformances(inform.getScreenCount());
        // ToolUtils.covertAlcSessionTime combines the begin and end dates into the single
        // performances value.
        participants.setPerformances(ToolUtils.covertAlcSessionTime(inform.getBeginDate(), inform.getEndDate()));
        participants.setPlaceLicenseNo(inform.getPlaceLicenseNo());
        participants.setChangeDataType(inform.getChangeDataType());
        participants.setChangeOperationType(inform.getChangeOperationType());

        List<FileData> mAttachDTOList = inform.getBusinessMainAttachDTOList();
        // Set before the empty check, so a null or empty list is stored as it is, while
        // setAttachInfo below only ever receives a non-empty list.
        participants.setAttachs(mAttachDTOList);
        if (mAttachDTOList != null && !mAttachDTOList.isEmpty()) {
            participants.setAttachInfo(mAttachDTOList);
            // Takes the site certificate name from the first attachment whose attachId matches
            // FILE_ID_SITE_CERTIFICATE; null entries and empty ids are skipped, and with no match
            // the certificate stays unset. For [x, cert, cert2] the name of cert is used and the
            // loop stops there.
            for (FileData data : mAttachDTOList) {
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getAttachId())) {
                        if (StringUtils.equals(FILE_ID_SITE_CERTIFICATE, data.getAttachId())) {
                            participants.setSiteCertificate(data.getAttachName());
                            break;
                        }
                    }
                }
            }
        }
        return participants;
    }

    @Override
    public void ShowNoData() {

    }
}
