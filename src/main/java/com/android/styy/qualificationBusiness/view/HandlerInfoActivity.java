/*
 * Collects the details of the person handling an application, either the legal representative or
 * an authorised proxy, in a list of form rows, and returns them to the calling screen. Starting
 * data comes from intent extras: an existing handlerInfo, a legal-person record and flags for
 * read-only or change mode. The rows are built, then refilled and reshaped whenever the handler
 * type changes. Choice rows open wheel pickers, and upload rows go through a permission check, a
 * file or image chooser, onActivityResult and an upload whose callback stores the file on the row
 * that was tapped. Saving checks the rows in order, then places a Person in the result intent
 * under "key_result_proxy".
 */
package com.android.styy.qualificationBusiness.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.qualificationBusiness.adapter.AddHandlerInfoAdapter;
import com.android.styy.qualificationBusiness.contract.IHandlerInfoContract;
import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.android.styy.qualificationBusiness.model.HandlerInfo;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.presenter.HandlerInfoPresenter;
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

/**
 * 办理人信息
 */
@SuppressLint("NonConstantResourceId")
public class HandlerInfoActivity extends MvpBaseActivity<HandlerInfoPresenter> implements IHandlerInfoContract.View {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Shows mBaseList. The code changes mBaseList in place and then calls notifyDataSetChanged, so
     * it counts on the adapter holding that same list.
     */
    AddHandlerInfoAdapter adapter;
    /**
     * Created once in initDialog and shown only after the camera and storage permissions are
     * granted.
     */
    DialogUpload dialogUpload;
    private String mainId;
    private String businessId;
    private String changeId;
    /**
     * Handler type id taken from handler_type.json or from the incoming handlerInfo; "1" marks the
     * legal representative and "2" the proxy, going by the checks below.
     */
    private String handlerFlag;
    /**
     * Card type id for key 3 rows. It is kept apart from the row's display text because the row
     * shows a title, while the submitted Person needs this id.
     */
    private String licenseType;

    /**
     * The three pickers are built lazily on first use and then reused, so their item lists are
     * fixed when they are first built.
     */
    private OptionsPickerView<JsonBean> optionsPickerView1;
    private OptionsPickerView<JsonBean> optionsPickerHandler;
    private OptionsPickerView<Person> optionsPickerView;
    private List<JsonBean> jsonBeanList1;
    private List<LocalMedia> imageList;
    private List<String> filePathList;

