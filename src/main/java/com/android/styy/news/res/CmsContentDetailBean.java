/*
 * Serializable data holder for one CMS content item: its id, title, type, how it opens, an
 * external link, a related article, and an application module code with its parameters. The
 * getters and setters only copy fields, and nothing here checks or parses the values.
 */
package com.android.styy.news.res;

import java.io.Serializable;

/**
 * Because the class is Serializable, a whole instance can be put in an Intent or Bundle. It
 * declares no serialVersionUID, so the default one is derived from the class layout, and adding or
 * removing fields changes it.
 */
public class CmsContentDetailBean implements Serializable {
    /**
     * 内容id
     */
    private int id;
    /**
     * 打开方式
     */
    private String openMode;
    /**
     * 外部链接类型
     */
    private int outLinkType;
    /**
     * 外部链接url
     */
    private String outLinkUrl;
    /**
     * 内容标题
     */
    private String title;
    /**
     * 内容类型
     */
    private int type;
    /**
     * 关联文章id
     */
    private int relatedArticleId;
    /**
     * 关联文章类型
     */
    private int relatedArticleType;
    /**
     * 调应用模块标识：参照外部应用模块标识
     */
    private String moduleCode;
    /**
     * 应用模块跳转参数
     */
    private String moduleJson;

    /**
     * The int fields such as this id read 0 when never set, and the String fields read null, so a
     * real 0 cannot be told apart from an absent value.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOpenMode() {
        return openMode;
    }

    public void setOpenMode(String openMode) {
        this.openMode = openMode;
    }

    public int getOutLinkType() {
        return outLinkType;
    }

    public void setOutLinkType(int outLinkType) {
        this.outLinkType = outLinkType;
    }

    public String getOutLinkUrl() {
        return outLinkUrl;
    }

    public void setOutLinkUrl(String outLinkUrl) {
        this.outLinkUrl = outLinkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRelatedArticleId() {
        return relatedArticleId;
    }

    public void setRelatedArticleId(int relatedArticleId) {
        this.relatedArticleId = relatedArticleId;
    }

    public int getRelatedArticleType() {
        return relatedArticleType;
    }

    public void setRelatedArticleType(int relatedArticleType) {
        this.relatedArticleType = relatedArticleType;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    /**
     * The value is returned as the stored text; this class never parses it.
     */
    public String getModuleJson() {
        return moduleJson;
    }

    public void setModuleJson(String moduleJson) {
        this.moduleJson = moduleJson;
    }
}
