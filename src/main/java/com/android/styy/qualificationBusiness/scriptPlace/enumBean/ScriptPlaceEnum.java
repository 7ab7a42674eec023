/*
 * Describes each field of a business-place and script form as one constant holding a numeric kind,
 * a label, an input hint and a content value. Choice fields also hold two option labels. Two
 * constructors fill these values: the six-argument one sets both option labels, and the
 * four-argument one leaves them null. Every field has a public setter, so the constants can also
 * hold entered content and an image url.
 */
package com.android.styy.qualificationBusiness.scriptPlace.enumBean;

public enum ScriptPlaceEnum {


    //1文本 2图片 3选择
    BusinessLicense(2, "营业执照: ","请上传营业执照",""),
    UnifiedSocialCreditCode(1, "统一社会信用代码: ", "请输入统一社会信用代码",""),
    RegisteredCapital(9, "注册资本: ", "请选择注册资本",""),
    DateIncorporation(3, "成立日期: ", "请选择成立日期",""),
    BusinessTerm(6, "营业期限: ", "请选择营业期限",""),
    NatureBusiness(1, "经营范围: ", "请输入经营范围",""),

    EconomicType(3, "经济类型: ", "请选择经济类型",""),
    Company(1, "单位名称: ", "请输入单位名称",""),
    PersonSelect(7, "法定代表人/主要负责人: ", "",""),
    Residence(3, "住所: ", "请选择住所",""),
    AddressDetails(1, "详细地址: ", "请输入详细地址",""),

    NameBusinessPlace(1, "经营场所名称: ", "请输入经营场所名称",""),
    AddressBusinessPlace(3, "经营场所地址: ", "请输入经营场所地址",""),
    AddressDetailsBusinessPlace(3, "详细地址: ", "请输入经营场所详细地址",""),
    Floor(1, "楼层: ", "请输入楼层(层)",""),
    BusinessArea(1, "经营场所面积(平方米): ", "请输入经营场所面积",""),
    /**
     * Uses the six-argument constructor, so title1 and title2 hold the two choices and the fifth
     * argument becomes the hint.
     */
    AddressBelong(5, "场所归属: ", "自有", "租赁", "请输入场所归属",""),
    OrganizeType(4, "经营类型: ", "",""),
    OperationMode(8, "运营方式: ", "连锁", "单体", "",""),
    ShopPhoto(2, "门店正面照片: ", "请上传单个50M以内flv|png|jpg|jpeg|bmp格式文件，至少一张门店照！",""),

    ScriptName(1, "剧本/脚本名称: ", "请输入剧本/脚本名称",""),
    Author(1, "作者: ", "请输入作者名称",""),
    ScriptSort(3, "分类: ", "请选择分类",""),
    AgeRange(3, "适龄范围: ", "请选择适龄范围",""),
    ScriptType(4, "类型: ", "桌面剧本", "沉浸式剧本", "",""),
    Category(5, "类别: ", "请选择类别",""),
    CategoryOther(1, "其他类别: ", "请输入其他类别介绍",""),
    Introduction(2, "剧本脚本简介: ", "请输入剧本脚本简介",""),

    ;


    /**
     * Arguments run type, label, first option, second option, hint, content; url is not set and
     * stays null until setUrl is called.
     */
    ScriptPlaceEnum(int type, String title,  String title1, String title2,String hint, String content) {
        this.type = type;
        this.title = title;
        this.title1 = title1;
        this.title2 = title2;
        this.hint = hint;
        this.content = content;
    }

    /**
     * Leaves title1, title2 and url null, so getTitle1 and getTitle2 return null for constants
     * built here.
     */
    ScriptPlaceEnum(int type, String title,  String hint, String content) {
        this.type = type;
        this.title = title;
        this.hint = hint;
        this.content = content;
    }

    /**
     * Enum constants exist once per process, so a value set on a constant is seen by every user of
     * that constant until it is set again.
     */
    private String url;//图片

    private String title1 ;

    private String title2 ;


    private String title ;

    private String content ;

    private String hint ;

    /**
     * The comment above the constants names kinds 1 to 3, but the constants use values from 1
     * through 9; getType returns the number exactly as given.
     */
    private int type;


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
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

    public void setContent(String content) {
        this.content = content;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
