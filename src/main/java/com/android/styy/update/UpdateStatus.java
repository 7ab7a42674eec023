package com.android.styy.update;

/**
 * App更新状态
 */
public class UpdateStatus {

    /**
     * App更新弹框提示风格
     */
    public static final int STYLE_DIALOG = 0;
    /**
     * App更新为通知栏提示风格
     */
    public static final int STYLE_NOTIFICATION = 1;

    /**
     * 有新版本
     */
    public static final int Yes = 0;

    /**
     * 没有新版本
     */
    public static final int No = 1;

    /**
     * 当前不是WIFI网络
     */
    public static final int NoneWifi = 2;

    /**
     * 超时
     */
    public static final int Timeout = 3;

    /**
     * 立即更新
     */
    public static final int Update = 5;

    /**
     * 是否更新
     */
    public static final int IsUpdate = 4;
    /**
     * 以后再说
     */
    public static final int NotNow = 6;
    /**
     * 忽略
     */
    public static final int Ignore = 7;

    /**
     * 下载完成,安装失败
     */
    public static final int DOWNLOAD_COMPLETE_FAIL = 0;
    /**
     * 下载完成,安装成功
     */
    public static final int DOWNLOAD_COMPLETE_SUCCESS = 1;
    /**
     * 下载完成,需要重启应用
     */
    public static final int DOWNLOAD_NEED_RESTART = 3;
}
