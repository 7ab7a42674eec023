/*
 * Collects and validates the single handler section of a qualification application, filled either
 * from a saved IndividualBroker for a new application or from a BusinessChange for a change
 * request. initEvent reads the launch arguments and builds the adapter, so it must run before
 * either parse method can show a handler row. Adding or editing a handler goes through
 * HandlerInfoActivity, whose result replaces the adapter data and the handlerInfo field; getInfo
 * then copies that field into an IndividualBroker. In change mode a licence upload row appears,
 * and files picked there are uploaded by the presenter and kept in fileDataList until getInfo
 * appends them.
 */
package com.android.styy.qualificationBusiness.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.qualificationBusiness.adapter.HandlerInfoAdapter;
import com.android.styy.qualificationBusiness.contract.IHandlerInfoContract;
import com.android.styy.qualificationBusiness.contract.ISubmitCallBack;
import com.android.styy.qualificationBusiness.model.HandlerInfo;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.presenter.HandlerInfoPresenter;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.qualificationBusiness.response.OldBusinessPerformanceChangeDTO;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * View side of the handler contract: the presenter reports back through uploadSuccess, saveSuccess
 * and submitSuccess, and the host hears of a submit through ISubmitCallBack once local checks
 * pass.
 */
@SuppressLint("NonConstantResourceId")
public class HandlerInfoFragment extends MvpBaseFragment<HandlerInfoPresenter> implements IHandlerInfoContract.View {
    /**
     * Built in initEvent; while it is still null, both parseDetailInfo methods skip adding the
     * handler row.
     */
    HandlerInfoAdapter handlerInfoAdapter;
    /**
     * Row index recorded when a row's edit icon is tapped, just before HandlerInfoActivity is
     * opened with request code 200.
     */
    private int positionEdit;
    private String businessId;
    /**
     * Sent to HandlerInfoActivity and used as the id for the presenter's submit after a save.
     */
    private String mainId;
    /**
     * Set by parseUpdateDetailInfo or setChangeId and forwarded to HandlerInfoActivity.
     */
    private String changeId;
    /**
     * Upload choice dialog, built lazily by initDialog and reused for later taps.
     */
    DialogUpload dialogUpload;

