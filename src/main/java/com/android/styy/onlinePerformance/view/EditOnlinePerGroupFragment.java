/*
 * Edits a group's basic details as a three-row form and uploads the file for the background-check
 * row. initEvent builds the rows and routes child clicks to handleChildItemClick, which stores the
 * tapped row in mOperateInfo and its index in the argument Bundle. Upload rows first ask for
 * camera and storage permission, then a dialog opens either the file picker or the image picker.
 * onActivityResult sends the first chosen path to the presenter, and uploadSuccess tags the
 * returned FileData and stores it on the remembered row. Rows of type 2 instead open the
 * head-person editor, whose result is written back into the same remembered row.
 */
package com.android.styy.onlinePerformance.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.view.EditHeadPersonActivity;
import com.android.styy.onlinePerformance.adapter.OnlinePerGroupInfoAdapter;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 添加联演人（单位）
 */
public class EditOnlinePerGroupFragment extends MvpBaseFragment<UpLoadPresenter> implements IUpLoadContract.View {
    //背景审查结果附件标识
    public static final String ATTACH_ID_GROUP_BACKGROUND = "5c771e47665a4320a36eaba445615utg";
    private static final int TYPE_ADD = 1;//新增
    private static final int TYPE_UPDATE = 2;//更新
    private static final int TYPE_LOOK = 3;//查看
    @BindView(R.id.team_info_rv)
    RecyclerView mRvTeamInfo;
    @BindView(R.id.member_ll)
    View mViewTeamMember;
    @BindView(R.id.team_member_rv)
    RecyclerView mRvTeamMember;
    @BindView(R.id.member_unreal_ll)
    View mViewTeamUnMember;
    @BindView(R.id.team_unreal_member_rv)
    RecyclerView mRvTeamUnMember;

    private OnlinePerGroupInfoAdapter mOnlinePerGroupInfoAdapter;
    DialogUpload dialogUpload;
    /**
     * Kept between picks and handed back to PictureSelectorUtil.selectImage each time the image
     * picker opens again.
     */
    private List<LocalMedia> imageList;//已选中的图片或文件
    /**
     * Set before any picker or editor opens. Both uploadSuccess and the editor result write into
     * this object, so it must be the row the user tapped.
     */
    private InputBaseInfo mOperateInfo;//当前操作的信息
    private List<InputBaseInfo> mBaseList;


