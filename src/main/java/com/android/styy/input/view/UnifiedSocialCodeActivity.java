/*
 * Collects an organisation's unified social credit code and a business-licence image, then opens
 * the next information screen chosen by the business id passed in. jumpTo puts the id in the
 * intent, and initEvent builds a two-row form list, binds it to the adapter and asks the presenter
 * for company info. The success callback for that info prefills the code row. Tapping upload on
 * the licence row records that row in mOperateInfo, asks for permissions, shows an upload dialog
 * and starts the image picker; the picked image goes to the presenter, and uploadSuccess attaches
 * the returned file to the recorded row. The save button reads both rows by key and, when both are
 * filled, forwards the company info and file and finishes.
 */
package com.android.styy.input.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.entertainment.view.EArtWorkInfoActivity;
import com.android.styy.entertainment.view.EVenuesInfoActivity;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.contract.IQBaseInfoContract;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.presenter.QBaseInfoPresenter;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一社会信用代码
 */
public class UnifiedSocialCodeActivity extends MvpBaseActivity<QBaseInfoPresenter> implements IQBaseInfoContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.base_info_rv)
    RecyclerView recyclerView;

    /**
     * Read from the "key_business_id" extra in initEvent and used by handleSaveClick to pick the
     * next screen.
     */
    private String businessId;

    /**
     * The adapter is given this same list instance, so rows edited in place here appear on screen
     * after notifyDataSetChanged.
     */
    private List<InputBaseInfo> mBaseList = new ArrayList<>();

    private InputBaseInfoAdapter inputBaseInfoAdapter;
    /**
     * 点中要操作的item
     */
    private InputBaseInfo mOperateInfo;
    /**
     * 上传对话框
     */
    DialogUpload dialogUpload;

    /**
     * Set from the presenter only when it returns a non-empty code; otherwise a new empty one is
     * created at save time.
     */
    private CompanyInfo companyInfo;


    /**
     * 入口方法
     */
    public static void jumpTo(Context context, String businessId) {
        // The id travels as the "key_business_id" extra, which initEvent reads back.
        Intent intent = new Intent(context, UnifiedSocialCodeActivity.class);
        intent.putExtra("key_business_id", businessId);
        context.startActivity(intent);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_base_toolbar_recycler_layout;
    }

    @Override
    protected QBaseInfoPresenter initPresenter() {
        return new QBaseInfoPresenter(this);
    }

    @Override
    protected void getDataForNet(boolean isCache) {
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        // The list is filled before the adapter is built from it, and company info is requested
        // only after the adapter exists, because the success callback notifies the adapter.
        initBaseList();
        titleTv.setText("基本信息");
        businessId = getIntent().getStringExtra("key_business_id");

        inputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList, false);
        inputBaseInfoAdapter.bindToRecyclerView(recyclerView);

        inputBaseInfoAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // A position outside the list, for example 2 on this two-row list, gives null and the
            // click is ignored.
            InputBaseInfo baseInfo = (mBaseList != null && mBaseList.size() > position) ? mBaseList.get(position) : null;
            if (baseInfo == null) {
                return;
            }
            // Only the upload button on the type-7 row, the licence row added in initBaseList,
            // starts an upload; clicks on the code row are ignored here.
            if (view.getId() == R.id.up_files_tv && 7 == baseInfo.getInfoType()) {
                // Stored before the permission and picker steps because uploadSuccess later
                // attaches the uploaded file to this row.
                mOperateInfo = baseInfo;
                handleUploadClick();
            }
        });

        mPresenter.getCompanyInfo();

    }


    private void initBaseList() {
        // Clearing first keeps the list at exactly these two rows if this runs again.
        mBaseList.clear();
        mBaseList.add(new InputBaseInfo(1)
                .setTitle("统一社会信用码")
                .setKey("compCredentialsCode")
                .setMust(true));
        mBaseList.add(new InputBaseInfo(7)
                .setTitle("营业执照")
                .setKey("100")
                .setMust(true));
    }


    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right: {
                handleSaveClick();
            }
            break;
        }
    }

    /**
     * 下一步处理
     */
    private void handleSaveClick() {
        if (mBaseList == null) {
            return;
        }
        String accreditCode = null;
        FileData licenseFile = null;
        // Rows are matched by key, not position: the code row yields its typed value and the
        // licence row yields the FileData set by uploadSuccess.
        for (int i = 0; i < mBaseList.size(); i++) {
            InputBaseInfo info = mBaseList.get(i);
            switch (info.getKey()) {
                case "compCredentialsCode":
                    accreditCode = info.getValue();
                    break;
                case "100":
                    licenseFile = info.getFileData();
                    break;
            }
        }
        // Both values are required: for example, a code of "X" with no uploaded licence leaves
        // licenseFile null, so only the toast is shown.
        if (!TextUtils.isEmpty(accreditCode) && licenseFile != null) {
            // Reuses the fetched company info so its other fields carry forward, overwriting only
            // the code with the value now in the form.
            if (companyInfo == null) {
                companyInfo = new CompanyInfo();
            }
            companyInfo.setCompCredentialsCode(accreditCode);
            // Ids "021011" and "021021" open the venues screen and "031021" opens the artwork
            // screen, each given the same company info and licence file.
            switch (businessId) {
                case "021011":
                case "021021":
                    EVenuesInfoActivity.jumpWithNew(mContext, businessId, companyInfo, licenseFile);
                    break;
                case "031021":
                    EArtWorkInfoActivity.jumpWithNew(mContext, businessId, companyInfo, licenseFile);
                    break;
            }
            // Finishing after starting the next screen removes this form from the back stack.
            ActivityUtils.finishActivity(this);
        } else
            ToastUtils.showToastViewInCenter("请填写必要信息");
    }

    /**
     * 营业执照上传处理
     */
    private void handleUploadClick() {
        // Camera and read and write storage permissions are requested together; the upload dialog
        // appears only if all three are granted.
        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @Override
    public void uploadSuccess(FileData fileData) {
        // Without a recorded row the file has nowhere to go, so the user is asked to retry.
        if (mOperateInfo == null) {
            ToastUtils.showToastInCenter("上传异常，请重新尝试");
            return;
        }
        if((fileData!=null&&(mOperateInfo.getInfoType()==7))){
            // The row's key, "100" for the licence row, becomes the file's attach id before the
            // file is stored on the row.
            fileData.setAttachId((mOperateInfo.getKey()));
            mOperateInfo.setFileData(fileData);
            if (inputBaseInfoAdapter != null) {
                inputBaseInfoAdapter.notifyDataSetChanged();
            }
        }
        ToastUtils.showToastViewInCenter("上传成功");
    }

    @Override
    public void getCompanyInfoSuccess(CompanyInfo companyInfo) {
        // A null result or an empty code leaves the form and companyInfo unchanged, so saving will
        // build a new CompanyInfo.
        if (companyInfo == null || TextUtils.isEmpty(companyInfo.getCompCredentialsCode())) {
            return;
        }
        this.companyInfo = companyInfo;
        if (mBaseList != null && mBaseList.size() > 0) {
            for (int i = 0; i < mBaseList.size(); i++) {
                InputBaseInfo info = mBaseList.get(i);
                // Only the first row with this key is filled, and the loop stops there.
                if ("compCredentialsCode".equals(info.getKey())) {
                    info.setValue(this.companyInfo.getCompCredentialsCode());
                    inputBaseInfoAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                // 188 is the request code passed to forResult in initDialog, so only picker
                // results are handled.
                if (requestCode == 188) {
                    List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                    if (mList == null || mList.isEmpty()) {
                        return;
                    }
                    // The picker allows one image, and that image is uploaded.
                    String androidQPath = FileUtil.getAndroidQPath(mList.get(0));
                    mPresenter.uploadFile("", androidQPath,mContext);
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String ...permission) {
        // The RxPermissions request runs in the callback given to
        // PermissionPurposeDialog.showIfNeeded; requestEachCombined emits one result, which counts
        // as granted only when every requested permission is granted.
        PermissionPurposeDialog.showIfNeeded(mContext, permission, PermissionPurposeTexts.cameraAndStorage(), () -> new RxPermissions(this)
                .requestEachCombined(permission)
                .subscribe(permission1 -> {
                    // A grant alone is not enough: ToolUtils.isCameraCanUse must also pass before
                    // the dialog shows.
                    if (permission1.granted && ToolUtils.isCameraCanUse()) {
                        // The dialog is built on first use and reused on later taps.
                        if (dialogUpload == null) {
                            initDialog();
                        }
                        dialogUpload.show();
                    } else if (permission1.shouldShowRequestPermissionRationale) {//用户拒绝但未勾选不再询问
                        ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                    } else {//拒绝且不再询问，引导去设置
                        // The confirm action of this dialog opens the app's settings page so the
                        // user can grant the permissions by hand.
                        DialogCommon dialogCommon = new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是");
                        dialogCommon.show();
                    }
                }));
    }

    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // Exactly one image can be picked, since the maximum and minimum are both 1;
                    // the result comes back to onActivityResult with request code 188.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(UnifiedSocialCodeActivity.this),
                            PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1)
                            .forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }
}
