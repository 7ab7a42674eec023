/*
 * Shows the venue details of one tour performance record and lets the user attach two documents,
 * an on-site venue proof and a fire-safety certificate. Data arrives as a TourMaterials EventBus
 * event, which fills the text fields and attachment previews. Tapping an upload button stores that
 * slot's ID in attachId, asks for camera and storage permissions and opens DialogUpload. The
 * picked file or image comes back through onActivityResult, is previewed in that slot and handed
 * to the presenter for upload, and uploadSuccess records the result in fileDataList. A caller
 * collects the entries through getReqTourRecord and getFileDataList.
 */
package com.android.styy.activityApplication.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.ITourRecordContract;
import com.android.styy.activityApplication.presenter.TourRecordPresenter;
import com.android.styy.activityApplication.request.ReqTourRecord;
import com.android.styy.activityApplication.response.DialogData;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.ShowScreenDTO;
import com.android.styy.activityApplication.response.TourMaterials;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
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

@SuppressLint("NonConstantResourceId")
public class TourRecordFragment extends MvpBaseFragment<TourRecordPresenter> implements ITourRecordContract.View {
    @BindView(R.id.place_name_tv)
    TextView placeNameTv;//演出场所名称
    @BindView(R.id.residence_name_tv)
    TextView residenceNameTv;//演出场所所在地
    @BindView(R.id.performances_name_tv)
    TextView performancesNameTv;//演出起止日期
    @BindView(R.id.details_address_et)
    EditText detailsAddressEt;//详细地址
    @BindView(R.id.site_certification_tv)
    TextView siteCertificationTv;//现场演出场所证明
    @BindView(R.id.site_certification_update_tv)
    TextView siteCertificationUpdateTv;//上传文件
    @BindView(R.id.site_certification_iv)
    ImageView siteCertificationIv;
    @BindView(R.id.fire_safety_certificate_tv)
    TextView fireSafetyCertificateTv;//消防安全证明材料
    @BindView(R.id.fire_safety_certificate_update_tv)
    TextView fireSafetyCertificateUpdateTv;//上传文件
    @BindView(R.id.fire_safety_certificate_iv)
    ImageView fireSafetyCertificateIv;
    @BindView(R.id.performances_number_et)
    EditText performancesNumberEt;//演出场数

    /**
     * Created lazily by getReqTourRecord; because it is public, other code can also read or
     * replace it directly.
     */
    public ReqTourRecord reqTourRecord;
    /**
     * Last materials received over EventBus; setNetData reads it, so it must be assigned before
     * that method runs.
     */
    TourMaterials tourMaterials;
    /**
     * 相关附件数据
     */
    private final List<FileData> fileDataList = new ArrayList<>();
    /**
     * Built once in initEvent and shared by both attachment slots; requestPermission shows it and
     * onDestroyView dismisses it.
     */
    DialogUpload dialogUpload;
    //上传文件类型ID,用来区分相同接口的不同数据
    String attachId;

