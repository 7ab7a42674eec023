/*
 * Shows one read-only section of an approval record as a RecyclerView list of label and value
 * rows, and the mode chosen at creation decides which rows exist. A factory stores the mode in the
 * arguments bundle, and the change variant also stores a response bean there. initEvent reads
 * these back, builds the rows through initBaseList, binds them to the adapter and, in change mode,
 * fills them at once. bindPerMarketData fills text rows by key and attaches files to attachment
 * rows whose key equals a file's attach id. It then drops rows that do not apply and refreshes the
 * adapter once.
 */
package com.android.styy.approvalDetail.view.perform;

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
 * @desc 单位信息Fragment
 */
public class ApprovalPerInfoFragment extends MvpBaseFragment {

    /**
     * Filled by ApprovalPerInfoFragment_ViewBinding from R.id.base_info_rv; it must be bound
     * before initEvent, which attaches the adapter to it.
     */
    @BindView(R.id.base_info_rv)
    RecyclerView rvBaseInfo;

    /**
     * 代理模板
     */
    public static final int MODEL_AGENCY          = 1;

    /**
     * 营业执照模板
     */
    public static final int MODEL_BUSINESS_LICENSE = 2;

    /**
     * 基础信息模板
     */
    public static final int MODEL_BASE            = 3;

    /**
     * 经营信息模板
     */
    public static final int MODEL_INFO_LICENSE    = 4;

    /**
     * 投资信息报告模板
     */
    public static final int MODEL_MATERIAL        = 5;

    /**
     * 受托人信息模板
     */
    public static final int MODEL_HANDLER_PERSON        = 6;

    /**
     * 注销信息模版
     */
    public static final int MODEL_CANCEL_BASE        = 7;

    /**
     * 延续信息模版
     */
    public static final int MODEL_Continue_BASE        = 8;


    /**
     * Picks the row set built in initBaseList. initEvent overwrites it from the arguments bundle
     * and falls back to MODEL_BASE when the key is absent. A value outside 1 to 8 leaves the list
     * empty.
     */
    private int                  currentMode      = MODEL_BASE;
    // 默认为否
    private boolean isChange = false;

    private ApprovalInfoAdapter mApprovalInfoAdapter;
    /**
     * Null until initEvent runs; the null check in bindPerMarketData therefore also keeps it from
     * reaching the adapter before the adapter exists.
     */
    protected List<ApprovalFormInfo> mBaseList;

    /**
     * Bean passed to newsInstanceChange; initEvent restores it from the arguments and uses it to
     * fill the rows when isChange is true.
     */
    private ApprovalPerMarketResBean mChangeResBean;

    /**
     * ---------------------授权委托书中的附件id------------------------
     */
    /**
     * 营业执照
     */
    protected static final String ATTACH_ID_BUSINESS_LICENSE =  "100";
    /**
     * 主要负责人身份证
     */
    protected static final String ATTACH_ID_CHARGE_LICENSE =  "8303fd2bf28b4842981abd1ef261bcds";
    /**
     * 法定代表人
     */
    protected static final String ATTACH_ID_LEGAL_LICENSE =  "380";
    /**
     * 受托人身份证
     */
    protected static final String ATTACH_ID_PROXY_LICENSE =  "700";

    /**
     * 委托书id
     */
    protected static final String ATTACH_ID_PROXY_EMPOWER =  "110";

    /**
     * 投资信息报告
     */
    protected static final String ATTACH_ID_MATERIAL_RECEIPT =  "10028";
    /**
     * These ids are compared with FileData.getAttachId() in bindPerMarketData, so a row keyed with
     * one of them gets a file only when the response holds an attachment with exactly that id.
     */
    protected static final String ATTACH_ID_MATERIAL_OTHER =  "291381";

    /**
     * Sets an empty bundle first, because setCurrentMode writes into getArguments(). No values are
     * filled for this variant, so rows show only their titles until bindPerMarketData is called.
     */
    public static ApprovalPerInfoFragment newsInstance(int currentMode) {
        ApprovalPerInfoFragment fragment = new ApprovalPerInfoFragment();
        fragment.setArguments(new Bundle());
        fragment.setCurrentMode(currentMode);
        return fragment;
    }

