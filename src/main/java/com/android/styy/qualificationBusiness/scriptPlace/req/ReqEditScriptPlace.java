/*
 * Wraps a single ScriptPlaceRecord under the businessScriptInfoDTO property. The constructor and
 * the setter both store the given reference as it is, null included, and the getter hands back
 * that same object.
 */
package com.android.styy.qualificationBusiness.scriptPlace.req;

import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;

/*
 * @desc:  二级经营场所信息填报变更
 */
public class ReqEditScriptPlace {

    private ScriptPlaceRecord businessScriptInfoDTO;

    public ReqEditScriptPlace(ScriptPlaceRecord businessScriptInfoDTO) {
        this.businessScriptInfoDTO = businessScriptInfoDTO;
    }

    public ScriptPlaceRecord getBusinessScriptInfoDTO() {
        return businessScriptInfoDTO;
    }

    public void setBusinessScriptInfoDTO(ScriptPlaceRecord businessScriptInfoDTO) {
        this.businessScriptInfoDTO = businessScriptInfoDTO;
    }

}
