/* Stand-in for the JShare SDK (cn.jiguang.share.android.model.AccessTokenInfo): an authorize result with token lifetime (s) and open id. */
package cn.jiguang.share.android.model;

public class AccessTokenInfo extends BaseResponseInfo {
    private long expiresIn;
    private String openid;

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getOpenid() {
        return openid;
    }
}