    /**
     * Stores dialogData under the key "dialogData", so any code reading the arguments must use
     * that same key.
     */
    public static TourRecordFragment getInstance(DialogData dialogData) {
        TourRecordFragment fragment = new TourRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dialogData", dialogData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the trimmed address and show count from the two edit boxes on every call, so the
     * result reflects what is typed now; no other field of the request is touched here.
     */
    public ReqTourRecord getReqTourRecord() {
        if (reqTourRecord == null) {
            reqTourRecord = new ReqTourRecord();
        }
        reqTourRecord.setDetailsAddress(detailsAddressEt.getText().toString().trim());
        reqTourRecord.setShowCount(performancesNumberEt.getText().toString().trim());
        return reqTourRecord;
    }

    /**
     * Returns the live list, not a copy, so later uploads keep changing what a caller already
     * holds.
     */
    public List<FileData> getFileDataList() {
        return fileDataList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and paired with the unregister in
        // onDestroy; EventBus needs the @Subscribe method below to be public.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    //接收信息
    @Subscribe
    public void getTourMaterials(TourMaterials tourMaterials) {
        // A null event is ignored, so an earlier load stays on screen; each non-null event
        // replaces tourMaterials and redraws the fields.
        if (tourMaterials == null) return;
        this.tourMaterials = tourMaterials;
        setNetData();
    }

    @Override
    protected void getDataForNet(boolean isLoadMore) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_tour_record;
    }

    @Override
    protected TourRecordPresenter initPresenter() {
        return new TourRecordPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        initDialog();
    }

    @SuppressLint("SetTextI18n")
    private void setNetData() {
        // The attachment list is read before the null check, but without a ShowScreenDTO nothing
        // is drawn, attachments included.
        ShowScreenDTO showScreenDTO = tourMaterials.getShowScreenDTO();
        List<FileData> screenattachList = tourMaterials.getScreenattachList();
        if (showScreenDTO == null) return;
        //演出场所名称
        placeNameTv.setText(showScreenDTO.getPlaceName());
        //演出场所所在地
        residenceNameTv.setText(showScreenDTO.getPlaceAddress());
        //演出起止日期
        performancesNameTv.setText(showScreenDTO.getBeginDate() + " 至 " + showScreenDTO.getEndDate());
        //详细地址
        detailsAddressEt.setText(showScreenDTO.getPlaceAddressDetail());
        //演出场数
        performancesNumberEt.setText(showScreenDTO.getScreenCount() + "");
        // With no attachments, the text fields are still filled and both previews keep whatever
        // they showed before.
        if (screenattachList == null || screenattachList.isEmpty()) return;

        for (FileData data : screenattachList) {
            if (data == null) continue;
            // Entries without an attach ID cannot be matched to a slot. IDs other than the two
            // slot IDs are ignored, and if two entries share a slot ID, the later one wins because
            // each overwrites the name and image.
            if (StringUtils.isEmpty(data.getAttachId())) continue;
            switch (data.getAttachId()) {
                case "D8752BFF68191FD8E040007F0100672C":
                    fireSafetyCertificateTv.setText(data.getAttachName());
                    Glide.with(mContext).load(data.getAttach()).error(R.mipmap.icon_empty).into(fireSafetyCertificateIv);
                    break;
                case "8303fd2bf28b4842981abd1ef261bcca":
                    siteCertificationTv.setText(data.getAttachName());
                    Glide.with(mContext).load(data.getAttach()).error(R.mipmap.icon_empty).into(siteCertificationIv);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void ShowNoData() {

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
        // Dismisses a still-open upload dialog when the views go away, so it is not left showing
        // over a torn-down layout.
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
    }

    //选择文件对话框
    private void initDialog() {
        // Created only on the first call; each callback dismisses the dialog before starting its
        // picker.
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // Single-file mode with request code 100; onActivityResult reads code 100 as a
                    // list of file paths, so the two numbers must stay in step.
                    new LFilePicker()
                            .withActivity(getActivity())
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    PictureSelector pictureSelector = PictureSelector.create(TourRecordFragment.this.getActivity());
                    // Request code 188 is matched in onActivityResult, which reads the selection
                    // with PictureSelector.obtainMultipleResult and uses only the first image.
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

    @OnClick({
            R.id.site_certification_update_tv,
            R.id.fire_safety_certificate_update_tv,
    })
    public void OnClick(View view) {
        int id = view.getId();
        // Repeated taps on the same button are dropped whenever ToolUtils.isFastClick reports true
        // for its ID.
        if (ToolUtils.isFastClick(id)) return;
        switch (id) {
            case R.id.site_certification_update_tv://现场演出场所证明附件上传
                // attachId stays set until the next upload tap, and onActivityResult uses it to
                // decide which slot receives whatever comes back.
                attachId = "8303fd2bf28b4842981abd1ef261bcca";
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.fire_safety_certificate_update_tv://消防安全证明材料附件上传
                attachId = "D8752BFF68191FD8E040007F0100672C";
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }


    @SuppressLint("CheckResult")
    private void requestPermission(String... permission) {
        TourRecordFragment f = TourRecordFragment.this;
        // PermissionPurposeDialog.showIfNeeded receives the camera-and-storage purpose text, and
        // the RxPermissions request runs inside the callback passed to it.
        PermissionPurposeDialog.showIfNeeded(mContext,
                permission,
                PermissionPurposeTexts.cameraAndStorage(),
                () -> new RxPermissions(f).requestEachCombined(permission)
                        .subscribe(per -> {
                            // requestEachCombined emits one combined result, where granted means
                            // every permission was granted; the dialog also needs
                            // ToolUtils.isCameraCanUse() to pass. Otherwise, the rationale flag
                            // leads to a toast, and if neither holds, a DialogCommon offers the
                            // settings screen.
                            if (per.granted && ToolUtils.isCameraCanUse()) {
                                dialogUpload.show();
                            } else if (per.shouldShowRequestPermissionRationale) {
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                                // per.shouldShowRequestPermissionRationale=true记住权限被拒绝
                            } else {
                                // Confirming this dialog runs ToolUtils.startAppSetting so the
                                // permissions can be granted from the app's settings screen.
                                new DialogCommon(f.mContext, R.style.dialog,
                                        () -> ToolUtils.startAppSetting(f.mContext),
                                        StringUtils.getString(R.string.dialog_photo_and_storage_permission),
                                        "否",
                                        "是").show();
                                // 权限不允许，并且不在询问。一次生效
                            }
                        }));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A result that arrives with no slot chosen by an upload tap cannot be placed, so it
            // is dropped.
            if (StringUtils.isEmpty(attachId)) {
                return;
            }
            switch (requestCode) {
                case 100://获取文件
                    List<String> list = data.getStringArrayListExtra("paths");
                    //判断是否包含成功的文件类型
                    if (list != null && list.size() > 0) {
                        // i advances only past kept entries; after a removal, the next entry
                        // slides into index i. For example, with [a.pdf, gone, b.txt] where gone
                        // does not exist: a.pdf is kept, gone is removed with a toast, then b.txt
                        // sits at index 1 and is kept.
                        int i = 0;
                        while (i < list.size()) {
                            File file = new File(list.get(i));
                            // A path is kept only if it names an existing regular file whose name
                            // contains a dot.
                            if (file.exists() && file.isFile() && file.getName().contains(".")) {
                                i++;
                                continue;
                            }
                            list.remove(list.get(i));
                            ToastUtils.showToastViewInCenter("未知类型文件");
                        }
                    }
                    // Both branches do the same work for different views; an attachId outside the
                    // two slot IDs shows and uploads nothing.
                    switch (attachId) {
                        case "D8752BFF68191FD8E040007F0100672C":
                            // If every path was filtered out, nothing is shown or uploaded.
                            if (list == null || list.isEmpty()) return;
                            // The full path is shown as the name, and a generic file icon replaces
                            // the preview because the file may not be an image.
                            fireSafetyCertificateTv.setText(list.get(0));
                            //显示文件图标而不是图片
                            fireSafetyCertificateIv.setImageResource(R.mipmap.icon_file);

                            //上传文件到服务器
                            mPresenter.uploadFile("", list.get(0), mContext, attachId);

                            break;
                        case "8303fd2bf28b4842981abd1ef261bcca":
                            if (list == null || list.isEmpty()) return;
                            siteCertificationTv.setText(list.get(0));
                            //显示文件图标而不是图片
                            siteCertificationIv.setImageResource(R.mipmap.icon_file);

                            //上传文件到服务器
                            mPresenter.uploadFile("", list.get(0), mContext, attachId);

                            break;
                    }
                    break;
                case 188://获取图片
                    // Only the first selected image is used; a null or empty selection ends the
                    // handling.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null || selectList.isEmpty()) return;
                    LocalMedia localMedia = selectList.get(0);
                    if (localMedia == null) return;
                    String fileName = localMedia.getFileName();
                    // The same path feeds both the local Glide preview and the upload, so the
                    // preview and the upload refer to the same file.
                    String imgPath = PictureSelectorUtil.getImgPath(localMedia);
                    //展示图片
                    switch (attachId) {
                        case "D8752BFF68191FD8E040007F0100672C"://消防安全证明材料附件上传
                            fireSafetyCertificateTv.setText(fileName);
                            Glide.with(mContext).load(new File(imgPath)).error(R.mipmap.icon_empty).into(fireSafetyCertificateIv);
                            //上传图片文件到服务器
                            mPresenter.uploadFile("", imgPath, mContext, attachId);
                            break;
                        case "8303fd2bf28b4842981abd1ef261bcca"://现场演出场所证明附件上传
                            siteCertificationTv.setText(fileName);
                            Glide.with(mContext).load(new File(imgPath)).error(R.mipmap.icon_empty).into(siteCertificationIv);
                            //上传图片文件到服务器
                            mPresenter.uploadFile("", imgPath, mContext, attachId);
                            break;
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs after the presenter finishes an upload; the stored entry becomes part of what
     * getFileDataList returns.
     */
    @Override
    public void uploadSuccess(FileData fileData, String attachId) {
        // Uses the attachId the upload was started with, so a later pick for the other slot does
        // not move this file there.
        ToolUtils.uploadFileData(fileDataList, fileData, attachId);
    }
}
