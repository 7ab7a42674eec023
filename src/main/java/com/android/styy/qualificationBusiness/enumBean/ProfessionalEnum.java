/*
 * Defines a fixed set of form-field descriptors for personal, agent and handler details. Each
 * descriptor is a ProfessionalEnum built once in the static block from an int key, an int type, a
 * label, initial content and, for some, two or three option labels and a required flag. The static
 * instances are shared and every field has a setter, so newsInstance builds a separate copy whose
 * content, second content, URLs and FileData can be filled for one use. checkCount is 3 when three
 * option labels are passed and 2 otherwise. isMust stays true unless a constructor is given false.
 */
package com.android.styy.qualificationBusiness.enumBean;

import com.android.styy.activityApplication.response.FileData;

public class ProfessionalEnum {
    /**
     * Each constant is created once in the static block below and the same object is returned to
     * every caller. Values meant for one form should go on a copy from newsInstance, not on these.
     */
    public static final ProfessionalEnum Name;
    public static final ProfessionalEnum PersonSex;
    public static final ProfessionalEnum DocumentType;
    public static final ProfessionalEnum DocumentNo;
    public static final ProfessionalEnum Job;
    public static final ProfessionalEnum StageName;
    public static final ProfessionalEnum LicenseDate;
    public static final ProfessionalEnum InvestorLegalId;
    public static final ProfessionalEnum ActCertificate;
    public static final ProfessionalEnum ActCertificateSelect;
    public static final ProfessionalEnum BookingAgentName;
    public static final ProfessionalEnum BookingAgentSex;
    public static final ProfessionalEnum BookingAgentDocumentType;
    public static final ProfessionalEnum BookingAgentDocumentNoFind;
    public static final ProfessionalEnum BookingAgentDocumentNo;
    public static final ProfessionalEnum BookingAgentId;
    public static final ProfessionalEnum BookingAgentCompany;
    public static final ProfessionalEnum SelectHandler;
    public static final ProfessionalEnum ClientHandler;
    public static final ProfessionalEnum Phone;
    public static final ProfessionalEnum Tell;
    public static final ProfessionalEnum HandlerInfoCertificate;
    public static final ProfessionalEnum Office;
    public static final ProfessionalEnum Education;
    public static final ProfessionalEnum BusinessSiteZoning;
    public static final ProfessionalEnum BusinessDetails;
    public static final ProfessionalEnum School;
    public static final ProfessionalEnum TitleLevel;
    public static final ProfessionalEnum ApplyName;
    public static final ProfessionalEnum Nation;
    public static final ProfessionalEnum RegAddress;
    public static final ProfessionalEnum HeadPerson;
    public static final ProfessionalEnum ProfessionalTitle;

    /**
     * Keys stored in typeKey. Each constant has its own value, so a key identifies one descriptor.
     * The constants are not listed in numeric order, and 17 has no constant.
     */
    public static final int TYPE_BookingAgentName = 10;
    public static final int TYPE_BookingAgentSex = 11;
    public static final int TYPE_BookingAgentDocumentNo = 14;
    public static final int TYPE_BookingAgentDocumentNoFind = 13;
    public static final int TYPE_BookingAgentDocumentType = 12;
    public static final int TYPE_NAME = 1;
    public static final int TYPE_PersonSex = 2;
    public static final int TYPE_DocumentType = 3;
    public static final int TYPE_DocumentNo = 4;
    public static final int TYPE_Job = 5;
    public static final int TYPE_StageName = 6;
    public static final int TYPE_LicenseDate = 7;
    public static final int TYPE_InvestorLegalId = 8;
    public static final int TYPE_ActCertificate = 9;
    /**
     * Both TYPE_ActCertificate (9) and this key (35) have descriptors with the same label. The two
     * are told apart only by key, type and option labels.
     */
    public final static int TYPE_ActCertificateSelect=35;
    public static final int TYPE_BookingAgentId = 15;
    public static final int TYPE_BookingAgentCompany = 16;
    public static final int TYPE_SelectHandler = 18;
    public static final int TYPE_Phone = 19;
    public static final int TYPE_Tell = 20;
    public static final int TYPE_HandlerInfoCertificate = 21;
    public static final int TYPE_Company = 22;
    public static final int TYPE_Office = 23;
    public static final int TYPE_Education = 24;
    public static final int TYPE_BusinessSiteZoning = 25;
    public static final int TYPE_BusinessDetails = 26;
    public static final int TYPE_School = 27;
    public static final int TYPE_TitleLevel = 28;
    public static final int TYPE_ProfessionalTitle = 29;
    public static final int TYPE_PostalAddress=30;
    public static final int TYPE_Introduction=31;
    public static final int TYPE_ClientHandler=32;

