/*
 * Builds the read-only detail form for a personal performer filing as rows in the inherited
 * mBaseList, filling the hooks of ApprovalPerInfoFragment. The factory methods attach an empty
 * argument bundle and set the mode, and the change variant also passes in a change bean. Each init
 * hook appends rows titled for display: type 1 rows are keyed by bean field names and type 2 rows
 * by attachment codes. bindPerMarketData then drops the rows that do not fit the applicant's kind
 * of performance proof and redraws the list.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.os.Bundle;

import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPerPersonalFilingFragment extends ApprovalPerInfoFragment {

    /**
     * Key of the second-to-last attachment row in initModelBaseList; ATTACH_ID_ART_LICENSE keys
     * the last one, and both are public so other code can use the same codes.
     */
    public static final String ATTACH_ID_ART = "603";     // 艺术证书

    public static final String ATTACH_ID_ART_LICENSE = "103";   //身份证

    /**
     * Plain factory: type becomes the inherited current mode, which bindPerMarketData compares
     * with 3.
     */
    public static ApprovalPerPersonalFilingFragment newsInstance(int type) {
        ApprovalPerPersonalFilingFragment businessLicFilingFrag = new ApprovalPerPersonalFilingFragment();
        businessLicFilingFrag.setArguments(new Bundle());
        businessLicFilingFrag.setCurrentMode(type);
        return businessLicFilingFrag;
    }

    /**
     * Same as newsInstance, but it also turns on change mode and stores changeResBean; the Bundle
     * is attached before any setter runs.
     */
    public static ApprovalPerPersonalFilingFragment newsInstanceChange(int type, ApprovalPerMarketResBean changeResBean) {
        ApprovalPerPersonalFilingFragment businessLicFilingFrag = new ApprovalPerPersonalFilingFragment();
        businessLicFilingFrag.setArguments(new Bundle());
        businessLicFilingFrag.setCurrentMode(type);
        businessLicFilingFrag.setChange(true);
        businessLicFilingFrag.setChangeResBean(changeResBean);
        return businessLicFilingFrag;
    }

    @Override
    protected void initModelBusinessLicense() {
        mBaseList.add(new ApprovalFormInfo(1).setTitle("单位名称").setKey("compName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("社会统一信用代码").setKey("compCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证照编号").setKey("compSocialCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("注册资本").setKey("regFund"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("成立日期").setKey("incorporationDate"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("营业期限").setKey("credentialsValidityStart"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("经济类型").setKey("economicType"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("regAddress"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("营业执照").setKey("100"));
    }

    @Override
    protected void initModelBaseList() {
        mBaseList.add(new ApprovalFormInfo(1).setTitle("申请人").setKey("applyName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("法定代表人").setKey("legalName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("legalCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("legalMobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("legalTel"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证件").setKey("380")); //法人身份证正面

        mBaseList.add(new ApprovalFormInfo(1).setTitle("主要负责人").setKey("chargeName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("chargeCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("chargeMobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("chargeTel"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证件").setKey("8303fd2bf28b4842981abd1ef261bcds"));

        mBaseList.add(new ApprovalFormInfo(1).setTitle("艺名").setKey("artName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("busiAddress"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("mobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("艺术表演能力证明").setKey("artType"));

        mBaseList.add(new ApprovalFormInfo(1).setTitle("学历").setKey("schoolCategory"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("毕业院校").setKey("schoolName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("专业").setKey("education"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("职称专业").setKey("jobField"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("通讯地址").setKey("mailingAddress"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("经营范围").setKey("actorType"));

        mBaseList.add(new ApprovalFormInfo(2).setTitle("艺术表演能力证明").setKey(ATTACH_ID_ART)); //艺术证书
        mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证件").setKey(ATTACH_ID_ART_LICENSE)); //身份证件
    }

    @Override
    public void bindPerMarketData(ApprovalPerMarketResBean resBean) {
        super.bindPerMarketData(resBean);
        if (currentMode != 3) {
            return;
        }

        // 按艺术表演能力证明类型移除不需展示的字段
        List<String> keyList = new ArrayList<>();
        // artType decides which education and title rows are dropped. For example, "2" removes
        // schoolName, schoolCategory and jobField but keeps education. Any value outside "1" to
        // "3", null included, falls to the last branch, which keeps jobField.
        String artType = resBean.getArtType();
        if ("1".equals(artType)) {
            keyList.add("jobField");  //职称专业
            keyList.add("jobLevel");  //职称等级

        } else if ("2".equals(artType)) {
            keyList.add("schoolName");        //毕业院校
            keyList.add("schoolCategory");    //学历
            keyList.add("jobField");          //职称专业

        } else if ("3".equals(artType)) {
            keyList.add("schoolName");        //毕业院校
            keyList.add("schoolCategory");    //学历
            keyList.add("jobField");          //职称专业
            keyList.add("jobLevel");          //职称等级

        } else {
            keyList.add("schoolName");        //毕业院校
            keyList.add("schoolCategory");    //学历
            keyList.add("jobLevel");          //职称等级

        }

        // Removal goes by key, and the adapter is notified afterwards so the shorter list is
        // redrawn.
        removeBaseInfo(keyList);

        mApprovalInfoAdapter.notifyDataSetChanged();

    }

}
