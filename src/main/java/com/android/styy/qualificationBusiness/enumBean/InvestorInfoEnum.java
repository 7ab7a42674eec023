/*
 * Describes the fields of one investor's record as shared static template instances, each with a
 * unique TYPE_ key from 1 to 14, a layout code, a title and a starting content "". newsInstance
 * copies a template. setContent, setUnit and setCanEdit return the same object, so a copy can be
 * filled in one chain, as in newsInstance(Capital).setContent(x).setUnit(u). There is no required
 * flag here; each instance carries a display unit and an editable flag instead.
 */
package com.android.styy.qualificationBusiness.enumBean;

import com.android.styy.activityApplication.response.FileData;

public class InvestorInfoEnum {

    public static final int TYPE_OrganName = 1;//单位名称
    public static final int TYPE_LicenseType = 2;//证照类型
    public static final int TYPE_LicenseNo = 3;//证照号码
    public static final int TYPE_Capital_Type = 4;//出资类型
    public static final int TYPE_Capital = 5;//出资额
    public static final int TYPE_Scale = 6;//所占比例%
    public static final int TYPE_LicenseCopy = 7;//证照副本
    public static final int TYPE_Legal = 8;//法定代表人
    public static final int TYPE_LegalId = 9;//法定代表人身份证明：
    public static final int TYPE_DocumentType = 10;//证件类型
    public static final int TYPE_DocumentNo = 11;//证件号码
    public static final int TYPE_InvestorName = 12;//投资人名称
    public static final int TYPE_InvestorCity = 13;//国家/地区
    public static final int TYPE_InvestorLegalId = 14;//个人身份证明：

    public static final InvestorInfoEnum OrganName =
            new InvestorInfoEnum(TYPE_OrganName, 1, "单位名称: ", "");
    public static final InvestorInfoEnum LicenseType =
            new InvestorInfoEnum(TYPE_LicenseType, 2, "证照类型: ", "");
    public static final InvestorInfoEnum LicenseNo =
            new InvestorInfoEnum(TYPE_LicenseNo, 1, "证照号码: ", "");
    public static final InvestorInfoEnum CapitalType =
            new InvestorInfoEnum(TYPE_Capital_Type, 2, "出资类型: ", "");
    public static final InvestorInfoEnum Capital =
            new InvestorInfoEnum(TYPE_Capital, 1, "出资额: ", "");
    public static final InvestorInfoEnum Scale =
            new InvestorInfoEnum(TYPE_Scale, 1, "所占比例(%): ", "");
    public static final InvestorInfoEnum LicenseCopy =
            new InvestorInfoEnum(TYPE_LicenseCopy, 3, "证照副本: ", "");
    public static final InvestorInfoEnum Legal =
            new InvestorInfoEnum(TYPE_Legal, 1, "法定代表人: ", "");
    public static final InvestorInfoEnum LegalId =
            new InvestorInfoEnum(TYPE_LegalId, 3, "法定代表人身份证明: ", "");
    public static final InvestorInfoEnum DocumentType =
            new InvestorInfoEnum(TYPE_DocumentType, 2, "证件类型: ", "");
    public static final InvestorInfoEnum DocumentNo =
            new InvestorInfoEnum(TYPE_DocumentNo, 1, "证件号码: ", "");
    public static final InvestorInfoEnum InvestorName =
            new InvestorInfoEnum(TYPE_InvestorName, 1, "投资人名称: ", "");
    public static final InvestorInfoEnum InvestorCity =
            new InvestorInfoEnum(TYPE_InvestorCity, 2, "国家/地区: ", "");
    public static final InvestorInfoEnum InvestorLegalId =
            new InvestorInfoEnum(TYPE_InvestorLegalId, 3, "个人身份证明: ", "");

    private int typeKey;//每个Item的唯一标识
    private String title;
    private String content;
    /**
     * Layout code: 1 for plain entries, 2 for LicenseType, CapitalType, DocumentType and
     * InvestorCity, and 3 for LicenseCopy, LegalId and InvestorLegalId. ContinueEnum gives its
     * proof rows type 2, so the codes do not carry over between these classes.
     */
    private int type;
    private String unit;//显示单位
    private FileData fileData;//图片的地址

    /**
     * Defaults to true for every instance, since the constructor never sets it.
     */
    private  boolean isCanEdit = true;//是否可编辑

    /**
     * Leaves unit and fileData null.
     */
    InvestorInfoEnum(int typeKey, int type, String title, String content) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public static InvestorInfoEnum newsInstance(InvestorInfoEnum iie){

        // Copies only typeKey, type, title and content: the copy's unit is null, isCanEdit is back
        // to true and fileData is null, even if the template had them set.
        return new InvestorInfoEnum(iie.getTypeKey(),iie.getType(),iie.getTitle(),iie.getContent());
    }

    public int getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(int typeKey) {
        this.typeKey = typeKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns this for chaining; calling it on a static template instead of a copy changes the
     * content seen by every later newsInstance of that template.
     */
    public InvestorInfoEnum setContent(String content) {
        this.content = content;
        return this;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public FileData getFileData() {
        return fileData;
    }

    public void setFileData(FileData fileData) {
        this.fileData = fileData;
    }

    public String getUnit() {
        return unit;
    }

    public InvestorInfoEnum setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public  InvestorInfoEnum setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
        return this;
    }

    public boolean isCanEdit() {
        return isCanEdit;
    }
}
