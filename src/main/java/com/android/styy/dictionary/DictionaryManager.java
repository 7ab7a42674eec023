/*
 * Resolves dictionary codes to display names, keeping one code-to-name map per dictionary type
 * key. getTypeString is the single lookup path: it makes sure the map for the requested type is
 * filled, then looks the code up and falls back to a per-type default. Most maps are read once
 * from a bundled JSON file through ToolUtils.getJsonList and cached in mParamsMap on the shared
 * singleton, while the activity and art type maps are hard-coded. The typed getters are thin
 * wrappers; getActorType and getLicenseBusinessScopeType translate comma-separated code lists, and
 * getEconomicType builds a composite key.
 */
package com.android.styy.dictionary;

import android.text.TextUtils;

import com.android.styy.LaunchApp;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：数据字典管理器
 *
 */
public class DictionaryManager {
    /**
     * Each type key is both a switch case in getTypeString and the key of its cached map in
     * mParamsMap.
     */
    public static final String TYPE_ACTIVITY_TYPE = "key_activity_type";
    public static final String TYPE_ACTIVITY_PER_TYPE = "key_activity_per_type";
//    参演人员类型
    public static final String TYPE_ACTOR_TYPE = "key_actor_type";
    /**
     * 证件类型
     */
  public static final String TYPE_LICENSE_TYPE = "key_license_type";
    /**
     * 币别类型
     */
  public static final String TYPE_CURRENCY = "key_currency_type";
    /**
     * 组织类型
     */
  public static final String TYPE_ORGANIZE = "key_organize_type";
    /**
     * 资金类型
     */
  public static final String TYPE_CAPITAL = "key_capital_type";
    /**
     * 经济类型
     */
  public static final String TYPE_ECONOMIC_TYPE = "key_economic_type";

    /**
     * 国家地区
     */
  public static final String TYPE_REGION = "key_region";

    /**
     * 投资者类型
     */
  public static final String TYPE_INVESTOR_UNIT_TYPE = "key_investor_unit_type";

    /**
     * 经营类型
     */
  public static final String TYPE_BUSINESS_MARKET_TYPE = "key_business_market_type";

    /**
     * 证件编号类型
     */
  public static final String TYPE_NUMBER_TYPE = "key_number_type";

    /**
     * 文化艺术 TYPE_ART_TYPE
     */
  public static final String TYPE_ART_TYPE = "key_art_type";

    /**
     * 文化艺术 TYPE_EDUCATION_TYPE  学历
     */
  public static final String TYPE_EDUCATION_TYPE = "key_education_type";

    /**
     * 执照类型
     */
  public static final String TYPE_LICENCE_TYPE = "key_licence_type";

    /**
     * 剧本类别 TYPE_SCRIPT_CLASS
     */
  public static final String TYPE_SCRIPT_CLASS = "key_script_class";

//    经营范围

    public static final String TYPE_LICENSE_BUSINESS_SCOPE = "key_license_business_scope";

  /**
   * Cache from type key to code-to-name map. Once an entry exists for a type, even an empty one,
   * the init methods do not read its file again.
   */
  private Map<String, Map<String, String>> mParamsMap = new HashMap<>();

  private DictionaryManager() {
  }

  /**
   * Holder idiom: the instance is created when DictionaryManagerHolder is first loaded, which
   * happens on the first call here.
   */
  public static DictionaryManager getInstance() {
    return DictionaryManagerHolder.sDictionaryManager;
  }

  private static class DictionaryManagerHolder {

    public static           DictionaryManager sDictionaryManager = new DictionaryManager();
  }

  public String getActivityType(String code) {
    return getTypeString(TYPE_ACTIVITY_TYPE, code);
  }
  public String getActivityPerType(String code) {
    return getTypeString(TYPE_ACTIVITY_PER_TYPE, code);
  }

  public String getLicenseType(String code) {
    return getTypeString(TYPE_LICENSE_TYPE,code);
  }

  public String getCurrencyType(String code) {
    return getTypeString(TYPE_CURRENCY,code);
  }

  public String getOrganizeType(String code) {
    return getTypeString(TYPE_ORGANIZE,code);
  }

  public String getCapitalType(String code) {
    return getTypeString(TYPE_CAPITAL,code);
  }

  /**
   * A non-empty otherCode makes the lookup key code-otherCode. An empty otherCode looks up code
   * alone.
   */
  public String getEconomicType(String code,String otherCode) {
    if (TextUtils.isEmpty(otherCode)) {
      return getTypeString(TYPE_ECONOMIC_TYPE, code);
    } else {
      return getTypeString(TYPE_ECONOMIC_TYPE, code + "-" + otherCode);
    }
  }

