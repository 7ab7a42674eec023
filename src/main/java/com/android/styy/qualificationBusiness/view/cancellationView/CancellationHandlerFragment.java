/*
 * Shows and collects the details of the person handling a cancellation request, as a list of typed
 * form rows, and submits them through CancellationPresenter. Each row holds a ContinueEnum whose
 * integer type key picks how it is filled, checked and sent. The rows and their order live in
 * mBaseList, which changes with handlerFlag. With "1" the rows are filled from the legal person
 * passed to updateBaseInfo; with "2" they are cleared, or filled from a person picked from the
 * list fetched at start-up. Uploads go through a shared clicked-row field: row tap, permission
 * check, picker, onActivityResult, presenter upload, then uploadSuccess. On commit, getHandler
 * checks the rows and builds the ReqCancellation that is sent.
 */
package com.android.styy.qualificationBusiness.view.cancellationView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.adapter.ContinueHandlerAdapter;
import com.android.styy.qualificationBusiness.contract.ICancellationContract;
import com.android.styy.qualificationBusiness.enumBean.ContinueEnum;
import com.android.styy.qualificationBusiness.model.ContinueHandler;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.model.ReqCancellation;
import com.android.styy.qualificationBusiness.presenter.CancellationPresenter;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 注销 经办人信息
 */
@SuppressLint("NonConstantResourceId")
public class CancellationHandlerFragment extends MvpBaseFragment<CancellationPresenter> implements ICancellationContract.View {

    /**
     * Views bound by ButterKnife from frag_continue; rv shows the form rows and rootRl is the
     * parent the option pickers are drawn into.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.letter_of_commitment_tv)
    TextView letterOfCommitmentTv;
    @BindView(R.id.letter_of_commitment_content_tv)
    TextView letterOfCommitmentContentTv;
    @BindView(R.id.select_ckb)
    CheckBox selectCkb;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.commit_ll)
    LinearLayout commitLl;

    /**
     * Created once in initEvent through initDialog, before any permission callback can show it.
     */
    DialogUpload dialogUpload;
    /**
     * Set from outside; supplies mainId and businessId when the request is built.
     */
    MyQualifications qualifications;
    private OptionsPickerView<JsonBean> optionsPickerView;
    private OptionsPickerView<Person> handlerPickerView;
    private List<JsonBean> jsonBeanList;
    private List<Person> handlerList;
    /**
     * Row most recently tapped. Picker callbacks and uploadSuccess write into this row, so it must
     * still point at the row that started the action.
     */
    private ContinueHandler clickHandlerInfo;
    ReqCancellation reqCancellation;
    ContinueHandlerAdapter handlerAdapter;
    private List<String> filePathList;

    /**
     * Holds the id of the chosen card type, while the row only shows its title; getHandler checks
     * and sends this field, not the row text.
     */
    private String licenseType;//证件类型
    /**
     * Starts as "1", so the first list shown has no rows for keys 18 and 17.
     */
    String handlerFlag = "1";
    /**
     * Attach id given to identity-proof files (row key 13), both on upload and when legal-person
     * files are copied over.
     */
    private static final String ATTACH_ID_PERSON = "700";
    /**
     * Attach id of the legal person's identity file inside IndividualBroker attachments; it is
     * read only, never sent as is.
     */
    private static final String ATTACH_ID_LEGAL = "380";
    /**
     * Attach id given to authorisation-proof files (row key 17).
     */
    private static final String ATTACH_ID_AUTH = "110";
    /**
     * The adapter's data list; convertBaseList and removeBaseInfo edit it in place and then only
     * notify the adapter.
     */
    private List<ContinueHandler> mBaseList;
    private IndividualBroker mLegalPerson;
    /**
     * logoutId and updateMainId are only set together, when updateBaseInfo receives a non-empty
     * logoutId; after that, getHandler sends updateMainId as the mainId.
     */
    private String logoutId;
    private String updateMainId;

