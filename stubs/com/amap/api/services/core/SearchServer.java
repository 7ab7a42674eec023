/* Stand-in for the AMap SDK's web service (restapi.amap.com/v3/..., which its searches and the location
 * client's address lookup ask): here the stand-in server answers, at the app's host setting (the system
 * property styy.host that LaunchApp reads). ask sends the request off the main thread and hands the reply's
 * JSON to the callback on the main thread; null when no host is set or the request fails. */
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class SearchServer {
    /** Result code of a search whose request failed (no connection, no answer). */
    public static final int CODE_NETWORK_EXCEPTION = 1806;

    public interface Reply {
        void on(JSONObject json);
    }

    private SearchServer() {
    }

    /** A POI search's item for a place of the web service's answer. */
    public static PoiItemV2 poi(JSONObject place) {
        PoiItemV2 item = new PoiItemV2(place.optString("id"), new LatLonPoint(place.optDouble("latitude"), place.optDouble("longitude")),
                place.optString("name"), place.optString("address"));
        item.cityName = place.optString("city");
        item.adCode = place.optString("adcode");
        return item;
    }

    /** Asks path (e.g. "v3/place/text") with the given name, value, name, value... parameters. */
    public static void ask(String path, Reply reply, String... params) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject json = null;
            String host = System.getProperty("styy.host");
            if (host != null) {
                StringBuilder url = new StringBuilder(host).append(path);
                try {
                    for (int i = 0; i + 1 < params.length; i += 2) {
                        url.append(i == 0 ? '?' : '&').append(params[i]).append('=')
                                .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
                    }
                    try (InputStream in = new URL(url.toString()).openStream()) {
                        json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                } catch (Exception ignored) {
                }
            }
            JSONObject answer = json;
            main.post(() -> reply.on(answer));
        }, "amap-web-service").start();
    }
}
