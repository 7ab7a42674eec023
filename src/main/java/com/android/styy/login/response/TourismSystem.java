/*
 * Serializable holder for a tourism-system login reply: a user name and a list of system type
 * strings, read and written through getUsername/getType, whose names differ from the underlying
 * fields.
 */
package com.android.styy.login.response;

import java.io.Serializable;
import java.util.List;

/**
 * 文旅系统用户登录请求返回值
 */
public class TourismSystem implements Serializable {

    private String user_name;
    private List<String> system_type;

    public String getUsername() {
        return user_name;
    }

    public void setUsername(String username) {
        this.user_name = username;
    }

    public List<String> getType() {
        return system_type;
    }

    public void setType(List<String> type) {
        this.system_type = type;
    }
}
