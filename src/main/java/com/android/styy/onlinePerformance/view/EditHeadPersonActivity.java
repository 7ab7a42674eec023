/*
 * Edits one person record (name, credential type and number, mobile, telephone and one image
 * attachment) and hands it back to the caller as an activity result. A caller starts it through
 * jumpTo; initEvent reads the title, the type and any existing HeadPersonBean, and fills the form
 * from that bean. The upload button asks for permissions and shows DialogUpload; a chosen image
 * comes back in onActivityResult, is previewed and sent to the presenter, and uploadSuccess stores
 * the returned FileData tagged with an attach id picked by currentType. handleSaveClick checks the
 * fields, writes them into the bean and finishes with RESULT_OK.
 */
package com.android.styy.onlinePerformance.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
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

public class EditHeadPersonActivity extends MvpBaseActivity<UpLoadPresenter> implements IUpLoadContract.View {

    /**
     * Request code used by both jumpTo overloads; a caller matches it in onActivityResult and
     * reads the bean from the KEY_EDIT_HEAD_RESULT extra.
     */
    public static final int KEY_EDIT_HEAD_REQUEST = 10043;
    public static final String KEY_EDIT_HEAD_RESULT = "KEY_EDIT_HEAD_RESULT";
    /**
     * 1：信息申报人
     * 2：负责人
     */
    public static final int TYPE_PERSON_INFORMANT = 1;
    /**
     * Values of currentType; uploadSuccess picks the attach id from them, and any other value
     * leaves the attach id of the upload untouched.
     */
    public static final int TYPE_PERSON_RESPONSIBLE = 2;
    /**
     * Attach ids stamped onto the uploaded FileData in uploadSuccess, one for each person type.
     */
    public static final String ATTACH_ID_INFORMANT = "8303fd2bf28b4842981abd1ef261bcdb";
    public static final String ATTACH_ID_RESPONSIBLE = "8303fd2bf28b4842981abd1ef261bcok";
    @BindView(R.id.root_view)
    FrameLayout rootView;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.agent_name_et)
    EditText nameEt;
    @BindView(R.id.agent_license_type_ll)
    LinearLayout licenseTypeLl;
    @BindView(R.id.agent_license_type_et)
    TextView licenseTypeEt;
    @BindView(R.id.agent_license_et)
    EditText licenseEt;
    @BindView(R.id.agent_phone_et)
    EditText phoneEt;
    @BindView(R.id.agent_telephone_et)
    EditText telephoneEt;
    @BindView(R.id.up_load_img_iv)
    ImageView uploadImg;
    @BindView(R.id.up_load_files_tv)
    View btnUpload;
    /**
     * Loaded from license_type.json in initEvent; the picker's first index points into this list.
     */
    private List<JsonBean> jsonBeanList;
    /**
     * Built on the first tap of the credential-type row and reused later, so setPicker runs only
     * once.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * Id saved into the bean, while licenseTypeEt shows the matching text; the prefill and the
     * picker always set both together.
     */
    private String licenseTypeId;
    DialogUpload dialogUpload;

    /**
     * Taken from the "key_type" extra, with TYPE_PERSON_INFORMANT when the extra is absent.
     */
    private int currentType;
    /**
     * Paths from file-picker results (request 100); each result's valid paths are appended.
     */
    private List<String> filePathList;
    /**
     * Last image selection; it is also passed into the next selection call.
     */
    private List<LocalMedia> imageList;
    /**
     * Set only by uploadSuccess; handleSaveClick copies it into the bean only when it is not null.
     */
    private FileData mFileData;
    /**
     * Incoming bean, or a new one made at save; it is changed in place and returned as the result.
     */
    private HeadPersonBean mHeadPersonBean;

    /**
     * Puts the extras "key_title", "key_type" and "key_head_person" that initEvent reads, then
     * starts for a result with KEY_EDIT_HEAD_REQUEST.
     */
    public static void jumpTo(Activity activity, String title, int type, HeadPersonBean headPersonBean) {
        Intent intent = new Intent(activity, EditHeadPersonActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_type", type);
        intent.putExtra("key_head_person", headPersonBean);
        activity.startActivityForResult(intent, KEY_EDIT_HEAD_REQUEST);
    }

    /**
     * Same extras as the Activity overload, but starting through the fragment sends the result to
     * the fragment's onActivityResult.
     */
    public static void jumpTo(Fragment fragment, String title, int type, HeadPersonBean headPersonBean) {
        Intent intent = new Intent(fragment.getContext(), EditHeadPersonActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_type", type);
        intent.putExtra("key_head_person", headPersonBean);
        fragment.startActivityForResult(intent, KEY_EDIT_HEAD_REQUEST);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_head_person_layout;
    }

    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        if (getIntent() != null) {
            if (getIntent().hasExtra("key_head_person")) {
                mHeadPersonBean = (HeadPersonBean) getIntent().getSerializableExtra("key_head_person");
            }
            // An existing person is shown in the form, so saving it again needs no field typed anew.
            if (mHeadPersonBean != null) {
                nameEt.setText(mHeadPersonBean.getName());
                licenseTypeId = mHeadPersonBean.getCredentialsType();
                licenseTypeEt.setText(DictionaryManager.getInstance().getLicenseType(licenseTypeId));
                licenseEt.setText(mHeadPersonBean.getCredentialsCode());
                phoneEt.setText(mHeadPersonBean.getPhone());
                telephoneEt.setText(mHeadPersonBean.getTelephone());
                if (mHeadPersonBean.getAttachDTO() != null) {
                    Glide.with(mContext).load(mHeadPersonBean.getAttachDTO().getAttach()).error(R.mipmap.icon_empty).into(uploadImg);
                }
            }
            // Read after the prefill; it only matters later, when uploadSuccess chooses the attach
            // id.
            currentType = getIntent().getIntExtra("key_type", TYPE_PERSON_INFORMANT);
            String pageTitle = getIntent().getStringExtra("key_title");
            titleTv.setText(pageTitle);
        }
        ivTitleLeft.setOnClickListener(view -> {
            ActivityUtils.finishActivity(this);
        });
        tvTitleRight.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // Returns early when ToolUtils.isFastClick flags a repeat tap on this view id, so
            // quick double taps don't save twice.
            if (ToolUtils.isFastClick(v.getId())) return;
            handleSaveClick();
        });
        // Loaded before any picker tap because the picker callback indexes into this list.
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");
        licenseTypeLl.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            if (ToolUtils.isFastClick(v.getId())) return;
            if (optionsPickerView == null) {
                // options1 is the chosen index; picking row 0, for example, stores
                // jsonBeanList.get(0).getId() and shows that entry's picker text.
                optionsPickerView = new OptionsPickerBuilder(EditHeadPersonActivity.this.mContext, (options1, option2, options3, v1) -> {
                    licenseTypeId = jsonBeanList.get(options1).getId();
                    licenseTypeEt.setText(jsonBeanList.get(options1).getPickerViewText());
                }).setDecorView(rootView).setOutSideCancelable(false).isRestoreItem(true).build();
                optionsPickerView.setPicker(jsonBeanList);
            }
            optionsPickerView.show(v,true);
        });

        // Creates dialogUpload before the upload button can reach requestPermission, which shows
        // it.
        initDialog();

        btnUpload.setOnClickListener(v -> handleUploadClick());
    }

    /**
     * Checks run in a fixed order: name, shown credential-type text, credential number, a
     * non-empty mobile, then mobile format. The first failure shows a toast and returns with no
     * result set. Telephone is optional.
     */
    private void handleSaveClick() {
        String name = nameEt.getText().toString().trim();
        String licenseType = licenseTypeEt.getText().toString().trim();
        String licenseCode = licenseEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        String telephone = telephoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToastViewInCenter("请输入姓名");
            return;
        }
        // Checks the shown text rather than licenseTypeId; the two are always set together, so a
        // non-empty text means an id was chosen or came with the bean.
        if (StringUtils.isEmpty(licenseType)) {
            ToastUtils.showToastViewInCenter("请选择身份证件类型");
            return;
        }
        if (StringUtils.isEmpty(licenseCode)) {
            ToastUtils.showToastViewInCenter("请输入证件号码");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToastViewInCenter("请输入手机号码");
            return;
        }
        // A mobile that fails RegexUtils.isMobileSimple stops the save with the
        // R.string.input_mobile toast.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showToastResIdInCenter(R.string.input_mobile);
            return;
        }
        // Without an incoming bean, a new bean is made here, so the result always carries a bean.
        if (mHeadPersonBean == null) {
            mHeadPersonBean = new HeadPersonBean();
        }
        mHeadPersonBean.setName(name);
        // licenseTypeId comes from the incoming bean or from the picker.
        mHeadPersonBean.setCredentialsType(licenseTypeId);
        mHeadPersonBean.setCredentialsCode(licenseCode);
        mHeadPersonBean.setPhone(phone);
        mHeadPersonBean.setTelephone(telephone);
        // mFileData is null unless an upload finished in this session; then the incoming bean keeps
        // its attachment.
        if (mFileData != null) {
            mHeadPersonBean.setAttachDTO(mFileData);
        }

        // Returns the same bean instance that was edited, under KEY_EDIT_HEAD_RESULT.
        Intent intent = new Intent();
        intent.putExtra(KEY_EDIT_HEAD_RESULT, mHeadPersonBean);
        setResult(RESULT_OK, intent);
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void getDataForNet(boolean isShowHintDialog) {

    }

    /**
     * Camera and storage access are needed before the upload dialog can open.
     */
    private void handleUploadClick() {
        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void initDialog() {
        if (dialogUpload == null) {
            // File choice starts LFilePicker with request 100 in single mode; image choice opens
            // the selector with request 188 and at least one image. Every option dismisses the
            // dialog first.
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    new LFilePicker().withActivity(EditHeadPersonActivity.this).withMutilyMode(false).withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(EditHeadPersonActivity.this), PictureMimeType.ofImage(),
                            1, imageList).minSelectNum(1).forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }

    /**
     * requestEachCombined emits one combined result: granted only when all permissions are
     * granted. The dialog opens only if ToolUtils.isCameraCanUse also returns true. A rationale
     * case gets a toast; otherwise DialogCommon offers the app settings. When all are granted but
     * the camera check fails, the combined result carries no rationale flag, so the settings
     * dialog appears.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(permissions).subscribe(permission -> {
            if (permission.granted && ToolUtils.isCameraCanUse()) {
                dialogUpload.show();
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
            } else {
                DialogCommon dialogCommon = new DialogCommon(mContext, R.style.dialog,
                        () -> ToolUtils.startAppSetting(mContext),
                        StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是");
                dialogCommon.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; any other result code leaves the form as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Reads the paths the file picker returns under "paths".
                    List<String> pathList = data.getStringArrayListExtra("paths");
                    if (pathList != null && pathList.size() > 0) {
                        for (int i = 0; i < pathList.size(); i++) {
                            File tempFile = new File(pathList.get(i));
                            // Drops a path that doesn't exist, isn't a regular file or has no dot
                            // in its name, with one toast for each dropped path.
                            if (!tempFile.exists() || !tempFile.isFile() || !tempFile.getName().contains(".")) {
                                // With paths [a, x, b] and x invalid, x is removed at i = 1; b
                                // moves to index 1, and the decrement makes the loop check index 1
                                // again.
                                pathList.remove(pathList.get(i));
                                ToastUtils.showToastViewInCenter("未知类型文件");
                                // the next element has moved into this index
                                i--;
                            }
                        }
                    }
                    if (filePathList == null) {
                        filePathList = new ArrayList<>();
                    }
                    if (pathList != null && pathList.size() > 0) {
                        filePathList.addAll(pathList);
                    }
                    break;
                case 188:
                    // Only the first chosen image is used; an empty or null selection returns
                    // without previewing or uploading.
                    imageList = PictureSelector.obtainMultipleResult(data);
                    if (imageList == null || imageList.isEmpty()) {
                        return;
                    }
                    String tempPath = FileUtil.getAndroidQPath(imageList.get(0));
                    // Shows the preview at once, before the upload ends; mFileData changes only
                    // when uploadSuccess runs.
                    Glide.with(mContext).load(tempPath).error(R.mipmap.icon_empty).into(uploadImg);
                    mPresenter.uploadFile("", tempPath, mContext);
                    break;
            }
        }
    }

    /**
     * A null fileData clears mFileData, so a later save keeps the incoming bean's attachment. The
     * success toast shows in both cases.
     */
    @Override
    public void uploadSuccess(FileData fileData) {
        mFileData = fileData;
        if (mFileData != null) {
            if (currentType == TYPE_PERSON_INFORMANT) {
                mFileData.setAttachId(ATTACH_ID_INFORMANT);
            } else if (currentType == TYPE_PERSON_RESPONSIBLE) {
                mFileData.setAttachId(ATTACH_ID_RESPONSIBLE);
            }
        }
        ToastUtils.showToastViewInCenter("上传成功");
    }

}
