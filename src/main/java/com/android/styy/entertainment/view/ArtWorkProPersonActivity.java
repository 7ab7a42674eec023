/*
 * Shows and edits one professional staff record as a form whose rows are loaded from an asset JSON
 * into mBaseList, prefilled from the passed ArtWorkPerPersonBean and rendered by
 * InputBaseInfoAdapter. Clicking a row child either opens a card-type picker or, after permission
 * checks, an upload dialog that launches a file or image picker. onActivityResult passes the
 * chosen path to the presenter's uploadFile, and uploadSuccess stores the result on
 * mOperateBaseInfo, the row clicked last. Save gathers the rows into a map and calls saveEmployee
 * or updateEmployee; savePersonSuccess then returns RESULT_OK and closes the screen.
 */
package com.android.styy.entertainment.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.entertainment.bean.ArtWorkPerPersonBean;
import com.android.styy.entertainment.contract.IEArtWorkProPersonInfoView;
import com.android.styy.entertainment.presenter.IEArtWorkProPersonInfoPresenter;
import com.android.styy.input.adapter.InputBaseInfoAdapter;
import com.android.styy.input.manager.InputManager;
import com.android.styy.input.model.InputBaseInfo;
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
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ArtWorkProPersonActivity extends MvpBaseActivity<IEArtWorkProPersonInfoPresenter> implements IEArtWorkProPersonInfoView {

    /**
     * These attachment ids are also the keys of the attachment rows, so parseArtWorkPerson
     * switches on them and parseFileDetailInfo matches them against each FileData's attachId.
     */
    public static final String ATTACH_ID_PROFESSION = "603";//从业资格证
    public static final String ATTACH_ID_PERSON = "700";//身份证件

    /**
     * Used by jumpTo when it starts this screen for a result; savePersonSuccess answers it with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_EDIT = 90010;

    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.base_info_rv)
    RecyclerView rvBaseInfo;
    private InputBaseInfoAdapter mInputBaseInfoAdapter;

    /**
     * nextInt(1001) yields 0..1000, so the code falls in 1000..2000 and can never equal 100, the
     * file picker's code, which lets onActivityResult tell the two results apart.
     */
    private final int requestImageCode = new Random().nextInt(1001) + 1000;

    private List<InputBaseInfo> mBaseList = new ArrayList<>();

    private List<JsonBean> cardTypeList;
    private OptionsPickerView<JsonBean> cardTypePickerView;
    /**
     * Set on every row-child click outside look mode; uploadSuccess writes the uploaded file into
     * this row, so a result lands on whichever row was clicked most recently.
     */
    private InputBaseInfo mOperateBaseInfo;

    private ArtWorkPerPersonBean mArtWorkPerPersonBean;
    private String mainId;


    /**
     * Without personBean the screen adds a new person; with it, it edits that person. Only an
     * Activity context receives the result; any other context starts the screen with no result
     * returned.
     */
    public static void jumpTo(Context context, String mainId, ArtWorkPerPersonBean personBean, boolean isLook, boolean isChange) {
        Intent intent = new Intent(context, ArtWorkProPersonActivity.class);
        if (personBean != null) {
            intent.putExtra("key_person_data", personBean);
        }
        intent.putExtra("key_main_id", mainId);
        intent.putExtra("key_is_look", isLook);
        intent.putExtra("key_is_change", isChange);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_EDIT);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_art_work_pro_person_layout;
    }

    @Override
    protected IEArtWorkProPersonInfoPresenter initPresenter() {
        return new IEArtWorkProPersonInfoPresenter(this, getContext());
    }

    @Override
    protected void getDataForNet(boolean isLoadMore) {

    }

    @Override
    protected void initEvent() {
        //初始化状态栏
        initStatusBar(true, false);

        titleTv.setText("专业人员信息");

        // The extra is present only when jumpTo got a non-null bean, and a null
        // mArtWorkPerPersonBean later selects the save path instead of the update path.
        if (getIntent().hasExtra("key_person_data")) {
            mArtWorkPerPersonBean = (ArtWorkPerPersonBean) getIntent().getSerializableExtra("key_person_data");
        }
        mainId = getIntent().getStringExtra("key_main_id");
        isLook = getIntent().getBooleanExtra("key_is_look", false);
        isChange = getIntent().getBooleanExtra("key_is_change", false);
        // Order matters: the list must be filled before the adapter takes it, the upload dialog
        // must exist before a click can show it, and parseArtWorkPerson runs last so its
        // notifyDataSetChanged reaches the adapter.
        initBaseList();
        initDialog();
        mInputBaseInfoAdapter = new InputBaseInfoAdapter(mBaseList, isLook);
        mInputBaseInfoAdapter.bindToRecyclerView(rvBaseInfo);
        mInputBaseInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // In look mode every row click is ignored, so nothing can be picked or uploaded.
            if (isLook) {
                return;
            }
            KeyboardUtils.hideSoftInput(view);
            // Repeated fast clicks on the same view id are dropped.
            if (ToolUtils.isFastClick(view.getId())) return;
            mOperateBaseInfo = mBaseList.get(position);
            // The picker callback captures this local, so it updates the row clicked when the
            // picker opened even if mOperateBaseInfo changes before a choice is made.
            InputBaseInfo operateInfo = mOperateBaseInfo;
            switch (view.getId()) {
                case R.id.select_tv://选择证件类型
                    // A new picker is built on every click; options1 indexes cardTypeList, and the
                    // row keeps both the display text and the id.
                    cardTypePickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                        JsonBean cardTypeBean = cardTypeList.get(options1);
                        operateInfo.setValue(cardTypeBean.getPickerViewText());
                        operateInfo.setValueId(cardTypeBean.getId());
                        // The clicked view is also updated directly, so the new text shows without
                        // waiting for a rebind.
                        if (view instanceof TextView) {
                            ((TextView) view).setText(cardTypeBean.getPickerViewText());
                        }
                    })
                            .setDecorView(rootView)
                            .setOutSideCancelable(false)
                            .isRestoreItem(true)
                            .build();
                    cardTypePickerView.setPicker(cardTypeList);
                    cardTypePickerView.show(view, true);
                    break;
                case R.id.up_files_tv://上传文件
                    // Uploading needs camera and storage access; the upload dialog is shown only
                    // from the permission result.
                    requestFilePermission();
                    break;
            }
        });
        parseArtWorkPerson();
    }

    private void initBaseList() {
        cardTypeList = ToolUtils.getJsonList(mContext, "license_type_art.json");

        // Clearing first keeps rows from being duplicated if this is called again.
        mBaseList.clear();
        List<InputBaseInfo> list = ToolUtils.getInputInfoList(getContext(), "artWork/art_work_pro_person_info.json");
        // A null list leaves the form with no rows.
        if (list != null) {
            mBaseList.addAll(list);
        }
    }


    /**
     * Copies bean fields into the rows by key; rows with any other key keep their loaded values,
     * and nothing happens when no bean was passed.
     */
    private void parseArtWorkPerson() {
        if (mArtWorkPerPersonBean != null) {
            for (int i = 0; i < mBaseList.size(); i++) {
                InputBaseInfo item = mBaseList.get(i);
                switch (item.getKey()) {
                    case "emplName":
                        item.setValue(mArtWorkPerPersonBean.getEmplName());
                        break;
                    case "sex"://性别
                        item.setValue(mArtWorkPerPersonBean.getSex());
                        break;
                    case "cardType"://证件类型
                        item.setValueId(mArtWorkPerPersonBean.getCardType());
                        // The stored code becomes the row's valueId, while the dictionary lookup
                        // supplies the text that is shown.
                        item.setValue(DictionaryManager.getInstance().getLicenseType(mArtWorkPerPersonBean.getCardType()));
                        break;
                    case "cardCode"://证件号码
                        item.setValue(mArtWorkPerPersonBean.getCardCode());
                        break;
                    case ATTACH_ID_PERSON://身份证附件
                    case ATTACH_ID_PROFESSION://从业资格证
                        // Gets the attachment whose attachId equals the row key, or null if there
                        // is none.
                        item.setFileData(parseFileDetailInfo(mArtWorkPerPersonBean.getBusinessMainAttachDTOList(), item.getKey()));
                        break;
                    case "mobile"://手机号
                        item.setValue(mArtWorkPerPersonBean.getMobile());
                        break;
                    default:
                        break;
                }
            }
            if (mInputBaseInfoAdapter != null) {
                mInputBaseInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(value = {R.id.iv_title_left,
            R.id.tv_title_right
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left://返回
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right://保存
                handleSaveClick();
                break;
        }
    }

    private void handleSaveClick() {
        // A null map stops the save without sending any request.
        Map<String, Object> personMap = InputManager.getInstance().getInputBaseListData(mBaseList, false, true);
        if (personMap == null) {
            return;
        }

        // A new person sends only mainId with the form values; an edit also sends emplId so the
        // existing record is updated.
        if (mArtWorkPerPersonBean == null) {
            //新增
            personMap.put("mainId", mainId);
            mPresenter.saveEmployee(personMap, isChange);
        } else {
            //修改
            personMap.put("mainId", mainId);
            personMap.put("emplId", mArtWorkPerPersonBean.getEmplId());
            mPresenter.updateEmployee(personMap,isChange);
        }
    }

    /**
     * Created once in initDialog and reused for every upload click.
     */
    DialogUpload dialogUpload;

    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // The file picker uses request code 100, which onActivityResult handles by
                    // uploading the chosen file.
                    new LFilePicker()
                            .withActivity(ArtWorkProPersonActivity.this)
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // Limits selection to exactly one image, returned under requestImageCode.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(ArtWorkProPersonActivity.this), PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1)
                            .forResult(requestImageCode);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results are ignored, but super still receives them.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            if (requestCode == requestImageCode) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    // Only the first selected item is uploaded.
                    mPresenter.uploadFile("", FileUtil.getAndroidQPath(selectList.get(0)), mContext);
                }
            } else if (requestCode == 100 && data != null) {
                // 文件选择结果回调
                List<String> paths = data.getStringArrayListExtra("paths");
                if (paths != null && paths.size() > 0) {
                    mPresenter.uploadFile("", paths.get(0), mContext);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("CheckResult")
    protected void requestFilePermission() {
        // First shows the purpose dialog if needed, then requests all three permissions and gets
        // one combined result.
        PermissionPurposeDialog.showIfNeeded(mContext, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                PermissionPurposeTexts.cameraAndStorage(),
                () -> new RxPermissions(ArtWorkProPersonActivity.this)
                        .requestEachCombined(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(
                                permission -> {
                                    // The dialog opens only when all permissions are granted and
                                    // the camera check passes; a granted result with an unusable
                                    // camera falls through to the branches below.
                                    if (permission.granted && ToolUtils.isCameraCanUse()) {
                                        // all permissions granted
                                        dialogUpload.show();
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // Denied permission without ask never again
                                        ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                                    } else {
                                        // Denied permission with ask never again
                                        DialogCommon dialogCommon = new DialogCommon(mContext, R.style.dialog, () -> {
                                            // Confirming opens the app's system settings so the
                                            // user can grant the permissions there.
                                            ToolUtils.startAppSetting(mContext);
                                        }, mContext.getResources().getString(R.string.dialog_photo_and_storage_permission),
                                                "否", "是");
                                        dialogCommon.show();
                                    }
                                }
                        ));
    }

    @Override
    public void uploadSuccess(FileData fileData) {
        // A null row means no row is waiting for the upload, so the user is asked to try again.
        if (mOperateBaseInfo != null) {//文件上传成功，给对应InputBaseInfo赋值
            if (fileData != null) {
                // Only rows of info type 7 receive the file; other row types just get the success
                // toast.
                switch (mOperateBaseInfo.getInfoType()) {
                    case 7://文件赋值
                        // The row key, such as "603", becomes the attachId, so parseFileDetailInfo
                        // can match the file later; an existing file's mmAttachId is carried over
                        // to the new one.
                        fileData.setAttachId(mOperateBaseInfo.getKey());
                        if (mOperateBaseInfo.getFileData() != null) {
                            fileData.setMmAttachId(mOperateBaseInfo.getFileData().getMmAttachId());
                        }
                        mOperateBaseInfo.setFileData(fileData);
                        if (mInputBaseInfoAdapter != null) {
                            mInputBaseInfoAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
            ToastUtils.showToastViewInCenter("上传成功");
        } else {
            ToastUtils.showToastInCenter("上传异常，请重新尝试");
        }
    }

    @Override
    public void savePersonSuccess() {
        ToastUtils.showToast("保存成功");
        // Lets a caller that started this screen through jumpTo refresh on REQUEST_CODE_EDIT.
        setResult(RESULT_OK);
        ActivityUtils.finishActivity(this);
    }

    /**
     * Returns the first entry whose attachId equals attachId; for example, with entries "700" and
     * "603", "603" returns the second. A null list, an empty id or no match gives null.
     */
    private FileData parseFileDetailInfo(List<FileData> fileDataList, String attachId) {
        if (fileDataList == null || TextUtils.isEmpty(attachId)) {
            return null;
        }
        for (int i = 0; i < fileDataList.size(); i++) {
            if (attachId.equals(fileDataList.get(i).getAttachId())) {
                return fileDataList.get(i);
            }
        }
        return null;
    }
}
