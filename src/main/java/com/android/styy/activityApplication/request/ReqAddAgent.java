/*
 * Serializable request body that carries a handler object, a list of record ids and a list of
 * attachment records; it only stores and returns the references it is given.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

public class ReqAddAgent implements Serializable {

    /**
     * recordIds : [""]
     * businessMainAttachDTOList : []
     */

    private ReqHandlerDTO handlerDTO;
    /**
     * Ids of the records the request applies to; null until set.
     */
    private List<String> recordIdS;
    /**
     * Attachment records sent with the request; stored by reference, not copied.
     */
    private List<FileData> businessMainAttachDTOList;

    public List<String> getRecordIdS() {
        return recordIdS;
    }

    public void setRecordIdS(List<String> recordIdS) {
        this.recordIdS = recordIdS;
    }

    public ReqHandlerDTO getHandlerDTO() {
        return handlerDTO;
    }

    public void setHandlerDTO(ReqHandlerDTO handlerDTO) {
        this.handlerDTO = handlerDTO;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }


}
