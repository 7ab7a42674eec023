package com.android.styy.qualificationBusiness.enumBean;

/**
 * Rows of the management-layer (管理层) form. Each constant carries its row layout type (1 input,
 * 2 upload, 3 select, 4 two-option check), its label and the value entered; the values live on the
 * shared constants, so a screen rewrites them before it shows a record.
 */
public enum ManagerInfoEnum {
    Name(1, "姓名: "),
    Sex(4, "性别: ", "男", "女"),
    DocumentType(3, "证件类型: "),
    DocumentNo(1, "证件号码: "),
    Category(3, "类别: "),
    Job(1, "职务: "),
    InvestorLegalId(2, "身份证件: ");

    private final int type;
    private final String title;
    private String title_1;
    private String title_2;
    private String content;
    private String content1;//上传文件名称
    private String url1;//上传文件地址

    ManagerInfoEnum(int type, String title) {
        this.type = type;
        this.title = title;
    }

    ManagerInfoEnum(int type, String title, String title_1, String title_2) {
        this(type, title);
        this.title_1 = title_1;
        this.title_2 = title_2;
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

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }
}
