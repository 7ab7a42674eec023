/*
 * Shared steps of the performance-permit and live-upload tests: logs the seed enterprise in the way
 * the login screen leaves it (token and user info in SPUtils), prepares records on the stand-in
 * server with the app's own wire calls, and idles the main looper until a reply has arrived.
 */
package com.android.styy.activityApplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.TestServer;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

public final class PerfTestSupport {
    public static final String ENTERPRISE = "13800000000";
    public static final String PASSWORD = "Aa123456";

    private PerfTestSupport() {
    }

    /** Logs the account in through oauth/token and stores what the app reads: token, login flag, user type. */
    public static Map<String, Object> login(String phone) {
        Map<String, Object> u = call("oauth/token?grant_type=password&username=" + enc(phone) + "&password=" + enc(PASSWORD), "", null);
        SPUtils.getInstance("user_token").put("access_token", String.valueOf(u.get("access_token")));
        SPUtils.getInstance("user_info_spu").put("isLogin", true);
        SPUtils.getInstance("user_info_spu").put("user_type", ((Number) u.get("type")).intValue());
        SPUtils.getInstance("user_info_spu").put("user_id", String.valueOf(u.get("userId")));
        SPUtils.getInstance("user_info_spu").put("user_account", phone);
        return u;
    }

    /** POSTs a JSON body with the stored token and returns the data of the {code,message,data} reply. */
    public static Object post(String path, Object body) {
        Map<String, Object> r = call(path, body == null ? "" : new Gson().toJson(body), SPUtils.getInstance("user_token").getString("access_token"));
        if (((Number) r.get("code")).intValue() != 200) throw new AssertionError(path + ": " + r);
        return r.get("data");
    }

    /** A saved, unsubmitted performance application (businessId 012011 unless given) with a complete base-info step. */
    @SuppressWarnings("unchecked")
    public static String draftShowActivity(String showName, String businessId) {
        Map<String, Object> req = new java.util.LinkedHashMap<>();
        req.put("showName", showName);
        req.put("approvalNum", "110105120001");
        req.put("showRegionType", "1");
        req.put("showType", "1");
        req.put("showBegindate", "2026-12-18");
        req.put("showEnddate", "2026-12-20");
        req.put("joinorRegion", "1");
        req.put("numType", "1");
        req.put("projectManager", "张明");
        req.put("placeAddress", "北京市朝阳区示例剧场");
        req.put("screenCount", "2");
        Map<String, Object> rec = (Map<String, Object>) post("enterprise/business/product/showActivity/create?businessID=" + businessId, req);
        return String.valueOf(rec.get("showActivityId"));
    }

    /** The draft submitted and passed by the approver hook (appStatus 6). */
    public static String approvedShowActivity(String showName, String businessId) {
        String id = draftShowActivity(showName, businessId);
        post("enterprise/business/product/showActivity/submit?showActivityId=" + id, null);
        call("_admin/approve?mainId=" + id + "&result=pass", "", null);
        return id;
    }

    /**
     * Taps the view and runs what the tap posted. ButterKnife's click listeners ignore further taps
     * until a runnable they post has run, so every tap goes through here.
     */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the activity's window out tall enough for every list row to be bound. */
    public static View layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 12000);
        return root;
    }

    /** The first shown view under root that is a TextView with exactly this text, or null. */
    public static TextView shownText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = shownText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Whether the activity shows the text anywhere after a layout pass. */
    public static boolean shows(Activity a, String text) {
        return shownText(layout(a), text) != null;
    }

    /**
     * The list row (direct child of a RecyclerView) that shows the text, or null. Lists taller than
     * their view are scrolled row by row until the text is bound.
     */
    public static View rowShowing(Activity a, String text) {
        View root = layout(a);
        View v = shownText(root, text);
        if (v == null) {
            java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
            collectLists(root, lists);
            for (RecyclerView rv : lists) {
                int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
                for (int i = 0; i < n && v == null; i++) {
                    rv.scrollToPosition(i);
                    layout(a);
                    v = shownText(rv, text);
                }
                if (v != null) break;
            }
        }
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    private static void collectLists(View v, java.util.List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.isShown()) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectLists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** An approved (appStatus 6) performance of the logged-in enterprise (内地营业性演出). */
    public static String approvedShowActivity(String showName) {
        return approvedShowActivity(showName, "012011");
    }

    /**
     * Runs the main looper in 20 ms steps of its clock (pull-to-refresh animations, delayed posts)
     * until the condition holds; network replies arrive on it too. Gives up after 10 s.
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the server reply");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Map<String, Object> call(String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            if (token != null) c.setRequestProperty("Authorization", "bearer " + token);
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return new Gson().fromJson(b.toString("UTF-8"), new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
