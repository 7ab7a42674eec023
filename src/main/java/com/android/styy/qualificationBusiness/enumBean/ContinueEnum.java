/*
 * Describes the rows of a form as shared static ContinueEnum instances. Each row is keyed by one
 * TYPE_ int and carries a layout code, a title, optional choice labels for single-choice rows, a
 * content value, an attached FileData and a required flag. The static instances act as templates:
 * newsInstance makes a separate copy whose content and fileData can be filled without touching the
 * template. The constructor an instance uses decides whether content or the choice labels are set,
 * and whether isMust is true.
 */
package com.android.styy.qualificationBusiness.enumBean;

import com.android.styy.activityApplication.response.FileData;

public class ContinueEnum {

    /**
     * Keys run from 1 to 18 and each is used by exactly one static instance below, so a key
     * identifies a single row even though HandlerPhone and PersonPhone share the title 移动电话：.
     */
    public static final int TYPE_CompanyName = 1; // 单位名称
    public static final int TYPE_Residence = 2;//住所：
    public static final int TYPE_DetailsAddress = 3;//详细地址：
    public static final int TYPE_LicenseNo = 4;//许可/备案证号：
    public static final int TYPE_LicenseTerm = 5;//许可/备案有效期：
    public static final int TYPE_HandlerType = 6;//办理人类型：
    public static final int TYPE_HandlerName = 7;//姓名：
    public static final int TYPE_HandlerSex = 8;//性别：
    public static final int TYPE_HandlerCardType = 9;//证件类型：
    public static final int TYPE_HandlerId = 10;//证件号码：
    public static final int TYPE_HandlerPhone = 11;//移动电话：
    public static final int TYPE_HandlerTell = 12;//固定电话：
    public static final int TYPE_Certificate = 13;//身份证明：
    public static final int TYPE_PersonLiable = 14;//责任人：
    public static final int TYPE_Reason = 15;//注销理由：
    public static final int TYPE_PersonPhone=16;//移动电话：

    public static final int TYPE_Auth_Certificate = 17;//授权证明：
    public static final int TYPE_ClientHandler = 18;//受委托人列表：
    /**
     * Built with the four-argument constructor, so isMust stays false; the same holds for
     * Residence, DetailsAddress and LicenseTerm, the only other rows built that way.
     */
    public static final ContinueEnum CompanyName =
            new ContinueEnum(TYPE_CompanyName, 1, "单位名称：", "");
    public static final ContinueEnum Residence =
            new ContinueEnum(TYPE_Residence, 1, "住所：", "");
    public static final ContinueEnum DetailsAddress =
            new ContinueEnum(TYPE_DetailsAddress, 1, "详细地址：", "");
    public static final ContinueEnum LicenseNo =
            new ContinueEnum(TYPE_LicenseNo, 1, "许可/备案证号：", "", true);
    public static final ContinueEnum LicenseTerm =
            new ContinueEnum(TYPE_LicenseTerm, 1, "许可/备案有效期：", "");
    /**
     * The six-argument constructor stores the two choice labels in title_1 and title_2 and leaves
     * content null; HandlerSex is the only other row built this way, and both have type 4.
     */
    public static final ContinueEnum HandlerType =
            new ContinueEnum(TYPE_HandlerType, 4, "办理人类型：", "法定代表人", "委托代理人", true);
    public static final ContinueEnum ClientHandler =
            new ContinueEnum(TYPE_ClientHandler, 3, "受委托人列表：", "", false);
    public static final ContinueEnum HandlerName =
            new ContinueEnum(TYPE_HandlerName, 1, "姓名：", "", true);
    public static final ContinueEnum HandlerSex =

            new ContinueEnum(TYPE_HandlerSex, 4, "性别：", "男", "女", true);
    public static final ContinueEnum HandlerCardType =
            new ContinueEnum(TYPE_HandlerCardType, 3, "证件类型：", "", true);
    public static final ContinueEnum HandlerId =
            new ContinueEnum(TYPE_HandlerId, 1, "证件号码：", "", true);
    public static final ContinueEnum HandlerPhone =
            new ContinueEnum(TYPE_HandlerPhone, 1, "移动电话：", "", true);
    public static final ContinueEnum HandlerTell =
            new ContinueEnum(TYPE_HandlerTell, 1, "固定电话：", "", false);
    // 2 图片类型
    public static final ContinueEnum Certificate =
            new ContinueEnum(TYPE_Certificate, 2, "身份证明：", "", true);
    //授权证明
    public static final ContinueEnum Auth_Certificate =
            new ContinueEnum(TYPE_Auth_Certificate, 2, "授权证明：", "", true);
    public static final ContinueEnum PersonLiable =
            new ContinueEnum(TYPE_PersonLiable, 1, "责任人：", "", true);
    public static final ContinueEnum PersonPhone =
            new ContinueEnum(TYPE_PersonPhone, 1, "移动电话：", "", true);
    public static final ContinueEnum Reason =
            new ContinueEnum(TYPE_Reason, 5, "注销理由：", "", true);
    private int typeKey;//每个Item的唯一标识
    /**
     * Layout code for the row; the values used here are 1 to 5, and the comment on Certificate
     * marks 2 as an image row.
     */
    private int type;
    private String title;
    private String title_1;
    private String title_2;
    private String content;

    //单选时title_1为第一个控件 title_2为第二个控件

    private FileData fileData;//图片的地址

    //证件必填选项
    private boolean isMust;

    /**
     * Sets the choice labels but not isMust, which therefore keeps its default false.
     */
    ContinueEnum(int typeKey, int type, String title, String title_1, String title_2) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.title_1 = title_1;
        this.title_2 = title_2;
    }

    //有单选选项 title_1、title_2

    ContinueEnum(int typeKey, int type, String title, String title_1, String title_2, boolean isMust) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.title_1 = title_1;
        this.title_2 = title_2;
        this.isMust = isMust;
    }

    /**
     * Leaves title_1, title_2 and fileData null and isMust false.
     */
    ContinueEnum(int typeKey, int type, String title, String content) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
    }

    ContinueEnum(int typeKey, int type, String title, String content, boolean isMust) {
        this.typeKey = typeKey;
        this.type = type;
        this.title = title;
        this.content = content;
        this.isMust = isMust;
    }

    // 复制一个新实例（不含content与fileData）
    public static ContinueEnum newsInstance(ContinueEnum ce){

        // Goes through the six-argument constructor, so a copy of a row built with content ""
        // comes back with content null. Any fileData set on the template is not carried over, and
        // setters on the copy leave the template unchanged.
        return new ContinueEnum(ce.getTypeKey(),ce.getType(),ce.getTitle(),
                ce.getTitle_1(),ce.getTitle_2(),ce.isMust());
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getContent() {
        return content;
    }

    /**
     * Setting content directly on a static instance changes it for every code path that reads that
     * instance; a copy from newsInstance keeps such changes local.
     */
    public void setContent(String content) {
        this.content = content;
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

    public void setMust(boolean must) {
        isMust = must;
    }
}
