/*
 * The table-driven operations of the stand-in server, used by most routes: list (filter, sort,
 * page), detail, create, update, delete, the change copy of a sub-collection (changeList and the
 * change upsert by changeOperationType 1 add / 2 update / 3 delete), copying records between
 * collections, status changes, existence checks and append-only logs. Route options (routes.tsv)
 * steer them: key, ret, own, parent, by, set (status changes; starting values on create), src, skip,
 * list, userf, flow, miss, oper, count, ref, starts, near.
 */
package server;

import java.util.*;

final class Generic {
    private final StubServer s;
    private final Store st;

    Generic(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    static void register(StubServer s) {
        Generic g = new Generic(s);
        s.ops.put("list", g::list);
        s.ops.put("clist", g::changeList);
        s.ops.put("get", g::get);
        s.ops.put("create", g::create);
        s.ops.put("update", g::update);
        s.ops.put("delete", g::delete);
        s.ops.put("cupsert", g::changeUpsert);
        s.ops.put("copy", g::copy);
        s.ops.put("status", g::status);
        s.ops.put("exists", (q, r) -> g.lookup(q, r) != null);
        s.ops.put("log", (q, r) -> {
            Map<String, Object> m = q.record();
            m.put("userId", q.userId());
            m.put("path", q.path);
            g.st.add(r.coll, m);
            return "操作成功";
        });
    }

    /** Shapes a write result by the route's ret option. */
    static Object ret(Route r, Map<String, Object> rec, String def) {
        String ret = r.opt("ret", def);
        switch (ret) {
            case "id": return Store.str(rec.get(r.opt("key", "id")));
            case "rec": return rec;
            case "true": return Boolean.TRUE;
            case "obj": return new LinkedHashMap<>();
            default: return ret.startsWith("str:") ? ret.substring(4) : "操作成功";
        }
    }

    /** Writes to a record created by another account are refused (approval staff excepted). */
    static void owner(Req q, Map<String, Object> rec) {
        String c = Store.str(rec.get("creatorId"));
        if (!c.isEmpty() && q.user != null && !c.equals(q.userId()) && !"1".equals(Store.str(q.user.get("type"))))
            throw new Fail(403, "无权操作该数据");
    }

    /** Rows of the collection visible to the caller (own: created by them; userf: field equal to the user's). */
    List<Map<String, Object>> visible(Req q, Route r, String coll) {
        String own = r.opt("own", null), uf = r.opt("userf", null);
        List<Map<String, Object>> rows = st.col(coll);
        if (own == null && uf == null) return rows;
        return st.where(coll, rec -> (own == null || q.userId().equals(Store.str(rec.get("creatorId"))))
                && (uf == null || q.user == null || Store.str(q.user.get(uf)).equals(Store.str(rec.get(uf)))));
    }

    Set<String> skip(Route r) {
        return new HashSet<>(Arrays.asList(r.opt("skip", "").split(",")));
    }

    /** Listing: visible rows, fixed where=field:value pairs, search=field substring match, starts, near, then the request filters. */
    Object list(Req q, Route r) {
        List<Map<String, Object>> rows = new ArrayList<>(visible(q, r, r.coll));
        for (String kv : r.opt("where", "").split(",")) {
            String[] f = kv.split(":", 2);
            if (f.length == 2) rows.removeIf(x -> !f[1].equals(Store.str(x.get(f[0]))));
        }
        String field = r.opt("search", null), text = r.opt.containsKey("param") ? q.s(r.opt("param", "")) : q.s("keyword", "searchKey", "searchValue", "search", "title", "name", "content");
        if (field != null && !text.isEmpty()) rows.removeIf(x -> !Store.str(x.get(field)).contains(text));
        // starts=param:field keeps the rows whose field begins with the sent value (a market type is its business code's head)
        for (String kv : r.opt("starts", "").split(",")) {
            String[] f = kv.split(":", 2);
            if (f.length == 2) rows.removeIf(x -> !Store.str(x.get(f[1])).startsWith(q.s(f[0])));
        }
        // near: the rows within distance (km) of the point lat, lng
        if (r.opt.containsKey("near")) {
            double lat = Double.parseDouble(q.s("lat")), lng = Double.parseDouble(q.s("lng")), m = Double.parseDouble(q.s("distance")) * 1000;
            rows.removeIf(x -> Geo.metres(x, lat, lng) > m);
        }
        Set<String> skip = skip(r);
        if (field != null) skip.addAll(Arrays.asList("title", "name", "content"));
        return shape(q, r, Store.filter(rows, q.p, skip));
    }

    static Object shape(Req q, Route r, List<Map<String, Object>> rows) {
        String ret = r.opt("ret", "page");
        if (ret.equals("array")) return rows;
        Map<String, Object> page = Store.page(rows, q.page(), q.size(), r.opt("list", null));
        return ret.equals("slice") ? page.get("records") : page;
    }

    /** The record named by the request: parameter names from by= (default key,id), record fields from field= (default key,id). */
    Map<String, Object> lookup(Req q, Route r) {
        String key = r.opt("key", "id");
        String v = q.s(r.opt("by", key + ",id").split(","));
        if (v.isEmpty()) return null;
        for (String coll : new String[]{r.coll, r.opt("src", null)}) {
            if (coll == null) continue;
            for (String f : r.opt("field", key + ",id").split(","))
                for (Map<String, Object> rec : visible(q, r, coll)) if (v.equals(Store.str(rec.get(f)))) return rec;
        }
        return null;
    }

    Object get(Req q, Route r) {
        Map<String, Object> rec = lookup(q, r);
        if (rec != null) return rec;
        if (r.opt("miss", "").equals("empty")) return new LinkedHashMap<>();
        throw new Fail("数据不存在");
    }

    /** Creates a record from the body (or parameters); a body id naming an existing record updates it instead. */
    Object create(Req q, Route r) {
        Map<String, Object> rec = q.record();
        // set=field:value gives a new record its starting values (e.g. a live session starts at status 0).
        for (String kv : r.opt("set", "").split(",")) {
            String[] f = kv.split(":", 2);
            if (f.length == 2) rec.putIfAbsent(f[0], f[1]);
        }
        // oper: a performance activity of a 0120xx business is mainland (operType 1), of a 0121xx one non-mainland (2).
        if (r.opt.containsKey("oper") && Store.str(rec.get("operType")).isEmpty())
            rec.put("operType", q.s("businessID", "businessId").startsWith("0120") ? "1" : "2");
        count(r, rec);
        // ref=field: the body id names the record the new one was filled from (a picked venue), kept under field.
        if (r.opt.containsKey("ref")) rec.put(r.opt("ref", null), rec.remove("id"));
        String key = r.opt("key", "id");
        Map<String, Object> old = st.findAny(r.coll, Store.str(rec.get("id")), "id");
        if (old == null && !key.equals("id")) old = st.find(r.coll, key, rec.get(key));
        String uniq = r.opt("uniq", null);
        if (old == null && uniq != null) {
            String v = uniq.equals("userId") ? q.userId() : Store.str(rec.getOrDefault(uniq, q.s(uniq)));
            for (Map<String, Object> x : visible(q, r, r.coll))
                if (v.equals(Store.str(x.get(uniq))) && Arrays.asList("", "1", "4").contains(Store.str(x.get("appStatus")))) old = x;
            if (uniq.equals("userId")) rec.put("userId", v);
        }
        if (old != null) {
            owner(q, old);
            return ret(r, merge(old, rec), "ok");
        }
        return ret(r, insert(q, r.coll, key, rec, r.opt("flow", null)), "ok");
    }

    /** count=field:list stores the length of a sent list (a team's member count). */
    static void count(Route r, Map<String, Object> rec) {
        String[] f = r.opt("count", "").split(":");
        if (f.length == 2 && rec.get(f[1]) instanceof List) rec.put(f[0], String.valueOf(((List<?>) rec.get(f[1])).size()));
    }

    /** Stores a new record: fresh id (also under key), creator, times, parent keys taken from the query. */
    Map<String, Object> insert(Req q, String coll, String key, Map<String, Object> rec, String flow) {
        NOT_STORED.forEach(rec::remove);
        String id = st.newId();
        rec.put("id", id);
        if (Store.str(rec.get(key)).isEmpty()) rec.put(key, id);
        for (String pk : new String[]{"mainId", "showActivityId", "changeId", "recordId", "screenId"})
            if (Store.str(rec.get(pk)).isEmpty() && !q.s(pk).isEmpty()) rec.put(pk, q.s(pk));
        if (Store.str(rec.get("businessId")).isEmpty() && !q.s("businessID", "businessId").isEmpty())
            rec.put("businessId", q.s("businessID", "businessId"));
        rec.put("creatorId", q.userId());
        if (q.user != null) {
            rec.putIfAbsent("creator", q.user.get("user_name"));
            if (Store.str(rec.get("compName")).isEmpty() && q.user.get("compName") != null) rec.put("compName", q.user.get("compName"));
        }
        rec.put("creatime", Store.now());
        rec.put("updatime", Store.now());
        st.add(coll, rec);
        if (flow != null) Workflow.draft(s, q, coll, key, rec);
        return rec;
    }

    static final List<String> NOT_STORED = Arrays.asList("page", "pageSize", "pageNum", "filters", "sorts", "_body");

    static Map<String, Object> merge(Map<String, Object> old, Map<String, Object> upd) {
        upd.forEach((k, v) -> { if (v != null && !NOT_STORED.contains(k) && !k.equals("id") && !k.equals("creatorId")) old.put(k, v); });
        old.put("updatime", Store.now());
        return old;
    }

    Object update(Req q, Route r) {
        Map<String, Object> body = q.record();
        String key = r.opt("key", "id");
        Map<String, Object> old = st.findAny(r.coll, Store.str(body.get("id")), "id");
        if (old == null) old = st.find(r.coll, key, body.containsKey(key) ? body.get(key) : q.s(key));
        if (old == null) throw new Fail("数据不存在");
        owner(q, old);
        return ret(r, merge(old, body), "ok");
    }

    Object delete(Req q, Route r) {
        List<String> ids = q.ids();
        String key = r.opt("key", "id");
        if (ids.isEmpty() && !q.s(key).isEmpty()) ids.add(q.s(key));
        if (ids.isEmpty()) throw new Fail("缺少要删除的记录");
        Set<String> set = new HashSet<>(ids);
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Map<String, Object> rec : visible(q, r, r.coll))
            if (set.contains(Store.str(rec.get("id"))) || set.contains(Store.str(rec.get(key)))) hit.add(rec);
        if (hit.isEmpty()) throw new Fail("数据不存在");
        hit.forEach(rec -> owner(q, rec));
        st.col(r.coll).removeAll(hit);
        return ret(r, Collections.emptyMap(), "ok");
    }

