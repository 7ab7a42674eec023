/*
 * Serializable-free holder for a single proxy_status string, read and written through its
 * accessors.
 */
package com.android.styy.jpush.entry;

public class GetSystemBean {

    private String proxy_status;

    public String getProxy_status() {
        return proxy_status;
    }

    public void setProxy_status(String proxy_status) {
        this.proxy_status = proxy_status;
    }
}
