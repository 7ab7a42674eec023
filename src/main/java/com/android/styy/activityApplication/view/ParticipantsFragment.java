/*
 * Shows the performers attached to one show activity as a list and lets the user pick, add, edit
 * and delete them. getInstance stores type, mainId and isUpdate as arguments, and initEvent reads
 * them back. getDataForNet then asks the presenter for the change-selection list when isUpdate is
 * true, or for the plain participants list otherwise, and getParticipantsSuccess maps each
 * returned Performers into one Participants row for the adapter. Search, add and edit open other
 * screens for a result, and any OK result refetches through a pull-to-refresh. Deletes go through
 * a dialog and a presenter call, and the success callback removes the remembered row locally.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.AutoAddAdapter;
import com.android.styy.activityApplication.contract.IEditPerformersContract;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.EditPerformersPresenter;
import com.android.styy.activityApplication.request.ReqChange;
import com.android.styy.activityApplication.request.ReqPerformers;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Performers;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 参与人员
 */
@SuppressLint("NonConstantResourceId")
public class ParticipantsFragment extends MvpBaseFragment<EditPerformersPresenter>
    implements IEditPerformersContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.select_person_tv)
    TextView selectPersonTv;
    @BindView(R.id.add_person_tv)
    TextView addPersonTv;
    @BindView(R.id.rv)
    RecyclerView rootRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Built in initEvent with no rows; rows are Participants whose itemType is 4 for group rows
     * and 1 for all others.
     */
    AutoAddAdapter addAdapter;
    private String mainId;
    /**
     * Defaults to -1 when the argument is absent, and is only passed on as an extra to the search
     * and add screens.
     */
    private int type;
    private boolean isUpdate; // true修改操作 false新增操作

    /**
     * Replaced on every successful load with the list that response carried.
     */
    List<Performers> performersList;
    List<ReqPerformers> reqPerformersList;
    private int positionEdit;
    /**
     * Found again later with indexOf, so removal depends on Participants equality; it stays set
     * after the row is removed.
     */
    private Participants delItem;

    /**
     * The keys "type", "mainId" and "isUpdate" must match the ones initEvent reads; a key renamed
     * on one side only reads back as null, -1 or false.
     */
    public static ParticipantsFragment getInstance(int type, String mainId, boolean isUpdate) {
        ParticipantsFragment addressFragment = new ParticipantsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("mainId", mainId);
        bundle.putBoolean("isUpdate", isUpdate);
        addressFragment.setArguments(bundle);
        return addressFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_participants;
    }

    @Override
    protected EditPerformersPresenter initPresenter() {
        // The presenter gets this fragment as its view, so the success and fail callbacks below
        // are its replies.
        return new EditPerformersPresenter(this);
    }

    @Override
    protected void initEvent() {
        titleTv.setText("参演人员");

        // Read here, when the view is set up, so a mainId given earlier through setMainId is
        // overwritten by the argument value.
        mainId = getArguments().getString("mainId");
        type = getArguments().getInt("type", -1);
        isUpdate = getArguments().getBoolean("isUpdate", false);

        // The license_type.json list goes to the adapter with a null data list; rows appear only
        // after setNewData in getParticipantsSuccess.
        List<JsonBean> jsonBeans = ToolUtils.getJsonList(mContext, "license_type.json");
        addAdapter = new AutoAddAdapter(null, jsonBeans);
        // Shown while the adapter holds no rows, for example before the first load or when mainId
        // is empty.
        View empty = View.inflate(mContext, R.layout.view_empty, null);
        addAdapter.setEmptyView(empty);
        addAdapter.bindToRecyclerView(rootRv);
        // positionEdit records the tapped row; delItem keeps the row a delete was confirmed for, so
        // the success callbacks remove that row after the server confirms the delete.
        addAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            positionEdit = position;
            // dto is captured here and used by the dialog callback, so a confirmed delete always
            // refers to the row that was tapped.
            Participants dto = addAdapter.getData().get(position);

            Intent addPeople;
            switch (view.getId()) {
                case R.id.edit_iv:
                    addPeople = new Intent(mContext, ParticipantsSelectActivity.class);
                    addPeople.putExtra("mainId", mainId);
                    addPeople.putExtra("isUpdate", isUpdate);
                    addPeople.putExtra("participants", dto);
                    // Request code 300 marks an edit; an OK return makes onActivityResult refetch
                    // the list.
                    startActivityForResult(addPeople, 300);
                    break;
                case R.id.del_iv:
                    // The delete work sits in the callback handed to the dialog, so delItem
                    // changes only when that callback runs.
                    new DialogCommon(mContext, R.style.dialog, () -> {
                        delItem = dto;
                        // In update mode the delete is sent as a change record that copies every
                        // field of the row, attachments and group members included; in new mode
                        // only the joinor id is sent, as a one-element list.
                        if (isUpdate) {
                            ReqPerformers reqPerformers = new ReqPerformers();
                            reqPerformers.setShowActivityId(mainId);
                            reqPerformers.setChangeOperationType("3"); //3:删除
                            reqPerformers.setAttachs(dto.getAttachs());
                            reqPerformers.setJoinorId(dto.getJoinorId());
                            reqPerformers.setIsdeleted(dto.getIsdeleted());
                            reqPerformers.setJoinorName(dto.getJoinorName());
                            reqPerformers.setJoinorDuty(dto.getJoinorDuty());
                            reqPerformers.setJoinorType(dto.getJoinorType());
                            reqPerformers.setJoinorCount(dto.getJoinorCount());
                            reqPerformers.setEmployeeIds(dto.getEmployeeIds());
                            reqPerformers.setJoinorRegion(dto.getJoinorRegion());
                            reqPerformers.setEmployeeList(dto.getEmployeeList());
                            reqPerformers.setShowGroupJoinorList(dto.getShowGroupJoinorList());
                            mPresenter.savePeopleChange(reqPerformers);
                        } else {
                            //删子项
                            List<String> ids = new ArrayList<>();
                            ids.add(dto.getJoinorId());
                            mPresenter.delPerformers(ids);
                        }
                    }, "确定删除吗?", "取消", "确定").show();

                    break;
            }
        });
        // Load-more is off because each request asks for up to 500 rows at once.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(refreshLayout -> {
            // The inherited isRefresh flag set here makes loadDataFinish end the refresh animation
            // rather than load-more.
            isRefresh = true;
            getDataForNet(false);
        });
    }

    @Override
    protected void getDataForNet(boolean showDialog) {
        // With no mainId there is nothing to fetch, so only the refresh is ended; setMainId can
        // supply the id later and start a refresh.
        if (TextUtils.isEmpty(mainId)) {
            loadDataFinish();
            return;
        }

        // Update mode asks for the change list in one page of up to 500 rows; new mode asks for
        // the participant list with the inherited page value and the same page size.
        if (isUpdate) {
            ReqChange reqChange = new ReqChange();
            reqChange.setShowActivityId(mainId);
            reqChange.setIsAll("0"); //是否显示所有 0 显示关联数据
            reqChange.setShowDelete("2"); //展示删除 0 展示 1不展示  2展示删除选项
            reqChange.setPageNum(1);
            reqChange.setPageSize(500);

            mPresenter.getChangeSelectList(reqChange);
        } else {
            mPresenter.getParticipantsList(mainId, page, 500);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Codes 100 (search) and 200 (add) tell the returns apart, though all three codes lead to the
     * same refresh.
     */
    @OnClick({R.id.select_person_tv, R.id.add_person_tv})
    public void OnClick(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.select_person_tv:
                intent = new Intent(mContext, ActorsSearchActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("mainId", mainId);
                intent.putExtra("isUpdate", isUpdate);
                startActivityForResult(intent, 100);
                break;
            case R.id.add_person_tv:
                intent = new Intent(mContext, ParticipantsSelectActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("mainId", mainId);
                intent.putExtra("isUpdate", isUpdate);
                startActivityForResult(intent, 200);
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // autoRefresh fires the refresh listener, which refetches the whole list; srl is
            // checked because unbind sets it to null.
            if (requestCode == 100 || requestCode == 200 || requestCode == 300) {
                if (srl != null) srl.autoRefresh();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addPerformersSuccess(String msg) {
        // Both delete paths end here or in delPerformersSuccess. The confirmed row is removed
        // locally and no refetch is done.
        ToastUtils.showToastViewInCenter("删除成功");
        removeDelItem();
    }

    /**
     * The row is removed whatever isSuccess holds.
     */
    @Override
    public void delPerformersSuccess(boolean isSuccess) {
        ToastUtils.showToastViewInCenter("删除成功");
        removeDelItem();
    }

    /**
     * Example: rows [A, B, C] with delItem B give index 1 and leave [A, C]. If a reload replaced
     * the rows and no equal row is found, indexOf gives -1 and nothing is removed.
     */
    private void removeDelItem() {
        if (addAdapter == null) return;
        int index = addAdapter.getData().indexOf(delItem);
        if (index >= 0) addAdapter.remove(index);
    }

    @Override
    public void getParticipantsSuccess(Performers item) {
        // The refresh is ended before the rows are mapped.
        loadDataFinish();

        List<Participants> dto = new ArrayList<>();
        // Each Performers becomes exactly one Participants, in the same order.
        performersList = item.getList();
        Participants participants;
        for (Performers top : performersList) {
            participants = new Participants();
            //公共信息
            String joinorType = top.getJoinorType();
            participants.setJoinorType(joinorType);
            participants.setIsdeleted(top.getIsdeleted());
            participants.setEmployeeIds(top.getEmployeeIds());
            participants.setJoinorCount(top.getJoinorCount());
            participants.setEmployeeList(top.getEmployeeList());
            // Overwritten on every loop pass, so after the loop it holds the member list of the
            // last row only.
            reqPerformersList = top.getShowGroupJoinorList();

            // Only these two exact joinorType strings make a group row (itemType 4) with region,
            // group name, member count and approval number; any other value, null included, makes
            // an individual row (itemType 1).
            if (StringUtils.equals(joinorType, "文艺表演团体(非内地)") || StringUtils.equals(joinorType, "文艺表演团体(内地)")) {
                participants.setItemType(4);
                //团体的地址、团体名字、团体总人数设置给每个子项
                participants.setJoinorRegion(top.getJoinorRegion());
                participants.setTeam_name(top.getJoinorName());
                // team_person holds the count as text, so a count of 12 becomes "12".
                participants.setTeam_person(String.valueOf(top.getJoinorCount()));
                participants.setApprovalNum(top.getApprovalNum());

                //赋值
                if (reqPerformersList != null && !reqPerformersList.isEmpty()) {
                    // Reached only with a non-empty member list; otherwise showGroupJoinorList
                    // stays unset on the row.
                    participants.setShowGroupJoinorList(reqPerformersList);
                }
            } else {
                participants.setItemType(1);
            }

            //演员信息
            participants.setJoinorId(top.getJoinorId());
            // These fields are copied for every row, group or not, so the region sits in both
            // joinorRegion and area.
            participants.setArea(top.getJoinorRegion());
            participants.setJoinorName(top.getJoinorName());
            participants.setArtName(top.getArtName());
            participants.setTranslated(top.getTranslated());
            participants.setSex(top.getSex());
            participants.setJoinorDuty(top.getJoinorDuty());
            participants.setCertType(top.getCertType());
            participants.setCertCode(top.getCertCode());
            participants.setStartTime(top.getCertBegindate());
            participants.setEndTime(top.getCertEnddate());
            participants.setBirthday(top.getBirthday());
            participants.setShowActivityId(top.getShowActivityId());

            // 按附件类型分类，赋值到participants
            List<FileData> listFile = top.getAttachs();
            // Each attachment is sorted by attachId into one of three URL and name pairs; an id
            // matching none of them fills no pair but stays in the full list. If two attachments
            // share an id, the later one wins.
            if (listFile != null && !listFile.isEmpty()) {
                for (FileData access : listFile) {
                    switch (access.getAttachId()) {
                        case "D7752BFF68141FD8E040007F0100672C":// 身份证IDCARD
                            participants.setIdentificationUrl(access.getAttach());
                            participants.setIdentificationImg(access.getAttachName());
                            break;
                        case "D76A8CB5CAE702B5E040007F01002835":// 协议书
                            participants.setAgreementUrl(access.getAttach());
                            participants.setAgreementImg(access.getAttachName());
                            break;
                        case "D7752BFF68151FD8E040007F0100672C":// 监护人身份证
                            participants.setGuardianUrl(access.getAttach());
                            participants.setGuardianImg(access.getAttachName());
                            break;
                    }
                }
                // The full list is kept so an update-mode delete can send it back through
                // setAttachs.
                participants.setAttachs(listFile);
            }

            dto.add(participants);
        }
        // setNewData replaces all rows, so a refresh never appends to old data.
        addAdapter.setNewData(dto);
    }

    @Override
    public void getListFail(String msg) {
        // On failure the old rows stay and only the refresh animation is ended.
        loadDataFinish();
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

    /**
     * The refresh this starts runs getDataForNet with the new id; when srl is not bound, only the
     * field is set.
     */
    public void setMainId(String mainId) {
        this.mainId = mainId;
        if (srl != null) srl.autoRefresh();
    }

    /**
     * srl is used without a null check, so this must run while the view is bound.
     */
    public void loadDataFinish() {
        if (isRefresh) {
            srl.finishRefresh();//加载完成
        } else {
            srl.finishLoadMore();//加载完成
        }
    }

}
