/* Stand-in for the JShare SDK (cn.jiguang.share.wechat.Wechat): the platform name used to pick this share target. */
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
