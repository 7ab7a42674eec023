/*
 * Supplies the materials section of the theater approval detail through ApprovalPerInfoFragment's
 * hooks. The factory methods set the mode and, for the change variant, turn on change mode and
 * store the change bean. initModelMaterialList adds three attachment rows keyed by the codes
 * declared here.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.os.Bundle;

import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;

public class ApprovalPerTheaterMaterialFragment extends ApprovalPerInfoFragment {

    private static final String ATTACH_ID_FIRE = "10123";   //消防文件
    private static final String ATTACH_ID_HEATH = "10124";   //卫生批准文件
    /**
     * Protected, unlike the two codes above, so that subclasses can reuse this code for their own
     * rows.
     */
    protected static final String ATTACH_ID_MATERIAL_OTHER = "291381";   //其他文件

    public static ApprovalPerTheaterMaterialFragment newsInstance(int type) {
        ApprovalPerTheaterMaterialFragment businessLicFilingFrag = new ApprovalPerTheaterMaterialFragment();
        businessLicFilingFrag.setArguments(new Bundle());
        businessLicFilingFrag.setCurrentMode(type);
        return businessLicFilingFrag;
    }

    public static ApprovalPerTheaterMaterialFragment newsInstanceChange(int type, ApprovalPerMarketResBean changeResBean) {
        ApprovalPerTheaterMaterialFragment businessLicFilingFrag = new ApprovalPerTheaterMaterialFragment();
        businessLicFilingFrag.setArguments(new Bundle());
        businessLicFilingFrag.setCurrentMode(type);
        businessLicFilingFrag.setChange(true);
        businessLicFilingFrag.setChangeResBean(changeResBean);
        return businessLicFilingFrag;
    }

    @Override
    protected void initModelMaterialList() {
        mBaseList.add(new ApprovalFormInfo(2).setTitle("消防文件").setKey(ATTACH_ID_FIRE));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("卫生批准文件").setKey(ATTACH_ID_HEATH));
        mBaseList.add(new ApprovalFormInfo(2).setTitle("其他").setKey(ATTACH_ID_MATERIAL_OTHER));
    }

}
