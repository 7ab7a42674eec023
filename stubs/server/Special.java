/*
 * The non-table operations of the stand-in server: file upload and download, investor share
 * check, change records of qualifications and performance activities, licences derived from the
 * approved commonMain records (list, details, picture, QR keys and code image, activation), annual reports,
 * home composition, CMS current popup/splash, version check, captcha-gated public look-ups, the
 * QR-scan login record, plus the plain (non-JSON-envelope) paths: /files/, /img/, /h5/, keyed
 * captcha images and the /_admin/ test hooks.
 */
package server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Special {
    private final StubServer s;
    private final Store st;

    private Special(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    static void register(StubServer s) {
        Special x = new Special(s);
        Map<String, StubServer.Op> o = s.ops;
        o.put("@upload", x::upload);
        // A bookmarked guide is reported with collectionFlag true (the saved body carried false).
        o.put("@guideCollection", (q, r) -> {
            Object rec = s.ops.get("get").run(q, r);
            if (!(rec instanceof Map) || ((Map<?, ?>) rec).isEmpty()) return rec;
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<?, ?>) rec).forEach((k, v) -> m.put(String.valueOf(k), v));
            m.put("collectionFlag", true);
            return m;
        });
        // The app reads an application's evaluation by the application's state, which its submit stores as appStatus 2 (16) or 3.
        o.put("@evaluationSearch", (q, r) -> {
            if (!q.s("appStatus").isEmpty()) q.p.put("appStatus", "16".equals(q.s("appStatus")) ? "2" : "3");
            return s.ops.get("list").run(q, r);
        });
        o.put("@checkAmount", x::checkAmount);
        o.put("@changeDetail", x::changeDetail);
        o.put("@showChange", (q, r) -> x.showChange(q, false));
        o.put("@changeSubmit", (q, r) -> x.showChange(q, true));
        o.put("@isChange", x::isChange);
        o.put("@updateActivity", x::updateActivity);
        o.put("@agentDetails", x::agentDetails);
        o.put("@findPerformers", (q, r) -> x.licence(q.s("approvalNum"), null));
        o.put("@approvalNums", (q, r) -> x.myLicences(q));
        o.put("@licenses", x::licenses);
        o.put("@licenceDetails", (q, r) -> x.details(x.licence(q.s("approvalNum"), q.s("compCredentialsCode"))));
        o.put("@licencePicture", (q, r) -> Base64.getEncoder().encodeToString(x.licenceImage(x.licence(q.s("approvalNum"), q.s("compCredentialsCode", "mainId")))));
        o.put("@qrMint", x::qrMint);
        o.put("@qrCheck", (q, r) -> x.details(x.qrLicence(q)));
        o.put("@scanCard", (q, r) -> {
            Map<String, Object> m = new LinkedHashMap<>(), d = x.details(x.qrLicence(q));
            d.put("image", Base64.getEncoder().encodeToString(qrImage(q.s("QrCodeKey", "qrCodeKey"))));
            m.put("qrCode", q.s("QrCodeKey"));
            m.put("data", d);
            return m;
        });
        o.put("@directInfo", x::directInfo);
        o.put("@activate", x::activate);
        o.put("@activationLookup", x::activationLookup);
        o.put("@accountLookup", x::accountLookup);
        o.put("@reportSave", x::reportSave);
        o.put("@reportSelect", x::reportSelect);
        o.put("@reportRevoke", x::reportRevoke);
        o.put("@reportSubmit", x::reportSubmit);
        o.put("@tableNumber", (q, r) -> x.seedRecord("reportTable", "businessType", q.s("businessType")));
        o.put("@validTable", (q, r) -> x.validTable(q));
        o.put("@fillingTime", (q, r) -> x.fillingTime());
        o.put("@home", x::home);
        o.put("@homeSearch", x::homeSearch);
        o.put("@first", (q, r) -> { if (x.st.col(r.coll).isEmpty()) throw new Fail(404, "暂无数据"); return x.st.col(r.coll).get(0); });
        o.put("@version", x::version);
        o.put("@good", x::good);
        o.put("@news", x::news);
        o.put("@tourLookup", x::tourLookup);
        o.put("@tourScreen", x::tourScreen);
        o.put("@effectAgent", x::effectAgent);
        o.put("@scanLogin", x::scanLogin);
    }

    // ---- files ----

    Object upload(Req q, Route r) {
        if (q.files.isEmpty()) throw new Fail("未收到文件");
        Req.Part f = q.files.get(0);
        String id = st.newId();
        s.blobs.put(id, f.data);
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("id", id);
        rec.put("mmAttachId", id);
        rec.put("attachName", f.filename);
        rec.put("name", f.filename);
        rec.put("attach", StubServer.BASE + "files/" + id);
        rec.put("contentType", f.type == null ? "application/octet-stream" : f.type);
        rec.put("fileSize", f.data.length);
        int n = f.data.length;
        rec.put("fileSizeShow", n >= 1 << 20 ? String.format("%.1fM", n / 1048576.0) : n >= 1024 ? String.format("%.1fK", n / 1024.0) : n + "B");
        rec.put("description", q.s("type"));
        rec.put("creatorId", q.userId());
        return st.add("file", rec);
    }

    // ---- qualification applications ----

    Object checkAmount(Req q, Route r) {
        List<Map<String, Object>> rows = Generic.overlay(st, "holder", "mainId", q.s("mainId"), q.s("changeId"), false);
        if (rows.isEmpty()) throw new Fail("请添加出资人信息");
        double sum = 0;
        for (Map<String, Object> h : rows) {
            try {
                sum += Double.parseDouble(Store.str(h.get("rate")).replace("%", "").trim());
            } catch (NumberFormatException e) {
                throw new Fail("出资人“" + h.get("name") + "”的出资比例有误");
            }
        }
        if (Math.abs(sum - 100) > 0.001) throw new Fail("出资人出资比例合计应为100%，当前为" + Store.str(sum) + "%");
        return "校验通过";
    }

    @SuppressWarnings("unchecked")
    Object changeDetail(Req q, Route r) {
        Map<String, Object> ch = st.find("change", "changeId", q.s("changeId"));
        if (ch == null) throw new Fail("变更记录不存在");
        Map<String, Object> m = new LinkedHashMap<>(ch);
        Map<String, Object> main = st.findAny("commonMain", ch.get("mainId"), "mainId", "id");
        if (main == null) main = st.findAny("businessMain", ch.get("mainId"), "mainId", "id");
        if (main != null) {
            m.put("commonMainDTO", main);
            main.forEach(m::putIfAbsent);
        }
        Map<String, Object> biz = st.findAny("businessMain", ch.get("mainId"), "mainId", "id");
        for (String[] k : CHANGE_DTOS) {
            if (!(ch.get(k[0]) instanceof Map)) continue;
            // before: the original record (its nested business DTO flattened in); after: the same with the stored change laid over it
            Map<String, Object> before = new LinkedHashMap<>();
            for (Map<String, Object> rec : Arrays.asList(main, biz)) {
                if (rec == null) continue;
                rec.forEach((f, v) -> { if (!(v instanceof Map) && !(v instanceof List)) before.put(f, v); });
                if (rec.get(k[1]) instanceof Map) before.putAll((Map<String, Object>) rec.get(k[1]));
            }
            Map<String, Object> after = new LinkedHashMap<>(before);
            // the change forms send a changed field under its change key (newLegalName for legalName)
            ((Map<String, Object>) ch.get(k[0])).forEach((f, v) -> {
                if (f.matches("(new|old)[A-Z].*")) {
                    if (f.startsWith("new")) after.put(Character.toLowerCase(f.charAt(3)) + f.substring(4), v);
                } else after.put(f, v);
            });
            m.put(k[2], before);
            m.put(k[3], after);
        }
        return m;
    }

    /** Change DTO in the stored change, business DTO in the original record, before and after keys the change views read. */
    private static final String[][] CHANGE_DTOS = {
            {"businessEntertainmentChangeDTO", "businessEntertainmentMarketDTO", "oldBusinessEntertainmentChangeDTO", "newBusinessEntertainmentChangeDTO"},
            {"businessArtMarketChangeDTO", "businessArtMarketDTO", "oldChangeDTO", "newChangeDTO"}};

    // ---- performance activities ----

    Map<String, Object> activity(Req q, String id) {
        Map<String, Object> a = st.find("showActivity", "showActivityId", id);
        if (a == null) throw new Fail("演出活动不存在");
        if (!q.userId().equals(Store.str(a.get("creatorId")))) throw new Fail(403, "无权操作该演出活动");
        return a;
    }

    Map<String, Object> openChange(String activityId, String... status) {
        for (Map<String, Object> c : st.where("showChange", c -> activityId.equals(Store.str(c.get("showActivityId")))))
            if (Arrays.asList(status).contains(Store.str(c.get("appStatus")))) return c;
        return null;
    }

    /** Opens (or reuses) the change of an approved activity; with submit, also submits it. */
    Object showChange(Req q, boolean submit) {
        String sid = q.s("showActivityId");
        Map<String, Object> a = activity(q, sid);
        if (openChange(sid, "2") != null) throw new Fail("该演出活动存在正在办理的变更");
        Map<String, Object> ch = openChange(sid, "1", "4");
        if (ch == null) {
            if (!"6".equals(Store.str(a.get("appStatus")))) throw new Fail("只有已办结的演出活动可以变更");
            ch = new LinkedHashMap<>();
            ch.put("showActivityId", sid);
            String bid = q.s("businessId", "businessID");
            ch.put("businessId", bid.isEmpty() ? a.get("businessId") : bid);
            String name = Workflow.businessName(st, Store.str(ch.get("businessId")));
            ch.put("businessName", name.isEmpty() ? a.getOrDefault("showName", "演出活动") + "变更" : name);
            ch = new Generic(s).insert(q, "showChange", "changeId", ch, "flow");
        }
        if (!submit) {
            Map<String, Object> m = new LinkedHashMap<>(a);
            m.put("changeId", ch.get("changeId"));
            return m;
        }
        ch.put("amendmentsflag", q.s("amendmentsflag"));
        return new Workflow(s).submitRecord(q, "showChange", "changeId", ch);
    }

    Object isChange(Req q, Route r) {
        activity(q, q.s("showActivityId"));
        if (openChange(q.s("showActivityId"), "2") != null) throw new Fail("该演出活动存在正在办理的变更");
        return openChange(q.s("showActivityId"), "1", "4") == null ? "0" : "1";
    }

    /** Handler or show-date change of an activity: fields of the request merged into it. */
    Object updateActivity(Req q, Route r) {
        Map<String, Object> body = q.record();
        Map<String, Object> a = activity(q, q.s("showActivityId", "mainId").isEmpty() ? Store.str(body.get("showActivityId")) : q.s("showActivityId", "mainId"));
        Generic.merge(a, body);
        return r.opt("ret", "").equals("rec") ? body : "修改成功";
    }

    Object agentDetails(Req q, Route r) {
        Map<String, Object> rec = st.find("showRecord", "recordId", q.s("recordId"));
        if (rec == null) throw new Fail("备案记录不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("showRecordDTO", rec);
        m.put("activity", st.find("showActivity", "showActivityId", rec.get("showActivityId")));
        m.put("businessMainAttachDTOList", rec.getOrDefault("businessMainAttachDTOList", new ArrayList<>()));
        if (m.get("activity") == null) m.put("activity", new LinkedHashMap<>());
        return m;
    }

    // ---- licences (commonMain) ----

    Map<String, Object> licence(String approvalNum, String other) {
        Map<String, Object> l = st.find("commonMain", "approvalNum", approvalNum);
        if (l == null && other != null) l = st.findAny("commonMain", other, "compCredentialsCode", "mainId");
        if (l == null) throw new Fail("未查询到许可证信息");
        return l;
    }

    List<Map<String, Object>> myLicences(Req q) {
        return st.where("commonMain", l -> q.userId().equals(Store.str(l.get("userId"))) && "1".equals(Store.str(l.get("state"))));
    }

    Object licenses(Req q, Route r) {
        List<Map<String, Object>> out = new ArrayList<>();
        // A category lists the licences of its market (business code prefix): 1 performance 01, 2 entertainment 02,
        // 3 network culture 05, 8 art trade 03; the travel and personal certificates are no qualifications here.
        String market = Map.of(1, "01", 2, "02", 3, "05", 8, "03").getOrDefault(q.i(1, "type"), "-");
        for (Map<String, Object> l : myLicences(q)) {
            if (!Store.str(l.get("businessId")).startsWith(market)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", q.i(1, "type"));
            m.put("number", l.get("approvalNum"));
            m.put("approvalNum", l.get("approvalNum"));
            m.put("appType", l.get("businessId"));
            m.put("businessId", l.get("businessId"));
            m.put("compName", l.get("compName"));
            m.put("authName", l.get("compName"));
            m.put("compCredentialsCode", l.get("compCredentialsCode"));
            m.put("mainId", l.get("mainId"));
            m.put("authority", true);
            // certification (applyType 1) and its time, which the app's 15-minute rule reads
            m.put("applyType", l.getOrDefault("applyType", 0));
            m.put("outTime", l.getOrDefault("outTime", 0));
            out.add(m);
        }
        return out;
    }

    Map<String, Object> details(Map<String, Object> l) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("certificateNumber", l.get("approvalNum"));
        d.put("certificateHolder", l.get("compName"));
        d.put("certificateHolderCode", l.get("compCredentialsCode"));
        d.put("catalogName", Workflow.businessName(st, Store.str(l.get("businessId"))));
        d.put("certificateType", l.get("title"));
        d.put("issueDept", l.getOrDefault("issueDept", "文化和旅游主管部门"));
        d.put("issueDate", l.get("approvalBeginTime"));
        d.put("validBeginDate", l.get("approvalBeginTime"));
        d.put("validEndDate", l.get("approvalEndTime"));
        d.put("status", l.get("state"));
        d.put("filePath", StubServer.BASE + "img/licence-" + l.get("approvalNum") + ".png");
        List<Map<String, Object>> surface = new ArrayList<>();
        // name: the field code the licence screens switch on (MC 名称, ZS 住所, FDDBR 法定代表人, BH 编号, YXQ 有效期, LX 类型)
        for (String[] kv : new String[][]{{"单位名称", "compName", "MC"}, {"统一社会信用代码", "compCredentialsCode", "TYSHXYDM"},
                {"法定代表人", "legalName", "FDDBR"}, {"住所", "regAddress", "ZS"}, {"许可证号", "approvalNum", "BH"},
                {"有效期至", "approvalEndTime", "YXQ"}, {"类型", "businessName", "LX"}})
            surface.add(Map.of("key", kv[0], "name", kv[2], "value", Store.str(l.get(kv[1]))));
        d.put("surfaceData", surface);
        d.put("dataList", List.of(new LinkedHashMap<>(d)));
        return d;
    }

    /** The licence's face as a PNG: its type as the title, the surface fields, the issuing department and date. */
    byte[] licenceImage(Map<String, Object> l) {
        Map<String, Object> d = details(l);
        BufferedImage img = new BufferedImage(800, 560, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(253, 250, 240));
        g.fillRect(0, 0, 800, 560);
        g.setColor(new Color(190, 30, 30));
        g.setStroke(new BasicStroke(6));
        g.drawRect(14, 14, 772, 532);
        g.setFont(cjk().deriveFont(Font.BOLD, 36f));
        String title = Store.str(d.get("certificateType"));
        g.drawString(title, (800 - g.getFontMetrics().stringWidth(title)) / 2, 90);
        g.setColor(new Color(40, 40, 40));
        g.setFont(cjk().deriveFont(22f));
        int y = 160;
        for (Object o : (List<?>) d.get("surfaceData")) {
            g.drawString(((Map<?, ?>) o).get("key") + "：" + ((Map<?, ?>) o).get("value"), 70, y);
            y += 46;
        }
        String foot = Store.str(d.get("issueDept")) + "  " + Store.str(d.get("issueDate"));
        g.drawString(foot, 730 - g.getFontMetrics().stringWidth(foot), 510);
        g.dispose();
        return png(img);
    }

    private static Font cjk;

    /** Noto Sans CJK SC from the classpath (Robolectric's runtime carries it), so Chinese text draws; else sans-serif. */
    static synchronized Font cjk() {
        if (cjk == null) try (InputStream in = Special.class.getResourceAsStream("/fonts/NotoSansCJK-Regular.ttc")) {
            Font sans = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
            cjk = in == null ? sans : Arrays.stream(Font.createFonts(in)).filter(f -> f.getFamily().contains("CJK SC")).findFirst().orElse(sans);
        } catch (IOException | FontFormatException e) {
            throw new IllegalStateException(e);
        }
        return cjk;
    }

    /** A QR code of the text as a PNG. */
    static byte[] qrImage(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            return png(img);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bo.toByteArray();
    }

    Object qrMint(Req q, Route r) {
        Map<String, Object> l = licence(q.s("approvalNum"), q.s("compCredentialsCode"));
        if (!q.userId().equals(Store.str(l.get("userId")))) throw new Fail(403, "无权出示该许可证");
        String key = s.auth.random(12);
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("key", key);
        rec.put("approvalNum", l.get("approvalNum"));
        rec.put("expires", System.currentTimeMillis() + 5 * 60_000L);
        st.add("qrCode", rec);
        // printed and listed in the outbox like an SMS code: the key is otherwise only inside the QR image
        s.auth.send("qrCode", Store.str(l.get("approvalNum")), key);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("qrCode", key);
        m.put("data", Map.of("image", Base64.getEncoder().encodeToString(Accounts.png(key, 240, 60, false)), "key", key));
        return m;
    }

    Map<String, Object> qrLicence(Req q) {
        Map<String, Object> rec = st.find("qrCode", "key", q.s("QrCodeKey", "qrCodeKey"));
        if (rec == null || ((Number) rec.get("expires")).longValue() < System.currentTimeMillis()) throw new Fail("二维码已失效，请重新获取");
        return licence(Store.str(rec.get("approvalNum")), null);
    }

    Object directInfo(Req q, Route r) {
        Map<String, Object> m = new LinkedHashMap<>(q.user);
        m.remove("passwordHash");
        for (Map<String, Object> l : myLicences(q))
            if (q.s("type").isEmpty() || q.s("type").equals(reportTypeOf(l))) { l.forEach(m::putIfAbsent); break; }
        m.put("code", q.user.get("compCredentialsCode"));
        m.put("address", m.getOrDefault("regAddress", ""));
        return m;
    }

    Object activate(Req q, Route r) {
        int n = 0;
        for (String id : q.ids()) {
            Map<String, Object> l = st.findAny("commonMain", id, "mainId", "id");
            if (l == null) continue;
            String owner = Store.str(l.get("userId"));
            if (!owner.isEmpty() && !owner.equals(q.userId()) && !Store.str(l.get("compCredentialsCode")).equals(Store.str(q.user.get("compCredentialsCode"))))
                throw new Fail("资质“" + l.get("compName") + "”已被其他账号激活");
            l.put("userId", q.userId());
            l.put("creatorId", q.userId());
            n++;
        }
        if (n == 0) throw new Fail("未找到要激活的资质");
        return "激活成功";
    }

    /** Qualifications matching the request by match=param:field pairs (CSV values allowed). */
    Object activationLookup(Req q, Route r) {
        List<Map<String, Object>> rows = new ArrayList<>(st.col("commonMain"));
        for (String pair : r.opt("match", "").split(",")) {
            String[] f = pair.split(":");
            List<String> vals = Arrays.asList(q.s(f[0]).split(","));
            if (q.s(f[0]).isEmpty()) throw new Fail("请填写完整的查询条件");
            rows.removeIf(l -> !vals.contains(Store.str(l.get(f[1]))));
        }
        if (rows.isEmpty()) throw new Fail("未查询到资质信息");
        return rows;
    }

    Object accountLookup(Req q, Route r) {
        Map<String, Object> u = s.auth.userByPhone(q.s("accountName"));
        if (u == null || !s.auth.check(u, s.auth.decrypt(q.s("password")))) throw new Fail("账号或密码错误");
        List<Map<String, Object>> rows = st.where("commonMain", l -> Store.str(u.get("id")).equals(Store.str(l.get("userId"))));
        if (rows.isEmpty()) throw new Fail("该账号下没有资质");
        return rows;
    }

    // ---- annual reports ----

    /** Report type code of each report kind (the path segment), as the app's report types number them. */
    static final Map<String, String> REPORT_TYPES = Map.of("perform", "1", "amusement", "2", "internetAnnals", "3", "bar", "4",
            "art", "5", "performteam", "8", "performarea", "9");

    static String kind(Req q) {
        return q.path.split("/")[1];
    }

    String org(Map<String, Object> m, Req q) {
        for (String k : new String[]{"organizationCode", "compCredentialsCode", "creditCode"})
            if (!Store.str(m.get(k)).isEmpty()) return Store.str(m.get(k));
        return Store.str(q.user.get("compCredentialsCode"));
    }

    Map<String, Object> findReport(Req q) {
        Map<String, Object> body = q.record();
        Map<String, Object> rec = st.find("report", "id", body.get("id"));
        if (rec != null) return rec;
        String kind = kind(q), org = org(body, q), year = Store.str(body.get("year"));
        for (Map<String, Object> x : st.col("report"))
            if (kind.equals(x.get("reportKind")) && org.equals(x.get("organizationCode")) && year.equals(Store.str(x.get("year")))) return x;
        return null;
    }

    Object reportSave(Req q, Route r) {
        Map<String, Object> body = q.record();
        Map<String, Object> rec = findReport(q);
        if (rec != null && "1".equals(rec.get("shzt"))) throw new Fail("报表已提交，请先撤回再修改");
        if (rec != null) return Generic.merge(rec, body);
        body.remove("id");
        body.put("reportKind", kind(q));
        body.putIfAbsent("reportType", REPORT_TYPES.get(kind(q)));
        body.put("organizationCode", org(body, q));
        body.putIfAbsent("year", fillingTime().get("year"));
        body.put("shzt", "0");
        body.put("creatorId", q.userId());
        return st.add("report", body);
    }

    Object reportSelect(Req q, Route r) {
        Map<String, Object> body = q.record();
        String type = Store.str(body.get("reportType"));
        // The submitted-reports list (all kinds, optionally one type) is read through the venue kind's path; the
        // venue report's own form asks there with its own type (9) and gets the single report.
        if (kind(q).equals("performarea") && Store.str(body.get("id")).isEmpty() && !type.equals(REPORT_TYPES.get("performarea"))) {
            String org = org(body, q), year = Store.str(body.get("year"));
            return st.where("report", x -> org.equals(x.get("organizationCode")) && (year.isEmpty() || year.equals(Store.str(x.get("year"))))
                    && (type.isEmpty() || type.equals(Store.str(x.get("reportType")))));
        }
        Map<String, Object> rec = findReport(q);
        return rec == null ? new LinkedHashMap<>() : rec;
    }

    Object reportRevoke(Req q, Route r) {
        Map<String, Object> rec = findReport(q);
        if (rec == null) throw new Fail("报表不存在");
        if (!"1".equals(rec.get("shzt"))) throw new Fail("报表未提交，无需撤回");
        rec.put("shzt", "0");
        rec.put("revokeTime", Store.now());
        return "撤回成功";
    }

    Object reportSubmit(Req q, Route r) {
        if (!Boolean.TRUE.equals(fillingTime().get("isFilling"))) throw new Fail("当前不在填报时间内");
        List<String> ids = q.ids();
        if (ids.isEmpty()) ids.add(q.s("reportId", "mainId"));
        int n = 0;
        for (String id : ids) {
            Map<String, Object> rec = st.find("report", "id", id);
            if (rec == null) continue;
            rec.put("shzt", "1");
            rec.put("quoteTime", Store.now());
            n++;
        }
        if (n == 0) throw new Fail("报表不存在");
        return "提交成功";
    }

    Map<String, Object> seedRecord(String coll, String key, String v) {
        Map<String, Object> m = st.find(coll, key, v);
        if (m == null) throw new Fail("未找到对应的报表配置");
        return m;
    }

    String reportTypeOf(Map<String, Object> licence) {
        String bid = Store.str(licence.get("businessId"));
        for (Map<String, Object> t : st.col("businessType"))
            if (!Store.str(t.get("reportType")).isEmpty() && bid.startsWith(Store.str(t.get("code")).substring(0, 5))) return Store.str(t.get("reportType"));
        return "";
    }

    Object validTable(Req q) {
        Set<String> types = new LinkedHashSet<>();
        for (Map<String, Object> l : myLicences(q)) if (!reportTypeOf(l).isEmpty()) types.add(reportTypeOf(l));
        return String.join(",", types);
    }

    /** Filling window of the annual reports: the previous year is reported between the configured days of this year. */
    Map<String, Object> fillingTime() {
        Map<String, Object> c = new LinkedHashMap<>(st.col("reportConfig").get(0));
        String today = Store.now().substring(0, 10), year = today.substring(0, 4);
        c.put("year", String.valueOf(Integer.parseInt(year) - 1));
        c.put("beginTime", year + "-" + c.get("beginMonthDay"));
        c.put("endTime", year + "-" + c.get("endMonthDay"));
        c.put("isFilling", today.compareTo(Store.str(c.get("beginTime"))) >= 0 && today.compareTo(Store.str(c.get("endTime"))) <= 0);
        return c;
    }

    // ---- home, config, CMS ----

    static <T> List<T> head(List<T> l, int n) {
        return new ArrayList<>(l.subList(0, Math.min(n, l.size())));
    }

    Object home(Req q, Route r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("picList", st.col("banner"));
        m.put("announceDTOList", head(st.col("announce"), 3));
        m.put("tbusiness112LawsMaintainDTOList", head(st.col("law"), 3));
        m.put("workInformationsDTOList", head(st.col("workInfo"), 3));
        m.put("statisticalDatasDTOList", head(st.col("statData"), 3));
        m.put("businessReceiveListDtoList", q.user == null ? List.of()
                : head(Store.filter(st.where("receiveList", x -> q.userId().equals(Store.str(x.get("userId")))), Map.of(), Set.of()), 3));
        // HomeFragment shows the direct-report entry only for the exact text "true".
        String filling = Boolean.TRUE.equals(fillingTime().get("isFilling")) ? "true" : "false";
        m.put("isFilling", filling);
        m.put("isManageFilling", filling);
        return m;
    }

    /** Keyword search of the home lists (isdn/homePage/search?content&type), shaped like the home payload. */
    Object homeSearch(Req q, Route r) {
        String key = q.s("content");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("announceDTOList", match(st.col("announce"), "announceTitle", key));
        m.put("tbusiness112LawsMaintainDTOList", match(st.col("law"), "lawsName", key));
        m.put("workInformationsDTOList", match(st.col("workInfo"), "informationsName", key));
        m.put("statisticalDatasDTOList", match(st.col("statData"), "datasName", key));
        return m;
    }

    static List<Map<String, Object>> match(List<Map<String, Object>> rows, String field, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : rows) if (Store.str(x.get(field)).contains(key)) out.add(x);
        return out;
    }

    Object version(Req q, Route r) {
        String type = q.s("type").isEmpty() ? "0" : q.s("type");
        Map<String, Object> best = null;
        for (Map<String, Object> v : st.col("appVersion"))
            if (type.equals(Store.str(v.get("type"))) && (best == null || Long.parseLong(Store.str(v.get("versionCode"))) > Long.parseLong(Store.str(best.get("versionCode")))))
                best = v;
        if (best == null) throw new Fail("暂无版本信息");
        return best;
    }

    /** Who likes: the signed-in user; signed out, one visitor (the app sends the placeholder device "undefined", the list no device at all). */
    static String liker(Req q) {
        return q.user != null ? "user:" + q.userId() : "visitor";
    }

    /** A column's tourism-day items, each with good: whether this liker has liked it. */
    Object news(Req q, Route r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : Store.filter(st.col(r.coll), q.p, Set.of())) {
            Map<String, Object> m = new LinkedHashMap<>(n);
            m.put("good", st.find("good", "key", liker(q) + "/" + n.get("action")) != null);
            out.add(m);
        }
        return Store.page(out, q.page(), q.size(), null);
    }

    /** A like of a tourism-day item (its action): one per liker, each adding one to the item's count as the screen does. */
    Object good(Req q, Route r) {
        String who = liker(q), item = q.s("action");
        if (item.isEmpty()) throw new Fail("参数不完整");
        if (st.find("good", "key", who + "/" + item) != null) throw new Fail("您已点过赞");
        st.add("good", new LinkedHashMap<>(Map.of("key", who + "/" + item, "who", who, "item", item)));
        Map<String, Object> news = st.find("tourismNews", "action", item);
        if (news != null) news.put("goodcount", String.valueOf(Integer.parseInt("0" + Store.str(news.get("goodcount"))) + 1));
        return Map.of("isgood", true);
    }

    // ---- public look-ups ----

    void captcha(Req q, String key, String answer) {
        if (key.isEmpty() || !s.auth.captchaOk(key, answer, true)) throw new Fail("验证码错误或已失效");
    }

    Object tourLookup(Req q, Route r) {
        if (r.opt.containsKey("captcha") || !q.s("key").isEmpty()) captcha(q, q.s("key"), q.s("code", "captcha"));
        String name = q.s("name", "keyword", "subject_name");
        // Captcha-gated registers need a name; the dishonest-subject list is paged without one, by seriousness.
        if (name.isEmpty() && r.opt.containsKey("captcha")) throw new Fail("请输入查询名称");
        String field = r.opt("search", "name"), level = q.s("serious_level");
        List<Map<String, Object>> out = st.where(r.coll, x -> (name.isEmpty() || Store.str(x.get(field)).contains(name)
                || Store.str(x.get("comp_name")).contains(name) || Store.str(x.get("social_credit_code")).equals(name))
                && (level.isEmpty() || !x.containsKey("serious_level") || level.equals(Store.str(x.get("serious_level")))));
        return Store.page(out, q.page(), q.i(10, "pagesize", "pageSize"), null).get("records");
    }

    /** The tour-materials window: the activity's venue sessions (a page; the app shows the first), each with its tour record's status (1 = not filed yet). */
    Object tourScreen(Req q, Route r) {
        String id = q.s("showActivityId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sc : st.where(r.coll, x -> id.equals(Store.str(x.get("showActivityId"))))) {
            Map<String, Object> m = new LinkedHashMap<>(sc);
            Map<String, Object> rec = st.find("showRecord", "screenId", m.get("screenId"));
            String status = rec == null ? "" : Store.str(rec.get("appStatus"));
            m.put("appStatus", status.isEmpty() ? "1" : status);
            out.add(m);
        }
        return Store.page(out, q.page(), q.size(), null);
    }

    Object effectAgent(Req q, Route r) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (!s.auth.captchaOk(q.s("captchakey"), q.s("code", "captcha", "verifyCode", "imgCode"), true)) {
            m.put("error", 1);
            m.put("msg", "验证码错误或已失效");
            return m;
        }
        String name = q.s("name", "agentName"), card = q.s("qualification", "idCard", "cardNo", "certNo", "code2", "licenseNo");
        Map<String, Object> agent = null;
        for (Map<String, Object> a : st.where("wlscAgent", a -> "effect".equals(a.get("status"))))
            if (name.equals(Store.str(a.get("name"))) && (card.isEmpty() || card.equalsIgnoreCase(Store.str(a.get("certNo"))))) agent = a;
        m.put("error", agent == null ? 1 : 0);
        m.put("msg", agent == null ? "未查询到该演出经纪人员" : "success");
        if (agent != null) m.put("agent", agent);
        return m;
    }

    /** PC-site QR login steps (scan, confirm, cancel) recorded against the token shown on the PC. */
    @SuppressWarnings("unchecked")
    Object scanLogin(Req q, Route r) {
        String path = q.s("path"), step = path.substring(path.lastIndexOf('/') + 1);
        Map<String, Object> json = StubServer.GSON.fromJson(q.s("json").isEmpty() ? "{}" : q.s("json"), Map.class);
        String token = Store.str(json.get("token"));
        if (token.isEmpty() || !Arrays.asList("scan", "confirm", "cancel").contains(step)) throw new Fail("二维码无效");
        Map<String, Object> rec = st.find("qrLogin", "token", token);
        if (rec == null) rec = st.add("qrLogin", new LinkedHashMap<>(Map.of("token", token)));
        if ("cancel".equals(rec.get("state")) || "confirm".equals(rec.get("state"))) throw new Fail("二维码已失效");
        rec.put("state", step);
        rec.put("userId", q.userId());
        rec.put("phone", json.getOrDefault("phone", q.user.get("phone")));
        rec.put("updatime", Store.now());
        return Map.of("state", step);
    }

    // ---- plain paths ----

    /** Serves /_admin/*, /files/*, /img/* and keyed captcha images; returns the HTTP status sent. */
    static int plain(StubServer s, HttpExchange ex, String path, String base) throws IOException {
        String query = Optional.ofNullable(ex.getRequestURI().getRawQuery()).orElse("");
        Map<String, String> qp = new HashMap<>();
        for (String kv : query.split("&")) if (kv.contains("="))
            qp.put(URLDecoder.decode(kv.substring(0, kv.indexOf('=')), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        if (path.equals("_admin/outbox")) {
            String json;
            synchronized (s.store) {
                json = StubServer.GSON.toJson(s.auth.outbox);
            }
            StubServer.send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
            return 200;
        }
        if (path.equals("_admin/approve")) {
            Req q = new Req(ex, path, base, Collections.emptyMap());
            String body;
            synchronized (s.store) {
                try {
                    body = StubServer.wrap("main", Workflow.approve(s, q.s("mainId"), q.s("result"), q.s("opinion")));
                } catch (Fail f) {
                    body = StubServer.error("main", f.code, f.getMessage());
                }
            }
            StubServer.send(ex, 200, "application/json;charset=UTF-8", body.replace(StubServer.BASE, base).getBytes(StandardCharsets.UTF_8));
            return 200;
        }
        if (path.equals("_admin/appVersion")) {
            // Test hook: publishes (or, with remove=1, withdraws) an app release that checkVersion answers.
            synchronized (s.store) {
                String code = qp.getOrDefault("versionCode", "");
                s.store.remove("appVersion", v -> code.equals(Store.str(v.get("versionCode"))));
                if (!"1".equals(qp.get("remove"))) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("type", qp.getOrDefault("type", "0"));
                    for (String k : new String[]{"versionCode", "versionName", "upDescription", "flag", "downloadType", "apkDownloadUrl", "apkLineUrl"})
                        v.put(k, qp.getOrDefault(k, ""));
                    s.store.add("appVersion", v);
                }
            }
            StubServer.send(ex, 200, "application/json;charset=UTF-8", "{\"code\":200,\"message\":\"success\",\"data\":\"\"}".getBytes(StandardCharsets.UTF_8));
            return 200;
        }
        if (path.startsWith("files/")) {
            String id = path.substring(6);
            byte[] data;
            Map<String, Object> rec;
            synchronized (s.store) {
                data = s.blobs.get(id);
                rec = s.store.find("file", "id", id);
            }
            if (data == null || rec == null) {
                StubServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return 404;
            }
            ex.getResponseHeaders().set("Content-Disposition", "inline; filename*=UTF-8''"
                    + java.net.URLEncoder.encode(Store.str(rec.get("attachName")), StandardCharsets.UTF_8).replace("+", "%20"));
            StubServer.send(ex, 200, Store.str(rec.get("contentType")), data);
            return 200;
        }
        if (path.startsWith("h5/")) {
            String title = path.substring(3).replaceAll("\\.html$", "").replaceAll("[<>&\"]", "");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + title + "</title></head><body><h3>" + title + "</h3></body></html>";
            StubServer.send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            return 200;
        }
        if (path.startsWith("img/")) {
            String name = path.substring(4).replaceAll("\\.(png|jpg|jpeg)$", "");
            StubServer.send(ex, 200, "image/png", Accounts.png(name, 480, 240, false));
            return 200;
        }
        String key = qp.getOrDefault("key", "");
        if (key.isEmpty()) {
            StubServer.send(ex, 400, "text/plain", "key required".getBytes(StandardCharsets.UTF_8));
            return 400;
        }
        String code;
        synchronized (s.store) {
            code = s.auth.newCaptcha(key);
        }
        StubServer.send(ex, 200, "image/png", Accounts.png(code, 100, 40, true));
        return 200;
    }
}
