/*
 * A broker (演出经纪人) of a qualification application as the approver sees it; the list reply is
 * a page of the same type in records.
 */
package com.android.styy.approvalDetail.model;

import java.io.Serializable;
import java.util.List;

public class ApprovalPerBusinessABean implements Serializable {

    private String name;//姓名
    private String gender;//性别
    private String certCode;//经纪人证书号
    private List<ApprovalPerBusinessABean> records;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getCertCode() {
        return certCode;
    }

    public List<ApprovalPerBusinessABean> getRecords() {
        return records;
    }
}
