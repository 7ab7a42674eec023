/*
 * Shows the performers of one show activity in a pull-to-refresh list, and opens a detail screen
 * when a row is tapped. The fragment is built through getInstance, and initEvent reads those
 * arguments back. A refresh resets the page and asks the presenter for the list, which answers
 * through successGetParticipants or fail. In change mode the first answer only fills
 * participantsList with the changed rows and then requests the original performers. That second
 * callback appends them and gives the combined list to the adapter, so the two callbacks must
 * arrive in that order.
 */
package com.android.styy.activityApplication.view.look.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IGetParticipantsContract;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.GetParticipantsPresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Performers;
import com.android.styy.activityApplication.view.look.adapter.LookAutoAddAdapter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LookParticipantsFragment extends MvpBaseFragment<GetParticipantsPresenter> implements IGetParticipantsContract.View {

    @BindView(R.id.rv)
    RecyclerView rootRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    LookAutoAddAdapter addAdapter;
    /**
     * Both success callbacks share this list: the first one rebuilds it on a refresh, the second
     * appends to it, and the adapter is given this same list.
     */
    List<Participants> participantsList;
    String changeShowActivityId;
    String showActivityId;


    /**
     * Packs the values into the argument Bundle, which survives recreation of the fragment.
     * initEvent reads isChange and showActivityId back under these same keys, so renaming a key
     * means changing it in both places.
     */
    public static LookParticipantsFragment getInstance(int type, String showActivityId, boolean isChange) {
        LookParticipantsFragment fragment = new LookParticipantsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isChange", isChange);
        bundle.putString("showActivityId", showActivityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_look_participants;
    }

    @Override
    protected GetParticipantsPresenter initPresenter() {
        return new GetParticipantsPresenter(this);
    }

    @Override
    protected void initEvent() {
        // getArguments() is used without a null check, so the fragment must be created through
        // getInstance.
        isChange = getArguments().getBoolean("isChange");
        showActivityId = getArguments().getString("showActivityId");
        rootRv.setHasFixedSize(true);

        // The adapter starts with no data and shows the empty layout until setNewData supplies
        // rows.
        addAdapter = new LookAutoAddAdapter(null);
        addAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        addAdapter.bindToRecyclerView(rootRv);
        addAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Drops repeated taps on the same view that ToolUtils.isFastClick reports as coming
            // too quickly.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            // Rows without a participant type text are ignored, because the switch below routes on
            // that text.
            Participants participants = addAdapter.getData().get(position);
            if (participants == null || TextUtils.isEmpty(participants.getJoinorType())) {
                return;
            }
            // Routes by the participant type text. Non-mainland and mainland individual actors
            // open separate screens, both troupe types share the team screen, and any other text
            // leaves the tap without effect.
            switch (participants.getJoinorType()) {
                case "个体演员(非内地)":
                    LookNonMainlandActorsActivity.jumpTo(mContext, participants);
                    break;
                case "个体演员(内地)":
                    LookActorsDetailsActivity.jumpTo(mContext, participants);
                    break;
                case "文艺表演团体(内地)":
                case "文艺表演团体(非内地)":
                    LookTeamDetailsActivity.jumpTo(mContext, participants);
                    break;
            }

        });
        // Only pull-to-refresh is offered, so page is always reset to 1 and the whole list is
        // fetched again.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });
    }


    @Override
    protected void getDataForNet(boolean isvisble) {
        // Sends showActivityId and the change flag; the reply arrives through
        // successGetParticipants or fail. The isvisble argument is not consulted.
        mPresenter.getParticipantsList(showActivityId, isChange);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    //成功获取演职人员
    @Override
    public void successGetParticipants(Performers performers) {
        // In change mode the spinner keeps running until successFrontPerformersList, because the
        // list is not complete before then.
        if (!isChange && isRefresh) {
            srl.finishRefresh();
        }
        // A refresh starts a new list; otherwise the rows are appended to the existing one.
        if (isRefresh) {
            participantsList = new ArrayList<>();
        }
        for (Performers per : performers.getList()) {
            Participants participants = new Participants();
            // changeTag 2 marks rows from the changed list and 0 marks rows from a plain listing;
            // the original rows added later get 1.
            participants.setChangeTag(isChange ? 2 : 0);
            // Maps the type text to participantsType. For example, 个体演员(内地) gives 3 and 文艺表演团体(内地)
            // gives 2. An empty or unlisted text keeps the default 0, the same value as
            // 文艺表演团体(非内地).
            int tuanIndexType = 0;
            String joinorType = per.getJoinorType();
            if (!StringUtils.isEmpty(joinorType)) {
                switch (joinorType) {
                    case "个体演员(内地)":
                        tuanIndexType = 3;
                        break;
                    case "个体演员(非内地)":
                        tuanIndexType = 1;
                        break;
                    case "文艺表演团体(内地)":
                        tuanIndexType = 2;
                        break;
                    case "文艺表演团体(非内地)":
                        tuanIndexType = 0;
                        break;
                }
            }
            participants.setChangeDataType(per.getChangeDataType());
            participants.setChangeOperationType(per.getChangeOperationType());
            participants.setParticipantsType(tuanIndexType);
            participants.setJoinorType(joinorType);    //所有的人
            participants.setCountryCode(per.getCountryCode());
            participants.setStartTime(per.getCertBegindate());
            participants.setEndTime(per.getCertEnddate());
            participants.setName(per.getJoinorName());   //个体，演员
            participants.setArt_name(per.getArtName()); //个体，演员
            participants.setSecond_name(per.getTranslated()); //个体，演员
            participants.setTeam_name(per.getJoinorName());
            // The count is stored as text through String.valueOf, so a count of 5 becomes "5".
            participants.setTeam_person(String.valueOf(per.getJoinorCount()));
            participants.setSex(per.getSex());
            participants.setJob(per.getJoinorDuty());
            participants.setLicenseType(per.getCertType());
            participants.setLicenseNo(per.getCertCode());
            participants.setApprovalNum(per.getApprovalNum());
            participants.setBirth(per.getBirthday());
            participants.setAttachs(per.getAttachs());
            setAttachNames(participants);
            participants.setShowGroupJoinorList(per.getShowGroupJoinorList());
            // Any type text containing 个体 gets item type 1, and every other text gets 4.
            if (joinorType != null && joinorType.contains("个体")) {
                participants.setItemType(1);
            } else {
                participants.setItemType(4);
            }
            participantsList.add(participants);
        }
        // In change mode the adapter is not updated yet; the original performers are fetched first
        // and shown together with these rows.
        if (isChange) {
            mPresenter.getFrontPerformersList(showActivityId);
        } else {
            addAdapter.setNewData(participantsList);
        }
    }

    //获取原始的参演者列表
    @Override
    public void successFrontPerformersList(Performers performers) {
        // Finishes the refresh that successGetParticipants left open in change mode.
        if (isChange && isRefresh) {
            srl.finishRefresh();
        }
        // Appends without resetting the list, so the changed rows from successGetParticipants stay
        // first and the original rows follow.
        for (Performers per : performers.getList()) {
            Participants participants = new Participants();
            // changeTag 1 marks the original rows. The mapping below is the same as in
            // successGetParticipants, so any change to one must be repeated in the other.
            participants.setChangeTag(1);
            int tuanIndexType = 0;
            String joinorType = per.getJoinorType();
            if (!StringUtils.isEmpty(joinorType)) {
                switch (joinorType) {
                    case "个体演员(内地)":
                        tuanIndexType = 3;
                        break;
                    case "个体演员(非内地)":
                        tuanIndexType = 1;
                        break;
                    case "文艺表演团体(内地)":
                        tuanIndexType = 2;
                        break;
                    case "文艺表演团体(非内地)":
                        tuanIndexType = 0;
                        break;
                }
            }
            participants.setChangeDataType(per.getChangeDataType());
            participants.setChangeOperationType(per.getChangeOperationType());
            participants.setParticipantsType(tuanIndexType);
            participants.setJoinorType(joinorType);    //所有的人
            participants.setCountryCode(per.getCountryCode());
            participants.setStartTime(per.getCertBegindate());
            participants.setEndTime(per.getCertEnddate());
            participants.setName(per.getJoinorName());   //个体，演员
            participants.setArt_name(per.getArtName()); //个体，演员
            participants.setSecond_name(per.getTranslated()); //个体，演员
            participants.setTeam_name(per.getJoinorName());
            participants.setTeam_person(String.valueOf(per.getJoinorCount()));
            participants.setSex(per.getSex());
            participants.setJob(per.getJoinorDuty());
            participants.setLicenseType(per.getCertType());
            participants.setLicenseNo(per.getCertCode());
            participants.setApprovalNum(per.getApprovalNum());
            participants.setBirth(per.getBirthday());
            participants.setAttachs(per.getAttachs());
            setAttachNames(participants);
            participants.setShowGroupJoinorList(per.getShowGroupJoinorList());
            if (joinorType != null && joinorType.contains("个体")) {
                participants.setItemType(1);
            } else {
                participants.setItemType(4);
            }
            participantsList.add(participants);
        }
        addAdapter.setNewData(participantsList);
    }

    // 按附件类型分类，赋值到participants（同 ParticipantsFragment）
    private void setAttachNames(Participants participants) {
        if (participants.getAttachs() == null) return;
        for (FileData access : participants.getAttachs()) {
            switch (access.getAttachId()) {
                case "D7752BFF68141FD8E040007F0100672C":// 身份证IDCARD
                    participants.setIdentificationImg(access.getAttachName());
                    break;
                case "D76A8CB5CAE702B5E040007F01002835":// 协议书
                    participants.setAgreementImg(access.getAttachName());
                    break;
            }
        }
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void fail(String message) {
        // Closes the spinner so a failed refresh does not leave it running; the rows already shown
        // stay as they were.
        if (isRefresh) {
            srl.finishRefresh();
        }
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

    /**
     * Stores the id and, once the view is bound, triggers the refresh listener, which reloads
     * through getDataForNet. Before binding, srl is null and only the id is kept.
     */
    public void setChangeShowActivityId(String changeShowActivityId) {
        this.changeShowActivityId = changeShowActivityId;
        if (srl != null) {
            srl.autoRefresh();
        }
    }
}
