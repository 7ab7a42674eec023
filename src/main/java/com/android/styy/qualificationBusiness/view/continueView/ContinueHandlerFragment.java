/*
 * Runs a form for a continuation request. It shows a RecyclerView of handler rows, each a
 * ContinueHandler whose ContinueEnum type key decides how the row is filled and read, plus a
 * separate business licence upload area and a commitment checkbox. The row set changes with
 * handlerFlag: convertBaseList adds or drops the handler-picker and authorization-file rows. Row
 * contents come from the stored legal person (type "1"), from a Person picked in the list, or from
 * a saved record in look mode. Uploads pass through a permission check, a chooser dialog and
 * onActivityResult to the presenter, and uploadSuccess puts the returned file on the row in
 * clickHandlerInfo, or on the licence when that is null. On commit, getHandler reads every row
 * into a ReqContinue and the presenter submits it.
 */
package com.android.styy.qualificationBusiness.view.continueView;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.qualificationBusiness.adapter.ContinueHandlerAdapter;
import com.android.styy.qualificationBusiness.contract.IContinueContract;
import com.android.styy.qualificationBusiness.enumBean.ContinueEnum;
import com.android.styy.qualificationBusiness.model.ContinueHandler;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.model.ReqContinue;
import com.android.styy.qualificationBusiness.presenter.ContinuePresenter;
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
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Item type keys used below: 6 handler type, 7 handler name, 9 card type, 10 card code,
 * 11 mobile, 12 telephone, 13 certificate file, 17 authorization file, 18 handler picker.
 */
@SuppressLint("NonConstantResourceId")
public class ContinueHandlerFragment extends MvpBaseFragment<ContinuePresenter> implements IContinueContract.View {

