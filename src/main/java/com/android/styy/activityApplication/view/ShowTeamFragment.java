/*
 * Builds and runs a form for a performing group's registration, in one of two modes picked by the
 * "type" argument. In mode 1 the user enters group members through AddTeamMemberActivity. In mode
 * 2 the user looks up a licence number through the presenter and ticks employees from the list it
 * returns. Form rows are BaseInfo entries that wrap shared BaseInfoType constants, and those
 * constants hold the entered text, so initEvent resets or pre-fills them before building rows. An
 * attachment pick runs from a row click through requestPermission, DialogUpload, onActivityResult
 * and uploadFile to the presenter, and uploadSuccess records the result; getBaseInfo later gathers
 * rows, attachments and members into one ReqPerformers.
 */
package com.android.styy.activityApplication.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.BaseInfoAdapter;
import com.android.styy.activityApplication.adapter.EmployeeAdapter;
import com.android.styy.activityApplication.adapter.MemberAdapter;
import com.android.styy.activityApplication.contract.IFindPerformersContract;
import com.android.styy.activityApplication.model.BaseInfo;
import com.android.styy.activityApplication.model.BaseInfoType;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.FindPerformersPresenter;
import com.android.styy.activityApplication.request.ReqEmployeeList;
import com.android.styy.activityApplication.request.ReqPerformers;
import com.android.styy.activityApplication.response.Employee;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.FindPerformers;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.android.styy.work.request.Filters;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 创建展演登记信息团体信息
 */
