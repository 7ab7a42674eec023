/*
 * Shows the attachment rows of an activity application and lets the user upload an image into a
 * row. getInstance stores businessType, and initEvent later uses it to build the row list and bind
 * it to an adapter. Tapping a row's upload button records that row, asks for camera and storage
 * permissions, and opens the upload dialog. From there the image picker returns through
 * onActivityResult to the presenter, and uploadSuccess writes the returned FileData back onto the
 * recorded row. The parse methods fill rows from existing attachments by matching a row's key to
 * an attachment's attach id, and getFileDataList gathers the filled rows for submission.
 */
package com.android.styy.activityApplication.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class ActivityMaterialFragment extends MvpBaseFragment<UpLoadPresenter> implements IUpLoadContract.View {

    @BindView(R.id.update_view)
    View updateView;
    @BindView(R.id.update_input_recycler_view)
    RecyclerView updateRecyclerView;
    @BindView(R.id.input_recycler_view)
    RecyclerView commonRecyclerView;

    /**
     * Stays null until parseUpdateDetailInfo first runs in look mode, where it is created together
     * with its adapter.
     */
    private List<InputBaseInfo> mUpdateBaseList;
    private InputBaseInfoAdapter mUpdateInputBaseInfoAdapter;
    private List<InputBaseInfo> mBaseList;
    private InputBaseInfoAdapter mInputBaseInfoAdapter;
    private boolean isLook;
    private DialogUpload dialogUpload;
    /**
     * Holds the last picker result. It is passed back into PictureSelectorUtil.selectImage on the
     * next pick.
     */
    private List<LocalMedia> imageList;
    /**
     * The request code onActivityResult checks to recognise the image picker's result.
     */
    private static final int REQUEST_FILE_IMAGE = 10020;
    /**
     * The row whose upload button was last tapped. uploadSuccess attaches the uploaded file to
     * this row, so it must be set before an upload starts.
     */
    private InputBaseInfo uploadInputInfo;
    /**
     * Used both as a row's key and as the attach id stamped onto uploaded files, so uploads and
     * loaded attachments match the same row.
     */
    protected static final String ATTACH_ID_MATERIAL_RISK = "4100";
    /**
     * Stays 0 if the fragment is built without getInstance. In that case initBaseList adds no rows
     * and getFileDataList always returns an empty list.
     */
    private int businessType;


    public static ActivityMaterialFragment getInstance(int type) {
        ActivityMaterialFragment fragment = new ActivityMaterialFragment();
        fragment.setBusinessType(type);
        return fragment;
    }

    private void setBusinessType(int businessType) {
        this.businessType = businessType;
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_business_material_layout;
    }

    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    /**
     * Left empty: this fragment loads nothing by itself and receives its data through the parse
     * methods.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected void initEvent() {
        //初始化材料提交里面的列表
        mBaseList = new ArrayList<>();
        // The adapter is bound before initBaseList adds rows. initDialog runs here so that
        // dialogUpload exists before any upload tap can call show on it.
        mInputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList, false);
        mInputBaseInfoAdapter.bindToRecyclerView(commonRecyclerView);
        mInputBaseInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                handleChildItemClick(view,position);
            }
        });
        initBaseList();
        initDialog();
    }

    /**
     * Business types 1 and 2 both add the same single optional row of info type 7, keyed by
     * ATTACH_ID_MATERIAL_RISK. Any other type leaves the list empty.
     */
    private void initBaseList() {
        switch (businessType){
            case 1:
                mBaseList.add(new InputBaseInfo(7).setTitle("大型演出活动风险自评书面报告").setKey(ATTACH_ID_MATERIAL_RISK).setMust(false));
                break;
            case 2:
                mBaseList.add(new InputBaseInfo(7).setTitle("大型演出活动风险自评书面报告").setKey(ATTACH_ID_MATERIAL_RISK).setMust(false));
                break;
            default:
                break;
        }
    }


    /**
     * Mirrors initBaseList for the second list. mUpdateBaseList must already be created, which
     * parseUpdateDetailInfo does just before calling this.
     */
    private void initBaseUpdateList() {
        switch (businessType){
            case 1:
                mUpdateBaseList.add(new InputBaseInfo(7).setTitle("大型演出活动风险自评书面报告").setKey(ATTACH_ID_MATERIAL_RISK).setMust(false));
                break;
            case 2:
                mUpdateBaseList.add(new InputBaseInfo(7).setTitle("大型演出活动风险自评书面报告").setKey(ATTACH_ID_MATERIAL_RISK).setMust(false));
                break;
            default:
                break;
        }
    }


    /**
     * 插入图片 详情
     */
    public void parseDetailInfo(List<FileData> fileDataList, boolean isLook) {
        // Every row of info type 7 has its file replaced by the matching attachment or by null.
        // For example, an attachment list with attach id "4100" fills the risk row, while an empty
        // list clears that row's earlier upload. The adapter is told about the look flag before it
        // refreshes.
        this.isLook = isLook;
        mInputBaseInfoAdapter.setLook(isLook);
        if (mBaseList != null && mBaseList.size() > 0) {
            for (int i = 0; i < mBaseList.size(); i++) {
                InputBaseInfo inputBaseInfo = mBaseList.get(i);
                if (inputBaseInfo.getInfoType() == 7) {
                    inputBaseInfo.setFileData(parseAttachFileData(fileDataList, inputBaseInfo.getKey()));
                }
            }
        }
        mInputBaseInfoAdapter.notifyDataSetChanged();
    }

    /**
     * In look mode the attachments come from the common main DTO, and if that DTO is null every
     * type 7 row is cleared. Otherwise they come from the business main attach list.
     */
    private void parseDetailInfo(BusinessChange businessChange) {
        List<FileData> attachList = null;
        if (businessChange.isLook()) {
            if (businessChange.getCommonMainDTO() != null) {
                attachList = businessChange.getCommonMainDTO().getCommonMainAttachDTOList();
            }
        } else {
            attachList = businessChange.getBusinessMainAttachDTOList();
        }
        if (mBaseList != null && mBaseList.size() > 0) {
            for (int i = 0; i < mBaseList.size(); i++) {
                InputBaseInfo inputBaseInfo = mBaseList.get(i);
                if (inputBaseInfo.getInfoType() == 7) {
                    inputBaseInfo.setFileData(parseAttachFileData(attachList, inputBaseInfo.getKey()));
                }
            }
        }
        mInputBaseInfoAdapter.notifyDataSetChanged();
    }

    /**
     * First fills the main list. In look mode it also reveals updateView and fills a second list
     * from the business main attachments, so the main list shows the common attachments while the
     * second list shows the business ones. The second adapter is created only on the first such
     * call and reused afterwards. Outside look mode, updateView's visibility is left untouched.
     */
    public void parseUpdateDetailInfo(BusinessChange businessChange) {
        isChange = true;
        isLook = businessChange.isLook();
        parseDetailInfo(businessChange);
        if (isLook) {
            updateView.setVisibility(View.VISIBLE);
            if (mUpdateInputBaseInfoAdapter == null) {
                mUpdateBaseList = new ArrayList<>();
                initBaseUpdateList();
                mUpdateInputBaseInfoAdapter = new InputBaseInfoAdapter(mUpdateBaseList, true);
                mUpdateInputBaseInfoAdapter.bindToRecyclerView(updateRecyclerView);
            }
            List<FileData> attachList = businessChange.getBusinessMainAttachDTOList();
            if (mUpdateBaseList != null && mUpdateBaseList.size() > 0) {
                for (int i = 0; i < mUpdateBaseList.size(); i++) {
                    InputBaseInfo inputBaseInfo = mUpdateBaseList.get(i);
                    if (inputBaseInfo.getInfoType() == 7) {
                        inputBaseInfo.setFileData(parseAttachFileData(attachList, inputBaseInfo.getKey()));
                    }
                }
            }
            mUpdateInputBaseInfoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * An out-of-range position or a missing list ends the click quietly. Only a tap on up_files_tv
     * in a type 7 row starts an upload, and the row is remembered before permissions are
     * requested.
     */
    private void handleChildItemClick(View view, int position) {
        InputBaseInfo inputBaseInfo = null;
        if (mBaseList != null && mBaseList.size() > position) {
            inputBaseInfo = mBaseList.get(position);
        }
        if (inputBaseInfo == null) {
            return;
        }
        if (view.getId() == R.id.up_files_tv && 7 == inputBaseInfo.getInfoType()) {
            uploadInputInfo = inputBaseInfo;
            handleUploadClick();
        }
    }

    /**
     * describe: 查询上传文件
     */
    private FileData parseAttachFileData(List<FileData> attachList, String id) {
        // A linear search that returns the first attachment whose attach id equals the key. A null
        // list, an empty list or no match all give null.
        if (attachList == null || attachList.size() == 0) {
            return null;
        }
        for (int i = 0; i < attachList.size(); i++) {
            FileData fileData = attachList.get(i);
            if (fileData.getAttachId().equals(id)) {
                return fileData;
            }
        }
        return null;
    }

    /**
     * 获取文件list
     */
    public List<FileData> getFileDataList() {
        // Builds a new list on every call and skips rows without a file, so optional rows left
        // empty are never submitted.
        List<FileData> fileDataList = new ArrayList<>();
        if (mBaseList != null && mBaseList.size() > 0) {
            for (int i = 0; i < mBaseList.size(); i++) {
                InputBaseInfo inputBaseInfo = mBaseList.get(i);
                if (inputBaseInfo.getInfoType() == 7 && inputBaseInfo.getFileData() != null) {
                    fileDataList.add(inputBaseInfo.getFileData());
                }
            }
        }
        return fileDataList;
    }


    /**
     * 上传图片成功
     */
    @Override
    public void uploadSuccess(FileData bean) {
        // With no recorded row, the user is told to retry and nothing is stored. The returned file
        // is stamped with the row's key so that later lookups and submission can link it to that
        // row. A null bean leaves the row unchanged.
        if (uploadInputInfo == null) {
            ToastUtils.showToastInCenter("上传异常，请重新尝试");
            return;
        }
        if (bean != null && uploadInputInfo.getInfoType() == 7) {
            bean.setAttachId(uploadInputInfo.getKey());
            uploadInputInfo.setFileData(bean);
            if (mInputBaseInfoAdapter != null) {
                mInputBaseInfoAdapter.notifyDataSetChanged();
            }
        }
        ToastUtils.showToastViewInCenter("上传成功");
    }


    /**
     * describe: 点击事件处理
     */
    private void handleUploadClick() {
        // Asks for camera and both storage permissions together, because the dialog may lead to
        // the camera or to the picker.
        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        final ActivityMaterialFragment fragment = this;
        // RxPermissions runs inside the callback handed to PermissionPurposeDialog.
        // requestEachCombined emits one combined result: granted only if every permission is
        // granted, and the rationale flag is set when some permission was denied but may still be
        // asked again. If the permissions are granted but the camera check fails, the rationale
        // flag is false and control falls through to the dialog offering the app settings.
        PermissionPurposeDialog.showIfNeeded(mContext,
                permissions,
                PermissionPurposeTexts.cameraAndStorage(),
                () -> new RxPermissions(fragment)
                        .requestEachCombined(permissions)
                        .subscribe(permission -> {
                            if (permission.granted && ToolUtils.isCameraCanUse()) {
                                dialogUpload.show();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            } else {
                                new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext),
                                        StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是"
                                ).show();
                            }
                        }));
    }


    /**
     * Created only once. onSelectImage opens the picker with REQUEST_FILE_IMAGE and at least one
     * selection required, and the result comes back through onActivityResult. The other two
     * callbacks only close the dialog.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(getContext(), new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()), PictureMimeType.ofImage(), 2, imageList)
                            .minSelectNum(1)
                            .forResult(REQUEST_FILE_IMAGE);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. Only the first selected image is
        // uploaded, and its path is resolved through FileUtil.getAndroidQPath. The presenter
        // answers through uploadSuccess.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_FILE_IMAGE) {
                imageList = PictureSelector.obtainMultipleResult(data);
                if (imageList != null && !imageList.isEmpty()) {
                    String filePath = FileUtil.getAndroidQPath(imageList.get(0));
                    mPresenter.uploadFile("", filePath, mContext);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing, so its window does not outlive the fragment.
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
    }

    /**
     * The loading and error callbacks from the view contract are left empty.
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
