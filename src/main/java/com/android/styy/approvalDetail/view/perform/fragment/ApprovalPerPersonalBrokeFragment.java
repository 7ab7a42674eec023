/*
 * Describes the form of a personal broker's approval details by filling the base fragment's
 * mBaseList with row definitions. Each row pairs a displayed title with the key of the value it
 * shows. Two overrides supply the rows: one for the business-licence block and one for the
 * personal information block. The factories set the mode and, for change views, mark the fragment
 * as a change and pass the change response bean. Data binding is left to the base class.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.os.Bundle;

import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;

/**
 * 描述:执业区域-个人信息
 **/
public class ApprovalPerPersonalBrokeFragment extends ApprovalPerInfoFragment {

    /**
     * Key of the identity-document row added in initModelBaseList.
     */
    public static final String ATTACH_ID_LICENSE = "120";

    /**
     * @param mode mode
     * @return ApprovalPerPersonalBrokeFragment
     */
    public static ApprovalPerPersonalBrokeFragment newsInstance(int mode) {
        // The Bundle is created before setCurrentMode so that the mode can be stored in the
        // arguments.
        ApprovalPerPersonalBrokeFragment fragment = new ApprovalPerPersonalBrokeFragment();
        fragment.setArguments(new Bundle());
        fragment.setCurrentMode(mode);
        return fragment;
    }

    /**
     * @param mode         mode
     * @param mResponseVo  mResponseVo
     * @return ApprovalPerPersonalBrokeFragment
     */
    public static ApprovalPerPersonalBrokeFragment newsInstanceChange(int mode,
                                                               ApprovalPerMarketResBean mResponseVo) {
        // Unlike newsInstance, this also sets the change flag and hands over the change response
        // bean.
        ApprovalPerPersonalBrokeFragment fragment = new ApprovalPerPersonalBrokeFragment();
        fragment.setArguments(new Bundle());
        fragment.setCurrentMode(mode);
        fragment.setChange(true);
        fragment.setChangeResBean(mResponseVo);
        return fragment;
    }

    @Override
    protected void initModelBusinessLicense() {
        // Rows are appended in call order, so the order of these add calls is the order of the
        // entries in mBaseList. Most rows use constructor argument 1; the licence row keyed "100"
        // uses 2.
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
        // Two rows share the title "证件" but read different keys, legalCredentialsCode and
        // cardCode. The rows for nation, issuingTime and ATTACH_ID_LICENSE are built with argument
        // 2 instead of 1.
        mBaseList.add(new ApprovalFormInfo(1).setTitle("申请人").setKey("applyName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("法人").setKey("legalName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("legalCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("法人电话号码").setKey("legalMobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("出生日期").setKey("birthDate"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("户籍所在地").setKey("busiAddress"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("详细地址").setKey("busiAddressDetail"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("现居住地").setKey("presentAddress"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("民族").setKey("nation"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("演出经纪人资格证号").setKey("brokerCode"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("发证时间").setKey("issuingTime"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("性别").setKey("gender"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("cardCode"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证件").setKey(ATTACH_ID_LICENSE));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("mobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("经营范围").setKey("busiScope"));

    }

    @Override
    public void bindPerMarketData(ApprovalPerMarketResBean bean) {
        // Delegates entirely to the base class, so binding behaves exactly as in
        // ApprovalPerInfoFragment.
        super.bindPerMarketData(bean);
    }
}
