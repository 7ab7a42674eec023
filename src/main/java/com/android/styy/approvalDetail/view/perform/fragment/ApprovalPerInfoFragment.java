/*
 * Shows one read-only section of an approval record as a RecyclerView list of labelled rows, with
 * the section chosen by an integer mode. The factory methods store the mode in the fragment
 * arguments, and in change mode also a flag and a response bean. initEvent reads them back, builds
 * that mode's row skeleton and binds it to ApprovalInfoAdapter. bindPerMarketData then fills each
 * text row (type 1) from the bean by key, gives each attachment row (type 2) its matching file,
 * removes rows that do not apply and refreshes the adapter. The builders, the binder and the
 * adapter all work on the one list, mBaseList, so rows must exist before binding, and binding
 * before initEvent does nothing.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.adapter.ApprovalInfoAdapter;
import com.android.styy.approvalDetail.manager.MarketManager;
import com.android.styy.approvalDetail.manager.ScriptTypeManager;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.utils.StringUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that renders one section of an approval bean as rows, using the mode constants below to
 * pick the section.
 */
public class ApprovalPerInfoFragment extends MvpBaseFragment {

    /**
     * Attachment IDs. An attachment row's key is one of these, and bindPerMarketData gives it the
     * FileData whose getAttachId() equals that key. One ID can back rows in several modes: the
     * legal license ID is used in both MODEL_BASE and MODEL_HANDLER_PERSON.
     */
    protected static final String ATTACH_ID_BUSINESS_LICENSE = "100";

    protected static final String ATTACH_ID_LEGAL_LICENSE = "380";

    protected static final String ATTACH_ID_CHARGE_LICENSE = "8303fd2bf28b4842981abd1ef261bcds";

    protected static final String ATTACH_ID_PROXY_EMPOWER = "110";

    protected static final String ATTACH_ID_PROXY_LICENSE = "700";


    /**
     * Attachment IDs used only by the material section.
     */
    protected static final String ATTACH_ID_MATERIAL_RECEIPT = "10028";

    protected static final String ATTACH_ID_MATERIAL_OTHER = "291381";
    /**
     * 组织形式
     */
    public static final int MODEL_AGENCY = 1;

    /**
     * 营业执照，关于营业执照的全部信息
     */
    public static final int MODEL_BUSINESS_LICENSE = 2;

    /**
     * 基础信息
     */
    public static final int MODEL_BASE = 3;

    /**
     * 经营信息
     */
    public static final int MODEL_INFO_LICENSE = 4;


    /**
     * 其他材料
     */
    public static final int MODEL_MATERIAL = 5;

    /**
     * 经办人信息
     */
    public static final int MODEL_HANDLER_PERSON = 6;

    /**
     * 注销信息
     */
    public static final int MODEL_CANCEL_BASE = 7;

    /**
     * 延期办理
     */
    public static final int MODEL_Continue_BASE = 8;


    /**
     * Row skeleton for the current mode. initEvent creates it, and bindPerMarketData fills and
     * prunes it in place. It is null until initEvent runs, so bindPerMarketData does nothing
     * before then.
     */
    protected List<ApprovalFormInfo> mBaseList;
    /**
     * Built over mBaseList, so it must be notified whenever that list is changed.
     */
    protected ApprovalInfoAdapter mApprovalInfoAdapter;

    /**
     * Must exist in the layout returned by attachLayoutRes, because initEvent binds the adapter to
     * it.
     */
    @BindView(R.id.base_info_rv)
    RecyclerView rvBaseInfo;

    /**
     * Selects which builder initBaseList runs, and any value outside the MODEL_ constants gives an
     * empty list. It is mirrored into the arguments under "currentMode".
     */
    protected int currentMode = MODEL_BASE;

    /**
     * Bean passed to newsInstanceChange. It is kept in the arguments as a Serializable so that
     * initEvent can reload it and bind it at once.
     */
    private ApprovalPerMarketResBean mChangeResBean;

    //是否是变更
    private boolean isChange = false;

    /**
     * Creates a fragment for the given mode with no data, so its rows keep only their titles until
     * bindPerMarketData is called. The empty Bundle is set first because the setters write into
     * getArguments(), which is null on a fragment that has no arguments.
     */
    public static ApprovalPerInfoFragment newsInstance(int borderType) {
        ApprovalPerInfoFragment fragment = new ApprovalPerInfoFragment();
        fragment.setArguments(new Bundle());
        fragment.setCurrentMode(borderType);
        return fragment;
    }

