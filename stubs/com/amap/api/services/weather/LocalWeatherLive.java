/* Stand-in for the AMap SDK (com.amap.api.services.weather.LocalWeatherLive): the current weather of a city. */
package com.amap.api.services.weather;

public class LocalWeatherLive {
    String weather = "";

    public String getWeather() {
        return weather;
    }
}
