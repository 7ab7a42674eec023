/*
 * The application workflow of the stand-in server. Saving an application opens a draft row in
 * receiveList (appStatus 1); submitting sets it to 2 and appends a track row; revoking sets 4.
 * An approver outside the app (POST /_admin/approve) moves it to 6 (approved) or 7 (rejected),
 * adds a track row and a message to the applicant, turns an approved qualification into a
 * commonMain (licence) record and applies the change copies of an approved change. The work
 * progress lists, approval detail, track and message endpoints all read these rows.
 */
package server;

import java.util.*;

final class Workflow {
    /** Collections whose rows carry a change copy ("<coll>#change"), applied when a change is approved. */
    static final String[] CHANGEABLE = {"holder", "theater", "agent", "performer", "manager", "employee",
            "scriptInfo", "showContent", "showJoinor", "showScreen"};
    private final StubServer s;
    private final Store st;

    Workflow(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    static void register(StubServer s) {
        Workflow w = new Workflow(s);
        s.ops.put("submit", w::submit);
        s.ops.put("csubmit", w::createAndSubmit);
        s.ops.put("msubmit", w::submitMany);
        s.ops.put("revoke", w::revoke);
        s.ops.put("rdelete", w::deleteRow);
        s.ops.put("progress", w::progress);
        s.ops.put("myWork", w::myWork);
        s.ops.put("track", w::track);
        s.ops.put("isAllow", w::isAllow);
        s.ops.put("detail", w::detail);
        s.ops.put("messages", w::messages);
        s.ops.put("message", w::message);
    }

    /** Business name of a business code from the businessType dictionary. */
    static String businessName(Store st, String code) {
        Map<String, Object> t = st.find("businessType", "code", code);
        return t == null ? "" : Store.str(t.get("name"));
    }

    /** Opens (or finds) the receiveList row of a record; the record's key value is the row's mainId. */
    static Map<String, Object> draft(StubServer s, Req q, String coll, String key, Map<String, Object> rec) {
        Store st = s.store;
        String mainId = Store.str(rec.get(key));
        Map<String, Object> row = st.find("receiveList", "mainId", mainId);
        if (row != null) return row;
        row = new LinkedHashMap<>();
        String bid = Store.str(rec.get("businessId"));
        String name = Store.str(rec.get("businessName"));
        if (name.isEmpty()) name = businessName(st, bid);
        if (name.isEmpty()) name = "业务办理";
        row.put("mainId", mainId);
        row.put("instId", "inst" + mainId);
        row.put("processinstId", "inst" + mainId);
        row.put("source", coll);
        row.put("sourceKey", key);
        row.put("businessId", bid);
        row.put("businessName", name);
        row.put("compName", Store.str(rec.getOrDefault("compName", q.user == null ? "" : q.user.get("compName"))));
        row.put("userId", q.userId());
        row.put("creatorId", q.userId());
        row.put("userName", q.user == null ? "" : q.user.get("user_name"));
        row.put("appStatus", "1");
        row.put("state", "1");
        row.put("stepName", "申请");
        row.put("marketType", rec.getOrDefault("marketType", bid.length() < 2 ? "" : bid.substring(0, 2)));
        // Activity applications (performance businesses 012xxx) are apply type 2, the rest qualifications (1).
        row.put("applyType", rec.getOrDefault("applyType", bid.startsWith("012") ? "2" : "1"));
        row.put("changeId", rec.getOrDefault("changeId", ""));
        row.put("applicationDate", Store.now());
        rec.put("appStatus", "1");
        return st.add("receiveList", row);
    }

    void setStatus(Map<String, Object> row, String status, String step) {
        row.put("appStatus", status);
        row.put("state", status);
        row.put("stepName", step);
        row.put("lastOperationDate", Store.now());
        row.put("updatime", Store.now());
        Map<String, Object> src = source(row);
        if (src != null) src.put("appStatus", status);
    }

    Map<String, Object> source(Map<String, Object> row) {
        return st.find(Store.str(row.get("source")), Store.str(row.get("sourceKey")), row.get("mainId"));
    }

    void addTrack(Map<String, Object> row, String step, String action, String user, String opinion) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("instId", row.get("instId"));
        t.put("mainId", row.get("mainId"));
        t.put("stepName", step);
        t.put("actionName", action);
        t.put("userName", user);
        t.put("lastOperationDate", Store.now());
        t.put("workflowOpinionDTO", Collections.singletonMap("opinionContent", opinion));
        st.add("track", t);
    }

