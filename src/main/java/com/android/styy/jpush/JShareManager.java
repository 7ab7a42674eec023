/*
 * Wraps JShare authorization and sharing. authorize checks platform support, and once
 * authorization completes it shares by shareType: 2 image, 3 web page, 5 video. shareWeb, shareImg
 * and shareVideo each build ShareParams with the matching type and pass them to share. share
 * reports the outcome with a centred toast.
 */
package com.android.styy.jpush;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;

import com.android.styy.R;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

/**
 * @describe：极光分享封装
 *
 */

public class JShareManager {
    public static final String TAG = "JShareManager";


    /**
     * 授权
     */
    public static void authorize(Context context, final String platformType, final int shareType,
                                 final String title, final String message, final String url, final Bitmap bitmap){
        // An unsupported platform returns silently, with no share and no toast.
        if(!JShareInterface.isSupportAuthorize(platformType)) {
            return;
        }
        // The callbacks run later. The share inside onComplete starts no matter which action value
        // completed.
        JShareInterface.authorize(platformType, new AuthListener() {
            @Override
            public void onComplete(final Platform platform, final int action, final BaseResponseInfo data) {
                // 授权完成时回调
                LogUtils.eTag(TAG,"onComplete:" + platform + ",action:" + action + ",data:" + data);
                // These codes match the share types set by the share methods. Any other code skips
                // sharing but can still show the authorization toast.
                switch (shareType){
                    case 2 :
                        // 图片
                        shareImg(platformType,"",bitmap);
                        break;
                    case 5 :
                        // 视频
                        shareVideo(platformType,title,message,url,bitmap);
                        break;
                    case 3 :
                        // 网页
                        shareWeb(context,platformType,title,message,url);
                        break;
                    default:break;
                }

                // action 1：授权
                if (action == 1 && data instanceof AccessTokenInfo) {
                    AccessTokenInfo accessTokenInfo = (AccessTokenInfo) data;
                    long expiration = accessTokenInfo.getExpiresIn();//token有效期
                    String openid = accessTokenInfo.getOpenid();//openid
                    ToastUtils.showToastViewInCenter("授权成功");
                    LogUtils.dTag(TAG,"openid:" + openid + ",expiration:" + expiration);
                }
            }

            @Override
            public void onError(final Platform platform, final int action, final int errorCode, final Throwable error) {
                // 授权失败时回调
                LogUtils.eTag(TAG,"onError:" + platform + ",action:" + action + ",error:" + error.getMessage());
                // Action 1 shows an authorization failed message; any other action shows a generic
                // unknown error message.
                ToastUtils.showToastViewInCenter(action == 1 ?
                        "授权失败" : "未知错误");
            }

            @Override
            public void onCancel(final Platform platform, final int action) {
                LogUtils.eTag(TAG,"onCancel:" + platform + ",action:" + action);
                ToastUtils.showToastViewInCenter(action == 1 ?
                        "取消授权" : "未知错误");
            }
        });
    }


    /**
     * The suppression covers the context.getDrawable call used for the thumbnail below.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    /**
     *  网页形式分享
     */
    public static void shareWeb(Context context, String platformType, String title, String message, String url){
        // An empty URL stops with a toast and nothing is shared.
        if(StringUtils.isEmpty(url)){
            ToastUtils.showToastViewInCenter("分享链接为空");
            return;
        }
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(3);
        shareParams.setUrl(url);
        shareParams.setTitle(title);
        shareParams.setText(message);
        // The thumbnail is always the launcher icon, converted to a Bitmap.
        shareParams.setImageData(ImageUtils.drawable2Bitmap(context.getDrawable(R.mipmap.ic_launcher)));
        share(platformType,shareParams);
    }

    /**
     *  图片形式分享
     */
    public static void shareImg(String platformType, String imagePath, Bitmap bitmap){
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(2);
        // The path is set only when non-empty and the bitmap only when non-null, so either, both
        // or neither may be set.
        if(!StringUtils.isEmpty(imagePath)){
            shareParams.setImagePath(imagePath);
        }
        if(bitmap != null){
            shareParams.setImageData(bitmap);
        }
        share(platformType,shareParams);
    }

    /**
     *  视频形式分享
     */
    public static void shareVideo(String platformType,String title, String message, String url,
                                  Bitmap bitmap){
        // Same empty URL guard as shareWeb: a toast and no share.
        if(StringUtils.isEmpty(url)){
            ToastUtils.showToastViewInCenter("分享链接为空");
            return;
        }
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(5);
        shareParams.setTitle(title);
        shareParams.setText(message);
        shareParams.setUrl(url);
        // The caller's bitmap is used as the video thumbnail.
        shareParams.setImageData(bitmap);
        share(platformType,shareParams);
    }

    public static void share(String platformType,ShareParams shareParams){
        // The outcome is shown only as a toast; nothing is returned to the caller.
        JShareInterface.share(platformType, shareParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                ToastUtils.showToastViewInCenter("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                ToastUtils.showToastViewInCenter("分享失败");
                // The error may be null, so its stack trace and message are logged only when
                // present.
                if(error != null){
                    error.printStackTrace();
                    LogUtils.eTag(TAG,error.getMessage());
                }
            }

            // Cancelling a share shows nothing to the user.
            @Override
            public void onCancel(Platform platform, int action) {

            }
        });
    }


}
