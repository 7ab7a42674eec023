/*
 * Serializable holder for six lists and two String flags, each with a getter and setter and no
 * other logic. Every field stays null until its setter runs, so callers must null-check before
 * iterating.
 */
package com.android.styy.home.model;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {
    /**
     * Serializing a HomeBean also serializes each non-null list and its elements, so HomeBanner
     * and the other element types must be serializable too.
     */
    private List<HomeBanner> picList;
    /**
     * Both filling flags are Strings, not booleans; they hold whatever the setter receives, so
     * compare them as strings.
     */
    private String isFilling;
    private String isManageFilling;

    public List<HomeBanner> getPicList() {
        return picList;
    }

    public void setPicList(List<HomeBanner> picList) {
        this.picList = picList;
    }
    /**
     * Element type is NoticeBean here, while SearchBean's field of the same name holds LawBean.
     */
    private List<NoticeBean> announceDTOList;

    public List<NoticeBean> getAnnounceDTOList() {
        return announceDTOList;
    }

    public void setAnnounceDTOList(List<NoticeBean> announceDTOList) {
        this.announceDTOList = announceDTOList;
    }


    private List<LawBean> tbusiness112LawsMaintainDTOList;

    public List<LawBean> getTbusiness112LawsMaintainDTOList() {
        return tbusiness112LawsMaintainDTOList;
    }

    public void setTbusiness112LawsMaintainDTOList(List<LawBean> tbusiness112LawsMaintainDTOList) {
        this.tbusiness112LawsMaintainDTOList = tbusiness112LawsMaintainDTOList;
    }

    /**
     * Holds WorkProgressBean, whereas SearchBean's list of the same name holds BusinessReceiveDTO.
     */
    private List<WorkProgressBean> businessReceiveListDtoList;

    public List<WorkProgressBean> getBusinessReceiveListDtoList() {
        return businessReceiveListDtoList;
    }

    public void setBusinessReceiveListDtoList(List<WorkProgressBean> businessReceiveListDtoList) {
        this.businessReceiveListDtoList = businessReceiveListDtoList;
    }

    private List<WorkInformations> workInformationsDTOList;

    public List<WorkInformations> getWorkInformationsDTOList() {
        return workInformationsDTOList;
    }

    public void setWorkInformationsDTOList(List<WorkInformations> workInformationsDTOList) {
        this.workInformationsDTOList = workInformationsDTOList;
    }

    private List<StatisticalDatas> statisticalDatasDTOList;

    public List<StatisticalDatas> getStatisticalDatasDTOList() {
        return statisticalDatasDTOList;
    }

    public void setStatisticalDatasDTOList(List<StatisticalDatas> statisticalDatasDTOList) {
        this.statisticalDatasDTOList = statisticalDatasDTOList;
    }

    public String getIsFilling() {
        return isFilling;
    }

    public void setIsFilling(String isFilling) {
        this.isFilling = isFilling;
    }

    public String getIsManageFilling() {
        return isManageFilling;
    }

    public void setIsManageFilling(String isManageFilling) {
        this.isManageFilling = isManageFilling;
    }
}
