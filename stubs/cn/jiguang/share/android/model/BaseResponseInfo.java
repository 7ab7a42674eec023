/* Stand-in for the JShare SDK (cn.jiguang.share.android.model.BaseResponseInfo): the data an authorize call returns. */
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
}
