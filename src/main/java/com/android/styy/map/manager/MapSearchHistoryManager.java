/*
 * Keeps the map search history in memory as one shared list and mirrors it to SharedPreferences as
 * JSON. initHistoryFromLocal loads the stored list. addSearchHistory and clearSearchHistory change
 * the list and write it back at once, and getSearchHistory hands out the list itself. Call order
 * matters: an add made before initHistoryFromLocal saves only the in-memory entries and overwrites
 * what was stored.
 */
package com.android.styy.map.manager;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.android.styy.map.model.LocationSearchBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 地图搜索历史管理类
 */
public class MapSearchHistoryManager {
    /**
     * Newest entry first. getSearchHistory returns this list itself, so changes made by callers
     * land here and are saved on the next write.
     */
    private List<LocationSearchBean> locationList = new ArrayList<>();

    /**
     * The holder class is initialized only on the first getInstance call, which creates the single
     * instance lazily.
     */
    private static class MapSearchHistoryManagerHolder {
        public static MapSearchHistoryManager sMapSearchHistoryManager = new MapSearchHistoryManager();
    }

    public static MapSearchHistoryManager getInstance() {
        return MapSearchHistoryManagerHolder.sMapSearchHistoryManager;
    }

    /**
     * 获取搜索历史数据
     */
    public List<LocationSearchBean> getSearchHistory() {
        return locationList;
    }

    /**
     * 添加历史记录 和 保存到本地
     *
     * @param name   名称
     * @param latLng 坐标
     */
    public LocationSearchBean addSearchHistory(String name, LatLng latLng) {
        if (!TextUtils.isEmpty(name)) {
            LocationSearchBean locationSearchBean = new LocationSearchBean(name, latLng);
            // Entries are not deduplicated, so the same name searched twice appears twice.
            // Example: with 40 entries, adding one makes 41, and removing index 40 drops the
            // oldest.
            locationList.add(0, locationSearchBean);
            //只保存40个
            if (locationList.size() > 40) {
                locationList.remove(40);
            }
            saveHistoryToLocal();
            return locationSearchBean;
        }
        // A null or empty name adds nothing, saves nothing and returns null.
        return null;
    }

    /**
     * 清空历史纪录 和从本地删除
     */
    public void clearSearchHistory() {
        locationList.clear();
        saveHistoryToLocal();
    }

    /**
     * 保存到本地
     */
    private void saveHistoryToLocal() {
        String s = GsonUtils.toJson(locationList);
        SPUtils.getInstance("user_info_spu").put("SEARCH_MAP_HISTORY_SP", s);
    }

    /**
     * 初始化 从本地获取数据
     */
    public void initHistoryFromLocal() {
        try {
            // Clearing first keeps repeated calls from doubling the list. A missing or unparsable
            // stored value leaves the list empty.
            locationList.clear();
            String historyString = SPUtils.getInstance("user_info_spu").getString("SEARCH_MAP_HISTORY_SP");
            if (!TextUtils.isEmpty(historyString)) {
                Type movieType = new TypeToken<List<LocationSearchBean>>() {
                }.getType();
                List<LocationSearchBean> list = GsonUtils.fromJson(historyString, movieType);
                if (list != null) {
                    locationList.addAll(list);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