    public static final int TYPE_ApplyName = 33;

    public final  static int TYPE_Nation =34;
    public final static int TYPE_RegAddress=36;
    public final static int TYPE_HeadPerson=37;



    /**
     * A second int passed to every constructor and kept apart from typeKey. For example, Name gets
     * key 1 and type 1, while PersonSex gets key 2 and type 4. Many descriptors share a type
     * value.
     */
    private int type;
    private String title;
    private String content;

    static {
        // Every static final field declared above must be assigned exactly once in this block or
        // the class does not compile. The 4-argument calls leave checkCount at 2 and isMust at
        // true.
        Name = new ProfessionalEnum(TYPE_NAME, 1, "姓名: ", "");
        // The two option labels go to title_1 and title_2, and checkCount is set to 2.
        PersonSex = new ProfessionalEnum(TYPE_PersonSex, 4, "性别: ", "","男","女");
        DocumentType = new ProfessionalEnum(TYPE_DocumentType, 3, "证件类型: ", "");
        DocumentNo = new ProfessionalEnum(TYPE_DocumentNo, 1, "证件号码: ", "");
        Job = new ProfessionalEnum(TYPE_Job, 1, "专业: ", "");
        StageName = new ProfessionalEnum(TYPE_StageName, 1, "艺名: ", "");
        LicenseDate = new ProfessionalEnum(TYPE_LicenseDate, 3, "出生日期: ", "");
        InvestorLegalId = new ProfessionalEnum(TYPE_InvestorLegalId, 2, "个人身份证明: ", "");
        ActCertificate = new ProfessionalEnum(TYPE_ActCertificate, 2, "艺术表演能力证明: ", "");
        // Passing three option labels picks the constructor that sets checkCount to 3.
        ActCertificateSelect = new ProfessionalEnum(TYPE_ActCertificateSelect, 7, "艺术表演能力证明: ", "","文艺表演类专业毕业证书","专业职称","其他证明");
        BookingAgentName = new ProfessionalEnum(TYPE_BookingAgentName, 1, "姓名: ", "");
        BookingAgentSex = new ProfessionalEnum(TYPE_BookingAgentSex, 1, "性别: ", "");
        BookingAgentDocumentType = new ProfessionalEnum(TYPE_BookingAgentDocumentType, 3, "证件类型: ", "");
        // This has the same title as BookingAgentDocumentNo (key 14) but a different type.
        BookingAgentDocumentNoFind = new ProfessionalEnum(TYPE_BookingAgentDocumentNoFind, 6, "经纪人证书号: ", "");
        BookingAgentDocumentNo = new ProfessionalEnum(TYPE_BookingAgentDocumentNo, 1, "经纪人证书号: ", "");
        BookingAgentId = new ProfessionalEnum(TYPE_BookingAgentId, 1, "经纪人身份证号: ", "");
        BookingAgentCompany = new ProfessionalEnum(TYPE_BookingAgentCompany, 1, "经纪人所属公司: ", "");
        SelectHandler = new ProfessionalEnum(TYPE_SelectHandler, 3, "办理人类型：", "");
        // The 5-argument form with a boolean sets no option labels, so title_1 to title_3 stay
        // null while isMust becomes false.
        ClientHandler=new ProfessionalEnum(TYPE_ClientHandler,3, "受委托人列表：", "",false);
        Phone = new ProfessionalEnum(TYPE_Phone, 1, "移动电话：", "");
        Tell = new ProfessionalEnum(TYPE_Tell, 1, "固定电话：", "",false);
        HandlerInfoCertificate = new ProfessionalEnum(TYPE_HandlerInfoCertificate, 2, "授权证明：", "");
        Office = new ProfessionalEnum(TYPE_Office, 1, "工商注册机关：", "",false);
        Education = new ProfessionalEnum(TYPE_Education, 3, "学历：", "");
        BusinessSiteZoning = new ProfessionalEnum(TYPE_BusinessSiteZoning, 3, "住所：", "");
        BusinessDetails = new ProfessionalEnum(TYPE_BusinessDetails, 1, "详细地址：", "");
        School = new ProfessionalEnum(TYPE_School, 1, "毕业院校：", "");
        TitleLevel = new ProfessionalEnum(TYPE_TitleLevel, 1, "职称级别：", "");
        ApplyName=new ProfessionalEnum(TYPE_ApplyName,1,"申请人：","");
        Nation=new ProfessionalEnum(TYPE_Nation,1,"民族：","");
        RegAddress=new ProfessionalEnum(TYPE_RegAddress,1,"户籍所在地：","");
        // Unlike the other labels, this one and the next have no trailing colon.
        HeadPerson=new ProfessionalEnum(TYPE_HeadPerson,3,"主要负责人","",false);

        // true matches the default for isMust, so this gives the same flags as the 4-argument
        // form.
        ProfessionalTitle=new ProfessionalEnum(TYPE_ProfessionalTitle,1,"职称专业","",true) ;
    }