  public String getRegionType(String code){
    return getTypeString(TYPE_REGION,code);
  }

  public String getInvestorUnitType(String code){
    return getTypeString(TYPE_INVESTOR_UNIT_TYPE,code);
  }

  public String getBusinessMarketTypeName(String code){
    return getTypeString(TYPE_BUSINESS_MARKET_TYPE,code);
  }
  public String getNumberType(String code){
    return getTypeString(TYPE_NUMBER_TYPE,code);
  }
  public String getArtType(String code){
    return getTypeString(TYPE_ART_TYPE,code);
  }
  public String getEducationType(String code){
    return getTypeString(TYPE_EDUCATION_TYPE,code);
  }
  public String getLicenceType(String code){
    return getTypeString(TYPE_LICENCE_TYPE,code);
  }
  public String getActorType(String code){
    // A null or empty code is looked up as it is instead of being split.
    if (StringUtils.isEmpty(code)){
      return getTypeString(TYPE_ACTOR_TYPE,code);
    }
    // Each non-empty piece is translated, and the results are joined again with commas, so 1,,3
    // gives name(1),name(3). Unknown codes add the empty fallback, so 1,9 with 9 unmapped gives
    // name(1) followed by a trailing comma. String.split drops trailing empty pieces.
    String[] codes = code.split(",");
    if (codes != null){
      StringBuilder s = new StringBuilder();
      for (int i = 0; i < codes.length; i++) {
        String s1 = codes[i];
        if (!TextUtils.isEmpty(s1)){
          if (s.length() > 0){
            s.append(",");
          }
          s.append(getTypeString(TYPE_ACTOR_TYPE,s1));
        }
      }
      return s.toString();
    }else {
      return getTypeString(TYPE_ACTOR_TYPE,code);
    }
  }

  /**
   * Same split, translate and join as getActorType, against the business scope dictionary.
   */
  public String getLicenseBusinessScopeType(String code){
    if (StringUtils.isEmpty(code)){
      return getTypeString(TYPE_LICENSE_BUSINESS_SCOPE,code);
    }
    String[] codes = code.split(",");
    if (codes != null){
      StringBuilder s = new StringBuilder();
      for (int i = 0; i < codes.length; i++) {
        String s1 = codes[i];
        if (!TextUtils.isEmpty(s1)){
          if (s.length() > 0){
            s.append(",");
          }
          s.append(getTypeString(TYPE_LICENSE_BUSINESS_SCOPE,s1));
        }
      }
      return s.toString();
    }else {
      return getTypeString(TYPE_LICENSE_BUSINESS_SCOPE,code);
    }
  }

  /**
   * 获取数据字典类型名称
   *
   * @param type 数据类型
   * @param code 对应编码
   * @return 返回类型名称
   */
  public String getTypeString(String type, String code) {
    // If type matches no case, nothing is loaded and no cached map exists, so the method returns
    // null.
    String typeStr = null;
      // 判断数据字典是否包含改类型
      switch (type) {
        case TYPE_ACTIVITY_TYPE:
          typeStr = "其他";
          // 营业性演出类型:1-内地,2-涉外,3-港澳,4-台湾
          initActivityTypeData();
          break;
        case TYPE_ACTIVITY_PER_TYPE:
          typeStr = "其他";
          initDictionaryKey(TYPE_ACTIVITY_PER_TYPE, "program_type.json");
          break;
        case TYPE_LICENSE_TYPE:     // 证件类型
          typeStr = "身份证";
          initDictionaryKey(TYPE_LICENSE_TYPE, "license_all_show_type.json");
          break;
        case TYPE_SCRIPT_CLASS:     // 剧本
          typeStr = "";
          initDictionaryKey(TYPE_SCRIPT_CLASS, "script_sort.json");
          break;
        case TYPE_ECONOMIC_TYPE:
          typeStr = "";
          initDictionaryContainOtherKey(TYPE_ECONOMIC_TYPE, "economic_type.json");
          break;
        case TYPE_CURRENCY:
          typeStr = "";
          initDictionaryKey(TYPE_CURRENCY, "currency.json");
          break;
        case TYPE_ORGANIZE:
          typeStr = "";
          initDictionaryKey(TYPE_ORGANIZE, "organize_type.json");
          break;
        case TYPE_CAPITAL:
          typeStr = "";
          initDictionaryKey(TYPE_CAPITAL, "capital_type.json");
          break;
        case TYPE_LICENSE_BUSINESS_SCOPE:
          typeStr = "";
          initDictionaryKey(TYPE_LICENSE_BUSINESS_SCOPE, "license_business_scope_type.json");
          break;
        case TYPE_REGION:
          typeStr = "";
          initDictionaryKey(TYPE_REGION, "region_type.json");
          break;
        case TYPE_INVESTOR_UNIT_TYPE:
          typeStr = "";
          // The investor unit and licence types read the same file into separate cache entries.
          initDictionaryKey(TYPE_INVESTOR_UNIT_TYPE, "license_type_new.json");
          break;
        case TYPE_ART_TYPE:     // 证件类型
          typeStr = "暂无";
          initArtTypeData();
          break;
        case TYPE_ACTOR_TYPE:
          typeStr = "";
          initDictionaryKey(TYPE_ACTOR_TYPE, "actor_type.json");
          break;
        case TYPE_EDUCATION_TYPE:   // 学历
          typeStr = "";
          initDictionaryKey(TYPE_EDUCATION_TYPE, "education.json");
          break;
        case TYPE_NUMBER_TYPE:
          typeStr = "";
          initDictionaryKey(TYPE_NUMBER_TYPE, "number_type.json");
          break;
        case TYPE_BUSINESS_MARKET_TYPE:
          typeStr = "";
          // Market type names come from a different field of business_type.json.
          initMarketTypeDictionaryKey(TYPE_BUSINESS_MARKET_TYPE);
          break;
        //执照类型
        case TYPE_LICENCE_TYPE:
          typeStr = "";
          initDictionaryKey(TYPE_LICENCE_TYPE, "license_type_new.json");
          break;
      }
    // A code present in the map overrides the fallback, even when the name stored for it is null.
    Map<String, String> stringStringMap = mParamsMap.get(type);
    if (stringStringMap != null && stringStringMap.containsKey(code)) {
      typeStr = stringStringMap.get(code);
    }
    return typeStr;
  }

