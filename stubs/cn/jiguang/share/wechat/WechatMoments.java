/* Stand-in for the JShare SDK (cn.jiguang.share.wechat.WechatMoments): the platform name used to pick this share target. */
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
