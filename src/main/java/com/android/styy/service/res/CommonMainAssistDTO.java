/*
 * Mutable bean for one business-scope entry of a broker agency: two scope selections, a free-text
 * field alongside each, and two requested headcounts, linked to other records through mainId. All
 * values are Strings that are null until set, and nothing validates or converts them.
 */
package com.android.styy.service.res;

import java.io.Serializable;

/**
 *经纪机构 业务范围
 */
public class CommonMainAssistDTO implements Serializable {
    private String id;//主键ID
    private String mainId;//主表ID
    private String abusiScope;//申请演出经纪业务类型
    private String bbusiScope;//申请的主营业务
    /**
     * Set independently of abusiScope, so it can hold text even when a different type is chosen;
     * the same holds for bbusiScopeOther.
     */
    private String abusiScopeOther;//申请演出经纪业务类型为其它时的内容
    private String bbusiScopeOther;//申请的主营业务为其它时的内容
    /**
     * Counts are Strings, so a reader must parse them and handle null, empty or non-numeric text
     * before using them as numbers.
     */
    private String aactorNum;//申请新增的演员数
    private String bagentNum;//申请新增的其他人员数

    public String getAactorNum() {
        return aactorNum;
    }

    public void setAactorNum(String aactorNum) {
        this.aactorNum = aactorNum;
    }

    public String getAbusiScope() {
        return abusiScope;
    }

    public void setAbusiScope(String abusiScope) {
        this.abusiScope = abusiScope;
    }

    public String getAbusiScopeOther() {
        return abusiScopeOther;
    }

    public void setAbusiScopeOther(String abusiScopeOther) {
        this.abusiScopeOther = abusiScopeOther;
    }

    public String getBagentNum() {
        return bagentNum;
    }

    public void setBagentNum(String bagentNum) {
        this.bagentNum = bagentNum;
    }

    public String getBbusiScope() {
        return bbusiScope;
    }

    public void setBbusiScope(String bbusiScope) {
        this.bbusiScope = bbusiScope;
    }

    public String getBbusiScopeOther() {
        return bbusiScopeOther;
    }

    public void setBbusiScopeOther(String bbusiScopeOther) {
        this.bbusiScopeOther = bbusiScopeOther;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }
}
