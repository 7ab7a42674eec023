/* Stand-in for the AMap SDK (com.amap.api.services.poisearch.PoiSearchV2): keyword search for places.
 * searchPOIAsyn asks the web service (SearchServer) for the places whose name or address holds the keyword,
 * in the query's city first, and answers on the main thread; a failed request answers no result and the
 * network error code. */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.SearchServer;

import org.json.JSONArray;

public class PoiSearchV2 {

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        SearchServer.ask("v3/place/text", json -> {
            if (listener == null) {
                return;
            }
            if (json == null) {
                listener.onPoiSearched(null, SearchServer.CODE_NETWORK_EXCEPTION);
                return;
            }
            PoiResultV2 result = new PoiResultV2();
            JSONArray places = json.optJSONArray("pois");
            for (int i = 0; places != null && i < places.length(); i++) {
                result.getPois().add(SearchServer.poi(places.optJSONObject(i)));
            }
            listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        }, "keywords", query.query, "city", query.city);
    }

    /** keyword, POI type codes, city. */
    public static class Query {
        private final String query;
        private final String category;
        private final String city;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }
}
