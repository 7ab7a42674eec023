/*
 * Acts as a list item for a multi-type adapter in one of two roles. It is either a performer
 * record built from the name, sex, job, licence and guardian fields, or a row built from an
 * ActorsDetailsEnum whose type becomes the value getItemType returns.
 */
package com.android.styy.activityApplication.response;

import com.android.styy.activityApplication.enumBean.ActorsDetailsEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ActorsDetails implements Serializable, MultiItemEntity {

    public String sex;//性别
    public String job;//职业
    public String birth;//出生日期
    public String licenseStatus;
    public String licenseAgreement;

    public String name;//姓名
    public String licenseType;//证件类型
    public String licenseNo;//证件号
    public String actors_name;
    public String urlImg;//图片
    public String urlFile;//文件
    public String guardianFiles;//监护人文件
    public static final int TEXT = 1;
    public static final int FILES = 2;
    private int itemType;


    public ActorsDetailsEnum detailsEnum;

    /**
     * Leaves itemType at 0 and detailsEnum null. The fields birth, urlImg and urlFile also stay
     * null until they are assigned directly.
     */
    public ActorsDetails(String name, String sex,String job, String licenseType, String licenseNo, String actors_name, String licenseStatus, String licenseAgreement, String guardianFiles) {
        this.name = name;
        this.sex = sex;
        this.job = job;
        this.licenseType = licenseType;
        this.licenseNo = licenseNo;
        this.actors_name = actors_name;
        this.licenseStatus = licenseStatus;
        this.licenseAgreement = licenseAgreement;
        this.guardianFiles = guardianFiles;
    }

    /**
     * Reads the enum's type into itemType once and does not recompute it from detailsEnum
     * afterwards. A null argument throws NullPointerException on the getType call.
     */
    public ActorsDetails(ActorsDetailsEnum detailsEnum) {
        this.detailsEnum = detailsEnum;
        this.itemType = detailsEnum.getType();
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
