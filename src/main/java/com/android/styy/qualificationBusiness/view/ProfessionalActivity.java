/*
 * Shows one performer record as a fixed list of eight rows, lets the user edit it, and hands it to
 * the presenter for saving. initEvent reads the intent extras, builds the adapter, routes row taps
 * to ProfessionalItemChildListener, and calls setNewData to fill the rows from any Professional that was
 * passed in. When the user taps an upload row, attachId and that row's views are recorded and the
 * upload dialog is shown once permission is granted. The picker result comes back through
 * onActivityResult, which previews the file and starts an upload, and uploadSuccess stores the
 * result in fileDataList. The save button calls getProfessional, which merges row content, picker
 * choices and attachments into one object.
 */
package com.android.styy.qualificationBusiness.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.qualificationBusiness.adapter.AddProfessionalAdapter;
import com.android.styy.qualificationBusiness.contract.IProfessional;
import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.android.styy.qualificationBusiness.model.Professional;
import com.android.styy.qualificationBusiness.presenter.ProfessionalPresenter;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 演员名单信息界面
 */
@SuppressLint("NonConstantResourceId")
public class ProfessionalActivity extends MvpBaseActivity<ProfessionalPresenter> implements IProfessional.View {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.root_fl)
    FrameLayout rootView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.line_view)
    View lineView;

    /**
     * Comes from the "mainId" extra. A newly created Professional gets this id, and whether it is
     * empty decides between save and edit in OnClick.
     */
    String mainId;
    /**
     * Comes from the "professional" extra and may be null. getProfessional fills and returns this
     * object, creating it when it is missing.
     */
    Professional professional;
    /**
     * Built on the first tap of the document-type row in ProfessionalItemChildListener and reused for
     * every later tap.
     */
    OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * Loaded by ToolUtils.getJsonList from license_type.json. The picker's selected index points
     * into this list, and setNewData matches its ids against the record's card type.
     */
    List<JsonBean> jsonBeanList;   //证件类型
    /**
     * Both pick lists are cleared on every picker result, so only index 0 of the latest pick is
     * used.
     */
    private List<LocalMedia> imageList;   //图片
    private List<String> filePathList;
    AddProfessionalAdapter adapter;

    /**
     * Starts at "1", or at the record's sex when one is passed in, and is set to "1" or "2" by the
     * radio buttons. getProfessional writes it to the record.
     */
    String sex = "1";  //性别
    /**
     * Stays empty until a document type is picked. While it is empty, getProfessional keeps the
     * record's existing card type.
     */
    String licenseType = "";  //证件类型

    /**
     * Set to "606" or "603" by the last upload row tapped. It selects which views onActivityResult
     * updates and is handed to the upload, which passes it back to uploadSuccess.
     */
    String attachId;  //附件Id
    /**
     * Set by the date picker; getProfessional falls back to it when the type-7 row has no content.
     */
    String birth;  //出生日期

    /**
     * Collects upload results through uploadSuccess, and is attached to the record only when it is
     * non-empty.
     */
    private List<FileData> fileDataList = new ArrayList<>();

    DialogUpload dialogUpload;

    /**
     * These four views are taken from an adapter row when its upload button is tapped, so each
     * stays null until its row has been used.
     */
    ImageView investorLegalIdIv;  //投资人图片
    TextView investorLegalIdTv; //投资人名称
    ImageView actCertificateIv;  //演艺证照片
    TextView actCertificateTv; //演艺证名称

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        titleTv.setText("演员信息");
    }

    @Override
    protected ProfessionalPresenter initPresenter() {
        // isChange is read from the intent and passed to the presenter's constructor.
        isChange = getIntent().getBooleanExtra("isChange", false);
        return new ProfessionalPresenter(this, isChange);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_professional;
    }

    @Override
    protected void initEvent() {
        // The dialog is created first so that the permission callback in requestPermission has a
        // dialog to show.
        initDialog();

        mainId = getIntent().getStringExtra("mainId");

        tvTitleRight.setText("保存");
        // In view-only mode the save button is hidden, the flag is passed to the adapter, and
        // ProfessionalItemChildListener ignores row taps.
        isLook = getIntent().getBooleanExtra("isLook", false);
        if (isLook)
            tvTitleRight.setVisibility(View.INVISIBLE);

        professional = (Professional) getIntent().getSerializableExtra("professional");
        if (professional != null && !StringUtils.isEmpty(professional.getSex()))
            sex = professional.getSex();

        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");

        // The adapter starts with no data; setNewData supplies the rows below.
        adapter = new AddProfessionalAdapter(null, isLook);
        adapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemChildClickListener(new ProfessionalItemChildListener(this));

        setNewData();
    }

    /**
     * 设置填充数据
     */
    private void setNewData() {
        // The row order is fixed: name, sex, document type, document number, job, stage name, and
        // the two attachments.
        List<Professional> list = new ArrayList<>();

        ProfessionalEnum nameBean = ProfessionalEnum.newsInstance(ProfessionalEnum.Name);
        ProfessionalEnum sexBean = ProfessionalEnum.newsInstance(ProfessionalEnum.PersonSex);
        ProfessionalEnum licenseTypeBean = ProfessionalEnum.newsInstance(ProfessionalEnum.DocumentType);
        ProfessionalEnum licenseNoBean = ProfessionalEnum.newsInstance(ProfessionalEnum.DocumentNo);
        ProfessionalEnum jobBean = ProfessionalEnum.newsInstance(ProfessionalEnum.Job);
        ProfessionalEnum stageNameBean = ProfessionalEnum.newsInstance(ProfessionalEnum.StageName);
        ProfessionalEnum investorLegalIdBean = ProfessionalEnum.newsInstance(ProfessionalEnum.InvestorLegalId);
        ProfessionalEnum actCertificateBean = ProfessionalEnum.newsInstance(ProfessionalEnum.ActCertificate);

        // With no record passed in, every text row starts empty.
        nameBean.setContent(professional != null ? professional.getName() : "");  //姓名
        sexBean.setContent(professional != null ? professional.getSex() : "");  //性别

        // The record stores the document type as an id, and the row shows the matching title. If
        // no id in jsonBeanList matches, the row content is never set.
        if (professional != null) {  //证件类型显示对应文字
            for (JsonBean jsonBean : jsonBeanList) {
                if (StringUtils.equals(jsonBean.getId(), professional.getCardType())) {
                    licenseTypeBean.setContent(jsonBean.getTitle());
                    break;
                }
            }
        } else {
            licenseTypeBean.setContent("");
        }

        licenseNoBean.setContent(professional != null ? professional.getLicenseNo() : "");  //证件号码
        jobBean.setContent(professional != null ? professional.getJob() : "");   //工种
        stageNameBean.setContent(professional != null ? professional.getStageName() : "");  //艺名

        // Attachments are matched by attach id and any other id is ignored. If the list holds
        // neither "606" nor "603", those two rows are never set.
        if (professional != null && professional.getBusinessMainAttachDTOList() != null && !professional.getBusinessMainAttachDTOList().isEmpty()) {
            for (FileData fileData : professional.getBusinessMainAttachDTOList()) {
                switch (fileData.getAttachId()) {
                    case "606":  //投资人法人证照
                        investorLegalIdBean.setContent(fileData.getAttachName());
                        investorLegalIdBean.setUrl(fileData.getAttach());
                        break;
                    case "603":  //演出证
                        actCertificateBean.setContent(fileData.getAttachName());
                        actCertificateBean.setUrl(fileData.getAttach());
                        break;
                }
            }
        } else {
            investorLegalIdBean.setContent("");//投资人法人证照
            investorLegalIdBean.setUrl("");
            actCertificateBean.setContent("");  //演出证
            actCertificateBean.setUrl("");
        }

        //姓名
        list.add(new Professional(nameBean));
        //性别
        list.add(new Professional(sexBean));
        //证件类型
        list.add(new Professional(licenseTypeBean));
        //证件号码
        list.add(new Professional(licenseNoBean));
        //工种
        list.add(new Professional(jobBean));
        //艺名
        list.add(new Professional(stageNameBean));
        //投资人法人证照
        list.add(new Professional(investorLegalIdBean));
        //演出证
        list.add(new Professional(actCertificateBean));

        adapter.setNewData(list);

    }

    /**
     * 生命周期
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The upload dialog may still be open when the activity goes away, so it is dismissed
        // here.
        if (dialogUpload != null && dialogUpload.isShowing())
            dialogUpload.dismiss();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored completely.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 100 is the request code that initDialog gives to LFilePicker.
                case 100://文件
                    // Both lists are cleared so that a new file pick cannot leave an older image
                    // at index 0, which the attachment switch checks first.
                    if (imageList != null) {
                        imageList.clear();
                    }
                    if (filePathList != null) {
                        filePathList.clear();
                    }
                    List<String> list =
                            data.getStringArrayListExtra("paths");
                    //处理从文件路径获取的文件为空文件夹的问题
                    if (list != null && list.size() > 0) {
                        // Here i only advances past valid files; after a removal the next path
                        // slides into index i. For example, paths [a.txt, dir, b.pdf] end as
                        // [a.txt, b.pdf] with one toast shown.
                        int i = 0;
                        while (i < list.size()) {
                            File file = new File(list.get(i));
                            if (file.exists() && file.isFile() && file.getName().contains(".")) {
                                i++;
                                continue;
                            }
                            //不是有效文件时删除该路径
                            list.remove(list.get(i));
                            ToastUtils.showToastViewInCenter("未知类型文件");
                        }
                    }
                    if (filePathList == null)
                        filePathList = new ArrayList<>();
                    if (list != null && list.size() > 0)
                        filePathList.addAll(list);
                    break;
                // 188 is the request code that initDialog gives to PictureSelector.
                case 188://图片
                    if (imageList != null) {
                        imageList.clear();
                    }
                    if (filePathList != null) {
                        filePathList.clear();
                    }
                    imageList = PictureSelector.obtainMultipleResult(data);
                    break;
            }

            // An empty attachId means no upload row has been tapped, so there is nothing to
            // preview or upload.
            if (StringUtils.isEmpty(attachId))
                return;

            String filePath = "";
            String fileName = "";
            switch (attachId) {
                // A picked image is preferred over a file path. For a file pick, the displayed
                // name is the full path.
                case "606"://投资人法人证照
                    if (imageList != null && !imageList.isEmpty()) {
                        Glide.with(mContext).load(new File(imageList.get(0).getPath())).apply(new RequestOptions().centerCrop()).into(investorLegalIdIv);
                        filePath = FileUtil.getAndroidQPath(imageList.get(0));
                        fileName = imageList.get(0).getFileName();
                    } else if (filePathList != null && !filePathList.isEmpty()) {
                        filePath = filePathList.get(0);
                        fileName = filePathList.get(0);
                    }

                    // If nothing usable was picked, the method returns before any upload starts.
                    if (StringUtils.isEmpty(filePath))
                        return;
                    investorLegalIdTv.setText(fileName);
                    // The result arrives in uploadSuccess, which files it under the attachId the
                    // upload was started with.
                    mPresenter.uploadFile("", filePath, mContext, attachId);
                    break;
                case "603"://演出证
                    if (imageList != null && !imageList.isEmpty()) {
                        Glide.with(mContext).load(new File(imageList.get(0).getPath())).apply(new RequestOptions().centerCrop()).into(actCertificateIv);
                        filePath = FileUtil.getAndroidQPath(imageList.get(0));
                        fileName = imageList.get(0).getFileName();
                    } else if (filePathList != null && !filePathList.isEmpty()) {
                        filePath = filePathList.get(0);
                        fileName = filePathList.get(0);
                    }
                    if (StringUtils.isEmpty(filePath))
                        return;
                    actCertificateTv.setText(fileName);
                    mPresenter.uploadFile("", filePath, mContext, attachId);
                    break;
            }

        }
    }

    /**
     * 选择弹窗
     */
    private void initDialog() {

        // The dialog is created only once. Each choice dismisses it and then starts a picker whose
        // request code matches a case in onActivityResult.
        if (dialogUpload == null)
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    //选择文件
                    new LFilePicker()
                            .withActivity(ProfessionalActivity.this)
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    //选择图片
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(ProfessionalActivity.this),
                            PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1)  //图片最少张数
                            .forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
    }

    @SuppressLint("CheckResult")
    final void requestPermission(String... permissions) {
        final ProfessionalActivity activity = this;
        // A purpose dialog is shown first if needed, and then the permissions are requested
        // together.
        PermissionPurposeDialog.showIfNeeded(mContext, permissions,
                PermissionPurposeTexts.cameraAndStorage(),
                () -> new RxPermissions(activity)
                        .requestEachCombined(permissions)
                        .subscribe(permission -> {
                            // The upload dialog opens only when every permission is granted and
                            // the camera is usable. Otherwise a toast appears, or a dialog is
                            // offered that leads to the app settings.
                            if (permission.granted && ToolUtils.isCameraCanUse()) {
                                //权限通过
                                activity.dialogUpload.show();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 拒绝权限
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            } else {
                                // 拒绝权限 不再提示
                                new DialogCommon(
                                        activity.mContext,
                                        R.style.dialog,
                                        () ->
                                                ToolUtils.startAppSetting(activity.mContext),
                                        StringUtils.getString(R.string.dialog_photo_and_storage_permission),
                                        "否",
                                        "是")
                                        .show();
                            }
                        }));
    }

    /**
     * 获取Professional对象
     */
    public Professional getProfessional() {
        // A record created here carries mainId, which the presenter then receives.
        if (professional == null) {
            professional = new Professional();
            professional.setMainId(mainId);
        }
        // Rows are handled by typeKey. An empty row keeps the existing value, so clearing a field
        // never erases it. For example, a name row of "" with a record name of "X" leaves "X".
        for (Professional bean2 : adapter.getData()) {
            ProfessionalEnum bean = bean2.getProfessionalEnum();
            switch (bean.getTypeKey()) {
                case 1:  //姓名
                    professional.setName(StringUtils.isEmpty(bean.getContent()) ? professional.getName() : bean.getContent());
                    break;
                case 2:  //性别
                    // The current sex radio value is applied.
                    professional.setSex(sex);
                    break;
                case 3: //证件类型
                    professional.setCardType(StringUtils.isEmpty(licenseType) ? professional.getCardType() : licenseType);
                    break;
                case 4: //证件号码
                    professional.setLicenseNo(StringUtils.isEmpty(bean.getContent()) ? professional.getLicenseNo() : bean.getContent());
                    break;
                case 5:  //工种
                    professional.setJob(StringUtils.isEmpty(bean.getContent()) ? professional.getJob() : bean.getContent());
                    break;
                case 6:  //艺名
                    professional.setStageName(StringUtils.isEmpty(bean.getContent()) ? professional.getStageName() : bean.getContent());
                    break;
                case 7:  //出生日期
                    // If the row is empty, the value from the date picker is used instead.
                    professional.setBirth(StringUtils.isEmpty(bean.getContent()) ? birth : bean.getContent());
                    break;
            }
        }

        if (fileDataList != null && !fileDataList.isEmpty())  //附件信息
            professional.setBusinessMainAttachDTOList(fileDataList);

        return professional;
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View v) {
        // A repeated tap on the same view id within the fast-click window is ignored.
        if (ToolUtils.isFastClick(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                // A non-empty mainId leads to save and an empty one to edit. Both success
                // callbacks set RESULT_OK and finish the activity.
                professional = getProfessional();
                if (!StringUtils.isEmpty(mainId)) {
                    mPresenter.save(professional);
                } else {
                    mPresenter.edit(professional);
                }
                break;
        }
    }

    @Override
    public void saveSuccess(String msg) {
        setResult(RESULT_OK);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void editSuccess(String msg) {
        setResult(RESULT_OK);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void delSuccess(String msg) {
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
    }

    @Override
    public void listSuccess(Professional professional) {
    }

    @Override
    public void uploadSuccess(FileData fileData, String attachId) {
        // Uses the attachId the upload was started with, so a later pick for the other row does
        // not move this file there.
        ToolUtils.uploadFileData(fileDataList, fileData, attachId);
    }
}
