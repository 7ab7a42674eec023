/*
 * Shared steps of the "mine", licence and approval tests: log a seed account in the way the login
 * screen leaves it (token and user info in SPUtils), call the stand-in server directly to prepare
 * or read records, idle the main looper until a reply has been handled, and find shown text.
 */
package com.android.styy.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.styy.TestServer;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public final class MineTestSupport {
    public static final String ENTERPRISE = "13800000000";
    public static final String APPROVER = "13900000000";
    public static final String PASSWORD = "Aa123456";

    private MineTestSupport() {
    }

    /** Logs the account in through oauth/token and stores what the app reads: token, login flag, user type. */
    public static Map<String, Object> login(String phone) {
        Map<String, Object> u = call("oauth/token?grant_type=password&username=" + enc(phone) + "&password=" + enc(PASSWORD), "", null);
        SPUtils.getInstance("user_token").put("access_token", String.valueOf(u.get("access_token")));
        SPUtils.getInstance("user_info_spu").put("isLogin", true);
        SPUtils.getInstance("user_info_spu").put("user_type", Integer.parseInt(String.valueOf(u.get("type")).replace(".0", "")));
        SPUtils.getInstance("user_info_spu").put("user_account", phone);
        return u;
    }

    public static void logout() {
        SPUtils.getInstance("user_token").clear();
        SPUtils.getInstance("user_info_spu").clear();
    }

    /** POSTs a JSON body with the stored token and returns the data of the {code,message,data} reply. */
    public static Object post(String path, Object body) {
        Map<String, Object> r = call(path, body == null ? "" : new Gson().toJson(body), SPUtils.getInstance("user_token").getString("access_token"));
        if (((Number) r.get("code")).intValue() != 200) throw new AssertionError(path + ": " + r);
        return r.get("data");
    }

    /** Moves an application through the approver hook of the stand-in server. */
    public static void approve(String mainId) {
        call("_admin/approve?mainId=" + enc(mainId) + "&result=pass", "", null);
    }

    public static List<Map<String, Object>> records(String collection) {
        return TestServer.get().records(collection);
    }

    /**
     * Idles the main looper until the condition holds (network replies arrive on it), for at most
     * 10 s; each round also moves the looper clock on a little so that refresh animations end.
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static long lastTap;

    /**
     * Clicks the view as a user would: the app drops a second tap on the same view within 500 ms
     * (ToolUtils.isFastClick, on the wall clock), so taps made here are spaced by that much.
     */
    public static void tap(View v) {
        long wait = lastTap + 520 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        v.performClick();
        lastTap = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lays the view tree out tall enough for every list row to be bound. */
    public static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 12000);
        return root;
    }

    public static View layout(Activity a) {
        return layout(a.getWindow().getDecorView());
    }

    /** The first view under root that is a TextView whose text contains this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Whether the activity shows the text anywhere after a layout pass. */
    public static boolean shows(Activity a, String text) {
        return withText(layout(a), text) != null;
    }

    /** The list row (direct child of a RecyclerView) that shows the text, or null. */
    public static View rowShowing(View root, String text) {
        View v = withText(layout(root), text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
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