    /**
     * Also marks change mode and stores the bean, so initEvent fills the rows itself and reads the
     * person-in-charge fields from the bean's own getters rather than from its performer-marker
     * DTO.
     */
    public static ApprovalPerInfoFragment newsInstanceChange(int currentMode, ApprovalPerMarketResBean changeResBean) {
        ApprovalPerInfoFragment fragment = new ApprovalPerInfoFragment();
        fragment.setArguments(new Bundle());
        fragment.setCurrentMode(currentMode);
        fragment.setChange(true);
        fragment.setChangeResBean(changeResBean);
        return fragment;
    }

    /**
     * Keeps the mode in both the field and the bundle. initEvent reads the bundle copy, since
     * Android restores a fragment's arguments on recreation while plain fields start fresh. This
     * throws if no arguments were set.
     */
    protected void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
        getArguments().putInt("currentMode", currentMode);
    }

    protected  void setChange(boolean changeFlag){
        isChange = changeFlag;
        getArguments().putBoolean("isChange", changeFlag);
    }

    /**
     * putSerializable needs a Serializable bean; initEvent casts it back, and a null bean stays
     * null, so bindPerMarketData then does nothing.
     */
    protected void setChangeResBean(ApprovalPerMarketResBean changeResBean) {
       mChangeResBean = changeResBean;
       getArguments().putSerializable("changeResBean", changeResBean);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter is used, and getDataForNet is empty, so all values reach this fragment
        // through bindPerMarketData.
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    @Override
    protected void initEvent() {
        // Mode, flag and bean must be restored before initBaseList and bindPerMarketData, which
        // both depend on them. getBoolean gives false when the key is absent, as it is for
        // newsInstance.
        currentMode = getArguments().getInt("currentMode", MODEL_BASE);
        isChange = getArguments().getBoolean("isChange");
        mChangeResBean = (ApprovalPerMarketResBean) getArguments().getSerializable("changeResBean");
        // The list is created before the adapter and before any row is added, so the adapter is
        // built on the list that the later steps change.
        mBaseList = new ArrayList<>();
        mApprovalInfoAdapter = new ApprovalInfoAdapter(mBaseList);
        mApprovalInfoAdapter.bindToRecyclerView(rvBaseInfo);
        initBaseList();
        if (isChange) {
            bindPerMarketData(mChangeResBean);
        }
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }


    /**
     * 初始化 基础信息
     * 信息类型: 1 为文本项, 2 为附件项
     */
    private void initBaseList() {
        // Each case appends a fixed set of rows in display order, and the default adds nothing.
        switch (currentMode){
            case MODEL_BASE:
                initModelBaseList();
                break;
            case MODEL_BUSINESS_LICENSE:
                initModelBusinessLicense();
                break;
            case MODEL_AGENCY:
                initModelAgencyList();
                break;
            case MODEL_INFO_LICENSE:
                initModelInfoLicense();
                break;
            case MODEL_Continue_BASE:
                initModelContinueList();
                break;
            case MODEL_MATERIAL:
                // 投资报告回执
                mBaseList.add(new ApprovalFormInfo(2).setTitle("投资信息报告回执").setKey(ATTACH_ID_MATERIAL_RECEIPT));
                mBaseList.add(new ApprovalFormInfo(2).setTitle("其他").setKey(ATTACH_ID_MATERIAL_OTHER));
                break;
            // All three attachment rows are added here, and bindPerMarketData later keeps either
            // the legal-person id row or the proxy id row together with the authorization row,
            // depending on the handler flag.
            case MODEL_HANDLER_PERSON:
                // 法定代表人信息 与受托人信息 合二为一
                mBaseList.add(new ApprovalFormInfo(1).setTitle("名称").setKey("proxyName"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("proxyCardCode"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("contactMobile"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("contactTel"));

                //图片
                mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证明").setKey(ATTACH_ID_LEGAL_LICENSE));
                // Has the same title as the row above but a different key; bindPerMarketData
                // removes one of the two, so only one identity row is shown.
                mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证明").setKey(ATTACH_ID_PROXY_LICENSE));
                mBaseList.add(new ApprovalFormInfo(2).setTitle("授权书").setKey(ATTACH_ID_PROXY_EMPOWER));
                break;
            case MODEL_CANCEL_BASE:
                mBaseList.add(new ApprovalFormInfo(1).setTitle("许可/备案证号").setKey("approvalNum"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("责任人").setKey("personLiable"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("mobilePhone"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("注销理由").setKey("reason"));
                break;

            default:
                break;
        }
    }

    /**
     * 初始化 单位信息
     */
    protected void initModelBaseList() {

        mBaseList.add(new ApprovalFormInfo(1).setTitle("单位名称").setKey("compName"));

        // The title 证件 on the next row is only a placeholder: bindPerMarketData replaces it with
        // the dictionary name of the legal credential type.
        mBaseList.add(new ApprovalFormInfo(1).setTitle("法定代表人").setKey("legalName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("legalCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("legalMobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("legalTel"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证件").setKey(ATTACH_ID_LEGAL_LICENSE));

        // These five rows, chargeName through the charge id attachment, are removed together when
        // no person-in-charge name is found. A new charge row must also be added to that removal
        // list in bindPerMarketData.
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
     * 初始化 营业执照信息
     */
    protected void initModelBusinessLicense() {

        mBaseList.add(new ApprovalFormInfo(1).setTitle("单位名称").setKey("compName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("社会统一信用代码").setKey("compCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证照信息").setKey("compSocialCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("注册资本").setKey("regFund"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("成立日期").setKey("incorporationDate"));
        // Despite the key, this row shows the whole term: start and end joined by ~, with 永久有效
        // when the end is empty.
        mBaseList.add(new ApprovalFormInfo(1).setTitle("营业期限").setKey("credentialsValidityStart"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("经济类型").setKey("economicType"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("regAddress"));



        mBaseList.add(new ApprovalFormInfo(2).setTitle("营业执照").setKey(ATTACH_ID_BUSINESS_LICENSE));

    }

    /**
     * 初始化 经营场所信息
     */
    protected void initModelInfoLicense() {

        mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("busiAddress"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("详细地址").setKey("busiAddressDetail"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("经营范围").setKey("busiScope"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("经营场所面积").setKey("busiArea"));
    }

    /**
     * 初始化 代理信息
     */
    protected void initModelAgencyList() {

        // Both values are codes that bindPerMarketData turns into display names through
        // DictionaryManager.
        mBaseList.add(new ApprovalFormInfo(1).setTitle("组织形式").setKey("organizeType"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("资本构成").setKey("capitalType"));

    }

    /**
     * 初始化延续信息
     */
    protected void initModelContinueList() {
        mBaseList.add(new ApprovalFormInfo(1).setTitle("单位名称").setKey("compName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("busiAddress"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("详细地址").setKey("busiAddressDetail"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("许可/备案证号").setKey("approvalNum"));
        // Filled with the full range, begin~end, or begin~永久有效 when the end is empty.
        mBaseList.add(new ApprovalFormInfo(1).setTitle("许可/备案有效期").setKey("approvalBeginTime"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("营业执照").setKey(ATTACH_ID_BUSINESS_LICENSE));
    }





    @Override
    public void ShowNoData() {

    }


    @Override
    public void showNetError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 刷新 单位信息 部分
     */
    public void bindPerMarketData(ApprovalPerMarketResBean perMarketResBean) {
        // Does nothing, and sends no refresh, when the bean is null or initEvent has not yet
        // created the list.
        if (perMarketResBean != null && mBaseList != null) {
            // 主要负责人
            boolean  isContainsCharge = false;
            // 受托人信息
            boolean isProxy = false;
            // A single pass over the rows gathers the two flags, and the removals use them only
            // after the pass, so no row is removed while the loop runs.
            for (int i = 0; i < mBaseList.size(); i++) {
                ApprovalFormInfo approvalFormInfo = mBaseList.get(i);
                if (approvalFormInfo.getInfoType() == 1) {
                    // Keys with no case keep their current value. Most values pass through
                    // StringUtils.stringToNone, but the proxy, contact, approvalNum and cancel
                    // rows are set from the bean as returned.
                    switch (approvalFormInfo.getKey()) {
                        case "organizeType":
                            approvalFormInfo.setValue(DictionaryManager.getInstance().getOrganizeType(perMarketResBean.getOrganizeType()));
                            break;
                        case "capitalType":
                            approvalFormInfo.setValue(DictionaryManager.getInstance().getCapitalType(perMarketResBean.getCapitalType()));
                            break;
                        case "legalName":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getLegalName()));
                            break;
                        case "busiAddress":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusiAddress()));
                            break;
                        case "busiAddressDetail":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusiAddressDetail()));
                            break;
                        case "legalMobile":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getLegalMobile()));
                            break;
                        case "legalTel":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getLegalTel()));
                            break;
                        case "chargeName":
                            // In change mode the person in charge comes from the bean's top-level
                            // fields, otherwise from its performer-marker DTO. If that DTO is
                            // null, the row is left alone and isContainsCharge stays false, so in
                            // MODEL_BASE the charge rows are removed. Only a non-empty name sets
                            // the flag.
                            if (isChange) {
                                approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getChargeName()));
                                if (!TextUtils.isEmpty(perMarketResBean.getChargeName())) {
                                    isContainsCharge = true;
                                }
                            } else if (perMarketResBean.getBusinessPerformerMarkerDTO() != null) {
                                approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusinessPerformerMarkerDTO().getChargeName()));
                                if (!TextUtils.isEmpty(perMarketResBean.getBusinessPerformerMarkerDTO().getChargeName())) {
                                    isContainsCharge = true;
                                }
                            }

                            break;
                        case "chargeMobile":
                            if (isChange) {
                                approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getChargeMobile()));

                            } else if (perMarketResBean.getBusinessPerformerMarkerDTO() != null) {
                                approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusinessPerformerMarkerDTO().getChargeMobile()));
                            }
                            break;
                        case "chargeTel":
                            if (isChange) {
                                approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getChargeTel()));
                            } else if (perMarketResBean.getBusinessPerformerMarkerDTO() != null) {
                                approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusinessPerformerMarkerDTO().getChargeTel()));
                            }
                            break;
                        case "legalCredentialsCode":
                            // Both title and value change here; the title becomes the dictionary
                            // name of the credential type.
                            approvalFormInfo.setTitle(DictionaryManager.getInstance().getLicenseType(perMarketResBean.getLegalCredentialsType()))
                                    .setValue(StringUtils.stringToNone(perMarketResBean.getLegalCredentialsCode()));
                            break;
                        case "chargeCredentialsCode":
                            if (isChange) {
                                approvalFormInfo.setTitle(DictionaryManager.getInstance().getLicenseType(perMarketResBean.getChargeCredentialsType()))
                                        .setValue(StringUtils.stringToNone(perMarketResBean.getChargeCredentialsCode()));
                            } else if (perMarketResBean.getBusinessPerformerMarkerDTO() != null) {
                                approvalFormInfo.setTitle(DictionaryManager.getInstance().getLicenseType(perMarketResBean.getBusinessPerformerMarkerDTO().getChargeCredentialsType()))
                                        .setValue(StringUtils.stringToNone(perMarketResBean.getBusinessPerformerMarkerDTO().getChargeCredentialsCode()));
                            }
                            break;
                        case "compName":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getCompName()));
                            break;
                        case "compEmail":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getCompEmail()));
                            break;
                        case "busiRehearsalAddress":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusiRehearsalAddress()));
                            break;
                        case "busiArea":
                            // The unit is appended after the converted value, so a result of 120
                            // shows as 120平方米.
                            approvalFormInfo.setValue(ScriptTypeManager.covertStrToIntData(perMarketResBean.getBusiArea()) + "平方米");
                            break;
                        case "busiScope":
                            approvalFormInfo.setValue(MarketManager.getBusinessScopeStr(perMarketResBean.getBusiScope(), perMarketResBean.getBusiScopeOther()));
                            break;
                        case "proxyName":
                            // 经办人标识为 "2" 时为受委托人
                            isProxy = "2".equals(perMarketResBean.getHandlerFlag());
                            // Example: handlerFlag "2" gives the title 受委托人 and isProxy true. Any
                            // other value, including null, gives 法定代表人 and false. isProxy is set
                            // only in this case.
                            approvalFormInfo.setTitle(isProxy?"受委托人":"法定代表人")
                                    .setValue(perMarketResBean.getProxyName());
                            break;
                        case "proxyCardCode":
                            approvalFormInfo.setTitle(DictionaryManager.getInstance().getLicenseType(perMarketResBean.getProxyCardType()))
                                    .setValue(perMarketResBean.getProxyCardCode());
                            break;
                        case "contactMobile":
                            approvalFormInfo.setValue(perMarketResBean.getContactMobile());
                            break;
                        case "contactTel":
                            approvalFormInfo.setValue(perMarketResBean.getContactTel());
                            break;
                        case "compCredentialsCode":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getCompCredentialsCode()));
                            break;
                        case "compSocialCode":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getCompSocialCode()));
                            break;
                        case "regFund":
                            // Uses the same pattern as busiArea, so a converted 50 shows as 50万元.
                            approvalFormInfo.setValue(ScriptTypeManager.covertStrToIntData(perMarketResBean.getRegFund()) + "万元");
                            break;
                        case "incorporationDate":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getIncorporationDate()));
                            break;
                        case "credentialsValidityStart":
                            // The range is built before stringToNone: start A with an empty end
                            // becomes A~永久有效, and with end B it becomes A~B.
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getCredentialsValidityStart() + "~" + (TextUtils.isEmpty(perMarketResBean.getCredentialsValidityEnd()) ? "永久有效" : perMarketResBean.getCredentialsValidityEnd())));

                            break;
                        case "economicType":
                            approvalFormInfo.setValue(StringUtils.stringToNone(DictionaryManager.getInstance().getTypeString("key_economic_type", perMarketResBean.getEconomicType())));
                            break;

                        case "regAddress":
                            // Empty parts become empty strings, so address X with an empty detail
                            // gives X, and when both are empty an empty string goes to
                            // stringToNone.
                            approvalFormInfo.setValue(StringUtils.stringToNone((TextUtils.isEmpty(perMarketResBean.getRegAddress()) ? "" : perMarketResBean.getRegAddress()) + (TextUtils.isEmpty(perMarketResBean.getRegAddressDetail()) ? "" : perMarketResBean.getRegAddressDetail())));
                            break;
                        case "approvalNum":
                            approvalFormInfo.setValue(perMarketResBean.getApprovalNum());
                            break;
                        case "approvalBeginTime":
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getApprovalBeginTime() + "~" + (TextUtils.isEmpty(perMarketResBean.getApprovalEndTime()) ? "永久有效" : perMarketResBean.getApprovalEndTime())));
                            break;
                        case "personLiable":
                            approvalFormInfo.setValue(perMarketResBean.getPersonLiable());
                            break;
                        case "mobilePhone":
                            approvalFormInfo.setValue(perMarketResBean.getMobilePhone());
                            break;
                        case "reason":
                            approvalFormInfo.setValue(perMarketResBean.getReason());
                            break;

                        default:
                            break;
                    }
                } else if (approvalFormInfo.getInfoType() == 2) {
                    // FILE 类型
                    if (perMarketResBean.getBusinessMainAttachDTOList() != null && perMarketResBean.getBusinessMainAttachDTOList().size() > 0) {
                        for (int j = 0; j < perMarketResBean.getBusinessMainAttachDTOList().size(); j++) {
                            FileData fileData = perMarketResBean.getBusinessMainAttachDTOList().get(j);
                            if (TextUtils.equals(approvalFormInfo.getKey(), fileData.getAttachId())) {

                                approvalFormInfo.setFileData(fileData);
                            }
                        }
                    }
                }
            }

            if (currentMode == MODEL_BASE) {
                // 没有主要负责人时 需移除主要负责人信息
                if (!isContainsCharge) {
                    List<String> removeList = new ArrayList<>();
                    removeList.add("chargeName");
                    removeList.add("chargeCredentialsCode");
                    removeList.add("chargeMobile");
                    removeList.add("chargeTel");
                    removeList.add(ATTACH_ID_CHARGE_LICENSE);
                    removeBaseInfo(removeList);
                }
            }

            // 受托人信息界面 按经办人类型移除对应附件
            if (currentMode == MODEL_HANDLER_PERSON) {
                // Example: handlerFlag "2" removes the legal-person id row and keeps the proxy id
                // and authorization rows. Any other flag removes those two rows and keeps the
                // legal-person id row.
                List<String> removeList = new ArrayList<>();
                if (!isProxy) {
                    removeList.add(ATTACH_ID_PROXY_LICENSE);
                    removeList.add(ATTACH_ID_PROXY_EMPOWER);
                } else {
                    removeList.add(ATTACH_ID_LEGAL_LICENSE);
                }
                removeBaseInfo(removeList);
            }
            // One refresh after all values and removals, so the adapter sees the final list.
            mApprovalInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 移除指定的 单位信息部分
     */
    private void removeBaseInfo(List<String> removeKeys) {
        // Does nothing for a null or empty list or a null key list; keys not present are ignored.
        if (mBaseList != null && mBaseList.size() > 0 && removeKeys != null) {
            // Walks from the end so that a removal does not shift the rows still to be checked.
            for (int i = mBaseList.size() - 1; i >= 0; i--) {
                ApprovalFormInfo approvalFormInfo  = mBaseList.get(i);
                if (removeKeys.contains(approvalFormInfo.getKey())) {
                    mBaseList.remove(approvalFormInfo);
                }
            }
        }

    }

}
