/*
 * Collects and shows one business licence record on a single form. The record holds the unit name,
 * codes, legal representative, registered capital and currency, address, founding date, business
 * term, economic type and licence image, and the form can be edited or opened read-only. The
 * arguments from getInstance seed the form in initEvent, and parseDetailInfo or
 * parseUpdateDetailInfo then fill it from a saved record. Pickers, the legal-person screen and the
 * image upload write into shared fields (fundBz, economicType, districtCode, fileData,
 * mLegalPerson), which getInfo validates and packs into an IndividualBroker. The isLook and
 * isChange flags decide which clicks are accepted and whether getInfo fills a change DTO or the
 * plain broker fields.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IUpLoadContract;
import com.android.styy.activityApplication.model.Area;
import com.android.styy.activityApplication.model.City;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Province;
import com.android.styy.activityApplication.presenter.UpLoadPresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.manager.MarketManager;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.input.view.EditHeadPersonActivity;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.qualificationBusiness.response.BusinessPerformanceChangeDTO;
import com.android.styy.qualificationBusiness.response.OldBusinessPerformanceChangeDTO;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 营业执照录入
 */
@SuppressLint("NonConstantResourceId")
public class BusinessLicenseInfoFragment extends MvpBaseFragment<UpLoadPresenter>
        implements IUpLoadContract.View {

    /**
     * 营业执照
     */
    private static final String ATTACH_ID_LICENSE = "100";

    /**
     * Shows the currency title picked from jsonBeanList1. getInfo reads the matching id from
     * fundBz, never this text.
     */
    @BindView(R.id.capital_type_select_tv)
    TextView capitalTypeSelectTv;
    /**
     * Every field with the update prefix belongs to the second, read-only block inside updateLl.
     * Only parseUpdateDetailInfo writes these fields, and only when a change record is opened in
     * view mode.
     */
    @BindView(R.id.update_capital_type_select_tv)
    TextView updateCapitalTypeSelectTv;

    /**
     * Unit label next to the capital amount. It reads "万元" when fundBz is "001" and the currency
     * title itself for any other id.
     */
    @BindView(R.id.number_type_tv)
    TextView numberTypeTv;
    @BindView(R.id.update_number_type_tv)
    TextView updateNumberTypeTv;

    /**
     * 法定代表人身份证件
     */
    private static final String ATTACH_ID_LEGAL = "380";
    /**
     * Request code shared by the image picker started in initDialog and the matching branch in
     * onActivityResult.
     */
    private static final int REQUEST_FILE_IMAGE = 10024;
    @BindView(R.id.up_load_business_tv)
    TextView uploadBusinessTv;
    /**
     * Holds the credentials code, copied from companyInfo or from a loaded record. getInfo sends
     * it without checking whether it is empty.
     */
    @BindView(R.id.text_content_tv)
    EditText textContentTv;
    @BindView(R.id.update_text_content_tv)
    TextView updateTextContentTv;
    /**
     * The unit name is the first thing getInfo checks; an empty name stops submission before any
     * other check runs.
     */
    @BindView(R.id.input_company_et)
    EditText companyInputEt;
    @BindView(R.id.update_input_company_et)
    EditText updateCompanyInputEt;
    /**
     * getInfo sends this value as the social code, as typed, even when it is empty.
     */
    @BindView(R.id.input_new_et)
    EditText inputNewEt;
    @BindView(R.id.update_input_new_et)
    TextView updateInputNewEt;
    @BindView(R.id.number_input_et)
    EditText numberInputEt;
    @BindView(R.id.update_number_input_et)
    TextView updateNumberInputEt;
    @BindView(R.id.capital_type_title_tv)
    TextView capitalTypeTitleTv;
    @BindView(R.id.update_capital_type_title_tv)
    TextView updateCapitalTypeTitleTv;
    @BindView(R.id.input_address_detail_et)
    TextView addressInputEt;
    @BindView(R.id.update_input_address_et)
    TextView updateAddressInputEt;
    @BindView(R.id.time_start_title_tv)
    TextView timeStartTitleTv;
    @BindView(R.id.time_start_select_tv)
    TextView timeStartSelectTv;
    @BindView(R.id.update_time_start_title_tv)
    TextView updateTimeStartTitleTv;
    @BindView(R.id.update_time_start_select_tv)
    TextView updateTimeStartSelectTv;
    @BindView(R.id.term_title_tv)
    TextView termTitleTv;
    @BindView(R.id.term_start_time_tv)
    TextView termStartTimeTv;
    @BindView(R.id.update_term_title_tv)
    TextView updateTermTitleTv;
    @BindView(R.id.update_term_start_time_tv)
    TextView updateTermStartTimeTv;
    @BindView(R.id.term_end_time_tv)
    TextView termEndTimeTv;
    @BindView(R.id.update_term_end_time_tv)
    TextView updateTermEndTimeTv;
    @BindView(R.id.economic_type_title_tv)
    TextView economicTypeTitleTv;
    @BindView(R.id.economic_type_select_tv)
    TextView economicTypeSelectTv;
    @BindView(R.id.economic_type1_select_tv)
    TextView economicType1SelectTv;
    @BindView(R.id.update_economic_type_title_tv)
    TextView updateEconomicTypeTitleTv;
    @BindView(R.id.update_economic_type_select_tv)
    TextView updateEconomicTypeSelectTv;
    @BindView(R.id.update_economic_type1_select_tv)
    TextView updateEconomicType1SelectTv;
    /**
     * Container of the second block. It is only made visible by parseUpdateDetailInfo in view
     * mode.
     */
    @BindView(R.id.update_ll)
    LinearLayout updateLl;
    @BindView(R.id.common_legal_content_tv)
    TextView legalContentTv;
    @BindView(R.id.update_legal_content_tv)
    TextView updateLegalContentTv;
    /**
     * When ticked, the term has no end date: getInfo skips the end-date check and sends an empty
     * end value instead of termEndTimeTv's text.
     */
    @BindView(R.id.term_rb)
    CheckBox termRb;
    @BindView(R.id.update_term_rb)
    CheckBox updateTermRb;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_img_name)
    TextView tvImgName;
    @BindView(R.id.down_load_tv)
    TextView downLoadTv;
    @BindView(R.id.update_iv_img)
    ImageView updateIvImg;
    @BindView(R.id.update_tv_img_name)
    TextView updateTvImgName;
    @BindView(R.id.update_down_load_tv)
    TextView updateDownLoadTv;
    @BindView(R.id.address_select_tv)
    TextView addressSelectTv;
    @BindView(R.id.update_address_select_tv)
    TextView updatedAddressSelectTv;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.input_new_title_tv)
    TextView inputNewTitleTv;
    @BindView(R.id.update_input_new_title_tv)
    TextView updateInputNewTitleTv;

    @BindView(R.id.business_license_title_tv)
    TextView businessLicenseTitleTv;
    @BindView(R.id.update_business_license_title_tv)
    TextView updateBusinessLicenseTitleTv;

    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.line_new_view)
    View lineNewView;

    /**
     * 企业基本信息
     */
    private CompanyInfo companyInfo;
    /**
     * 法定代表人
     */
    private HeadPersonBean mLegalPerson;
    /**
     * Legal representative built from the new values of a change record. Only
     * parseUpdateDetailInfo fills it, in view mode, and only the view_update_legal click opens it.
     */
    private HeadPersonBean mUpdateLegalPerson;
    /**
     * 营业执照
     */
    private FileData fileData;

    /**
     * Packs the values that initEvent reads back: type, isLook, companyInfo and fileData travel in
     * the Bundle. initEvent calls getArguments() without a null check, so the fragment has to be
     * created through this method.
     */
    public static BusinessLicenseInfoFragment getInstance(CompanyInfo companyInfo, int type,
                                                          FileData fileData, boolean isLook) {
        BusinessLicenseInfoFragment fragment = new BusinessLicenseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isLook", isLook);
        bundle.putSerializable("companyInfo", companyInfo);
        bundle.putSerializable("fileData", fileData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_input_info;
    }

    @Override
    protected UpLoadPresenter initPresenter() {
        return new UpLoadPresenter(this);
    }

    @Override
    protected void getDataForNet(boolean refresh) {

    }

    @Override
    protected void initEvent() {
        // The upload dialog is built first, so dialogUpload already exists when a later permission
        // result calls show on it.
        initDialog();
        isLook = getArguments().getBoolean("isLook");
        companyInfo = (CompanyInfo) getArguments().getSerializable("companyInfo");
        fileData = (FileData) getArguments().getSerializable("fileData");
        type = getArguments().getInt("type");

        // Either argument may be null, and each part of the form is pre-filled only from whichever
        // one was passed.
        textContentTv.setText(companyInfo != null ? companyInfo.getCompCredentialsCode() : "");
        if (companyInfo != null) {
            // A legal person is created only when a legal name exists. With no name, mLegalPerson
            // stays null, and getInfo stops at the legal-representative check until one comes back
            // from the editor.
            if (!TextUtils.isEmpty(companyInfo.getLegalName())) {
                mLegalPerson = new HeadPersonBean();
                mLegalPerson.setName(companyInfo.getLegalName());
                mLegalPerson.setCredentialsType(companyInfo.getLegalCredentialsType());
                mLegalPerson.setCredentialsCode(companyInfo.getLegalCredentialsCode());
                mLegalPerson.setPhone(companyInfo.getLegalMobile());

                legalContentTv.setText(mLegalPerson.getName());
            }
            if (!TextUtils.isEmpty(companyInfo.getCompName())) {
                companyInputEt.setText(companyInfo.getCompName());
            }
        }
        // Shows the licence image passed in, with Glide falling back to icon_empty if it cannot be
        // loaded.
        if (fileData != null) {
            tvImgName.setText(fileData.getAttachName());
            Glide.with(mContext)
                    .load(fileData.getAttach())
                    .error(R.mipmap.icon_empty)
                    .into(ivImg);
        }

        // The dictionaries are loaded here, and the parseDetailInfo methods depend on them: they
        // restore fundBz only by finding it in jsonBeanList1. initAddress builds the three-level
        // region lists that the address picker indexes into.
        jsonBeanList1 = ToolUtils.getJsonList(mContext, "currency.json");
        jsonBeanList2 = ToolUtils.getJsonList(mContext, "economic_type.json");
        initAddress();
    }

    @OnClick({R.id.address_select_tv,
            R.id.capital_type_select_tv,
            R.id.economic_type_select_tv,
            R.id.time_start_select_tv,
            R.id.term_end_time_tv,
            R.id.term_start_time_tv,
            R.id.up_load_business_tv,
            R.id.view_legal,
            R.id.view_update_legal})
    public void onViewClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        // Repeated quick taps on the same view are dropped before anything else runs.
        if (ToolUtils.isFastClick(v.getId()))
            return;
        // In view mode only the two legal-person buttons stay active, so the read-only
        // legal-person details can still be opened.
        if (isLook && v.getId() != R.id.view_legal && v.getId() != R.id.view_update_legal)
            return;
        switch (v.getId()) {
            case R.id.address_select_tv:
                if (isLook)
                    return;
                // The picker is built once and reused; isRestoreItem keeps the last selection when
                // it is shown again.
                if (optionsPickerView == null) {
                    // The three positions index the parallel lists from initAddress. For positions
                    // 0, 1, 2 the text becomes "province 0 name-city 1 of that province-area 2 of
                    // that city", and districtCode takes that area's code.
                    optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v1) -> {
                        //返回的分别是三个级别的选中位置
                        address = itemOptionList1.get(options1).getPickerViewText()
                                + "-"
                                + itemOptionList2.get(options1).get(options2)
                                + "-"
                                + itemOptionList3.get(options1).get(options2).get(options3).getName();
                        // getInfo sends districtCode, but reads the region from addressSelectTv's
                        // text rather than from the address field.
                        districtCode = itemOptionList3.get(options1).get(options2).get(options3).getCode();
                        addressSelectTv.setText(address);
                    })
                            .setDecorView(rootRl)
                            .setOutSideCancelable(false)
                            .isRestoreItem(true)
                            .build();
                    optionsPickerView.setPicker(itemOptionList1, itemOptionList2, itemOptionList3);
                }
                optionsPickerView.show(v, true);
                break;
            case R.id.capital_type_select_tv:
                if (optionsPickerView1 == null) {
                    // Only the first level is used. options1 selects a currency bean: its id goes
                    // to fundBz, and its title fills the type text and also the unit label unless
                    // the id is "001".
                    optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, options2, options3, v12) -> {
                        //返回的分别是三个级别的选中位置
                        String address = jsonBeanList1.get(options1).getPickerViewText();
                        fundBz = jsonBeanList1.get(options1).getId();
                        capitalTypeSelectTv.setText(address);
                        numberTypeTv.setText("001".equals(fundBz) ? "万元" : address);
                    })
                            .setDecorView(rootRl)
                            .setOutSideCancelable(false)
                            .isRestoreItem(true)
                            .build();
                    optionsPickerView1.setPicker(jsonBeanList1);
                }
                optionsPickerView1.show(v, true);
                break;
            case R.id.economic_type_select_tv:
                if (optionsPickerView2 == null) {
                    // A bean with no other id resets economicTypeOther to "", so a value from an
                    // earlier choice does not carry over into getInfo.
                    optionsPickerView2 = new OptionsPickerBuilder(mContext, (options1, options2, options3, v13) -> {
                        //返回的分别是三个级别的选中位置
                        JsonBean jsonBean = jsonBeanList2.get(options1);
                        String address = jsonBean.getPickerViewText();
                        economicType = jsonBean.getId();
                        economicTypeOther = TextUtils.isEmpty(jsonBean.getOtherId()) ? "" : jsonBean.getOtherId();
                        economicTypeSelectTv.setText(address);
                    })
                            .setDecorView(rootRl)
                            .setOutSideCancelable(false)
                            .isRestoreItem(true)
                            .build();
                    optionsPickerView2.setPicker(jsonBeanList2);
                }
                optionsPickerView2.show(v, true);
                break;
            case R.id.time_start_select_tv:
                // Date-only picker (year, month, day). setRangDate(null, now) rules out dates
                // after today, and the chosen date is written as yyyy-MM-dd text that getInfo
                // reads back unchanged.
                new TimePickerBuilder(mContext, (date, v1) -> timeStartSelectTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd")))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("成立日期")
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootRl)
                        .setDate(Calendar.getInstance())
                        .setRangDate(null, Calendar.getInstance())
                        .build()
                        .show(v, true);
                break;
            case R.id.term_start_time_tv:
                // Same bounds as the founding date: the term start cannot lie after today.
                new TimePickerBuilder(mContext, (date, v14) -> termStartTimeTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd")))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("开始时间")
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootRl)
                        .setDate(Calendar.getInstance())
                        .setRangDate(null, Calendar.getInstance())
                        .build()
                        .show(v, true);
                break;
            case R.id.term_end_time_tv:
                // The selectable range starts at today, so a past end date cannot be picked. A
                // term with no end is expressed through termRb instead.
                new TimePickerBuilder(mContext, (date, v15) -> termEndTimeTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd")))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("结束时间")
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootRl)
                        .setDate(Calendar.getInstance())
                        .setRangDate(Calendar.getInstance(), null)
                        .build()
                        .show(v, true);
                break;
            case R.id.up_load_business_tv:
                // Goes through the permission flow first; the upload dialog opens only from the
                // permission callback.
                handleUploadClick();
                break;
            case R.id.view_legal:
                // Opens the legal-person editor with mLegalPerson (null when none exists yet) and
                // the view flag. A person is taken back only when a result carrying
                // KEY_EDIT_HEAD_RESULT reaches onActivityResult.
                EditHeadPersonActivity.jumpTo(this,
                        "法定代表人",
                        3,
                        mLegalPerson,
                        isLook);
                break;
            case R.id.view_update_legal:
                // Shows the changed legal person. onActivityResult only ever replaces
                // mLegalPerson, so nothing from this screen is stored back.
                EditHeadPersonActivity.jumpTo(this,
                        "法定代表人",
                        3,
                        mUpdateLegalPerson,
                        isLook);
                break;
        }
    }

    /**
     * Validates the form and builds the record to submit, or shows a centred toast and returns
     * null at the first missing item. Checks run in this order: company name, legal person, their
     * ID attachment, the person's own fields, capital amount and currency, founding date, term
     * start, term end unless long-term, economic type, then address and detail. Callers must treat
     * null as a failed check.
     */
    public IndividualBroker getInfo() {
        IndividualBroker individualBroker = new IndividualBroker();

        // titleName and newNo are not validated and are sent as typed.
        String titleName = textContentTv.getText().toString().trim();
        String companyName = companyInputEt.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToastInCenter("请完善营业执照单位名称");
            return null;
        }
        if (mLegalPerson == null) {
            ToastUtils.showToastInCenter("请完善营业执照法定代表人信息");
            return null;
        }

        if (mLegalPerson.getAttachDTO() == null) {
            ToastUtils.showToastInCenter("请完善营业执照法定代表人身份证件");
            return null;
        }

        // Whether the person's fields count as empty is decided inside HeadPersonBean; the toast
        // is the same one shown for a missing person.
        if (mLegalPerson.isLegalParamsEmpty()) {
            ToastUtils.showToastInCenter("请完善营业执照法定代表人信息");
            return null;
        }

        String newNo = inputNewEt.getText().toString().trim();
        String registeredCapital = numberInputEt.getText().toString().trim();
        // Both parts are required: an amount with no currency picked, or a currency with no
        // amount, is rejected.
        if (TextUtils.isEmpty(registeredCapital) || TextUtils.isEmpty(fundBz)) {
            ToastUtils.showToastInCenter("请完善营业执照注册资本类型以及金额");
            return null;
        }
        // The region is read from the shown text, which the picker and the parseDetailInfo methods
        // set.
        String address = addressSelectTv.getText().toString();
        String addressInput = addressInputEt.getText().toString().trim();
        String startTimeInput = timeStartSelectTv.getText().toString().trim();
        if (TextUtils.isEmpty(startTimeInput)) {
            ToastUtils.showToastInCenter("请完善营业执照成立日期");
            return null;
        }

        String statTime = termStartTimeTv.getText().toString().trim();
        if (TextUtils.isEmpty(statTime)) {
            ToastUtils.showToastInCenter("请完善营业执照营业期限");
            return null;
        }

        String endTime = termEndTimeTv.getText().toString().trim();
        // Example: termRb ticked with an empty end passes, while termRb unticked with an empty end
        // shows the term toast.
        if (!termRb.isChecked() && TextUtils.isEmpty(endTime)) {
            ToastUtils.showToastInCenter("请完善营业执照营业期限");
            return null;
        }

        if (TextUtils.isEmpty(economicType)){
            ToastUtils.showToastInCenter("请完善营业执照经济类型");
            return null;
        }

        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(addressInput)) {
            ToastUtils.showToastInCenter("请完善营业执照住所和详细信息");
            return null;
        }
        // The list is emptied and rebuilt on each call, so repeated submits do not stack
        // attachments. The order is the licence image first when present, then the legal person's
        // ID attachment, which the checks above have already required.
        if (fileDataList == null) {
            fileDataList = new ArrayList<>();
        }
        fileDataList.clear();
        if (fileData != null) {
            fileDataList.add(fileData);
        }

        if (mLegalPerson != null && mLegalPerson.getAttachDTO() != null) {
            fileDataList.add(mLegalPerson.getAttachDTO());
        }

        individualBroker.setBusinessMainAttachDTOList(fileDataList);
        // In change mode the values go into a BusinessPerformanceChangeDTO as new values;
        // otherwise they are set directly on the broker. Both branches carry the same fields, and
        // both send a long-term term as an empty end date.
        if (isChange) {
            BusinessPerformanceChangeDTO businessPerformanceChangeDTO = new BusinessPerformanceChangeDTO();
            businessPerformanceChangeDTO.setNewCompName(companyName);
            businessPerformanceChangeDTO.setNewCompCredentialsCode(titleName);
            businessPerformanceChangeDTO.setNewCompSocialCode(newNo);
            businessPerformanceChangeDTO.setNewRegFund(registeredCapital);
            businessPerformanceChangeDTO.setNewRegAddress(address);
            businessPerformanceChangeDTO.setNewRegAddressDetail(addressInput);
            businessPerformanceChangeDTO.setNewDistrictCode(districtCode);
            businessPerformanceChangeDTO.setNewIncorporationDate(startTimeInput);
            businessPerformanceChangeDTO.setNewEconomicType(economicType);
            businessPerformanceChangeDTO.setNewEconomicTypeOther(economicTypeOther);
            businessPerformanceChangeDTO.setNewFundBz(fundBz);
            businessPerformanceChangeDTO.setNewCredentialsValidityStart(statTime);
            if (mLegalPerson != null) {
                businessPerformanceChangeDTO.setNewLegalName(mLegalPerson.getName());
                businessPerformanceChangeDTO.setNewLegalCredentialsType(mLegalPerson.getCredentialsType());
                businessPerformanceChangeDTO.setNewLegalCredentialsCode(mLegalPerson.getCredentialsCode());
                businessPerformanceChangeDTO.setNewLegalMobile(mLegalPerson.getPhone());
                businessPerformanceChangeDTO.setNewLegalTel(mLegalPerson.getTelephone());
            }
            if (termRb.isChecked()) {
                businessPerformanceChangeDTO.setNewCredentialsValidityEnd("");
            } else {
                businessPerformanceChangeDTO.setNewCredentialsValidityEnd(endTime);
            }
            individualBroker.setBusinessPerformanceChangeDTO(businessPerformanceChangeDTO);
        } else {
            individualBroker.setCompName(companyName);
            individualBroker.setCompCredentialsCode(titleName);
            individualBroker.setCompSocialCode(newNo);
            individualBroker.setRegFund(registeredCapital);
            individualBroker.setRegAddress(address);
            individualBroker.setRegAddressDetail(addressInput);
            individualBroker.setDistrictCode(districtCode);
            individualBroker.setIncorporationDate(startTimeInput);
            individualBroker.setEconomicType(economicType);
            individualBroker.setEconomicTypeOther(economicTypeOther);
            individualBroker.setFundBz(fundBz);
            individualBroker.setCredentialsValidityStart(statTime);
            if (termRb.isChecked()) {
                individualBroker.setCredentialsValidityEnd("");
            } else {
                individualBroker.setCredentialsValidityEnd(endTime);
            }

            if (mLegalPerson != null) {
                individualBroker.setLegalName(mLegalPerson.getName());
                individualBroker.setLegalCredentialsType(mLegalPerson.getCredentialsType());
                individualBroker.setLegalCredentialsCode(mLegalPerson.getCredentialsCode());
                individualBroker.setLegalMobile(mLegalPerson.getPhone());
                individualBroker.setLegalTel(mLegalPerson.getTelephone());
            }
        }


        return individualBroker;
    }

    /**
     * 资本类型列表
     */
    private List<JsonBean> jsonBeanList1;
    /**
     * 经济类型列表
     */
    private List<JsonBean> jsonBeanList2;
    /**
     * Parallel region lists built by initAddress: itemOptionList2.get(i) holds the city names of
     * province i, and itemOptionList3.get(i).get(c) holds the areas of city c in that province.
     */
    private List<Province> itemOptionList1;
    private List<List<String>> itemOptionList2;
    private List<List<List<Area>>> itemOptionList3;
    private OptionsPickerView<JsonBean> optionsPickerView1;
    private OptionsPickerView<JsonBean> optionsPickerView2;
    /**
     * Region picker; its generic type is left open because it takes three differently typed lists.
     */
    private OptionsPickerView optionsPickerView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled picker or editor leaves the form as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FILE_IMAGE:
                    handleUpload(data);
                    break;
                // Replaces mLegalPerson, including whatever ID attachment the returned person
                // carries, and refreshes the shown name. Results without that extra are ignored.
                case 10043:
                    if (data != null && data.hasExtra("KEY_EDIT_HEAD_RESULT")) {
                        mLegalPerson = (HeadPersonBean) data.getSerializableExtra("KEY_EDIT_HEAD_RESULT");
                        legalContentTv.setText(mLegalPerson.getName());
                    }
                    break;
            }
        }
    }

    /**
     * An empty or null pick does nothing. Otherwise only the first item is uploaded, which matches
     * the one-image limit set in initDialog.
     */
    private void handleUpload(@Nullable Intent data) {
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
        if (localMedia == null || localMedia.isEmpty())
            return;
        // The path comes from FileUtil.getAndroidQPath and is passed to the presenter with an
        // empty first argument.
        mPresenter.uploadFile("", FileUtil.getAndroidQPath(localMedia.get(0)), mContext);
    }

    /**
     * Created once in initDialog and shown only after the permission check passes.
     */
    private DialogUpload dialogUpload;

    int type;

    /**
     * Last picked or loaded region text and its area code; getInfo sends districtCode as the
     * district code.
     */
    private String address;
    private String districtCode;
    /**
     * 经济类型
     */
    private String economicType;
    /**
     * 经济类型including其它相关信息
     */
    private String economicTypeOther;

    /**
     * 资本类型
     */
    private String fundBz;

    /**
     * Attachment list that getInfo clears and refills on each call.
     */
    List<FileData> fileDataList;

    /**
     * Fills the form from a saved record. The legal person is rebuilt from the record's fields, so
     * any earlier mLegalPerson and its attachment are replaced. companyInfo is created only when
     * none was passed, and then holds just the credentials code.
     */
    public void parseDetailInfo(IndividualBroker individualBroker) {
        if (individualBroker == null)
            return;
        if (companyInfo == null) {
            companyInfo = new CompanyInfo();
            companyInfo.setCompCredentialsCode(individualBroker.getCompCredentialsCode());
        }

        // The second block's download link is hidden in view mode.
        updateDownLoadTv.setVisibility(isLook ? View.GONE : View.VISIBLE);

        mLegalPerson = new HeadPersonBean();
        mLegalPerson.setName(individualBroker.getLegalName());
        mLegalPerson.setPhone(individualBroker.getLegalMobile());
        mLegalPerson.setTelephone(individualBroker.getLegalTel());
        mLegalPerson.setCredentialsType(individualBroker.getLegalCredentialsType());
        mLegalPerson.setCredentialsCode(individualBroker.getLegalCredentialsCode());
        legalContentTv.setText(mLegalPerson.getName());
        textContentTv.setText(individualBroker.getCompCredentialsCode());
        companyInputEt.setText(individualBroker.getCompName());
        inputNewEt.setText(individualBroker.getCompSocialCode());
        String regFund = individualBroker.getRegFund();
        // The stored amount is passed through DirectReportManager.removeZeros before it is shown.
        regFund = DirectReportManager.removeZeros(regFund);
        numberInputEt.setText(regFund);
        timeStartSelectTv.setText(individualBroker.getIncorporationDate());
        termStartTimeTv.setText(individualBroker.getCredentialsValidityStart());

        // 无终止日期时视为长期
        String end = individualBroker.getCredentialsValidityEnd();
        // An empty end date means a long-term licence, so the checkbox is ticked instead of
        // filling the end field.
        if (StringUtils.isEmpty(end)) {
            termRb.setChecked(true);
        } else {
            termEndTimeTv.setText(end);
        }

        address = individualBroker.getRegAddress();
        districtCode = individualBroker.getDistrictCode();

        addressSelectTv.setText(address);
        addressInputEt.setText(individualBroker.getRegAddressDetail());
        List<FileData> dataList;
        // The business attachment list is used whenever it is non-null, even if it is empty. The
        // common list is used only when the business list is null.
        if (individualBroker.getBusinessMainAttachDTOList() == null) {
            dataList = individualBroker.getCommonMainAttachDTOList();
        } else {
            dataList = individualBroker.getBusinessMainAttachDTOList();
        }
        if (dataList != null && !dataList.isEmpty()) {
            FileData data;
            // Attachments are matched by id: the licence image becomes fileData and is shown, the
            // legal ID is attached to the new mLegalPerson, and others are skipped. If an id
            // appears twice, the later entry wins.
            for (int i = 0; i < dataList.size(); i++) {
                data = dataList.get(i);
                if (ATTACH_ID_LICENSE.equals(data.getAttachId())) {
                    fileData = data;
                    tvImgName.setText(data.getAttachName());
                    Glide.with(mContext)
                            .load(data.getAttach())
                            .error(R.mipmap.icon_empty)
                            .into(ivImg);
                } else if (ATTACH_ID_LEGAL.equals(data.getAttachId())) {
                    if (mLegalPerson != null) {
                        mLegalPerson.setAttachDTO(data);
                    }
                }
            }
        }

        // The currency is restored only when the record's fundBz matches an id in jsonBeanList1;
        // otherwise fundBz and both labels keep their previous values.
        if (jsonBeanList1 != null && !jsonBeanList1.isEmpty()) {
            for (JsonBean bean : jsonBeanList1) {
                if (StringUtils.equals(bean.getId(), individualBroker.getFundBz())) {
                    fundBz = bean.getId();
                    capitalTypeSelectTv.setText(bean.getTitle());
                    numberTypeTv.setText("001".equals(fundBz) ? "万元" : bean.getTitle());
                    break;
                }
            }
        }

        // The label text comes from DictionaryManager, built from the economic type id and the
        // other value, which is normalised to "".
        economicType = individualBroker.getEconomicType();
        economicTypeOther = TextUtils.isEmpty(individualBroker.getEconomicTypeOther()) ? "" : individualBroker.getEconomicTypeOther();
        economicTypeSelectTv.setText(DictionaryManager.getInstance().getEconomicType(economicType, economicTypeOther));

    }

    /**
     * Fills the main block from a change record. In view mode it shows the old values; when
     * editing it shows the new values if the change DTO says a change exists, and the old ones
     * otherwise.
     */
    private void parseDetailInfo(BusinessChange individualBroker) {
        if (individualBroker == null)
            return;

        OldBusinessPerformanceChangeDTO old;
        if (individualBroker.isLook()) {
            old = individualBroker.getOldBusinessPerformanceChangeDTO();
        } else {
            if (individualBroker.getBusinessPerformanceChangeDTO() != null
                    && individualBroker.getBusinessPerformanceChangeDTO().isChange()) {
                old = individualBroker.getNewBusinessPerformanceChangeDTO();
            } else {
                old = individualBroker.getOldBusinessPerformanceChangeDTO();
            }
        }


        // Uses the record's own view flag rather than the isLook field.
        updateDownLoadTv.setVisibility(individualBroker.isLook() ? View.GONE : View.VISIBLE);

        if (companyInfo == null) {
            companyInfo = new CompanyInfo();
            companyInfo.setCompCredentialsCode(old.getCompCredentialsCode());
        }

        mLegalPerson = new HeadPersonBean();
        mLegalPerson.setName(old.getLegalName());
        mLegalPerson.setPhone(old.getLegalMobile());
        mLegalPerson.setTelephone(old.getLegalTel());
        mLegalPerson.setCredentialsType(old.getLegalCredentialsType());
        mLegalPerson.setCredentialsCode(old.getLegalCredentialsCode());
        legalContentTv.setText(mLegalPerson.getName());
        // From here on, every field is filled from the chosen DTO in the same way as
        // parseDetailInfo does with a plain record.
        textContentTv.setText(old.getCompCredentialsCode());
        companyInputEt.setText(old.getCompName());
        inputNewEt.setText(old.getCompSocialCode());
        String regFund = old.getRegFund();
        regFund = DirectReportManager.removeZeros(regFund);
        numberInputEt.setText(regFund);
        timeStartSelectTv.setText(old.getIncorporationDate());
        termStartTimeTv.setText(old.getCredentialsValidityStart());

        // 无终止日期时视为长期
        String end = old.getCredentialsValidityEnd();
        if (StringUtils.isEmpty(end)) {
            termRb.setChecked(true);
        } else {
            termEndTimeTv.setText(end);
        }

        address = old.getRegAddress();
        districtCode = old.getDistrictCode();

        addressSelectTv.setText(address);
        addressInputEt.setText(old.getRegAddressDetail());
        // When viewing, attachments come from the common main DTO (null when that DTO is absent).
        // When editing, they come from MarketManager.getFileDataListByChangeIgnore applied to the
        // business list.
        List<FileData> dataList = individualBroker.isLook()
                ? (individualBroker.getCommonMainDTO() == null ? null : individualBroker.getCommonMainDTO().getCommonMainAttachDTOList())
                : MarketManager.getFileDataListByChangeIgnore(individualBroker.getBusinessMainAttachDTOList(), true);
        if (dataList != null && !dataList.isEmpty()) {
            FileData data;
            for (int i = 0; i < dataList.size(); i++) {
                data = dataList.get(i);
                if (ATTACH_ID_LICENSE.equals(data.getAttachId())) {
                    fileData = data;
                    tvImgName.setText(data.getAttachName());
                    Glide.with(mContext)
                            .load(data.getAttach())
                            .error(R.mipmap.icon_empty)
                            .into(ivImg);
                } else if (ATTACH_ID_LEGAL.equals(data.getAttachId())) {
                    if (mLegalPerson != null) {
                        mLegalPerson.setAttachDTO(data);
                    }
                }
            }
        }

        // Same currency lookup as parseDetailInfo, keyed on the chosen DTO's fundBz.
        if (jsonBeanList1 != null && !jsonBeanList1.isEmpty()) {
            for (JsonBean bean : jsonBeanList1) {
                if (StringUtils.equals(bean.getId(), old.getFundBz())) {
                    fundBz = bean.getId();
                    capitalTypeSelectTv.setText(bean.getTitle());
                    numberTypeTv.setText("001".equals(fundBz) ? "万元" : bean.getTitle());
                    break;
                }
            }
        }

        economicType = old.getEconomicType();
        economicTypeOther = TextUtils.isEmpty(old.getEconomicTypeOther()) ? "" : old.getEconomicTypeOther();
        economicTypeSelectTv.setText(DictionaryManager.getInstance().getEconomicType(economicType, economicTypeOther));

    }


    /**
     * Entry point for change records. isChange makes getInfo build a change DTO, isLook locks the
     * form, and changeId is kept. The main block is filled first; only in view mode is the second
     * block shown and filled with the new values.
     */
    public void parseUpdateDetailInfo(BusinessChange individualBroker) {
        isChange = true;
        isLook = individualBroker.isLook();
        changeId = individualBroker.getChangeId();
        parseDetailInfo(individualBroker);
        if (isLook) {
            updateLl.setVisibility(View.VISIBLE);

            OldBusinessPerformanceChangeDTO changeDTO
                    = individualBroker.getNewBusinessPerformanceChangeDTO();
            // updateLl is made visible before this check, so a record without new values shows the
            // second block unfilled.
            if (changeDTO == null)
                return;

            mUpdateLegalPerson = new HeadPersonBean();
            mUpdateLegalPerson.setName(changeDTO.getLegalName());
            mUpdateLegalPerson.setPhone(changeDTO.getLegalMobile());
            mUpdateLegalPerson.setTelephone(changeDTO.getLegalTel());
            mUpdateLegalPerson.setCredentialsType(changeDTO.getLegalCredentialsType());
            mUpdateLegalPerson.setCredentialsCode(changeDTO.getLegalCredentialsCode());
            updateLegalContentTv.setText(mUpdateLegalPerson.getName());
            updateTextContentTv.setText(changeDTO.getCompCredentialsCode());
            updateCompanyInputEt.setText(changeDTO.getCompName());
            updateInputNewEt.setText(changeDTO.getCompSocialCode());
            String regFund = changeDTO.getRegFund();
            regFund = DirectReportManager.removeZeros(regFund);
            updateNumberInputEt.setText(regFund);
            updateTimeStartSelectTv.setText(changeDTO.getIncorporationDate());
            updateTermStartTimeTv.setText(changeDTO.getCredentialsValidityStart());

            // 无终止日期时视为长期
            String end = changeDTO.getCredentialsValidityEnd();
            if (StringUtils.isEmpty(end)) {
                updateTermRb.setChecked(true);
            } else {
                updateTermEndTimeTv.setText(end);
            }

            updatedAddressSelectTv.setText(changeDTO.getRegAddress());
            updateAddressInputEt.setText(changeDTO.getRegAddressDetail());

            // The filtered business attachments feed the second block. Only its image view and the
            // changed legal person's ID are updated, and fileData is left unchanged.
            List<FileData> dataList = MarketManager.getFileDataListByChangeIgnore(individualBroker.getBusinessMainAttachDTOList(), true);
            if (dataList != null && !dataList.isEmpty()) {
                FileData data;
                for (int i = 0; i < dataList.size(); i++) {
                    data = dataList.get(i);
                    if (ATTACH_ID_LICENSE.equals(data.getAttachId())) {
                        updateTvImgName.setText(data.getAttachName());
                        Glide.with(mContext)
                                .load(data.getAttach())
                                .error(R.mipmap.icon_empty)
                                .into(updateIvImg);
                    } else if (ATTACH_ID_LEGAL.equals(data.getAttachId())) {
                        if (mUpdateLegalPerson != null) {
                            mUpdateLegalPerson.setAttachDTO(data);
                        }
                    }
                }
            }

            // Labels only: this currency id is not stored in fundBz, so getInfo still uses the
            // main block's currency.
            if (jsonBeanList1 != null && !jsonBeanList1.isEmpty()) {
                for (JsonBean bean : jsonBeanList1) {
                    if (StringUtils.equals(bean.getId(), changeDTO.getFundBz())) {
                        updateCapitalTypeSelectTv.setText(bean.getTitle());
                        updateNumberTypeTv.setText("001".equals(bean.getId()) ? "万元" : bean.getTitle());
                        break;
                    }
                }
            }
            updateEconomicTypeSelectTv.setText(DictionaryManager.getInstance().getEconomicType(changeDTO.getEconomicType(), changeDTO.getEconomicTypeOther()));
        }
    }

    /**
     * The indices line up across all three lists, so the picker's three positions always refer to
     * the same province and city. A province with no cities still gets empty entries, which keeps
     * later provinces at their positions.
     */
    private void initAddress() {
        itemOptionList1 = ToolUtils.getProvinceList(mContext);
        itemOptionList2 = new ArrayList<>();
        itemOptionList3 = new ArrayList<>();

        //遍历省份
        for (int i = 0; i < itemOptionList1.size(); i++) {

            //遍历该省份的所有城市
            List<City> cityList = itemOptionList1.get(i).getCity();
            List<String> options2Items_01 = new ArrayList<>();
            List<List<Area>> options3Items_01 = new ArrayList<>();
            for (int c = 0; c < cityList.size(); c++) {
                //该城市的所有地区列表
                City city = cityList.get(c);
                options2Items_01.add(city.getName());
                options3Items_01.add(city.getArea());
            }
            itemOptionList2.add(options2Items_01);
            itemOptionList3.add(options3Items_01);
        }
    }

    /**
     * Camera and both storage permissions are requested together as one combined result.
     */
    private void handleUploadClick() {
        requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Guarded so the dialog is built only once per fragment instance.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(getContext(), new DialogUpload.OnDialogListener() {
                // Choosing a file only closes the dialog; no file picker is started.
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                }

                // Picks exactly one image (minimum and maximum are both 1) and returns it under
                // REQUEST_FILE_IMAGE.
                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    PictureSelectorUtil.selectImage(mContext,
                                    PictureSelector.create(getActivity()),
                                    PictureMimeType.ofImage(),
                                    2,
                                    null)
                            .minSelectNum(1)
                            .maxSelectNum(1)
                            .forResult(REQUEST_FILE_IMAGE);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                }
            }, true);
        }
    }

    /**
     * Shows the purpose dialog when needed, then asks for all permissions as one result. If they
     * are granted and the camera is usable, the upload dialog opens. A denial that still allows
     * asking again shows a toast. Every other case, including granted with an unusable camera,
     * opens a dialog offering the app settings.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permission) {
        PermissionPurposeDialog.showIfNeeded(mContext, permission, PermissionPurposeTexts.cameraAndStorage(),
                () -> new RxPermissions(BusinessLicenseInfoFragment.this)
                        .requestEachCombined(permission)
                        .subscribe(permission1 -> {
                            if (permission1.granted && ToolUtils.isCameraCanUse()) {
                                // 用户已经同意该权限
                                dialogUpload.show();
                            } else if (permission1.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext)
                                        , StringUtils.getString(R.string.dialog_photo_and_storage_permission)
                                        , "否"
                                        , "是")
                                        .show();
                            }
                        }));
    }

    /**
     * The uploaded file is tagged with the licence attachment id and takes mmAttachId from the
     * file it replaces. It then becomes fileData, which getInfo puts first in the attachment list.
     */
    @Override
    public void uploadSuccess(FileData fileData) {
        fileData.setAttachId(ATTACH_ID_LICENSE);
        if (this.fileData != null) {
            fileData.setMmAttachId(this.fileData.getMmAttachId());
        }
        this.fileData = fileData;
        tvImgName.setText(this.fileData.getAttachName());
        Glide.with(mContext)
                .load(this.fileData.getAttach())
                .error(R.mipmap.icon_empty)
                .into(ivImg);
        ToastUtils.showToastViewInCenter("上传成功");
    }

    /**
     * The loading and empty-state callbacks of the view contract do nothing in this form.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void showNetError() {

    }
}
