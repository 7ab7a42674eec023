/*
 * Builds the broker-institution basic-information form for the approval center as a subclass of
 * ApprovalPerInfoFragment, which supplies mBaseList, the mode setters and the hooks overridden
 * here. Two factories create it. One is for plain viewing with a current mode. The other is for a
 * change request and also sets the change flag and the ApprovalPerMarketResBean passed by the
 * caller. The two hooks only append ApprovalFormInfo rows, each a Chinese title paired with a key.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.os.Bundle;

import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;

/**
 * @Description 审批中心-经营许可业务(经纪商) 经纪机构基本信息
 **/
public class ApprovalPerBrokeAInfoFragment extends ApprovalPerInfoFragment {

    //实例化
    public static ApprovalPerBrokeAInfoFragment newsInstance(int currentModel){
        // Both factories attach an empty argument Bundle before calling the inherited setters, so
        // the instance already has arguments when those setters run.
        ApprovalPerBrokeAInfoFragment approvalPerBrokeAInfoFragment = new ApprovalPerBrokeAInfoFragment();
        approvalPerBrokeAInfoFragment.setArguments(new Bundle());
        approvalPerBrokeAInfoFragment.setCurrentMode(currentModel);
        return approvalPerBrokeAInfoFragment;
    }

    //实例化-变更
    public static ApprovalPerBrokeAInfoFragment newsInstanceChange(int currentModel, ApprovalPerMarketResBean resBean) {
        ApprovalPerBrokeAInfoFragment approvalPerBrokeAInfoFragment = new ApprovalPerBrokeAInfoFragment();
        approvalPerBrokeAInfoFragment.setArguments(new Bundle());
        approvalPerBrokeAInfoFragment.setCurrentMode(currentModel);
        // The change variant differs only in these two calls: the change flag, and the
        // ApprovalPerMarketResBean handed in by the caller.
        approvalPerBrokeAInfoFragment.setChange(true);
        approvalPerBrokeAInfoFragment.setChangeResBean(resBean);
        return approvalPerBrokeAInfoFragment;
    }

    @Override
    protected void initModelBaseList() {
        // Rows are appended in this order: the legal representative's name, ID, mobile and
        // landline, then a type-2 row, then the same four for the principal person, another type-2
        // row and the e-mail. The type-2 rows carry a literal key string rather than a camel-case
        // name.
        mBaseList.add(new ApprovalFormInfo(1).setTitle("单位名称").setKey("compName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("法定代表人").setKey("legalName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("legalCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("legalMobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("legalTel"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证件").setKey("380"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("主要负责人").setKey("chargeName"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("证件").setKey("chargeCredentialsCode"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("移动电话").setKey("chargeMobile"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("固定电话").setKey("chargeTel"));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("身份证件").setKey("8303fd2bf28b4842981abd1ef261bcds"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("电子邮件").setKey("compEmail"));
    }

    @Override
    protected void initModelInfoLicense() {
        // Appends to the same mBaseList as the base hook, so these address and business-scope rows
        // come after whatever it already holds.
        mBaseList.add(new ApprovalFormInfo(1).setTitle("住所").setKey("busiAddress"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("详细地址").setKey("busiAddressDetail"));
        mBaseList.add(new ApprovalFormInfo(1).setTitle("经营范围").setKey("busiScope"));
    }

}