    /** Finds the record named by the route key (or, for changes, in the alt collection) and submits it. */
    Object submit(Req q, Route r) {
        String key = r.opt("key", "id"), v = q.s(key, "id");
        Map<String, Object> rec = st.find(r.coll, key, v);
        String coll = r.coll;
        if (rec == null && r.opt.containsKey("alt")) {
            coll = r.opt("alt", null);
            rec = st.findAny(coll, v, "changeId", "id");
            key = "changeId";
        }
        if (rec == null) throw new Fail("数据不存在");
        return submitRecord(q, coll, key, rec);
    }

    Object submitRecord(Req q, String coll, String key, Map<String, Object> rec) {
        if (!Store.str(rec.get("creatorId")).isEmpty() && !Store.str(rec.get("creatorId")).equals(q.userId()))
            throw new Fail(403, "无权提交该业务");
        Map<String, Object> row = draft(s, q, coll, key, rec);
        String status = Store.str(row.get("appStatus"));
        if (status.equals("2")) throw new Fail("该业务已提交，请勿重复提交");
        if (status.equals("6")) throw new Fail("该业务已办结");
        setStatus(row, "2", "受理");
        addTrack(row, "申请", "提交", Store.str(row.get("userName")), "");
        return "提交成功";
    }

    /** Body-carried applications (logout, continue, tour record, agent record): store then submit. */
    @SuppressWarnings("unchecked")
    Object createAndSubmit(Req q, Route r) {
        Map<String, Object> body = q.record();
        String key = r.opt("key", "id");
        Map<String, Object> flat = new LinkedHashMap<>(body);
        for (Object v : body.values()) if (v instanceof Map) ((Map<String, Object>) v).forEach(flat::putIfAbsent);
        Map<String, Object> old = st.find(r.coll, key, flat.get(key));
        if (old == null && r.opt.containsKey("uniq")) old = st.find(r.coll, r.opt("uniq", null), flat.get(r.opt("uniq", null)));
        Map<String, Object> rec;
        if (old != null) rec = Generic.merge(old, flat);
        else {
            rec = flat;
            rec.remove("id");
            rec.put("id", st.newId());
            if (Store.str(rec.get(key)).isEmpty()) rec.put(key, rec.get("id"));
            for (Object v : body.values()) if (v instanceof Map) ((Map<String, Object>) v).putIfAbsent(key, rec.get(key));
            rec.put("creatorId", q.userId());
            if (q.user != null) rec.putIfAbsent("compName", q.user.get("compName"));
            st.add(r.coll, rec);
        }
        boolean save = r.opt.containsKey("nosubmit");
        if (save) draft(s, q, r.coll, key, rec);
        else submitRecord(q, r.coll, key, rec);
        return r.opt("ret", "").equals("id") ? Store.str(rec.get(key)) : save ? "保存成功" : "提交成功";
    }

