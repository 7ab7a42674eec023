/*
 * Shows and edits an individual broker's basic information as a list of typed rows (type keys 1 to
 * 15), fills them from server records, and reads them back into a BaseInfo for submission. The two
 * parseDetailInfo overloads and parseUpdateDetailInfo copy values from a BaseInfo into each row's
 * IndividualBrokerEnum by type key. getBrokerInfo walks the same rows the other way and stops with
 * a toast at the first empty required row. Picker and radio choices keep their ids in the fields
 * districtCode, licenseType, businessScope and sex, which are the state shared by filling, editing
 * and reading. initEvent must run first, since it loads the lists and creates brokerAdapter;
 * uploads pass through requestPermission, the upload dialog, onActivityResult and the presenter,
 * then return in uploadSuccess.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.Area;
import com.android.styy.activityApplication.model.City;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Province;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.manager.MarketManager;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.qualificationBusiness.adapter.IndividualBrokerAdapter;
import com.android.styy.qualificationBusiness.contract.ISubmitCallBack;
import com.android.styy.qualificationBusiness.contract.IndividualBrokerContract;
import com.android.styy.qualificationBusiness.enumBean.IndividualBrokerEnum;
import com.android.styy.qualificationBusiness.model.BaseInfo;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.presenter.IndividualBrokerPresenter;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Presenter-backed view for the broker form; the presenter uploads files and submits, and reports
 * back through uploadSuccess, saveSuccess and submitSuccess.
 */
@SuppressLint("NonConstantResourceId")
public class IndividualBrokerInfoFragment extends MvpBaseFragment<IndividualBrokerPresenter> implements IndividualBrokerContract.View {

