/*
 * Bundles the parts of one record request into a single object: a screening-point DTO, a record
 * DTO, a common screening DTO and two lists of FileData. ActivityAliService sends it as the body
 * of saveMaterials, updateMaterials and submitMaterials, and gets it back from getRecordByRecordId
 * and getRecordByScreenId.
 */
package com.android.styy.activityApplication.response;

import java.util.List;

public class TourMaterials {

    private ShowScreenDTO showScreenDTO;

    private ShowRecordDTO showRecordDTO;

    private CommonShowScreenDTO commonShowScreenDTO;
    /**
     * The list setters store the reference they are given, so later changes made through another
     * reference to that list show up here, and a null list stays null.
     */
    private List<FileData> businessMainAttachDTOList;
    private List<FileData> screenattachList;

    public List<FileData> getScreenattachList() {
        return screenattachList;
    }

    public void setScreenattachList(List<FileData> screenattachList) {
        this.screenattachList = screenattachList;
    }

    public ShowScreenDTO getShowScreenDTO() {
        return showScreenDTO;
    }

    public void setShowScreenDTO(ShowScreenDTO showScreenDTO) {
        this.showScreenDTO = showScreenDTO;
    }

    public ShowRecordDTO getShowRecordDTO() {
        return showRecordDTO;
    }

    public void setShowRecordDTO(ShowRecordDTO showRecordDTO) {
        this.showRecordDTO = showRecordDTO;
    }

    public CommonShowScreenDTO getCommonShowScreenDTO() {
        return commonShowScreenDTO;
    }

    public void setCommonShowScreenDTO(CommonShowScreenDTO commonShowScreenDTO) {
        this.commonShowScreenDTO = commonShowScreenDTO;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }
}
