/* Stand-in for the AMap SDK (com.amap.api.services.weather.LocalWeatherForecast): a city's forecast, one entry per day. */
package com.amap.api.services.weather;

import java.util.ArrayList;
import java.util.List;

public class LocalWeatherForecast {
    private final List<LocalDayWeatherForecast> weatherForecast = new ArrayList<>();

    public List<LocalDayWeatherForecast> getWeatherForecast() {
        return weatherForecast;
    }
}