    @BindView(R.id.commit_ll)
    LinearLayout commitLl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.update_ll)
    LinearLayout updateLl;
    @BindView(R.id.update_rv)
    RecyclerView updateRv;
    @BindView(R.id.letter_of_commitment_tv)
    TextView letterOfCommitmentTv;
    @BindView(R.id.letter_of_commitment_content_tv)
    TextView letterOfCommitmentContentTv;
    @BindView(R.id.select_ckb)
    CheckBox selectCkb;

    @BindView(R.id.commit_btn)
    TextView commitTv;

    @BindView(R.id.root_rl)
    RelativeLayout rootRl;

    /**
     * Read from the fragment arguments in initEvent.
     */
    private String businessId;
    private String mainId;
    /**
     * The row whose upload button was tapped last. uploadSuccess attaches the uploaded file to it
     * only when its type key is 13.
     */
    private IndividualBroker uploadInfo;

    /**
     * Null until initEvent runs. The parse methods and getBrokerInfo return early when it is null.
     */
    IndividualBrokerAdapter brokerAdapter;
    /**
     * Created on the first read-only change fill in parseUpdateDetailInfo and reused on later
     * calls.
     */
    IndividualBrokerAdapter updateBrokerAdapter;
    DialogUpload dialogUpload;
    /**
     * Area code that goes with the address text of row 3. It is set by a fill or by the address
     * picker, and getBrokerInfo copies it next to the text.
     */
    private String districtCode;
    /**
     * Gender code, "1" or "2" from the radio buttons or the server value from a fill.
     * getBrokerInfo checks this field rather than the row content.
     */
    private String sex;
    /**
     * Loaded from license_type.json in initEvent; both the fill for key 11 and the license picker
     * index into it.
     */
    private List<JsonBean> licenseList;
    /**
     * Id of the chosen license type. The row only shows its title, so getBrokerInfo takes the id
     * from here.
     */
    private String licenseType;
    /**
     * Built on the first tap on row 11 and then reused.
     */
    private OptionsPickerView<JsonBean> licensePickerView;

    /**
     * Set through setSubmitCallBack. The commit button calls it only after the commitment box is
     * checked, and does nothing while it is null.
     */
    private ISubmitCallBack mSubmitCallBack;

    /**
     * Puts the three values in the arguments Bundle so they survive fragment recreation. initEvent
     * reads them back under the same keys.
     */
    public static IndividualBrokerInfoFragment getInstance(String businessId, String mainId,
                                                           boolean isLook) {
        IndividualBrokerInfoFragment fragment = new IndividualBrokerInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessId", businessId);
        bundle.putString("mainId", mainId);
        bundle.putBoolean("isLook", isLook);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The presenter keeps this fragment as its view and reports results through the View callbacks
     * below.
     */
    @Override
    protected IndividualBrokerPresenter initPresenter() {
        return new IndividualBrokerPresenter(this);
    }

    /**
     * Loads the address tree and the scope list, builds the upload dialog, then reads the
     * arguments. In look mode it hides the commit bar, and the adapter and the tap listener are
     * both made read-only.
     */
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    protected void initEvent() {
        initAddress();
        initDialog();
        businessId = getArguments().getString("businessId");
        mainId = getArguments().getString("mainId");
        isLook = getArguments().getBoolean("isLook");
        if (isLook) {
            commitLl.setVisibility(View.GONE);
        }
        // Must be loaded before any fill, because key 11 in the parse methods loops over this
        // list.
        licenseList = ToolUtils.getJsonList(mContext, "license_type.json");
        //设置承诺书
        letterOfCommitmentContentTv.setText("郑重承诺： \n\r\n\r\r\r\r\r申请过程中填写的内容，所涉及的文件、证件、信息及相关附件是真实有效的，上传件与原件是一致的，并对因申请内容及材料虚假所引发的一切后果承担全部法律责任。");
        // The adapter is created with null data and bound to the main list; every fill and read
        // goes through its getData.
        brokerAdapter = new IndividualBrokerAdapter(null, isLook);
        brokerAdapter.bindToRecyclerView(rv);
        brokerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            // Drops repeated taps on the same view id and all taps while isLook is set. isLook is
            // read at tap time, so a later parseUpdateDetailInfo changes it.
            if (ToolUtils.isFastClick(view.getId()) || isLook) {
                return;
            }
            handleChildItemClick(view, position);
        });
    }

    /**
     * Copies a saved broker into the rows by type key, leaving keys outside 1 to 15 untouched.
     * Keys 3, 7, 11 and 15 also set the id fields that getBrokerInfo needs. For key 11, a card
     * type id matching an entry's id sets licenseType to that id and shows that entry's title;
     * with no match, both the row and licenseType keep their old values. Key 13 takes the
     * attachment whose attach id is "380" from the record.
     */
    public void parseDetailInfo(IndividualBroker businessBroker) {
        if (null == businessBroker || brokerAdapter == null) {
            return;
        }
        //填充主体信息及数据
        BaseInfo basicInfo = businessBroker.getBusinessBrokerDto();
        List<IndividualBroker> dataList = brokerAdapter.getData();
        for (IndividualBroker broker : dataList) {
            IndividualBrokerEnum individualBrokerEnum = broker.getIndividualBrokerEnum();
            switch (individualBrokerEnum.getTypeKey()) {
                case 1:
                    individualBrokerEnum.setContent(basicInfo.getApplyName());
                    break;
                case 2:
                    individualBrokerEnum.setContent(basicInfo.getBirthDate());
                    break;
                case 3:
                    // Keeping the code here lets a later getBrokerInfo send it even when the user
                    // never reopens the address picker.
                    districtCode = basicInfo.getBusiAddressCode();
                    individualBrokerEnum.setContent(basicInfo.getBusiAddress());
                    break;
                case 4:
                    individualBrokerEnum.setContent(basicInfo.getBusiAddressDetail());
                    break;
                case 5:
                    individualBrokerEnum.setContent(basicInfo.getPresentAddress());
                    break;
                case 6:
                    individualBrokerEnum.setContent(basicInfo.getNation());
                    break;
                case 7:
                    // getBrokerInfo validates and sends this field, so the radio state and the
                    // fill must both write it.
                    sex = basicInfo.getGender();
                    individualBrokerEnum.setContent(sex);
                    break;
                case 8:
                    individualBrokerEnum.setContent(basicInfo.getBrokerCode());
                    break;
                case 9:
                    individualBrokerEnum.setContent(basicInfo.getBussOffice());
                    break;
                case 10:
                    individualBrokerEnum.setContent(basicInfo.getIssuingTime());
                    break;
                case 11:
                    // Only the first entry with an equal id is used; StringUtils.equals treats two
                    // nulls as equal.
                    for (JsonBean bean : licenseList) {
                        if (StringUtils.equals(bean.getId(), basicInfo.getCardType())) {
                            licenseType = basicInfo.getCardType();
                            individualBrokerEnum.setContent(bean.getTitle());
                            break;
                        }
                    }
                    break;
                case 12:
                    individualBrokerEnum.setContent(basicInfo.getCardCode());
                    break;
                case 13:
                    // parseAttachFileData returns null when no entry has attach id "380". The
                    // row's file then counts as missing in getBrokerInfo.
                    individualBrokerEnum.setFileData(parseAttachFileData(businessBroker.getBusinessMainAttachDTOList(), "380"));
                    break;
                case 14:
                    individualBrokerEnum.setContent(basicInfo.getMobile());
                    break;
                case 15:
                    // Same id lookup as key 11, using the business scope list and the
                    // businessScope field.
                    for (JsonBean bean : jsonBeanList2) {
                        if (StringUtils.equals(bean.getId(), basicInfo.getCompScope())) {
                            businessScope = basicInfo.getCompScope();
                            individualBrokerEnum.setContent(bean.getTitle());
                            break;
                        }
                    }
                    break;
            }
        }
        // The rows were changed in place, so the whole list is redrawn once after the loop.
        brokerAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the main list from a change record, then uses the same key mapping as the other
     * overload. In look mode both the broker and its attachments come from the common record.
     * Otherwise the changed broker is used only when the performance-change DTO exists and reports
     * isChange, and the attachments are filtered through
     * MarketManager.getFileDataListByChangeIgnore.
     */
    public void parseDetailInfo(BusinessChange businessChange) {
        if (null == businessChange || brokerAdapter == null) {
            return;
        }
        //遍历主体信息
        List<FileData> mainDataList = new ArrayList<>();
        // basicInfo stays null if the chosen getter returns null; the rows are then left as they
        // are, as parseUpdateDetailInfo does.
        BaseInfo basicInfo = null;
        // The look flag of the record, not the isLook field, decides which source is read here.
        if (businessChange.isLook()) {
            basicInfo = businessChange.getCommonBrokerDTO();
        } else {
            if (businessChange.getBusinessPerformanceChangeDTO() != null && businessChange.getBusinessPerformanceChangeDTO().isChange()) {
                basicInfo = businessChange.getChangeBusinessBroker();
            } else {
                basicInfo = businessChange.getCommonBrokerDTO();
            }
        }
        if (basicInfo == null) {
            return;
        }
        // Attachments follow the same look or edit split as the broker record.
        if (businessChange.isLook()) {
            if (businessChange.getCommonMainDTO() != null) {
                // With no common main record, mainDataList stays the empty list made above, so row
                // 13 gets null file data.
                mainDataList = businessChange.getCommonMainDTO().getCommonMainAttachDTOList();
            }
        } else {
            // The filtered list replaces the empty default, and row 13 searches it for attach id
            // "380".
            mainDataList = MarketManager.getFileDataListByChangeIgnore(businessChange.getBusinessMainAttachDTOList(), true);
        }

        List<IndividualBroker> dataList = brokerAdapter.getData();
        for (IndividualBroker broker : dataList) {
            IndividualBrokerEnum individualBrokerEnum = broker.getIndividualBrokerEnum();
            switch (individualBrokerEnum.getTypeKey()) {
                case 1:
                    individualBrokerEnum.setContent(basicInfo.getApplyName());
                    break;
                case 2:
                    individualBrokerEnum.setContent(basicInfo.getBirthDate());
                    break;
                case 3:
                    // Both the text and the code are taken from the same record, so they stay
                    // paired.
                    districtCode = basicInfo.getBusiAddressCode();
                    individualBrokerEnum.setContent(basicInfo.getBusiAddress());
                    break;
                case 4:
                    individualBrokerEnum.setContent(basicInfo.getBusiAddressDetail());
                    break;
                case 5:
                    individualBrokerEnum.setContent(basicInfo.getPresentAddress());
                    break;
                case 6:
                    individualBrokerEnum.setContent(basicInfo.getNation());
                    break;
                case 7:
                    sex = basicInfo.getGender();
                    individualBrokerEnum.setContent(sex);
                    break;
                case 8:
                    individualBrokerEnum.setContent(basicInfo.getBrokerCode());
                    break;
                case 9:
                    individualBrokerEnum.setContent(basicInfo.getBussOffice());
                    break;
                case 10:
                    individualBrokerEnum.setContent(basicInfo.getIssuingTime());
                    break;
                case 11:
                    for (JsonBean bean : licenseList) {
                        if (StringUtils.equals(bean.getId(), basicInfo.getCardType())) {
                            licenseType = basicInfo.getCardType();
                            individualBrokerEnum.setContent(bean.getTitle());
                            break;
                        }
                    }
                    break;
                case 12:
                    individualBrokerEnum.setContent(basicInfo.getCardCode());
                    break;
                case 13:
                    individualBrokerEnum.setFileData(parseAttachFileData(mainDataList, "380"));
                    break;
                case 14:
                    individualBrokerEnum.setContent(basicInfo.getMobile());
                    break;
                case 15:
                    for (JsonBean bean : jsonBeanList2) {
                        if (StringUtils.equals(bean.getId(), basicInfo.getCompScope())) {
                            businessScope = basicInfo.getCompScope();
                            individualBrokerEnum.setContent(bean.getTitle());
                            break;
                        }
                    }
                    break;
            }
        }
        brokerAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the main list, then, only in read-only change mode, a second list. In that mode the
     * main list shows the common record through parseDetailInfo(BusinessChange) and the second
     * list the changed broker. isChange is set to true just above, so the condition depends on
     * isLook alone.
     */
    public void parseUpdateDetailInfo(BusinessChange businessChange) {
        // Stored for later use by the change flow. isChange is set before the fill below.
        this.changeId = businessChange.getChangeId();
        this.isChange = true;
        // The row tap listener reads this field, so from here on taps on the main list follow the
        // record's look flag.
        this.isLook = businessChange.isLook();
        parseDetailInfo(businessChange);
        if (isChange && isLook) {
            updateLl.setVisibility(View.VISIBLE);
            if (updateBrokerAdapter == null) {
                // Reused on repeated calls. bindToRecyclerView runs each time, attaching it to
                // updateRv.
                updateBrokerAdapter = new IndividualBrokerAdapter(null, isLook);
            }
            updateBrokerAdapter.bindToRecyclerView(updateRv);
            //填充主体信息及数据
            BaseInfo basicInfo = businessChange.getChangeBusinessBroker();
            // A null changed record leaves the second list visible but unfilled. It also skips
            // notifyDataSetChanged below.
            if (basicInfo == null) {
                return;
            }
            // The second list always takes its attachments from the filtered change list,
            // whichever mode filled the main list.
            List<FileData> mainDataList = MarketManager.getFileDataListByChangeIgnore(businessChange.getBusinessMainAttachDTOList(), true);
            List<IndividualBroker> dataList = updateBrokerAdapter.getData();
            for (IndividualBroker broker : dataList) {
                IndividualBrokerEnum individualBrokerEnum = broker.getIndividualBrokerEnum();
                switch (individualBrokerEnum.getTypeKey()) {
                    case 1:
                        individualBrokerEnum.setContent(basicInfo.getApplyName());
                        break;
                    case 2:
                        individualBrokerEnum.setContent(basicInfo.getBirthDate());
                        break;
                    case 3:
                        // Unlike the main list, the address and gender rows here do not write
                        // districtCode or sex. The license and scope cases below still write
                        // licenseType and businessScope.
                        individualBrokerEnum.setContent(basicInfo.getBusiAddress());
                        break;
                    case 4:
                        individualBrokerEnum.setContent(basicInfo.getBusiAddressDetail());
                        break;
                    case 5:
                        individualBrokerEnum.setContent(basicInfo.getPresentAddress());
                        break;
                    case 6:
                        individualBrokerEnum.setContent(basicInfo.getNation());
                        break;
                    case 7:
                        individualBrokerEnum.setContent(basicInfo.getGender());
                        break;
                    case 8:
                        individualBrokerEnum.setContent(basicInfo.getBrokerCode());
                        break;
                    case 9:
                        individualBrokerEnum.setContent(basicInfo.getBussOffice());
                        break;
                    case 10:
                        individualBrokerEnum.setContent(basicInfo.getIssuingTime());
                        break;
                    case 11:
                        for (JsonBean bean : licenseList) {
                            if (StringUtils.equals(bean.getId(), basicInfo.getCardType())) {
                                licenseType = basicInfo.getCardType();
                                individualBrokerEnum.setContent(bean.getTitle());
                                break;
                            }
                        }
                        break;
                    case 12:
                        individualBrokerEnum.setContent(basicInfo.getCardCode());
                        break;
                    case 13:
                        individualBrokerEnum.setFileData(parseAttachFileData(mainDataList, "380"));
                        break;
                    case 14:
                        individualBrokerEnum.setContent(basicInfo.getMobile());
                        break;
                    case 15:
                        for (JsonBean bean : jsonBeanList2) {
                            if (StringUtils.equals(bean.getId(), basicInfo.getCompScope())) {
                                businessScope = basicInfo.getCompScope();
                                individualBrokerEnum.setContent(bean.getTitle());
                                break;
                            }
                        }
                        break;
                }
            }
            // Only the second list is redrawn; the main list was already redrawn inside
            // parseDetailInfo.
            updateBrokerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new BaseInfo from the main list's rows in adapter order. It returns null with a
     * toast naming the first empty required row, or returns null when the adapter is missing. A
     * null argument is replaced by a new broker. For example, if rows 1 to 3 are filled and row 4
     * is empty, the toast asks for the detailed address, null is returned and rows 5 and later are
     * never checked. Key 15 is copied without a check, so businessScope may be null.
     */
    public IndividualBroker getBrokerInfo(IndividualBroker businessBroker) {
        if (businessBroker == null) {
            businessBroker = new IndividualBroker();
        }
        if (brokerAdapter == null) {
            return null;
        }
        // A fresh BaseInfo is used on each call and set on the broker at the end, replacing any
        // BaseInfo it already held.
        BaseInfo basicInfo = new BaseInfo();
        List<IndividualBroker> dataList = brokerAdapter.getData();
        for (IndividualBroker broker : dataList) {
            IndividualBrokerEnum individualBrokerEnum = broker.getIndividualBrokerEnum();
            String value = individualBrokerEnum.getContent();
            switch (individualBrokerEnum.getTypeKey()) {
                case 1:
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请完善基本信息申请人");
                        return null;
                    }
                    basicInfo.setApplyName(value);
                    break;
                case 2:
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请完善基本信息出生日期");
                        return null;
                    }
                    basicInfo.setBirthDate(value);
                    break;
                case 3:
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请完善基本信息户籍所在地");
                        return null;
                    }
                    basicInfo.setBusiAddress(value);
                    // The code comes from districtCode, which was set by the last fill or pick,
                    // not from the row.
                    basicInfo.setBusiAddressCode(districtCode);
                    break;
                case 4:
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请完善基本信息详细地址");
                        return null;
                    }
                    basicInfo.setBusiAddressDetail(value);
                    break;
                case 5:
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请完善基本信息现居住地");
                        return null;
                    }
                    basicInfo.setPresentAddress(value);
                    break;
                case 6:
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请完善基本信息民族");
                        return null;
                    }
                    basicInfo.setNation(value);
                    break;
                case 7:
                    // The check uses the sex field, so a row whose content came from elsewhere
                    // still fails while sex is empty.
                    if (TextUtils.isEmpty(sex)) {
                        ToastUtils.showToast("请完善基本信息性别");
                        return null;
                    }
                    basicInfo.setGender(sex);
                    break;
                case 8:
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请完善基本信息演出经纪人资格证号");
                        return null;
                    }
                    basicInfo.setBrokerCode(value);
                    break;
                case 9:
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请完善基本信息注册机关");
                        return null;
                    }
                    basicInfo.setBussOffice(value);
                    break;
                case 10:
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请完善基本信息发证时间");
                        return null;
                    }
                    basicInfo.setIssuingTime(value);
                    break;
                case 11:
                    // The check uses licenseType, the id, rather than the title shown in the row.
                    if (TextUtils.isEmpty(licenseType)) {
                        ToastUtils.showToast("请完善基本信息证件类型");
                        return null;
                    }
                    basicInfo.setCardType(licenseType);
                    break;
                case 12:
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请完善基本信息证件号码");
                        return null;
                    }
                    basicInfo.setCardCode(individualBrokerEnum.getContent());
                    break;
                case 13:
                    if (individualBrokerEnum.getFileData() == null) {
                        ToastUtils.showToast("请完善基本信息身份证件");
                        return null;
                    }
                    // The attachment is appended to the broker's list, which is created when
                    // absent. Anything already in the list stays.
                    if (businessBroker.getBusinessMainAttachDTOList() == null) {
                        businessBroker.setBusinessMainAttachDTOList(new ArrayList<>());
                    }
                    businessBroker.getBusinessMainAttachDTOList().add(individualBrokerEnum.getFileData());
                    break;
                case 14:
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请完善基本信息移动电话");
                        return null;
                    }
                    basicInfo.setMobile(value);
                    break;
                case 15:
                    basicInfo.setCompScope(businessScope);
                    break;
            }
        }
        businessBroker.setBusinessBrokerDto(basicInfo);
        return businessBroker;
    }

    /**
     * Handles taps inside a row. Picker results are written into the tapped TextView and the
     * row's content; the ids behind them are kept in the fields districtCode, licenseType,
     * businessScope and sex, which getBrokerInfo reads.
     */
    private void handleChildItemClick(View view, int position) {
        List<IndividualBroker> dataList = brokerAdapter.getData();
        // The position comes from the adapter's child click, so it indexes the same data list.
        IndividualBroker individualBroker = dataList.get(position);
        if (individualBroker == null) {
            return;
        }
        switch (view.getId()) {
            //选择类控件
            case R.id.select_tv:
                //如果是查看模式，不允许更改
                if (isLook) {
                    return;
                }
                switch (individualBroker.getIndividualBrokerEnum().getTypeKey()) {
                    // Key 10 gets the issue-date title and key 2 the birth-date title. The picker
                    // shows year, month and day only, and its range ends today.
                    case 2:
                    case 10:
                        // 日期选择器，不晚于今天
                        TimePickerView pvTime = new TimePickerBuilder(mContext, (date, v) -> {
                            // The callback writes to the view that was tapped and stores the same
                            // yyyy-MM-dd text in the row.
                            TextView textView = (TextView) view;
                            textView.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                            individualBroker.getIndividualBrokerEnum().setContent(textView.getText().toString());
                        }).setType(new boolean[]{
                                true, true, true,
                                false, false, false})
                                .setTitleText(individualBroker.getIndividualBrokerEnum().getTypeKey() == 10 ? "发证时间" : "出生日期")
                                .setTitleSize(16)
                                .setTitleColor(getResources().getColor(R.color.color_333333))
                                .setLineSpacingMultiplier(2.0f)
                                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                                .setCancelColor(getResources().getColor(R.color.color_999999))
                                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                                .setDecorView(rootRl)
                                .setDate(Calendar.getInstance())
                                .setRangDate(null, Calendar.getInstance())
                                .build();
                        pvTime.show(view, true);
                        break;
                    case 3:
                        // The address, license and scope pickers are each built once and then
                        // reused. Their callbacks write to the view each was shown for, and
                        // isRestoreItem keeps the previous selection.
                        if (optionsPickerView == null) {
                            optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                // The three indices pick aligned entries from the lists built by
                                // initAddress. For example, indices 0, 1 and 2 give the name of
                                // province 0, the city at index 1 of province 0 and the area at
                                // index 2 of that city, joined with "-". districtCode then takes
                                // that area's code.
                                String tx = itemOptionList1.get(options1).getPickerViewText() + "-"
                                        + itemOptionList2.get(options1).get(option2) + "-"
                                        + itemOptionList3.get(options1).get(option2).get(options3).getName();
                                districtCode = itemOptionList3.get(options1).get(option2).get(options3).getCode();
                                TextView textView = (TextView) v;
                                textView.setText(tx);
                                individualBroker.getIndividualBrokerEnum().setContent(tx);
                            })
                                    .setDecorView(rootRl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            // The three lists must keep the index order made in initAddress, or
                            // the picked names and code would not match.
                            optionsPickerView.setPicker(itemOptionList1, itemOptionList2, itemOptionList3);
                        }
                        optionsPickerView.show(view, true);
                        break;
                    case 11:
                        if (licensePickerView == null) {
                            licensePickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                // The id goes to licenseType for submission, while the row and the
                                // view get the readable title.
                                licenseType = licenseList.get(options1).getId();
                                TextView textView = (TextView) v;
                                textView.setText(licenseList.get(options1).getPickerViewText());
                                individualBroker.getIndividualBrokerEnum().setContent(licenseList.get(options1).getPickerViewText());
                            })
                                    .setDecorView(rootRl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            licensePickerView.setPicker(licenseList);
                        }
                        licensePickerView.show(view, true);
                        break;
                    case 15:
                        if (optionsPickerView2 == null) {
                            optionsPickerView2 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                // Same pattern as the license picker: the id goes to businessScope
                                // and the title to the row.
                                businessScope = jsonBeanList2.get(options1).getId();
                                TextView textView = (TextView) v;
                                textView.setText(jsonBeanList2.get(options1).getPickerViewText());
                                individualBroker.getIndividualBrokerEnum().setContent(jsonBeanList2.get(options1).getPickerViewText());
                            })
                                    .setDecorView(rootRl)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                            optionsPickerView2.setPicker(jsonBeanList2);
                        }
                        optionsPickerView2.show(view, true);
                        break;
                }
                break;
            // The row content holds the code itself, "1" or "2", not a label.
            case R.id.rb1:
                sex = "1";
                individualBroker.getIndividualBrokerEnum().setContent(sex);
                break;
            case R.id.rb2:
                sex = "2";
                individualBroker.getIndividualBrokerEnum().setContent(sex);
                break;
            case R.id.up_load_files_tv:
                // Remembered here because the upload result comes back later, in uploadSuccess,
                // without the row.
                uploadInfo = individualBroker;
                requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * Commit needs the commitment checkbox to be ticked. Fast repeated taps are dropped, and the
     * actual save is left to the submit callback's owner.
     */
    @OnClick({R.id.commit_btn})
    public void OnClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        int id = view.getId();
        if (ToolUtils.isFastClick(id)) {
            return;
        }
        switch (id) {
            case R.id.commit_btn:
                if (!selectCkb.isChecked()) {
                    ToastUtils.showToastViewInCenter("请勾选并确认承诺书");
                    return;
                }
                if (mSubmitCallBack != null) {
                    mSubmitCallBack.submitClick();
                }
                break;
        }
    }

    /**
     * Business scope list from business_scope.json, loaded in initAddress and used by the fills
     * for key 15 and by the scope picker.
     */
    private List<JsonBean> jsonBeanList2;
    /**
     * Id of the chosen scope. getBrokerInfo copies it without checking it.
     */
    private String businessScope;

    /**
     * Address levels aligned by index: list 2 at index i holds the city names of province i, and
     * list 3 at i and n holds the areas of city n of province i.
     */
    private List<Province> itemOptionList1;
    private List<List<String>> itemOptionList2;
    private List<List<List<Area>>> itemOptionList3;
    /**
     * Address picker, built on the first tap on row 3 and reused afterwards.
     */
    private OptionsPickerView optionsPickerView;
    private OptionsPickerView<JsonBean> optionsPickerView2;

    /**
     * Builds the aligned city and area lists from the province list, one pass per province. A
     * province with no cities adds empty inner lists, which keeps the indices aligned.
     */
    private void initAddress() {
        jsonBeanList2 = ToolUtils.getJsonList(mContext, "business_scope.json");

        itemOptionList1 = ToolUtils.getProvinceList(mContext);
        itemOptionList2 = new ArrayList<>();
        itemOptionList3 = new ArrayList<>();
        for (int i = 0; i < itemOptionList1.size(); i++) {
            List<City> city = itemOptionList1.get(i).getCity();
            List<String> item2 = new ArrayList<>();
            List<List<Area>> item3 = new ArrayList<>();
            for (int n = 0; n < city.size(); n++) {
                City city1 = city.get(n);
                item2.add(city1.getName());
                item3.add(city1.getArea());
            }
            itemOptionList2.add(item2);
            itemOptionList3.add(item3);
        }
    }

    /**
     * Builds the dialog only once. Each choice dismisses it first, then starts either the
     * single-file picker with request code 100 or the image selector for one image with request
     * code 188. onActivityResult checks for these codes.
     */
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
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(getActivity()), PictureMimeType.ofImage(),
                            1, null).minSelectNum(1).forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }

    /**
     * Shows the purpose dialog when needed, then asks for all permissions together. If they are
     * granted and the camera can be used, the upload dialog opens. If denied and the system would
     * explain again, a toast is shown. Any other case, including granted but with an unusable
     * camera, offers a dialog that opens the app settings.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        PermissionPurposeDialog.showIfNeeded(mContext, permissions,
                PermissionPurposeTexts.cameraAndStorage(), () ->
                        new RxPermissions(this)
                                .requestEachCombined(permissions)
                                .subscribe(permission -> {
                                    if (permission.granted && ToolUtils.isCameraCanUse()) {
                                        dialogUpload.show();
                                    } else if (permission.shouldShowRequestPermissionRationale){
                                        ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                                    } else {
                                        new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext)
                                                , StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是")
                                                .show();
                                    }
                                })
        );
    }

    /**
     * Handles the image picker result (188) and the file picker result (100); the first file
     * chosen is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Results other than RESULT_OK, or with another request code, are ignored.
            if (requestCode == 188) {
                //返回图片
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list == null || list.isEmpty()) {
                    return;
                }
                // The path is resolved from the first selected media, and an empty path skips the
                // upload.
                String path = FileUtil.getAndroidQPath(list.get(0));
                if (!StringUtils.isEmpty(path)) {
                    // The presenter uploads the file and reports back through uploadSuccess.
                    mPresenter.uploadFile("", path, mContext);
                }
            } else if (requestCode == 100) {
                // 文件选择结果回调: LFilePicker returns the chosen files in the "paths" list.
                List<String> paths = data.getStringArrayListExtra("paths");
                if (paths != null && !paths.isEmpty()) {
                    mPresenter.uploadFile("", paths.get(0), mContext);
                }
            }
        }
    }

    /**
     * Does nothing here; the rows are filled through the parse methods instead.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    /**
     * The loading and error callbacks below leave the screen unchanged.
     */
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
     * A saved broker is submitted with its main id; one with no main id is not submitted.
     */
    @Override
    public void saveSuccess(IndividualBroker businessBroker) {
        if (businessBroker != null && !StringUtils.isEmpty(businessBroker.getMainId())) {
            mPresenter.submit(businessBroker.getMainId());
        }
    }

    /**
     * Shows a toast, then closes the hosting activity held by the base class.
     */
    @Override
    public void submitSuccess(String parentId) {
        ToastUtils.showToastViewInCenter("提交成功");
        ActivityUtils.finishActivity(activity);
    }

    /**
     * Only a pending upload on row 13 takes the file. It is tagged with attach id "380", the id
     * that parseAttachFileData looks for when a record is filled again. If the last tapped row has
     * another key, the result is dropped.
     */
    @Override
    public void uploadSuccess(FileData fileData) {
        if (uploadInfo != null && uploadInfo.getIndividualBrokerEnum().getTypeKey() == 13) {
            fileData.setAttachId("380");
            uploadInfo.getIndividualBrokerEnum().setFileData(fileData);
            if (brokerAdapter != null) {
                brokerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Linear search that returns the first entry whose attach id equals the given one, or null for
     * a null or empty list or when nothing matches. Each entry's attach id must be non-null, since
     * equals is called on it.
     */
    private FileData parseAttachFileData(List<FileData> attachFileDataList, String attachId) {
        if (attachFileDataList == null || attachFileDataList.size() == 0) {
            return null;
        }
        for (int i = 0; i < attachFileDataList.size(); i++) {
            FileData fileData = attachFileDataList.get(i);
            if (fileData.getAttachId().equals(attachId)) {
                return fileData;
            }
        }
        return null;
    }

    /**
     * Layout that supplies the views bound by the BindView fields above.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_individual_broker;
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public IndividualBrokerInfoFragment setSubmitCallBack(ISubmitCallBack submitCallBack) {
        mSubmitCallBack = submitCallBack;
        return this;
    }
    
}
