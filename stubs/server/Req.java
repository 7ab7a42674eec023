/*
 * One request to the stand-in server, with every parameter source merged into one map: the URL
 * query, a form body, a JSON body (an object is merged, an array is kept under "_body"), multipart
 * text parts and path parameters. A nested "filters" object is also flattened into the map, so
 * list filters work the same whichever way the client sent them. Also carries the caller (user
 * record or null) and the base URL of the Host the client used.
 */
package server;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Req {
    /** One multipart file part. */
    static final class Part {
        String name, filename, type;
        byte[] data;
    }

    final HttpExchange ex;
    final String method, path, base;
    final Map<String, Object> p = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    Object body;
    Map<String, Object> user;

    Req(HttpExchange ex, String path, String base, Map<String, String> pathParams) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.path = path;
        this.base = base;
        parseQuery(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase();
        if (ct.startsWith("multipart/")) parseMultipart(raw, ct);
        else if (ct.contains("x-www-form-urlencoded")) parseQuery(new String(raw, StandardCharsets.UTF_8));
        else if (raw.length > 0) {
            String s = new String(raw, StandardCharsets.UTF_8).trim();
            try {
                body = StubServer.GSON.fromJson(s, Object.class);
            } catch (JsonParseException e) {
                body = s;
            }
            if (body instanceof Map) ((Map<?, ?>) body).forEach((k, v) -> p.put(String.valueOf(k), v));
            else if (body instanceof List) p.put("_body", body);
        }
        p.putAll(pathParams);
        if (p.get("filters") instanceof Map) ((Map<?, ?>) p.get("filters")).forEach((k, v) -> p.putIfAbsent(String.valueOf(k), v));
    }

    private void parseQuery(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            p.put(k, v);
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        in.transferTo(bo);
        return bo.toByteArray();
    }

    private void parseMultipart(byte[] raw, String ct) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String b = ex.getRequestHeaders().getFirst("Content-Type");
        b = b.substring(b.toLowerCase().indexOf("boundary=") + 9).replace("\"", "");
        if (b.contains(";")) b = b.substring(0, b.indexOf(';'));
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(raw, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition")) {
                    part.name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (l.startsWith("content-type")) part.type = line.substring(line.indexOf(':') + 1).trim();
            }
            part.data = data;
            if (part.filename != null) files.add(part);
            else if (part.name != null) p.put(part.name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        int i = line.indexOf(" " + name + "=\"");
        if (i < 0) i = line.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 3, e = line.indexOf('"', s);
        return e < 0 ? null : line.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** First non-empty value among the given keys, or "". */
    String s(String... keys) {
        for (String k : keys) {
            String v = Store.str(p.get(k));
            if (!v.isEmpty()) return v;
        }
        return "";
    }

    int i(int def, String... keys) {
        String v = s(keys);
        try {
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int page() {
        return i(1, "page", "pageNum", "pageNo", "currentPage", "current", "pageIndex");
    }

    int size() {
        return i(10, "pageSize", "size", "limit");
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    String userId() {
        return user == null ? "" : Store.str(user.get("id"));
    }

    /**
     * Body as a record map (a copy), or the merged parameters when the body was not an object. A
     * body that only wraps one object (e.g. {"businessScriptInfoDTO":{...}}) yields that object.
     */
    @SuppressWarnings("unchecked")
    Map<String, Object> record() {
        Map<String, Object> m = new LinkedHashMap<>();
        Object b = body;
        if (b instanceof Map && ((Map<?, ?>) b).size() == 1 && ((Map<?, ?>) b).values().iterator().next() instanceof Map)
            b = ((Map<?, ?>) b).values().iterator().next();
        if (b instanceof Map) m.putAll((Map<String, Object>) b);
        else p.forEach((k, v) -> { if (!k.equals("_body")) m.put(k, v); });
        return m;
    }

    /** Ids named by the request: id/ids/idArray/staffIds/mainIds (CSV), a body list (also contentIds), or a body object's id. */
    List<String> ids() {
        List<String> out = new ArrayList<>();
        if (p.get("_body") instanceof List) for (Object o : (List<?>) p.get("_body"))
            out.add(o instanceof Map ? Store.str(((Map<?, ?>) o).get("id")) : Store.str(o));
        for (String k : new String[]{"ids", "idArray", "staffIds", "mainIds", "contentIds"})
            if (p.get(k) instanceof List) for (Object o : (List<?>) p.get(k)) out.add(Store.str(o));
        String csv = p.get("ids") instanceof List ? s("id") : s("ids", "idArray", "staffIds", "mainIds", "id");
        for (String x : csv.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }
}
