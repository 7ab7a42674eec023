/*
 * Guards the network layer: a Retrofit service built by NetWorkManager calls a small HTTP server on
 * 127.0.0.1, and its NetModel replies go through the app's BaseResponseSubscriber. Covers the
 * success branch, a business error, a null data, HTTP 401 (session ended, no toast), the bearer
 * token and url_type handling of LogInterceptor, and a raw String reply.
 */
package com.base.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.styy.net.BaseResponseSubscriber;
import com.base.library.net.impl.NetModel;
import com.blankj.utilcode.util.SPUtils;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.http.GET;
import retrofit2.http.Headers;

@RunWith(RobolectricTestRunner.class)
public class NetWorkManagerTest {

    /** The app's hosts are read once per test JVM: they must point at the shared stand-in server. */
    @BeforeClass
    public static void appHost() {
        // Only the side effect of the call matters here; the returned server is discarded.
        com.android.styy.TestServer.get();
    }

    /**
     * Each method requests one path that reply() registers in setUp. The first five wrap the JSON
     * body in NetModel and go through Recorder, while raw takes the body as a plain String.
     */
    interface Api {
        @GET("ok")
        Observable<NetModel<String>> ok();

        @GET("business-error")
        Observable<NetModel<String>> businessError();

        @GET("null-data")
        Observable<NetModel<String>> nullData();

        @GET("unauthorized")
        Observable<NetModel<String>> unauthorized();

        /**
         * The url_type header asks for the bearer token to be left out. The test also checks that
         * the header itself never reaches the server.
         */
        @Headers("url_type:unwanted_token")
        @GET("public")
        Observable<NetModel<String>> publicCall();

        @GET("raw")
        Observable<String> raw();
    }

    /** What a subscriber was told. */
    static class Recorder extends BaseResponseSubscriber<String> {
        /**
         * Set by onNextMethod on the success branch and left null otherwise. Tests read it right
         * after subscribe, so the call must have ended by then.
         */
        String data;
        /**
         * Set by fail with the message that is shown to the user, or with the HTTP error text for
         * a 401.
         */
        String error;

        @Override
        public void fail(String error) {
            this.error = error;
        }

        @Override
        public void onNextMethod(String s) {
            data = s;
        }
    }

    private HttpServer server;
    /**
     * These maps are written on the server's handler thread and read on the test thread. They are
     * keyed by context path, and a later call to the same path overwrites the entry.
     */
    private final Map<String, List<String>> authorization = new ConcurrentHashMap<>();
    private final Map<String, Boolean> sawUrlType = new ConcurrentHashMap<>();
    private Api api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        reply("/ok", 200, "{\"code\":200,\"message\":\"success\",\"data\":\"abc\"}");
        reply("/business-error", 200, "{\"code\":500,\"message\":\"业务办理失败\",\"text\":\"失败\"}");
        reply("/null-data", 200, "{\"code\":200,\"message\":\"success\"}");
        reply("/unauthorized", 401, "{\"error\":\"invalid_token\",\"error_description\":\"expired\"}");
        reply("/public", 200, "{\"code\":200,\"message\":\"success\",\"data\":\"open\"}");
        // Every context is registered before start, so no request can arrive at an unregistered
        // path.
        reply("/raw", 200, "{\"code\":200,\"data\":{\"a\":1}}");
        server.start();
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        api = NetWorkManager.getInstance().build(Api.class, baseUrl, NetDataBuildEnum.DEFAULT);
        // The token is stored after the service is built, yet successGivesDataAndSendsBearerToken
        // expects it in the request.
        SPUtils.getInstance("user_token").put("access_token", "tok-1");
    }

    @After
    public void tearDown() {
        // The server stops without waiting for open exchanges; each test gets a new server on a
        // new port.
        server.stop(0);
    }

    private void reply(String path, int status, String body) {
        server.createContext(path, exchange -> {
            // getOrDefault records an empty list when no Authorization header came, so a test sees
            // an empty list rather than null.
            authorization.put(path, exchange.getRequestHeaders().getOrDefault("Authorization", List.of()));
            sawUrlType.put(path, exchange.getRequestHeaders().containsKey("url_type"));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
            // The length is the count of UTF-8 bytes, not characters, which matters for the
            // Chinese message. Giving it before the body sends a fixed Content-Length.
            exchange.sendResponseHeaders(status, bytes.length);
            // Closing the response body ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Test
    public void successGivesDataAndSendsBearerToken() {
        Recorder r = new Recorder();
        api.ok().subscribe(r);
        assertEquals("abc", r.data);
        assertNull(r.error);
        // Exactly one header is expected, with a lowercase "bearer" scheme followed by the stored
        // token.
        assertEquals(List.of("bearer tok-1"), authorization.get("/ok"));
    }

    @Test
    public void businessErrorGoesToFailAndToastsMessage() {
        Recorder r = new Recorder();
        api.businessError().subscribe(r);
        assertNull(r.data);
        assertEquals("业务办理失败", r.error);
        // The server's message reaches both fail and a toast.
        assertEquals("业务办理失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nullDataIsAnError() {
        Recorder r = new Recorder();
        api.nullData().subscribe(r);
        assertNull(r.data);
        // Code 200 with no data field is still treated as a failure, with its own message.
        assertEquals("返回数据为空", r.error);
        assertEquals("返回数据为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void http401EndsTheSessionWithoutToast() {
        // The flag is set to true first, so the last assertion shows that the 401 cleared it.
        SPUtils.getInstance("user_info_spu").put("isLogin", true);
        Recorder r = new Recorder();
        api.unauthorized().subscribe(r);
        // The error text is also passed as the assertion message, so a failure shows what was
        // actually received.
        assertTrue(r.error, r.error.contains("HTTP 401 Unauthorized"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getInstance("user_info_spu").getBoolean("isLogin", false));
    }

    @Test
    public void unwantedTokenCallSendsNoTokenAndNoMarker() {
        Recorder r = new Recorder();
        api.publicCall().subscribe(r);
        assertEquals("open", r.data);
        assertTrue(authorization.get("/public").isEmpty());
        assertFalse(sawUrlType.get("/public"));
    }

    @Test
    public void stringReplyIsReadRaw() {
        // blockingFirst waits for the reply. The body comes back unchanged even though it has code
        // and data fields.
        assertEquals("{\"code\":200,\"data\":{\"a\":1}}", api.raw().blockingFirst());
    }
}
