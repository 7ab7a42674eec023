/*
 * Shows one section of an approval record as a read-only list of text rows and attachment rows in
 * a RecyclerView. The factory methods store the section mode, a change flag and an optional result
 * bean in the argument Bundle. initEvent reads them back, hands mBaseList to ApprovalInfoAdapter,
 * builds the empty rows for the mode through initBaseList and, in change mode, binds the stored
 * bean at once. bindPerMarketData fills each row by its key from the bean, drops rows that do not
 * apply, then refreshes the adapter, so it only has an effect after initEvent has built the list.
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

public class ApprovalPerMarketInfoFragment extends MvpBaseFragment {

    /**
     * Mode values pick which set of rows initBaseList builds; a value outside 1 to 6 matches no
     * case and leaves the list empty.
     */
    public static final int MODEL_AGENCY = 1;         //分支机构
    public static final int MODEL_BUSINESS_LICENSE = 2;  //企业法人营业执照
    public static final int MODEL_BASE = 3;          //基本信息
    public static final int MODEL_INFO_LICENSE = 4;          //投资信息及经营场地
    public static final int MODEL_MATERIAL = 5;              //提交材料
    public static final int MODEL_HANDLER_PERSON = 6;      //受委托人
    /**
     * Keys of attachment rows, matched with TextUtils.equals against each FileData attachId in
     * bindPerMarketData; the same constant is also used to remove the row after binding.
     */
    private static final String ATTACH_ID_BUSINESS_LICENSE = "100";
    private static final String ATTACH_ID_LEGAL_LICENSE = "380";
    private static final String ATTACH_ID_CHARGE_LICENSE = "8303fd2bf28b4842981abd1ef261bcds";
    private static final String ATTACH_ID_PROXY_LICENSE = "700";
    private static final String ATTACH_ID_PROXY_EMPOWER = "110";
    private static final String ATTACH_ID_MATERIAL_RECEIPT = "10028";
    private static final String ATTACH_ID_MATERIAL_OTHER = "291381";
    /**
     * Overwritten in initEvent from the arguments, falling back to MODEL_BASE when none was
     * stored.
     */
    private int currentMode = MODEL_BASE;
    /**
     * The same list instance is given to the adapter, so rows are added, filled and removed in
     * place and only show up after notifyDataSetChanged.
     */
    private List<ApprovalFormInfo> mBaseList;
    private ApprovalInfoAdapter mApprovalInfoAdapter;

    /**
     * In change mode the charge rows read the top-level bean fields; otherwise they read the
     * nested BusinessPerformerMarkerDTO.
     */
    private boolean isChange = false;
    /**
     * Stored as a Serializable argument and restored in initEvent; stays null for fragments made
     * with newsInstance.
     */
    private ApprovalPerMarketResBean mChangeResBean;

    /**
     * Assigned by the view binding before initEvent uses it to host the adapter.
     */
    @BindView(R.id.base_info_rv)
    RecyclerView rvBaseInfo;

    /**
     * The setters also keep the values in the argument Bundle, so a fragment recreated by the
     * system gets them back in initEvent.
     */
    public static ApprovalPerMarketInfoFragment newsInstance(int currentMode) {
        // The empty Bundle must be set before the setters run, since each setter writes into
        // getArguments() and would otherwise get a null Bundle.
        ApprovalPerMarketInfoFragment fragment = new ApprovalPerMarketInfoFragment();
        fragment.setArguments(new Bundle());
        fragment.setCurrentMode(currentMode);
        return fragment;
    }

    /**
     * Like newsInstance, but also marks change mode and stores the bean, so initEvent binds it
     * without an outside call to bindPerMarketData.
     */
    public static ApprovalPerMarketInfoFragment newsInstanceChange(int currentMode, ApprovalPerMarketResBean resBean) {
        ApprovalPerMarketInfoFragment fragment = new ApprovalPerMarketInfoFragment();
        fragment.setArguments(new Bundle());
        fragment.setCurrentMode(currentMode);
        fragment.setChange(true);
        fragment.setChangeResBean(resBean);
        return fragment;
    }

    private void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
        getArguments().putInt("currentMode", currentMode);
    }

    private void setChange(boolean change) {
        isChange = change;
        getArguments().putBoolean("isChange", change);
    }

    private void setChangeResBean(ApprovalPerMarketResBean changeResBean) {
        mChangeResBean = changeResBean;
        getArguments().putSerializable("changeResBean", changeResBean);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_input_recycler_layout;
    }

    @Override
    protected void getDataForNet(boolean groom) {
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter is used, so null is returned.
        return null;
    }

    @Override
    protected void initEvent() {
        // Values are read back from the arguments rather than the fields, since a recreated
        // fragment only has the Bundle; the defaults are MODEL_BASE, false and null.
        currentMode = getArguments().getInt("currentMode", MODEL_BASE);
        isChange = getArguments().getBoolean("isChange");
        mChangeResBean = (ApprovalPerMarketResBean) getArguments().getSerializable("changeResBean");
        // A fresh list each time, so a second initEvent does not add rows onto old ones.
        mBaseList = new ArrayList<>();
        mApprovalInfoAdapter = new ApprovalInfoAdapter(mBaseList);
        // The adapter is attached before rows are added; it keeps the list reference and shows the
        // rows added next.
        mApprovalInfoAdapter.bindToRecyclerView(rvBaseInfo);
        initBaseList();
        // Outside change mode the rows keep only their titles until a caller passes a bean to
        // bindPerMarketData.
        if (isChange) {
            bindPerMarketData(mChangeResBean);
        }
    }


    //初始化基础信息（类型 1：文本项，2：附件项）
    private void initBaseList() {
        // Type 1 rows are keyed by a bean field name that bindPerMarketData switches on; type 2
        // rows are keyed by an attachment id. Row order here is display order, and keys such as
        // compName, busiAddress and busiArea appear in several modes so one binding branch fills
        // them in each.
        switch (currentMode) {
            case MODEL_BASE:
                mBaseList.add(new ApprovalFormInfo(1).setTitle("单位名称").setKey("compName"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("法定代表人").setKey("legalName"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("legalCredentialsCode"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("legalMobile"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("legalTel"));
                //法定代表人
                mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证件").setKey(ATTACH_ID_LEGAL_LICENSE));
                // These four rows and the next attachment row are removed again after binding when
                // the charge name is empty.
                mBaseList.add(new ApprovalFormInfo(1).setTitle("主要负责人").setKey("chargeName"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("chargeCredentialsCode"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("chargeMobile"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("chargeTel"));
                //主要负责人
                mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证件").setKey(ATTACH_ID_CHARGE_LICENSE));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("busiAddress"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("详细地址").setKey("busiAddressDetail"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("电子邮件").setKey("compEmail"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("排演场地地址").setKey("busiRehearsalAddress"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("面积").setKey("busiArea"));
                break;
            case MODEL_BUSINESS_LICENSE:
                mBaseList.add(new ApprovalFormInfo(1).setTitle("单位名称").setKey("compName"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("社会统一信用代码").setKey("compCredentialsCode"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("证照信息").setKey("compSocialCode"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("注册资本").setKey("regFund"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("成立日期").setKey("incorporationDate"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("营业期限").setKey("credentialsValidityStart"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("经济类型").setKey("economicType"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("regAddress"));
                mBaseList.add(new ApprovalFormInfo(2).setTitle("营业执照").setKey(ATTACH_ID_BUSINESS_LICENSE));
                break;
            case MODEL_AGENCY:
                mBaseList.add(new ApprovalFormInfo(1).setTitle("组织形式").setKey("organizeType"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("资本构成").setKey("capitalType"));
                break;
            case MODEL_INFO_LICENSE:
                mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("busiAddress"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("详细地址").setKey("busiAddressDetail"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("经营范围").setKey("busiScope"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("经营场所面积").setKey("busiArea"));
                break;
            case MODEL_MATERIAL:
                //投资信息报告回执
                mBaseList.add(new ApprovalFormInfo(2).setTitle("投资信息报告回执").setKey(ATTACH_ID_MATERIAL_RECEIPT));
                //其他
                mBaseList.add(new ApprovalFormInfo(2).setTitle("其他").setKey(ATTACH_ID_MATERIAL_OTHER));
                break;
            case MODEL_HANDLER_PERSON:
                mBaseList.add(new ApprovalFormInfo(1).setTitle("名称").setKey("proxyName"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("proxyCardCode"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("contactMobile"));
                mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("contactTel"));
                // Both identity attachment rows and the authorisation row are added here; after
                // binding either the ATTACH_ID_LEGAL_LICENSE row or the two proxy rows are
                // removed, depending on the handler flag.
                mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证明").setKey(ATTACH_ID_LEGAL_LICENSE));
                mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证明").setKey(ATTACH_ID_PROXY_LICENSE));
                mBaseList.add(new ApprovalFormInfo(2).setTitle("授权书").setKey(ATTACH_ID_PROXY_EMPOWER));
                break;

        }

    }

    /**
     * 绑定单位信息数据
     *
     * @param perMarketResBean 单位信息
     */
    public void bindPerMarketData(ApprovalPerMarketResBean perMarketResBean) {
        // Returns without change for a null bean or before initEvent has created the list, so an
        // early call is dropped and not replayed later.
        if (null == perMarketResBean || null == mBaseList)
            return;

        // 主要负责人是否有数据
        boolean isChargeNameHasData = false;
        // 经办人是否为受委托人
        boolean isHandlerAgent = false;
        // Indices stay valid during this loop because rows are only removed after it ends.
        for (int i = 0; i < mBaseList.size(); i++) {
            ApprovalFormInfo approvalFormInfo = mBaseList.get(i);
            if (approvalFormInfo.getInfoType() == 1) {
                // Every key set in initBaseList is a non-null constant, which a string switch
                // needs; keys without a case keep their current value.
                switch (approvalFormInfo.getKey()) {
                    case "organizeType":
                        // Dictionary lookups turn stored codes into display text; these two values
                        // are not passed through stringToNone.
                        approvalFormInfo.setValue(DictionaryManager.getInstance().getOrganizeType(perMarketResBean.getOrganizeType()));
                        break;
                    case "capitalType":
                        approvalFormInfo.setValue(DictionaryManager.getInstance().getCapitalType(perMarketResBean.getCapitalType()));
                        break;
                    case "compName":
                        approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getCompName()));
                        break;
                    case "compCredentialsCode":
                        approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getCompCredentialsCode()));
                        break;
                    case "compSocialCode":
                        approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getCompSocialCode()));
                        break;
                    case "regFund":
                        // The unit suffix is appended to whatever covertStrToIntData returns,
                        // including for an empty or missing fund.
                        approvalFormInfo.setValue(ScriptTypeManager.covertStrToIntData(perMarketResBean.getRegFund()) + "万元");
                        break;
                    case "incorporationDate":
                        approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getIncorporationDate()));
                        break;
                    case "credentialsValidityStart":
                        // With start "2020-01-01" and an empty end, this shows "2020-01-01~永久有效".
                        // A missing start is shown through stringToNone.
                        approvalFormInfo.setValue(StringUtils.stringToNone(StringUtils.stringToNone(perMarketResBean.getCredentialsValidityStart()) + "~"
                                + (TextUtils.isEmpty(perMarketResBean.getCredentialsValidityEnd()) ? "永久有效" : perMarketResBean.getCredentialsValidityEnd())));
                        break;
                    case "economicType":
                        // The economic type code is looked up under the "key_economic_type"
                        // dictionary and the result goes through stringToNone.
                        approvalFormInfo.setValue(StringUtils.stringToNone(DictionaryManager.getInstance().getTypeString("key_economic_type", perMarketResBean.getEconomicType())));
                        break;
                    case "regAddress":
                        // Each part becomes "" when empty, so an address "A" with no detail gives
                        // "A", and stringToNone only receives an empty string when both parts are
                        // empty.
                        approvalFormInfo.setValue(StringUtils.stringToNone(
                                (TextUtils.isEmpty(perMarketResBean.getRegAddress()) ? "" : perMarketResBean.getRegAddress())
                                        + (TextUtils.isEmpty(perMarketResBean.getRegAddressDetail()) ? "" : perMarketResBean.getRegAddressDetail())));
                        break;
                    case "legalName":
                        approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getLegalName()));
                        break;
                    case "legalCredentialsCode":
                        // The row title is replaced by the credential type name, so the label
                        // shows which kind of document the code belongs to.
                        approvalFormInfo
                                .setTitle(DictionaryManager.getInstance().getLicenseType(perMarketResBean.getLegalCredentialsType()))
                                .setValue(StringUtils.stringToNone(perMarketResBean.getLegalCredentialsCode()));
                        break;
                    case "legalMobile":
                        approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getLegalMobile()));
                        break;
                    case "legalTel":
                        approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getLegalTel()));
                        break;
                    case "chargeName":
                        // In change mode the charge fields come from the bean itself; otherwise
                        // from the nested DTO, and when that DTO is null the row gets no value and
                        // isChargeNameHasData stays false.
                        if (isChange) {
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getChargeName()));
                            // This flag decides after the loop whether the whole charge block is
                            // removed in MODEL_BASE.
                            isChargeNameHasData = !TextUtils.isEmpty(perMarketResBean.getChargeName());
                        } else {
                            if (perMarketResBean.getBusinessPerformerMarkerDTO() != null) {
                                approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusinessPerformerMarkerDTO()
                                        .getChargeName()));
                                isChargeNameHasData = !TextUtils.isEmpty(perMarketResBean.getBusinessPerformerMarkerDTO()
                                        .getChargeName());
                            }
                        }
                        break;
                    case "chargeCredentialsCode":
                        // Same source choice as chargeName; the title is also replaced by the
                        // charge credential type name.
                        if (isChange) {
                            approvalFormInfo.setTitle(DictionaryManager.getInstance()
                                    .getLicenseType(perMarketResBean.getChargeCredentialsType()))
                                    .setValue(StringUtils.stringToNone(
                                            perMarketResBean.getChargeCredentialsCode()));
                        } else {
                            if (perMarketResBean.getBusinessPerformerMarkerDTO() != null) {
                                approvalFormInfo.setTitle(DictionaryManager.getInstance()
                                        .getLicenseType(perMarketResBean.getBusinessPerformerMarkerDTO()
                                                .getChargeCredentialsType()))
                                        .setValue(StringUtils.stringToNone(perMarketResBean.getBusinessPerformerMarkerDTO()
                                                .getChargeCredentialsCode()));
                            }
                        }
                        break;
                    case "chargeMobile":
                        if (isChange) {
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getChargeMobile()));
                        } else {
                            if (perMarketResBean.getBusinessPerformerMarkerDTO() != null) {
                                approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusinessPerformerMarkerDTO()
                                        .getChargeMobile()));
                            }
                        }
                        break;
                    case "chargeTel":
                        if (isChange) {
                            approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getChargeTel()));
                        } else {
                            if (perMarketResBean.getBusinessPerformerMarkerDTO() != null) {
                                approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusinessPerformerMarkerDTO()
                                        .getChargeTel()));
                            }
                        }
                        break;
                    case "busiAddress":
                        approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusiAddress()));
                        break;
                    case "busiAddressDetail":
                        approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusiAddressDetail()));
                        break;
                    case "compEmail":
                        approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getCompEmail()));
                        break;
                    case "busiRehearsalAddress":
                        approvalFormInfo.setValue(StringUtils.stringToNone(perMarketResBean.getBusiRehearsalAddress()));
                        break;
                    case "busiArea":
                        // As with regFund, the unit suffix is appended to the converted area
                        // whatever its value.
                        approvalFormInfo.setValue(ScriptTypeManager.covertStrToIntData(perMarketResBean.getBusiArea()) + "平方米");
                        break;
                    case "busiScope":
                        // The scope text is built by MarketManager from the scope codes and the
                        // separate "other" scope text.
                        approvalFormInfo.setValue(MarketManager.getBusinessScopeStr(perMarketResBean.getBusiScope(), perMarketResBean.getBusiScopeOther()));
                        break;
                    case "proxyName":
                        // Only the proxyName row sets isHandlerAgent, so it can only become true
                        // in MODEL_HANDLER_PERSON; a handler flag of "2" titles the row 受委托人, any
                        // other value, null included, titles it 法定代表人.
                        isHandlerAgent = "2".equals(perMarketResBean.getHandlerFlag());
                        approvalFormInfo.setTitle(isHandlerAgent ? "受委托人" : "法定代表人").setValue(perMarketResBean.getProxyName());
                        break;
                    case "proxyCardCode":
                        approvalFormInfo.setTitle(DictionaryManager.getInstance()
                                .getLicenseType(perMarketResBean.getProxyCardType())).setValue(
                                perMarketResBean.getProxyCardCode());
                        break;
                    case "contactMobile":
                        // Like proxyName and proxyCardCode, these handler values skip
                        // stringToNone, so a null field is passed to setValue as is.
                        approvalFormInfo.setValue(perMarketResBean.getContactMobile());
                        break;
                    case "contactTel":
                        approvalFormInfo.setValue(perMarketResBean.getContactTel());
                        break;
                    default:
                        break;
                }
            } else if (approvalFormInfo.getInfoType() == 2) {
                // Attachment rows get no file when the bean has no attachment list or an empty
                // one.
                if (null == perMarketResBean.getBusinessMainAttachDTOList() || perMarketResBean.getBusinessMainAttachDTOList().size() <= 0)
                    continue;
                // There is no break, so when several attachments share the row key the last one in
                // the list wins; with no match the row gets no file.
                for (int j = 0; j < perMarketResBean.getBusinessMainAttachDTOList().size(); j++) {
                    FileData fileData = perMarketResBean.getBusinessMainAttachDTOList().get(j);
                    if (TextUtils.equals(approvalFormInfo.getKey(), fileData.getAttachId()))
                        approvalFormInfo.setFileData(fileData);
                }
            }
        }
        // The charge rows exist only in MODEL_BASE; with an empty charge name, or a null nested
        // DTO outside change mode, its four text rows and its ID attachment row are removed.
        if (currentMode == MODEL_BASE && !isChargeNameHasData) {
            List<String> keyList = new ArrayList<>();
            keyList.add("chargeName");
            keyList.add("chargeCredentialsCode");
            keyList.add("chargeMobile");
            keyList.add("chargeTel");
            keyList.add(ATTACH_ID_CHARGE_LICENSE);
            removeBaseInfo(keyList);
        }

        // Handler flag "1" keeps the ATTACH_ID_LEGAL_LICENSE row and drops both proxy rows; flag
        // "2" keeps the proxy rows and drops the legal ID row.
        if (currentMode == MODEL_HANDLER_PERSON) {
            List<String> keyList = new ArrayList<>();
            if (!isHandlerAgent) {
                keyList.add(ATTACH_ID_PROXY_LICENSE);
                keyList.add(ATTACH_ID_PROXY_EMPOWER);
            } else
                keyList.add(ATTACH_ID_LEGAL_LICENSE);
            removeBaseInfo(keyList);
        }
        // A full refresh is used because values changed in place and rows may have been removed at
        // any position.
        mApprovalInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Walks backwards so removing a row does not shift the rows still to be checked; every row
     * whose key is in keyList is removed, and a null or empty input does nothing.
     */
    private void removeBaseInfo(List<String> keyList) {
        if (mBaseList != null && mBaseList.size() > 0 && keyList != null) {
            for (int i = mBaseList.size() - 1; i >= 0; i--) {
                ApprovalFormInfo approvalFormInfo = mBaseList.get(i);
                if (keyList.contains(approvalFormInfo.getKey()))
                    mBaseList.remove(approvalFormInfo);
            }
        }
    }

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
