/*
 * Small helpers the login, settings, web and update tests share: idle the main looper until a
 * network reply has been handled, read the latest toast and dialog, find a view by its text, and
 * log in through the real login screen (password channel) so that later screens see a session.
 */
package com.android.styy.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.login.view.NewLoginActivity;
import com.blankj.utilcode.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import server.StubServer;

public final class Ui {
    private Ui() {
    }

    /** Idles the main looper until cond holds (network replies arrive on other threads); fails after 10 s. */
    public static void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with exactly this text. */
    public static void untilToast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The first view under root whose text contains the given text. */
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

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks after a second of clock time, so ToolUtils.isFastClick never drops a repeated tap. */
    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        butterKnifeClicksOn();
        v.performClick();
        idle();
    }

    /**
     * ButterKnife's click debouncing is static and is re-enabled by a message on the main looper;
     * a test that ends before that message runs would leave every later bound click ignored.
     * ToolUtils' fast-click guard is static too.
     */
    private static void butterKnifeClicksOn() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
            // ToolUtils.isFastClick drops a second tap on the same view within 500 ms of wall time;
            // the test's taps are a user's, seconds apart.
            java.lang.reflect.Field last = com.android.styy.utils.ToolUtils.class.getDeclaredField("lastClickId");
            last.setAccessible(true);
            last.setInt(null, Integer.MIN_VALUE);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the session and biometric binding that SPUtils keeps across tests. */
    public static void clearSession() {
        SPUtils.getInstance("user_info_spu").clear();
        SPUtils.getInstance("user_token").clear();
        SPUtils.getInstance("user_biometrics_info").clear();
    }

    /** Reads a private field of the screen (the captcha session id it holds). */
    public static Object field(Object target, String name) {
        try {
            Class<?> c = target.getClass();
            while (c != null) {
                try {
                    java.lang.reflect.Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(target);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public static boolean loggedIn() {
        return SPUtils.getInstance("user_info_spu").getBoolean("isLogin", false);
    }

    /**
     * Logs in with a password through NewLoginActivity: more, password channel, phone and password,
     * agreement, login, then the identity in the login-type dialog (1 enterprise, 2 approval, 3
     * personal, 4 tourism unit). Returns the login screen's controller.
     */
    public static ActivityController<NewLoginActivity> passwordLogin(String phone, String password, int identity) {
        ActivityController<NewLoginActivity> c = Robolectric.buildActivity(NewLoginActivity.class).setup();
        NewLoginActivity a = c.get();
        type(a, R.id.et_mobile, phone);
        click(a, R.id.btn_more);
        click(dialog().findViewById(R.id.login_password));
        type(a, R.id.et_password, password);
        ((android.widget.CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(true);
        click(a, R.id.login_tv);
        click(dialog().findViewById(loginTypeId(identity)));
        return c;
    }

    /** View id of an identity in DialogLoginType: one = 1 enterprise, two = 4 tourism, three = 2 approval, four = 3 personal. */
    public static int loginTypeId(int identity) {
        switch (identity) {
            case 1:
                return R.id.btn_type_one;
            case 4:
                return R.id.btn_type_two;
            case 2:
                return R.id.btn_type_three;
            default:
                return R.id.btn_type_four;
        }
    }

    /** One call to the stand-in server from the test itself (not through the app), returning the reply. */
    public static JsonObject call(StubServer s, String path, String... kv) {
        try {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                q.append(q.length() == 0 ? "?" : "&").append(kv[i]).append('=')
                        .append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(s.baseUrl() + path + q).openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new Gson().fromJson(sc.hasNext() ? sc.next() : "{}", JsonObject.class);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A fresh enterprise account (captcha, SMS code, registration) made directly on the stand-in
     * server, for tests that change the account's phone, password or company details.
     */
    public static void newEnterprise(StubServer s, String phone, String password, String creditCode) {
        String sid = call(s, "verificationCode/getLoginVerifyCode").getAsJsonObject("data").get("sessionId").getAsString();
        call(s, "verificationCode/getVerificationCode", "mobile", phone, "sessionId", sid, "code", s.captchaFor(sid));
        JsonObject r = call(s, "enterprise/sys/user/registerUser", "phone", phone, "password", password,
                "smsCode", s.lastSms(phone), "compName", "测试单位" + phone, "compCredentialsCode", creditCode,
                "userName", "测试" + phone, "legalName", "李四", "legalCredentialsType", "1",
                "legalCredentialsCode", "110101199001011234", "legalMobile", phone);
        if (r.get("code").getAsInt() != 200) throw new AssertionError("register failed: " + r);
    }

    /** Makes the device report a strong biometric (fingerprint) that can authenticate. */
    public static void biometricsAvailable() {
        android.hardware.biometrics.BiometricManager bm = org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class);
        org.robolectric.shadows.ShadowBiometricManager sbm = org.robolectric.shadow.api.Shadow.extract(bm);
        sbm.setCanAuthenticate(true);
        sbm.setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    /** The user passes the biometric prompt that the screen has opened. */
    public static void passBiometricPrompt() {
        until(() -> org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null);
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
    }

    /** The activity started last (by any screen); forgets the others started before it. */
    public static Intent nextStarted() {
        java.util.List<Intent> all = startedList();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Every activity started since the last look, oldest first; empties the list. */
    public static java.util.List<Intent> startedList() {
        java.util.LinkedList<Intent> all = new java.util.LinkedList<>();
        for (Intent i; (i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            all.addFirst(i);
        }
        return all;
    }

    /** The started activity of this class among those started since the last look, or null; empties the list. */
    public static Intent started(Class<?> activity) {
        for (Intent i : startedList()) {
            if (i.getComponent() != null && activity.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** The user record the stand-in server holds for a phone, or null. */
    public static java.util.Map<String, Object> serverUser(StubServer s, String phone) {
        for (java.util.Map<String, Object> u : s.records("users")) {
            if (phone.equals(String.valueOf(u.get("phone")))) return u;
        }
        return null;
    }

    /** HTTP status of a call to the stand-in server with the given bearer token. */
    public static int status(StubServer s, String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(s.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Authorization", "Bearer " + token);
            return c.getResponseCode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in (password, enterprise identity) and waits until the login screen has closed. */
    public static void loggedInAs(String phone, String password) {
        ActivityController<NewLoginActivity> c = passwordLogin(phone, password, 1);
        until(() -> c.get().isFinishing());
        if (!loggedIn()) throw new AssertionError("login failed: " + toast());
        nextStarted(); // the fingerprint offer or nothing
    }

    /** The oldest started activity not yet taken, without taking it. */
    public static Intent nextStartedPeek() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
