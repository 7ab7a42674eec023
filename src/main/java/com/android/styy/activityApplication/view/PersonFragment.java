/*
 * Collects one performer's details as a list of BaseInfo rows, prefilled from a Participants
 * object, and lets the user pick dates, certificate type, region and sex and attach files. Tapping
 * a row opens a time or option picker, and the picked value is kept in a field. Tapping an upload
 * button sets upload_type, asks for camera and storage permissions, and opens a dialog that starts
 * an image or file picker. onActivityResult takes the first chosen item, shows it in the matching
 * row or in the guardian-consent views, and starts an upload through the presenter.
 * getParticipants later builds a ReqPerformers from the rows, the picker fields and the
 * attachments that uploadSuccess gathered in fileDataList.
 */
package com.android.styy.activityApplication.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.BaseInfoAdapter;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.model.BaseInfo;
import com.android.styy.activityApplication.model.BaseInfoType;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.request.ReqPerformers;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the View of the upload contract: only uploadSuccess does work, while the loading, error
 * and no-data callbacks are empty.
 */
@SuppressLint("NonConstantResourceId")
public class PersonFragment extends MvpBaseFragment<UpLoadPresenter> implements IUpLoadContract.View {

    /**
     * Every picker in initEvent is given this layout through setDecorView.
     */
    @BindView(R.id.root_fl)
    FrameLayout rootView;
    @BindView(R.id.show_team_rv)
    RecyclerView showTeamRv;

    /**
     * Adapter position of the row whose child view was tapped last. onActivityResult redraws that
     * position after a license upload. The guardian button outside the list does not change it.
     */
    private int editPosition;
    /**
     * Read from the arguments in initEvent. Type 1 adds a region row and three name rows, type 2
     * adds one Name row, and any other value, including the -1 default, adds none before the
     * common rows.
     */
    private int type;
    BaseInfoAdapter infoAdapter;
    /**
     * Both option pickers are built on the first tap of their row and then reused, so the last
     * choice is restored. Each callback writes into the select_tv captured at that first tap.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;
    private OptionsPickerView<JsonBean> optionsPickerView1;
    /**
     * Filled from license_type.json and all_countries.json in initEvent. The picker's options1
     * index reads straight from these lists.
     */
    private List<JsonBean> jsonBeanList;
    private List<JsonBean> jsonBeanList1;
    /**
     * Display text of the picked region. getParticipants uses it only when the region row's own
     * content is empty.
     */
    private String country;

    /**
     * Performer being edited. It must be set through setParticipants before initEvent runs, or
     * every row starts empty.
     */
    private Participants participants;
    /**
     * Attachments handed to ToolUtils.uploadFileData by uploadSuccess. While this stays empty,
     * getParticipants sends the edited performer's own attachments instead.
     */
    private List<FileData> fileDataList = new ArrayList<>();
    /**
     * Sent as-is by getParticipants: the edited performer's stored sex, else "1", until a sex
     * option is tapped.
     */
    private String sex = "1";
    /**
     * Id of the picked certificate type. When it is empty, getParticipants sends the cert type
     * seeded onto the LicenseType constant.
     */
    private String licenseType;
    /**
     * Raw picked certificate dates, each used to bound the other date picker's range.
     */
    private Date startDate, endDate;
    /**
     * The same dates as yyyy-MM-dd text, which getParticipants prefers over the seeded row
     * content.
     */
    private String startTime, endTime;
    /**
     * Birth date text set by the birth picker. getParticipants prefers it over the LicenseDate
     * content.
     */
    private String birth;
    /**
     * Key naming the slot a chosen file belongs to. It is set before asking for permissions and
     * read again in onActivityResult, which hands it to the upload for uploadSuccess, so it must
     * not change while a pick is open.
     */
    private String upload_type;
    /**
     * Each pick clears both lists and then fills only one, so when a result is read at most one of
     * them holds items.
     */
    private List<LocalMedia> imageList;
    private List<String> filePathList;

    /**
     * Guardian-consent views sit outside the list. They are shown only while the picked or stored
     * birth date fails ToolUtils.is18OneYearOld.
     */
    @BindView(R.id.title_tv)
    TextView guardianAgreementTv;
    @BindView(R.id.select_file_ll)
    LinearLayout guardianAgreementLl;
    @BindView(R.id.select_tv)
    TextView guardianAgreementNameTv;
    @BindView(R.id.tv_img_name)
    TextView guardianAgreementImgTv;
    @BindView(R.id.img)
    ImageView guardianAgreementNameIv;
    @BindView(R.id.up_files_tv)
    TextView guardianAgreementUpLoad;

