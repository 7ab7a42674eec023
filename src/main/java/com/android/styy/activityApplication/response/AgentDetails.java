/*
 * Groups the agent-related data for one filing: the activity, the handler DTO held as
 * showRecordDTO, and the attachment list, each with a plain getter and setter.
 */
package com.android.styy.activityApplication.response;

import com.android.styy.activityApplication.request.ReqHandlerDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also needs RecordActivity, ReqHandlerDTO and every FileData
 * element to be serializable, because none of these fields is transient.
 */
public class AgentDetails implements Serializable {

    private RecordActivity activity;
    private ReqHandlerDTO showRecordDTO;
    private List<FileData> businessMainAttachDTOList;

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public RecordActivity getActivity() {
        return activity;
    }

    public void setActivity(RecordActivity activity) {
        this.activity = activity;
    }

    public ReqHandlerDTO getShowRecordDTO() {
        return showRecordDTO;
    }

    public void setShowRecordDTO(ReqHandlerDTO showRecordDTO) {
        this.showRecordDTO = showRecordDTO;
    }
}
