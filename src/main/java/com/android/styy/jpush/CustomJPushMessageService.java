/*
 * Handles a tap on a JPush notification by turning its extras JSON into a screen to open.
 * onNotifyMessageOpened passes the extras to processNotificationOpen, which parses them with Gson
 * into JPushExtras. handleMessageJump then picks a channel from the extras type.
 * jumpToCommonActivity builds a detail URL from that channel and the extras id and opens
 * H5BaseActivity with it. Any type outside 1 to 4 opens MainActivity instead.
 */
package com.android.styy.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.android.styy.R;
import com.android.styy.jpush.entry.JPushExtras;
import com.android.styy.main.MainActivity;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 自定义极光推送通知内容打开及常见
 */

public class CustomJPushMessageService extends JPushMessageService {

    private static final String TAG = "CustomJPushMessageService";

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        // The extras string may be empty; processNotificationOpen returns early in that case
        // without starting any activity.
        processNotificationOpen(context,notificationMessage.notificationExtras);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        JPushInterface.getRegistrationID(context);

    }

    /**
     * 得到的通知被用户打开
     */
    private void processNotificationOpen(Context mContext,String notificationExtras) {
        // If there are no extras, nothing is opened, not even MainActivity.
        if(TextUtils.isEmpty(notificationExtras)){
            return;
        }

        // Gson returns null for empty JSON input, which the null check below catches.
        JPushExtras jPushExtras = ToolUtils.getGson().fromJson(notificationExtras, JPushExtras.class);
        if(jPushExtras == null){
            LogUtils.i("JPushExtras 为空 返回");
            return;
        }

        LogUtils.eTag(TAG,"推送类型："+jPushExtras.getType());
        handleMessageJump(mContext,jPushExtras);
    }


    /**
     * 跳转处理
     * @param mContext    上下文
     * @param jPushExtras   消息对象
     */
    private void handleMessageJump(Context mContext, JPushExtras jPushExtras) {
        if(null == jPushExtras){
            return;
        }

        // 推送类型对应详情页的频道类型
        switch (jPushExtras.getType()){
            case "1":
                jumpToCommonActivity(mContext,"2",jPushExtras,true);
                break;
            case "2":
                jumpToCommonActivity(mContext,"1",jPushExtras,true);
                break;
            case "3":
                jumpToCommonActivity(mContext,"3",jPushExtras,true);
                break;
            case "4":
                jumpToCommonActivity(mContext,"4",jPushExtras,true);
                break;
            default:
                Intent intent = new Intent(mContext, MainActivity.class);
                // NEW_TASK is needed because the context here is not an Activity. CLEAR_TOP brings
                // an existing MainActivity forward and clears whatever is above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                break;
        }
    }

    private void jumpToCommonActivity(Context mContext, String  channelType,JPushExtras jPushExtras,boolean isShare){
        // The resource is a format string filled in order with channel type and then news id, so
        // type "1" with id "7" gives a URL carrying channel "2" and id "7".
        String detailUrl = StringUtils.getString(R.string.News_Details_Url);

        String format = StringUtils.format(detailUrl, channelType, jPushExtras.getId());
        Intent intent = new Intent(mContext, H5BaseActivity.class);
        // The start comes from a non-Activity context, so the activity must begin a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isShare", isShare);
        // The push title is sent as both the share content and the page title.
        intent.putExtra("content", jPushExtras.getTitle());
        intent.putExtra("title", jPushExtras.getTitle());
        intent.putExtra("url", format);
        mContext.startActivity(intent);
    }

}
