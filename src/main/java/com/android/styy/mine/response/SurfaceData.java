/*
 * One labelled value printed on the face of a licence (证照照面信息), e.g. 单位名称 / value.
 */
package com.android.styy.mine.response;

import java.io.Serializable;

public class SurfaceData implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
