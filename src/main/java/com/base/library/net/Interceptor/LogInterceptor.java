/*
 * Adds an auth header and per-route headers to each outgoing request, sends it on, then logs the
 * URL, method, headers, time taken, status and both bodies. A private header named url_type picks
 * which extra headers to add, and it is removed before the request leaves. Only its first value
 * counts. The request body is copied into a separate buffer before sending. The response body is
 * read through a clone of its buffer, so the response handed back can still be fully read by the
 * caller.
 */
package com.base.library.net.Interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.base.library.common.BaseLibraryHelp;
import com.base.library.utils.statusbar.OSUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

/**
 * 跟踪看的拦截器
 */
public class LogInterceptor implements Interceptor {
    /**
     * Fallback charset used when a content type declares none.
     */
    private final Charset UTF8 = StandardCharsets.UTF_8;

    @NotNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request reqBuild = chain.request();
        RequestBody requestBody = reqBuild.body();
        Request.Builder builder = reqBuild.newBuilder();
        // TextUtils.isEmpty covers both a missing and an empty stored token, and either one means
        // no Authorization header is added.
        String token = SPUtils.getInstance("user_token").getString("access_token");
        String sessionId = SPUtils.getInstance("user_info_spu").getString("user_sessionId", "");
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", "bearer " + token);
        }
        // Any values after the first url_type value are ignored. Removing the header keeps the
        // marker from reaching the server.
        List<String> urlTypeList = reqBuild.headers("url_type");
        if (!urlTypeList.isEmpty()) {
            builder.removeHeader("url_type");
            String urlType = urlTypeList.get(0);
            if (StringUtils.equals("approval_end", urlType)) {
                // The session id falls back to an empty string when none is stored, so this header
                // is still sent, just empty.
                builder.addHeader("x-12301-sessionid", sessionId);
                builder.addHeader("x-12301-dm", Build.MODEL);
                builder.addHeader("x-12301-key", "YOUR_APPROVAL_API_KEY");
                builder.addHeader("x-12301-deviceid", OSUtils.getDeviceId());
                builder.addHeader("x-12301-platform", "android");
                builder.addHeader("x-12301-sv", Build.VERSION.RELEASE);
                builder.addHeader("x-12301-version", "1.9.12");
            } else if (StringUtils.equals("travel_agency", urlType)) {
                builder.addHeader("Content-Type", "application/json;charset=utf-8");
                // The key depends on the build flavor: exactly "TEST" picks the test key, and
                // every other flavor, including null, picks the other one.
                builder.addHeader("x-12301-key", "TEST".equals(BaseLibraryHelp.getInstance().getFlavor())
                        ? "YOUR_TEST_API_KEY" : "YOUR_API_KEY");
                builder.addHeader("x-12301-version", "1.9.12");
                // Wall-clock milliseconds taken when the request is built, so each request carries
                // its own value.
                builder.addHeader("x-12301-timestamp", String.valueOf(System.currentTimeMillis()));
            } else if (StringUtils.equals("unwanted_token", urlType)) {
                // Strips the bearer header added above, so routes marked unwanted_token go out
                // without the token.
                builder.removeHeader("Authorization");
            } else if (StringUtils.equals("travel_cookie", urlType)) {
                builder.removeHeader("travel_cookie");
                builder.addHeader("Content-Type", "application/json;charset=UTF-8");
            }
        }
        // Headers are final from here, and the masked log below is built from this request rather
        // than the original.
        Request request = builder.build();
        String requestBodyString = null;
        // Writing the body into a fresh Buffer makes a text copy for logging. A failure is only
        // logged, and the log then shows the placeholder text.
        if (requestBody != null) {
            try {
                Buffer requestBuffer = new Buffer();
                requestBody.writeTo(requestBuffer);
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // charset(UTF8) returns the declared charset, or UTF-8 when the content type
                    // has none.
                    charset = contentType.charset(UTF8);
                }
                requestBodyString = requestBuffer.readString(charset);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
        // Times only the chain.proceed call, not the reading of the body below.
        long startNs = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long tookMs = System.currentTimeMillis() - startNs;
        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody.contentType();
        String bodyString = null;
        // Only JSON bodies are pulled into memory for logging. Downloads and streams of other
        // types are returned unread.
        if (contentType != null && contentType.subtype().contains("json")) {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes buffers the whole body. Reading from buffer.clone()
            // leaves those bytes in the source for the caller.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = StandardCharsets.UTF_8;
            try {
                // If the declared charset is not supported, the error is logged and UTF-8 is kept.
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                LogUtils.e(e.getMessage());
            }
            bodyString = buffer.clone().readString(charset);
        }
        // Non-JSON, missing or empty response bodies are logged as this placeholder text.
        if (TextUtils.isEmpty(bodyString)) {
            bodyString = "response Body is null";
        } else {
            bodyString.length();
        }
        if (TextUtils.isEmpty(requestBodyString)) {
            requestBodyString = "request body is null";
        }
        Headers logHeaders = request.headers();
        // Masking works on a copy of the headers after the request has been sent, so only the log
        // changes: "Authorization: bearer abc" is logged as "Authorization: ***".
        if (logHeaders.get("Authorization") != null) {
            // 日志中隐藏令牌
            logHeaders = logHeaders.newBuilder().set("Authorization", "***").build();
        }
        // The URL comes from the request that produced this response, while the method and headers
        // come from the request built above.
        LogUtils.d(
                "请求url：" + response.request().url(),
                "请求method：" + request.method(),
                "请求headers：" + logHeaders,
                "请求time：" + tookMs + "毫秒",
                "响应code：" + response.code(),
                "响应message：" + response.message()
        );
        LogUtils.json(requestBodyString);
        LogUtils.json(bodyString);
        // The response is returned as received. Its body has been peeked, not consumed.
        return response;
    }
}
