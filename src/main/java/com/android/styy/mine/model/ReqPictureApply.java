/*
 * Application for the original picture of an electronic licence, sent as a query map.
 */
package com.android.styy.mine.model;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;
import java.util.Map;

/**
 * Mutable holder filled field by field through its setters, in any order; any field left unset
 * stays null.
 */
public class ReqPictureApply {

    private String compCredentialsCode;
    private String mainId;
    private String appType;
    private String applyType;
    private String type;
    private String approvalNum;

    /**
     * Serializes this object to JSON with the shared Gson instance and passes that JSON to
     * ToolUtils.jsonToMap, so the map holds whatever the six fields contain at the time of the
     * call.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(this));
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }
}