    /** Originals of the parent overlaid with the change copy; deleted rows only with showDelete=1. */
    Object changeList(Req q, Route r) {
        String pk = r.opt("parent", "mainId");
        List<Map<String, Object>> rows = overlay(st, r.coll, pk, q.s(pk), q.s("changeId"), q.s("showDelete").equals("1"));
        Set<String> skip = skip(r);
        skip.add(pk);
        skip.add("changeId");
        return shape(q, r, Store.filter(rows, q.p, skip));
    }

    static List<Map<String, Object>> overlay(Store st, String coll, String pk, String pv, String changeId, boolean showDeleted) {
        List<Map<String, Object>> changes = st.where(coll + "#change", c -> (!changeId.isEmpty() && changeId.equals(Store.str(c.get("changeId"))))
                || (!pv.isEmpty() && pv.equals(Store.str(c.get(pk))) && (changeId.isEmpty() || Store.str(c.get("changeId")).isEmpty())));
        Map<String, Map<String, Object>> byOrigin = new HashMap<>();
        for (Map<String, Object> c : changes) if (!Store.str(c.get("originId")).isEmpty()) byOrigin.put(Store.str(c.get("originId")), c);
        List<Map<String, Object>> out = new ArrayList<>();
        if (!pv.isEmpty()) for (Map<String, Object> o : st.where(coll, x -> pv.equals(Store.str(x.get(pk)))))
            out.add(byOrigin.getOrDefault(Store.str(o.get("id")), o));
        Set<Map<String, Object>> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        seen.addAll(out);
        for (Map<String, Object> c : changes) if (seen.add(c)) out.add(c);
        out.removeIf(x -> !showDeleted && "3".equals(Store.str(x.get("changeOperationType"))));
        return out;
    }

