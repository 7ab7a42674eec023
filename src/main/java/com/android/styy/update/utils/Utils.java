/*
 * Helpers for the app update download: turns the content:// uri that DownloadManager hands back
 * into the file path of the downloaded apk, so that it can be checked and installed.
 */
package com.android.styy.update.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 更新包工具类
 */
public class Utils {

    /**
     * 根据content uri获取文件真实路径，查询不到时返回空字符串
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String path = "";
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }
}
