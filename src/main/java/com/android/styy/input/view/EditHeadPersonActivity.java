/*
 * Lets the user view or edit one person's name, identity document type and number, mobile and
 * landline numbers, plus one identity-proof attachment, and hands the filled HeadPersonBean back
 * to the caller. A caller starts it through either jumpTo, passing a title, a person type, an
 * existing bean and a view-only flag. initEvent reads these, wires the widgets and fills the form
 * through updatePersonData. An attachment is chosen in DialogUpload once permissions are granted
 * and comes back through onActivityResult. UpLoadPresenter then uploads it, and the result lands
 * in mFileData via uploadSuccess. handleSaveClick validates the form, writes it into the bean and
 * finishes with RESULT_OK.
 */
package com.android.styy.input.view;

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
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditHeadPersonActivity extends MvpBaseActivity<UpLoadPresenter> implements IUpLoadContract.View {

    /**
     * Request code that both jumpTo overloads start with; callers match it in their
     * onActivityResult and read the bean back under KEY_EDIT_HEAD_RESULT.
     */
    public static final int KEY_EDIT_HEAD_REQUEST = 10043;
    public static final String KEY_EDIT_HEAD_RESULT = "KEY_EDIT_HEAD_RESULT";

    /**
     * Values for the key_type extra: currentType picks which ATTACH_ID_* uploadSuccess stamps on
     * the attachment, and TYPE_PERSON_LEGAL and TYPE_PERSON_HEAD_PERSON make an attachment
     * mandatory on save.
     */
    public static final int TYPE_PERSON_INFORMANT = 0X01;//投诉人
    public static final int TYPE_PERSON_RESPONSIBLE = 0X02;//法定负责人
    public static final int TYPE_PERSON_LEGAL = 0X03;//现任负责人
    public static final int TYPE_PERSON_HEAD_PERSON = 0X04;//移动经办人

    /**
     * Attachment ids that uploadSuccess assigns to the uploaded file, one per person type.
     */
    public static final String ATTACH_ID_INFORMANT = "8303fd2bf28b4842981abd1ef261bcdb";//投诉人
    public static final String ATTACH_ID_RESPONSIBLE = "8303fd2bf28b4842981abd1ef261bcok";//法定负责人
    public static final String ATTACH_ID_LEGAL = "380";//现任负责人
    public static final String ATTACH_ID_HEAD_PERSON = "8303fd2bf28b4842981abd1ef261bcds";//移动经办人

    /**
     * The extra keys here must match those read in initEvent; with isLook true the screen opens
     * read-only and offers no save action.
     */
    public static void jumpTo(Activity activity, String title, int type, HeadPersonBean bean, boolean isLook) {
        Intent intent = new Intent(activity, EditHeadPersonActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_type", type);
        intent.putExtra("key_head_person", bean);
        intent.putExtra("key_is_look", isLook);
        activity.startActivityForResult(intent, KEY_EDIT_HEAD_REQUEST);
    }

    /**
     * Same extras as the Activity overload, but started from the fragment so that the fragment's
     * own onActivityResult receives the result.
     */
    public static void jumpTo(Fragment fragment, String title, int type, HeadPersonBean bean, boolean isLook) {
        Intent intent = new Intent(fragment.getContext(), EditHeadPersonActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_type", type);
        intent.putExtra("key_head_person", bean);
        intent.putExtra("key_is_look", isLook);
        fragment.startActivityForResult(intent, KEY_EDIT_HEAD_REQUEST);
    }


    /**
     * Id of the chosen document type, saved as credentialsType; licenseTypeEt only holds its
     * display text. Set by the picker callback or taken from the incoming bean.
     */
    private String licenseTypeId;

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
    @BindView(R.id.file_must)
    TextView txtFileMust;
    @BindView(R.id.up_load_files_tv)
    View btnUpload;
    @BindView(R.id.up_load_content_tv)
    TextView txtFileName;

    /**
     * Built on the first tap of the document-type row and reused for every later tap.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;
    private List<JsonBean> jsonBeanList;
    /**
     * View-only mode: inputs are disabled, the save button is hidden, and the type row and upload
     * button ignore taps.
     */
    private boolean isLook;

    /**
     * Bean passed in by the caller, or created on save; the form is written into it and it is
     * returned as the result.
     */
    private HeadPersonBean mHeadPersonBean;

    /**
     * One of the TYPE_PERSON_* values, defaulting to TYPE_PERSON_INFORMANT when the extra is
     * absent.
     */
    private int currentType;


    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    DialogUpload dialogUpload;
    /**
     * Paths kept from the file picker accumulate here across picks, while only the first path of
     * each pick is uploaded.
     */
    private List<String> filePathList;//选择的文件路径
    /**
     * Current attachment, from the incoming bean or the latest uploadSuccess; it is saved into the
     * bean as its attachDTO.
     */
    private FileData mFileData;//附件

    private List<LocalMedia> imageList;//照片列表


    @Override
    protected void initEvent() {

        initStatusBar(true, false);

        if (getIntent() != null) {

            if (getIntent().hasExtra("key_head_person"))
                mHeadPersonBean = (HeadPersonBean) getIntent().getSerializableExtra("key_head_person");

            currentType = getIntent().getIntExtra("key_type", TYPE_PERSON_INFORMANT);

            isLook = getIntent().getBooleanExtra("key_is_look", false);

            String titleStr = getIntent().getStringExtra("key_title");
            titleTv.setText(titleStr);
        }

        ivTitleLeft.setOnClickListener(v -> {
            ActivityUtils.finishActivity(EditHeadPersonActivity.this);
        });

        // INVISIBLE rather than GONE keeps the title bar layout unchanged in view-only mode.
        tvTitleRight.setVisibility(isLook ? View.INVISIBLE : View.VISIBLE);
        tvTitleRight.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);

            // Taps for which ToolUtils.isFastClick returns true for this view id are dropped, so a
            // quick repeat tap does not run handleSaveClick again.
            if (ToolUtils.isFastClick(v.getId())) {
                return;
            }

            handleSaveClick();
        });

        // Options for the document-type picker; the picker callback indexes this list with the
        // selected position.
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");

        licenseTypeLl.setOnClickListener(v -> {

            if (isLook)
                return;

            KeyboardUtils.hideSoftInput(v);

            if (ToolUtils.isFastClick(v.getId())) {
                return;
            }


            if (optionsPickerView == null) {

                optionsPickerView = new OptionsPickerBuilder(EditHeadPersonActivity.this.mContext, (option1, options2, options3, v1) -> {

                            // option1 is the selected row: row 2, for example, stores the id of
                            // jsonBeanList.get(2) and shows that entry's picker text.
                            licenseTypeId = jsonBeanList.get(option1).getId();

                            licenseTypeEt.setText(jsonBeanList.get(option1).getPickerViewText());

                        }).setDecorView(rootView)
                        .setOutSideCancelable(false)
                        .isRestoreItem(true)
                        .build();

                optionsPickerView.setPicker(jsonBeanList);

            }

            optionsPickerView.show(v, true);


        });

        // The fields are locked here, and updatePersonData fills them afterwards, so view mode
        // shows the bean's values as disabled text.
        if (isLook) {
            setEditLookState(nameEt);
            setEditLookState(licenseEt);
            setEditLookState(phoneEt);
            setEditLookState(telephoneEt);
        }

        // The upload dialog must exist before requestPermission can show it.
        initDialog();

        btnUpload.setOnClickListener(v -> {
            if (isLook)
                return;
            handleUploadClick();
        });


        // Shows the required-attachment marker for TYPE_PERSON_LEGAL only.
        if (currentType == TYPE_PERSON_LEGAL) {//现任
            txtFileMust.setVisibility(View.VISIBLE);
        }

        // Runs last so that all views are bound and licenseTypeId is taken from the bean.
        updatePersonData();


    }

    /**
     * Disables input and clears the hint, so an empty field shows nothing rather than a prompt in
     * view mode.
     */
    private void setEditLookState(EditText editText) {
        if (editText != null) {
            editText.setEnabled(false);
            editText.setHint("");
        }
    }

    /**
     * Checks run in this order: name, document type, document number, mobile present, mobile
     * format, then attachment. The first failure shows a toast and returns without saving; the
     * landline number is optional.
     */
    private void handleSaveClick() {
        String nameStr = nameEt.getText().toString().trim();
        String licenseTypeStr = licenseTypeEt.getText().toString().trim();
        String liceneseStr = licenseEt.getText().toString().trim();
        String phoneStr = phoneEt.getText().toString().trim();
        String telephoneStr = telephoneEt.getText().toString().trim();

        if (StringUtils.isEmpty(nameStr)) {
            ToastUtils.showToastViewInCenter("请输入姓名");
            return;
        }

        if (StringUtils.isEmpty(licenseTypeStr)) {
            ToastUtils.showToastViewInCenter("请选择身份证件类型");
            return;
        }

        if (StringUtils.isEmpty(liceneseStr)) {
            ToastUtils.showToastViewInCenter("请输入证件号码");
            return;
        }

        if (StringUtils.isEmpty(phoneStr)) {
            ToastUtils.showToastViewInCenter("请输入手机号码");
            return;
        }

        // RegexUtils.isMobileSimple checks the format only after the empty check has passed.
        if (!RegexUtils.isMobileSimple(phoneStr)) {
            ToastUtils.showToastResIdInCenter(R.string.input_mobile);
            return;
        }

        // These two types cannot be saved without an uploaded attachment; the other types may be
        // saved with mFileData still null.
        if (currentType == TYPE_PERSON_LEGAL || currentType == TYPE_PERSON_HEAD_PERSON) {//现任 移动经办人
            if (mFileData == null) {
                ToastUtils.showToastInCenter("请上传身份证明附件");
                return;
            }
        }


        // Reusing the passed bean keeps any of its fields that this screen does not edit.
        if (mHeadPersonBean == null) {
            mHeadPersonBean = new HeadPersonBean();
        }

        mHeadPersonBean.setName(nameStr);
        // The stored value is the id, not the text shown in licenseTypeEt.
        mHeadPersonBean.setCredentialsType(licenseTypeId);
        mHeadPersonBean.setCredentialsCode(liceneseStr);
        mHeadPersonBean.setPhone(phoneStr);
        mHeadPersonBean.setTelephone(telephoneStr);
        mHeadPersonBean.setAttachDTO(mFileData);

        // The caller reads the bean back under KEY_EDIT_HEAD_RESULT.
        Intent intent = new Intent();
        intent.putExtra(KEY_EDIT_HEAD_RESULT, mHeadPersonBean);
        setResult(RESULT_OK, intent);
        ActivityUtils.finishActivity(this);


    }

    /**
     * Copies the bean into the form and shows its attachment; with no bean the form stays empty.
     * The document-type text is looked up from the stored id through DictionaryManager.
     */
    private void updatePersonData() {

        if (mHeadPersonBean != null) {
            nameEt.setText(mHeadPersonBean.getName());
            licenseTypeId = mHeadPersonBean.getCredentialsType();
            licenseTypeEt.setText(DictionaryManager.getInstance().getLicenseType(licenseTypeId));
            licenseEt.setText(mHeadPersonBean.getCredentialsCode());
            phoneEt.setText(mHeadPersonBean.getPhone());
            telephoneEt.setText(mHeadPersonBean.getTelephone());

            if (mHeadPersonBean.getAttachDTO() != null) {
                // Keeping the existing attachment lets a save pass the attachment check without a
                // new upload, and lets uploadSuccess carry over its mmAttachId.
                mFileData = mHeadPersonBean.getAttachDTO();
                txtFileName.setText(mFileData.getAttachName());

                // Previews the stored attachment in uploadImg, showing icon_empty when Glide fails
                // to load it.
                Glide.with(mContext).load(mHeadPersonBean.getAttachDTO().getAttach()).error(R.mipmap.icon_empty).into(uploadImg);
            }
        }

    }


    /**
     * The upload dialog opens only once the camera and both storage permissions are granted.
     */
    private void handleUploadClick() {
        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Created only once; each option dismisses the dialog before acting.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {

                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // Single-file picker; its request code 100 is the one matched in
                    // onActivityResult.
                    new LFilePicker()
                            .withActivity(EditHeadPersonActivity.this)
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();

                    // Image selector limited to exactly one image, requested with code 188.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(EditHeadPersonActivity.this),
                                    PictureMimeType.ofImage(), PictureConfig.MULTIPLE, null)
                            .minSelectNum(1)
                            .maxSelectNum(1)
                            .forResult(188);

                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }


    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        // The runtime request runs inside the callback given to
        // PermissionPurposeDialog.showIfNeeded. requestEachCombined emits one result for the whole
        // set, and that result is granted only when every permission is.
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(), () -> {
            RxPermissions rxPermissions = new RxPermissions(EditHeadPersonActivity.this);
            rxPermissions.requestEachCombined(permissions)
                    .subscribe((Permission permission) -> {
                        // Showing the upload dialog also needs ToolUtils.isCameraCanUse to return
                        // true.
                        if (permission.granted && ToolUtils.isCameraCanUse()) {
                            dialogUpload.show();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                        } else {
                            new DialogCommon(EditHeadPersonActivity.this.mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext),
                                    StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();
                        }
                    });
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST://选择的图片
                    // Only the first chosen image is used: it is previewed at once and then
                    // uploaded, and uploadSuccess fills mFileData when the upload finishes.
                    imageList = PictureSelector.obtainMultipleResult(data);
                    if (imageList == null || imageList.isEmpty()) {
                        return;
                    }

                    String imgPath = FileUtil.getAndroidQPath(imageList.get(0));
                    Glide.with(mContext).load(imgPath).error(R.mipmap.icon_empty).into(uploadImg);
                    mPresenter.uploadFile("", imgPath, mContext);

                    break;

                // Paths returned by the file picker under the "paths" extra.
                case 100://选择的文件
                    List<String> strings = data.getStringArrayListExtra("paths");
                    if (strings != null && strings.size() > 0) {
                        for (int i = 0; i < strings.size(); i++) {
                            File uploadFile = new File(strings.get(i));
                            // Keeps only existing regular files whose name contains a dot.
                            // Removing an entry shifts later paths down, so i-- rechecks the same
                            // index: for [a.pdf, b, c.doc], b is removed at i = 1 and c.doc is
                            // then checked at i = 1.
                            if (uploadFile.exists() && uploadFile.isFile() && uploadFile.getName().contains(".")) {
                                // 文件存在且带有扩展名，保留
                            } else {
                                strings.remove(strings.get(i));
                                i--;
                                ToastUtils.showToastViewInCenter("未知类型文件");
                            }
                        }
                    }
                    if (filePathList == null) {
                        filePathList = new ArrayList<>();
                    }
                    // Only the first kept path is uploaded; if every path was removed, nothing is
                    // uploaded.
                    if (strings != null && strings.size() > 0) {
                        filePathList.addAll(strings);
                        mPresenter.uploadFile("", strings.get(0), mContext);
                    }
                    break;

            }
        }
    }


    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    /**
     * Called by the presenter after an upload succeeds.
     */
    @Override
    public void uploadSuccess(FileData fileData) {
        // Carrying over the previous attachment's mmAttachId keeps the same record id when an
        // attachment is replaced.
        if (mFileData != null && fileData != null) {
            //id不变
            fileData.setMmAttachId(mFileData.getMmAttachId());

        }
        mFileData = fileData;

        txtFileName.setText(mFileData.getAttachName());


        // Stamps the attachment id that matches currentType; a type outside the TYPE_PERSON_*
        // values leaves the id unchanged.
        if (mFileData != null) {

            if (currentType == TYPE_PERSON_INFORMANT)
                mFileData.setAttachId(ATTACH_ID_INFORMANT);

            else if (currentType == TYPE_PERSON_RESPONSIBLE)
                mFileData.setAttachId(ATTACH_ID_RESPONSIBLE);

            else if (currentType == TYPE_PERSON_LEGAL)
                mFileData.setAttachId(ATTACH_ID_LEGAL);

            else if (currentType == TYPE_PERSON_HEAD_PERSON)
                mFileData.setAttachId(ATTACH_ID_HEAD_PERSON);
        }


        ToastUtils.showToastViewInCenter("上传成功");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_head_person_layout;
    }
}
