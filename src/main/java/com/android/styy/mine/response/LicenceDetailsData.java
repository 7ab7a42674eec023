/*
 * Holds one LicenceDetailsEnum entry and copies its title and content once when constructed. All
 * three fields are final and have no setters.
 */
package com.android.styy.mine.response;

import com.android.styy.mine.model.LicenceDetailsEnum;

/***
 * 证照信息
 */
public class LicenceDetailsData {
    private final LicenceDetailsEnum detailsEnum;
    private final  String title;
    private final  String content;

    /**
     * A null enums argument throws NullPointerException at getTitle, before any field is assigned.
     */
    public LicenceDetailsData(LicenceDetailsEnum enums){
        this.detailsEnum = enums;
        this.title = enums.getTitle();
        this.content = enums.getContent();
    }

    public LicenceDetailsEnum getDetailsEnum() {
        return detailsEnum;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
