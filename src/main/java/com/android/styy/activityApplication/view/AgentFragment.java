/*
 * A fragment form for choosing an agent, showing an agent record and submitting it with one
 * uploaded attachment. It asks the presenter for the agent list, then fills its fields in one of
 * three ways: from a Person picked in a wheel picker, from an AgentDetails posted on EventBus, or
 * from getDetailsSuccess after setRecordIdS. For the attachment, the user first grants
 * permissions, then picks a file or image in the upload dialog. onActivityResult uploads the first
 * pick, and uploadSuccess adds the result to fileDataList. On commit the form is checked in order
 * and sent as a ReqAddAgent. When the "isLook" argument is true, the upload and commit controls
 * are hidden and no listeners or list request are set up.
 */
package com.android.styy.activityApplication.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IAgentContract;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.presenter.AgentPresenter;
import com.android.styy.activityApplication.request.ReqAddAgent;
import com.android.styy.activityApplication.request.ReqHandlerDTO;
import com.android.styy.activityApplication.response.AgentDetails;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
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

@SuppressLint("NonConstantResourceId")
public class AgentFragment extends MvpBaseFragment<AgentPresenter> implements IAgentContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.agent_select_tv)
    TextView selectTv;
    @BindView(R.id.agent_name_tv)
    TextView nameTv;
    @BindView(R.id.agent_name_et)
    EditText nameEt;
    @BindView(R.id.agent_email_tv)
    TextView emailTv;
    @BindView(R.id.agent_email_et)
    EditText emailEt;
    @BindView(R.id.agent_license_tv)
    TextView licenseTv;
    @BindView(R.id.agent_license_type_tv)
    TextView licenseTypeTv;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb_title_tv)
    TextView rbTitleTv;
    @BindView(R.id.agent_license_et)
    EditText licenseEt;
    @BindView(R.id.agent_phone_tv)
    TextView phoneTv;
    @BindView(R.id.agent_phone_et)
    EditText phoneEt;
    @BindView(R.id.agent_tell_tv)
    TextView tellTv;
    @BindView(R.id.agent_tell_et)
    EditText tellEt;
    @BindView(R.id.agent_ll)
    LinearLayout agentLl;
    @BindView(R.id.file_tv)
    TextView fileTv;
    @BindView(R.id.up_files_tv)
    TextView upFilesTv;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.root_fl)
    FrameLayout rootView;
    /**
     * License-type options read from "license_type.json" through ToolUtils.getJsonList. Picker
     * positions index into this list, so it must be loaded before either picker callback or
     * getDetailsSuccess runs.
     */
    private List<JsonBean> jsonBeanList;
    /**
     * Built on the first tap of the license-type view and reused afterwards; its options are set
     * only once, at build time.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * Built on the first tap of the agent selector, once agentPersonList is non-empty, and reused
     * with the list it was given then.
     */
    private OptionsPickerView<Person> optionsPickerView3;//选择代理人
    /**
     * Created once by initDialog, shown only after the permission flow succeeds, and dismissed in
     * onDestroyView.
     */
    DialogUpload dialogUpload;

    //声明数据集合
    private final List<FileData> fileDataList = new ArrayList<>();
    /**
     * After a result, onActivityResult clears the other list, so at most one of imageList and
     * filePathList keeps entries; imageList wins when choosing what to upload.
     */
    private List<LocalMedia> imageList; // 选取的图片
    private List<String> filePathList; //选择的文件
    /**
     * agentId is set only by picking an agent from the list, and commit returns without a message
     * while it is empty. sex starts at "1" and is recomputed from rb2 on every commit. licenseType
     * is set by either picker.
     */
    private String agentId, sex = "1", licenseType;

    /**
     * Null until getListSuccess runs; until then the agent selector only shows a toast.
     */
    private List<Person> agentPersonList;//代理人信息

    /**
     * Set by setRecordIdS; when non-empty it is sent at commit as the single element of the record
     * id list.
     */
    private String recordId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime; getRecordActivity ignores an AgentDetails
        // posted while the view does not exist. onDestroy must unregister it to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. A null fileTv means the views were unbound, so nothing is touched.
     * The first attachment's getAttach value is shown before the form fields are filled from
     * showRecordDTO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRecordActivity(AgentDetails agentDetails) {
        if (agentDetails == null || fileTv == null) return;

        List<FileData> businessMainAttachDTOList = agentDetails.getBusinessMainAttachDTOList();
        if (businessMainAttachDTOList != null && !businessMainAttachDTOList.isEmpty()) {
            fileTv.setText(businessMainAttachDTOList.get(0).getAttach());
        }

        if (agentDetails.getShowRecordDTO() == null) return;
        initData(agentDetails.getShowRecordDTO());
    }

    /**
     * Sets both the selector text and the name field to the proxy name. Each radio button is set
     * on its own, so a sex other than "1" or "2" leaves both unchecked. The license type shown is
     * the matching bean's picker text; with no match the old text stays. agentId and licenseType
     * are not set here, so commit still needs an agent picked from the list.
     */
    private void initData(ReqHandlerDTO showRecordDTO) {
        selectTv.setText(showRecordDTO.getProxyName());
        nameEt.setText(showRecordDTO.getProxyName());
        rb1.setChecked(StringUtils.equals("1", showRecordDTO.getProxySex()));
        rb2.setChecked(StringUtils.equals("2", showRecordDTO.getProxySex()));
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");
        for (JsonBean bean : jsonBeanList) {
            if (StringUtils.equals(bean.getId(), showRecordDTO.getProxyCardType())) {
                licenseTypeTv.setText(bean.getPickerViewText());
                break;
            }
        }
        licenseEt.setText(showRecordDTO.getProxyCardCode());
        phoneEt.setText(showRecordDTO.getContactMobile());
        tellEt.setText(showRecordDTO.getContactTel());
        emailEt.setText(showRecordDTO.getEmail());
    }

    /**
     * Stores "isLook" and "showActivityId" in the arguments; initEvent reads only "isLook".
     */
    public static AgentFragment getInstance(String id, boolean isSee) {
        AgentFragment agentFragment = new AgentFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLook", isSee);
        bundle.putString("showActivityId", id);
        agentFragment.setArguments(bundle);
        return agentFragment;
    }

    @Override
    protected AgentPresenter initPresenter() {
        return new AgentPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_agent;
    }

    @Override
    protected void initEvent() {
        // Needs the arguments set by getInstance; getArguments returns null otherwise and this
        // call would throw.
        boolean isSee = getArguments().getBoolean("isLook", false);
        if (isSee) {
            fileTv.setHint("");
            emailEt.setHint("");
            upFilesTv.setVisibility(View.GONE);
            commitBtn.setVisibility(View.GONE);
        }
        rbTitleTv.setText("性别");
        rb1.setText("男");
        rb2.setText("女");

        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");

        initDialog();
        // This step and the ones before it run in both modes, so the dialog exists and the form is
        // visible even in read-only mode.
        agentLl.setVisibility(View.VISIBLE);//代理人的主要操作都在这里面

        if (isSee) {
            return;
        }

        //获取代理人列表
        getDataForNet(false);

        //选择证件类型
        licenseTypeTv.setOnClickListener(v -> {
            if (optionsPickerView == null) {
                optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                    // options1 is the picked row; the id is kept for the request while the view
                    // shows the picker text.
                    licenseType = jsonBeanList.get(options1).getId();
                    licenseTypeTv.setText(jsonBeanList.get(options1).getPickerViewText());
                })
                        .setDecorView(rootView)
                        .setOutSideCancelable(false)
                        .isRestoreItem(true)
                        .build();
                optionsPickerView.setPicker(jsonBeanList);
            }
            optionsPickerView.show(v, true);
        });

        //选择代理人
        selectTv.setOnClickListener(v -> {
            if (CollectionUtils.isEmpty(agentPersonList)) {
                ToastUtils.showToastViewInCenter("未获取到代理人信息");
                return;
            }

            if (optionsPickerView3 == null) {
                // Copies the picked Person into the form. Setting agentId here is what unlocks
                // commit.
                optionsPickerView3 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                    Person person = agentPersonList.get(options1);
                    agentId = person.getId();
                    nameEt.setText(person.getProxyName());
                    emailEt.setText(person.getEmail());
                    licenseEt.setText(person.getProxyCardCode());
                    phoneEt.setText(person.getContactMobile());
                    tellEt.setText(person.getContactTel());
                    selectTv.setText(agentPersonList.get(options1).getPickerViewText());

                    licenseType = person.getProxyCardType();
                    for (JsonBean bean : jsonBeanList) {
                        if (StringUtils.equals(bean.getId(), licenseType)) {
                            // Shows getTitle here, while the type picker and initData show
                            // getPickerViewText for the same bean.
                            licenseTypeTv.setText(bean.getTitle());
                            break;
                        }
                    }
                    // A null sex or any other value leaves the radio buttons as they were.
                    switch (String.valueOf(person.getProxySex())) {
                        case "1":
                            rb1.setChecked(true);
                            rb2.setChecked(false);
                            break;
                        case "2":
                            rb1.setChecked(false);
                            rb2.setChecked(true);
                            break;
                    }

                }).setDecorView(rootView)
                        .setOutSideCancelable(false)
                        .isRestoreItem(true)
                        .build();
                optionsPickerView3.setPicker(agentPersonList);
            }
            optionsPickerView3.show(v, true);
        });

        //上传文件
        upFilesTv.setOnClickListener(v -> {
            // isFastClick is keyed on the view id and drops repeated taps on this control.
            if (ToolUtils.isFastClick(v.getId())) {
                return;
            }
            requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        });

        //提交
        commitBtn.setOnClickListener(v -> {
            if (ToolUtils.isFastClick(v.getId())) {
                return;
            }

            // Without an agent chosen from the list, commit stops with no toast.
            if (StringUtils.isEmpty(agentId)) {
                return;
            }

            String name = nameEt.getText().toString().trim();
            String email = emailEt.getText().toString().trim();
            String licenseNum = licenseEt.getText().toString().trim();
            String phone = phoneEt.getText().toString().trim();
            String tell = tellEt.getText().toString().trim();


            // Checks run in this order: name, license type, license number, mobile phone,
            // attachment; the first failure shows a toast and stops. Email and landline are
            // optional.
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showToastViewInCenter("请输入代理人名字");
                return;
            }

            if (StringUtils.isEmpty(licenseType)) {
                ToastUtils.showToastViewInCenter("请选择代理人证件类型");
                return;
            }

            if (StringUtils.isEmpty(licenseNum)) {
                ToastUtils.showToastViewInCenter("请输入代理人证件号码");
                return;
            }

            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showToastViewInCenter("请输入代理人移动电话");
                return;
            }

            if (fileDataList.isEmpty()) {
                ToastUtils.showToastViewInCenter("请上传授权书");
                return;
            }
            ReqAddAgent add = new ReqAddAgent();
            ReqHandlerDTO model = new ReqHandlerDTO();
            List<String> list = new ArrayList<>();
            // The record id list is empty when no record was set, or holds one id.
            if (!StringUtils.isEmpty(recordId)) {
                list.add(recordId);
            }

            add.setRecordIdS(list);
            model.setAttachIds(new ArrayList<>());
            model.setEntrustId(agentId);
            // The value comes only from rb2: checked gives "2", and anything else, including
            // neither button checked, gives "1".
            sex = rb2.isChecked() ? "2" : "1";
            model.setProxySex(sex);
            model.setEmail(email);
            model.setProxyName(name);
            model.setContactTel(tell);
            model.setContactMobile(phone);
            model.setHandler("2");
            model.setProxyCardType(licenseType);
            model.setProxyCardCode(licenseNum);
            add.setHandlerDTO(model);
            add.setBusinessMainAttachDTOList(fileDataList);

            // The outcome reaches addSuccess.
            mPresenter.add(add);
        });

    }

    /**
     * loadMore is ignored; each call requests the list with the argument "2".
     */
    @Override
    protected void getDataForNet(boolean loadMore) {
        mPresenter.getList("2");
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog's window from outliving the fragment's view.
        if (dialogUpload != null && dialogUpload.isShowing()) {
            dialogUpload.dismiss();
        }
    }

    //初始化弹框
    private void initDialog() {

        if (dialogUpload == null) {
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

                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()),
                            PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1)            // 最少选择张数
                            .forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
        }
    }

    //请求权限
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(), () -> {
            RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
            rxPermissions
                    .requestEachCombined(permissions)
                    .subscribe(permission -> {
                        if (permission.granted  && ToolUtils.isCameraCanUse() ) {
                            // `permission.name` is granted !
                            dialogUpload.show();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            new DialogCommon(mContext, R.style.dialog, () ->
                                    ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是")
                                    .show();
                        }
                    });

        });

    }

    /**
     * Only RESULT_OK is handled. Code 100 clears both lists and keeps only paths that exist, are
     * files and contain a dot. Code 188 clears the file list and takes the picked images. Then,
     * for any OK result, the first image (or else the first file) is shown and uploaded. An empty
     * path is shown as blank and not uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {      //RESULT_OK值为-1
            switch (requestCode) {   //requestCode为startActivityForResult中的第二个参数，resultCode由重写方法被回调时传入
                case 100:  //文件选择
                    if (imageList != null) {
                        imageList.clear();                                    //清空
                    }
                    if (filePathList != null) {
                        filePathList.clear();
                    }
                    List<String> paths = data.getStringArrayListExtra("paths");
                    if (paths != null && paths.size() > 0) {
                        // i moves forward only when the entry is kept, because a removal shifts
                        // the next entry into slot i. For example, ["a.pdf", "dir", "b"] with dir
                        // a folder ends as ["a.pdf"] after two toasts.
                        for (int i = 0; i < paths.size(); ) {
                            File file = new File(paths.get(i));

                            // 判断文件是否存在,是否为文件，如果为文件，判断是否有扩展名
                            if (!file.exists() || !file.isFile() || !file.getName().contains(".")) {
                                paths.remove(paths.get(i));
                                ToastUtils.showToastViewInCenter("未知类型文件");
                                continue;
                            }
                            i++;
                        }
                    }

                    if (filePathList == null) {
                        filePathList = new ArrayList<>();
                    }
                    if (paths != null && paths.size() > 0) { //选取一个文件
                        filePathList.addAll(paths);
                    }
                    break;
                case 188:
                    if (CollectionUtils.isNotEmpty(imageList)) {
                        imageList.clear();
                    }

                    if (CollectionUtils.isNotEmpty(filePathList)) {
                        filePathList.clear();
                    }
                    imageList = PictureSelector.obtainMultipleResult(data);
                    break;

            }
            //上传方法
            String filePath = "";
            if (CollectionUtils.isNotEmpty(imageList)) {
                // FileUtil.getAndroidQPath turns the LocalMedia into the path passed to upload.
                filePath = FileUtil.getAndroidQPath(imageList.get(0));
            } else if (CollectionUtils.isNotEmpty(filePathList)) {
                filePath = filePathList.get(0);
            }
            fileTv.setText(filePath);
            if (!StringUtils.isEmpty(filePath)) {
                // The result arrives in uploadSuccess.
                mPresenter.uploadFile("", filePath, mContext);
            }

        }
    }

    @Override
    public void addSuccess(String msg) {
        ToastUtils.showToastViewInCenter(msg);
        // activity is the host activity held by the base fragment; it is closed after the server
        // message is shown.
        ActivityUtils.finishActivity(activity);
    }

    @Override
    public void getListSuccess(Person person) {    //获取数据返回人名绑定
        // A null or empty list keeps the agent selector on its toast.
        agentPersonList = person.getList();
    }

    @Override
    public void uploadSuccess(FileData fileData) {
        // The uploaded file is merged into fileDataList by ToolUtils.uploadFileData with the "608"
        // argument, so commit can send it.
        ToolUtils.uploadFileData(fileDataList, fileData, "608");
    }

    /**
     * Fills the form from the record's show DTO. Any sex except "2" checks rb1. The license type
     * shows the bean's title, and the file label shows the first attachment's name. agentId is not
     * set.
     */
    @Override
    public void getDetailsSuccess(AgentDetails agentDetails) {
        ReqHandlerDTO model = agentDetails.getShowRecordDTO();
        if (model == null) {
            return;
        }
        nameEt.setText(model.getProxyName());
        emailEt.setText(model.getEmail());
        licenseEt.setText(model.getProxyCardCode());
        phoneEt.setText(model.getContactMobile());
        tellEt.setText(model.getContactTel());
        sex = model.getProxySex();
        if ("2".equals(sex)) {
            rb2.setChecked(true);
        } else {
            rb1.setChecked(true);
        }
        for (JsonBean bean : jsonBeanList) {
            if (StringUtils.equals(bean.getId(), model.getProxyCardType())) {
                licenseTypeTv.setText(bean.getTitle());
                break;
            }
        }
        List<FileData> list = model.getAttachDTOList();
        if (list == null || list.isEmpty()) {
            return;
        }
        fileTv.setText(list.get(0).getAttachName());
    }

    @Override
    public void getListFail(String error) {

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

    /**
     * Stores the record id for commit and asks the presenter for its details; they come back in
     * getDetailsSuccess.
     */
    public void setRecordIdS(String recordIdS) {
        this.recordId = recordIdS;
        mPresenter.getDetails(recordIdS);
    }
}