    /**
     * Host listener told to submit after handleSubmitClick's checks pass; when it is null, a
     * passing submit does nothing further.
     */
    private ISubmitCallBack mSubmitCallBack;
    /**
     * Paths from the file picker; cleared on each pick, and only the first one is uploaded.
     */
    private List<String> filePathList;
    private List<LocalMedia> imageList;
    /**
     * Request code for the image picker; the file picker uses 300, adding a handler 100 and
     * editing one 200.
     */
    private static final int REQUEST_CODE_IMG = 412001;
    /**
     * Attachment id whose entry in a loaded attachment list is attached to mLegalPerson.
     */
    private static final String ATTACH_ID_LEGAL = "380";
    /**
     * Attachment id passed along with each upload result; it is set only when the upload row is
     * tapped, and picker results are ignored while it is empty.
     */
    private String attachId;
    /**
     * Uploaded licence files gathered by uploadSuccess; getInfo appends them only in change mode.
     */
    private List<FileData> fileDataList = new ArrayList<>();
    /**
     * Legal person rebuilt from loaded details and forwarded to HandlerInfoActivity as
     * "legalPerson" when present.
     */
    HeadPersonBean mLegalPerson;
    /**
     * The one current handler: null until loaded or returned from HandlerInfoActivity, reset to
     * null on delete, and the object getInfo validates.
     */
    HandlerInfo handlerInfo;
    /**
     * Arguments are read back in initEvent; passing isLook as true gives a read-only view with no
     * commit or add actions.
     */
    public static HandlerInfoFragment getInstance(String businessId, String mainId,boolean isLook) {
        HandlerInfoFragment fragment = new HandlerInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessId", businessId);
        bundle.putString("mainId", mainId);
        bundle.putBoolean("isLook", isLook);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Null input does nothing; otherwise the legal person is always rebuilt, but the handler row
     * is added only when the adapter exists and the proxy name is non-empty. The existing
     * handlerInfo object is reused and overwritten, and the add button is hidden so no second
     * handler can be added.
     */
    public void parseDetailInfo(IndividualBroker individualBroker) {
        if (individualBroker == null) {
            return;
        }
        mLegalPerson = new HeadPersonBean();
        mLegalPerson.setName(individualBroker.getLegalName());
        mLegalPerson.setPhone(individualBroker.getLegalMobile());
        mLegalPerson.setTelephone(individualBroker.getLegalTel());
        mLegalPerson.setCredentialsType(individualBroker.getLegalCredentialsType());
        mLegalPerson.setCredentialsCode(individualBroker.getLegalCredentialsCode());
        // Each attachment whose id matches ATTACH_ID_LEGAL is set on the legal person, so when
        // several match the last one wins.
        if (individualBroker.getBusinessMainAttachDTOList() != null && !individualBroker.getBusinessMainAttachDTOList().isEmpty()) {
            for (int i = 0; i < individualBroker.getBusinessMainAttachDTOList().size(); i++) {
                FileData fileData = individualBroker.getBusinessMainAttachDTOList().get(i);
                if (ATTACH_ID_LEGAL.equals(fileData.getAttachId())) {
                    if (mLegalPerson != null) mLegalPerson.setAttachDTO(fileData);
                }
            }
        }
        if (handlerInfoAdapter != null && !TextUtils.isEmpty(individualBroker.getProxyName())) {
            if (handlerInfo == null) {
                handlerInfo = new HandlerInfo();
            }
            handlerInfo.setHandleFlag(individualBroker.getHandlerFlag());
            handlerInfo.setName(individualBroker.getProxyName());
            handlerInfo.setLicenseNo(individualBroker.getProxyCardCode());
            handlerInfo.setCardType(individualBroker.getProxyCardType());
            handlerInfo.setPhone(individualBroker.getContactMobile());
            handlerInfo.setTell(individualBroker.getContactTel());
            handlerInfo.setBusinessMainAttachDTOList(individualBroker.getBusinessMainAttachDTOList());
            // addData appends to whatever rows the adapter already holds.
            handlerInfoAdapter.addData(handlerInfo);
            addPersonTv.setVisibility(View.GONE);
        }
    }

    /**
     * Same filling as the IndividualBroker version, but the legal person fields come from one of
     * the change snapshots.
     */
    private void parseDetailInfo(BusinessChange businessChange) {
        if (businessChange == null) return;
        OldBusinessPerformanceChangeDTO businessPerformanceChangeDTO;
        // Example: not in look mode with BusinessPerformanceChangeDTO marked as changed gives the
        // new snapshot; unmarked or null gives the old one; look mode always gives the old one.
        if (businessChange.isLook()) {
            businessPerformanceChangeDTO = businessChange.getOldBusinessPerformanceChangeDTO();
        } else {
            if (businessChange.getBusinessPerformanceChangeDTO() != null && businessChange.getBusinessPerformanceChangeDTO().isChange()) {
                businessPerformanceChangeDTO = businessChange.getNewBusinessPerformanceChangeDTO();
            } else {
                businessPerformanceChangeDTO = businessChange.getOldBusinessPerformanceChangeDTO();
            }
        }
        // The legal person is rebuilt only when a new snapshot exists, though its fields come from
        // whichever snapshot was picked above; otherwise mLegalPerson keeps its earlier value.
        if (businessChange.getNewBusinessPerformanceChangeDTO() != null) {
            mLegalPerson = new HeadPersonBean();
            mLegalPerson.setName(businessPerformanceChangeDTO.getLegalName());
            mLegalPerson.setPhone(businessPerformanceChangeDTO.getLegalMobile());
            mLegalPerson.setTelephone(businessPerformanceChangeDTO.getLegalTel());
            mLegalPerson.setCredentialsType(businessPerformanceChangeDTO.getLegalCredentialsType());
            mLegalPerson.setCredentialsCode(businessPerformanceChangeDTO.getLegalCredentialsCode());
        }
        // Matching attachments are set only if a legal person exists by this point.
        if (businessChange.getBusinessMainAttachDTOList() != null && !businessChange.getBusinessMainAttachDTOList().isEmpty()) {
            for (int i = 0; i < businessChange.getBusinessMainAttachDTOList().size(); i++) {
                FileData fileData = businessChange.getBusinessMainAttachDTOList().get(i);
                if (ATTACH_ID_LEGAL.equals(fileData.getAttachId())) {
                    if (mLegalPerson != null) mLegalPerson.setAttachDTO(fileData);
                }
            }
        }
        if (handlerInfoAdapter != null && !TextUtils.isEmpty(businessChange.getProxyName())) {
            if (handlerInfo == null) {
                handlerInfo = new HandlerInfo();
            }
            handlerInfo.setHandleFlag(businessChange.getHandlerFlag());
            handlerInfo.setName(businessChange.getProxyName());
            handlerInfo.setLicenseNo(businessChange.getProxyCardCode());
            handlerInfo.setCardType(businessChange.getProxyCardType());
            handlerInfo.setPhone(businessChange.getContactMobile());
            handlerInfo.setTell(businessChange.getContactTel());
            handlerInfo.setBusinessMainAttachDTOList(businessChange.getBusinessMainAttachDTOList());
            handlerInfoAdapter.addData(handlerInfo);
            addPersonTv.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the fragment into change mode before filling it, so getInfo later appends uploaded
     * files and HandlerInfoActivity receives isChange as true. The licence upload row is shown; in
     * look mode its upload action is made INVISIBLE, which keeps its layout space. Bound views
     * must already exist when this runs.
     */
    public void parseUpdateDetailInfo(BusinessChange businessChange) {
        changeId = businessChange.getChangeId();
        isChange = true;
        isLook = businessChange.isLook();
        parseDetailInfo(businessChange);
        if (!isChange) return;
        // Building the dialog here means a later upload tap finds it ready.
        initDialog();
        upLoadTitleTv.setText("营业执照: ");
        BusinessLicenseLl.setVisibility(View.VISIBLE);
        if (isLook) {
            upLoadFilesTv.setVisibility(View.INVISIBLE);
        }
        letterOfCommitmentContentTv.setText("郑重承诺： \n\r\n\r\r\r\r\r申请过程中填写的内容，所涉及的文件、证件、信息及相关附件是真实有效的，上传件与原件是一致的，并对因申请内容及材料虚假所引发的一切后果承担全部法律责任。");
    }

    /**
     * Lets the host replace the mainId taken from the arguments; later activity launches and
     * submits use the new value.
     */
    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    @Override
    protected HandlerInfoPresenter initPresenter() {
        // The presenter gets this view and the context it needs for uploads.
        return new HandlerInfoPresenter(this, mContext);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initEvent() {
        // Fixed titles and commitment text; the person picker text is set but kept hidden.
        titleTv.setText("办理人信息");
        selectPersonTv.setText("请选择办理人");
        selectPersonTv.setVisibility(View.GONE);
        letterOfCommitmentContentTv.setText("郑重承诺： \n\r\n\r\r\r\r\r申请过程中填写的内容，所涉及的文件、证件、信息及相关附件是真实有效的，上传件与原件是一致的，并对因申请内容及材料虚假所引发的一切后果承担全部法律责任。");
        // getArguments is expected to be non-null, so the fragment should be created through
        // getInstance.
        businessId = getArguments().getString("businessId");
        mainId = getArguments().getString("mainId");
        isLook = getArguments().getBoolean("isLook");
        // Read-only mode forces the commitment box checked and disabled and hides the commit and
        // add actions.
        if (isLook) {
            commitLl.setVisibility(View.GONE);
            addPersonTv.setVisibility(View.GONE);
            selectCkb.setEnabled(false);
            selectCkb.setChecked(true);
        }
        // The adapter is told isLook, and the empty view is what shows while no handler row
        // exists.
        handlerInfoAdapter = new HandlerInfoAdapter(isLook);
        View view = View.inflate(mContext, R.layout.view_empty, null);
        handlerInfoAdapter.setEmptyView(view);
        handlerInfoAdapter.bindToRecyclerView(rootRv);
        // Row clicks are debounced per view id. Deleting clears handlerInfo and shows the add
        // button again, so a non-draft getInfo then reports a missing handler. Editing sends the
        // row plus context to HandlerInfoActivity with code 200, and its result is handled the
        // same way as an add.
        handlerInfoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (ToolUtils.isFastClick(view1.getId())) return;
            switch (view1.getId()) {
                case R.id.del_iv:
                    handlerInfoAdapter.remove(position);
                    handlerInfo = null;
                    addPersonTv.setVisibility(View.VISIBLE);
                    break;
                case R.id.edit_iv:
                    positionEdit = position;
                    Intent intent = new Intent(mContext, HandlerInfoActivity.class);
                    intent.putExtra("isLook", isLook);
                    intent.putExtra("mainId", mainId);
                    intent.putExtra("businessId", businessId);
                    intent.putExtra("isChange", isChange);
                    intent.putExtra("changeId", changeId);
                    intent.putExtra("handlerInfo", (Serializable) handlerInfoAdapter.getData().get(position));
                    if (mLegalPerson != null) intent.putExtra("legalPerson", mLegalPerson);
                    startActivityForResult(intent, 200);
                    break;
            }
        });
    }

    /**
     * The dialog is created once and then reused. requestPermission calls show() on it, so this
     * method must run first. It is called from parseUpdateDetailInfo and before the upload tap's
     * permission request, for a new application that has no saved detail.
     */
    private void initDialog() {
        // Only the first call builds the dialog; each listener dismisses it before acting. Picking
        // a file starts a single-selection file picker with code 300, and picking an image opens
        // the selector for one image with REQUEST_CODE_IMG; both results are handled in
        // onActivityResult.
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    new LFilePicker()
                            .withActivity(activity)
                            .withMutilyMode(false)
                            .withRequestCode(300)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(activity), PictureMimeType.ofImage(), 1, null).minSelectNum(1).forResult(REQUEST_CODE_IMG);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
        }
    }