  /**
   * 初始化营业性演出证类型数据
   */
  private void initActivityTypeData() {
    Map<String, String> map = new HashMap<>();
    map.put("1", "内地");
    map.put("2", "涉外");
    map.put("3", "港澳");
    map.put("4", "台湾");
    mParamsMap.put(TYPE_ACTIVITY_TYPE, map);
  }

  /**
   * 初始化文化艺术证类型数据
   */
  private void initArtTypeData() {
    Map<String, String> map = new HashMap<>();
    map.put("1","文艺表演类专业毕业证书");
    map.put("2","专业职称");
    map.put("3","其他证明");
    mParamsMap.put(TYPE_ART_TYPE, map);
  }

  /**
   * Runs only when the type has no cached map yet. A null list from ToolUtils.getJsonList still
   * caches an empty map, so the read is not retried and every lookup returns the fallback. When
   * ids repeat, the later entry wins.
   */
  private void initDictionaryKey(String key, String fileName) {
    if (!mParamsMap.containsKey(key)) {
      Map<String, String> map = new HashMap<>();
      List<JsonBean> jsonList = ToolUtils.getJsonList(LaunchApp.myApplication, fileName);
      if (jsonList != null) {
        for (JsonBean bean : jsonList) {
          map.put(bean.getId(), bean.getTitle());
        }
      }
      mParamsMap.put(key, map);
    }
  }

  /**
   * Works like initDictionaryKey, but reads the market type name field and skips beans where it is
   * empty, so those ids get the fallback in getTypeString.
   */
  private void initMarketTypeDictionaryKey(String key) {
    if (!mParamsMap.containsKey(key)) {
      Map<String, String> map = new HashMap<>();
      List<JsonBean> jsonList = ToolUtils.getJsonList(LaunchApp.myApplication, "business_type.json");
      if (jsonList != null) {
        for (JsonBean bean : jsonList) {
          if (!TextUtils.isEmpty(bean.getMarketTypeName())) {
            map.put(bean.getId(), bean.getMarketTypeName());
          }
        }
      }
      mParamsMap.put(key, map);
    }
  }

  /**
   * Beans with an otherId are stored under id-otherId, so id 10 and otherId 2 become key 10-2,
   * which is the key getEconomicType sends. Beans without an otherId use the id alone.
   */
  private void initDictionaryContainOtherKey(String key, String fileName){
    if (!mParamsMap.containsKey(key)) {
      Map<String, String> map = new HashMap<>();
      List<JsonBean> jsonList = ToolUtils.getJsonList(LaunchApp.myApplication, fileName);
      if (jsonList != null) {
        for (JsonBean bean : jsonList) {
          if (TextUtils.isEmpty(bean.getOtherId())) {
            map.put(bean.getId(), bean.getTitle());
          } else {
            map.put(bean.getId() + "-" + bean.getOtherId(), bean.getTitle());
          }
        }
      }
      mParamsMap.put(key, map);
    }
  }


}
