/*
 * One row of the message detail list: which MsgDetailsEnum row it shows.
 */
package com.android.styy.message.response;

import com.android.styy.message.enumBean.MsgDetailsEnum;

public class MsgDetails {
    private final MsgDetailsEnum detailsEnum;

    public MsgDetails(MsgDetailsEnum detailsEnum) {
        this.detailsEnum = detailsEnum;
    }

    public MsgDetailsEnum getDetailsEnum() {
        return detailsEnum;
    }
}