    /** One add/update/delete into the change copy of the collection (op from changeOperationType). */
    Object changeUpsert(Req q, Route r) {
        Map<String, Object> body = q.record();
        count(r, body);
        String ch = r.coll + "#change", id = Store.str(body.get("id"));
        String opType = Store.str(body.get("changeOperationType"));
        if (opType.isEmpty()) opType = id.isEmpty() ? "1" : "2";
        Map<String, Object> rec = st.find(ch, "id", id);
        if (rec != null) owner(q, rec);
        if (rec == null) {
            Map<String, Object> orig = st.find(r.coll, "id", id);
            if (orig != null) owner(q, orig);
            Map<String, Object> base = orig == null ? new LinkedHashMap<>() : new LinkedHashMap<>(orig);
            base.putAll(body);
            if (orig != null) base.put("originId", id);
            else opType = opType.equals("3") ? "3" : "1";
            rec = insert(q, ch, r.opt("key", "id"), base, null);
        } else merge(rec, body);
        rec.put("changeOperationType", opType);
        rec.put("changeDataType", opType.equals("1") ? "1" : "2");
        return ret(r, rec, "ok");
    }

    /** Copies records named by ids (CSV or JSON list) from this or the src collection into this one under the parent. */
    Object copy(Req q, Route r) {
        String coll = r.opt.containsKey("change") ? r.coll + "#change" : r.coll, pk = r.opt("parent", "showActivityId");
        String raw = q.s("ids", "content");
        List<Object> items = new ArrayList<>();
        if (raw.startsWith("[")) items.addAll((List<?>) StubServer.GSON.fromJson(raw, List.class));
        else items.addAll(Arrays.asList(raw.split(",")));
        int n = 0;
        for (Object it : items) {
            Map<String, Object> src = null;
            if (it instanceof Map) {
                String id = Store.str(((Map<?, ?>) it).get("id"));
                src = st.findAny(r.coll, id, "id");
                if (src == null && r.opt.containsKey("src")) src = st.findAny(r.opt("src", null), id, "id");
                if (src == null) src = new LinkedHashMap<>();
                src = new LinkedHashMap<>(src);
                for (Map.Entry<?, ?> e : ((Map<?, ?>) it).entrySet()) src.put(String.valueOf(e.getKey()), e.getValue());
            } else {
                String id = Store.str(it).trim();
                if (id.isEmpty()) continue;
                Map<String, Object> f = st.findAny(r.coll, id, "id");
                if (f == null && r.opt.containsKey("src")) f = st.findAny(r.opt("src", null), id, "id");
                if (f == null) throw new Fail("数据不存在: " + id);
                src = new LinkedHashMap<>(f);
            }
            src.remove(r.opt("key", "id"));
            src.put("copiedFrom", src.remove("id"));
            src.put(pk, q.s(pk));
            if (r.opt.containsKey("change")) src.put("changeOperationType", "1");
            insert(q, coll, r.opt("key", "id"), src, null);
            n++;
        }
        if (n == 0) throw new Fail("未选择数据");
        return ret(r, Collections.emptyMap(), "ok");
    }

    /** Sets fields given by set=field:value,... on the record named by key/id. */
    Object status(Req q, Route r) {
        Map<String, Object> rec = lookup(q, r);
        if (rec == null) throw new Fail("数据不存在");
        owner(q, rec);
        for (String kv : r.opt("set", "").split(",")) {
            String[] f = kv.split(":", 2);
            if (f.length == 2) rec.put(f[0], f[1].equals("now") ? Store.now() : f[1]);
        }
        rec.put("updatime", Store.now());
        return ret(r, rec, "obj");
    }
}
