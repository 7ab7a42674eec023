/*
 * Static display helpers for approval details: they turn a business-scope code string into a
 * dictionary label, join two optional strings, test a unit-type code, and split FileData
 * attachment lists by change markers. Nothing is stored, so call order does not matter, and a null
 * source list yields null.
 */
package com.android.styy.approvalDetail.manager;

import android.text.TextUtils;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.dictionary.DictionaryManager;

import java.util.ArrayList;
import java.util.List;

public class MarketManager {

    /**
     * Code "11" is stripped before the dictionary lookup, and businessScopeOther is appended in
     * its place. Example: "2,5,11" becomes "2,5", whose label is then joined to the other text
     * with a comma.
     */
    public static String getBusinessScopeStr(String businessScope, String businessScopeOther) {
        if (!TextUtils.isEmpty(businessScope)) {
            boolean b1 = businessScope.contains(",11");
            boolean b2 = businessScope.contains("11");
            if (b1) {
                return montageStr(DictionaryManager.getInstance().getLicenseBusinessScopeType(businessScope.replace(",11", "")), businessScopeOther,",");
            }
            if (b2) {
                return montageStr(DictionaryManager.getInstance().getLicenseBusinessScopeType(businessScope.replace("11", "")), businessScopeOther,",");
            }
            // Without code 11, businessScopeOther is ignored.
            return DictionaryManager.getInstance().getLicenseBusinessScopeType(businessScope);
        }
        return "";
    }
    /**
     * Adds symbol only when both parts are non-empty, and null counts as empty. ("A","B",",")
     * gives "A,B", while (null,"B",",") gives "B".
     */
    public static String montageStr(String s1, String s2,String symbol){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TextUtils.isEmpty(s1) ? "" : s1);
        if (!TextUtils.isEmpty(s2)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(symbol);
            }
            stringBuilder.append(s2);
        }
        return stringBuilder.toString();
    }


    public static boolean isUnitType(String unitType) {
        if (TextUtils.isEmpty(unitType))
            return false;
        switch (unitType) {
            case "1":
                return true;
            default:
                return false;
        }
    }

    /**
     * An entry counts as changed when its data type is "1" and its operation type is "1" or "2".
     * isChange picks that group or its complement, so each non-null entry lands in exactly one
     * result.
     */
    public static List<FileData> getFileDataListByChange(List<FileData> srcList, boolean isChange) {
        if (srcList == null)
            return null;
        List<FileData> list = new ArrayList<>();
        for (int i = 0; i < srcList.size(); i++) {
            FileData fileData = srcList.get(i);
            if (fileData != null) {
                if (TextUtils.equals("1", fileData.getChangeDataType()) && (TextUtils.equals("1", fileData.getChangeOperationType()) || TextUtils.equals("2", fileData.getChangeOperationType()))) {
                    if (isChange)
                        list.add(fileData);
                } else {
                    if (!isChange)
                        list.add(fileData);
                }
            }
        }
        return list;
    }


    public static List<FileData> getFileDataListByChangeIgnore(List<FileData> srcList, boolean isChange) {
        if (srcList == null)
            return null;
        List<FileData> list = new ArrayList<>();
        for (int i = 0; i < srcList.size(); i++) {
            FileData fileData = srcList.get(i);
            if (fileData != null) {
                // Unlike the method above, entries whose data type is neither "1" nor "2" appear
                // in neither result.
                if (TextUtils.equals("1", fileData.getChangeDataType())) {
                    if (isChange)
                        list.add(fileData);
                }else if (TextUtils.equals("2", fileData.getChangeDataType())){
                    if (!isChange)
                        list.add(fileData);
                }
            }
        }
        return list;
    }


}
