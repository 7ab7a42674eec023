/*
 * Text helpers for display and parsing: "无" for empty values, gender codes to 男/女, numbers
 * without redundant zeros, and a null/"null" check.
 */
package com.android.styy.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class StringUtils {

    /** The text, or "无" when it is null or empty. */
    public static String stringToNone(String str) {
        return TextUtils.isEmpty(str) ? "无" : str;
    }

    /** Gender code as text: "1" 男, "2" 女; anything else is shown as given ("" for null). */
    public static String covertSexString(String gender) {
        if ("1".equals(gender)) {
            return "男";
        }
        if ("2".equals(gender)) {
            return "女";
        }
        return gender == null ? "" : gender;
    }

    /**
     * A numeric string without a fraction that is only zeros, e.g. "50.0" -> "50", "12.50" ->
     * "12.5". Empty gives ""; text that is not a number comes back unchanged.
     */
    public static String covertStrToIntData(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return removeZeros(str);
    }

    /**
     * Strips redundant zeros from a plain decimal string: "12.500" -> "12.5", "007" -> "7",
     * "3.0" -> "3". Anything else (null, empty, "1,000", "abc") comes back unchanged.
     */
    public static String removeZeros(String str) {
        if (TextUtils.isEmpty(str) || !str.trim().matches("-?\\d+(\\.\\d+)?")) {
            return str;
        }
        BigDecimal value = new BigDecimal(str.trim()).stripTrailingZeros();
        if (value.signum() == 0) {
            return "0";
        }
        return value.toPlainString();
    }

    /** True when the text is neither null, empty, blank nor the word "null". */
    public static boolean isNotNull(String str) {
        return str != null && !str.trim().isEmpty() && !"null".equalsIgnoreCase(str.trim());
    }
}
