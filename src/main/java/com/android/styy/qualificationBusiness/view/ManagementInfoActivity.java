/*
 * Shows and submits one management-layer member as seven fixed rows: name, sex, document type and
 * number, category, job and an attachment row with attach id 602. The row values live on the
 * shared ManagerInfoEnum constants, and ManagerInfoAdapter renders them. initEvent reads the
 * intent extras, loads two picker lists from JSON assets, copies an incoming ManagerInfo into the
 * constants and builds the rows. Taps then update licenseType, region, sex and attachId, and a
 * picked image is uploaded through the presenter, whose uploadSuccess fills fileDataList. The
 * right title button runs getDataForNet, which folds all of this into managerInfo and submits it;
 * addSuccess or editSuccess finishes with RESULT_OK.
 */
package com.android.styy.qualificationBusiness.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.qualificationBusiness.adapter.ManagerInfoAdapter;
import com.android.styy.qualificationBusiness.contract.IManagementInfoContract;
import com.android.styy.qualificationBusiness.enumBean.ManagerInfoEnum;
import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.android.styy.qualificationBusiness.presenter.ManagementInfoPresenter;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static com.android.styy.qualificationBusiness.enumBean.ManagerInfoEnum.Category;
import static com.android.styy.qualificationBusiness.enumBean.ManagerInfoEnum.DocumentNo;
import static com.android.styy.qualificationBusiness.enumBean.ManagerInfoEnum.DocumentType;
import static com.android.styy.qualificationBusiness.enumBean.ManagerInfoEnum.InvestorLegalId;
import static com.android.styy.qualificationBusiness.enumBean.ManagerInfoEnum.Job;
import static com.android.styy.qualificationBusiness.enumBean.ManagerInfoEnum.Name;
import static com.android.styy.qualificationBusiness.enumBean.ManagerInfoEnum.Sex;

/**
 * 功能描述：管理层
 */
