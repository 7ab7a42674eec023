/*
 * Shows and collects the attachment materials for a qualification form in three slots keyed by the
 * attach ids "10028", "10123" and "10124". EventBus events carrying an IndividualBroker or a
 * BusinessChange fill the slots, or the separate update section, with names and thumbnails from
 * the server, and a look flag hides the upload buttons. Tapping a slot's upload button records its
 * attachId, asks for camera and storage permission, then shows a dialog that offers a file picker
 * or an image selector. onActivityResult takes the first chosen item, previews it in the recorded
 * slot and passes it to the presenter, whose uploadSuccess callback adds the result to
 * fileDataList for the host to read through getFileDataList.
 */
package com.android.styy.qualificationBusiness.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Layout fields are bound by ButterKnife from frag_material_information; the fields prefixed
 * update belong to a separate change section that only getUpdateData fills.
 */
@SuppressLint("NonConstantResourceId")
public class MaterialInfoFragment extends MvpBaseFragment<UpLoadPresenter> implements IUpLoadContract.View {

    @BindView(R.id.up_load_title_tv)
    TextView upLoadTitleTv;
    @BindView(R.id.up_load_content_tv)
    TextView upLoadContentTv;
    @BindView(R.id.down_load_tv)
    TextView downLoadTv;
    @BindView(R.id.up_load_img_iv)
    ImageView upLoadImgIv;
    @BindView(R.id.up_load_files_tv)
    TextView upLoadFilesTv;
    @BindView(R.id.safe_title_tv)
    TextView safeTitleTv;
    @BindView(R.id.safe_ll)
    LinearLayout safeLl;
    @BindView(R.id.safe_tv)
    TextView safeTv;
    @BindView(R.id.safe_down_load_tv)
    TextView safeDownLoadTv;
    @BindView(R.id.safe_up_load_img_iv)
    ImageView safeUpLoadImgIv;
    @BindView(R.id.safe_certificate_up_files_tv)
    TextView safeCertificateUpFilesTv;
    @BindView(R.id.hygiene_tv)
    TextView hygieneTv;
    @BindView(R.id.hygiene_ll)
    LinearLayout hygieneLl;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.server_ll)
    LinearLayout serverLl;
    @BindView(R.id.hygiene_down_load_tv)
    TextView hygieneDownLoadTv;
    @BindView(R.id.hygiene_up_load_img_iv)
    ImageView hygieneUpLoadImgIv;
    @BindView(R.id.hygiene_up_files_tv)
    TextView hygieneUpFilesTv;
    @BindView(R.id.hygiene_title_tv)
    TextView hygieneTitleTv;
    @BindView(R.id.update_up_load_content_tv)
    TextView updateUpLoadContentTv;
    @BindView(R.id.update_down_load_tv)
    TextView updateDownLoadTv;
    @BindView(R.id.update_up_load_img_iv)
    ImageView updateUpLoadImgIv;
    @BindView(R.id.update_safe_tv)
    TextView updateSafeTv;
    @BindView(R.id.update_safe_down_load_tv)
    TextView updateSafeDownLoadTv;
    @BindView(R.id.update_safe_up_load_img_iv)
    ImageView updateSafeUpLoadImgIv;
    @BindView(R.id.update_hygiene_tv)
    TextView updateHygieneTv;
    @BindView(R.id.update_hygiene_down_load_tv)
    TextView updateHygieneDownLoadTv;
    @BindView(R.id.update_hygiene_up_load_img_iv)
    ImageView updateHygieneUpLoadImgIv;
    @BindView(R.id.update_ll)
    LinearLayout updateLl;
    @BindView(R.id.update_safe_ll)
    LinearLayout updateSafeLl;
    @BindView(R.id.update_hygiene_ll)
    LinearLayout updateHygieneLl;
    @BindView(R.id.update_server_ll)
    LinearLayout updateServerLl;


    /**
     * Slot of the pending pick. A slot's click handler sets it before the permission request, and
     * onActivityResult ignores any result while it is null or empty.
     */
    String attachId;

    /**
     * Uploaded results. getFileDataList returns this same instance, so the host also sees entries
     * that uploadSuccess adds later.
     */
    private List<FileData> fileDataList = new ArrayList<>();
    DialogUpload dialogUpload;
    /**
     * These hold the results of the latest image or file pick; both are cleared at the start of
     * every successful result.
     */
    private List<LocalMedia> imageList;
    private List<String> filePathList;

    /**
     * Stores type in the arguments bundle, which the framework keeps across fragment recreation;
     * initEvent reads it back, and only the value 3 changes the layout there.
     */
    public static MaterialInfoFragment getInstance(int type) {
        MaterialInfoFragment materialInfoFragment = new MaterialInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        materialInfoFragment.setArguments(bundle);
        return materialInfoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here, before the view is created, and is undone in onDestroy. A
        // handler can therefore run while bound views are still null, and the per-view null checks
        // in the slot loops skip those views.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNetData(IndividualBroker individualBroker) {
        // When isLook is true the three upload buttons are hidden, so the materials can only be
        // viewed.
        isLook = individualBroker.isLook();
        if (isLook) {
            upLoadFilesTv.setVisibility(View.GONE);
            safeCertificateUpFilesTv.setVisibility(View.GONE);
            hygieneUpFilesTv.setVisibility(View.GONE);
        }
        // Each attachment is matched to its slot by attachId: its name goes into the slot's text
        // and its image into the slot's thumbnail, with icon_empty shown if loading fails. Unknown
        // ids are skipped, and a null or empty list leaves every slot unchanged.
        List<FileData> businessMainAttachDTOList = individualBroker.getBusinessMainAttachDTOList();
        if (businessMainAttachDTOList == null || businessMainAttachDTOList.isEmpty()) {
            return;
        }
        for (FileData fileData : businessMainAttachDTOList) {
            switch (fileData.getAttachId()) {
                case "10028":
                    if (upLoadContentTv != null) {
                        upLoadContentTv.setText(fileData.getAttachName());
                    }
                    if (upLoadImgIv != null) {
                        Glide.with(mContext).load(fileData.getAttach()).error(R.mipmap.icon_empty).into(upLoadImgIv);
                    }
                    break;
                case "10123":
                    if (safeTv != null) {
                        safeTv.setText(fileData.getAttachName());
                    }
                    if (safeUpLoadImgIv != null) {
                        Glide.with(mContext).load(fileData.getAttach()).error(R.mipmap.icon_empty).into(safeUpLoadImgIv);
                    }
                    break;
                case "10124":
                    if (hygieneTv != null) {
                        hygieneTv.setText(fileData.getAttachName());
                    }
                    if (hygieneUpLoadImgIv != null) {
                        Glide.with(mContext).load(fileData.getAttach()).error(R.mipmap.icon_empty).into(hygieneUpLoadImgIv);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpdateData(BusinessChange businessChange) {
        // Because isChange is set to true just before the check, the update section is filled
        // exactly when the event's isLook is true; otherwise only changeId and the flags change.
        changeId = businessChange.getChangeId();
        isChange = true;
        isLook = businessChange.isLook();
        if (isChange && isLook) {
            updateLl.setVisibility(View.VISIBLE);
            List<FileData> businessMainAttachDTOList = businessChange.getBusinessMainAttachDTOList();
            if (businessMainAttachDTOList == null || businessMainAttachDTOList.isEmpty()) {
                return;
            }
            // Uses the same id-to-slot mapping as getNetData but writes into the update views, so
            // the main slots keep their content.
            for (FileData fileData : businessMainAttachDTOList) {
                switch (fileData.getAttachId()) {
                    case "10028":
                        if (updateUpLoadContentTv != null) {
                            updateUpLoadContentTv.setText(fileData.getAttachName());
                        }
                        if (updateUpLoadImgIv != null) {
                            Glide.with(mContext).load(fileData.getAttach()).error(R.mipmap.icon_empty).into(updateUpLoadImgIv);
                        }
                        break;
                    case "10123":
                        if (updateSafeTv != null) {
                            updateSafeTv.setText(fileData.getAttachName());
                        }
                        if (updateSafeUpLoadImgIv != null) {
                            Glide.with(mContext).load(fileData.getAttach()).error(R.mipmap.icon_empty).into(updateSafeUpLoadImgIv);
                        }
                        break;
                    case "10124":
                        if (updateHygieneTv != null) {
                            updateHygieneTv.setText(fileData.getAttachName());
                        }
                        if (updateHygieneUpLoadImgIv != null) {
                            Glide.with(mContext).load(fileData.getAttach()).error(R.mipmap.icon_empty).into(updateHygieneUpLoadImgIv);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected UpLoadPresenter initPresenter() {
        // The presenter receives this fragment as its view, which is how upload results come back
        // through uploadSuccess.
        return new UpLoadPresenter(this);
    }

    @Override
    protected void initEvent() {
        // The dialog must exist before any click handler runs, because the granted branch of
        // requestPermission calls dialogUpload.show().
        initDialog();
        int type = getArguments().getInt("type");
        // Type 3 shows the safe and hygiene slots in both the main and the update sections and
        // hides the server rows; any other type leaves the layout's own visibility.
        if (type == 3) {
            hygieneLl.setVisibility(View.VISIBLE);
            safeLl.setVisibility(View.VISIBLE);
            serverLl.setVisibility(View.GONE);
            updateHygieneLl.setVisibility(View.VISIBLE);
            updateSafeLl.setVisibility(View.VISIBLE);
            updateServerLl.setVisibility(View.GONE);
        }
        upLoadFilesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ToolUtils.isFastClick reports a repeat for this view id, so a
                // quick second tap does not start another permission request.
                if (ToolUtils.isFastClick(v.getId())) {
                    return;
                }
                // attachId records which slot the next picker result belongs to; onActivityResult
                // reads it and hands it to the upload, so it must be set before the picker opens.
                attachId = "10028";
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        safeCertificateUpFilesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ToolUtils.isFastClick(v.getId())) {
                    return;
                }
                attachId = "10123";
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        hygieneUpFilesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ToolUtils.isFastClick(v.getId())) {
                    return;
                }
                attachId = "10124";
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_material_information;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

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
    public void uploadSuccess(FileData fileData, String attachId) {
        // Uses the attachId the upload was started with, so a new slot chosen before the result
        // arrives does not receive this file.
        ToolUtils.uploadFileData(fileDataList, fileData, attachId);
    }

    public List<FileData> getFileDataList() {
        return fileDataList;
    }

    @Override
    public void ShowNoData() {

    }

    private void initDialog() {
        if (dialogUpload == null) {
            // Each choice first closes the dialog. The file picker then returns with request code
            // 100 and the image selector with 188, the two codes onActivityResult handles.
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    new LFilePicker()
                            .withActivity(getActivity())
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();

                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    PictureSelector instance = PictureSelector.create(getActivity());
                    PictureSelectorUtil.selectImage(mContext, instance, PictureMimeType.ofImage(), 1, null).minSelectNum(1).forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        // requestEachCombined emits a single Permission for the whole set: granted only when all
        // three permissions are granted, shouldShowRequestPermissionRationale when any was denied
        // without being permanently blocked. For example, if all are granted but isCameraCanUse
        // returns false, the first branch fails, the rationale flag is false, and the dialog that
        // leads to the app settings is shown.
        new RxPermissions(this).requestEachCombined(permissions).subscribe(permission -> {
            if (permission.granted && ToolUtils.isCameraCanUse()) {
                dialogUpload.show();
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
            } else {
                new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "\u5426", "\u662f").show();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the fragment is destroyed is dismissed here, so its window
        // does not outlive the fragment.
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no pending slot, leaves the slots and the uploads
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (StringUtils.isEmpty(attachId)) {
            return;
        }
        // Clearing both lists matters because images are checked before files below. If an image
        // from an earlier pick stayed in imageList, a later file pick with code 100 would still
        // preview and upload that old image.
        if (imageList != null) {
            imageList.clear();
        }
        if (filePathList != null) {
            filePathList.clear();
        }
        // 188: image selector result, 100: file picker result
        switch (requestCode) {
            case 188:
                imageList = PictureSelector.obtainMultipleResult(data);
                break;
            case 100:
                List<String> newList = data.getStringArrayListExtra("paths");
                if (newList != null && newList.size() > 0) {
                    // The loop removes items from the list it walks, and i-- re-checks the index
                    // that the next path has moved into. For paths [a.pdf, b, c.doc] where b is an
                    // existing file without a dot, b is removed, c.doc shifts to index 1 and is
                    // checked next, and one toast is shown for each rejected path.
                    for (int i = 0; i < newList.size(); i++) {
                        File upFile = new File(newList.get(i));
                        if (!upFile.exists() || !upFile.isFile() || !upFile.getName().contains(".")) {
                            newList.remove(newList.get(i));
                            i--;
                            ToastUtils.showToastViewInCenter("\u672a\u77e5\u7c7b\u578b\u6587\u4ef6");
                        }
                    }
                }

                // filePathList is created on the first file pick and reused after that.
                if (filePathList == null) {
                    filePathList = new ArrayList<>();
                }
                if (newList != null && newList.size() > 0) {
                    filePathList.addAll(newList);
                }
                break;
            default:
                break;
        }
        String filePaht = "";
        String fileName = "";
        // Only the first image or path is used. An image is previewed from its path, while the
        // path to upload comes from FileUtil.getAndroidQPath; a picked file shows icon_file, and
        // its full path serves as both the upload path and the shown name. If neither list has an
        // item, fileName stays empty and the slot's text is cleared.
        switch (attachId) {
            case "10028":
                if (imageList != null && !imageList.isEmpty()) {
                    Glide.with(mContext).load(new File(imageList.get(0).getPath())).error(R.mipmap.icon_empty).into(upLoadImgIv);
                    filePaht = FileUtil.getAndroidQPath(imageList.get(0));
                    fileName = imageList.get(0).getFileName();
                } else if (filePathList != null && !filePathList.isEmpty()) {
                    upLoadImgIv.setImageResource(R.mipmap.icon_file);
                    filePaht = filePathList.get(0);
                    fileName = filePathList.get(0);
                }
                upLoadContentTv.setText(fileName);
                break;
            case "10123":
                if (imageList != null && !imageList.isEmpty()) {
                    Glide.with(mContext).load(new File(imageList.get(0).getPath())).error(R.mipmap.icon_empty).into(safeUpLoadImgIv);
                    filePaht = FileUtil.getAndroidQPath(imageList.get(0));
                    fileName = imageList.get(0).getFileName();
                } else if (filePathList != null && !filePathList.isEmpty()) {
                    safeUpLoadImgIv.setImageResource(R.mipmap.icon_file);
                    filePaht = filePathList.get(0);
                    fileName = filePathList.get(0);
                }
                safeTv.setText(fileName);
                break;
            case "10124":
                if (imageList != null && !imageList.isEmpty()) {
                    Glide.with(mContext).load(new File(imageList.get(0).getPath())).error(R.mipmap.icon_empty).into(hygieneUpLoadImgIv);
                    filePaht = FileUtil.getAndroidQPath(imageList.get(0));
                    fileName = imageList.get(0).getFileName();
                } else if (filePathList != null && !filePathList.isEmpty()) {
                    hygieneUpLoadImgIv.setImageResource(R.mipmap.icon_file);
                    filePaht = filePathList.get(0);
                    fileName = filePathList.get(0);
                }
                hygieneTv.setText(fileName);
                break;
            default:
                break;
        }

        // Nothing is uploaded when no usable file was chosen; otherwise the upload runs and
        // uploadSuccess files the result under the attachId it was started with.
        if (StringUtils.isEmpty(filePaht)) {
            return;
        }
        mPresenter.uploadFile("", filePaht, mContext, attachId);
    }
}
