/*
 * One message of myMessageList / messageDetails: id, content, type, read state ("0" unread,
 * "1" read), sending time, and the application it is about (company, business id, department).
 */
package com.android.styy.message.response;

import java.io.Serializable;

public class MyMsg implements Serializable {
    private String messId;
    private String messContent;
    private String messType;
    private String state;
    private String creatime;
    private String compName;
    private String businessId;
    private String deptName;

    public String getMessId() {
        return messId;
    }

    public String getMessContent() {
        return messContent;
    }

    public String getMessType() {
        return messType;
    }

    public String getState() {
        return state;
    }

    public String getCreatime() {
        return creatime;
    }

    public String getCompName() {
        return compName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getDeptName() {
        return deptName;
    }
}