    @OnClick({R.id.add_person_tv, R.id.commit_btn, R.id.up_load_files_tv})
    public void OnClick(View view) {
        // The keyboard is hidden first, then repeated taps on the same view are dropped.
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.add_person_tv:
                // Adding opens HandlerInfoActivity with code 100 and no existing handler, unlike
                // the edit path.
                Intent intent = new Intent(mContext, HandlerInfoActivity.class);
                intent.putExtra("mainId", mainId);
                intent.putExtra("businessId", businessId);
                intent.putExtra("isChange", isChange);
                intent.putExtra("changeId", changeId);
                if (mLegalPerson != null) intent.putExtra("legalPerson", mLegalPerson);
                startActivityForResult(intent, 100);
                break;
            case R.id.commit_btn:
                handleSubmitClick();
                break;
            case R.id.up_load_files_tv:
                // attachId must be set before a picker opens, because onActivityResult ignores
                // picks while it is empty and uploadSuccess tags results with it.
                attachId = "8303fd2bf28b4842981abd1ef261abcd";
                initDialog();
                // Camera and both storage permissions are asked for together; the upload dialog is
                // shown only when the combined request is granted.
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * @param individualBroker 个体户对象
     * @param isDraft          是否为草稿
     */
    public IndividualBroker getInfo(IndividualBroker individualBroker, boolean isDraft) {
        // A null broker is replaced by a new one. For non-drafts the first missing field shows a
        // toast and returns null, which callers treat as failed validation; drafts skip every
        // check but still copy whatever fields exist.
        if (individualBroker == null) individualBroker = new IndividualBroker();
        if (handlerInfo == null && !isDraft) {
            ToastUtils.showToastInCenter("请完善办理人信息");
            return null;
        }
        // A draft may be saved before any handler has been added
        if (handlerInfo == null) return individualBroker;
        // Fields are checked in this order: handler type, name, card type, card number, mobile;
        // the landline is copied without a check.
        if (TextUtils.isEmpty(handlerInfo.getHandleFlag()) && !isDraft) {
            ToastUtils.showToastInCenter("请完善办理人类型");
            return null;
        }
        individualBroker.setHandlerFlag(handlerInfo.getHandleFlag());
        if (TextUtils.isEmpty(handlerInfo.getName()) && !isDraft) {
            ToastUtils.showToastInCenter("请完善办理人名称");
            return null;
        }
        individualBroker.setProxyName(handlerInfo.getName());
        if (TextUtils.isEmpty(handlerInfo.getCardType()) && !isDraft) {
            ToastUtils.showToastInCenter("请完善办理人证件类型");
            return null;
        }
        individualBroker.setProxyCardType(handlerInfo.getCardType());
        if (TextUtils.isEmpty(handlerInfo.getLicenseNo()) && !isDraft) {
            ToastUtils.showToastInCenter("请完善办理人证件号码");
            return null;
        }
        individualBroker.setProxyCardCode(handlerInfo.getLicenseNo());
        if (TextUtils.isEmpty(handlerInfo.getPhone()) && !isDraft) {
            ToastUtils.showToastInCenter("请完善办理人移动电话");
            return null;
        }
        individualBroker.setContactMobile(handlerInfo.getPhone());
        individualBroker.setContactTel(handlerInfo.getTell());
        // The required attachment count depends on the handler type: "2" needs at least two, "1"
        // at least one, other types are not checked. Example: type "2" with a single attachment
        // shows a toast and returns null.
        if ("2".equals(handlerInfo.getHandleFlag()) && !isDraft) {
            if (handlerInfo.getBusinessMainAttachDTOList() == null || handlerInfo.getBusinessMainAttachDTOList().size() < 2) {
                ToastUtils.showToast("请完善办理人附件信息");
                return null;
            }
        } else if ("1".equals(handlerInfo.getHandleFlag()) && !isDraft) {
            if (handlerInfo.getBusinessMainAttachDTOList() == null || handlerInfo.getBusinessMainAttachDTOList().size() == 0) {
                ToastUtils.showToast("请完善办理人附件信息");
                return null;
            }
        }
        // When the broker already holds an attachment list, the handler's attachments are appended
        // to it, and in change mode the uploaded licence files (the field, not this local) follow.
        List<FileData> fileDataList = individualBroker.getBusinessMainAttachDTOList();
        if (fileDataList == null) {
            fileDataList = new ArrayList<>();
        }
        if (handlerInfo.getBusinessMainAttachDTOList() != null)
            fileDataList.addAll(handlerInfo.getBusinessMainAttachDTOList());
        if (isChange) fileDataList.addAll(this.fileDataList);
        return individualBroker;
    }

    private void handleSubmitClick() {
        // The commitment box must be checked first; getInfo is then run only for its checks and
        // its result is discarded, leaving the actual submit to the host callback.
        if (!selectCkb.isChecked()) {
            ToastUtils.showToastViewInCenter("请勾选并确认承诺书");
            return;
        }
        if (getInfo(null, false) == null) return;
        if (mSubmitCallBack != null) mSubmitCallBack.submitClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; uploadFilePath stays empty when nothing usable was
        // picked, which skips the upload.
        if (Activity.RESULT_OK == resultCode) {
            String uploadFilePath = "";
            switch (requestCode) {
                // Add and edit results are handled alike: the adapter data is replaced by a
                // one-element list, so there is at most one handler row. A result without
                // "key_result_proxy" leaves everything unchanged.
                case 200:
                case 100:
                    if (data != null && data.hasExtra("key_result_proxy")) {
                        Person person = (Person) data.getSerializableExtra("key_result_proxy");
                        HandlerInfo handlerInfo = new HandlerInfo();
                        handlerInfo.setHandleFlag(person.getHandlerFlag());
                        handlerInfo.setName(person.getProxyName());
                        handlerInfo.setLicenseNo(person.getProxyCardCode());
                        handlerInfo.setCardType(person.getProxyCardType());
                        handlerInfo.setPhone(person.getContactMobile());
                        handlerInfo.setTell(person.getContactTel());
                        handlerInfo.setBusinessMainAttachDTOList(person.getBusinessMainAttachDTOList());
                        addPersonTv.setVisibility(View.GONE);
                        List<HandlerInfo> list = new ArrayList<>();
                        this.handlerInfo = handlerInfo;
                        list.add(handlerInfo);
                        handlerInfoAdapter.setNewData(list);
                    }
                    break;
                case 300:
                    // Earlier picks are cleared so only this pick's first path is used.
                    if (StringUtils.isEmpty(attachId)) return;
                    if (imageList != null) imageList.clear();
                    if (filePathList != null) filePathList.clear();
                    ArrayList<String> fileList = data.getStringArrayListExtra("paths");
                    if (fileList != null && fileList.size() > 0) {
                        int i = 0;
                        // i advances only for kept entries, since a removal shifts the next path
                        // into slot i. Example: [a.pdf, folder, readme] keeps a.pdf (i becomes 1),
                        // removes folder, then removes readme for having no dot, leaving [a.pdf]
                        // and showing two toasts.
                        while (i < fileList.size()) {
                            File file = new File(fileList.get(i));
                            if (file.exists() && file.isFile() && file.getName().contains(".")) {
                                i++;
                            } else {
                                fileList.remove(fileList.get(i));
                                ToastUtils.showToastViewInCenter("未知类型文件");
                            }
                        }
                    }
                    if (filePathList == null) {
                        filePathList = new ArrayList<>();
                    }
                    if (fileList != null && fileList.size() > 0)
                        filePathList.addAll(fileList);
                    if (!filePathList.isEmpty()) {
                        // The first path is shown as the name and uploaded, with a generic file
                        // icon in place of a preview.
                        uploadFilePath = filePathList.get(0);
                        String nameString = filePathList.get(0);
                        if (upLoadContentTv != null) upLoadContentTv.setText(nameString);
                        if (upLoadImgIv != null)
                            upLoadImgIv.setImageResource(R.mipmap.icon_file);
                    }
                    if (!StringUtils.isEmpty(uploadFilePath))
                        mPresenter.uploadFile("", uploadFilePath, mContext);
                    break;
                case REQUEST_CODE_IMG:
                    if (StringUtils.isEmpty(attachId)) return;
                    if (imageList != null) imageList.clear();
                    if (filePathList != null) filePathList.clear();
                    // The first selected image's path is resolved through FileUtil.getAndroidQPath
                    // and previewed with Glide, falling back to icon_empty on error.
                    imageList = PictureSelector.obtainMultipleResult(data);
                    if (imageList != null && !imageList.isEmpty()) {
                        uploadFilePath = FileUtil.getAndroidQPath(imageList.get(0));
                        String nameString = imageList.get(0).getFileName();
                        if (upLoadContentTv != null) upLoadContentTv.setText(nameString);
                        if (upLoadImgIv != null)
                            Glide.with(mContext).load(new File(uploadFilePath)).error(R.mipmap.icon_empty).into(upLoadImgIv);
                    }
                    if (!StringUtils.isEmpty(uploadFilePath))
                        mPresenter.uploadFile("", uploadFilePath, mContext);
                    break;
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        // A purpose dialog is shown first when needed, then RxPermissions emits one combined
        // result. Granted with a usable camera shows the upload dialog; a denial that may be asked
        // again shows a toast; any other outcome opens a DialogCommon whose confirm opens the app
        // settings.
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(), () -> new RxPermissions(this).requestEachCombined(permissions).subscribe(permission -> {
            if (permission.granted && ToolUtils.isCameraCanUse()) {
                dialogUpload.show();
            } else if (permission.shouldShowRequestPermissionRationale) {
                // 只是用户拒绝了，app可以继续申请授权
                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
            } else {
                new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();
            }
        }));
    }

    @Override
    public void uploadSuccess(FileData fileData) {
        // Each uploaded file is recorded into fileDataList under the attachId current at the time
        // of the callback.
        ToolUtils.uploadFileData(fileDataList, fileData, attachId);
    }

    @Override
    public void saveSuccess(IndividualBroker individualBroker) {
        // A successful save is followed by the submit for mainId.
        mPresenter.submit(mainId);
    }

    @Override
    public void addHandlerSuccess(Object data) {

    }

    @Override
    public void submitSuccess(Object data) {
        // After a successful submit the hosting activity is closed.
        ToastUtils.showToastViewInCenter("提交成功");
        ActivityUtils.finishActivity(activity);
    }

    @Override
    public void getListSuccess(Person data) {
    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    public HandlerInfoFragment setSubmitCallBack(ISubmitCallBack mSubmitCallBack) {
        this.mSubmitCallBack = mSubmitCallBack;
        return this;
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    protected void getDataForNet(boolean isFirst) {

    }

    @Override
    protected int attachLayoutRes() {
        // Layout holding every view bound below.
        return R.layout.frag_handler_info;
    }


    /**
     * Views are injected by ButterKnife once this layout is inflated, and initEvent relies on
     * them.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.add_person_tv)
    TextView addPersonTv;
    @BindView(R.id.select_person_tv)
    TextView selectPersonTv;
    @BindView(R.id.rv)
    RecyclerView rootRv;
    @BindView(R.id.select_ckb)
    CheckBox selectCkb;
    @BindView(R.id.commit_ll)
    LinearLayout commitLl;
    @BindView(R.id.commit_btn)
    TextView commitTv;


    /***********以下是增量信息**********************************/
    private int type;

    /**
     * Upload row views used in change mode: upLoadContentTv shows the picked name and upLoadImgIv
     * the preview or file icon.
     */
    @BindView(R.id.up_load_content_tv)
    TextView upLoadContentTv;

    @BindView(R.id.letter_of_commitment_tv)
    TextView letterOfCommitmentTv;
    @BindView(R.id.letter_of_commitment_content_tv)
    TextView letterOfCommitmentContentTv;

    @BindView(R.id.up_load_img_iv)
    ImageView upLoadImgIv;

    @BindView(R.id.up_load_title_tv)
    TextView upLoadTitleTv;
    /**
     * The licence upload row, made visible by parseUpdateDetailInfo.
     */
    @BindView(R.id.up_load_file_ll)
    LinearLayout BusinessLicenseLl;
    @BindView(R.id.up_load_files_tv)
    TextView upLoadFilesTv;

    /**
     * Loading and error callbacks from the contract leave the screen unchanged.
     */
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