    /**
     * Created once in initDialog and shown only after every requested permission is granted.
     */
    DialogUpload dialogUpload;

    /**
     * The type argument decides which identity rows initEvent builds, as described on the type
     * field.
     */
    public static PersonFragment getInstance(int type) {
        PersonFragment fragment = new PersonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_show_person;
    }

    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    /**
     * Nothing is fetched here: the options come from the JSON lists read in initEvent, and the row
     * values come from the Participants set beforehand.
     */
    @Override
    protected void getDataForNet(boolean isFinishActivity) {

    }

    /**
     * Order matters here. jsonBeanList is loaded before the rows are built because the LicenseType
     * row looks up its title in it, and initDialog runs before any permission result can call
     * dialogUpload.show.
     */
    @Override
    protected void initEvent() {
        initDialog();
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");
        jsonBeanList1 = ToolUtils.getJsonList(mContext, "all_countries.json");
        showTeamRv.setHasFixedSize(true);
        infoAdapter = new BaseInfoAdapter(null);
        infoAdapter.bindToRecyclerView(showTeamRv);
        // A tap on a whole row opens the picker for its type. The result goes both into the row's
        // select_tv and into a field that getParticipants reads.
        infoAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            BaseInfo baseInfo = infoAdapter.getData().get(position);
            // This view is captured by the picker callbacks below, so the picked text lands in the
            // row that was tapped.
            TextView selectTv = (TextView) adapter.getViewByPosition(position, R.id.select_tv);
            switch (baseInfo.getBaseInfoType()) {
                case LicenseDate:
                    // Birth date picker that opens at today and allows no later date.
                    Calendar date = Calendar.getInstance();
                    new TimePickerBuilder(mContext, (date1, v) -> {
                        selectTv.setText(TimeUtils.date2String(date1, "yyyy-MM-dd"));
                        birth = selectTv.getText().toString().trim();

                        // Visibility follows each new pick, so choosing a date that passes the
                        // check after one that failed hides the consent views again.
                        if (!ToolUtils.is18OneYearOld(date1)) {
                            guardianAgreementLl.setVisibility(View.VISIBLE);
                            guardianAgreementTv.setText("监护人同意函：");
                        } else {
                            guardianAgreementLl.setVisibility(View.GONE);
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("出生日期")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier(2f)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootView)
                            .setDate(date)
                            .setRangDate(null, date).build()
                            .show(view, true);
                    break;
                case LicenseStartTime:
                    // The start date may not be later than a chosen end date. Without an end date,
                    // date2 becomes null and the upper bound stays open.
                    Calendar date2 = Calendar.getInstance();
                    if (endDate != null) {
                        date2.setTime(endDate);
                    } else {
                        date2 = null;
                    }
                    new TimePickerBuilder(mContext, (date1, v) -> {
                        selectTv.setText(TimeUtils.date2String(date1, "yyyy-MM-dd"));
                        startDate = date1;
                        startTime = selectTv.getText().toString().trim();
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("证件开始日期")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier(2f)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootView)
                            .setDate(Calendar.getInstance())
                            .setRangDate(null, date2).build()
                            .show(view, true);
                    break;
                case LicenseEndTime:
                    // The end picker opens at the chosen start date and allows nothing earlier.
                    // Without a start date it opens at today, and today becomes the lower bound.
                    Calendar date3 = Calendar.getInstance();
                    if (startDate != null) {
                        date3.setTime(startDate);
                    }
                    new TimePickerBuilder(mContext, (date4, v) -> {
                        selectTv.setText(TimeUtils.date2String(date4, "yyyy-MM-dd"));
                        endDate = date4;
                        endTime = selectTv.getText().toString().trim();
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("证件结束日期")
                            .setTitleSize(16)
                            .setTitleColor(getResources().getColor(R.color.color_333333))
                            .setLineSpacingMultiplier(2f)
                            .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                            .setCancelColor(getResources().getColor(R.color.color_999999))
                            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                            .setDecorView(rootView)
                            .setDate(date3)
                            .setRangDate(date3, null).build()
                            .show(view, true);
                    break;
                case LicenseType:
                    if (optionsPickerView == null) {
                        optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                            // options1 indexes jsonBeanList: the item's id goes to licenseType and
                            // its picker text goes to the row.
                            licenseType = jsonBeanList.get(options1).getId();
                            selectTv.setText(jsonBeanList.get(options1).getPickerViewText());
                        })
                                .setDecorView(rootView)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();
                        optionsPickerView.setPicker(jsonBeanList);
                    }
                    optionsPickerView.show(view, true);
                    break;
                case PersonArea:
                    if (optionsPickerView1 == null) {
                        optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                            // The region is stored as display text, not as an id, and
                            // getParticipants sends that text.
                            country = jsonBeanList1.get(options1).getPickerViewText();
                            selectTv.setText(country);
                        })
                                .setDecorView(rootView)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();
                        optionsPickerView1.setPicker(jsonBeanList1);
                    }
                    optionsPickerView1.show(view, true);
                    break;
            }
        });

