/* Stand-in for the AMap SDK (com.amap.api.services.weather.LocalDayWeatherForecast): one day's forecast; date yyyy-MM-dd, temperatures in °C. */
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
    String date = "";
    String dayTemp = "";
    String nightTemp = "";

    public String getDate() {
        return date;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }
}
