/*
 * Builds the list of optional attachment rows for a business material form, shows it in a
 * RecyclerView, and lets the user pick one image per row to upload. The rows depend on
 * businessType: type 1 gives one "other" row, type 3 gives fire, health and other rows, and any
 * other value gives none. The public parse methods fill each row's FileData by matching attachment
 * ids against row keys, and a change record in look mode also fills a second list shown under
 * updateView. Tapping a row's upload text stores that row in uploadInputInfo, checks permissions,
 * opens the upload dialog and then the image picker; onActivityResult sends the picked file to the
 * presenter, and uploadSuccess writes the returned FileData back into the stored row.
 * getFileDataList collects the rows' files for the host to submit.
 */
package com.android.styy.qualificationBusiness.view;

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
import com.android.styy.qualificationBusiness.model.IndividualBroker;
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

/**
 * <pre>
 *     desc   :商务诊所其他材料
 * </pre>
 */
public class BusinessMaterialFragment extends MvpBaseFragment<UpLoadPresenter> implements IUpLoadContract.View {

    /**
     * 消防文件
     */
    protected final static String ATTACH_ID_FIRE = "10123";
    /**
     * 卫生批准文件
     */
    protected final static String ATTACH_ID_HEALTH = "10124";

    /**
     * 其他材料
     */
    protected final static String ATTACH_ID_MATERIAL_OTHER = "291381";

    /**
     * 选择文件回调
     */
    private static final int REQUEST_FILE_IMAGE = 10020;
    /**
     * Shows mBaseList through mInputBaseInfoAdapter; this is the list whose rows receive uploads.
     */
    @BindView(R.id.input_recycler_view)
    RecyclerView commonRecyclerView;

    /**
     * Made visible only by parseUpdateDetailInfo, and only when the change record is in look mode.
     */
    @BindView(R.id.update_view)
    View updateView;

    @BindView(R.id.update_input_recycler_view)
    RecyclerView updateRecyclerView;

    /**
     * Created in initEvent; parseDetailInfo and uploadSuccess refresh through it.
     */
    private InputBaseInfoAdapter mInputBaseInfoAdapter;
    /**
     * Stays null until the first look-mode call to parseUpdateDetailInfo creates it.
     */
    private InputBaseInfoAdapter mUpdateInputBaseInfoAdapter;

    /**
     * 基础信息集合
     */
    private List<InputBaseInfo> mBaseList;

    /**
     * 基础信息集合
     */
    private List<InputBaseInfo> mUpdateBaseList;

    /**
     * Set only through getInstance; initBaseList and initBaseUpdateList switch on it, so values
     * other than 1 or 3 leave both lists empty.
     */
    private int businessType;
    private boolean isLook;

