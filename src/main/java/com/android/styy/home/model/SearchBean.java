/*
 * Holds the same six list fields as HomeBean with plain getters and setters, but it is not
 * Serializable, has no filling flags, and three of its lists use different element types: PicDTO,
 * LawBean and BusinessReceiveDTO.
 */
package com.android.styy.home.model;

import java.util.List;

public class SearchBean {
    /**
     * PicDTO declares no members, so a list of it records only how many elements it has.
     */
    private List<PicDTO> picList;
    /**
     * Same name as HomeBean's notice list but holds LawBean, so a value can't pass between the two
     * beans without conversion.
     */
    private List<LawBean> announceDTOList;
    private List<BusinessReceiveDTO> businessReceiveListDtoList;
    private List<LawBean> tbusiness112LawsMaintainDTOList;
    private List<WorkInformations> workInformationsDTOList;
    private List<StatisticalDatas> statisticalDatasDTOList;

    public List<PicDTO> getPicList() {
        return picList;
    }

    public void setPicList(List<PicDTO> picList) {
        this.picList = picList;
    }

    public List<LawBean> getAnnounceDTOList() {
        return announceDTOList;
    }

    public void setAnnounceDTOList(List<LawBean> announceDTOList) {
        this.announceDTOList = announceDTOList;
    }

    public List<BusinessReceiveDTO> getBusinessReceiveListDtoList() {
        return businessReceiveListDtoList;
    }

    public void setBusinessReceiveListDtoList(List<BusinessReceiveDTO> businessReceiveListDtoList) {
        this.businessReceiveListDtoList = businessReceiveListDtoList;
    }

    public List<LawBean> getTbusiness112LawsMaintainDTOList() {
        return tbusiness112LawsMaintainDTOList;
    }

    public void setTbusiness112LawsMaintainDTOList(List<LawBean> tbusiness112LawsMaintainDTOList) {
        this.tbusiness112LawsMaintainDTOList = tbusiness112LawsMaintainDTOList;
    }

    public List<WorkInformations> getWorkInformationsDTOList() {
        return workInformationsDTOList;
    }

    public void setWorkInformationsDTOList(List<WorkInformations> workInformationsDTOList) {
        this.workInformationsDTOList = workInformationsDTOList;
    }

    public List<StatisticalDatas> getStatisticalDatasDTOList() {
        return statisticalDatasDTOList;
    }

    public void setStatisticalDatasDTOList(List<StatisticalDatas> statisticalDatasDTOList) {
        this.statisticalDatasDTOList = statisticalDatasDTOList;
    }

    /**
     * Declared static, so instances need no enclosing SearchBean; this class and
     * BusinessReceiveDTO declare no fields or methods.
     */
    public static class PicDTO {
    }

    public static class BusinessReceiveDTO {
    }
}