    /**
     * Creates a fragment in change mode. initEvent binds resBean itself, and the principal-person
     * rows are then read from the bean's own fields rather than from its
     * BusinessPerformerMarkerDTO.
     */
    public static ApprovalPerInfoFragment newsInstanceChange(int borderType, ApprovalPerMarketResBean resBean) {
        ApprovalPerInfoFragment fragment = new ApprovalPerInfoFragment();
        fragment.setArguments(new Bundle());
        fragment.setCurrentMode(borderType);
        fragment.setChange(true);
        fragment.setChangeResBean(resBean);
        return fragment;
    }

    /**
     * Sets the field and the argument together. The argument is what initEvent reads, so the mode
     * survives the framework recreating the fragment from its arguments. Needs arguments to be set
     * already, as both factories do.
     */
    protected void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
        getArguments().putInt("currentMode", currentMode);
    }

    /**
     * Stored under "isChange"; when the key is missing, initEvent reads false.
     */
    protected void setChange(boolean change) {
        isChange = change;
        getArguments().putBoolean("isChange", change);
    }

    /**
     * Stored in the Bundle as a Serializable. A null bean is stored as null and later makes
     * bindPerMarketData return early.
     */
    protected void setChangeResBean(ApprovalPerMarketResBean changeResBean) {
        mChangeResBean = changeResBean;
        getArguments().putSerializable("changeResBean", changeResBean);
    }

    /**
     * The order matters. State is restored from the arguments, the adapter is bound to the
     * still-empty list, the mode's rows are added, and only then is the change bean bound. When
     * the change flag is false, nothing is bound here.
     */
    @Override
    protected void initEvent() {
        // Falls back to MODEL_BASE when no mode was stored.
        currentMode = getArguments().getInt("currentMode", MODEL_BASE);
        isChange = getArguments().getBoolean("isChange");
        mChangeResBean = (ApprovalPerMarketResBean) getArguments().getSerializable("changeResBean");
        mBaseList = new ArrayList<>();
        // The adapter gets the same list object that the builders append to and the binder edits
        // later.
        mApprovalInfoAdapter = new ApprovalInfoAdapter(mBaseList);
        mApprovalInfoAdapter.bindToRecyclerView(rvBaseInfo);
        initBaseList();
        if (isChange) {
            bindPerMarketData(mChangeResBean);
        }
    }


    /**
     * Adds the rows for currentMode to mBaseList. The handler-person and cancel rows are built
     * inline, and the other modes use protected builders that a subclass can override. An unknown
     * mode adds nothing and leaves the list empty.
     */
    private void initBaseList() {
        switch (currentMode) {
            case MODEL_AGENCY:
                initModelAgencyList();
                break;
            case MODEL_BASE:
                initModelBaseList();
                break;
            case MODEL_BUSINESS_LICENSE:
                initModelBusinessLicense();
                break;

            case MODEL_INFO_LICENSE:
                initModelInfoLicense();
                break;
            case MODEL_MATERIAL:
                initModelMaterialList();
                break;
            case MODEL_HANDLER_PERSON:
                // This section holds all three possible ID attachment rows. After the loop,
                // bindPerMarketData removes either the legal one or the two proxy ones, depending
                // on the handler flag read from the proxyName row.
                mBaseList.add(new ApprovalFormInfo(1).setTitle("名称").setKey("proxyName"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("proxyCardCode"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("contactMobile"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("contactTel"));
                // Both ID rows carry the same title, so only their keys tell them apart when rows
                // are removed.
                mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证明").setKey(ATTACH_ID_LEGAL_LICENSE));
                mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证明").setKey(ATTACH_ID_PROXY_LICENSE));
                mBaseList.add(new ApprovalFormInfo(2).setTitle("授权书").setKey(ATTACH_ID_PROXY_EMPOWER));
                break;
            case MODEL_CANCEL_BASE:
                // In bindPerMarketData these four keys are copied from the bean as they are,
                // without the stringToNone step that most other keys get.
                mBaseList.add(new ApprovalFormInfo(1).setTitle("许可/备案证号").setKey("approvalNum"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("责任人").setKey("personLiable"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("mobilePhone"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("注销理由").setKey("reason"));
                break;
            case MODEL_Continue_BASE:
                initModelContinueList();
                break;
            default:
                break;
        }
    }


    /**
     * Both values are resolved through DictionaryManager lookups rather than shown raw.
     */
    protected void initModelAgencyList() {
        mBaseList.add(new ApprovalFormInfo(1).setTitle("组织形式").setKey("organizeType"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("资本构成").setKey("capitalType"));
    }


    /**
     * The 营业期限 row is keyed by the start date but is bound to a start~end range. The 住所 row joins
     * regAddress with regAddressDetail.
     */
    protected void initModelBusinessLicense() {
        mBaseList.add(new ApprovalFormInfo(1).setTitle("单位名称").setKey("compName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("社会统一信用代码").setKey("compCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证照信息").setKey("compSocialCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("注册资本").setKey("regFund"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("成立日期").setKey("incorporationDate"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("营业期限").setKey("credentialsValidityStart"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("经济类型").setKey("economicType"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("regAddress"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("营业执照").setKey(ATTACH_ID_BUSINESS_LICENSE));
    }


    /**
     * Holds five principal-person rows: four text rows and the charge ID attachment.
     * bindPerMarketData removes all five when no principal name is found.
     */
    protected void initModelBaseList() {
        mBaseList.add(new ApprovalFormInfo(1).setTitle("单位名称").setKey("compName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("法定代表人").setKey("legalName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("legalCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("legalMobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("legalTel"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证件").setKey(ATTACH_ID_LEGAL_LICENSE));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("主要负责人").setKey("chargeName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("chargeCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("chargeMobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("chargeTel"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证件").setKey(ATTACH_ID_CHARGE_LICENSE));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("busiAddress"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("详细地址").setKey("busiAddressDetail"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("电子邮件").setKey("compEmail"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("排演场地地址").setKey("busiRehearsalAddress"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("面积").setKey("busiArea"));
    }


    /**
     * Reuses the busiAddress and busiArea keys from the base section, so both sections show the
     * same bean values, with the area followed by 平方米.
     */
    protected void initModelInfoLicense() {
        mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("busiAddress"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("详细地址").setKey("busiAddressDetail"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("经营范围").setKey("busiScope"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("经营场所面积").setKey("busiArea"));

    }


    /**
     * Both rows are attachments and get their files only by attach ID.
     */
    protected void initModelMaterialList() {
        mBaseList.add(new ApprovalFormInfo(2).setTitle("投资信息报告回执").setKey(ATTACH_ID_MATERIAL_RECEIPT));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("其他").setKey(ATTACH_ID_MATERIAL_OTHER));
    }


    /**
     * The validity row is keyed by approvalBeginTime but is bound to a begin~end range.
     */
    protected void initModelContinueList() {
        mBaseList.add(new ApprovalFormInfo(1).setTitle("单位名称").setKey("compName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("busiAddress"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("详细地址").setKey("busiAddressDetail"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("许可/备案证号").setKey("approvalNum"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("许可/备案有效期").setKey("approvalBeginTime"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("营业执照").setKey(ATTACH_ID_BUSINESS_LICENSE));
    }


    /**
     * 绑定数据
     */
    public void bindPerMarketData(ApprovalPerMarketResBean resBean) {
        // Fills the rows from resBean in one pass and then prunes them. Returns with no change
        // when the bean is null or initEvent has not yet created the list. Text rows get values by
        // key, and a key with no case keeps its row as built. Attachment rows get file data.
        if (resBean == null || mBaseList == null) {
            return;
        }
        // Both flags are set only inside the loop, by the chargeName and proxyName rows, and are
        // read after it to choose which rows to remove. In a mode without those rows they stay
        // false.
        boolean marketPlacePerForm = false; //是否填写了主要负责人
        boolean isHandlerPerson = false; //是否是受委托人
        // The size is read once. This is sound because no row is removed inside the loop; removal
        // waits until after it.
        for (int i = 0, size = mBaseList.size(); i < size; i++) {
            ApprovalFormInfo baseInfo = mBaseList.get(i);
            if (baseInfo.getInfoType() == 1) {
                switch (baseInfo.getKey()) {
                    case "organizeType":
                        // The bean holds a code, and the shown value is the dictionary's name for
                        // it.
                        baseInfo.setValue(DictionaryManager.getInstance().getOrganizeType(resBean.getOrganizeType()));
                        break;
                    case "capitalType":
                        baseInfo.setValue(DictionaryManager.getInstance().getCapitalType(resBean.getCapitalType()));
                        break;
                    case "compName":
                        //单位名称
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getCompName()));
                        break;
                    case "compCredentialsCode":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getCompCredentialsCode()));
                        break;
                    case "compSocialCode":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getCompSocialCode()));
                        break;
                    case "regFund":
                        // Example: if the conversion yields "50", the row reads 50万元. If it yields
                        // empty text, no unit is added and the empty text goes to stringToNone.
                        StringBuilder fundStr = new StringBuilder();
                        fundStr.append(ScriptTypeManager.covertStrToIntData(resBean.getRegFund()));
                        if (fundStr.length() > 0) {
                            fundStr.append("万元");
                        }
                        baseInfo.setValue(StringUtils.stringToNone(fundStr.toString()));
                        break;
                    case "incorporationDate":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getIncorporationDate()));
                        break;
                    case "credentialsValidityStart":
                        // Start S with an empty end gives S~永久有效, and start S with end E gives
                        // S~E. An empty start yields empty text whatever the end is, because both
                        // appends are guarded by the length of the start.
                        StringBuilder dateStrBuild = new StringBuilder();
                        dateStrBuild.append(TextUtils.isEmpty(resBean.getCredentialsValidityStart()) ? "" : resBean.getCredentialsValidityStart());
                        if (dateStrBuild.length() > 0) {
                            dateStrBuild.append("~");
                        }
                        if (dateStrBuild.length() > 0) {
                            dateStrBuild.append(TextUtils.isEmpty(resBean.getCredentialsValidityEnd()) ? "永久有效" : resBean.getCredentialsValidityEnd());
                        }
                        baseInfo.setValue(StringUtils.stringToNone(dateStrBuild.toString()));
                        break;
                    case "economicType":
                        // The free-text "other" value is passed along with the code, so
                        // DictionaryManager can use it for the other-type case.
                        baseInfo.setValue(StringUtils.stringToNone(DictionaryManager.getInstance().getEconomicType(resBean.getEconomicType(), resBean.getEconomicTypeOther())));
                        break;
                    case "regAddress":
                        // The two parts are joined with no separator, so the detail follows the
                        // region text directly.
                        StringBuilder regAddressBuild = new StringBuilder();
                        regAddressBuild.append(TextUtils.isEmpty(resBean.getRegAddress()) ? "" : resBean.getRegAddress());
                        regAddressBuild.append(TextUtils.isEmpty(resBean.getRegAddressDetail()) ? "" : resBean.getRegAddressDetail());
                        baseInfo.setValue(StringUtils.stringToNone(regAddressBuild.toString()));
                        break;
                    case "legalName":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getLegalName()));
                        break;
                    case "legalCredentialsCode":
                        // Retitles the row with the license-type name for the legal person's
                        // credential type, replacing the default title 证件.
                        baseInfo.setTitle(DictionaryManager.getInstance().getLicenseType(resBean.getLegalCredentialsType())).setValue(StringUtils.stringToNone(resBean.getLegalCredentialsCode()));
                        break;
                    case "legalMobile":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getLegalMobile()));
                        break;
                    case "legalTel":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getLegalTel()));
                        break;
                    // Change mode reads the bean's own chargeName, and otherwise the nested
                    // BusinessPerformerMarkerDTO is read. A null DTO leaves the value unset and
                    // the flag false. The flag is true only for a non-empty name, so a blank name
                    // in MODEL_BASE removes all principal rows.
                    case "chargeName": {
                        if (isChange) {
                            baseInfo.setValue(StringUtils.stringToNone(resBean.getChargeName()));
                            marketPlacePerForm = !TextUtils.isEmpty(resBean.getChargeName());

                        } else {
                            if (resBean.getBusinessPerformerMarkerDTO() != null) {
                                baseInfo.setValue(StringUtils.stringToNone(resBean.getBusinessPerformerMarkerDTO().getChargeName()));
                                marketPlacePerForm = !TextUtils.isEmpty(resBean.getBusinessPerformerMarkerDTO().getChargeName());
                            }
                        }

                    }
                    break;
                    // Uses the same source choice as chargeName. The title becomes the
                    // license-type name for the chosen credential type.
                    case "chargeCredentialsCode": {
                        if (isChange) {
                            baseInfo.setTitle(DictionaryManager.getInstance().getLicenseType(resBean.getChargeCredentialsType()))
                                    .setValue(StringUtils.stringToNone(resBean.getChargeCredentialsCode()));
                        } else {
                            if (resBean.getBusinessPerformerMarkerDTO() != null) {
                                baseInfo.setTitle(DictionaryManager.getInstance().getLicenseType(resBean.getBusinessPerformerMarkerDTO().getChargeCredentialsType()))
                                        .setValue(StringUtils.stringToNone(resBean.getBusinessPerformerMarkerDTO().getChargeCredentialsCode()));
                            }
                        }
                    }
                    break;
                    // Uses the same change-or-DTO choice, and a null DTO leaves the value unset.
                    case "chargeMobile": {
                        if (isChange) {
                            baseInfo.setValue(StringUtils.stringToNone(resBean.getChargeMobile()));
                        } else {
                            if (resBean.getBusinessPerformerMarkerDTO() != null) {
                                baseInfo.setValue(StringUtils.stringToNone(resBean.getBusinessPerformerMarkerDTO().getChargeMobile()));
                            }
                        }
                    }
                    break;
                    case "chargeTel": {
                        if (isChange) {
                            baseInfo.setValue(StringUtils.stringToNone(resBean.getChargeTel()));
                        } else {
                            if (resBean.getBusinessPerformerMarkerDTO() != null) {
                                baseInfo.setValue(StringUtils.stringToNone(resBean.getBusinessPerformerMarkerDTO().getChargeTel()));
                            }
                        }
                    }
                    break;
                    case "busiAddress":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getBusiAddress()));
                        break;
                    case "busiAddressDetail":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getBusiAddressDetail()));
                        break;
                    case "compEmail":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getCompEmail()));
                        break;
                    case "busiRehearsalAddress":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getBusiRehearsalAddress()));
                        break;
                    case "busiArea":
                        // The unit is always appended and stringToNone is not applied, so an area
                        // that converts to empty text still shows 平方米 on its own.
                        baseInfo.setValue(ScriptTypeManager.covertStrToIntData(resBean.getBusiArea()) + "平方米");
                        break;
                    case "busiScope":
                        // MarketManager builds the scope text from the scope codes and the
                        // free-text other scope.
                        baseInfo.setValue(MarketManager.getBusinessScopeStr(resBean.getBusiScope(), resBean.getBusiScopeOther()));
                        break;
                    case "proxyName":
                        // Only the value "2" marks a delegated handler. Any other value, null
                        // included, titles the row 法定代表人. The flag chooses which ID attachments
                        // are removed after the loop.
                        isHandlerPerson = "2".equals(resBean.getHandlerFlag());
                        baseInfo.setTitle(isHandlerPerson ? "受委托人" : "法定代表人").setValue(resBean.getProxyName());
                        break;
                    case "proxyCardCode":
                        // Retitles the row with the card's license-type name; the code itself is
                        // copied as it is.
                        baseInfo.setTitle(DictionaryManager.getInstance().getLicenseType(resBean.getProxyCardType())).setValue(resBean.getProxyCardCode());
                        break;
                    case "contactMobile":
                        baseInfo.setValue(resBean.getContactMobile());
                        break;
                    case "contactTel":
                        baseInfo.setValue(resBean.getContactTel());
                        break;
                    case "approvalNum":
                        baseInfo.setValue(resBean.getApprovalNum());
                        break;
                    case "approvalBeginTime":
                        // Unlike the business-license period, this concatenates even when the
                        // begin time is empty. A missing begin is written as empty text, so an empty or
                        // null begin still produces text with the "~" separator.
                        baseInfo.setValue(StringUtils.stringToNone((TextUtils.isEmpty(resBean.getApprovalBeginTime()) ? "" : resBean.getApprovalBeginTime()) + "~" + (TextUtils.isEmpty(resBean.getApprovalEndTime()) ? "永久有效" : resBean.getApprovalEndTime())));
                        break;
                    case "personLiable":
                        baseInfo.setValue(resBean.getPersonLiable());
                        break;
                    case "mobilePhone":
                        baseInfo.setValue(resBean.getMobilePhone());
                        break;
                    case "reason":
                        baseInfo.setValue(resBean.getReason());
                        break;
                    case "applyName":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getApplyName()));
                        break;
                    case "birthDate":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getBrokerCode()));
                        break;
                    case "gender":
                        //性别
                        baseInfo.setValue(StringUtils.covertSexString(resBean.getGender()));
                        break;
                    case "presentAddress":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getPresentAddress()));
                        break;
                    case "nation":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getNation()));
                        break;
                    case "brokerCode":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getBrokerCode()));
                        break;
                    case "issuingTime":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getIssuingTime()));
                        break;
                    case "cardCode":
                        // Same retitling as proxyCardCode, driven by the card type.
                        baseInfo.setTitle(DictionaryManager.getInstance().getLicenseType(resBean.getCardType())).setValue(resBean.getCardCode());
                        break;
                    case "mobile":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getMobile()));
                        break;
                    case "artName":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getArtName()));
                        break;
                    case "artType":
                        // Shows the dictionary name for the art type code.
                        baseInfo.setValue(DictionaryManager.getInstance().getArtType(resBean.getArtType()));
                        break;
                    case "schoolName":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getSchoolName()));
                        break;
                    case "schoolCategory":
                        // The education category goes through the dictionary before stringToNone.
                        baseInfo.setValue(StringUtils.stringToNone(DictionaryManager.getInstance().getEducationType(resBean.getSchoolCategory())));
                        break;
                    case "education":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getEducation()));
                        break;
                    case "mailingAddress":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getMailingAddress()));
                        break;
                    case "jobField":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getJobField()));
                        break;
                    case "jobLevel":
                        baseInfo.setValue(StringUtils.stringToNone(resBean.getJobLevel()));
                        break;
                    case "actorType":
                        // The actor type code goes through the dictionary before stringToNone.
                        baseInfo.setValue(StringUtils.stringToNone(DictionaryManager.getInstance().getActorType(resBean.getActorType())));
                        break;
                }
            } else if (baseInfo.getInfoType() == 2) {
                // Each attachment row scans the whole attach list without stopping, so when two
                // files share the row's ID the later one wins. With no match, or with a null or
                // empty list, the row keeps the file data it already had.
                if (resBean.getBusinessMainAttachDTOList() != null && resBean.getBusinessMainAttachDTOList().size() > 0) {
                    for (int attachI = 0; attachI < resBean.getBusinessMainAttachDTOList().size(); attachI++) {
                        FileData fileData = resBean.getBusinessMainAttachDTOList().get(attachI);
                        if (TextUtils.equals(baseInfo.getKey(), fileData.getAttachId())) {
                            baseInfo.setFileData(fileData);
                        }
                    }
                }
            }

        }

        // In the base section, the principal rows are dropped when no principal name was found,
        // including the charge ID attachment, which is keyed by its attach ID.
        if (currentMode == MODEL_BASE && !marketPlacePerForm) {
            List<String> removeKeyList = new ArrayList<>();
            removeKeyList.add("chargeName");
            removeKeyList.add("chargeCredentialsCode");
            removeKeyList.add("chargeMobile");
            removeKeyList.add("chargeTel");
            removeKeyList.add(ATTACH_ID_CHARGE_LICENSE);
            removeBaseInfo(removeKeyList);
        }

        // Keeps only the ID attachments that match who handles the case. A delegate keeps the
        // proxy license and the authorization and loses the legal license. Anyone else keeps the
        // legal license only.
        if (currentMode == MODEL_HANDLER_PERSON) {
            List<String> removeKeyList = new ArrayList<>();
            if (!isHandlerPerson) {
                removeKeyList.add(ATTACH_ID_PROXY_LICENSE);
                removeKeyList.add(ATTACH_ID_PROXY_EMPOWER);
            } else {
                removeKeyList.add(ATTACH_ID_LEGAL_LICENSE);
            }
            removeBaseInfo(removeKeyList);

        }


        // Needed because rows were changed and removed in place in the list the adapter was built
        // with.
        mApprovalInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Removes every row whose key is in removeKeyList, matching text keys and attach IDs alike. It
     * walks from the end so that a removal does not shift rows not yet visited. Does nothing for a
     * null or empty row list or a null key list.
     */
    protected void removeBaseInfo(List<String> removeKeyList) {
        if (mBaseList != null && mBaseList.size() > 0 && removeKeyList != null) {
            for (int i = mBaseList.size() - 1; i >= 0; i--) {
                ApprovalFormInfo baseInfo = mBaseList.get(i);
                if (removeKeyList.contains(baseInfo.getKey())) {
                    mBaseList.remove(baseInfo);
                }
            }
        }
    }

    /**
     * Left empty: this fragment loads nothing itself, so there is no empty state to show.
     */
    @Override
    public void ShowNoData() {

    }

    /**
     * The layout must contain base_info_rv for the bound RecyclerView.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    /**
     * No network fetch is made; data arrives through bindPerMarketData or the change arguments.
     */
    @Override
    protected void getDataForNet(boolean isFirst) {

    }

    /**
     * Empty, since no loading is started here.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Returns no presenter; the fragment runs without one.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    /**
     * Empty, since no loading is started here.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Empty, since no network request is made that could fail.
     */
    @Override
    public void showNetError() {

    }
}