    /**
     * Creates the fragment and sets the business type that decides which attachment rows are built
     * once initEvent runs.
     */
    public static BusinessMaterialFragment getInstance(int businessType) {
        BusinessMaterialFragment handlerInfoFragment = new BusinessMaterialFragment();
        handlerInfoFragment.setBusinessType(businessType);
        return handlerInfoFragment;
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
     * Does nothing; rows get their data only when the host calls one of the public parse methods.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    /**
     * The list is created and bound to the adapter before initBaseList appends rows. The upload
     * dialog is built here so it exists before the permission callback shows it. Because
     * parseDetailInfo uses mInputBaseInfoAdapter, the parse methods must be called after this
     * method.
     */
    @Override
    protected void initEvent() {
        mBaseList = new ArrayList<>();
        mInputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList, false);
        mInputBaseInfoAdapter.bindToRecyclerView(commonRecyclerView);
        mInputBaseInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                handleChildItemClick(view, position);
            }
        });
        initBaseList();
        initDialog();
    }

    // info type 7 is a file attachment item
    private void initBaseList() {
        // Rows are appended without clearing the list, and none is required. Type 3 gives fire,
        // health and other, in that order.
        switch (businessType) {
            case 1:
                mBaseList.add(new InputBaseInfo(7)
                        .setTitle("其他(非必填)").setKey(ATTACH_ID_MATERIAL_OTHER).setMust(false));
                break;
            case 3:
                mBaseList.add(new InputBaseInfo(7)
                        .setTitle("消防文件").setKey(ATTACH_ID_FIRE).setMust(false));
                mBaseList.add(new InputBaseInfo(7)
                        .setTitle("卫生批准文件").setKey(ATTACH_ID_HEALTH).setMust(false));
                mBaseList.add(new InputBaseInfo(7)
                        .setTitle("其他(非必填)").setKey(ATTACH_ID_MATERIAL_OTHER).setMust(false));
                break;
        }
    }

    /**
     * 变更新的表单
     */
    private void initBaseUpdateList() {
        // Mirrors initBaseList for the update list, so mUpdateBaseList must be created first, as
        // parseUpdateDetailInfo does.
        switch (businessType) {
            case 1:
                mUpdateBaseList.add(new InputBaseInfo(7)
                        .setTitle("其他(非必填)").setKey(ATTACH_ID_MATERIAL_OTHER).setMust(false));
                break;
            case 3:
                mUpdateBaseList.add(new InputBaseInfo(7)
                        .setTitle("消防文件").setKey(ATTACH_ID_FIRE).setMust(false));
                mUpdateBaseList.add(new InputBaseInfo(7)
                        .setTitle("卫生批准文件").setKey(ATTACH_ID_HEALTH).setMust(false));
                mUpdateBaseList.add(new InputBaseInfo(7)
                        .setTitle("其他(非必填)").setKey(ATTACH_ID_MATERIAL_OTHER).setMust(false));
                break;
        }
    }

    /**
     * Uses the business attachment list and falls back to the common list only when the business
     * list is null, not when it is empty. Every type-7 row is overwritten with its match or with
     * null. For example, with type 3 and a list holding only an entry whose id equals
     * ATTACH_ID_HEALTH, the health row gets that entry and the fire and other rows are cleared.
     */
    public void parseDetailInfo(IndividualBroker individualBroker) {
        isLook = individualBroker.isLook();
        List<FileData> attachDTOList = individualBroker.getBusinessMainAttachDTOList() == null
                ? individualBroker.getCommonMainAttachDTOList()
                : individualBroker.getBusinessMainAttachDTOList();
        if (mBaseList != null && mBaseList.size() > 0) {
            for (int i = 0; i < mBaseList.size(); i++) {
                InputBaseInfo inputBaseInfo = mBaseList.get(i);
                if (inputBaseInfo.getInfoType() == 7) {
                    inputBaseInfo.setFileData(parseAttachFileData(attachDTOList, inputBaseInfo.getKey()));
                }
            }
        }
        mInputBaseInfoAdapter.notifyDataSetChanged();
    }

    /**
     * In look mode the common attachment list is read from the nested common DTO, or treated as
     * null when that DTO is missing; otherwise the business list is used. A null list clears every
     * row through parseAttachFileData.
     */
    private void parseDetailInfo(BusinessChange businessChange) {
        List<FileData> attachDTOList;
        if (businessChange.isLook()) {
            attachDTOList = businessChange.getCommonMainDTO() != null ? businessChange.getCommonMainDTO().getCommonMainAttachDTOList() : null;
        } else {
            attachDTOList = businessChange.getBusinessMainAttachDTOList();
        }
        if (mBaseList != null && mBaseList.size() > 0) {
            for (int i = 0; i < mBaseList.size(); i++) {
                InputBaseInfo inputBaseInfo = mBaseList.get(i);
                if (inputBaseInfo.getInfoType() == 7) {
                    inputBaseInfo.setFileData(parseAttachFileData(attachDTOList, inputBaseInfo.getKey()));
                }
            }
        }
        mInputBaseInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the main list through the private overload first. In look mode it also shows
     * updateView, builds the update list and adapter on the first call only, and refills that list
     * from the business attachment list on every call.
     */
    public void parseUpdateDetailInfo(BusinessChange businessChange) {
        isChange = true;
        boolean isLook = businessChange.isLook();
        this.isLook = isLook;
        parseDetailInfo(businessChange);
        if (isLook) {
            updateView.setVisibility(View.VISIBLE);
            if (mUpdateInputBaseInfoAdapter == null) {
                mUpdateBaseList = new ArrayList<>();
                initBaseUpdateList();
                mUpdateInputBaseInfoAdapter = new InputBaseInfoAdapter(mUpdateBaseList, true);
                mUpdateInputBaseInfoAdapter.bindToRecyclerView(updateRecyclerView);
            }
            List<FileData> attachDTOList = businessChange.getBusinessMainAttachDTOList();
            if (mUpdateBaseList != null && mUpdateBaseList.size() > 0) {
                for (int i = 0; i < mUpdateBaseList.size(); i++) {
                    InputBaseInfo inputBaseInfo = mUpdateBaseList.get(i);
                    if (inputBaseInfo.getInfoType() == 7) {
                        inputBaseInfo.setFileData(parseAttachFileData(attachDTOList, inputBaseInfo.getKey()));
                    }
                }
            }
            mUpdateInputBaseInfoAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Row last tapped in the main list; uploadSuccess writes into it, so an upload always lands in
     * the row tapped before the picker opened.
     */
    private InputBaseInfo uploadInputInfo;//当前上传的内容

    /**
     * If the position is out of range, the row from an earlier tap stays selected. Only a tap on
     * the upload text of a type-7 row starts the permission and upload flow.
     */
    private void handleChildItemClick(View view, int position) {
        if (mBaseList != null && mBaseList.size() > position) {
            uploadInputInfo = mBaseList.get(position);
        }
        if (uploadInputInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.up_files_tv:
                if (7 == uploadInputInfo.getInfoType()) {
                    handleUploadClick();
                }
                break;
        }
    }

    /**
     * Scans the list in order and returns the first entry whose attachId equals the key. It
     * returns null for a null or empty list or when nothing matches. Each entry must carry a
     * non-null attachId, because equals is called on it.
     */
    private FileData parseAttachFileData(List<FileData> attachDTOList, String key) {
        if (attachDTOList == null || attachDTOList.size() == 0) {
            return null;
        }
        for (int i = 0; i < attachDTOList.size(); i++) {
            FileData attachDTO = attachDTOList.get(i);
            if (attachDTO.getAttachId().equals(key)) {
                return attachDTO;
            }
        }
        return null;
    }

    /**
     * Returns a new list in row order that skips rows with no file, so it is empty when nothing
     * was loaded or uploaded. For example, type 3 with only the health file set gives one element.
     */
    public List<FileData> getFileDataList() {
        List<FileData> datas = new ArrayList<>();
        if (mBaseList != null && mBaseList.size() > 0) {
            for (int i = 0; i < mBaseList.size(); i++) {
                InputBaseInfo baseInfo = mBaseList.get(i);
                if (baseInfo.getInfoType() == 7 && baseInfo.getFileData() != null) {
                    datas.add(baseInfo.getFileData());
                }
            }
        }
        return datas;
    }

    /**
     * The row key replaces the returned attachId, so later key lookups and getFileDataList see the
     * file under this row. If data is null, the row is left unchanged but the success toast still
     * shows.
     */
    @Override
    public void uploadSuccess(FileData data) {
        if (uploadInputInfo == null) {
            ToastUtils.showToastInCenter("上传异常，请重新尝试");
            return;
        }
        if (data != null && uploadInputInfo.getInfoType() == 7) {
            data.setAttachId(uploadInputInfo.getKey());
            uploadInputInfo.setFileData(data);
            if (mInputBaseInfoAdapter != null) {
                mInputBaseInfoAdapter.notifyDataSetChanged();
            }
        }
        ToastUtils.showToastViewInCenter("上传成功");
    }

    /**
     * Loading and error callbacks from the contract are left empty here.
     */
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
     * Camera and both storage permissions are requested together as one combined result.
     */
    private void handleUploadClick() {
        requestPermission(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * PermissionPurposeDialog may show purpose text before the request runs. The upload dialog
     * opens only when every permission is granted and ToolUtils.isCameraCanUse also passes. A
     * denial that can still show a rationale only shows a toast. Any other outcome, including
     * granted permissions with a failing camera check, offers a dialog whose confirm action opens
     * the app settings.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(), () -> new RxPermissions(this)
                .requestEachCombined(permissions)
                .subscribe(permission -> {
                    if (permission.granted && ToolUtils.isCameraCanUse()) {
                        //选择图片
                        dialogUpload.show();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 禁止提示
                        ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                    } else {
                        new DialogCommon(mContext, R.style.dialog,
                                () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();
                    }
                }));
    }

    /**
     * Latest picker result; only its first item is uploaded.
     */
    private List<LocalMedia> imageList;
    private DialogUpload dialogUpload;

    /**
     * Built once and reused. The file option only closes the dialog. The image option opens the
     * picker for images with exactly one selection, and the result comes back to onActivityResult
     * under REQUEST_FILE_IMAGE.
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
                    //选择图片
                    dialogUpload.dismiss();
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()), PictureMimeType.ofImage(), 2, null)
                            .minSelectNum(1)
                            .maxSelectNum(1)
                            .forResult(REQUEST_FILE_IMAGE);
                }

                @Override
                public void onCancel() {
                    //取消
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }

    /**
     * Ignores other request codes and any result that is not OK, and returns early on an empty
     * selection. The first item's path comes from FileUtil.getAndroidQPath and goes to the
     * presenter; the outcome is handled by uploadSuccess on this view.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_FILE_IMAGE) {
            imageList = PictureSelector.obtainMultipleResult(data);
            if (imageList == null || imageList.isEmpty()) {
                return;
            }
            String androidQPath = FileUtil.getAndroidQPath(imageList.get(0));
            //上传文件
            mPresenter.uploadFile("", androidQPath, mContext);
        }
    }

    /**
     * Dismisses a dialog that is still showing so it is not left attached to a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
    }

}
