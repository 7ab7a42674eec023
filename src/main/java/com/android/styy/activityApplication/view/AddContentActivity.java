/*
 * Lets the user add or edit one content entry for an activity. The form has three rows (name,
 * type, attached file) and sits above a list of files already stored on an edited entry. initEvent
 * builds the rows from the Participants passed as the "contentInfo" extra; null means a new entry.
 * Row clicks open a type picker or, after runtime permissions, an upload dialog that starts a file
 * or image picker. onActivityResult uploads the chosen file through the presenter, and
 * uploadFileSuccess keeps the returned FileData. The right title button runs getDataForNet, which
 * validates the form and calls saveContent or updateContent; the presenter answers through the
 * View callbacks below.
 */
package com.android.styy.activityApplication.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.BaseInfoAdapter;
import com.android.styy.activityApplication.adapter.EditContentFileAdapter;
import com.android.styy.activityApplication.contract.IContentInfoContract;
import com.android.styy.activityApplication.model.BaseInfo;
import com.android.styy.activityApplication.model.BaseInfoType;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.ContentInfoPresenter;
import com.android.styy.activityApplication.request.ReqContentInfo;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class AddContentActivity extends MvpBaseActivity<ContentInfoPresenter> implements IContentInfoContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.root_fl)
    LinearLayout rootView;
    @BindView(R.id.files_rv)
    RecyclerView filesRv;

    /**
     * Views of the file row, captured when one of its children is clicked. onActivityResult writes
     * the chosen file's name and icon into them, so they stay null until that click happens.
     */
    TextView imgTv;
    ImageView imgIv;
    TextView selectTv;

    BaseInfoAdapter infoAdapter;
    EditContentFileAdapter editContentFileAdapter;
    /**
     * Position in editContentFileAdapter of the last file item whose child was clicked;
     * deleteSuccess removes that row once the server confirms.
     */
    int editPositon;
    DialogUpload dialogUpload;
    /**
     * Built lazily on the first type-row click and reused afterwards.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;

    private List<JsonBean> jsonBeanList;
    /**
     * showType is the chosen JsonBean id sent as the program type, and showTypeStr is the text
     * shown for it. Both stay null until the picker confirms a choice.
     */
    private String showType, showTypeStr;
    /**
     * The last picked images; they are passed back into PictureSelectorUtil.selectImage on the
     * next image pick.
     */
    private List<LocalMedia> imageList;
    //选择的文件
    private List<String> filePathList;
    /**
     * Latest upload result; when set, it replaces the edited entry's earlier file in the save
     * request.
     */
    private FileData fileData;
    /**
     * The entry being edited, or null when adding one; it decides between saveContent and
     * updateContent.
     */
    Participants participants;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        titleTv.setText(R.string.content_info);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_content_info;
    }

    @Override
    protected ContentInfoPresenter initPresenter() {
        return new ContentInfoPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Type options come from program_type.json; the same list is also used below to turn a
        // stored type id into its title.
        jsonBeanList = ToolUtils.getJsonList(mContext, "program_type.json");

        participants = (Participants) getIntent().getSerializableExtra("contentInfo");
        tvTitleRight.setText(participants == null ? R.string.add_person : R.string.edit_person);

        editContentFileAdapter = new EditContentFileAdapter();
        editContentFileAdapter.bindToRecyclerView(filesRv);

        // Only the delete button acts, and only for items that have a server attach id. The
        // position is saved first so that deleteSuccess removes the right row.
        editContentFileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            editPositon = position;
            FileData fileData = editContentFileAdapter.getData().get(position);
            if (fileData == null || StringUtils.isEmpty(fileData.getMmAttachId())) return;
            if (view.getId() == R.id.delete_tv) {
                mPresenter.deleteFile(fileData.getMmAttachId());
            }

        });

        rv.setHasFixedSize(true);
        infoAdapter = new BaseInfoAdapter(null);
        infoAdapter.bindToRecyclerView(rv);
        infoAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            BaseInfo baseInfo = infoAdapter.getData().get(position);
            // This row's select_tv is captured for the picker callback. Because the picker is
            // built only once, later confirms still write to the view captured on the first click.
            TextView tvSelect = (TextView) adapter.getViewByPosition(position, R.id.select_tv);
            switch (baseInfo.getBaseInfoType()) {
                case ContentType:

                    // 条件选择器,可以绑定三个关联的选项选择器
                    if (optionsPickerView == null) {
                        optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                            //返回的分别是三个级别的选中位置
                            showType = jsonBeanList.get(options1).getId();
                            showTypeStr = jsonBeanList.get(options1).getPickerViewText();
                            tvSelect.setText(showTypeStr);
                        })
                                .setDecorView(rootView)
                                .setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();

                        optionsPickerView.setPicker(jsonBeanList);
                    }
                    optionsPickerView.show(view, true);
                    break;
            }
        });

        infoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            BaseInfo info = infoAdapter.getData().get(position);
            switch (info.getBaseInfoType()) {
                case ContentFiles:
                    // The row views are resolved on every child click of the file row, before
                    // checking which child was clicked, so onActivityResult can fill them later.
                    imgIv = (ImageView) adapter.getViewByPosition(position, R.id.img);
                    imgTv = (TextView) adapter.getViewByPosition(position, R.id.tv_img_name);
                    selectTv = (TextView) adapter.getViewByPosition(position, R.id.select_tv);
                    if (view.getId() == R.id.up_files_tv) {
                        // Camera and storage access must pass before the upload dialog is shown;
                        // see requestPermission.
                        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    break;
            }
        });

        List<BaseInfo> baseInfos = new ArrayList<>();
        // These are enum constants, so the content set on them is shared by every use. Each branch
        // below sets all of their fields so values from an earlier screen do not carry over.
        BaseInfoType contentName = BaseInfoType.ContentName;
        BaseInfoType contentType = BaseInfoType.ContentType;
        BaseInfoType contentFile = BaseInfoType.ContentFiles;

        if (participants != null) {//更新
            editContentFileAdapter.setNewData(participants.getAttachs());

            contentName.setContent(participants.getContentName());

            // Maps the stored type id to its display title. If no id matches, contentType keeps
            // whatever content it held before.
            for (JsonBean jsonBean : jsonBeanList) {
                if (StringUtils.equals(jsonBean.getId(), participants.getContentType())) {
                    contentType.setContent(jsonBean.getTitle());
                    break;
                }
            }

            FileData preFileData = participants.getFileData();
            if (preFileData != null) {
                contentFile.setUrl1(preFileData.getAttach());
                contentFile.setContent1(preFileData.getAttachName());
            } else {
                contentFile.setContent1("");
                contentFile.setUrl1("");
            }
        } else {
            contentName.setContent("");
            contentType.setContent("");
            contentFile.setContent1("");
            contentFile.setUrl1("");
        }

        // The order of the adds sets the form order: name, type, file.
        baseInfos.add(new BaseInfo(contentName));
        baseInfos.add(new BaseInfo(contentType));
        baseInfos.add(new BaseInfo(contentFile));

        infoAdapter.setNewData(baseInfos);

        initDialog();
    }

    @Override
    protected void getDataForNet(boolean isShow) {
        // Nothing can be submitted until initEvent has filled the form.
        if (infoAdapter == null || infoAdapter.getData().isEmpty()) {
            return;
        }

        // mainId ties the entry to its parent activity; isUpdate selects the change flags set
        // below.
        String mainId = getIntent().getStringExtra("mainId");
        boolean isUpdate = getIntent().getBooleanExtra("isUpdate", false);

        ReqContentInfo reqData = new ReqContentInfo();
        List<FileData> fileDataList = new ArrayList<>();
        reqData.setShowActivityId(mainId);

        // Values from the edited entry fill in fields the user left blank; when adding, they stay
        // empty strings.
        String preContentName = "", preContentType = "", preContent = "";
        if (participants != null) {
            preContentName = participants.getContentName();
            preContentType = participants.getContentType();
            preContent = participants.getContent();
        }

        List<BaseInfo> infoList = infoAdapter.getData();
        for (BaseInfo baseInfo : infoList) {
            switch (baseInfo.getBaseInfoType()) {
                case ContentName:
                    // Example: editing an entry named A and leaving the name row empty sends A; a
                    // typed name wins.
                    reqData.setProgramName(StringUtils.isEmpty(baseInfo.getContent()) ? preContentName : baseInfo.getContent());
                    break;
                case ContentType:
                    // Only the picker sets showType. On edit, an untouched type row sends the
                    // stored type; on add it sends null, which the check below rejects.
                    reqData.setProgramType(StringUtils.isEmpty(showType) && !StringUtils.isEmpty(preContentType) ? preContentType : showType);
                    break;
                // The file row is not read from the form; the attachment comes from fileData
                // below.
                case ContentFiles:
                    break;
            }
        }

        // A fresh upload replaces the entry's earlier file. With neither present the list stays
        // empty, and the save is refused further down.
        if (fileData == null) {
            if (participants != null) {
                if (participants.getFileData() != null) {
                    fileDataList.add(participants.getFileData());
                }
            }
        } else {
            fileDataList.add(fileData);
        }

        reqData.setBusinessMainAttachDTOList(fileDataList);
        // Both flags follow isUpdate: true gives "0" and "update", false gives "1" and "create".
        reqData.setIsBianGeng(isUpdate ? "0" : "1");
        reqData.setFlag(isUpdate ? "update" : "create");
        // content is always copied from the edited entry (empty when adding), since the form has
        // no row for it.
        reqData.setContent(preContent);

        // Validation runs only after the request is built; a toast asking for a program type stops
        // the save.
        if (StringUtils.isEmpty(reqData.getProgramType())) {
            ToastUtils.showToastViewInCenter("请选择节目类型");
            return;
        }
        // The save also stops, with a toast asking for an upload, when no attachment is present.
        if (fileDataList.isEmpty()) {
            ToastUtils.showToastViewInCenter("请上传附件材料");
            return;
        }

        // participants, not isUpdate, picks which presenter call is made.
        if (participants == null) {
            mPresenter.saveContent(reqData);
        } else {
            mPresenter.updateContent(reqData);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the upload dialog if it is open, so it does not outlive the activity's window.
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
    }

    /**
     * Called once from initEvent; the dialog is shown only from the granted branch in
     * requestPermission.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    // Single-selection file picker; its result arrives in onActivityResult under
                    // request code 100.
                    new LFilePicker()
                            .withActivity(AddContentActivity.this)
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // The image result arrives in onActivityResult under request code 188;
                    // minSelectNum requires at least one image.
                    PictureSelectorUtil.selectImage(mContext,
                            PictureSelector.create(AddContentActivity.this),
                            PictureMimeType.ofImage(),
                            1,
                            imageList)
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


    /**
     * 权限申请
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        // The runtime request happens only inside the callback passed to
        // PermissionPurposeDialog.showIfNeeded.
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(), () -> {
            RxPermissions rxPermissions = new RxPermissions(AddContentActivity.this);
            rxPermissions
                    .requestEachCombined(permissions)
                    .subscribe(permission -> {
                        // requestEachCombined emits one combined result for all the permissions.
                        // The dialog opens only if ToolUtils.isCameraCanUse also passes; otherwise
                        // a granted result falls through to the branches below.
                        if (permission.granted && ToolUtils.isCameraCanUse()) {
                            // 用户已经同意该权限
                            dialogUpload.show();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);

                        } else {
                            // Reached when the result is not granted with no rationale to show, or
                            // when it is granted but the camera check fails. Confirming opens the
                            // app settings page via ToolUtils.
                            new DialogCommon(mContext, R.style.dialog, () -> {
                                ToolUtils.startAppSetting(mContext);
                            }, StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();

                        }
                    });
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100://文件选择返回
                    List<String> list = data.getStringArrayListExtra("paths");

                    if (list != null && list.size() > 0) {
                        int i = 0;
                        // i advances only when a path is kept, because a removal shifts the next
                        // item into slot i. Example: [a.txt, missing, b.pdf] keeps a.txt, removes
                        // missing, then checks b.pdf at index 1.
                        while (i < list.size()) {
                            File file = new File(list.get(i));

                            // A path is kept only if it is an existing regular file whose name
                            // contains a dot; each rejected path shows its own toast.
                            if (file.exists() && file.isFile() && file.getName().contains(".")) {
                                i++;
                            } else {
                                list.remove(list.get(i));
                                ToastUtils.showToastViewInCenter("未知类型文件");

                            }
                        }
                    }

                    if (filePathList == null) {
                        filePathList = new ArrayList<>();
                    }
                    filePathList.clear();

                    if (list != null && list.size() > 0) {
                        filePathList.addAll(list);
                    }

                    if (filePathList != null && !filePathList.isEmpty()) {
                        // Always takes the first stored path, shows it in the row and uploads it;
                        // the server result comes back through uploadFileSuccess.
                        String s = filePathList.get(0);
                        selectTv.setText(s);
                        imgTv.setText(s);
                        imgIv.setImageResource(R.mipmap.icon_file);
                        mPresenter.uploadFile("", s, mContext);
                    }
                    break;
                case 188:
                    // The first selected image supplies the shown name and the full path used for
                    // both the preview and the upload.
                    imageList = PictureSelector.obtainMultipleResult(data);
                    if (imageList == null || imageList.isEmpty()) return;
                    //返回显示名
                    String displayName = imageList.get(0).getFileName();
                    //完整路径
                    String allPath = FileUtil.getAndroidQPath(imageList.get(0));
                    selectTv.setText(displayName);
                    imgTv.setText(displayName);
                    // The preview is decoded from the same full path that is handed to uploadFile.
                    imgIv.setImageBitmap(ImageUtils.getBitmap(allPath));
                    mPresenter.uploadFile("", allPath, mContext);
                    break;
                default:
                    break;

            }

        }
    }


    /**
     * Both title buttons reach this method through the binding's listeners; the keyboard is hidden
     * first.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right://保存内容
                // Saving goes through getDataForNet, which builds, validates and submits the
                // request.
                getDataForNet(false);
                break;
        }
    }


    @Override
    public void contentListSuccess(ContentInfo contentInfos) {

    }

    @Override
    public void batchSaveContentSuccess() {

    }

    @Override
    public void saveContentSuccess(String s) {
        // Reports RESULT_OK to the starting activity and closes the screen, after both a save and
        // an update.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadFileSuccess(FileData fileData) {
        // A null result leaves any earlier fileData in place. Otherwise the attach id is
        // overwritten with a fixed value, and this data becomes the file sent on save.
        if (fileData != null) {
            fileData.setAttachId("D7752BFF68191FD8E040007F0100672B");
            this.fileData = fileData;
        }
    }

    @Override
    public void deleteSuccess(String s) {
        // Removes the row at editPositon, which the delete click stored, then posts
        // "refresh_content_list" on the default EventBus for any subscriber.
        ToastUtils.showToastViewInCenter(s);
        editContentFileAdapter.remove(editPositon);
        EventBus.getDefault().post("refresh_content_list");
    }
}
