/*
 * Retrofit endpoint that sends a GET with a map of query parameters and delivers the raw body as a
 * String.
 */
package com.base.library.net.service;

import com.base.library.common.BaseLibraryHelp;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface UserService {
    /**
     * Read once, when the interface is first initialised, from the base library helper.
     */
    String HOST = BaseLibraryHelp.getInstance().getHostUrl();

    @GET("listDiscloseMaterialByPublishAndmemberId")
    Observable<String> getStringResult(@QueryMap Map<String, Object> paramMap);

}