    /**
     * The instance field initializers for checkCount and isMust run before each constructor body.
     * Constructors that don't assign them get 2 and true, and those that do override them.
     */
    private int typeKey;
    private int checkCount = 2;
    private boolean isMust = true;

    /**
     * Leaves title_1, title_2 and title_3 null, checkCount 2 and isMust true.
     */
    ProfessionalEnum(int typeKey, int type, String title, String content) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
    }

    /**
     * Sets checkCount to 2 explicitly, the same value its initializer already gives.
     */
    ProfessionalEnum(int typeKey, int type, String title, String content, String title_1,
                     String title_2) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
        this.title_1 = title_1;
        this.title_2 = title_2;
        this.checkCount = 2;
    }

    /**
     * checkCount 3 here matches the three option labels passed in. isMust keeps its default of
     * true.
     */
    ProfessionalEnum(int typeKey, int type, String title, String content, String title_1,
                     String title_2, String title_3) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
        this.title_1 = title_1;
        this.title_2 = title_2;
        this.title_3 = title_3;
        this.checkCount = 3;

    }

    /**
     * Same as the three-label form, but with the required flag taken from the caller.
     */
    ProfessionalEnum(int typeKey, int type, String title, String content, String title_1,
                     String title_2, String title_3, boolean isMust) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
        this.title_1 = title_1;
        this.title_2 = title_2;
        this.title_3 = title_3;
        this.checkCount = 3;
        this.isMust=isMust;
    }

    /**
     * Same as the two-label form, but with the required flag taken from the caller.
     */
    ProfessionalEnum(int typeKey, int type, String title, String content, String title_1,
                     String title_2,  boolean isMust) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
        this.title_1 = title_1;
        this.title_2 = title_2;
        this.checkCount = 2;
        this.isMust=isMust;
    }
    /**
     * checkCount stays at 2 even though no option labels are given.
     */
    ProfessionalEnum(int typeKey, int type, String title, String content, boolean isMust) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
        this.isMust=isMust;
    }

    /**
     * Goes through the three-label constructor, which forces checkCount to 3, then restores the
     * source's checkCount and isMust. For example, a copy of PersonSex ends with checkCount 2 and
     * a null title_3. url, url1, content1 and fileData are not carried over, so the copy starts
     * with them null.
     */
    public static ProfessionalEnum newsInstance(ProfessionalEnum pe) {

        ProfessionalEnum pe1 = new ProfessionalEnum(pe.getTypeKey(), pe.getType(), pe.getTitle(), pe
                .getContent(),
                pe.getTitle_1(),
                pe.getTitle_2(), pe.getTitle_3());
        // Needed because the constructor just called always sets 3, which would be wrong for
        // descriptors built with two labels or none.
        pe1.setCheckCount(pe.getCheckCount());
        pe1.setMust(pe.isMust);
        return pe1;
    }

    /**
     * Either 2 or 3 for descriptors built here. It can be changed freely through the setter
     * afterwards.
     */
    public int getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Setters act on whatever instance they are called on. Calling them on a static constant
     * changes it for every caller, whereas a newsInstance copy keeps changes local.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Option labels set only by the constructors that take them, otherwise null.
     */
    private String title_1;
    private String title_2;
    private String title_3;

    public String getTitle_1() {
        return title_1;
    }

    public void setTitle_1(String title_1) {
        this.title_1 = title_1;
    }

    public String getTitle_2() {
        return title_2;
    }

    public void setTitle_2(String title_2) {
        this.title_2 = title_2;
    }

    /**
     * No constructor sets these two. They start null and are filled only through the setters.
     */
    private String url;
    private String url1;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    /**
     * A second content slot, like url and url1 set only through its setter.
     */
    private String content1;

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public int getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(int typeKey) {
        this.typeKey = typeKey;
    }

    /**
     * Attached file information. Starts null on every descriptor and on every newsInstance copy.
     */
    private FileData fileData;

    public FileData getFileData() {
        return fileData;
    }

    public void setFileData(FileData fileData) {
        this.fileData = fileData;
    }

    public String getTitle_3() {
        return title_3;
    }

    public void setTitle_3(String title_3) {
        this.title_3 = title_3;
    }
    /**
     * true unless the descriptor was built with false. In the static block that applies to
     * ClientHandler, Tell, Office and HeadPerson.
     */
    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        isMust = must;
    }
}
