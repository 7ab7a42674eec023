/*
 * Mostly filled for sending: oldName and info00 have setters but no getters. Only id and name can
 * be read back from an instance.
 */
package com.android.styy.directreport.bean;

import java.io.Serializable;

/**
 * 统计直报中的图片附件：附件 id、存储名、原文件名，info00 为所属填报项
 */
public class DirectImageFileBean implements Serializable {

    private String id;
    private String name;
    private String oldName;
    private String info00;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public void setInfo00(String info00) {
        this.info00 = info00;
    }
}
