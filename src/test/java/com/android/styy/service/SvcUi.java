/*
 * Helpers the service, map and direct-report tests share: idle the main looper (advancing its
 * clock, so refresh animations and delayed posts run) until a network reply has been handled, read
 * the latest toast, find a shown text, type and click, read a screen's field, and wait for the
 * captcha image the screen loads, returning the answer the stand-in server drew on it.
 */
package com.android.styy.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

public final class SvcUi {
    private SvcUi() {
    }

    /** Idles the main looper in 100 ms steps until cond holds; fails after 10 s of wall time. */
    public static void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void untilToast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** True when a shown view under root has text containing the given text. */
    public static boolean shows(View root, String text) {
        return withText(root, text) != null;
    }

    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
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

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks after a second of clock time, so a fast-click guard never drops a repeated tap. */
    public static void click(View v) {
        com.android.styy.qualificationBusiness.QualKit.click(v);
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void clearSession() {
        SPUtils.getInstance("user_info_spu").clear();
        SPUtils.getInstance("user_token").clear();
    }

    /** Reads a field of the screen, also a private or inherited one. */
    public static Object field(Object target, String name) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    java.lang.reflect.Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(target);
                } catch (NoSuchFieldException ignored) {
                }
            }
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the screen's image loader has fetched the captcha image for key from the stand-in
     * server (so the image shows), and returns the answer drawn on it.
     */
    public static String captcha(StubServer server, String key) {
        until(() -> server.captchaFor(key) != null);
        return server.captchaFor(key);
    }
}
