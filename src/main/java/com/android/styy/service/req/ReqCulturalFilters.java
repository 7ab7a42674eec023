/*
 * Write-only filter block for the business unit query: unit name, licence number and market type.
 * Each is a string set through its setter, and any filter left unset stays null.
 */
package com.android.styy.service.req;

import java.io.Serializable;

/**
 * 文化市场经营单位查询的筛选条件：单位名称、许可证号、市场类型
 */
public class ReqCulturalFilters implements Serializable {

    /** 经营单位名称 */
    private String comp_name;
    /** 许可证号 */
    private String approval_num;
    /** 市场类型 */
    private String sclx;

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public void setApproval_num(String approval_num) {
        this.approval_num = approval_num;
    }

    public void setSclx(String sclx) {
        this.sclx = sclx;
    }
}
