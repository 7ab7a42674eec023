/*
 * Body of the like request (goodsData): the article's action id plus the device fields the
 * tourism-day CMS expects (imei, token, terminal id).
 */
package com.android.styy.tourismDay.req;

public class ReqGoods {
    private final String action;
    private String imei;
    private String token;
    private String terminalid;

    public ReqGoods(String action) {
        this.action = action;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTerminalid(String terminalid) {
        this.terminalid = terminalid;
    }
}