    /**
     * The argument Bundle keeps the position of the row whose editor or picker is open, so its
     * result lands even when the system recreated this fragment meanwhile.
     */
    public static EditOnlinePerGroupFragment newsInstance() {
        // The Bundle starts empty. The "operateInfo" key appears only after a row that opens a
        // picker or editor is tapped.
        EditOnlinePerGroupFragment fragment = new EditOnlinePerGroupFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_edit_online_per_group_layout;
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }

    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    @Override
    protected void initEvent() {
        // Rows are rebuilt as new objects each time initEvent runs, so only the saved index, not
        // the row contents, links a pending result to its row.
        mBaseList = new ArrayList<>();
        mOnlinePerGroupInfoAdapter = new OnlinePerGroupInfoAdapter(mBaseList, false);
        mOnlinePerGroupInfoAdapter.bindToRecyclerView(mRvTeamInfo);
        mOnlinePerGroupInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> handleChildItemClick(view, position));
        initBaseList();
        // Reattaches mOperateInfo to the rebuilt row at the saved index. For example, after a tap
        // on the background row (index 2), a recreated fragment maps the upload result to
        // mBaseList.get(2). The saved index must stay below the row count of 3.
        if (getArguments().containsKey("operateInfo")) {
            mOperateInfo = mBaseList.get(getArguments().getInt("operateInfo"));
        }
    }

    private void initBaseList() {
        mBaseList.clear();
        // The constructor argument is the info type that handleChildItemClick and uploadSuccess
        // test. Type 1 rows get no handling there, and type 7 marks the upload row.
        mBaseList.add(new InputBaseInfo(1).setTitle("团体名称").setKey("key_team_name").setMust(true));
        mBaseList.add(new InputBaseInfo(1).setTitle("团体所属国家或地区").setKey("key_area").setValue("中国").setCanEdit(false).setMust(true));
        mBaseList.add(new InputBaseInfo(7).setTitle("背景调查结果").setKey("key_background_check").setMust(true));

        // Redraws the bound list after clear and refill; the adapter was built on this same list
        // object.
        mOnlinePerGroupInfoAdapter.notifyDataSetChanged();
    }

    private void handleChildItemClick(View view, int position) {
        InputBaseInfo info = null;
        // Ignores positions past the end of the list. For example, position 3 with three rows
        // leaves info null, and the click is dropped.
        if (mBaseList != null && mBaseList.size() > position) {
            info = mBaseList.get(position);
        }
        if (info == null) return;
        switch (view.getId()) {
            case R.id.select_tv:
                // Only type 2 rows open the editor, with 1 passed for key_info and 2 for key_head.
                // Any other key still records the row but opens nothing.
                if (2 == info.getInfoType()) {
                    mOperateInfo = info;
                    // The index is saved before leaving the screen so onActivityResult can find
                    // the row even after the fragment is recreated.
                    getArguments().putInt("operateInfo", position);
                    if ("key_info".equals(info.getKey())) {
                        EditHeadPersonActivity.jumpTo(this, info.getTitle(), 1,
                                info.getPersonBean(), isLook);
                    } else if ("key_head".equals(info.getKey())) {
                        EditHeadPersonActivity.jumpTo(this, info.getTitle(), 2,
                                info.getPersonBean(), isLook);
                    }
                }
                break;
            case R.id.up_files_tv:
                // The row and index are recorded before permissions are asked, so they are already
                // in place when the picker result comes back.
                if (7 == info.getInfoType()) {
                    mOperateInfo = info;
                    getArguments().putInt("operateInfo", position);
                    handleUploadClick();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or editor returns a non-OK code and leaves every row unchanged. Code
        // 188 comes from the image picker and code 100 from the file picker, both launched in
        // initDialog.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // Only the first item is uploaded, and the whole list is kept in imageList for the
                // next time the picker opens.
                imageList = PictureSelector.obtainMultipleResult(data);
                if (imageList == null || imageList.isEmpty()) {
                    return;
                }
                // FileUtil.getAndroidQPath turns the chosen LocalMedia into the path string passed
                // to the presenter.
                String path = FileUtil.getAndroidQPath(imageList.get(0));
                mPresenter.uploadFile("", path, mContext);
            } else if (requestCode == 100) {
                // The file picker returns its choice as a string list under "paths". A null Intent
                // or an empty list ends here without any upload.
                List<String> paths = data == null ? null : data.getStringArrayListExtra("paths");
                if (paths == null || paths.isEmpty()) {
                    return;
                }
                mPresenter.uploadFile("", paths.get(0), mContext);
            } else if (requestCode == 10043) {
                if (data != null && data.hasExtra("KEY_EDIT_HEAD_RESULT")) {
                    // The returned bean replaces the row's person. If mOperateInfo is null the
                    // bean is dropped, but the list is still redrawn.
                    HeadPersonBean bean = (HeadPersonBean) data.getSerializableExtra("KEY_EDIT_HEAD_RESULT");
                    if (mOperateInfo != null) {
                        mOperateInfo.setPersonBean(bean);
                    }
                    if (mOnlinePerGroupInfoAdapter != null) {
                        mOnlinePerGroupInfoAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    /**
     * 选择上传方式
     */
    private void handleUploadClick() {
        // All three permissions are requested as one group for the upload dialog.
        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * 上传成功
     * <p>
     * 将选择出的文件保存为 FileData，回显在当前位置
     *
     * @param fileData FileData
     */
    @Override
    public void uploadSuccess(FileData fileData) {
        // A response with no remembered row has nowhere to go, so the user is asked to try again.
        if (mOperateInfo == null) {
            ToastUtils.showToastInCenter("上传异常，请重新尝试");
            return;
        }
        // A null FileData changes no row but still shows the success toast. Only a type 7 row
        // stores the file, tagged with ATTACH_ID_GROUP_BACKGROUND.
        if (fileData != null) {
            int type = mOperateInfo.getInfoType();
            if (7 == type) {
                fileData.setAttachId(ATTACH_ID_GROUP_BACKGROUND);
                mOperateInfo.setFileData(fileData);
                if (mOnlinePerGroupInfoAdapter != null) {
                    mOnlinePerGroupInfoAdapter.notifyDataSetChanged();
                }
            }
        }
        ToastUtils.showToastViewInCenter("上传成功");
    }

    /**
     * 需要权限：
     * <p>
     * 摄像头、读、写外部存储
     *
     * @param permissions Permission
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        // The system permission request runs only inside the callback given to
        // PermissionPurposeDialog.showIfNeeded, together with the camera-and-storage purpose
        // texts.
        PermissionPurposeDialog.showIfNeeded(mContext, permissions,
                PermissionPurposeTexts.cameraAndStorage(), () -> {
                    RxPermissions rxPermissions = new RxPermissions(EditOnlinePerGroupFragment.this);
                    // Must be done in a Fragment.
                    rxPermissions.requestEachCombined(permissions)
                            .subscribe(permission -> {
                                // requestEachCombined emits one result that counts as granted only
                                // when every permission is granted. If the permissions are granted
                                // but ToolUtils.isCameraCanUse fails, the rationale flag is false,
                                // so control falls through to the settings dialog in the last
                                // branch.
                                if (permission.granted && ToolUtils.isCameraCanUse()) {
                                    if (dialogUpload == null) {
                                        initDialog();
                                    }
                                    // The dialog is built once on first use and reused on later
                                    // taps.
                                    dialogUpload.show();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // After a plain denial only a toast is shown, and the next tap
                                    // asks again.
                                    ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                                } else {
                                    // Denied permission with ask never again
                                    // Need to go to the settings
                                    new DialogCommon(mContext, R.style.dialog, () -> {
                                        // 去设置
                                        ToolUtils.startAppSetting(mContext);
                                    }, StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();
                                }
                            });
                });
    }

    /**
     * Both pick choices dismiss the dialog before launching. Each launcher targets this fragment,
     * so its result reaches onActivityResult here.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {

                @Override
                public void onSelectFile() {//选择文件
                    dialogUpload.dismiss();
                    new LFilePicker()
                            .withSupportFragment(EditOnlinePerGroupFragment.this)
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {//拍照或选择图片
                    dialogUpload.dismiss();
                    // The image result comes back under request code 188 and is read with
                    // PictureSelector.obtainMultipleResult.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(EditOnlinePerGroupFragment.this),
                            PictureMimeType.ofImage(), 1, imageList).minSelectNum(1).forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }

    /**
     * The contract's view callbacks are empty, so the presenter's loading and error signals change
     * nothing on screen here.
     */
    @Override
    public void ShowNoData() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNetError() {

    }

}
