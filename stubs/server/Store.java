/*
 * Stand-in for the app's back-end database: named collections of schema-free records
 * (Map<String,Object>) held in memory, seeded from the JSON files under /server/seed/ on the
 * classpath (a date written "@DAYS+N@" is taken N days from the start, a year "@YEAR-N@" N years
 * before, "@START@" is the start in milliseconds). Offers lookup by any id field, filtered and sorted
 * listing, and the one page object every list reply uses.
 */
package server;

import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

final class Store {
    /** Seed files; each holds {"collection": [records...], ...}. */
    static final String[] SEEDS = {"users", "business", "dict", "cms", "home", "lookups", "geo"};
    /** Request keys that steer paging, sorting or change views and never filter records. */
    static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList("page", "pageNum", "pageNo", "pageSize",
            "pageIndex", "current", "currentPage", "size", "limit", "sorts", "filters", "_body", "showDelete",
            "dataType", "changeDataType", "version", "operationType", "flag", "unitType", "sid",
            "captcha", "key", "code", "sessionId", "beginDate", "endDate"));
    /** Keys compared by substring rather than equality. */
    static final Set<String> LIKE = new HashSet<>(Arrays.asList("compName", "name", "title", "content",
            "showName", "placeName", "scriptName", "joinorName", "lawsName", "announceTitle", "keyword",
            "subject_name", "projectname", "userName", "artName", "proxyName"));

    private final Map<String, List<Map<String, Object>>> cols = new LinkedHashMap<>();
    /** Ids are decimal strings that also fit a Java int (some app models hold ids as int). */
    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis() / 1000 % 100_000 * 10_000 + 100_000);

    Store() {
        long started = System.currentTimeMillis();
        for (String s : SEEDS) {
            Map<String, List<Map<String, Object>>> data = readJson("/server/seed/" + s + ".json",
                    new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
            data.forEach((k, v) -> col(k).addAll(v));
        }
        for (List<Map<String, Object>> l : cols.values()) for (Map<String, Object> r : l) {
            r.putIfAbsent("id", newId());
            // A seeded date "@DAYS+N@" (or -N) is the day N days from the server's start, so validity holds on any day;
            // "@YEAR-N@" is the year N years before it, "@START@" the start in milliseconds. Text may follow
            // (a time of day, a month).
            r.replaceAll((k, v) -> "@START@".equals(v) ? started : v instanceof String
                    && ((String) v).matches("@(DAYS|YEAR)[+-]\\d+@.*") ? relative((String) v) : v);
        }
    }

    static String relative(String v) {
        int end = v.indexOf('@', 1);
        long n = Long.parseLong(v.substring(5, end));
        java.time.LocalDate d = java.time.LocalDate.now();
        return (v.startsWith("@DAYS") ? d.plusDays(n).toString() : String.valueOf(d.getYear() + n)) + v.substring(end + 1);
    }

    static <T> T readJson(String resource, java.lang.reflect.Type type) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("missing resource " + resource);
            return StubServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized List<Map<String, Object>> col(String name) {
        return cols.computeIfAbsent(name, k -> new ArrayList<>());
    }

    String newId() {
        return String.valueOf(seq.incrementAndGet());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    /** First record whose field `key` equals value (as text). */
    Map<String, Object> find(String coll, String key, Object value) {
        String v = str(value);
        if (v.isEmpty()) return null;
        for (Map<String, Object> r : col(coll)) if (v.equals(str(r.get(key)))) return r;
        return null;
    }

    /** First record matching value on any of the keys, trying keys in order. */
    Map<String, Object> findAny(String coll, Object value, String... keys) {
        for (String k : keys) {
            Map<String, Object> r = find(coll, k, value);
            if (r != null) return r;
        }
        return null;
    }

    List<Map<String, Object>> where(String coll, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : col(coll)) if (p.test(r)) out.add(r);
        return out;
    }

    Map<String, Object> add(String coll, Map<String, Object> rec) {
        rec.putIfAbsent("id", newId());
        rec.putIfAbsent("creatime", now());
        col(coll).add(rec);
        return rec;
    }

    int remove(String coll, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> l = col(coll);
        int n = l.size();
        l.removeIf(p);
        return n - l.size();
    }

    synchronized List<Map<String, Object>> snapshot(String coll) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : col(coll)) out.add(new LinkedHashMap<>(r));
        return out;
    }

    /**
     * Filters rows by the request parameters: equality on keys the record carries (substring for
     * the LIKE keys), beginDate/endDate as a range on creatime; then sorts (sorts[].field, default
     * creatime desc).
     */
    static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Map<String, Object> p, Set<String> skip) {
        List<Map<String, Object>> out = new ArrayList<>();
        String begin = str(p.get("beginDate")), end = str(p.get("endDate"));
        for (Map<String, Object> r : rows) {
            boolean ok = true;
            for (Map.Entry<String, Object> e : p.entrySet()) {
                String k = e.getKey(), v = str(e.getValue());
                if (v.isEmpty() || NOT_FILTERS.contains(k) || skip.contains(k) || e.getValue() instanceof Map
                        || e.getValue() instanceof List || !r.containsKey(k)) continue;
                String have = str(r.get(k));
                if (LIKE.contains(k) ? !have.contains(v) : !have.equals(v)) { ok = false; break; }
            }
            String t = str(r.get("creatime"));
            if (ok && !begin.isEmpty() && t.compareTo(begin) < 0) ok = false;
            if (ok && !end.isEmpty() && !t.isEmpty() && t.substring(0, Math.min(10, t.length())).compareTo(end) > 0) ok = false;
            if (ok) out.add(r);
        }
        String field = "creatime";
        boolean asc = false;
        if (p.get("sorts") instanceof List && !((List<?>) p.get("sorts")).isEmpty()
                && ((List<?>) p.get("sorts")).get(0) instanceof Map) {
            Map<?, ?> s = (Map<?, ?>) ((List<?>) p.get("sorts")).get(0);
            if (!str(s.get("field")).isEmpty()) field = str(s.get("field"));
            String dir = str(s.get("type")) + str(s.get("order")) + str(s.get("sort"));
            asc = dir.equalsIgnoreCase("asc") || dir.equals("1");
        }
        final String f = field;
        Comparator<Map<String, Object>> c = Comparator.comparing(r -> str(r.get(f)));
        out.sort(asc ? c : c.reversed());
        return out;
    }

    /** The universal page object: fits records/list holders, WlSc pages and the self-typed pages. */
    static Map<String, Object> page(List<Map<String, Object>> all, int page, int size, String listKey) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        List<Map<String, Object>> slice = new ArrayList<>(all.subList(from, to));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", slice);
        m.put("list", slice);
        if (listKey != null) m.put(listKey, slice);
        m.put("total", all.size());
        m.put("pages", (all.size() + size - 1) / size);
        m.put("current", page);
        m.put("size", size);
        m.put("pageNum", page);
        m.put("pageSize", size);
        return m;
    }
}
