/* Stand-in for the AMap SDK (com.amap.api.services.weather.WeatherSearch): weather for a city.
 * searchWeatherAsyn asks the web service (SearchServer) for the query's city and answers on the main thread:
 * today's live weather (none for a city it does not know) or the forecast from today on, a day an entry; a
 * failed request answers no result and the network error code. */
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchServer;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeatherSearch {

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) throws AMapException {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery asked = query;
        if (asked == null) {
            return;
        }
        boolean forecast = asked.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST;
        SearchServer.ask("v3/weather/weatherInfo", json -> {
            if (listener == null) {
                return;
            }
            int code = json == null ? SearchServer.CODE_NETWORK_EXCEPTION : AMapException.CODE_AMAP_SUCCESS;
            JSONArray days = json == null ? null : json.optJSONArray(forecast ? "casts" : "lives");
            if (forecast) {
                LocalWeatherForecast result = json == null ? null : new LocalWeatherForecast();
                for (int i = 0; days != null && i < days.length(); i++) {
                    JSONObject day = days.optJSONObject(i);
                    LocalDayWeatherForecast entry = new LocalDayWeatherForecast();
                    entry.date = day.optString("date");
                    entry.dayTemp = day.optString("daytemp");
                    entry.nightTemp = day.optString("nighttemp");
                    result.getWeatherForecast().add(entry);
                }
                listener.onWeatherForecastSearched(new LocalWeatherForecastResult(asked, result), code);
            } else {
                LocalWeatherLive live = null;
                if (days != null && days.length() > 0) {
                    live = new LocalWeatherLive();
                    live.weather = days.optJSONObject(0).optString("weather");
                }
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(asked, live), code);
            }
        }, "city", asked.getCity(), "extensions", forecast ? "all" : "base");
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult forecastResult, int rCode);
    }
}
