/*
 * Static login helpers: three entry points that all open NewLoginActivity the same way, and a
 * masker that formats a phone number for display.
 */
package com.android.styy.login.utils;

import android.content.Context;

import com.android.styy.login.view.NewLoginActivity;

public class LoginUtils {

    public static void jumpLoginActivity(Context context) {
        NewLoginActivity.jumpTo(context);
    }

    public static void jumpLoginActivity(Context context,int type) {
        NewLoginActivity.jumpTo(context);
    }

    public static void forceJumpLoginActivity(Context context) {
        NewLoginActivity.jumpTo(context);
    }

    /**
     * For an 11-character string, keeps the first three and last two characters with spaced stars
     * between: for example, 12345678901 becomes 123 **** **01. Null or any other length is
     * returned unchanged.
     */
    public static String getShowPhone(String phone) {
        if (phone != null && phone.length()==11 ) {
            StringBuilder sb =new StringBuilder()
                    .append(phone.substring(0,3))
                    .append(" **** **")
                    .append(phone.substring(9,11));
            return sb.toString();
        }

        return phone ;
    }


}
