/* Stand-in for the AMap SDK (com.amap.api.services.help.Inputtips): input suggestions for a keyword.
 * requestInputtipsAsyn asks the web service (SearchServer) for the places whose name or address holds the
 * keyword (in the query's city first, or only there when the city is limited) and answers, on the main
 * thread, with a tip per place; a failed request answers no list and the network error code. */
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        SearchServer.ask("v3/assistant/inputtips", json -> {
            if (listener == null) {
                return;
            }
            if (json == null) {
                listener.onGetInputtips(null, SearchServer.CODE_NETWORK_EXCEPTION);
                return;
            }
            List<Tip> tips = new ArrayList<>();
            JSONArray places = json.optJSONArray("tips");
            for (int i = 0; places != null && i < places.length(); i++) {
                JSONObject place = places.optJSONObject(i);
                Tip tip = new Tip();
                tip.poiID = place.optString("id");
                tip.name = place.optString("name");
                tip.address = place.optString("address");
                tip.point = new LatLonPoint(place.optDouble("latitude"), place.optDouble("longitude"));
                tips.add(tip);
            }
            listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        }, "keywords", query.keyword, "city", query.city, "citylimit", String.valueOf(query.cityLimit));
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
