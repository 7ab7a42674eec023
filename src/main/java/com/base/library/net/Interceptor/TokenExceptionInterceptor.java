/*
 * Passes each request down the OkHttp chain unchanged and returns the response as received. A
 * private helper can turn a request body into text by writing it into an in-memory buffer and
 * decoding it with the charset from its content type.
 */
package com.base.library.net.Interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

public class TokenExceptionInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request);
    }

    /**
     * Returns "" when there is no body or writing fails. UTF-8 applies only when there is no
     * content type at all. A content type without a charset decodes with the platform default.
     */
    private String getBody(Request request) {
        RequestBody body = request.body();
        Buffer buffer = new Buffer();
        try {
            if (body != null) {
                body.writeTo(buffer);
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(Charset.defaultCharset());
                }
                return buffer.readString(charset);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