    private List<HandlerInfo> mBaseList;
    /**
     * Row whose child view was last tapped. Picker callbacks and uploadSuccess write into it
     * later, so it must stay set until those callbacks run.
     */
    private HandlerInfo clickHandlerInfo;
    /**
     * Attach id given to the next upload: "700" for key 8 rows and "110" for key 21 rows.
     * onActivityResult ignores results while it is empty.
     */
    private String attachId;
    /**
     * Filled only by getListSuccess; the key 32 picker refuses to open while it is null or empty.
     */
    private List<Person> handlerList;
    /**
     * Reused across save taps, so fields from an earlier attempt stay unless a later pass
     * overwrites them.
     */
    private Person mHandlerPerson;
    private List<JsonBean> jsonBeanHandler;
    private String handlerId;
    /**
     * Handler data passed in for editing; addHandlerSuccess later builds the reply from it, or
     * creates it if it is null.
     */
    HandlerInfo handlerInfo;
    private HeadPersonBean mLegalPerson;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_professional;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The base class binds the views during super.onCreate, so titleTv can only be used after
        // that call.
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        titleTv.setText("办理人信息");
    }

    @Override
    protected HandlerInfoPresenter initPresenter() {
        return new HandlerInfoPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // The dialog is built first because the upload flow expects dialogUpload to exist whenever
        // permission is granted.
        initDialog();
        mainId = getIntent().getStringExtra("mainId");
        businessId = getIntent().getStringExtra("businessId");
        isLook = getIntent().getBooleanExtra("isLook", false);
        isChange = getIntent().getBooleanExtra("isChange", false);
        changeId = getIntent().getStringExtra("changeId");
        handlerInfo = (HandlerInfo) getIntent().getSerializableExtra("handlerInfo");
        if(getIntent().hasExtra("legalPerson")){
            mLegalPerson = (HeadPersonBean) getIntent().getSerializableExtra("legalPerson");
        }

        tvTitleRight.setText("保存");
        if (isLook) {
            tvTitleRight.setVisibility(View.INVISIBLE);
        }
        // Both JSON lists feed pickers and are used to turn ids into titles; the key 3 lookups
        // later skip matching when jsonBeanList1 is null.
        jsonBeanList1 = ToolUtils.getJsonList(mContext, "license_type.json");
        jsonBeanHandler = ToolUtils.getJsonList(mContext, "handler_type.json");

        adapter = new AddHandlerInfoAdapter(null, isLook);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemChildClickListener((adapter, view, i) -> handleChildItemClick(view, i));
        // Order matters: parseHandlerInfo returns at once while mBaseList is null, so the rows
        // must be built before the incoming data is parsed.
        initHandlerList();
        parseHandlerInfo();
        if (!isLook) {
            // Only editable screens ask for the handler list, which getListSuccess appends to
            // handlerList.
            mPresenter.getHandler("2");
        }
    }


    /**
     * Rebuilds the seven default rows each time it is called, and gives the adapter that same list
     * so later in-place edits of mBaseList appear after a notify.
     */
    private void initHandlerList() {
        mBaseList = new ArrayList<>();
        mBaseList.add(new HandlerInfo(ProfessionalEnum.newsInstance(ProfessionalEnum.SelectHandler)));
        mBaseList.add(new HandlerInfo(ProfessionalEnum.newsInstance(ProfessionalEnum.Name)));
        mBaseList.add(new HandlerInfo(ProfessionalEnum.newsInstance(ProfessionalEnum.DocumentType)));
        mBaseList.add(new HandlerInfo(ProfessionalEnum.newsInstance(ProfessionalEnum.DocumentNo)));
        mBaseList.add(new HandlerInfo(ProfessionalEnum.newsInstance(ProfessionalEnum.Phone)));
        mBaseList.add(new HandlerInfo(ProfessionalEnum.newsInstance(ProfessionalEnum.Tell)));
        mBaseList.add(new HandlerInfo(ProfessionalEnum.newsInstance(ProfessionalEnum.InvestorLegalId)));
        adapter.setNewData(mBaseList);
    }

    /**
     * Reshapes the rows for a handler type. An empty flag is a no-op, "1" marks the adapter as
     * legal and removes the key 32 and key 21 rows, and "2" removes the same keys, then inserts a
     * ClientHandler row at index 1 and appends a HandlerInfoCertificate row. Any other flag only
     * updates the adapter's legal state.
     */
    private void convertBaseList(String handlerFlag) {
        if (TextUtils.isEmpty(handlerFlag)) {
            return;
        }
        if (adapter != null) {
            adapter.setLegal("1".equals(handlerFlag));
        }
        List<Integer> removeEnumList = new ArrayList<>();
        switch (handlerFlag) {
            case "1":
                //法定代表人
                //去掉 办理人选择 授权证明
                removeEnumList.add(32);
                removeEnumList.add(21);
                removeBaseInfo(removeEnumList);
                break;
            case "2":
                //受委托人
                removeEnumList.add(32);
                removeEnumList.add(21);
                removeBaseInfo(removeEnumList);
                // Inserted at index 1, directly after the first row left after removal, so it sits
                // near the top of the form.
                mBaseList.add(1, new HandlerInfo(ProfessionalEnum.newsInstance(ProfessionalEnum.ClientHandler)));
                mBaseList.add(new HandlerInfo(ProfessionalEnum.newsInstance(ProfessionalEnum.HandlerInfoCertificate)));
                break;
            default:
                break;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    //解析 办理人信息
    private void parseHandlerInfo() {
        // Returns early with no incoming handlerInfo, which leaves the default rows empty.
        // Otherwise it copies the saved flag and card type, reshapes the rows, then fills each row
        // by its type key.
        if (handlerInfo == null || mBaseList == null) return;
        this.handlerFlag = handlerInfo.getHandleFlag();
        this.licenseType = handlerInfo.getCardType();
        // The reshape must come before filling so that rows added for the flag are also filled.
        convertBaseList(handlerFlag);
        for (int i = 0; i < mBaseList.size(); i++) {
            HandlerInfo item = mBaseList.get(i);
            ProfessionalEnum professionalEnum = item.getProfessionalEnum();
            switch (professionalEnum.getTypeKey()) {
                case 19:
                    professionalEnum.setContent(handlerInfo.getPhone());
                    break;
                case 20:
                    professionalEnum.setContent(handlerInfo.getTell());
                    break;
                case 8:
                    // Attachments are matched by attach id, so the key 8 row gets the saved "700"
                    // file and the key 21 row the "110" file, or null if none exists.
                    professionalEnum.setFileData(parseAttachFileData(handlerInfo.getBusinessMainAttachDTOList(), "700"));
                    break;
                case 21:
                    professionalEnum.setFileData(parseAttachFileData(handlerInfo.getBusinessMainAttachDTOList(), "110"));
                    break;
                case 18:
                    professionalEnum.setContent(handlerFlag.equals("1") ? "法定代表人" : "受委托人");
                    break;
                case 1:
                    professionalEnum.setContent(handlerInfo.getName());
                    break;
                case 3:
                    // If no bean id equals the saved card type, the row keeps its old text while
                    // licenseType still holds the saved id.
                    if (jsonBeanList1 != null) {
                        for (JsonBean bean : jsonBeanList1) {
                            if (StringUtils.equals(bean.getId(), handlerInfo.getCardType())) {
                                professionalEnum.setContent(bean.getTitle());
                                break;
                            }
                        }
                    }
                    break;
                case 4:
                    professionalEnum.setContent(handlerInfo.getLicenseNo());
                    break;
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    //解析 法定代表人 信息
    private void parseLegalInfo() {
        // Fills the rows from the legal-person extra when the user picks type "1"; it does nothing
        // when no such extra was passed.
        if(mLegalPerson == null || mBaseList == null) return;
        this.licenseType = mLegalPerson.getCredentialsType();
        //填充已有数据
        for (int i = 0; i < mBaseList.size(); i++) {
            HandlerInfo item = mBaseList.get(i);
            ProfessionalEnum professionalEnum = item.getProfessionalEnum();
            switch (professionalEnum.getTypeKey()) {
                case 19:
                    professionalEnum.setContent(mLegalPerson.getPhone());
                    break;
                case 20:
                    professionalEnum.setContent(mLegalPerson.getTelephone());
                    break;
                case 8:
                    FileData fileData = mLegalPerson.getAttachDTO();
                    // The legal person's attachment is tagged "700" so that it passes the key 8
                    // check on save and is sent like an uploaded identity document. This changes
                    // the object held by mLegalPerson.
                    if(fileData != null) fileData.setAttachId("700");
                    professionalEnum.setFileData(fileData);
                    break;
                case 18:
                    // By the time this runs, handlerFlag has just been set to "1" by the
                    // handler-type picker, so this row shows the legal-representative label.
                    professionalEnum.setContent(handlerFlag.equals("1") ? "法定代表人" : "受委托人");
                    break;
                case 1:
                    professionalEnum.setContent(mLegalPerson.getName());
                    break;
                case 3:
                    if (jsonBeanList1 != null) {
                        for (JsonBean bean : jsonBeanList1) {
                            if (StringUtils.equals(bean.getId(), mLegalPerson.getCredentialsType())) {
                                professionalEnum.setContent(bean.getTitle());
                                break;
                            }
                        }
                    }
                    break;
                case 4:
                    professionalEnum.setContent(mLegalPerson.getCredentialsCode());
                    break;
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }


    /**
     * Returns the first entry whose attach id equals the given one, or null for a null or empty
     * list or when nothing matches.
     */
    private FileData parseAttachFileData(List<FileData> dataList, String attachId) {
        if (dataList == null || dataList.size() == 0) {
            return null;
        }
        for (int i = 0; i < dataList.size(); i++) {
            FileData data = dataList.get(i);
            if (data.getAttachId().equals(attachId)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Copies a chosen proxy's fields into the rows on screen. Keys missing from the Person are
     * written as whatever the getters return.
     */
    public void setData(Person person) {
        for (HandlerInfo data : adapter.getData()) {
            ProfessionalEnum professionalEnum = data.getProfessionalEnum();
            switch (professionalEnum.getTypeKey()) {
                case 19:
                    professionalEnum.setContent(person.getContactMobile());
                    break;
                case 20:
                    professionalEnum.setContent(person.getContactTel());
                    break;
                case 1:
                    professionalEnum.setContent(person.getProxyName());
                    break;
                case 3:
                    for (JsonBean bean : jsonBeanList1) {
                        // licenseType only changes when the card type matches a bean, so an
                        // unknown card type leaves the previous id and row text in place.
                        if (StringUtils.equals(bean.getId(), person.getProxyCardType())) {
                            this.licenseType = person.getProxyCardType();
                            professionalEnum.setContent(bean.getTitle());
                            break;
                        }
                    }
                    break;
                case 4:
                    professionalEnum.setContent(person.getProxyCardCode());
                    break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Read-only screens ignore taps. A repeated tap on the same view id is dropped by isFastClick.
     * The tapped row is saved before any picker opens, because the picker callbacks write into
     * clickHandlerInfo.
     */
    private void handleChildItemClick(View view, int i) {
        if (isLook) return;
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(view.getId())) return;
        clickHandlerInfo = adapter.getData().get(i);
        switch (view.getId()) {
            case R.id.select_tv:
                int typeKey = clickHandlerInfo.getProfessionalEnum().getTypeKey();
                switch (typeKey) {
                    case 32://从办理人列表中选取
                        //法定代表人
                        if ("1".equals(handlerFlag)) return;
                        //拉取列表中数据
                        if (handlerList == null || handlerList.isEmpty()) {
                            ToastUtils.showToastViewInCenter("获取办理人信息为空");
                            return;
                        }
                        if (optionsPickerView == null) {
                            optionsPickerView = new OptionsPickerBuilder(mContext,
                                    (options1, options2, options3, v) -> {
                                        // handlerId records the chosen entry, while setData copies
                                        // that person's fields into the other rows.
                                        handlerId = handlerList.get(options1).getId();
                                        clickHandlerInfo.getProfessionalEnum().setContent(handlerList.get(options1).getPickerViewText());
                                        setData(handlerList.get(options1));
                                    })
                                    .setDecorView(rootFl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            optionsPickerView.setPicker(handlerList);
                        }
                        optionsPickerView.show(view, true);
                        break;
                    case 18://办理人类型选取
                        if (optionsPickerHandler == null) {
                            optionsPickerHandler = new OptionsPickerBuilder(mContext,
                                    (options1, options2, options3, v) -> {
                                        // Picking a handler type resets the rows in two steps:
                                        // convertBaseList rebuilds the row set for the new flag,
                                        // then updateHandlerFlagData refills or clears their
                                        // contents.
                                        handlerFlag = jsonBeanHandler.get(options1).getId();
                                        clickHandlerInfo.getProfessionalEnum().setContent(jsonBeanHandler.get(options1).getPickerViewText());
                                        //转换List集合
                                        convertBaseList(handlerFlag);
                                        updateHandlerFlagData();
                                    })
                                    .setDecorView(rootFl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            optionsPickerHandler.setPicker(jsonBeanHandler);
                        }
                        optionsPickerHandler.show(view, true);
                        break;
                    case 3://证件类型
                        //法定代表人
                        if ("1".equals(handlerFlag)) return;
                        if (isLook) return;
                        if (optionsPickerView1 == null) {
                            optionsPickerView1 = new OptionsPickerBuilder(mContext,
                                    (options1, options2, options3, v) -> {
                                        licenseType = jsonBeanList1.get(options1).getId();
                                        clickHandlerInfo.getProfessionalEnum().setContent(jsonBeanList1.get(options1).getPickerViewText());
                                        adapter.notifyDataSetChanged();
                                    })
                                    .setDecorView(rootFl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            optionsPickerView1.setPicker(jsonBeanList1);
                        }
                        optionsPickerView1.show(view, true);
                        break;
                }
                break;
            case R.id.up_load_files_tv:
                // Only keys 8 and 21 set attachId. Other upload rows keep whatever id was set
                // last, and stay ignored while attachId is still empty.
                int type = clickHandlerInfo.getProfessionalEnum().getTypeKey();
                switch (type) {
                    case 8://个人身份证明
                        attachId = "700";
                        break;
                    case 21://授权证明
                        attachId = "110";
                        break;
                }
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * Checks the rows from top to bottom and stops at the first missing required value with a
     * toast. Mobile, key 8 file, name, card type id, card number and, where present, the key 21
     * file are required; the landline is optional. A change request is keyed by changeId and a new
     * request by mainId.
     */
    private void handleAddHandlerClick() {
        if (TextUtils.isEmpty(handlerFlag)) {
            ToastUtils.showToastInCenter("请选择办理人类型");
            return;
        }
        if (mHandlerPerson == null) {
            mHandlerPerson = new Person();
        }
        if (isChange) {
            mHandlerPerson.setChangeId(changeId);
        } else {
            mHandlerPerson.setMainId(mainId);
        }
        mHandlerPerson.setBusinessId(businessId);
        mHandlerPerson.setHandlerFlag(handlerFlag);

        List<FileData> attachList = new ArrayList<>();
        for (HandlerInfo data : adapter.getData()) {
            ProfessionalEnum professionalEnum = data.getProfessionalEnum();
            String content = professionalEnum.getContent();
            switch (professionalEnum.getTypeKey()) {
                case 19:
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToastViewInCenter("请完善移动电话");
                        return;
                    }
                    mHandlerPerson.setContactMobile(professionalEnum.getContent());
                    break;
                case 20:
                    mHandlerPerson.setContactTel(professionalEnum.getContent());
                    break;
                case 8:
                    if (professionalEnum.getFileData() == null) {
                        ToastUtils.showToastViewInCenter("请完善个人身份证明");
                        return;
                    }
                    attachList.add(professionalEnum.getFileData());
                    break;
                case 1:
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToastViewInCenter("请完善姓名");
                        return;
                    }
                    mHandlerPerson.setProxyName(professionalEnum.getContent());
                    break;
                case 3:
                    // The check uses licenseType rather than the row text, because only the id is
                    // submitted.
                    if (TextUtils.isEmpty(licenseType)) {
                        ToastUtils.showToastViewInCenter("请完善证件类型");
                        return;
                    }
                    mHandlerPerson.setProxyCardType(licenseType);
                    break;
                case 4:
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToastViewInCenter("请完善证件号码");
                        return;
                    }
                    mHandlerPerson.setProxyCardCode(professionalEnum.getContent());
                    break;
                case 21:
                    if (professionalEnum.getFileData() == null) {
                        ToastUtils.showToastViewInCenter("请完善授权证明");
                        return;
                    }
                    // The authorisation file is required whenever the row exists, but it is only
                    // added to the attachments for proxy flag "2".
                    if ("2".equals(handlerFlag)) attachList.add(professionalEnum.getFileData());
                    break;
            }
        }
        mHandlerPerson.setBusinessMainAttachDTOList(attachList);
        Intent intent = new Intent();
        // The result goes back through the intent under "key_result_proxy" and the screen closes.
        intent.putExtra("key_result_proxy", mHandlerPerson);
        setResult(RESULT_OK, intent);
        ActivityUtils.finishActivity(this);
    }

    /**
     * 文件选择 （拍照 --》 选择照片/文件）
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 188 comes from the image selector and 100 from the file picker, both
        // started in initDialog. Only the first valid path is uploaded.
        super.onActivityResult(requestCode, resultCode, data);
        if (imageList != null) {
            imageList.clear();
        }
        if (filePathList != null) {
            filePathList.clear();
        }

        // Results are dropped when the user cancelled or when no upload row set attachId.
        if (resultCode != RESULT_OK || StringUtils.isEmpty(attachId)) {
            return;
        }
        String path = "";
        switch (requestCode) {
            case 188:
                if (imageList != null) {
                    imageList.clear();
                }
                imageList = PictureSelector.obtainMultipleResult(data);
                if (imageList != null && !imageList.isEmpty()) {
                    path = FileUtil.getAndroidQPath(imageList.get(0));
                    String fileName = imageList.get(0).getFileName();
                }
                break;
            case 100:
                // Invalid entries are removed in place, and the index only advances past kept
                // entries. Example: [a.pdf, missing, b] keeps a.pdf, drops "missing" (which does
                // not exist) and then "b" (no dot in its name), showing a toast for each, so a.pdf
                // is uploaded.
                List<String> fileList = data.getStringArrayListExtra("paths");
                if (fileList != null && fileList.size() > 0) {
                    int j = 0;
                    while (j < fileList.size()) {
                        File file = new File(fileList.get(j));
                        if (!file.exists() || !file.isFile() || !file.getName().contains(".")) {
                            fileList.remove(fileList.get(j));
                            ToastUtils.showToastViewInCenter("未知类型文件");
                        } else {
                            j++;
                        }
                    }
                }
                if (filePathList == null) {
                    filePathList = new ArrayList<>();
                }
                if (fileList != null && fileList.size() > 0) {
                    filePathList.addAll(fileList);
                }
                if (!filePathList.isEmpty()) {
                    path = filePathList.get(0);
                    String fileName = filePathList.get(0);
                }
                break;
        }
        if (!StringUtils.isEmpty(path)) {
            // uploadSuccess receives the result and attaches it to clickHandlerInfo.
            mPresenter.uploadFile("", path, mContext);
        }
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        // Taps on the same view id in quick succession are dropped, so double-tapping save cannot
        // run the submit twice.
        if (ToolUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                handleAddHandlerClick();
                break;
        }
    }

    /**
     * Appends rather than replaces, so each call adds its entries to the existing list.
     */
    @Override
    public void getListSuccess(Person data) {
        if (handlerList == null) {
            handlerList = new ArrayList<>();
        }
        handlerList.addAll(data.getList());
    }

    /**
     * Builds the reply from mHandlerPerson, which handleAddHandlerClick filled, and returns it
     * under "handlerInfo". Saved attachments are only replaced when the new list is non-null.
     */
    @Override
    public void addHandlerSuccess(Object data) {
        //添加成功 采用直接渲染数据
        Intent i = new Intent();
        if (handlerInfo == null) {
            handlerInfo = new HandlerInfo();
        }
        handlerInfo.setName(mHandlerPerson.getProxyName());
        //证件类型
        handlerInfo.setCardType(mHandlerPerson.getProxyCardType());
        //证件号码
        handlerInfo.setLicenseNo(mHandlerPerson.getProxyCardCode());
        //移动电话
        handlerInfo.setPhone(mHandlerPerson.getContactMobile());
        //固定电话
        handlerInfo.setTell(mHandlerPerson.getContactTel());
        //办理人类型选取
        handlerInfo.setHandleFlag(mHandlerPerson.getHandlerFlag());
        if (mHandlerPerson.getBusinessMainAttachDTOList() != null) {
            //办理人附件
            handlerInfo.setBusinessMainAttachDTOList(mHandlerPerson.getBusinessMainAttachDTOList());
        }
        i.putExtra("handlerInfo", handlerInfo);
        setResult(RESULT_OK, i);
        ActivityUtils.finishActivity(this);
    }

    /**
     * Tags the uploaded file with the attach id chosen when the row was tapped, then places it on
     * that row. If clickHandlerInfo is null, the file is tagged but not shown.
     */
    @Override
    public void uploadSuccess(FileData data) {
        data.setAttachId(attachId);
        if (clickHandlerInfo != null) {
            //保留文件id
            if (clickHandlerInfo.getProfessionalEnum().getFileData() != null) {
                // Carries the previous file's mm attach id over to the new data, so the
                // replacement keeps that id.
                data.setMmAttachId(clickHandlerInfo.getProfessionalEnum().getFileData().getMmAttachId());
            }
            clickHandlerInfo.getProfessionalEnum().setFileData(data);
            ToastUtils.showToastViewInCenter("上传成功");
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty; this screen submits through the result intent instead.
     */
    @Override
    public void submitSuccess(Object data) {

    }

    /**
     * Left empty; this screen has no broker save.
     */
    @Override
    public void saveSuccess(IndividualBroker data) {

    }

    /**
     * Left empty; the only network load is getHandler in initEvent.
     */
    @Override
    protected void getDataForNet(boolean z) {

    }

    /**
     * For flag "1", fills the rows from mLegalPerson. For any other flag, clears the text rows and
     * the file rows, so no legal-person data carries over to a proxy. Key 18, which shows the type
     * itself, is left untouched.
     */
    private void updateHandlerFlagData() {
        if ("1".equals(handlerFlag)) { //法定代表人
            //使用法定代表人信息
            parseLegalInfo();
        } else {
            if (mBaseList == null) return;
            for (int i = 0; i < mBaseList.size(); i++) {
                HandlerInfo item = mBaseList.get(i);
                ProfessionalEnum professionalEnum = item.getProfessionalEnum();
                switch (professionalEnum.getTypeKey()) {
                    case 19:
                    case 20:
                    case 1:
                    case 4:
                        professionalEnum.setContent("");
                        break;
                    case 3:
                        // licenseType is cleared as well, because save checks this field rather
                        // than the row text; without it a stale card type would pass.
                        licenseType = "";
                        professionalEnum.setContent("");
                        break;
                    case 21:
                    case 8:
                        professionalEnum.setFileData(null);
                        break;
                }
            }
        }
    }

    /**
     * Builds the dialog only once. Both choosers allow a single item and use request codes 100 and
     * 188, which must match the cases in onActivityResult.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    new LFilePicker()
                            .withActivity(HandlerInfoActivity.this)
                            .withMutilyMode(false)
                            .withRequestCode(100)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    //选择图片
                    dialogUpload.dismiss();
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(HandlerInfoActivity.this), PictureMimeType.ofImage(), 1, null)
                            .minSelectNum(1)
                            .maxSelectNum(1)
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
     * Shows the purpose dialog if needed, then asks for all permissions as one combined result.
     * The upload dialog opens only when every permission is granted and the camera can be used.
     * Otherwise a rationale toast is shown, or, after a permanent denial, a dialog whose confirm
     * callback opens the app settings.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permission) {
        PermissionPurposeDialog.showIfNeeded(mContext, permission, PermissionPurposeTexts.cameraAndStorage(), () -> {
            RxPermissions rxPermissions = new RxPermissions(HandlerInfoActivity.this);
            rxPermissions
                    .requestEachCombined(permission)
                    .subscribe(permission1 -> {
                        if (permission1.granted && ToolUtils.isCameraCanUse()) {
                            dialogUpload.show();
                        } else {
                            if (permission1.shouldShowRequestPermissionRationale) {
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            } else {
                                new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();
                            }
                        }
                    });
        });
    }

    //去掉不需要的申请信息
    protected void removeBaseInfo(List<Integer> enumList) {
        // Walks backwards, so removing a row does not shift rows not yet visited. A null or empty
        // list and a null key list are no-ops; keys with no matching row remove nothing.
        if (mBaseList != null && mBaseList.size() > 0 && enumList != null) {
            for (int i = mBaseList.size() - 1; i >= 0; i--) {
                HandlerInfo item = mBaseList.get(i);
                if (enumList.contains(item.getProfessionalEnum().getTypeKey())) {
                    mBaseList.remove(item);
                }
            }
        }
    }

}
