/*
 * Collects a company credentials code and one uploaded image as the first step of a qualification
 * business flow, then hands both to the next screen. initEvent reads the launch extras, prepares
 * the upload dialog and the image adapter, and asks the presenter for stored company info, which
 * getCompanyInfoSuccess uses to prefill the input. Tapping the upload text requests permissions
 * and then opens the dialog. The chosen image comes back in onActivityResult and is uploaded, and
 * uploadSuccess stores the result in fileData. The Next button needs both fileData and businessId,
 * picks a target screen by businessId, and then finishes this activity.
 */
package com.android.styy.qualificationBusiness.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.ImagesLocalAdapter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.input.contract.IQBaseInfoContract;
import com.android.styy.input.presenter.QBaseInfoPresenter;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.qualificationBusiness.scriptPlace.view.ScriptPlaceActivity;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BaseInfoActivity extends MvpBaseActivity<QBaseInfoPresenter> implements IQBaseInfoContract.View {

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
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.up_load_rv)
    RecyclerView upLoadRv;
    @BindView(R.id.up_files_tv)
    TextView upFilesTv;

    /**
     * The businessName argument is stored under the "businessId" key, which is the key initEvent
     * reads back, so the two must change together.
     */
    public static void jumpTo(Context context, int type, String businessName) {

        Intent intent = new Intent(context, BaseInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("businessId", businessName);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // titleTv is used right after super.onCreate, so the views must be bound by the time it
        // returns, or setText throws.
        super.onCreate(savedInstanceState);

        titleTv.setText("基础信息");
        initStatusBar(true, false);
    }

    @Override
    protected QBaseInfoPresenter initPresenter() {
        return new QBaseInfoPresenter(this);
    }

    @Override
    protected void getDataForNet(boolean refresh) {

    }

    /**
     * type defaults to -1 when the extra is absent and is only passed on to
     * QualificationBusinessActivity; businessId chooses the next screen in OnClick.
     */
    private int type;
    private String businessId;

    @Override
    protected void initEvent() {

        type = getIntent().getIntExtra("type", -1);
        businessId = getIntent().getStringExtra("businessId");

        // The dialog is built here before any click can reach requestPermission, which calls
        // dialogUpload.show() without a null check.
        initDialog();
        imagesLocalAdapter = new ImagesLocalAdapter();
        imagesLocalAdapter.bindToRecyclerView(upLoadRv);

        // The reply arrives in getCompanyInfoSuccess and may prefill inputEt.
        mPresenter.getCompanyInfo();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_base_info;
    }

    DialogUpload dialogUpload;

    /**
     * Builds the upload chooser once; a second call keeps the existing dialog. Each choice
     * dismisses the dialog before launching its picker. The file picker uses request code 100 and
     * the image picker 188, the same codes onActivityResult switches on.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    new LFilePicker()
                            .withActivity(BaseInfoActivity.this)
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();

                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // Exactly one image is selectable (min and max 1); imageList is passed as the
                    // current selection and stays null until the first result arrives.
                    PictureSelectorUtil.selectImage(mContext,
                            PictureSelector.create(BaseInfoActivity.this),
                            PictureMimeType.ofImage(), 2, imageList
                    ).minSelectNum(1).maxSelectNum(1).forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission(String... permission) {
        final BaseInfoActivity mActivity = this;
        PermissionPurposeDialog.showIfNeeded(mContext, permission,
                PermissionPurposeTexts.cameraAndStorage(),
                () -> {
                    RxPermissions rxPermissions = new RxPermissions(mActivity);
                    rxPermissions.requestEachCombined(permission)
                            .subscribe(r -> {
                                if (r.granted && ToolUtils.isCameraCanUse()) {
                                    dialogUpload.show();
                                } else {
                                    if (r.shouldShowRequestPermissionRationale) {
                                        ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                                    } else {
                                        DialogCommon dialog = new DialogCommon(mActivity.mContext, R.style.dialog,
                                                () -> ToolUtils.startAppSetting(mActivity.mContext),
                                                StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是");
                                        dialog.show();
                                    }
                                }
                            });
                });
    }


    /**
     * imageList holds the latest picker result and feeds both the adapter and the next picker
     * launch; filePathList gathers file-picker paths across repeated picks.
     */
    private ImagesLocalAdapter imagesLocalAdapter;
    private List<LocalMedia> imageList;
    private List<String> filePathList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so earlier selections and fileData stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    imageList = PictureSelector.obtainMultipleResult(data);
                    if (imageList != null && !imageList.isEmpty()) {
                        imagesLocalAdapter.setNewData(imageList);

                        // Only the first image is uploaded; fileData, which Next requires, is set
                        // only in uploadSuccess.
                        mPresenter.uploadFile("", FileUtil.getAndroidQPath(imageList.get(0)), mContext);
                    }
                    break;
                case 100:
                    List<String> localList = data.getStringArrayListExtra("paths");
                    if (localList != null && localList.size() > 0) {
                        for (int i = 0; i < localList.size(); i++) {
                            File file = new File(localList.get(i));
                            // Drops any path that is missing, is not a regular file, or has no dot
                            // in its name, and shows a toast for each one dropped.
                            if (!(file.exists() && file.isFile() && file.getName().contains("."))) {
                                // For [a, bad, c], at i = 1 bad is removed, i-- makes i 0, and the
                                // loop's i++ brings it back to 1, so c, now at index 1, is still
                                // checked.
                                localList.remove(localList.get(i));
                                // stay on the same index after removal
                                i--;
                                ToastUtils.showToastViewInCenter("未知类型文件");
                            }
                        }
                    }
                    // Created lazily so that paths from repeated picks are appended to the same
                    // list instead of replacing it.
                    if (filePathList == null) {
                        filePathList = new ArrayList<>();
                    }
                    if (localList != null && localList.size() > 0) {
                        filePathList.addAll(localList);
                    }
                    break;
            }
        }
    }

    /**
     * Set only by getCompanyInfoSuccess when the fetched info has a credentials code; otherwise
     * OnClick creates an empty one.
     */
    private CompanyInfo companyInfo;

    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.up_files_tv})
    public void OnClick(View view) {

        // The keyboard is hidden for every handled click before acting on it.
        KeyboardUtils.hideSoftInput(view);

        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                // 下一步
                String code = inputEt.getText().toString();
                // The upload must have succeeded before moving on; the typed code itself is not
                // checked and may be empty.
                if (fileData == null) {
                    ToastUtils.showToastViewInCenter("请上传营业执照");
                    return;
                }
                // A missing businessId ends the click silently, with no toast and without
                // finishing.
                if (StringUtils.isEmpty(businessId)) {
                    return;
                }
                switch (businessId) {
                    // This one id goes to ScriptPlaceActivity with the raw code; every other id
                    // goes to QualificationBusinessActivity with the code stored in companyInfo.
                    case "021041":
                        ScriptPlaceActivity.jumpTo(mContext, businessId, code, 1, fileData);
                        break;
                    default:
                        if (companyInfo == null) {
                            companyInfo = new CompanyInfo();
                        }
                        // Overwrites any prefilled code with what is currently typed, so user
                        // edits win over the fetched value.
                        companyInfo.setCompCredentialsCode(code);
                        QualificationBusinessActivity.jumpTo(mContext, type, companyInfo, fileData, businessId);
                        break;
                }
                // The activity finishes only after a jump has been made, so it is removed from the
                // back stack.
                ActivityUtils.finishActivity(this);
                break;
            case R.id.up_files_tv:
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * Null until an upload succeeds; it gates the Next button and is passed on to the next screen.
     */
    FileData fileData;

    @Override
    public void uploadSuccess(FileData fileData) {
        // Tags the result with a fixed attach id before storing it; a later successful upload
        // replaces the earlier fileData.
        fileData.setAttachId("100");
        this.fileData = fileData;
        ToastUtils.showToastViewInCenter("上传成功");
    }

    @Override
    public void getCompanyInfoSuccess(CompanyInfo companyInfo) {
        // Info without a credentials code is discarded entirely, which leaves companyInfo null.
        if (companyInfo != null && !TextUtils.isEmpty(companyInfo.getCompCredentialsCode())) {
            this.companyInfo = companyInfo;
            // unbind in the binding sets inputEt to null, so a reply arriving after teardown skips
            // the prefill instead of throwing.
            if (inputEt != null) {
                inputEt.setText(companyInfo.getCompCredentialsCode());
            }
        }
    }


}
