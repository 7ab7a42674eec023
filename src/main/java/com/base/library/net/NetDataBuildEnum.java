/*
 * Selects how NetWorkManager builds a service; NetDataManager passes DEFAULT.
 */
package com.base.library.net;

public enum NetDataBuildEnum {

    /**
     * 默认构建
     * */
    DEFAULT,

    NEWBUILD,

    /**
     * 直播
     * */
    LIVE
}
