/*
 * Helpers the qualification, input and entertainment tests share: a session for the seeded
 * enterprise account (SMS login against the stand-in server, then the token and enterprise id where
 * the login and Mine screens keep them), idling the main looper until a reply has been handled,
 * taps that pass the fast-click guard, choices in the stand-in pickers, the rows of a form list, the
 * latest toast and the rows of the work-progress list's qualification tab.
 */
package com.android.styy.qualificationBusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.TestServer;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.adapter.QueryWorkProgressAdapter;
import com.android.styy.work.response.ResWorkProgress;
import com.android.styy.work.view.WorkProgressQueryActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

public final class QualKit {
    public static final String ENTERPRISE_PHONE = "13800000000";
    public static final String ENTERPRISE_ID = "10049";

    private QualKit() {
    }

    /** Logs the seeded enterprise in through the server's SMS login and stores the session. */
    public static void login() {
        StubServer s = TestServer.get();
        String sid = json(call(s, "GET", "verificationCode/getLoginVerifyCode")).getAsJsonObject("data").get("sessionId").getAsString();
        call(s, "GET", "verificationCode/getVerificationCode?mobile=" + ENTERPRISE_PHONE + "&sessionId=" + sid + "&code=" + s.captchaFor(sid));
        String token = json(call(s, "POST", "enterprise/sys/user/smsLogin?phone=" + ENTERPRISE_PHONE + "&smsCode=" + s.lastSms(ENTERPRISE_PHONE)))
                .get("access_token").getAsString();
        SPUtils.getInstance("user_token").put("access_token", token);
        SPUtils.getInstance("user_info_spu").put("isLogin", true);
        SPUtils.getInstance("user_info_spu").put("user_info_enterprise_Id", ENTERPRISE_ID);
    }

    private static JsonObject json(String s) {
        return new Gson().fromJson(s, JsonObject.class);
    }

    private static String call(StubServer s, String method, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(s.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (method.equals("POST")) {
                c.setDoOutput(true);
                c.getOutputStream().close();
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String enc(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first qualification of the enterprise, as the list of my qualifications receives it. */
    public static com.android.styy.mine.response.MyQualifications firstQualification() {
        java.util.List<com.android.styy.mine.response.MyQualifications> mine = com.android.styy.qualificationBusiness.service.QualificationNetDataManager
                .getInstance().getAliService().getPualificationsList().blockingFirst().getData();
        if (mine.isEmpty()) throw new AssertionError("the enterprise has no qualification");
        return mine.get(0);
    }

    /** Idles the main looper until cond holds (replies arrive on other threads); fails after 10 s. */
    public static void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** As until, but the main looper's clock moves on 200 ms a round (pull-to-refresh animations). */
    public static void untilTimed(BooleanSupplier cond) {
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return cond.getAsBoolean();
        });
    }

    /**
     * Opens the work-progress list, lets its first load (the activity tab) finish, taps the
     * qualification tab and waits for its rows; returns the list.
     */
    public static RecyclerView qualificationProgress() {
        WorkProgressQueryActivity w = org.robolectric.Robolectric.buildActivity(WorkProgressQueryActivity.class).setup().get();
        RefreshLayout srl = w.findViewById(com.android.styy.R.id.srl);
        boolean[] started = {false};
        untilTimed(() -> (started[0] |= srl.getState() != RefreshState.None) && srl.getState() == RefreshState.None);
        click(w, com.android.styy.R.id.qualification_business_rb);
        RecyclerView rows = w.findViewById(com.android.styy.R.id.add_performances_rv);
        untilTimed(() -> !((QueryWorkProgressAdapter) rows.getAdapter()).getData().isEmpty());
        return rows;
    }

    /** The work-progress row of this application (other tests' submissions may stand before it). */
    public static int progressRow(RecyclerView rows, Object mainId) {
        RefreshLayout srl = ((Activity) rows.getContext()).findViewById(com.android.styy.R.id.srl);
        java.util.List<ResWorkProgress> data = ((QueryWorkProgressAdapter) rows.getAdapter()).getData();
        for (int page = 0; page < 10; page++) {
            for (int i = 0; i < data.size(); i++) {
                if (String.valueOf(mainId).equals(data.get(i).getMainId())) return i;
            }
            // the next page, as a pull-up loads it
            int had = data.size();
            srl.autoLoadMore();
            untilTimed(() -> ((QueryWorkProgressAdapter) rows.getAdapter()).getData().size() > had
                    || srl.getState() == RefreshState.None);
            data = ((QueryWorkProgressAdapter) rows.getAdapter()).getData();
        }
        throw new AssertionError("no work-progress row for " + mainId);
    }

    /** Chooses these rows of the option lists the stand-in pickers show, level by level. */
    public static void choose(int... rows) {
        for (int row : rows) {
            shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
            idle();
        }
    }

    /** Accepts the date the latest date picker offers. */
    public static void acceptDate() {
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks as a user would after a pause: ToolUtils.isFastClick keeps the last tapped id and the
     * wall time, which tests outrun, so the remembered id is forgotten first.
     */
    public static void click(View v) {
        pause();
        v.performClick();
        idle();
    }

    private static void pause() {
        try {
            java.lang.reflect.Field f = ToolUtils.class.getDeclaredField("lastClickId");
            f.setAccessible(true);
            f.setInt(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the view with this id in the row at this position, the list laid out just before. */
    public static void clickInRow(RecyclerView rv, int position, int id) {
        pause();
        inRow(rv, position, id).performClick();
        idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view with this id inside the row at this position of a form list. */
    public static <T extends View> T inRow(RecyclerView rv, int position, int id) {
        layout(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            rv.scrollToPosition(position);
            layout(rv);
            h = rv.findViewHolderForAdapterPosition(position);
        }
        if (h == null) throw new AssertionError("no row at " + position);
        T v = h.itemView.findViewById(id);
        if (v == null) throw new AssertionError("row " + position + " has no view " + id);
        return v;
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    public static void typeInRow(RecyclerView rv, int position, String text) {
        EditText et = inRow(rv, position, com.android.styy.R.id.input_content_et);
        et.setText(text);
    }
}
