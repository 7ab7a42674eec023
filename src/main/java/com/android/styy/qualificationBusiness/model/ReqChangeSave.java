/*
 * Bundles a business id, a main id and two BusinessPerformanceChangeDTO objects into one mutable
 * holder whose accessors only read and write each field, with no checks.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.qualificationBusiness.response.BusinessPerformanceChangeDTO;

public class ReqChangeSave {
    /**
     * : 业务ID
     */
    private String businessId;

    /**
     * : 主业务Id
     */
    private String mainId;


    /**
     * : 企业信息
     */
    private BusinessPerformanceChangeDTO businessPerformanceChangeDTO;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }




    public BusinessPerformanceChangeDTO getBusinessPerformanceChangeDTO() {
        return businessPerformanceChangeDTO;
    }

    /**
     * Keeps the caller's object reference rather than a copy, so later edits to that object show
     * up through this request.
     */
    public void setBusinessPerformanceChangeDTO(BusinessPerformanceChangeDTO businessPerformanceChangeDTO) {
        this.businessPerformanceChangeDTO = businessPerformanceChangeDTO;
    }

    /**
     * This field has the same DTO type as businessPerformanceChangeDTO but is stored separately:
     * setting one leaves the other unchanged, and the same instance may be passed to both setters.
     */
    private BusinessPerformanceChangeDTO businessEntertainmentChangeDTO;

    public BusinessPerformanceChangeDTO getBusinessEntertainmentChangeDTO() {
        return businessEntertainmentChangeDTO;
    }

    public void setBusinessEntertainmentChangeDTO(BusinessPerformanceChangeDTO businessEntertainmentChangeDTO) {
        this.businessEntertainmentChangeDTO = businessEntertainmentChangeDTO;
    }
}
