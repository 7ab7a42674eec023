/*
 * Lists the seven report categories, each carrying an int code, a short title and a list title
 * fixed in its constructor. parseDirectEnumType turns a numeric string back into one of these
 * constants.
 */
package com.android.styy.directreport.bean;

import java.io.Serializable;

/**
 * 文化和旅游部的年报类型
 */
public enum DirectEnumType implements Serializable {

    //娱乐场所
    MarketEntertainment(2, "娱乐场所", "娱乐场所基本情况"),

    //互联网上网服务营业场所
    MarketSurfNetService(4, "互联网上网服务营业场所（网吧）", "互联网上网服务营业场所（网吧）基础情况年报"),

    //文艺表演团体
    MarketPerformancesGroup(8, "文艺表演团体", "文艺表演团体基本情况年报"),

    //演出场所经营单位
    MarketManagerForPerformancesPlace(9, "演出场所经营单位", "演出场所经营单位基本情况年报"),

    //经营性互联网文化单位
    MarketCommercialNetDepart(3, "经营性互联网文化单位", "经营性互联网文化单位基本情况年报"),

    //艺术品经营单位
    MarketArtWorkOrganization(5, "艺术品经营单位", "艺术品经营单位基本情况年报"),

    //演出经纪机构
    MarketManagerForPerformance(1, "演出经纪机构", "演出经纪机构基本情况年报");


    private String typeTitle;
    private String listTitle;
    private int type;

    DirectEnumType(int type, String typeTitle, String listTitle) {
        this.typeTitle = typeTitle;
        this.listTitle = listTitle;
        this.type = type;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getListTitle() {
        return listTitle;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public int getType() {
        return type;
    }

    /**
     * The setters change the shared enum constant for the whole process. The switch in
     * parseDirectEnumType uses literal codes, so it keeps mapping by the original numbers even
     * after setType.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * 解析成枚举类型
     *
     * @param typeStr 枚举的不同类型
     * @return DirectEnumType
     */
    public static DirectEnumType parseDirectEnumType(String typeStr) {
        try {
            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text
            // such as " 8" with a space, and the catch below turns that into null. The string "8"
            // maps to MarketPerformancesGroup.
            switch (Integer.parseInt(typeStr)) {
                case 1:
                    return DirectEnumType.MarketManagerForPerformance;

                case 2:
                    return DirectEnumType.MarketEntertainment;

                case 3:
                    return DirectEnumType.MarketCommercialNetDepart;

                case 4:
                    return DirectEnumType.MarketSurfNetService;

                case 5:
                    return DirectEnumType.MarketArtWorkOrganization;

                case 8:
                    return DirectEnumType.MarketPerformancesGroup;

                case 9:
                    return DirectEnumType.MarketManagerForPerformancesPlace;

                // Codes 6 and 7, and any other integer outside 1 to 5, 8 and 9, have no constant
                // and give null, so callers must check for null.
                default:
                    return null;

            }
        } catch (Exception e) {
            return null;
        }

    }

}
