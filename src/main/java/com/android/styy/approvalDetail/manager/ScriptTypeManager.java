/*
 * Static lookups that turn the code strings of script-venue records into Chinese display labels,
 * plus two flag tests and a number formatter. Every method returns an empty string or false for
 * null or empty input, which also keeps a null String out of the switches. No state is kept, and
 * only getScriptType calls another method of this class.
 */
package com.android.styy.approvalDetail.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

public class ScriptTypeManager {

    /**
     * Codes "1" to "5" map to a category label; for example, "3" gives 全国独家, while "6" comes back
     * as "6".
     */
    public static String getCategory(String id){
        if (StringUtils.isEmpty(id)){
            return "";
        }
        // unknown codes are returned unchanged
        String type = id;
        switch (id){
            case "1":
                type = "盒装";
                break;
            case "2":
                type = "城市限定";
                break;
            case "3":
                type = "全国独家";
                break;
            case "4":
                type = "城市独家";
                break;
            case "5":
                type = "其他";
                break;
        }
        return type;
    }

    /**
     * Shares getBusinessType's comma-list handling, so "2,3" yields two labels joined by a comma.
     */
    public static String getScriptType(String id) {
        return getBusinessType(id);
    }

    /**
     * Only "1" and "3" are mapped, so "2" comes back unchanged as "2".
     */
    public static String getAgeRange(String id) {
        if (StringUtils.isEmpty(id)) {
            return "";
        }
        // unknown codes are returned unchanged
        String type = id;
        switch (id) {
            case "1":
                type = "12周岁及以上";
                break;
            case "3":
                type = "18周岁及以上";
                break;
        }
        return type;
    }

    /**
     * Unlike getCategory and getAgeRange, an unrecognised code yields an empty string rather than
     * the code itself.
     */
    public static String getAddressBelong(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        String type = "";
        switch (id) {
            case "1":
                type = "自有";
                break;
            case "2":
                type = "租赁";
                break;
        }
        return type;
    }

    public static String getBusinessType(String id) {
        if (StringUtils.isEmpty(id)) {
            return "";
        }
        // The input may list several codes, and each part is mapped in order; for example, "1,3"
        // gives 桌面剧本,密室逃脱.
        String[] tt = id.split(",");
        if (tt != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < tt.length; i++) {
                String t = tt[i];
                // Empty parts, such as the middle of "1,,2", are skipped without adding a
                // separator.
                if (!TextUtils.isEmpty(t)) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    switch (t) {
                        case "1":
                            sb.append("桌面剧本");
                            break;
                        case "2":
                            sb.append("沉浸式剧本");
                            break;
                        case "3":
                            sb.append("密室逃脱");
                            break;
                    }
                }
            }
            return sb.toString();
        }
        return "";
    }

    public static String getOperationMode(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        String type = "";
        switch (id) {
            case "1":
                type = "连锁";
                break;
            case "2":
                type = "单体";
                break;
        }
        return type;
    }

    /**
     * True only for "1", the same code getOperationMode shows as 连锁; "2" and anything else give
     * false.
     */
    public static boolean isChainOperateMode(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        boolean type = false;
        switch (id) {
            case "1":
                type = true;
                break;
            case "2":
                break;
        }
        return type;
    }

    public static String getChainMode(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        String type = "";
        switch (id) {
            case "1":
                type = "直营";
                break;
            case "2":
                type = "加盟";
                break;
        }
        return type;
    }


    /**
     * The literal text "null" is treated like an empty value.
     */
    public static String covertStrToIntData(String data){
        if (TextUtils.isEmpty(data) || "null".equals(data)){
            return "";
        }
        try {
            // Parses the text as a double and truncates toward zero: "12.7" gives "12" and "-3.9"
            // gives "-3". Out-of-range values clamp to the int bounds.
            return (int)Double.parseDouble(data)+"";
        }catch (NumberFormatException e){
            return data;
        }
    }


}