    //上传文件根布局
    @BindView(R.id.up_load_file_ll)
    LinearLayout commitView;
    //文件image
    @BindView(R.id.up_load_img_iv)
    ImageView commitContentImg;
    //文件标题
    @BindView(R.id.up_load_title_tv)
    TextView commitTitleTv;
    //文件内容整体描述
    @BindView(R.id.up_load_content_tv)
    TextView commitContentTv;
    //文件上传按钮
    @BindView(R.id.up_load_files_tv)
    TextView commitFileBtn;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.commit_ll)
    LinearLayout commitLl;
    @BindView(R.id.letter_of_commitment_tv)
    TextView letterOfCommitmentTv;
    @BindView(R.id.letter_of_commitment_content_tv)
    TextView letterOfCommitmentContentTv;
    @BindView(R.id.select_ckb)
    CheckBox selectCkb;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    /**
     * Card type options loaded from license_type.json in initEvent; an entry's id is what goes
     * into licenseType, and its title or picker text is what the card type row shows.
     */
    private List<JsonBean> jsonBeanList;
    /**
     * Persons offered by the key 18 picker; only getHandlerListSuccess fills it, so it stays null
     * until the first result arrives.
     */
    private List<Person> handlerList;
    /**
     * Business licence file from the separate upload area; getHandler refuses to build a request
     * while it is null and appends it after all row files.
     */
    private FileData mCommitFileData;
    /**
     * Chooser between file and image picking, created once in initDialog and shown from
     * requestPermission after permissions are granted.
     */
    DialogUpload dialogUpload;

    //委托人证件类型
    private String licenseType;
    /**
     * Row last clicked in the list; uploadSuccess and the key 18 picker callback act on it, and
     * the licence upload button sets it to null so the next upload goes to mCommitFileData
     * instead.
     */
    private ContinueHandler clickHandlerInfo;
    /**
     * Both pickers are built lazily on first use and reused; the card type picker gets its list
     * once at build time, while the handler picker is given handlerList again on every show.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;
    private OptionsPickerView<Person> handlerPickerView;
    //事项信息
    private ReqContinue reqContinue;
    //企业法人信息
    private IndividualBroker mLegalPerson;

    /**
     * Row list for the adapter; initBaseList creates it, and convertBaseList and removeBaseInfo
     * edit it in place and then only notify the adapter, so the screen follows these edits only
     * while the adapter holds this same list.
     */
    private List<ContinueHandler> mBaseList;
    ContinueHandlerAdapter handlerAdapter;
    //经办人 默认线上
    String handlerFlag = "1";//经办类型 1：线上 2：线下
    /**
     * parseLegalInfo copies the legal person's 380 file into row 13 restamped as 700; setData,
     * updateLookHandler and uploadSuccess match or stamp 700 on row 13 and 110 on row 17.
     */
    private final static String ATTACH_ID_LEGAL = "380";//法人信息身份证
    private final static String ATTACH_ID_PERSON = "700";//企业委托书
    private final static String ATTACH_ID_AUTH = "110";//授权书

    /**
     * Supplies the request object that getHandler fills in place; without it getHandler starts
     * from a new empty ReqContinue.
     */
    public void setReqContinue(ReqContinue reqContinue) {
        this.reqContinue = reqContinue;
    }

    /**
     * Copies the current rows into reqContinue: text from keys 7, 10, 11 and 12 and files from
     * keys 13 and 17 in list order, then the handler type and licenseType, so the card type sent
     * is the stored id, not the row text. It returns null after a toast when no licence is
     * uploaded, and the fields already set stay on reqContinue. Example: type 2 with both row
     * files and a licence sends the list [row 13 file, row 17 file, licence].
     */
    public ReqContinue getHandler() {
        if (reqContinue == null) {
            reqContinue = new ReqContinue();
        }
        List<FileData> fileDataList = new ArrayList<>();
        for (ContinueHandler item : handlerAdapter.getData()) {
            ContinueEnum continueEnum = item.getContinueEnum();
            switch (continueEnum.getTypeKey()) {
                case 7:
                    reqContinue.setProxyName(continueEnum.getContent());
                    break;
                case 10:
                    reqContinue.setProxyCardCode(continueEnum.getContent());
                    break;
                case 11:
                    reqContinue.setContactMobile(continueEnum.getContent());
                    break;
                case 12:
                    reqContinue.setContactTel(continueEnum.getContent());
                    break;
                case 13:
                case 17:
                    // A row with no upload adds nothing, so the file list can hold just the
                    // licence.
                    if (continueEnum.getFileData() != null) {
                        fileDataList.add(continueEnum.getFileData());
                    }
                    break;

            }
        }
        reqContinue.setHandlerFlag(handlerFlag);
        reqContinue.setProxyCardType(licenseType);

        if (mCommitFileData == null) {
            ToastUtils.showToastViewInCenter("请上传营业执照");
            return null;
        } else {
            fileDataList.add(mCommitFileData);
        }
        reqContinue.setBusinessMainAttachDTOList(fileDataList);
        return reqContinue;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_continue;
    }

    @Override
    protected void getDataForNet(boolean isPull) {

    }



    @Override
    protected ContinuePresenter initPresenter() {
        return new ContinuePresenter(this, mContext);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initEvent() {
        // Created first because the callback in requestPermission shows dialogUpload.
        initDialog();
        // Loaded before any picker, parseLegalInfo or setData call, all of which read this list.
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");
        letterOfCommitmentContentTv.setText("郑重承诺： \n\r\n\r\r\r\r\r申请过程中填写的内容，所涉及的文件、证件、信息及相关附件是真实有效的，上传件与原件是一致的，并对因申请内容及材料虚假所引发的一切后果承担全部法律责任。");
        // mBaseList is still null here; initBaseList further down builds the rows and hands them
        // to this adapter through setNewData.
        handlerAdapter = new ContinueHandlerAdapter(mBaseList);
        handlerAdapter.setLook(isLook);
        handlerAdapter.bindToRecyclerView(rv);
        handlerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeated quick taps on the same view id are dropped, and look mode ignores every row
            // click.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            if (isLook) {
                return;
            }
            // Kept in a field so the picker callbacks and uploadSuccess, which run later, know
            // which row they belong to.
            clickHandlerInfo = (ContinueHandler) adapter.getData().get(position);
            switch (view.getId()) {
                // The radio buttons act only on the key 6 handler type row: they set handlerFlag,
                // rebuild the rows for that type, then refill or clear them.
                case R.id.rb1:
                    switch (clickHandlerInfo.getContinueEnum().getTypeKey()) {
                        case 6:
                            handlerFlag = "1";
                            convertBaseList(handlerFlag);
                            updateHandlerFlagData();
                            break;
                    }
                    break;
                case R.id.rb2:
                    switch (clickHandlerInfo.getContinueEnum().getTypeKey()) {
                        case 6:
                            handlerFlag = "2";
                            convertBaseList(handlerFlag);
                            updateHandlerFlagData();
                            break;
                    }
                    break;
                case R.id.select_tv:
                    switch (clickHandlerInfo.getContinueEnum().getTypeKey()) {
                        case 9:
                            if (optionsPickerView == null) {
                                optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v1) -> {
                                    // The callback stores the chosen entry's id as licenseType and
                                    // writes its picker text straight onto the clicked view v1,
                                    // not into the row's content.
                                    licenseType = jsonBeanList.get(options1).getId();
                                    ((TextView) v1).setText(jsonBeanList.get(options1).getPickerViewText());
                                }).setDecorView(rootRl)
                                        .setOutSideCancelable(false)//设置点击外部无法取消
                                        .isRestoreItem(true)
                                        .build();
                                optionsPickerView.setPicker(jsonBeanList);
                            }
                            optionsPickerView.show(view, true);
                            break;
                        case 18:
                            if (handlerPickerView == null) {
                                handlerPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                                    // Reads the clickHandlerInfo field when the pick happens, so
                                    // this picker, built once, still writes to whichever row was
                                    // clicked last; setData then fills the other rows from the
                                    // same Person.
                                    clickHandlerInfo.getContinueEnum().setContent(handlerList.get(options1).getPickerViewText());
                                    setData(handlerList.get(options1));
                                }).setDecorView(rootRl)
                                        .setOutSideCancelable(false)//设置点击外部无法取消
                                        .isRestoreItem(true)
                                        .build();
                            }
                            // Set again on every show so persons added by getHandlerListSuccess
                            // after the picker was built are offered too.
                            handlerPickerView.setPicker(handlerList);
                            handlerPickerView.show(view, true);
                            break;
                    }

                    break;

                case R.id.up_load_files_tv:
                    // A row's own upload button leaves clickHandlerInfo on that row, so the
                    // uploaded file lands there.
                    requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
            }

        });
        commitLl.setVisibility(View.VISIBLE);
        // Submission needs the commitment box ticked and a licence uploaded (getHandler returns
        // null otherwise) before the presenter is called.
        commitBtn.setOnClickListener(v -> {
            if (ToolUtils.isFastClick(v.getId())) {
                return;
            }

            if (!selectCkb.isChecked()) {
                ToastUtils.showToastViewInCenter("请勾选并确认承诺书");
                return;
            }
            ReqContinue req = getHandler();
            if (req == null) {
                return;
            }
            mPresenter.businessContinue(req);
        });


        initBaseList();

        // Look mode hides the submit button and the licence upload area and shows the commitment
        // as ticked and locked; otherwise the persons for the key 18 picker are requested.
        commitBtn.setVisibility(isLook ? View.GONE : View.VISIBLE);
        if (isLook) {
            selectCkb.setEnabled(false);
            selectCkb.setChecked(true);
        } else {
            mPresenter.getHandler("2");
        }
        //营业执照上传view
        commitView.setVisibility(isLook ? View.GONE : View.VISIBLE);
        commitTitleTv.setText("营业执照");
        commitFileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLook) return;
                // Null routes the next uploadSuccess to the licence instead of a row.
                clickHandlerInfo = null;
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
    }


    /**
     * Builds the seven starting rows (handler type, name, card type, card code, mobile, telephone,
     * certificate), which is the type 1 layout; each call makes a fresh list, so earlier row
     * contents are lost.
     */
    private void initBaseList() {
        mBaseList = new ArrayList<>();
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerType)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerName)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerCardType)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerId)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerPhone)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerTell)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.Certificate)));
        //线上:经办人，法人信息委托书；  线下：经办人，法人身份证，授权书；
        if (handlerAdapter != null) {
            handlerAdapter.setNewData(mBaseList);
        }
    }

    /**
     * Switches the row layout for a handler type. Both types first drop the key 18 and key 17
     * rows, so choosing the same type again never duplicates them; type 2 then puts the handler
     * picker row at index 1 and adds the authorization file row at the end. Example: keys
     * [6,7,9,10,11,12,13] become [6,18,7,9,10,11,12,13,17], and type 1 turns them back. An empty
     * type returns before anything changes.
     */
    private void convertBaseList(String type) {
        if (TextUtils.isEmpty(type)) return;
        List<Integer> removeIds = new ArrayList<>();
        switch (type) {
            case "1"://线上
                removeIds.add(18);
                removeIds.add(17);
                removeBaseInfo(removeIds);
                break;
            case "2"://线下
                removeIds.add(18);
                removeIds.add(17);
                removeBaseInfo(removeIds);
                mBaseList.add(1, new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.ClientHandler)));
                mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.Auth_Certificate)));
                break;
        }
        if (handlerAdapter != null) {
            handlerAdapter.notifyDataSetChanged();
        }
    }

    //线上线下信息切换
    private void updateHandlerFlagData() {
        // Type 1 refills the rows from the stored legal person; any other type blanks the text
        // rows, resets licenseType and removes the row files, leaving the licence upload as it is.
        if ("1".equals(handlerFlag)) {//线上状态
            parseLegalInfo();
        } else {
            if (mBaseList != null) {
                for (int i = 0; i < mBaseList.size(); i++) {
                    ContinueEnum continueEnum = mBaseList.get(i).getContinueEnum();
                    switch (continueEnum.getTypeKey()) {
                        case 9:
                            // The stored id is cleared too, since getHandler sends licenseType
                            // rather than the row text.
                            licenseType = "";
                            // falls through to clear the shown content
                        case 7:
                        case 10:
                        case 11:
                        case 12:
                            continueEnum.setContent("");
                            break;
                        case 13:
                        case 17:
                            continueEnum.setFileData(null);
                            break;
                    }
                }
            }
        }
    }

    //填充线上信息
    private void parseLegalInfo() {
        //法人类型code 需要解析之后传递成title
        if (null == mLegalPerson || null == mBaseList) return;
        // Runs only once both the legal person and the rows exist; the card type id is taken from
        // the legal person even when no JsonBean matches it, and in that case row 9 keeps its old
        // text.
        licenseType = mLegalPerson.getLegalCredentialsType();
        for (int i = 0; i < mBaseList.size(); i++) {
            ContinueEnum continueEnum = mBaseList.get(i).getContinueEnum();
            switch (continueEnum.getTypeKey()) {
                case 7:
                    continueEnum.setContent(mLegalPerson.getLegalName());
                    break;
                case 9://法人证件类型
                    if (null != jsonBeanList) {
                        for (JsonBean item : jsonBeanList) {
                            // The first entry with the same id gives the shown title.
                            if (StringUtils.equals(item.getId(), mLegalPerson.getLegalCredentialsType())) {
                                continueEnum.setContent(item.getTitle());
                                break;
                            }
                        }
                    }
                    break;
                case 10:
                    continueEnum.setContent(mLegalPerson.getLegalCredentialsCode());
                    break;
                case 11:
                    continueEnum.setContent(mLegalPerson.getLegalMobile());
                    break;
                case 12:
                    continueEnum.setContent(mLegalPerson.getLegalTel());
                    break;
                case 13:
                    //线上：法人证件复印件--》事项线上经办，为企业委托书
                    List<FileData> businessMainAttachDTOList = mLegalPerson.getCommonMainAttachDTOList();
                    if (null != businessMainAttachDTOList && businessMainAttachDTOList.size() > 0) {
                        for (int j = 0; j < businessMainAttachDTOList.size(); j++) {
                            // Copies the legal person's 380 file and restamps it 700 for row 13;
                            // if several match, the last one wins, and with none the row keeps its
                            // current file.
                            if (StringUtils.equals(ATTACH_ID_LEGAL, businessMainAttachDTOList.get(j).getAttachId())) {
                                FileData fileData = FileData.newsInstance(businessMainAttachDTOList.get(j));
                                fileData.setAttachId(ATTACH_ID_PERSON);
                                continueEnum.setFileData(fileData);
                            }
                        }
                    }
                    break;
            }
        }

        if (handlerAdapter != null) {
            handlerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ignored when info is null or before initEvent has made the adapter. In look mode the record
     * fills the rows directly and is not kept. Otherwise it is kept as mLegalPerson so switching
     * back to type 1 can refill the rows without fetching again, and it is applied now only if
     * type 1 is current.
     */
    public void updateBaseInfo(IndividualBroker info) {
        if (null == info || null == handlerAdapter) return;
        if (isLook) {
            updateLookHandler(info);
            return;
        }
        //数据初始化 一次记录 法人信息回填 重新经办切换 不需要再次填写
        this.mLegalPerson = info;
        if ("1".equals(handlerFlag)) {//线上时处理
            parseLegalInfo();
        }
    }

    /**
     * Fills the rows from the Person picked in the key 18 picker. The card type changes
     * licenseType only when its id matches a JsonBean; otherwise both the id and the row text stay
     * as they were. Row 13 takes a 700 file and row 17 a 110 file from the person's attachments,
     * the last match winning; a row with no match keeps its current file.
     */
    public void setData(Person item) {
        List<ContinueHandler> list = handlerAdapter.getData();
        for (ContinueHandler info : list) {
            ContinueEnum continueEnum = info.getContinueEnum();
            switch (continueEnum.getTypeKey()) {
                case 7:
                    continueEnum.setContent(item.getProxyName());
                    break;
                case 9:
                    for (JsonBean json : jsonBeanList) {
                        if (StringUtils.equals(json.getId(), item.getProxyCardType())) {
                            licenseType = item.getProxyCardType();
                            continueEnum.setContent(json.getTitle());
                            break;
                        }
                    }
                    break;
                case 10:
                    continueEnum.setContent(item.getProxyCardCode());
                    break;
                case 11:
                    continueEnum.setContent(item.getContactMobile());
                    break;
                case 12:
                    continueEnum.setContent(item.getContactTel());
                    break;
                case 13:
                case 17:
                    //线下 1、  办理人企业法人委托书（类似于线上办理人证件复印件），
                    //         2、办理人授权委托书（类似于线上办理人营业执照）--》此处需要区分
                    List<FileData> businessMainAttachDTOList = item.getBusinessMainAttachDTOList();
                    if (null != businessMainAttachDTOList && businessMainAttachDTOList.size() > 0) {
                        for (int j = 0; j < businessMainAttachDTOList.size(); j++) {
                            if (continueEnum.getTypeKey() == 13 && StringUtils.equals(ATTACH_ID_PERSON, businessMainAttachDTOList.get(j).getAttachId())) {
                                continueEnum.setFileData(FileData.newsInstance(businessMainAttachDTOList.get(j)));
                            } else if (continueEnum.getTypeKey() == 17 && StringUtils.equals(ATTACH_ID_AUTH, businessMainAttachDTOList.get(j).getAttachId())) {
                                continueEnum.setFileData(FileData.newsInstance(businessMainAttachDTOList.get(j)));
                            }
                        }
                    }
                    break;
            }
        }
        handlerAdapter.notifyDataSetChanged();
    }

    /**
     * Both choices close the dialog and start a picker whose result comes back through
     * onActivityResult: files with request code 100 in single mode, images with
     * PictureConfig.CHOOSE_REQUEST; the null check keeps one dialog across calls.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    new LFilePicker().withActivity(getActivity()).withMutilyMode(false).withRequestCode(100).start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();

                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()), PictureMimeType.ofImage(), 1, null).minSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            });
        }
    }

    /**
     * Shows the purpose dialog when needed, then asks for all permissions as one combined result.
     * A grant with a usable camera opens the upload chooser; a refusal that still allows a
     * rationale only shows a toast; every other case, including a grant while the camera is
     * unusable, offers the app settings page.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        PermissionPurposeDialog.showIfNeeded(mContext, permissions, PermissionPurposeTexts.cameraAndStorage(),
                () -> {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.requestEachCombined(permissions)
                            .subscribe(permission -> {
                                if (permission.granted && ToolUtils.isCameraCanUse()) {
                                    dialogUpload.show();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                                } else {
                                    new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext),
                                            StringUtils.getString(R.string.dialog_photo_and_storage_permission),
                                            "否", "是")
                                            .show();
                                }
                            });
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled; both paths reduce to one file path, and nothing is
        // uploaded when it stays empty.
        if (resultCode == Activity.RESULT_OK) {
            String filePath = "";
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && !selectList.isEmpty()) {
                        // Only the first selected image is used.
                        filePath = FileUtil.getAndroidQPath(selectList.get(0));
                    }
                    break;
                case 100:
                    List<String> list = data.getStringArrayListExtra("paths");
                    if (null != list && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            File file = new File(list.get(i));
                            // Keeps only existing plain files whose name has a dot, with a toast
                            // for each one dropped. Example: paths [a.pdf, dir, b.doc] drop dir at
                            // index 1, i steps back, b.doc is then checked at index 1, and a.pdf
                            // is uploaded.
                            if (file.exists() && file.isFile() && file.getName().contains(".")) {
                                continue;
                            } else {
                                list.remove(list.get(i));
                                // the next entry has moved into this index
                                i--;
                                ToastUtils.showToastViewInCenter("未知类型文件");
                            }
                        }
                        //文件上传
                        if (!list.isEmpty()) {
                            filePath = list.get(0);
                        }
                    }
                    break;
            }
            if (StringUtils.isEmpty(filePath)) {
                return;
            }
            // The presenter's reply reaches uploadSuccess, which decides from clickHandlerInfo
            // where the file belongs.
            mPresenter.uploadFile("", filePath, mContext);
        }
    }


    @Override
    public void getBusinessSuccess(IndividualBroker info) {

    }

    @Override
    public void getBusinessContinueSuccess(IndividualBroker info) {

    }

    /**
     * Ignores msg, shows a fixed toast and closes the hosting activity.
     */
    @Override
    public void success(String msg) {
        ToastUtils.showToastViewInCenter("提交成功，可到工作进度查看详情");
        ActivityUtils.finishActivity(getActivity());
    }

    @Override
    public void uploadSuccess(FileData fileData) {
        if (null == fileData) return;
        ToastUtils.showToastViewInCenter("上传成功");//委托书，授权委托书，法人证件图片
        // A row target gets the file with its attach id set by key: 110 for row 17 and 700 for row
        // 13, while any other row keeps the id from the response.
        if (clickHandlerInfo != null) {
            ContinueEnum continueEnum = clickHandlerInfo.getContinueEnum();
            if (continueEnum.getTypeKey() == 17) {
                fileData.setAttachId(ATTACH_ID_AUTH);
            } else if (continueEnum.getTypeKey() == 13) {
                fileData.setAttachId(ATTACH_ID_PERSON);
            }
            continueEnum.setFileData(fileData);
            if (handlerAdapter != null) {
                handlerAdapter.notifyDataSetChanged();
            }
        } else {
            // Without a row target the file is the business licence: it is stamped 100, stored for
            // getHandler, and previewed from its attach value with the file icon as the error
            // image.
            fileData.setAttachId("100");
            mCommitFileData = fileData;
            commitContentTv.setText(mCommitFileData.getAttachName());
            if (!TextUtils.isEmpty(mCommitFileData.getAttach())) {
                Glide.with(mContext).load(mCommitFileData.getAttach()).error(R.mipmap.icon_file).into(commitContentImg);
            } else {
                Glide.with(mContext).load("").error(R.mipmap.icon_file).into(commitContentImg);
            }
        }
    }

    @Override
    public void getHandlerListSuccess(Person info) {
        if (handlerList == null) {
            handlerList = new ArrayList<>();
        }
        // Each result is appended to the list, so repeated calls add to it and do not replace it.
        // The picker is given this same list each time it is shown.
        handlerList.addAll(info.getList());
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
    public void ShowNoData() {
    }

    /**
     * Look mode fill: takes the handler type from the record and rebuilds the rows for it first,
     * so rows 18 and 17 exist before filling, while an empty flag leaves the starting rows. The
     * filling matches setData but reads from the IndividualBroker record instead of a Person.
     */
    private void updateLookHandler(IndividualBroker info) {
        handlerFlag = info.getHandlerFlag();
        convertBaseList(handlerFlag);
        List<ContinueHandler> list = handlerAdapter.getData();
        for (ContinueHandler item : list) {
            ContinueEnum continueEnum = item.getContinueEnum();
            switch (continueEnum.getTypeKey()) {
                case 7:
                    continueEnum.setContent(info.getProxyName());
                    break;
                case 9:
                    for (JsonBean json : jsonBeanList) {
                        if (StringUtils.equals(json.getId(), info.getProxyCardType())) {
                            licenseType = info.getProxyCardType();
                            continueEnum.setContent(json.getTitle());
                            break;
                        }
                    }
                    break;
                case 10:
                    continueEnum.setContent(info.getProxyCardCode());
                    break;
                case 11:
                    continueEnum.setContent(info.getContactMobile());
                    break;
                case 12:
                    continueEnum.setContent(info.getContactTel());
                    break;
                case 13:
                case 17:
                    //线下 1、  办理人企业法人委托书（类似于线上办理人证件复印件），
                    //         2、办理人授权委托书（类似于线上办理人营业执照）--》此处需要区分
                    List<FileData> businessMainAttachDTOList = info.getBusinessMainAttachDTOList();
                    if (null != businessMainAttachDTOList && businessMainAttachDTOList.size() > 0) {
                        for (int j = 0; j < businessMainAttachDTOList.size(); j++) {
                            if (continueEnum.getTypeKey() == 13 && StringUtils.equals(ATTACH_ID_PERSON, businessMainAttachDTOList.get(j).getAttachId())) {
                                continueEnum.setFileData(FileData.newsInstance(businessMainAttachDTOList.get(j)));
                            } else if (continueEnum.getTypeKey() == 17 && StringUtils.equals(ATTACH_ID_AUTH, businessMainAttachDTOList.get(j).getAttachId())) {
                                continueEnum.setFileData(FileData.newsInstance(businessMainAttachDTOList.get(j)));
                            }
                        }
                    }
                    break;
            }
        }
        handlerAdapter.notifyDataSetChanged();
    }

    /**
     * Walks from the end so removing an item does not shift the ones still to be checked; every
     * row whose key is listed is removed, including duplicates, and a null or empty row list is
     * left alone.
     */
    protected void removeBaseInfo(List<Integer> removeIds) {
        if (null != mBaseList && mBaseList.size() > 0 && null != removeIds) {
            for (int i = mBaseList.size() - 1; i >= 0; i--) {
                ContinueHandler item = mBaseList.get(i);
                if (removeIds.contains(item.getContinueEnum().getTypeKey())) {
                    mBaseList.remove(item);
                }
            }
        }
    }
}
