/* Stand-in for the JShare SDK (cn.jiguang.share.weibo.SinaWeibo): the platform name used to pick this share target. */
package cn.jiguang.share.weibo;

public class SinaWeibo {
    public static final String Name = "SinaWeibo";
}
