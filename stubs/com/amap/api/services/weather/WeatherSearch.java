/* Stand-in for the AMap SDK (com.amap.api.services.weather.WeatherSearch): weather for a city. There is no
 * weather service here: searchWeatherAsyn answers, on the main thread, with no live weather or with an
 * empty forecast. */
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || asked == null) {
                return;
            }
            if (asked.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                listener.onWeatherForecastSearched(new LocalWeatherForecastResult(asked, new LocalWeatherForecast()),
                        AMapException.CODE_AMAP_SUCCESS);
            } else {
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(asked, null), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult forecastResult, int rCode);
    }
}
