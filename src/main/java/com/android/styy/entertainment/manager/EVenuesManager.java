/*
 * Singleton helper that turns loosely typed detail maps into typed objects. The two change-bean
 * methods take a nested map by key, write it back to JSON and let Gson build a ChangeStateBean.
 * parseMainFileData does the same round trip for attachment lists. Failures are swallowed: the
 * change lookups return null, and attachment parsing returns an empty list.
 */
package com.android.styy.entertainment.manager;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.entertainment.bean.ChangeStateBean;
import com.android.styy.utils.ToolUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Note:娱乐项目管理类
 */
public class EVenuesManager {
    /**
     * Holder idiom: the JVM creates the instance the first time getInstance touches this class, so
     * creation is lazy and happens once without explicit locking.
     */
    private static class EVenuesManagerHolder {
        public static EVenuesManager sEVenuesManager = new EVenuesManager();
    }
    public static EVenuesManager getInstance() {
        return EVenuesManagerHolder.sEVenuesManager;
    }

    /**
     * Returns null when map lacks businessEntertainmentChangeDTO or when the conversion throws. A
     * value that is not a Map throws inside the try, and a null map throws on containsKey, so both
     * also give null.
     */
    public  ChangeStateBean isEChangeBean(Map<String,Object> map){
        try{
            if(map.containsKey("businessEntertainmentChangeDTO")){
                Map<String,Object> tempMap= (Map<String, Object>) map.get("businessEntertainmentChangeDTO");
                // JSONObject serves only to turn the map into a JSON string that Gson can read.
                JSONObject jsonObject=new JSONObject(tempMap);
                Gson gson= ToolUtils.getGson();
                return gson.fromJson(jsonObject.toString(),ChangeStateBean.class);
            }
        }catch (Exception ex){

        }
        return null;
    }
    /**
     * 艺术品经纪机构变更实体
     */
    public  ChangeStateBean isEArtWorkChangeBean(Map<String,Object> map){
        try{
            if(map.containsKey("businessArtMarketChangeDTO")){
                Map<String,Object> tempMap= (Map<String, Object>) map.get("businessArtMarketChangeDTO");
                JSONObject jsonObject=new JSONObject(tempMap);
                Gson gson= ToolUtils.getGson();
                return gson.fromJson(jsonObject.toString(),ChangeStateBean.class);
            }
        }catch (Exception ex){

        }
        return null;
    }

    /**
     * 解析附件列表
     * @param isCommon 是否是通用附件（否：业务附件）
     */
    public List<FileData> parseMainFileData(Map<String,Object> map,boolean isCommon){
        // The list is created before the try, so callers always get a non-null list, empty on any
        // failure.
        List<FileData> mainList=new ArrayList<>();
        try{
            if(isCommon){
                if(map.containsKey("commonMainDTO")){
                    Map<String,Object> tempMap= (Map<String, Object>) map.get("commonMainDTO");
                    if(tempMap!=null){
                        // The toJson/fromJson round trip with a TypeToken turns the raw map
                        // entries into FileData objects. A missing commonMainAttachDTOList
                        // serialises to null and parses back to null, which is why the next line
                        // checks for null.
                        List<FileData> fileDataList= ToolUtils.getGson().fromJson(ToolUtils.getGson().toJson(tempMap.get("commonMainAttachDTOList")),
                                new TypeToken<List<FileData>>(){}.getType());
                        if(fileDataList!=null)
                            mainList.addAll(fileDataList);
                    }
                }
            }else {
                // Business attachments sit at the top level of map, not inside a nested DTO like
                // the common ones.
                Object obj=map.get("businessMainAttachDTOList");
                if(obj!=null){
                    List<FileData> fileDataList=ToolUtils.getGson().fromJson(ToolUtils.getGson().toJson(obj),
                            new TypeToken<List<FileData>>(){}.getType());
                   if(fileDataList!=null)
                       mainList.addAll(fileDataList);
                }
            }
        }catch (Exception e){

        }
        return mainList;
    }
}