    /**
     * Walks the rows in display order and stops at the first required value that is missing,
     * showing a toast and returning null. Keys 6 and 18 are skipped; 7, 10 and 11 need text; 9
     * needs licenseType; 12 is optional; 13 and 17 need a file, and each file is added to the
     * attachment list in row order. Because the object is reused, fields set before a failing row
     * stay on it.
     */
    public ReqCancellation getHandler() {
        // Reuses the object given to setReqCancellation or built by an earlier call, so fields not
        // set below keep their earlier values.
        if (reqCancellation == null) reqCancellation = new ReqCancellation();
        List<FileData> list = new ArrayList<>();
        for (ContinueHandler handler : handlerAdapter.getData()) {
            ContinueEnum continueEnum = handler.getContinueEnum();
            String content = continueEnum.getContent();
            switch (continueEnum.getTypeKey()) {
                case 6:
                case 18:
                    break;
                case 7://经办人姓名
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToastViewInCenter("请完善姓名");
                        return null;
                    }
                    reqCancellation.setProxyName(content);
                    break;
                case 9://证件类型
                    // Checks the stored id rather than the row text, because only the picker,
                    // setData, parseLegalInfo and updateLookHandler set licenseType.
                    if (TextUtils.isEmpty(licenseType)) {
                        ToastUtils.showToastViewInCenter("请完善证件类型");
                        return null;
                    }
                    break;
                case 10://证件号
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToastViewInCenter("请完善证件号码");
                        return null;
                    }
                    reqCancellation.setProxyCardCode(content);
                    break;
                case 11://移动电话
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToastViewInCenter("请完善移动电话");
                        return null;
                    }
                    reqCancellation.setContactMobile(continueEnum.getContent());
                    break;
                case 12://固定电话
                    reqCancellation.setContactTel(continueEnum.getContent());
                    break;
                case 17://授权证明
                case 13://身份证明
                    if (continueEnum.getFileData() == null) {
                        ToastUtils.showToastViewInCenter(continueEnum.getTypeKey() == 17 ?
                                "请完善授权证明" : "请完善身份证明");
                        return null;
                    }
                    if (continueEnum.getFileData() != null)
                        list.add(continueEnum.getFileData());
                    break;
            }

        }
        // With no qualifications set, mainId and businessId are left as they were on the reused
        // request.
        if (qualifications != null)
            reqCancellation.setMainId(qualifications.getMainId());
        if (qualifications != null)
            reqCancellation.setBusinessId(qualifications.getBusinessId());

        reqCancellation.setHandlerFlag(handlerFlag);
        reqCancellation.setProxyCardType(licenseType);
        reqCancellation.setBusinessMainAttachDTOList(list);
        reqCancellation.setLogoutId(logoutId);
        // Must run after the qualifications step. When a logoutId is known, it replaces the
        // qualifications' mainId with the one from updateBaseInfo.
        if (!TextUtils.isEmpty(logoutId)) {
            reqCancellation.setMainId(updateMainId);
        }
        return reqCancellation;
    }

    /**
     * Must be called before commit for the request to carry mainId and businessId.
     */
    public void setQualifications(MyQualifications qualifications) {
        this.qualifications = qualifications;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_continue;
    }

    @Override
    protected CancellationPresenter initPresenter() {
        return new CancellationPresenter(this, mContext);
    }

    /**
     * Lets a caller supply the request object that getHandler then fills in.
     */
    public void setReqCancellation(ReqCancellation reqCancellation) {
        this.reqCancellation = reqCancellation;
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    protected void getDataForNet(boolean isFirstLoad) {

    }

    /**
     * Sets up the dialog, the card-type list, the adapter and the click handlers, then picks
     * read-only or editable mode from isLook.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvent() {
        initDialog();
        // Card types read through ToolUtils from license_type.json; they feed the type picker and
        // the id-to-title lookups.
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_type.json");
        letterOfCommitmentContentTv.setText("郑重承诺： \n\r\n\r" +
                "\r\r\r\r" +
                "申请过程中填写的内容，所涉及的文件、证件、信息及相关附件是真实有效的，上传件与原件是一致的，并对因申请内容及材料虚假所引发的一切后果承担全部法律责任。");

        // Starts with no data; initBaseList supplies the rows once the adapter exists.
        handlerAdapter = new ContinueHandlerAdapter(null);
        handlerAdapter.setLook(isLook);
        handlerAdapter.bindToRecyclerView(rv);

        // The soft keyboard is hidden first so an open text field does not cover the picker or
        // dialog. Fast repeat taps and any tap while isLook is set are ignored.
        handlerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            if (ToolUtils.isFastClick(view.getId())) return;
            if (isLook) return;
            clickHandlerInfo = (ContinueHandler) adapter.getData().get(position);

            switch (view.getId()) {
                // Both radio buttons act only on the row with key 6. They reshape the rows for the
                // new flag and then refill or clear them.
                case R.id.rb1://主体身份
                    if (clickHandlerInfo.getContinueEnum().getTypeKey() == 6) {
                        handlerFlag = "1";
                        convertBaseList(handlerFlag);
                        updateHandlerFlagData();
                    }
                    break;
                case R.id.rb2://主体身份
                    if (clickHandlerInfo.getContinueEnum().getTypeKey() == 6) {
                        handlerFlag = "2";
                        convertBaseList(handlerFlag);
                        updateHandlerFlagData();
                    }
                    break;
                case R.id.select_tv:
                    if (clickHandlerInfo.getContinueEnum().getTypeKey() == 9) {
                        // Built only once. Its callback reads the field clickHandlerInfo when an
                        // option is chosen, so it always writes to the row tapped last. Example:
                        // choosing option 2 stores jsonBeanList.get(2)'s id in licenseType and its
                        // picker text in the row.
                        if (optionsPickerView == null) {
                            optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                                licenseType = jsonBeanList.get(options1).getId();
                                clickHandlerInfo.getContinueEnum().setContent(jsonBeanList.get(options1).getPickerViewText());
                                handlerAdapter.notifyDataSetChanged();
                            })
                                    .setDecorView(rootRl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            optionsPickerView.setPicker(jsonBeanList);
                        }
                        if (view != null) optionsPickerView.show(view, true);
                    } else if (clickHandlerInfo.getContinueEnum().getTypeKey() == 18) {
                        // Data is set again on every show, because getHandlerListSuccess can add
                        // people after the picker was built. Choosing a person writes their name
                        // into the row, then setData fills the other rows.
                        if (handlerPickerView == null) {
                            handlerPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                                clickHandlerInfo.getContinueEnum().setContent(handlerList.get(options1).getPickerViewText());
                                setData(handlerList.get(options1));
                            })
                                    .setDecorView(rootRl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                        }
                        handlerPickerView.setPicker(handlerList);
                        if (view != null) handlerPickerView.show(view, true);
                    }

                    break;
                // Only asks for permissions here; clickHandlerInfo stays pointed at this row so
                // uploadSuccess can store the file on it.
                case R.id.up_load_files_tv:
                    requestPermission(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                    break;
                default:
                    break;
            }
        });
        // Nothing is sent until the commitment box is ticked and getHandler returns a full
        // request; success then closes the hosting activity.
        commitBtn.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            if (ToolUtils.isFastClick(view.getId())) return;
            if (!selectCkb.isChecked()) {
                ToastUtils.showToastViewInCenter("请勾选并确认承诺书");
                return;
            }
            ReqCancellation handler = getHandler();
            if (handler == null) return;
            mPresenter.cancellation(handler);
        });
        // Each call builds a new mBaseList and gives it to the adapter, so the adapter keeps the
        // list from the second call.
        initBaseList();
        //初始化默认类型
        initBaseList();

        // In read-only mode the commit button is hidden and the box is shown ticked and locked.
        // Otherwise the people list is requested, and it comes back in getHandlerListSuccess.
        commitBtn.setVisibility(isLook ? View.GONE : View.VISIBLE);
        if (isLook) {
            selectCkb.setEnabled(false);
            selectCkb.setChecked(true);
        } else {
            mPresenter.getHandler("2");
        }
    }

    //不区分主题身份的内容
    private void initBaseList() {
        // Fixed base order of seven rows. convertBaseList inserts at index 1, so it relies on this
        // order.
        mBaseList = new ArrayList<>();
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerType)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerName)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerCardType)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerId)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerPhone)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.HandlerTell)));
        mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.Certificate)));
        if (handlerAdapter != null) handlerAdapter.setNewData(mBaseList);
    }

    /**
     * 不同类型相同的基本数据
     */
    private void convertBaseList(String type) {
        // An empty type leaves the rows as they are. Any value other than "1" or "2" still
        // notifies the adapter but changes nothing.
        if (TextUtils.isEmpty(type)) return;
        List<Integer> removeTypes = new ArrayList<>();
        switch (type) {
            case "1":
                // Both branches first drop rows with keys 18 and 17, so the list goes back to the
                // base rows before the "2" rows are added.
                removeTypes.add(18);
                removeTypes.add(17);
                removeBaseInfo(removeTypes);
                break;
            case "2":
                removeTypes.add(18);
                removeTypes.add(17);
                removeBaseInfo(removeTypes);

                // Inserted right after the first row; the authorisation row below goes at the end.
                // Example: seven base rows become nine, and switching back to "1" removes rows
                // with keys 18 and 17 again.
                mBaseList.add(1, new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.ClientHandler)));
                mBaseList.add(new ContinueHandler(ContinueEnum.newsInstance(ContinueEnum.Auth_Certificate)));


                break;
        }
        if (handlerAdapter != null) handlerAdapter.notifyDataSetChanged();
    }

    //主体身份选择后对应数据处理
    private void updateHandlerFlagData() {
        // Does not notify the adapter itself. The "1" path relies on parseLegalInfo, which
        // notifies only when the legal person and list exist.
        if ("1".equals(handlerFlag)) {//1-法定代表人 2-授权委托人
            parseLegalInfo();
        } else {
            // For an authorised agent, every text value and both files are cleared. licenseType is
            // also emptied, so a card type must be picked again before getHandler accepts the
            // form.
            if (mBaseList == null) return;
            for (int i = 0; i < mBaseList.size(); i++) {
                ContinueEnum continueEnum = mBaseList.get(i).getContinueEnum();
                switch (continueEnum.getTypeKey()) {
                    case 17://授权证明
                        continueEnum.setFileData(null);
                        break;
                    case 7://经办人姓名
                        continueEnum.setContent("");
                        break;
                    case 9://证件类型
                        licenseType = "";
                        continueEnum.setContent("");
                        break;
                    case 10://证件号
                        continueEnum.setContent("");
                        break;
                    case 11://移动电话
                    case 12://固定电话
                        continueEnum.setContent("");
                        break;
                    case 13://身份证明
                        continueEnum.setFileData(null);
                        break;
                }

            }
        }
    }

    //解析法人信息
    private void parseLegalInfo() {

        // Needs the IndividualBroker stored by updateBaseInfo; until then, choosing "1" leaves the
        // rows untouched.
        if (mLegalPerson == null) return;
        if (mBaseList == null) return;

        licenseType = mLegalPerson.getLegalCredentialsType();
        for (int i = 0; i < mBaseList.size(); i++) {
            ContinueEnum continueEnum = mBaseList.get(i).getContinueEnum();
            switch (continueEnum.getTypeKey()) {
                case 7://经办人姓名
                    continueEnum.setContent(mLegalPerson.getLegalName());
                    break;
                case 9://证件类型
                    // This continue moves the outer loop to the next row, so the card-type row
                    // keeps its text when no type list is loaded.
                    if (jsonBeanList == null) continue;
                    // Looks up the title whose id matches the legal credential type. With no match
                    // the row text stays as it was, but licenseType has already been set above.
                    for (JsonBean bean : jsonBeanList) {
                        if (StringUtils.equals(bean.getId(), mLegalPerson.getLegalCredentialsType())) {
                            continueEnum.setContent(bean.getTitle());
                            break;
                        }
                    }
                    break;
                case 10://证件号
                    continueEnum.setContent(mLegalPerson.getLegalCredentialsCode());
                    break;
                case 11://移动电话
                    continueEnum.setContent(mLegalPerson.getLegalMobile());
                    break;
                case 12://固定电话
                    continueEnum.setContent(mLegalPerson.getLegalTel());
                    break;
                case 13://身份证明
                    List<FileData> commonMainAttachDTOList = mLegalPerson.getCommonMainAttachDTOList();
                    if (commonMainAttachDTOList != null && commonMainAttachDTOList.size() > 0) {

                        for (int j = 0; j < commonMainAttachDTOList.size(); j++) {
                            // Takes the legal person's identity file and relabels a copy with the
                            // person attach id, so it is sent the same way as an upload to that
                            // row. If several entries match, the last one wins.
                            if (ATTACH_ID_LEGAL.equals(commonMainAttachDTOList.get(j).getAttachId())) {
                                FileData data = FileData.newsInstance(commonMainAttachDTOList.get(j));
                                data.setAttachId(ATTACH_ID_PERSON);
                                continueEnum.setFileData(data);
                            }
                        }
                    }
                    break;
            }
        }
        if (handlerAdapter != null) handlerAdapter.notifyDataSetChanged();
    }


    /**
     * Ignored until the adapter exists, so it must run after initEvent. In read-only mode it shows
     * the saved record. Otherwise it keeps the legal person for flag "1" and any logout ids for
     * getHandler.
     */
    public void updateBaseInfo(IndividualBroker substance) {
        if (substance == null) return;
        if (handlerAdapter == null) return;
        if (isLook) {
            updateLookHandler(substance);
        } else {
            // An empty logoutId leaves any earlier logoutId and updateMainId in place.
            if (!TextUtils.isEmpty(substance.getLogoutId())) {
                logoutId = substance.getLogoutId();
                updateMainId = substance.getMainId();
            }
            this.mLegalPerson = substance;
            // Under flag "2" the data is only stored; it is applied if the user later switches to
            // "1".
            if ("1".equals(handlerFlag)) {//1-法定代表人 2-授权委托人
                parseLegalInfo();
            }
        }
    }

    /**
     * Fills the rows from a person chosen in the handler picker. Keys 6 and 18 are skipped, so the
     * picker row keeps the name that was just set. A card type with no matching entry leaves both
     * licenseType and the row text unchanged.
     */
    public void setData(Person person) {

        for (ContinueHandler info : handlerAdapter.getData()) {
            ContinueEnum continueEnum = info.getContinueEnum();
            switch (continueEnum.getTypeKey()) {
                case 7://经办人姓名
                    continueEnum.setContent(person.getProxyName());
                    break;
                case 6:
                case 18:
                    // continue goes on to the next row, not out of the switch.
                    continue;
                case 9://证件类型
                    for (JsonBean bean : jsonBeanList) {
                        if (StringUtils.equals(bean.getId(), person.getProxyCardType())) {
                            licenseType = person.getProxyCardType();
                            continueEnum.setContent(bean.getTitle());
                            break;
                        }
                    }
                    break;
                case 10://证件号
                    continueEnum.setContent(person.getProxyCardCode());
                    break;
                case 11://移动电话
                    continueEnum.setContent(person.getContactMobile());
                    break;
                case 12://固定电话
                    continueEnum.setContent(person.getContactTel());
                    break;
                case 17://授权证明
                case 13://身份证明
                    List<FileData> mainAttachDTOList = person.getBusinessMainAttachDTOList();
                    if (mainAttachDTOList != null && mainAttachDTOList.size() > 0) {

                        for (int j = 0; j < mainAttachDTOList.size(); j++) {
                            // The identity row takes files with the person attach id and the
                            // authorisation row takes files with the auth id. When none match, the
                            // row keeps its earlier file.
                            if (continueEnum.getTypeKey() == 13 && ATTACH_ID_PERSON.equals(mainAttachDTOList.get(j).getAttachId())) {//身份证明
                                continueEnum.setFileData(FileData.newsInstance(mainAttachDTOList.get(j)));
                            } else if (continueEnum.getTypeKey() == 17 && ATTACH_ID_AUTH.equals(mainAttachDTOList.get(j).getAttachId())) {//授权证明
                                continueEnum.setFileData(FileData.newsInstance(mainAttachDTOList.get(j)));

                            }
                        }
                    }

                    break;
            }
        }
        handlerAdapter.notifyDataSetChanged();
    }

    private void updateLookHandler(IndividualBroker substance) {

        // Sets the flag from the saved record and reshapes the list first, so rows for keys 17 and
        // 18 exist before being filled. A null or empty flag leaves the rows unchanged.
        handlerFlag = substance.getHandlerFlag();
        convertBaseList(handlerFlag);
        // Uses the same mapping as setData, but reads from the saved IndividualBroker.
        for (ContinueHandler info : handlerAdapter.getData()) {
            ContinueEnum continueEnum = info.getContinueEnum();

            switch (continueEnum.getTypeKey()) {
                case 7://经办人姓名
                    continueEnum.setContent(substance.getProxyName());
                    break;
                case 6:
                case 18:
                    continue;
                case 9://证件类型
                    for (JsonBean bean : jsonBeanList) {
                        if (StringUtils.equals(bean.getId(), substance.getProxyCardType())) {
                            licenseType = substance.getProxyCardType();
                            continueEnum.setContent(bean.getTitle());
                            break;
                        }
                    }
                    break;
                case 10://证件号
                    continueEnum.setContent(substance.getProxyCardCode());
                    break;
                case 11://移动电话
                    continueEnum.setContent(substance.getContactMobile());
                    break;
                case 12://固定电话
                    continueEnum.setContent(substance.getContactTel());
                    break;
                case 17://授权证明
                case 13://身份证明
                    List<FileData> mainAttachDTOList = substance.getBusinessMainAttachDTOList();
                    if (mainAttachDTOList != null && mainAttachDTOList.size() > 0) {

                        for (int j = 0; j < mainAttachDTOList.size(); j++) {
                            if (continueEnum.getTypeKey() == 13 && ATTACH_ID_PERSON.equals(mainAttachDTOList.get(j).getAttachId())) {//身份证明
                                continueEnum.setFileData(FileData.newsInstance(mainAttachDTOList.get(j)));
                            } else if (continueEnum.getTypeKey() == 17 && ATTACH_ID_AUTH.equals(mainAttachDTOList.get(j).getAttachId())) {//授权证明
                                continueEnum.setFileData(FileData.newsInstance(mainAttachDTOList.get(j)));

                            }
                        }
                    }
                    break;
            }
        }
        handlerAdapter.notifyDataSetChanged();
    }


    private void initDialog() {

        // Built once. Request codes 100 (file picker, single file) and 188 (one image) must match
        // the cases in onActivityResult.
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
                    PictureSelectorUtil.selectImage(mContext,
                            PictureSelector.create(getActivity()),
                            PictureMimeType.ofImage(), 1, null)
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
     * 动态权限申请
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissionList) {
        // Shows the purpose dialog when needed, then asks for all permissions at once. The upload
        // dialog opens only when all are granted and ToolUtils reports the camera usable. A
        // refusal that can still be asked again gives a toast; otherwise a dialog offers to open
        // the app settings.
        PermissionPurposeDialog.showIfNeeded(mContext, permissionList,
                PermissionPurposeTexts.cameraAndStorage(), () -> {
                    RxPermissions rxPermission = new RxPermissions(CancellationHandlerFragment.this);
                    rxPermission.requestEachCombined(permissionList)
                            .subscribe(permission -> {
                                if (permission.granted && ToolUtils.isCameraCanUse()) {
                                    dialogUpload.show();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showToastResIdInCenter( R.string.dialog_storage_permission);
                                } else {
                                    DialogCommon dialogCommon = new DialogCommon(mContext, R.style.dialog, () -> {
                                        ToolUtils.startAppSetting(mContext);
                                    }, StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是");
                                    dialogCommon.show();
                                }
                            });
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; cancelled or failed picks are ignored.
        if (resultCode == -1) {
            String filePath = "";
            switch (requestCode) {

                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && !selectList.isEmpty()) {
                        // Only the first picked image is used, turned into a path by
                        // FileUtil.getAndroidQPath.
                        filePath = FileUtil.getAndroidQPath(selectList.get(0));
                    }
                    break;

                case 100:
                    // Paths for entries that are not existing files, or whose names have no dot,
                    // are dropped, with one toast each. Example: [a.pdf, missing.doc] becomes
                    // [a.pdf], and a.pdf is uploaded.
                    filePathList = data.getStringArrayListExtra("paths");
                    if (filePathList != null && filePathList.size() > 0)
                        // the index only advances past kept entries, removed ones shift the rest down
                        for (int i = 0; i < filePathList.size(); ) {
                            File file = new File(filePathList.get(i));
                            if (file.exists() && file.isFile() && file.getName().contains(".")) {
                                i++;
                            } else {
                                filePathList.remove(filePathList.get(i));
                                ToastUtils.showToastViewInCenter( "未知类型文件");
                            }

                        }
                    if (filePathList != null && !filePathList.isEmpty()) filePath = filePathList.get(0);
                    break;
            }
            // Nothing is uploaded when no usable path is left; otherwise the result comes back in
            // uploadSuccess.
            if (StringUtils.isEmpty(filePath)) return;
            mPresenter.uploadFile("", filePath, mContext);

        }
    }

    @Override
    public void success(String message) {
        // Shows the presenter's message and closes the hosting activity.
        ToastUtils.showToastViewInCenter(message);
        ActivityUtils.finishActivity(getActivity());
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
    public void uploadSuccess(FileData fileData) {
        // The file goes on clickHandlerInfo, meaning the row tapped last. The attach id is set
        // only for rows 17 and 13, and any other row gets the file with its id unchanged.
        if (fileData == null) return;
        ToastUtils.showToastViewInCenter("上传成功");
        if (clickHandlerInfo != null) {

            ContinueEnum continueEnum = clickHandlerInfo.getContinueEnum();

            if (continueEnum.getTypeKey() == 17) {
                fileData.setAttachId(ATTACH_ID_AUTH);
            } else if (continueEnum.getTypeKey() == 13) {
                fileData.setAttachId(ATTACH_ID_PERSON);
            }

            continueEnum.setFileData(fileData);
            if (handlerAdapter != null) handlerAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getBusinessSuccess(IndividualBroker individualBroker) {


    }

    @Override
    public void getBusinessCancelSuccess(IndividualBroker handler) {


    }

    @Override
    public void getHandlerListSuccess(Person person) {
        // Adds to the list without clearing it, so each response grows what the handler picker
        // shows.
        if (handlerList == null) handlerList = new ArrayList<>();
        handlerList.addAll(person.getList());

    }
    /**
     * 移除基础信息
     */
    protected void removeBaseInfo(List<Integer> typeEnumList) {
        // Walks backward so removing a row does not shift the rows still to be checked. Type keys
        // are matched against the boxed list by value.
        if (mBaseList != null && mBaseList.size() > 0 && typeEnumList != null) {
            for (int i = mBaseList.size() - 1; i >= 0; i--) {
                ContinueHandler info = mBaseList.get(i);
                if (typeEnumList.contains(info.getContinueEnum().getTypeKey()))
                    mBaseList.remove(info);
            }
        }
    }

}