        // Child-view taps record editPosition first, so onActivityResult can redraw the same row
        // once the pick returns.
        infoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            BaseInfo baseInfo = infoAdapter.getData().get(position);
            editPosition = position;
            switch (baseInfo.getBaseInfoType()) {
                case PersonSex:
                    // The two radio buttons map to sex "1" and "2". Any other child view in this
                    // row leaves sex unchanged.
                    switch (view.getId()) { //选择性别
                        case R.id.person_in_charge_rb:
                            sex = "1";
                            break;
                        case R.id.agent_rb:
                            sex = "2";
                            break;
                    }
                    break;
                case LicenseStatus:
                    // upload_type is set on any child tap in this row, but permissions are
                    // requested only for the up_files_tv button.
                    upload_type = "D7752BFF68141FD8E040007F0100672C";
                    if (view.getId() == R.id.up_files_tv)
                        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                case LicenseAgreement:
                    upload_type = "D76A8CB5CAE702B5E040007F01002835";
                    if (view.getId() == R.id.up_files_tv)
                        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
            }

        });
        // The guardian upload button lives outside the list, so it uses its own upload_type and
        // leaves editPosition alone.
        guardianAgreementUpLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload_type = "D7752BFF68151FD8E040007F0100672C";
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        List<BaseInfo> infoList = new ArrayList<>();
        // getArguments must be non-null here, which getInstance ensures.
        type = getArguments().getInt("type", -1);

        switch (type) {
            case 1:
                // These are enum constants, so setContent stores the value on one shared instance.
                // The value outlives this fragment and is what getParticipants falls back to when
                // a row's own content is empty.
                BaseInfoType personArea = BaseInfoType.PersonArea;
                BaseInfoType personName = BaseInfoType.PersonName;
                BaseInfoType personNameSecond = BaseInfoType.PersonNameSecond;
                BaseInfoType personNameNew = BaseInfoType.PersonNameNew;
                if (participants != null) {
                    personArea.setContent(participants.getJoinorRegion());
                    personName.setContent(participants.getJoinorName());
                    personNameSecond.setContent(participants.getTranslated());
                    personNameNew.setContent(participants.getArtName());
                } else {
                    personArea.setContent("");
                    personName.setContent("");
                    personNameSecond.setContent("");
                    personNameNew.setContent("");
                }


                infoList.add(new BaseInfo(personArea));
                infoList.add(new BaseInfo(personName));
                infoList.add(new BaseInfo(personNameSecond));
                infoList.add(new BaseInfo(personNameNew));
                break;
            case 2:
                BaseInfoType realPersonToLogin = BaseInfoType.Name;
                if (participants != null) {
                    realPersonToLogin.setContent(participants.getJoinorName());
                } else {
                    realPersonToLogin.setContent("");
                }
                infoList.add(new BaseInfo(realPersonToLogin));
                break;
        }
        // Rows added for every type, after any identity rows from the switch above.
        BaseInfoType personSex = BaseInfoType.PersonSex;
        BaseInfoType personJob = BaseInfoType.PersonJob;
        BaseInfoType licenseType = BaseInfoType.LicenseType;
        BaseInfoType licenseNumber = BaseInfoType.LicenseNumber;
        BaseInfoType licenseDate = BaseInfoType.LicenseDate;
        BaseInfoType licenseStatus = BaseInfoType.LicenseStatus;
        BaseInfoType licenseAgreement = BaseInfoType.LicenseAgreement;
        if (participants != null) {
            // A stored sex wins only when it is non-empty. Otherwise the current field value, "1"
            // at first, is shown and later sent.
            if (!StringUtils.isEmpty(participants.getSex())) sex = participants.getSex();
            personSex.setContent(sex);
            personJob.setContent(participants.getJoinorDuty());
            // The stored cert type id is matched against jsonBeanList to show its title. If
            // nothing matches, the shared LicenseType constant keeps whatever content and cert
            // type it already held.
            for (JsonBean jsonBean : jsonBeanList) {
                if (StringUtils.equals(jsonBean.getId(), participants.getCertType())) {
                    licenseType.setContent(jsonBean.getTitle());
                    licenseType.setCertType(jsonBean.getId());
                    break;
                }
            }
            licenseNumber.setContent(participants.getCertCode());
            licenseDate.setContent(participants.getBirthday());
            // The license row keeps its file in url and content, while the agreement row uses url1
            // and content1. onActivityResult writes the same pairs.
            licenseStatus.setUrl(participants.getIdentificationUrl());
            licenseAgreement.setUrl1(participants.getAgreementUrl());
            licenseStatus.setContent(participants.getIdentificationImg());
            licenseAgreement.setContent1(participants.getAgreementImg());
        } else {
            // This default matches the sex field's initial "1".
            personSex.setContent("1");
            personJob.setContent("");
            licenseType.setContent("");
            licenseType.setCertType("");
            licenseNumber.setContent("");
            licenseDate.setContent("");
            licenseStatus.setUrl("");
            licenseAgreement.setUrl1("");
            licenseStatus.setContent("");
            licenseAgreement.setContent1("");
        }
        infoList.add(new BaseInfo(personSex));
        infoList.add(new BaseInfo(personJob));
        infoList.add(new BaseInfo(licenseType));
        infoList.add(new BaseInfo(licenseNumber));
        infoList.add(new BaseInfo(licenseDate));
        infoList.add(new BaseInfo(licenseStatus));
        infoList.add(new BaseInfo(licenseAgreement));

        // The adapter holds new BaseInfo wrappers, but their types are the shared constants set
        // above.
        infoAdapter.setNewData(infoList);

        // The consent views are set from the stored birthday only when editing an existing
        // performer.
        if (participants != null) {
            // This local birth shadows the field, so the stored birthday is not copied into it.
            // getParticipants reads the stored birthday from the LicenseDate content instead.
            String birth = participants.getBirthday();
            if (!StringUtils.isEmpty(birth)) {
                if (!ToolUtils.is18OneYearOld(TimeUtils.string2Date(birth, "yyyy-MM-dd"))) {
                    guardianAgreementLl.setVisibility(View.VISIBLE);
                    guardianAgreementTv.setText("监护人同意函：");
                    String tv = participants.getGuardianUrl();
                    String imgName = participants.getGuardianImg();
                    // Without a stored guardian URL the consent row stays visible but empty.
                    // Returning is harmless here because nothing follows in initEvent.
                    if (StringUtils.isEmpty(tv))
                        return;
                    guardianAgreementNameTv.setText(imgName);
                    guardianAgreementImgTv.setText(imgName);
                    // Text starting with http is loaded as a URL, and anything else as a local
                    // file. If loading fails, icon_empty is shown.
                    if (tv.startsWith("http") || tv.startsWith("https")) {
                        Glide.with(mContext)
                                .load(tv)
                                .error(R.mipmap.icon_empty)
                                .into(guardianAgreementNameIv);
                    } else {
                        Glide.with(mContext)
                                .load(new File(tv))
                                .error(R.mipmap.icon_empty)
                                .into(guardianAgreementNameIv);
                    }
                } else {
                    guardianAgreementLl.setVisibility(View.GONE);
                }
            }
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

    @Override
    public void ShowNoData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
    }

    /**
     * The dialog is built once. Its two pick options use request codes 100 and 188, which
     * onActivityResult matches.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // Single-file picker whose result arrives under request code 100 with a
                    // "paths" string-list extra.
                    new LFilePicker()
                            .withActivity(getActivity())
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // Image picker that requires at least one image and returns under request code
                    // 188.
                    PictureSelector pictureSelector = PictureSelector.create(getActivity());
                    PictureSelectorUtil.selectImage(mContext, pictureSelector, PictureMimeType.ofImage(), 1, null)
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

    @SuppressLint("CheckResult")
    private void requestPermission(String... pers) {
        PermissionPurposeDialog.showIfNeeded(mContext, pers, PermissionPurposeTexts.cameraAndStorage(), () -> {
            new RxPermissions(this)
                    .requestEachCombined(pers)
                    .subscribe(permission -> {
                        if (permission.granted && ToolUtils.isCameraCanUse()) {
                            dialogUpload.show();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            DialogCommon dialogCommon = new DialogCommon(mContext, R.style.dialog, () -> {
                                ToolUtils.startAppSetting(mContext);
                            }, StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是");
                            dialogCommon.show();
                        }
                    });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Both lists are cleared so a selection left from the other picker cannot be
                    // read as the new one.
                    if (imageList != null)
                        imageList.clear();
                    if (filePathList != null)
                        filePathList.clear();
                    List<LocalMedia> imageListData = PictureSelector.obtainMultipleResult(data);
                    imageList = imageListData;
                    break;
                case 100:
                    // 如果是文件选择模式，需要获取选择的所有文件的路径集合
                    // 这里面包括了文件夹路径，仅用于过滤
                    if (imageList != null)
                        imageList.clear();
                    if (filePathList != null)
                        filePathList.clear();
                    // Only the paths that survive the filter below are kept; the folder paths the
                    // picker returns exist only to be filtered out.
                    List<String> list = data.getStringArrayListExtra("paths");
                    if (list != null && list.size() > 0) {
                        // An entry stays only if it is an existing file whose name contains a dot.
                        // Every other entry is removed and a toast is shown for it.
                        for (int i = 0; i < list.size(); i++) {
                            File file = new File(list.get(i));
                            if (file.exists() && file.isFile() && file.getName().contains(".")) {
                                continue;
                            } else {
                                list.remove(list.get(i));
                                // i-- keeps the loop on the element that moved into slot i. For
                                // [a.pdf, folder, b.txt], folder is removed at i=1, and b.txt is
                                // checked next at i=1.
                                i--;
                                ToastUtils.showToastViewInCenter("未知类型文件");
                            }
                        }
                    }
                    if (filePathList == null) {
                        filePathList = new ArrayList<>();
                    }
                    if (list != null && list.size() > 0) {
                        filePathList.addAll(list);
                    }
                    break;
            }
            // Without upload_type there is no known target, so the pick is dropped. The shown code
            // never resets upload_type, so it still names the last slot tapped.
            if (StringUtils.isEmpty(upload_type)) return;
            if (infoAdapter == null) return;

            // Both stay empty when the pick yields nothing. The guardian branch and the final
            // upload check this.
            String name = "";
            String path = "";
            if (imageList != null && !imageList.isEmpty()) {
                name = imageList.get(0).getFileName();
                path = imageList.get(0).getPath();
            } else if (filePathList != null && !filePathList.isEmpty()) {
                // File picks have no separate display name, so the full path is used as the name
                // too.
                path = filePathList.get(0);
                name = filePathList.get(0);
            }
            switch (upload_type) {
                case "D7752BFF68141FD8E040007F0100672C":
                    // The row is found by its type rather than by editPosition, and the first
                    // match is updated. Because the constant is shared, every row holding it
                    // reflects the new url and content.
                    for (BaseInfo baseInfo : infoAdapter.getData()) {
                        BaseInfoType infoType = baseInfo.getBaseInfoType();
                        if (infoType != BaseInfoType.LicenseStatus) {
                            continue;
                        }
                        infoType.setUrl(path);
                        infoType.setContent(name);
                        break;
                    }
                    infoAdapter.notifyItemChanged(editPosition);
                    break;
                case "D76A8CB5CAE702B5E040007F01002835":
                    for (BaseInfo baseInfo : infoAdapter.getData()) {
                        BaseInfoType licenseAgreement = baseInfo.getBaseInfoType();
                        if (licenseAgreement != BaseInfoType.LicenseAgreement) {
                            continue;
                        }
                        licenseAgreement.setUrl1(path);
                        licenseAgreement.setContent1(name);
                        break;
                    }
                    infoAdapter.notifyItemChanged(editPosition);
                    break;
                case "D7752BFF68151FD8E040007F0100672C":       //监护人同意函：
                    // An empty path returns here, before the upload below.
                    if (StringUtils.isEmpty(path)) return;
                    guardianAgreementNameTv.setText(path);
                    guardianAgreementImgTv.setText(path);
                    if (path.startsWith("http") || path.startsWith("https")) {
                        Glide.with(mContext)
                                .load(path)
                                .error(R.mipmap.icon_empty)
                                .into(guardianAgreementNameIv);
                    } else {
                        Glide.with(mContext)
                                .load(new File(path))
                                .error(R.mipmap.icon_empty)
                                .into(guardianAgreementNameIv);
                    }
                    break;
            }
            // Every non-empty pick is uploaded, and uploadSuccess then files the result under the
            // upload_type the upload was started with.
            if (!StringUtils.isEmpty(path)) {
                mPresenter.uploadFile("", path, mContext, upload_type);
            }
        }
    }

    /**
     * Returns null until the adapter has rows. Each field prefers the latest user value and
     * otherwise falls back to the content seeded in initEvent. For example, an untouched
     * certificate-number row with empty content sends the cert code that initEvent stored on
     * LicenseNumber.
     */
    public ReqPerformers getParticipants() {
        if (infoAdapter != null && !infoAdapter.getData().isEmpty()) {
            ReqPerformers participants = new ReqPerformers();
            List<BaseInfo> data = infoAdapter.getData();
            for (BaseInfo baseInfo : data) {
                switch (baseInfo.getBaseInfoType()) {
                    case Name:
                    case PersonName:
                        participants.setJoinorName(StringUtils.isEmpty(baseInfo.getContent()) ? baseInfo.getBaseInfoType().getContent() : baseInfo.getContent());
                        break;
                    case PersonArea:
                        participants.setJoinorRegion(StringUtils.isEmpty(baseInfo.getContent()) ? country : baseInfo.getContent());
                        break;
                    case PersonSex:
                        // Sex always comes from the field, which radio taps and the stored
                        // performer keep current.
                        participants.setSex(sex);
                        break;
                    case PersonJob:
                        participants.setJoinorDuty(StringUtils.isEmpty(baseInfo.getContent()) ? baseInfo.getBaseInfoType().getContent() : baseInfo.getContent());
                        break;
                    case LicenseType:
                        // A picked type id wins over the cert type that initEvent matched from the
                        // stored performer.
                        participants.setCertType(StringUtils.isEmpty(licenseType) ? baseInfo.getBaseInfoType().getCertType() : licenseType);
                        break;
                    case LicenseNumber:
                        participants.setCertCode(StringUtils.isEmpty(baseInfo.getContent()) ? baseInfo.getBaseInfoType().getContent() : baseInfo.getContent());
                        break;
                    case LicenseStartTime:
                        participants.setWorkCertBegindate(StringUtils.isEmpty(startTime) ? baseInfo.getBaseInfoType().getContent() : startTime);
                        break;
                    case LicenseEndTime:
                        participants.setWorkCertEnddate(StringUtils.isEmpty(endTime) ? baseInfo.getBaseInfoType().getContent() : endTime);
                        break;
                    case LicenseDate:
                        participants.setBirthday(StringUtils.isEmpty(birth) ? baseInfo.getBaseInfoType().getContent() : birth);
                        break;
                    case PersonNameSecond:
                        participants.setTranslated(StringUtils.isEmpty(baseInfo.getContent()) ? baseInfo.getBaseInfoType().getContent() : baseInfo.getContent());
                        break;
                    case PersonNameNew:
                        participants.setArtName(StringUtils.isEmpty(baseInfo.getContent()) ? baseInfo.getBaseInfoType().getContent() : baseInfo.getContent());
                        break;
                }
            }
            // The stored attachments are used only while nothing was uploaded in this session. Any
            // upload means only fileDataList is sent.
            if (this.participants != null && fileDataList.isEmpty())
                fileDataList = this.participants.getAttachs();
            participants.setAttachs(fileDataList);
            return participants;
        } else {
            return null;
        }
    }

    /**
     * Must be called before initEvent runs for the rows and consent views to be prefilled.
     */
    public void setParticipants(Participants participants) {
        this.participants = participants;
    }

    @Override
    public void uploadSuccess(FileData fileData, String upload_type) {
        ToolUtils.uploadFileData(fileDataList, fileData, upload_type);
    }
}
