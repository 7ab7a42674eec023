/*
 * Lists performers in a RecyclerView and opens a detail screen when one is tapped.
 * bindParticipantsList replaces the shared list, and it can do so before the view exists. On a
 * tap, the Performers item is converted into a Participants object, and its joinorType text
 * chooses one of three look activities. Attachment taps open the file through ToolUtils.openFile.
 */
package com.android.styy.approvalDetail.view.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.callback.FileDataClickCallback;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.request.ReqPerformers;
import com.android.styy.activityApplication.response.Employee;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Performers;
import com.android.styy.activityApplication.view.look.view.LookActorsDetailsActivity;
import com.android.styy.activityApplication.view.look.view.LookNonMainlandActorsActivity;
import com.android.styy.activityApplication.view.look.view.LookTeamDetailsActivity;
import com.android.styy.approvalDetail.adapter.ApprovalPerformerAdapter;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ApprovalParticipantsFragment extends MvpBaseFragment {

    @BindView(R.id.rv)
    RecyclerView rootRv;

    ApprovalPerformerAdapter performerAdapter;

    /**
     * The adapter holds this very list, so bindParticipantsList changes its contents in place
     * instead of replacing the reference.
     */
    List<Performers> mPerformers = new ArrayList<>();

    public static ApprovalParticipantsFragment newsInstance() {
        return new ApprovalParticipantsFragment();
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_approval_participants_layout;
    }


    @Override
    protected void initEvent() {

        performerAdapter = new ApprovalPerformerAdapter(mPerformers);
        // The empty view shows while mPerformers has no entries, for example before
        // bindParticipantsList is called or after it is given null.
        performerAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));

        performerAdapter.bindToRecyclerView(rootRv);

        performerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Repeated taps on the same view within the fast-click window are ignored, so a detail
            // screen is not opened twice.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }

            // The switch compares the original text of joinorType, not the numeric type. Any text
            // that matches none of the cases opens nothing.
            Participants participants = convertToParticipant(performerAdapter.getData().get(position));
            if (participants != null && !TextUtils.isEmpty(participants.getJoinorType())) {
                switch (participants.getJoinorType()) {
                    case "文艺表演团体(内地)":
                    case "文艺表演团体(非内地)":
                        LookTeamDetailsActivity.jumpTo(mContext, participants);
                        break;
                    case "个体演员(内地)":
                        LookActorsDetailsActivity.jumpTo(mContext, participants);
                        break;
                    case "个体演员(非内地)":
                        LookNonMainlandActorsActivity.jumpTo(mContext, participants);
                        break;
                }

            }
        });

        performerAdapter.setFileDataClickCallback(new FileDataClickCallback() {
            @Override
            public void onFileClick(FileData fileData) {
                if (fileData != null) {
                    ToolUtils.openFile(getContext(), fileData.getAttach());
                }
            }
        });
    }

    /**
     * When called before initEvent, the adapter is still null, so only the list is filled and it
     * appears when the adapter is created. Passing null empties the list. The method returns this
     * so it can be chained after newsInstance.
     */
    public ApprovalParticipantsFragment bindParticipantsList(List<Performers> participantsList) {
        mPerformers.clear();
        if (participantsList != null)
            mPerformers.addAll(participantsList);
        if (performerAdapter != null)
            performerAdapter.notifyDataSetChanged();
        return this;
    }

    @Override
    protected void getDataForNet(boolean pull) {

    }

    /**
     *joinorType	参演人员(团体)类型
     * 0:文艺表演团体(非内地)1个体演员(非内地)2文艺表演团体(内地)3个体演员(内地)
     */
    private Participants convertToParticipant(Performers performers) {

        if (performers == null) {
            return null;
        }

        Participants participants = new Participants();
        String joinorType = performers.getJoinorType();
        // The text is mapped to the codes listed above. For example, "个体演员(内地)" gives 3, while an
        // empty, null or unknown type falls back to 0.
        int participantsType;
        if (!StringUtils.isEmpty(joinorType)) {
            switch (joinorType) {
                case "文艺表演团体(非内地)":
                    participantsType = 0;
                    break;
                case "个体演员(非内地)":
                    participantsType = 1;
                    break;
                case "文艺表演团体(内地)":
                    participantsType = 2;
                    break;
                case "个体演员(内地)":
                    participantsType = 3;
                    break;
                default:
                    participantsType = 0;
                    break;
            }
        } else {
            participantsType = 0;
        }
        //参演人员(团体)类型   joinorType
        participants.setChangeDataType(performers.getChangeDataType());
        participants.setChangeOperationType(performers.getChangeOperationType());
        participants.setParticipantsType(participantsType);

        participants.setJoinorType(joinorType);
        participants.setCountryCode(performers.getCountryCode());

        participants.setStartTime(performers.getCertBegindate());
        participants.setEndTime(performers.getCertEnddate());

        participants.setName(performers.getJoinorName());
        participants.setArt_name(performers.getArtName());
        participants.setSecond_name(performers.getTranslated());
        participants.setTeam_name(performers.getCompName());
        participants.setCompName(performers.getJoinorName());
        // String.valueOf turns the count into text for the team size field.
        participants.setTeam_person(String.valueOf(performers.getJoinorCount()));

        participants.setSex(performers.getSex());//参演人员(个人)性别
        participants.setJob(performers.getJoinorDuty());

        participants.setLicenseType(performers.getCertType());// 证件类型
        participants.setLicenseNo(performers.getCertCode());
        participants.setApprovalNum(performers.getApprovalNum());
        participants.setBirth(performers.getBirthday());
        // approvalAttach is used only when attachs is null.
        participants.setAttachs(performers.getAttachs() != null ? performers.getAttachs() : performers.getApprovalAttach());


        // Each member's certificate type is turned into display text through DictionaryManager.
        // joinorCount is then set to the size of the member list, so three members give "3"
        // whatever getJoinorCount returned, while team_person keeps that earlier count.
        if (performers.getShowGroupJoinorList() != null) {
            List<Employee> employeeList = new ArrayList<>();
            //有成员列表
            for (int j = 0; j < performers.getShowGroupJoinorList().size(); j++) {
                ReqPerformers ap = performers.getShowGroupJoinorList().get(j);
                Employee employee = new Employee();
                employee.setEmplName(ap.getJoinorName());
                employee.setArtName(ap.getArtName());
                employee.setSex(ap.getSex());
                employee.setCardType(DictionaryManager.getInstance().getLicenseType(ap.getCertType()));
                employee.setCardCode(ap.getCertCode());
                employeeList.add(employee);
            }
            participants.setEmployeeList(employeeList);
            participants.setJoinorCount(employeeList.size() + "");
        }
        // Types whose text contains "个体" get item type 1. Every other type, including null, gets
        // 4.
        if (joinorType != null && joinorType.contains("个体")) {
            participants.setItemType(1);
        } else
            participants.setItemType(4);

        return participants;
    }

    /**
     * These view-state callbacks are left empty.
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