@SuppressLint("NonConstantResourceId")
public class ManagementInfoActivity extends MvpBaseActivity<ManagementInfoPresenter> implements IManagementInfoContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    /**
     * Created once in initDialog and shown only after the permission request succeeds.
     */
    DialogUpload dialogUpload;
    /**
     * Last image-picker result for request 188; only its first element is used.
     */
    private List<LocalMedia> imageList;
    ManagerInfoAdapter infoAdapter;
    /**
     * Adapter position of the row whose upload button was tapped, so onActivityResult can redraw
     * just that row.
     */
    int refreshPosition;
    /**
     * From the "mainId" extra; whether it is empty decides both the title button text and which
     * presenter call getDataForNet makes.
     */
    private String mainId;
    private String businessId;
    /**
     * Set to "602" only by an upload tap on the InvestorLegalId row and never cleared; while it is
     * empty, onActivityResult ignores every result.
     */
    String attachId;
    /**
     * Filled by uploadSuccess and sent as the record's attachment list.
     */
    private List<FileData> fileDataList = new ArrayList<>();
    /**
     * "1" or "2" from the rb1/rb2 radio taps; defaults to "1".
     */
    String sex = "1";
    /**
     * Record being edited; it comes from the "BookingAgent" extra and may stay null until
     * getDataForNet creates one.
     */
    private ManagerInfo managerInfo;
    /**
     * Id picked from jsonBeanList in the document-type picker; empty until a pick is made.
     */
    String licenseType;
    /**
     * Entries from license_type.json, which back the document-type picker and map a stored card
     * type id to its display title.
     */
    List<JsonBean> jsonBeanList;
    OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * Id picked from jsonBeanList1 (region_type.json) in the category picker.
     */
    String region;
    List<JsonBean> jsonBeanList1;
    OptionsPickerView<JsonBean> optionsPickerView1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        titleTv.setText("管理层");
    }

    @Override
    protected ManagementInfoPresenter initPresenter() {
        return new ManagementInfoPresenter(this, mContext);
    }

    /**
     * Builds the request from the current form state and sends it; the refresh flag is not read.
     */
    @Override
    protected void getDataForNet(boolean refresh) {
        if (managerInfo == null) managerInfo = new ManagerInfo();
        // With no mainId, the attachment list is set only if something was uploaded, so a list
        // that came in with the intent's record is otherwise kept; with a mainId, it is always
        // replaced, even by an empty list.
        if (StringUtils.isEmpty(mainId)) {
            if (fileDataList != null && !fileDataList.isEmpty()) {
                managerInfo.setBusinessMainAttachDTOList(fileDataList);
            }
        } else {
            managerInfo.setMainId(mainId);
            managerInfo.setBusinessMainAttachDTOList(fileDataList);
        }

        // Text rows read the content held by their enum constant, and picker rows read licenseType
        // or region. An empty value keeps the field managerInfo already had; for example, an empty
        // Name row leaves the name passed in through the intent.
        List<ManagerInfo> list = infoAdapter.getData();
        for (ManagerInfo managerInfo : list) {
            ManagerInfoEnum managerInfoEnum = managerInfo.getManagerInfoEnum();
            switch (managerInfoEnum) {
                case Name:
                    this.managerInfo.setName(StringUtils.isEmpty(managerInfoEnum.getContent()) ? this.managerInfo.getName() : managerInfoEnum.getContent());
                    break;
                case Sex:
                    // The radio value in sex is used; it starts from the record's gender when the
                    // record has one.
                    this.managerInfo.setGender(sex);
                    break;
                case DocumentType:
                    this.managerInfo.setCardType(StringUtils.isEmpty(licenseType) ? this.managerInfo.getCardType() : licenseType);
                    break;
                case DocumentNo:
                    this.managerInfo.setCardCode(StringUtils.isEmpty(managerInfoEnum.getContent()) ? this.managerInfo.getCardCode() : managerInfoEnum.getContent());
                    break;
                case Category:
                    this.managerInfo.setRepresentive(StringUtils.isEmpty(region) ? this.managerInfo.getRepresentive() : region);
                    break;
                case Job:
                    this.managerInfo.setDuty(StringUtils.isEmpty(managerInfoEnum.getContent()) ? this.managerInfo.getDuty() : managerInfoEnum.getContent());
                    break;
                // No field is set here; the attachment reaches the request through fileDataList.
                case InvestorLegalId:
                    break;
                default:
                    break;
            }
        }
        // An empty mainId routes to editManagement and a non-empty one to addManagement, both with
        // the isChange flag read in initEvent.
        if (StringUtils.isEmpty(mainId)) {
            mPresenter.editManagement(managerInfo, isChange);
        } else {
            mPresenter.addManagement(managerInfo, isChange);
        }
    }

    /**
     * Creates infoAdapter, which getDataForNet and onActivityResult both read, so the rows exist
     * before any submit or pick.
     */
    @Override
    protected void initEvent() {
        // The dialog must exist before an upload tap can reach requestPermission.
        initDialog();
        mainId = getIntent().getStringExtra("mainId");
        tvTitleRight.setText(!StringUtils.isEmpty(mainId) ? "新增" : "编辑");
        // In read-only mode the submit button is hidden and every row tap below returns early.
        isLook = getIntent().getBooleanExtra("isLook", false);
        if (isLook) {
            tvTitleRight.setVisibility(View.INVISIBLE);
        }
        businessId = getIntent().getStringExtra("businessId");
        isChange = getIntent().getBooleanExtra("isChange", false);
        // When the extra is absent, managerInfo stays null and each row below falls back to "" (or
        // "1" for Sex).
        managerInfo = (ManagerInfo) getIntent().getSerializableExtra("BookingAgent");
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");
        jsonBeanList1 = ToolUtils.getJsonList(mContext, "region_type.json");

        // Starts with no data; the seven rows are supplied by setNewData at the end of this
        // method.
        infoAdapter = new ManagerInfoAdapter(null,isLook);
        infoAdapter.bindToRecyclerView(rv);
        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyboard is hidden before the guards, so an open input closes even when the
                // tap is then dropped.
                KeyboardUtils.hideSoftInput(view);

                // A tap that isFastClick reports for this view id is ignored.
                if (ToolUtils.isFastClick(view.getId()))
                    return;

                if (isLook)
                    return;

                ManagerInfo managerInfo = (ManagerInfo) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.up_load_files_tv:
                        // Remembered so notifyItemChanged can refresh this row after the pick
                        // returns.
                        refreshPosition = position;
                        if (managerInfo.getManagerInfoEnum() == InvestorLegalId) {
                            attachId = "602";
                        }
                        // The upload dialog opens only from the permission callback.
                        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                        break;
                    // Radio taps only record the value; it is read at submit time.
                    case R.id.rb1:
                        sex = "1";
                        break;
                    case R.id.rb2:
                        sex = "2";
                        break;
                    case R.id.select_tv:
                        if (managerInfo.getManagerInfoEnum() == DocumentType) {
                            // The picker is built on the first tap and reused after that;
                            // isRestoreItem keeps the previous selection when it is shown again.
                            if (optionsPickerView == null) {
                                optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                    // options1 is an index into jsonBeanList; picking the third
                                    // entry stores jsonBeanList.get(2).getId() and shows that
                                    // entry's picker text in the tapped view.
                                    licenseType = jsonBeanList.get(options1).getId();
                                    ((TextView) v).setText(jsonBeanList.get(options1).getPickerViewText());
                                })
                                        .setDecorView(rootFl)
                                        .setOutSideCancelable(false)
                                        .isRestoreItem(true)
                                        .build();
                                optionsPickerView.setPicker(jsonBeanList);
                            }
                            optionsPickerView.show(view, true);
                        } else if (managerInfo.getManagerInfoEnum() == Category) {
                            // Same lazy build as the document-type picker, but it fills region
                            // from jsonBeanList1.
                            if (optionsPickerView1 == null) {
                                optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                    region = jsonBeanList1.get(options1).getId();
                                    ((TextView) v).setText(jsonBeanList1.get(options1).getPickerViewText());
                                })
                                        .setDecorView(rootFl)
                                        .setOutSideCancelable(false)
                                        .isRestoreItem(true)
                                        .build();

                                optionsPickerView1.setPicker(jsonBeanList1);
                            }
                            optionsPickerView1.show(view, true);
                        }
                        break;
                }
            }
        });
        // The enum constants are shared, so each row's content is rewritten here to replace values
        // left over from an earlier record.
        List<ManagerInfo> list = new ArrayList<>();
        Name.setContent(managerInfo != null ? managerInfo.getName() : "");
        Sex.setContent(managerInfo != null ? managerInfo.getGender() : "1");
        if (managerInfo != null && !StringUtils.isEmpty(managerInfo.getGender())) sex = managerInfo.getGender();
        // Without a matching entry the row stays empty
        DocumentType.setContent("");
        if (managerInfo != null) {
            // The stored card type is an id, and the row shows the title of the first entry with
            // the same id.
            for (JsonBean jsonBean : jsonBeanList) {
                if (StringUtils.equals(managerInfo.getCardType(), jsonBean.getId())) {
                    DocumentType.setContent(jsonBean.getTitle());
                    break;
                }
            }
        } else DocumentType.setContent("");
        DocumentNo.setContent(managerInfo != null ? managerInfo.getCardCode() : "");
        Category.setContent("");
        if (managerInfo != null) {
            for (JsonBean jsonBean : jsonBeanList1) {
                if (StringUtils.equals(managerInfo.getRepresentive(), jsonBean.getId())) {
                    Category.setContent(jsonBean.getTitle());
                    break;
                }
            }
        } else Category.setContent("");
        Job.setContent(managerInfo != null ? managerInfo.getDuty() : "");
        // Only the first attachment with attach id 602 fills the attachment row, with both its
        // name and its url. If the list has entries but none with 602, the row stays empty.
        InvestorLegalId.setContent1("");
        InvestorLegalId.setUrl1("");
        if (managerInfo != null) {
            List<FileData> fileDataList = managerInfo.getBusinessMainAttachDTOList();
            if (fileDataList != null && !fileDataList.isEmpty()) {
                for (FileData fileData : fileDataList) {
                    if (StringUtils.equals(fileData.getAttachId(), "602")) {
                        InvestorLegalId.setContent1(fileData.getAttachName());
                        InvestorLegalId.setUrl1(fileData.getAttach());
                        break;
                    }
                }
            } else InvestorLegalId.setContent1("");
        } else InvestorLegalId.setContent1("");
        // This order is the display order of the rows.
        list.add(new ManagerInfo(Name));
        list.add(new ManagerInfo(Sex));
        list.add(new ManagerInfo(DocumentType));
        list.add(new ManagerInfo(DocumentNo));
        list.add(new ManagerInfo(Category));
        list.add(new ManagerInfo(Job));
        list.add(new ManagerInfo(InvestorLegalId));
        infoAdapter.setNewData(list);
    }

    /**
     * The null check makes repeated calls reuse the same dialog.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // Single-file pick with request code 100.
                    new LFilePicker()
                            .withActivity(ManagementInfoActivity.this)
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // Picks exactly one image with request code 188, which onActivityResult
                    // handles.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(ManagementInfoActivity.this), PictureMimeType.ofImage(),
                            1, null).minSelectNum(1).forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }

    /**
     * Shows the purpose dialog when needed, then requests all the given permissions as one
     * combined result.
     */
    @SuppressLint("CheckResult")
    final void requestPermission(String... permission) {
        // 申请相机权限
        PermissionPurposeDialog.showIfNeeded(mContext, permission, PermissionPurposeTexts.cameraAndStorage(),
                () -> new RxPermissions(this)
                        .requestEachCombined(permission)
                        .subscribe(permission1 -> {
                            // The combined result counts as granted only when every permission is
                            // granted, and the camera must also be usable before the dialog opens.
                            // A denial that can still be asked again shows a toast; any other
                            // outcome offers to open settings.
                            if (permission1.granted && ToolUtils.isCameraCanUse()) {
                                // All permissions granted and the camera is usable
                                dialogUpload.show();
                            } else if (permission1.shouldShowRequestPermissionRationale) {
                                // Denied
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                new DialogCommon(mContext, R.style.dialog, () -> {
                                    // The confirm button opens this app's system settings page.
                                    ToolUtils.startAppSetting(mContext);
                                }, StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();
                            }
                        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A result is dropped unless an upload tap has set attachId.
            if (StringUtils.isEmpty(attachId))
                return;

            String filePath = "";
            String fileName = "";
            // The image (188) and file (100) results fill filePath and fileName; any other request
            // code leaves both empty.
            if (requestCode == 188) {
                // 图片选择
                if (imageList != null)
                    imageList.clear();

                imageList = PictureSelector.obtainMultipleResult(data);
                if (imageList != null && !imageList.isEmpty()) {
                    // The path is taken from the first selected item through
                    // FileUtil.getAndroidQPath.
                    filePath = FileUtil.getAndroidQPath(imageList.get(0));
                    fileName = imageList.get(0).getFileName();
                }
            } else if (requestCode == 100 && data != null) {
                // 文件选择: LFilePicker returns the chosen files in the "paths" list.
                List<String> paths = data.getStringArrayListExtra("paths");
                if (paths != null && !paths.isEmpty()) {
                    filePath = paths.get(0);
                    fileName = new File(filePath).getName();
                }
            }

            // The attachment row shows the new name and local path before the upload finishes, and
            // only the remembered position is redrawn.
            if ("602".equals(attachId)) {
                List<ManagerInfo> managerInfos = infoAdapter.getData();
                for (ManagerInfo managerInfo : managerInfos) {
                    ManagerInfoEnum managerInfoEnum = managerInfo.getManagerInfoEnum();
                    if (managerInfoEnum == InvestorLegalId) {
                        managerInfoEnum.setContent1(fileName);
                        managerInfoEnum.setUrl1(filePath);
                        break;
                    }
                }
                infoAdapter.notifyItemChanged(refreshPosition);
            }

            // An empty path skips the upload; the server's reply arrives in uploadSuccess.
            if (!StringUtils.isEmpty(filePath))
                mPresenter.uploadFile("", filePath, mContext);
        }
    }


    /**
     * Back finishes without setting a result, and the right button submits the form.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View v) {
        // A tap that isFastClick reports for this view id is ignored.
        if (ToolUtils.isFastClick(v.getId()))
            return;

        switch (v.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                getDataForNet(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_management_info;
    }

    @Override
    public void listSuccess(ManagerInfo managementLayer) {
    }

    /**
     * RESULT_OK tells the activity that started this one that the save succeeded.
     */
    @Override
    public void addSuccess(String data) {
        setResult(Activity.RESULT_OK);
        ActivityUtils.finishActivity(this);
    }

    /**
     * Same outcome as addSuccess: RESULT_OK, then the screen closes.
     */
    @Override
    public void editSuccess(String data) {
        setResult(Activity.RESULT_OK);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void delSuccess(String data) {
    }

    /**
     * Passes the returned file and the current attachId to ToolUtils.uploadFileData, which updates
     * the fileDataList that getDataForNet sends.
     */
    @Override
    public void uploadSuccess(FileData fileData) {
        ToolUtils.uploadFileData(fileDataList, fileData, attachId);
    }
}