    /** Submits the records listed in the body (ids=<list field>), each merged with the body's other fields. */
    @SuppressWarnings("unchecked")
    Object submitMany(Req q, Route r) {
        Map<String, Object> body = q.record();
        String key = r.opt("key", "id");
        Object ids = body.remove(r.opt("ids", "ids"));
        if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) throw new Fail("请选择要提交的记录");
        for (Object v : body.values().toArray()) if (v instanceof Map) ((Map<String, Object>) v).forEach(body::putIfAbsent);
        for (Object id : (List<?>) ids) {
            Map<String, Object> rec = st.find(r.coll, key, id);
            if (rec == null) throw new Fail("记录不存在: " + id);
            Generic.merge(rec, new LinkedHashMap<>(body));
            submitRecord(q, r.coll, key, rec);
        }
        return "提交成功";
    }

    Map<String, Object> ownRow(Req q) {
        Map<String, Object> row = st.findAny("receiveList", q.s("mainId", "id"), "mainId", "id");
        if (row == null) throw new Fail("办件不存在");
        if (!Store.str(row.get("userId")).equals(q.userId())) throw new Fail(403, "无权操作该办件");
        return row;
    }

    Object revoke(Req q, Route r) {
        Map<String, Object> row = ownRow(q);
        if (!"2".equals(row.get("appStatus"))) throw new Fail("只有审核中的办件可以撤回");
        setStatus(row, "4", "申请");
        addTrack(row, "申请", "撤回", Store.str(row.get("userName")), "");
        return "撤回成功";
    }

    Object deleteRow(Req q, Route r) {
        Map<String, Object> row = ownRow(q);
        String status = Store.str(row.get("appStatus"));
        if (!status.equals("1") && !status.equals("4")) throw new Fail("该办件不能删除");
        Map<String, Object> src = source(row);
        st.col("receiveList").remove(row);
        if (src != null) st.col(Store.str(row.get("source"))).remove(src);
        return "删除成功";
    }

    /** Work progress of the caller (businessReceiveList/search). */
    Object progress(Req q, Route r) {
        List<Map<String, Object>> rows = st.where("receiveList", x -> q.userId().equals(Store.str(x.get("userId"))));
        return Store.page(Store.filter(rows, q.p, Collections.emptySet()), q.page(), q.size(), null);
    }

    /** Approver's work list: pending rows for approval staff, own rows for applicants. */
    /**
     * The approver's work items. filters.state is the tab: "0" to-do (submitted, awaiting a
     * decision), "1" done (decided); mainType (business code prefix) and the application-date range
     * narrow it further.
     */
    Object myWork(Req q, Route r) {
        boolean approver = "1".equals(Store.str(q.user.get("type")));
        String tab = q.s("state"), type = q.s("mainType"), from = q.s("startApplicationDate"), to = q.s("endApplicationDate");
        List<Map<String, Object>> rows = st.where("receiveList", x -> {
            String status = Store.str(x.get("appStatus")), day = Store.str(x.get("applicationDate"));
            if (approver ? "1".equals(status) : !q.userId().equals(Store.str(x.get("userId")))) return false;
            if (tab.equals("0") && !"2".equals(status)) return false;
            if (tab.equals("1") && "2".equals(status)) return false;
            if (!type.isEmpty() && !Store.str(x.get("businessId")).startsWith(type)) return false;
            if (!from.isEmpty() && day.compareTo(from) < 0) return false;
            return to.isEmpty() || day.substring(0, Math.min(10, day.length())).compareTo(to) <= 0;
        });
        Set<String> skip = new HashSet<>(Arrays.asList("state", "mainType", "startApplicationDate", "endApplicationDate"));
        return Store.page(Store.filter(rows, q.p, skip), q.page(), q.size(), null);
    }

    Object track(Req q, Route r) {
        String id = q.s("instId", "mainId");
        List<Map<String, Object>> rows = st.where("track", t -> id.equals(Store.str(t.get("instId"))) || id.equals(Store.str(t.get("mainId"))));
        rows.sort(Comparator.comparing(t -> Store.str(t.get("creatime"))));
        return rows;
    }

    /** Whether the caller may start this business: no draft, pending or approved application of it. */
    Object isAllow(Req q, Route r) {
        String bid = q.s("businessId");
        return st.where("receiveList", x -> q.userId().equals(Store.str(x.get("userId"))) && bid.equals(Store.str(x.get("businessId")))
                && Arrays.asList("1", "2", "6").contains(Store.str(x.get("appStatus")))).isEmpty();
    }

    /** Approval detail (getInfo / getCommonInfo): the application with its sub-records. */
    Object detail(Req q, Route r) {
        String id = q.s("mainId", "id");
        Map<String, Object> row = st.find("receiveList", "mainId", id);
        Map<String, Object> rec = row == null ? null : source(row);
        if (rec == null) for (String c : new String[]{"businessMain", "showActivity", "scriptPlace", "showRecord", "change", "commonMain"})
            if ((rec = st.findAny(c, id, "mainId", "showActivityId", "recordId", "changeId", "id")) != null) break;
        if (rec == null) throw new Fail("数据不存在");
        Map<String, Object> out = new LinkedHashMap<>();
        // A filing record (showRecord) is answered with the show it belongs to as its activity; 增加演出地备案
        // (012021) reads that show, the filing (handler) and its attachments under baseInfo.
        boolean filing = "showRecord".equals(row == null ? "" : row.get("source"));
        Map<String, Object> show = filing ? st.find("showActivity", "showActivityId", rec.get("showActivityId")) : rec;
        Map<String, Object> base = show;
        if (filing) {
            base = new LinkedHashMap<>();
            base.put("activity", show);
            base.put("showRecordDTO", rec);
            base.put("businessMainAttachDTOList", rec.get("businessMainAttachDTOList"));
        }
        out.put("baseInfo", base);
        out.put("activity", show);
        String act = Store.str(rec.get("showActivityId"));
        if (!act.isEmpty()) {
            List<Map<String, Object>> joiners = st.where("showJoinor", x -> act.equals(x.get("showActivityId")));
            List<Map<String, Object>> contents = st.where("showContent", x -> act.equals(x.get("showActivityId")));
            Map<String, Object> premiere = Collections.singletonMap("list", st.where("showScreen", x -> act.equals(x.get("showActivityId"))));
            out.put("joinerInfo", Collections.singletonMap("list", joiners));
            out.put("contentInfo", Collections.singletonMap("list", contents));
            Map<String, Object> screens = new LinkedHashMap<>();
            screens.put("premiere", premiere);
            out.put("screenInfo", screens);
            if (filing) {
                // 012021 lists the places added by the filing (sessions saved under the record's id) from screenInfo.list;
                // 巡演材料备案 (012041) reads the show's performers, content and premiere sessions and the filed session here.
                String recordId = Store.str(rec.get("recordId"));
                screens.put("list", st.where("showScreen", x -> recordId.equals(x.get("showActivityId"))));
                out.put("showJoninor", Collections.singletonMap("data", Collections.singletonMap("list", joiners)));
                out.put("showContent", Collections.singletonMap("list", contents));
                out.put("premiereScreen", premiere);
                out.put("showScreenDTO", st.find("showScreen", "screenId", rec.get("screenId")));
            }
        }
        String main = Store.str(rec.get("mainId"));
        if ("scriptPlace".equals(row == null ? "" : row.get("source"))) {
            out.put("scriptPlace", rec);
            out.put("scriptApply", rec);
            out.put("scriptInfo", Collections.singletonMap("list", st.where("scriptInfo", x -> main.equals(Store.str(x.get("mainId"))))));
        }
        if (filing) out.put("showRecordDTO", rec);
        return out;
    }

    Object messages(Req q, Route r) {
        List<Map<String, Object>> rows = st.where("message", m -> q.userId().equals(Store.str(m.get("userId"))));
        return Store.page(Store.filter(rows, q.p, Collections.emptySet()), q.page(), q.size(), null);
    }

    Object message(Req q, Route r) {
        Map<String, Object> m = st.find("message", "messId", q.s("messId", "id"));
        if (m == null || !q.userId().equals(Store.str(m.get("userId")))) throw new Fail("消息不存在");
        m.put("state", "1");
        return m;
    }

    /** The approver's decision (test hook /_admin/approve): result pass/1/true approves, anything else rejects. */
    static Map<String, Object> approve(StubServer s, String mainId, String result, String opinion) {
        Workflow w = new Workflow(s);
        Store st = s.store;
        Map<String, Object> row = st.find("receiveList", "mainId", mainId);
        if (row == null) throw new Fail("办件不存在");
        if (!"2".equals(row.get("appStatus"))) throw new Fail("办件不在审核中");
        boolean pass = Arrays.asList("pass", "1", "true", "approve", "approved", "6", "通过").contains(result == null ? "" : result.toLowerCase());
        String text = opinion == null || opinion.isEmpty() ? (pass ? "同意" : "不予许可") : opinion;
        w.setStatus(row, pass ? "6" : "7", "办结");
        w.addTrack(row, "审批", pass ? "通过" : "不予许可", "审批人员", text);
        Map<String, Object> src = w.source(row);
        if (pass && src != null) w.onApproved(row, src);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("messId", st.newId());
        msg.put("userId", row.get("userId"));
        msg.put("messType", pass ? "1" : "2");
        msg.put("messContent", "您提交的“" + row.get("businessName") + "”" + (pass ? "已审批通过" : "未通过审批") + "。审批意见：" + text);
        msg.put("state", "0");
        msg.put("businessId", row.get("businessId"));
        msg.put("mainId", mainId);
        msg.put("compName", row.get("compName"));
        msg.put("deptName", "文化和旅游主管部门");
        msg.put("creatime", Store.now());
        st.add("message", msg);
        return row;
    }

    /** Effects of an approval: licence records for new qualifications, change copies applied, cancellations. */
    private void onApproved(Map<String, Object> row, Map<String, Object> src) {
        String coll = Store.str(row.get("source"));
        if (coll.equals("businessMain") || coll.equals("scriptPlace")) {
            Map<String, Object> lic = new LinkedHashMap<>(src);
            lic.remove("id");
            String id = st.newId(), district = Store.str(src.get("districtCode"));
            lic.put("approvalNum", (district.length() == 6 ? district : "110000") + id.substring(id.length() - 6));
            lic.put("licenseNo", lic.get("approvalNum"));
            lic.put("state", "1");
            lic.put("compState", "0");
            lic.put("approvalState", "0");
            lic.put("approvalBeginTime", Store.now().substring(0, 10));
            lic.put("approvalEndTime", (Integer.parseInt(Store.now().substring(0, 4)) + 2) + Store.now().substring(4, 10));
            lic.put("userId", row.get("userId"));
            st.add("commonMain", lic);
        } else if (coll.equals("change")) {
            String changeId = Store.str(src.get("changeId")), main = Store.str(src.get("mainId"));
            for (String c : CHANGEABLE) applyChanges(c, "mainId", main, changeId);
            Map<String, Object> lic = st.find("commonMain", "mainId", main);
            if (lic != null) src.forEach((k, v) -> { if (k.startsWith("new") && k.length() > 3 && v != null && !Store.str(v).isEmpty())
                lic.put(Character.toLowerCase(k.charAt(3)) + k.substring(4), v); });
        } else if (coll.equals("showChange")) {
            for (String c : new String[]{"showContent", "showJoinor", "showScreen"})
                applyChanges(c, "showActivityId", Store.str(src.get("showActivityId")), "");
        } else if (coll.equals("logout")) {
            Map<String, Object> lic = st.find("commonMain", "mainId", src.get("mainId"));
            if (lic != null) lic.put("state", "3");
        } else if (coll.equals("continue")) {
            Map<String, Object> lic = st.find("commonMain", "mainId", src.get("mainId"));
            if (lic != null) lic.put("approvalEndTime", (Integer.parseInt(Store.now().substring(0, 4)) + 2) + Store.now().substring(4, 10));
        }
    }

    private void applyChanges(String coll, String pk, String pv, String changeId) {
        List<Map<String, Object>> rows = Generic.overlay(st, coll, pk, pv, changeId, true);
        for (Map<String, Object> c : rows) {
            if (!st.col(coll + "#change").contains(c)) continue;
            String origin = Store.str(c.get("originId")), op = Store.str(c.get("changeOperationType"));
            Map<String, Object> orig = st.find(coll, "id", origin);
            Map<String, Object> clean = new LinkedHashMap<>(c);
            for (String k : new String[]{"originId", "changeOperationType", "changeDataType"}) clean.remove(k);
            if (op.equals("3")) { if (orig != null) st.col(coll).remove(orig); }
            else if (orig != null) Generic.merge(orig, clean);
            else st.add(coll, clean);
            st.col(coll + "#change").remove(c);
        }
    }
}
