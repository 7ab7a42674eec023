/*
 * One row of the home "my work" list (HomeBean.businessReceiveListDtoList): an application with its
 * company, creation time and status id, or a section header built on the home screen.
 */
package com.android.styy.home.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class WorkProgressBean extends SectionEntity<WorkProgressBean> implements Serializable {
    private String compName;
    private String creatime;
    private String appStatus;

    public WorkProgressBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getCompName() {
        return compName;
    }

    public String getCreatime() {
        return creatime;
    }

    public String getAppStatus() {
        return appStatus;
    }
}
