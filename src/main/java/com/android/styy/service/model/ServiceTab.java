/*
 * Enumerates the four service page tabs, each with a short title, a longer content label and a
 * checked flag; SHOW starts checked and the other three start unchecked.
 */
package com.android.styy.service.model;

/**
 * 服务页tab
 */
public enum ServiceTab {

    SHOW("演出","演出市场",true),
    TRAVEL("旅游","旅游市场",false),
    ENTERTAINMENT("娱乐","娱乐市场",false),
    INTERNET("互联网","互联网上网文化场所",false);

    /**
     * Enum constants are single shared instances, so setCheck, setTitles and setContents change
     * the state that every user of that constant sees for the rest of the process.
     */
    private boolean isCheck;
    private String titles;
    private String contents;

    ServiceTab(String titles, String contents, boolean isCheck) {
        this.titles = titles;
        this.contents = contents;
        this.isCheck = isCheck;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getTitles() {
        return titles;
    }

    public String getContents() {
        return contents;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

}
