/*
 * Immutable filter object that carries one business type string into a list request.
 */
package com.android.styy.news.req;

public class DataFilters {
    /**
     * 业务类型：1：好差评
     */
    private final String bussinessType;

    public DataFilters(String type) {
        this.bussinessType = type;
    }


    public String getBussinessType() {
        return bussinessType;
    }
}
