package com.base.library.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Holds one cookie string per instance, made once in the constructor as the MD5 hex of ten random
 * characters.
 */
public class TravelCookieManager {
    private String mCookieStr;

    /**
     * 静态内部类实现单例模式
     */
    private static class TravelCookieManagerHolder {
        public static TravelCookieManager sTravelCookieManager = new TravelCookieManager();
    }

    /**
     * To get the single instance of TravelCookieManager.
     *
     * @return the TravelCookieManager instance.
     */
    public static TravelCookieManager getInstance() {
        return TravelCookieManagerHolder.sTravelCookieManager;
    }

    public TravelCookieManager() {
        // The field is always null at this point, so a new value is made on every construction,
        // including direct calls to this public constructor.
        if (TextUtils.isEmpty(mCookieStr)) {
            // If MD5 or UTF-8 is unavailable, signMD5 returns null and the cookie stays null.
            mCookieStr = signMD5(getRandomString(10));
        }
    }

    /**
     * To get the cookie string.
     *
     * @return the cookie string.
     */
    public String getCookieStr() {

        return mCookieStr;
    }

    /**
     * 生成固定长度的随机字符串
     *
     * @param length the length of the string.
     * @return the random string.
     */
    private static String getRandomString(int length) {
        // Sixty-two characters, so each of the ten positions gives one of 62 choices.
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        // SecureRandom keeps the cookie from being predictable from the time of start-up.
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * MD5加密
     *
     * @param src the data.
     * @return MD5 result.
     */
    private static String signMD5(String src) {
        try {
            byte[] bt = src.getBytes("UTF-8");
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] md5Bytes = md5.digest(bt);
            // A 16-byte digest becomes 32 hex characters.
            return ConvertUtils.bytes2HexString(md5Bytes);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            LogUtils.e(e.getMessage());
        }
        return null;
    }

}
