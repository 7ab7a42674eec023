/*
 * Stand-in for every back-end system the app talks to (enterprise/login host, approval hosts,
 * tourism system, WlSc, cultural market, tourism day, h5). One JDK HttpServer on 127.0.0.1 serves
 * all of them under one base URL; routes.tsv gives each path its envelope, auth level and
 * operation. Also serves uploaded files, placeholder images and H5 pages, keyed captcha images and
 * the test hooks under /_admin/ (outbox of sent codes, approving an application).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /** Stored URLs start with this marker; replies carry the base URL of the Host the client used. */
    static final String BASE = "@BASE@";

    /** A route operation: returns the payload that the route's envelope wraps. */
    interface Op {
        Object run(Req q, Route r);
    }

    final Store store = new Store();
    final Auth auth = new Auth(store);
    final Map<String, byte[]> blobs = new HashMap<>();
    final Map<String, Op> ops = new HashMap<>();
    private final List<Route> routes = Route.load();
    private final Map<String, Route> exact = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private StubServer() {
        Generic.register(this);
        Workflow.register(this);
        Accounts.register(this);
        Special.register(this);
        Geo.register(this);
        for (Route r : routes) {
            if (!ops.containsKey(r.op)) throw new IllegalStateException("route " + r.path + " names unknown op " + r.op);
            if (r.pattern == null) exact.put(r.path, r);
        }
    }

    /** Starts a server with its own freshly seeded store; port 0 picks a free port. Binds 127.0.0.1 only. */
    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Newest SMS code sent to the phone, or null. */
    public String lastSms(String phone) {
        synchronized (store) {
            return auth.lastCode("sms", phone);
        }
    }

    /** Newest image-captcha answer for a captcha sessionId or key, or null. */
    public String captchaFor(String sessionIdOrKey) {
        synchronized (store) {
            return auth.lastCode("captcha", sessionIdOrKey);
        }
    }

    /** Copies of the records of one collection (e.g. "users", "businessMain", "receiveList", "message"). */
    public List<Map<String, Object>> records(String collection) {
        synchronized (store) {
            return store.snapshot(collection);
        }
    }

    public static void main(String[] a) throws InterruptedException {
        StubServer s = start(Integer.getInteger("styy.port", 8080));
        System.out.println("[stub-server] listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String host = Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1:" + port());
        String base = "http://" + host + "/";
        int status = 200;
        try {
            if (path.startsWith("_admin/") || path.startsWith("files/") || path.startsWith("img/") || path.startsWith("h5/")
                    || path.endsWith("captcha.png") || path.endsWith("captcha/generate")) {
                status = Special.plain(this, ex, path, base);
                return;
            }
            Route r = exact.get(path);
            Map<String, String> params = Collections.emptyMap();
            if (r == null) for (Route x : routes) if ((params = x.match(path)) != null) { r = x; break; }
            if (r == null) {
                status = 404;
                send(ex, 404, "application/json", "{\"code\":404,\"message\":\"no such path\",\"text\":\"no such path\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req q = new Req(ex, path, base, params);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.toLowerCase().startsWith("bearer ") ? auth.substring(7).trim() : null;
            Object out;
            String body;
            synchronized (store) {
                q.user = this.auth.userForToken(token);
                if (q.user == null && r.auth.equals("req")) {
                    status = 401;
                    send(ex, 401, "application/json", "{\"error\":\"invalid_token\",\"error_description\":\"登录已失效，请重新登录\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                try {
                    out = ops.get(r.op).run(q, r);
                    body = wrap(r.env, out);
                } catch (Fail f) {
                    body = error(r.env, f.code, f.getMessage());
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", body.replace(BASE, base).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            try {
                send(ex, 500, "application/json", ("{\"code\":500,\"message\":\"服务器错误\"}").getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            System.out.println("[stub-server] " + ex.getRequestMethod() + " /" + path + " -> " + status);
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** Success reply in the envelope of the route's system. */
    static String wrap(String env, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        switch (env) {
            case "raw":
                return data instanceof String ? (String) data : GSON.toJson(data);
            case "appr":
                m.put("errorCode", 1230100);
                m.put("code", 200);
                m.put("message", "success");
                m.put("data", data);
                break;
            case "tour":
                m.put("error_code", 0);
                m.put("resp_data", Collections.singletonMap("data", data));
                break;
            case "credit":
                m.put("error_code", 0);
                m.put("result", Collections.singletonMap("list", data));
                break;
            case "wlsc":
                m.put("error", 0);
                m.put("code", 200);
                m.put("msg", "success");
                m.put("message", "success");
                m.put("data", data);
                break;
            case "h5":
                m.put("errorcode", "0");
                m.put("errormsg", "");
                m.put("datas", data);
                break;
            default:
                m.put("code", 200);
                m.put("message", "success");
                m.put("data", data);
        }
        return GSON.toJson(m);
    }

    /** Error reply in the envelope of the route's system. */
    static String error(String env, int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        switch (env) {
            case "appr":
                m.put("errorCode", code == 500 ? 1230500 : code);
                m.put("errorMessage", msg);
                m.put("code", code);
                m.put("message", msg);
                m.put("text", msg);
                break;
            case "tour":
            case "credit":
                m.put("error_code", code == 500 ? 1 : code);
                m.put("error_msg", msg);
                m.put("error_message", msg);
                break;
            case "wlsc":
                m.put("error", code);
                m.put("code", code);
                m.put("msg", msg);
                m.put("message", msg);
                break;
            case "h5":
                m.put("errorcode", String.valueOf(code));
                m.put("errormsg", msg);
                break;
            case "raw":
                m.put("code", code);
                m.put("error", code == 20000 ? "20000" : "invalid_grant");
                m.put("error_description", msg);
                m.put("error_code", code);
                m.put("error_msg", msg);
                m.put("message", msg);
                m.put("text", msg);
                break;
            default:
                m.put("code", code);
                m.put("message", msg);
                m.put("text", msg);
        }
        return GSON.toJson(m);
    }
}
