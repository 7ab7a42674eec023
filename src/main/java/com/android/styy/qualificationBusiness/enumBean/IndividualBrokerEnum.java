/*
 * Holds the fields of an individual broker's application as shared static template instances. Each
 * has a unique TYPE_ key from 1 to 15, a layout code, a title, a content value, optional choice
 * labels, a url, an attached FileData and a required flag. Callers copy a template with
 * newsInstance and fill the copy. Every row is built with content "" and an explicit isMust, and
 * BusinessScope is the only row with isMust false.
 */
package com.android.styy.qualificationBusiness.enumBean;

import com.android.styy.activityApplication.response.FileData;

public class IndividualBrokerEnum {
    public static final int TYPE_Applicant = 1;//申请人：
    public static final int TYPE_Birth = 2;//出生日期
    public static final int TYPE_RegAddress = 3;//户籍所在地
    public static final int TYPE_DetailedAddress = 4;//详细地址：
    public static final int TYPE_CurrentAddress = 5;//现居住地：
    public static final int TYPE_Nation = 6;//民族：
    public static final int TYPE_PersonSex = 7;//性别:
    public static final int TYPE_PerformanceBrokerNo = 8;//演出经纪人资格证号：
    public static final int TYPE_Office = 9;//注册机关：
    public static final int TYPE_IssuedOn = 10;//发证时间：
    public static final int TYPE_LicenseType = 11;//证件类型：
    public static final int TYPE_LicenseNo = 12;//证件号码
    public static final int TYPE_LicenseFile = 13;//身份证件
    public static final int TYPE_Phone = 14;//移动电话：
    public static final int TYPE_BusinessScope = 15;//经营范围：

    /**
     * Keys, not declaration order, give a field its identity: PersonSex has key 7 but is declared
     * after IssuedOn, which has key 10.
     */
    private int typeKey;//每个Item的唯一标识
    /**
     * Layout code: only LicenseFile uses 2 and only PersonSex uses 4, the one row that also fills
     * title_1 and title_2. Birth, RegAddress, IssuedOn, LicenseType and BusinessScope use 3.
     */
    private int type;
    private String title;
    private String title_1;
    private String title_2;
    private String content;
    /**
     * Not set by either constructor and not copied by newsInstance, so it is null until setUrl is
     * called on that instance.
     */
    private String url;
    private FileData fileData;//图片的地址
    //证件必填选项
    private  boolean isMust = true;


    public static final IndividualBrokerEnum Applicant =
            new IndividualBrokerEnum(TYPE_Applicant,1,"申请人：","",true);
    public static final IndividualBrokerEnum Birth =
            new IndividualBrokerEnum(TYPE_Birth,3,"出生日期","",true);
    public static final IndividualBrokerEnum RegAddress =
            new IndividualBrokerEnum(TYPE_RegAddress,3,"户籍所在地","",true);
    public static final IndividualBrokerEnum DetailedAddress =
            new IndividualBrokerEnum(TYPE_DetailedAddress,1,"详细地址：","",true);
    public static final IndividualBrokerEnum CurrentAddress =
            new IndividualBrokerEnum(TYPE_CurrentAddress,1,"现居住地：","",true);
    public static final IndividualBrokerEnum Nation =
            new IndividualBrokerEnum(TYPE_Nation,1,"民族：","",true);
    public static final IndividualBrokerEnum PerformanceBrokerNo =
            new IndividualBrokerEnum(TYPE_PerformanceBrokerNo,1,"演出经纪人资格证号：","",true);
    public static final IndividualBrokerEnum Office =
            new IndividualBrokerEnum(TYPE_Office,1,"注册机关：","",true);
    public static final IndividualBrokerEnum IssuedOn =
            new IndividualBrokerEnum(TYPE_IssuedOn,3,"发证时间：","",true);

    /**
     * The seven-argument constructor puts content before the two choice labels, so the order here
     * is content "", then 男 and 女.
     */
    public static final IndividualBrokerEnum PersonSex =
            new IndividualBrokerEnum(TYPE_PersonSex,4,"性别: ","","男","女",true);
    public static final IndividualBrokerEnum LicenseType =
            new IndividualBrokerEnum(TYPE_LicenseType,3,"证件类型: ","",true);
    public static final IndividualBrokerEnum LicenseNo =
            new IndividualBrokerEnum(TYPE_LicenseNo,1,"证件号码: ","",true);
    public static final IndividualBrokerEnum LicenseFile =
            new IndividualBrokerEnum(TYPE_LicenseFile,2,"身份证件: ","",true);
    public static final IndividualBrokerEnum Phone =
            new IndividualBrokerEnum(TYPE_Phone,1,"移动电话：","",true);
    public static final IndividualBrokerEnum BusinessScope =
            new IndividualBrokerEnum(TYPE_BusinessScope,3,"经营范围：","",false);

    /**
     * Both constructors assign isMust, so the field's initializer value true is always overwritten
     * by the argument.
     */
    IndividualBrokerEnum(int typeKey,int type, String title, String content, String title_1, String title_2,boolean isMust) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
        this.title_1 = title_1;
        this.title_2 = title_2;
        this.isMust = isMust;
    }

    IndividualBrokerEnum(int typeKey,int type, String title, String content, boolean isMust) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
        this.isMust = isMust;
    }


    public static IndividualBrokerEnum newsInstance(IndividualBrokerEnum ibe) {

        // Copies content and the choice labels through the seven-argument constructor, so a copy
        // of a five-argument row has null title_1 and title_2; url and fileData are not carried
        // over.
        return new IndividualBrokerEnum(ibe.getTypeKey(), ibe.getType(), ibe.getTitle(),
                        ibe.getContent(), ibe.getTitle_1(), ibe.getTitle_2(),ibe.isMust());
    }


    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_1() {
        return title_1;
    }

    public String getTitle_2() {
        return title_2;
    }

    public String getContent() {
        return content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_1(String title_1) {
        this.title_1 = title_1;
    }

    public void setTitle_2(String title_2) {
        this.title_2 = title_2;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(int typeKey) {
        this.typeKey = typeKey;
    }

    public FileData getFileData() {
        return fileData;
    }

    public void setFileData(FileData fileData) {
        this.fileData = fileData;
    }

    public boolean isMust() {
        return isMust;
    }

    /**
     * Changing isMust on a static template affects every later copy made from it, since
     * newsInstance reads isMust from the template.
     */
    public void setMust(boolean isMust) {
        this.isMust = isMust;
    }
}