@SuppressLint("NonConstantResourceId")
public class ShowTeamFragment extends MvpBaseFragment<FindPerformersPresenter>
        implements IFindPerformersContract.View {

    /**
     * Passed as the decor view of the country picker, so the picker is drawn inside this layout.
     */
    @BindView(R.id.root_fl)
    FrameLayout rootView;
    @BindView(R.id.show_team_rv)
    RecyclerView showTeamRv;
    /**
     * Created once in initDialog, shown only after permissions are granted, and dismissed in
     * onDestroyView.
     */
    DialogUpload dialogUpload;
    /**
     * Country entries loaded from all_countries.json; the picker's options1 index selects one of
     * them.
     */
    private List<JsonBean> jsonBeanList1;
    /**
     * Built on the first click on the region row, then reused for later clicks.
     */
    private OptionsPickerView<JsonBean> optionsPickerView1;
    BaseInfoAdapter infoAdapter;
    MemberAdapter memberAdapter;
    EmployeeAdapter employeeAdapter;
    /**
     * Attachments uploaded in this session, filled through uploadSuccess and sent by getBaseInfo
     * as the request's attachment list.
     */
    private List<FileData> fileDataList = new ArrayList<>();
    /**
     * Read from the arguments in initEvent; only 1 and 2 build rows, so any other value leaves the
     * form empty.
     */
    private int type;
    /**
     * The record being edited, read from the arguments; it is null when a new entry is being
     * created.
     */
    Participants participants;
    @BindView(R.id.add_person_tv)
    TextView addPersonTv;
    @BindView(R.id.employee_rv)
    RecyclerView employeeRv;

    /**
     * Region picked in this session; while it is empty, getBaseInfo falls back to the region of
     * participants.
     */
    private String country = "";
    /**
     * Set by the attachment row the user last clicked. uploadFile uses it to decide which row's
     * views show the pick, and passes it to the presenter as the attachment id.
     */
    private String upload_type;
    /**
     * Views of the Files or LicenseAgreement row, captured when the row is clicked so that
     * uploadFile updates the row that started the pick.
     */
    LinearLayout teamFileLl;
    TextView teamFileTv;
    ImageView teamIv;
    LinearLayout teamLl;
    TextView teamTv;
    /**
     * Index of the member row last clicked; a result for request 300 replaces the member at this
     * index.
     */
    int editPosition;
    /**
     * Result of the image picker (188), while filePathList holds the file picker's result (100);
     * each pick clears both lists, so uploadFile uses only the one just filled.
     */
    private List<LocalMedia> imageList;
    private List<String> filePathList;
    String teamName = "";
    @BindView(R.id.member_ll)
    LinearLayout memberLl;
    @BindView(R.id.team_member_rv)
    RecyclerView teamMemberRv;
    /**
     * Views of the Agreement row, captured on click in the same way as the team views.
     */
    LinearLayout agreementLl;
    TextView agreementTv;
    ImageView agreementIv;
    LinearLayout agreementFileLl;
    TextView agreementFileTv;
    /**
     * Local path last handed to the presenter for upload from each of the two attachment rows.
     */
    String sourceAgreement;
    String sourceTeam;

    /**
     * Creates a blank form; initEvent reads "type" back from these arguments.
     */
    public static ShowTeamFragment getInstance(int type) {
        ShowTeamFragment fragment = new ShowTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates a form pre-filled from a stored record, which is stored in the arguments as a
     * Serializable.
     */
    public static ShowTeamFragment getInstance(int type, Participants participants) {
        ShowTeamFragment fragment = new ShowTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("participants", participants);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 创建演出团体信息保存请求
     */
    public ReqPerformers getBaseInfo() {
        // Returns null before initEvent has set rows, or when the type built no rows.
        if (infoAdapter == null || infoAdapter.getData().isEmpty()) return null;
        ReqPerformers startBack = new ReqPerformers();
        // Rows other than the three cases below add nothing to the request.
        for (BaseInfo baseInfo : infoAdapter.getData()) {
            switch (baseInfo.getBaseInfoType()) {
                case Area_new:
                    // A region picked in this session wins; the stored region is used only if none
                    // was picked.
                    if (participants != null && StringUtils.isEmpty(country)) {
                        country = participants.getJoinorRegion();
                    }
                    startBack.setJoinorRegion(country);
                    break;
                case Team:
                    // The row content is used; when editing, participants.getTeam_name() is used
                    // only if the row holds no name.
                    teamName = StringUtils.isEmpty(baseInfo.getContent()) ? baseInfo.getBaseInfoType().getContent() : baseInfo.getContent();
                    if (participants != null && StringUtils.isEmpty(teamName)) {
                        teamName = participants.getTeam_name();
                    }
                    startBack.setJoinorName(teamName);
                    break;
                case Search:
                    // Uses the Search row's content, or else the constant's content, which the
                    // search button sets when a lookup starts.
                    startBack.setApprovalNum(StringUtils.isEmpty(baseInfo.getContent()) ? baseInfo.getBaseInfoType().getContent() : baseInfo.getContent());
                    break;
            }
        }
        // Stored attachments are copied in unless one with the same id was uploaded in this
        // session.
        if (participants != null && participants.getAttachs() != null) {
            for (FileData stored : participants.getAttachs()) {
                // A stored attachment with no id is added whenever the list does not already
                // contain it.
                if (!fileDataList.contains(stored) && (StringUtils.isEmpty(stored.getAttachId()) || !hasAttach(stored.getAttachId()))) {
                    fileDataList.add(stored);
                }
            }
        }
        // Attachments are set before the member handling, so the early return below still carries
        // them.
        startBack.setAttachs(fileDataList);
        if (memberAdapter != null) {
            // In mode 1 with no members, the request is returned with no member list set.
            if (memberAdapter.getData().isEmpty()) {
                return startBack;
            }
            startBack.setShowGroupJoinorList(memberAdapter.getData());
        } else if (employeeAdapter != null) {
            List<ReqPerformers> employeeList = new ArrayList<>();
            for (Employee employee : employeeAdapter.getData()) {
                if (employee.isCheck()) {
                    ReqPerformers data = new ReqPerformers();
                    data.setSex(employee.getSex());
                    data.setJoinorId(employee.getId());
                    data.setArtName(employee.getArtName());
                    data.setSubject(employee.getSubject());
                    data.setCertType(employee.getCardType());
                    data.setCertCode(employee.getCardCode());
                    data.setJoinorName(employee.getEmplName());
                    employeeList.add(data);
                }
            }
            startBack.setShowGroupJoinorList(employeeList);
        }
        return startBack;
    }

    /**
     * Linear scan of this session's attachments by id; TextUtils.equals also matches two null ids.
     */
    private boolean hasAttach(String attachId) {
        for (FileData d : fileDataList) {
            if (TextUtils.equals(d.getAttachId(), attachId)) return true;
        }
        return false;
    }

    public int getType() {
        return type;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_show_team;
    }

    @Override
    protected FindPerformersPresenter initPresenter() {
        return new FindPerformersPresenter(this);
    }

    /**
     * Nothing is loaded at start; lookups only happen on user actions in mode 2.
     */
    @Override
    protected void getDataForNet(boolean isShowView) {
    }

    @Override
    protected void initEvent() {
        // The dialog must exist before any row click, because requestPermission shows it once
        // permissions are granted.
        initDialog();
        // License types from license_type.json, handed to whichever member adapter this mode
        // builds.
        List<JsonBean> jsonList2 = ToolUtils.getJsonList(mContext, "license_type.json");
        jsonBeanList1 = ToolUtils.getJsonList(mContext, "all_countries.json");
        showTeamRv.setFocusable(false);
        showTeamRv.setHasFixedSize(true);
        showTeamRv.setFocusableInTouchMode(false);
        // Starts with no data; the rows are set at the end of this method by setNewData.
        infoAdapter = new BaseInfoAdapter(null);
        infoAdapter.bindToRecyclerView(showTeamRv);
        //条目点击事件
        infoAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            BaseInfo baseInfo = infoAdapter.getData().get(position);
            // The picker below is built once, and its callback keeps the contentTv and baseInfo of
            // the click that built it; there is one Area_new row, so these refer to the same row
            // each time.
            TextView contentTv = (TextView) adapter.getViewByPosition(position, R.id.select_tv);
            switch (baseInfo.getBaseInfoType()) {
                case Area_new:
                    if (optionsPickerView1 == null) {
                        optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                            // Stores the choice in the country field for getBaseInfo and in the
                            // constant, so a redraw of the row keeps showing it.
                            country = jsonBeanList1.get(options1).getPickerViewText();
                            contentTv.setText(country);
                            baseInfo.getBaseInfoType().setContent(country);
                        }).setDecorView(rootView)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();
                        optionsPickerView1.setPicker(jsonBeanList1);
                    }
                    optionsPickerView1.show(view, true);
                    break;
            }
        });
        //点击事件
        infoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            BaseInfo baseInfo = infoAdapter.getData().get(position);
            switch (baseInfo.getBaseInfoType()) {
                case Search:
                    // Only the search button starts a lookup. The trimmed number is also stored in
                    // the constant so that getBaseInfo can fall back to it, and the result arrives
                    // in findPerformersSuccess.
                    if (view.getId() == R.id.license_search_tv) {
                        EditText editText = (EditText) adapter.getViewByPosition(position, R.id.select_tv);
                        // An empty or blank number shows a toast and sends no request.
                        if (StringUtils.isEmpty(editText.getText().toString().trim())) {
                            ToastUtils.showToastViewInCenter("请输入许可/备案证号");
                        } else {
                            baseInfo.getBaseInfoType().setContent(editText.getText().toString().trim());
                            mPresenter.findPerformers(editText.getText().toString().trim());
                        }
                    }
                    break;
                case LicenseAgreement:
                case Files:
                    // LicenseAgreement and Files share this id and the team views. The row's views
                    // are captured now, because the upload finishes later in uploadFile.
                    upload_type = "D76A8CB5CAE702B5E040007F01002835";
                    teamTv = (TextView) adapter.getViewByPosition(position, R.id.tv_img_name);
                    teamIv = (ImageView) adapter.getViewByPosition(position, R.id.img);
                    teamFileTv = (TextView) adapter.getViewByPosition(position, R.id.tv_file_name);
                    teamLl = (LinearLayout) adapter.getViewByPosition(position, R.id.img_ll);
                    teamFileLl = (LinearLayout) adapter.getViewByPosition(position, R.id.file_ll);
                    if (view.getId() == R.id.up_files_tv) {
                        // Permissions are requested only for the upload button; other child clicks
                        // on this row just capture the views and the type.
                        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    break;
                case Agreement:
                    // The Agreement row uses its own id and its own set of views, so its pick does
                    // not overwrite the team row.
                    upload_type = "D7752BFF68171FD8E040007F0100672C";
                    agreementTv = (TextView) adapter.getViewByPosition(position, R.id.tv_img_name);
                    agreementIv = (ImageView) adapter.getViewByPosition(position, R.id.img);
                    agreementFileTv = (TextView) adapter.getViewByPosition(position, R.id.tv_file_name);
                    agreementLl = (LinearLayout) adapter.getViewByPosition(position, R.id.img_ll);
                    agreementFileLl = (LinearLayout) adapter.getViewByPosition(position, R.id.file_ll);
                    if (view.getId() == R.id.up_files_tv) {
                        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    break;
            }
        });

        List<BaseInfo> baseInfoList = new ArrayList<>();
        // Arguments must exist, as getInstance sets them; the participants entry is absent for a
        // blank form and then reads as null.
        type = getArguments().getInt("type");
        participants = (Participants) getArguments().getSerializable("participants");
        switch (type) {
            case 1:
                // Request code 200 brings back a new member, which onActivityResult appends.
                addPersonTv.setOnClickListener(v ->
                        startActivityForResult(new Intent(mContext, AddTeamMemberActivity.class), 200));
                if (memberAdapter == null) {
                    memberAdapter = new MemberAdapter(jsonList2);
                }
                // The empty view is shown while the member list has no entries.
                memberAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
                memberAdapter.bindToRecyclerView(teamMemberRv);
                // editPosition is set on every child click, so a later 300 result replaces the row
                // last clicked.
                memberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    editPosition = position;
                    switch (view.getId()) {
                        case R.id.del_iv:
                            memberAdapter.remove(position);
                            break;
                        case R.id.edit_iv:
                            Intent intent = new Intent(mContext, AddTeamMemberActivity.class);
                            // The member goes out as a Serializable extra under "member", and the
                            // edited copy comes back under the same key.
                            intent.putExtra("member", memberAdapter.getData().get(position));
                            startActivityForResult(intent, 300);
                            break;
                        default:
                            break;
                    }
                });
                memberLl.setVisibility(View.VISIBLE);
                // BaseInfoType values are shared single instances, so setting content on them
                // changes every row built from them, in any form.
                BaseInfoType Area_new = BaseInfoType.Area_new;
                BaseInfoType Team = BaseInfoType.Team;
                BaseInfoType Files = BaseInfoType.Files;
                BaseInfoType Agreement = BaseInfoType.Agreement;
                // The shared constants are reset so a form does not show values left from a
                // previous edit.
                Files.setContent("");
                Files.setUrl1("");
                Files.setContent1("");
                Agreement.setContent("");
                Agreement.setUrl("");
                // Pre-fills from the stored record and maps each attachment to a row by its attach
                // id; attachments with an empty id are skipped.
                if (participants != null) {
                    Area_new.setContent(participants.getJoinorRegion());
                    Team.setContent(participants.getJoinorName());
                    List<FileData> fileDataList = participants.getAttachs();
                    if (fileDataList != null && !fileDataList.isEmpty()) {
                        for (FileData data : fileDataList) {
                            if (StringUtils.isEmpty(data.getAttachId())) continue;
                            switch (data.getAttachId()) {
                                case "D76A8CB5CAE702B5E040007F01002835":
                                    // The Files row keeps its stored attachment in url1/content1,
                                    // while the Agreement row below uses url/content.
                                    Files.setUrl1(data.getAttach());
                                    Files.setContent1(data.getAttachName());
                                    break;
                                case "D7752BFF68171FD8E040007F0100672C":
                                    Agreement.setUrl(data.getAttach());
                                    Agreement.setContent(data.getAttachName());
                                    break;
                            }
                        }
                    }
                } else {
                    // A blank form clears region and team; country is still "", so getBaseInfo
                    // sends an empty region unless one is picked.
                    Area_new.setContent("");
                    Team.setContent("");
                }
                // Row order on screen: region, team, files, agreement.
                baseInfoList.add(new BaseInfo(Area_new));
                baseInfoList.add(new BaseInfo(Team));
                baseInfoList.add(new BaseInfo(Files));
                baseInfoList.add(new BaseInfo(Agreement));
                // The stored member list is shown directly as the adapter's data.
                if (participants != null && participants.getShowGroupJoinorList() != null) {
                    memberAdapter.setNewData(participants.getShowGroupJoinorList());
                }
                break;
            case 2:
                // Mode 2 hides the manual member section; employees are listed in employeeRv
                // instead.
                memberLl.setVisibility(View.GONE);
                if (employeeAdapter == null) {
                    employeeAdapter = new EmployeeAdapter(jsonList2);
                }
                employeeAdapter.bindToRecyclerView(employeeRv);
                // Search comes first, so the row order is search, team, licence attachment,
                // selected count.
                baseInfoList.add(new BaseInfo(BaseInfoType.Search));
                BaseInfoType Team1 = BaseInfoType.Team;
                BaseInfoType LicenseAgreement = BaseInfoType.LicenseAgreement;
                BaseInfoType SelectMemberNum = BaseInfoType.SelectMemberNum;
                int empNum = 0;
                // Clears any attachment left over from another form before a stored one is
                // applied.
                LicenseAgreement.setUrl1("");
                LicenseAgreement.setContent1("");
                if (participants != null) {
                    BaseInfoType.Search.setContent(participants.getApprovalNum());
                    Team1.setContent(participants.getJoinorName());
                    List<FileData> fileDataList = participants.getAttachs();
                    if (fileDataList != null && !fileDataList.isEmpty()) {
                        for (FileData data : fileDataList) {
                            if (StringUtils.isEmpty(data.getAttachId())) continue;
                            if ("D76A8CB5CAE702B5E040007F01002835".equals(data.getAttachId())) {
                                LicenseAgreement.setUrl1(data.getAttach());
                                LicenseAgreement.setContent1(data.getAttachName());
                                // Only the first attachment with this id is applied; the loop
                                // stops there.
                                break;
                            }
                        }
                    }
                    List<ReqPerformers> showGroupJoinorList = participants.getShowGroupJoinorList();
                    if (showGroupJoinorList != null && !showGroupJoinorList.isEmpty()) {
                        // Every restored employee is ticked, so the starting count equals the
                        // stored list size.
                        empNum = showGroupJoinorList.size();
                        List<Employee> employeeList = new ArrayList<>();
                        for (ReqPerformers data : showGroupJoinorList) {
                            Employee employee = new Employee();
                            employee.setCheck(true);
                            // "男" maps to "1"; any other value, null included, maps to "2".
                            employee.setSex(StringUtils.equals("男", data.getSex()) ? "1" : "2");
                            employee.setSubject(data.getSubject());
                            employee.setCardType(data.getCertType());
                            employee.setCardCode(data.getCertCode());
                            employee.setEmplName(data.getJoinorName());
                            employee.setArtName(data.getArtName());
                            employeeList.add(employee);
                        }
                        employeeAdapter.setNewData(employeeList);
                    }
                } else {
                    BaseInfoType.Search.setContent("");
                    Team1.setContent("");
                    LicenseAgreement.setContent("");
                }
                // For example, 3 stored members give "已选择 3 人".
                SelectMemberNum.setContent("已选择 " + empNum + " 人");
                baseInfoList.add(new BaseInfo(Team1));
                baseInfoList.add(new BaseInfo(LicenseAgreement));
                baseInfoList.add(new BaseInfo(SelectMemberNum));
                // Any child click on an employee row recounts the ticked rows; only the checkbox
                // toggles one. For example, 2 of 4 ticked plus one tick gives 3.
                employeeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    Employee employee = employeeAdapter.getData().get(position);
                    if (view.getId() == R.id.ckb && employee != null) {
                        employee.setCheck(!employee.isCheck());
                    }
                    int empNum1 = 0;
                    for (Employee e : employeeAdapter.getData()) {
                        if (e.isCheck()) empNum1++;
                    }
                    // Writes the count into the shared constant, then redraws the rows so the
                    // label shows it.
                    for (BaseInfo baseInfo : infoAdapter.getData()) {
                        if (baseInfo.getBaseInfoType() == BaseInfoType.SelectMemberNum) {
                            baseInfo.getBaseInfoType().setContent(" 已选择 " + empNum1 + " 人");
                        }
                    }
                    infoAdapter.notifyDataSetChanged();
                });
                break;
        }
        // Rows are set last, after the constants they wrap hold this form's values.
        infoAdapter.setNewData(baseInfoList);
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
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the upload dialog so it is not left open after the view is gone.
        if (dialogUpload != null && dialogUpload.isShowing()) dialogUpload.dismiss();
    }

    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    // Each choice closes the dialog before starting its picker.
                    dialogUpload.dismiss();
                    // Single-file picker; its paths come back with request code 100.
                    new LFilePicker().withActivity(getActivity())
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // Image picker limited to exactly one image; the result comes back with
                    // request code 188.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()), PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1)
                            .forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
        }
    }

    /**
     * 判断和权限申请
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        // Shows the purpose dialog if needed, then asks for all permissions at once;
        // requestEachCombined reports one combined result.
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(), () -> {
            RxPermissions rxPermissions = new RxPermissions(ShowTeamFragment.this);
            rxPermissions.requestEachCombined(permissions).subscribe(permission -> {
                // The dialog opens only if all permissions are granted and the camera is usable. A
                // denial that can still be explained shows a toast; any other case offers the app
                // settings page.
                if (permission.granted && ToolUtils.isCameraCanUse()) {
                    //允许权限
                    dialogUpload.show();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    //拒绝权限申请
                    ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                } else {
                    new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();
                }
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick or edit that returns no intent is ignored.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            // Read for every request code, but used only by 200 and 300.
            ReqPerformers member = (ReqPerformers) data.getSerializableExtra("member");
            switch (requestCode) {
                case 100:
                    // Both lists are cleared so uploadFile sees only this file pick.
                    if (imageList != null) {
                        imageList.clear();
                    }
                    if (filePathList != null) {
                        filePathList.clear();
                    }
                    List<String> dataPath = data.getStringArrayListExtra("paths");
                    if (dataPath != null && dataPath.size() > 0) {
                        // The index moves on only when a path is kept, because a removal shifts
                        // the list. For example, [a.pdf, missing, b.doc] keeps a.pdf, removes
                        // missing at index 1, then keeps b.doc at index 1.
                        for (int i = 0; i < dataPath.size(); ) {
                            File file = new File(dataPath.get(i));
                            // A path is kept only if it is an existing file whose name contains a
                            // dot; each dropped path shows a toast.
                            if (file.exists() && file.isFile() && file.getName().contains(".")) {
                                i++;
                            } else {
                                dataPath.remove(dataPath.get(i));
                                ToastUtils.showToastViewInCenter("未知类型文件");
                            }
                        }
                    }
                    if (filePathList == null) {
                        filePathList = new ArrayList<>();
                    }
                    if (dataPath != null && dataPath.size() > 0) {
                        filePathList.addAll(dataPath);
                    }
                    uploadFile();
                    break;
                case 188:
                    if (imageList != null) {
                        imageList.clear();
                    }
                    if (filePathList != null) {
                        filePathList.clear();
                    }
                    // Replaces the image list with this pick; the file path list stays empty, so
                    // the image is what gets uploaded.
                    imageList = PictureSelector.obtainMultipleResult(data);
                    uploadFile();
                    break;
                //添加团队成员
                case 200:
                    // memberAdapter exists only in mode 1, and requests 200 and 300 are started
                    // only by mode 1 listeners.
                    memberAdapter.addData(member);
                    break;
                //重新编辑团队成员
                case 300:
                    memberAdapter.setData(editPosition, member);
                    break;
            }
        }
    }

    /**
     * 上传文件
     */
    public void uploadFile() {
        // With no attachment row clicked yet, there is nothing to attach the pick to.
        if (StringUtils.isEmpty(upload_type)) {
            return;
        }
        switch (upload_type) {
            case "D76A8CB5CAE702B5E040007F01002835":
                // An image wins over a file path, and only the first item of either list is used.
                if (imageList != null && !imageList.isEmpty()) {
                    teamLl.setVisibility(View.VISIBLE);
                    teamFileLl.setVisibility(View.GONE);
                    teamTv.setText(imageList.get(0).getFileName());
                    Glide.with(mContext).load(new File(imageList.get(0).getPath())).apply(new RequestOptions().centerCrop()).into(teamIv);
                    sourceTeam = imageList.get(0).getPath();
                } else if (filePathList != null && !filePathList.isEmpty()) {
                    teamLl.setVisibility(View.GONE);
                    teamFileLl.setVisibility(View.VISIBLE);
                    teamFileTv.setText(filePathList.get(0));
                    sourceTeam = filePathList.get(0);
                } else {
                    // The pick returned nothing usable, so nothing is uploaded.
                    return;
                }
                mPresenter.uploadFile("", sourceTeam, mContext, upload_type);
                break;
            case "D7752BFF68171FD8E040007F0100672C":
                // Same steps as the team row, but shown in the agreement row's views.
                if (imageList != null && !imageList.isEmpty()) {
                    agreementLl.setVisibility(View.VISIBLE);
                    agreementFileLl.setVisibility(View.GONE);
                    agreementTv.setText(imageList.get(0).getFileName());
                    Glide.with(mContext).load(new File(imageList.get(0).getPath())).apply(new RequestOptions().centerCrop()).into(agreementIv);
                    sourceAgreement = imageList.get(0).getPath();
                } else if (filePathList != null && !filePathList.isEmpty()) {
                    agreementLl.setVisibility(View.GONE);
                    agreementFileLl.setVisibility(View.VISIBLE);
                    agreementFileTv.setText(filePathList.get(0));
                    sourceAgreement = filePathList.get(0);
                } else {
                    return;
                }
                mPresenter.uploadFile("", sourceAgreement, mContext, upload_type);
                break;
        }
    }

    @Override
    public void findPerformersSuccess(FindPerformers findPerformers) {
        // With no main id, a toast is shown and no employee query is sent.
        if (TextUtils.isEmpty(findPerformers.getMainId())) {
            ToastUtils.showToastViewInCenter("团体数据为空");
        } else {
            for (BaseInfo info : infoAdapter.getData()) {
                if (info.getBaseInfoType() == BaseInfoType.Team) {
                    // Puts the found company name into the Team constant, then redraws it with the
                    // rows below.
                    info.getBaseInfoType().setContent(findPerformers.getCompName());
                }
            }
            infoAdapter.notifyDataSetChanged();
            //筛选条件，查询团体人员
            ReqEmployeeList reqEmployeeList = new ReqEmployeeList();
            Filters filters = new Filters();
            filters.setMainId(findPerformers.getMainId());
            reqEmployeeList.setFilters(filters);
            reqEmployeeList.setPage(1);
            reqEmployeeList.setPageSize(100);
            reqEmployeeList.setPageNum(100);
            mPresenter.getEmployee(reqEmployeeList);
        }
    }

    @Override
    public void getEmployeeSuccess(Employee employee) {
        // A null response leaves the current list and count unchanged.
        if (employee == null) return;
        List<Employee> employeeList = employee.getEmployeeList();
        if (employeeAdapter != null) {
            // The list is replaced, so the selected-count label is recomputed from it.
            employeeAdapter.setNewData(employeeList);
            int empNum = 0;
            for (Employee e : employeeAdapter.getData()) {
                if (e.isCheck()) empNum++;
            }
            for (BaseInfo baseInfo : infoAdapter.getData()) {
                if (baseInfo.getBaseInfoType() == BaseInfoType.SelectMemberNum) {
                    baseInfo.getBaseInfoType().setContent(" 已选择 " + empNum + " 人");
                }
            }
            infoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadSuccess(FileData fileData, String attachId) {
        // Records the uploaded file in fileDataList under the attachment id the upload was
        // started with, which getBaseInfo then sends.
        ToolUtils.uploadFileData(fileDataList, fileData, attachId);
    }

    @Override
    public void ShowNoData() {

    }
}
