/*
 * One run of the app under Robolectric, doing the host's part: an activity that starts another gets
 * the next one created and shown, a finish returns to the one below with its result, and a dialog
 * or popup in front is the screen. After each step it prints the screen in front and reads the next
 * step: tap X | type X TEXT | back | wait MS | show | shot FILE.png | quit. X is a view id name or
 * a visible text.
 */
package com.android.styy.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.android.styy.launch.view.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Session {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> requests = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        open(launcher);
        settle(300);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] p = line.split(" ", 3);
            try {
                switch (p[0]) {
                    case "quit":
                        return;
                    case "tap":
                        View v = find(line.substring(4).trim());
                        if (v == null) {
                            System.out.println("no such view");
                        } else {
                            clickable(v).performClick();
                        }
                        break;
                    case "type":
                        View e = find(p[1]);
                        if (e instanceof TextView) {
                            ((TextView) e).setText(p.length > 2 ? p[2] : "");
                        } else {
                            System.out.println("no such field");
                        }
                        break;
                    case "back":
                        Dialog d = frontDialog();
                        if (d != null) {
                            d.onBackPressed();
                        } else if (!stack.isEmpty()) {
                            stack.peek().get().onBackPressed();
                        }
                        break;
                    case "wait":
                        settle(Long.parseLong(p[1]));
                        break;
                    case "shot":
                        shot(p[1]);
                        break;
                    case "show":
                        break;
                    default:
                        System.out.println("steps: tap X | type X TEXT | back | wait MS | show | shot FILE.png | quit");
                }
                settle(300);
            } catch (RuntimeException ex) {
                System.out.println("step failed: " + ex);
            }
            print();
        }
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("cannot open " + intent.getComponent());
        }
    }

    /** Lets the app run for ms of its time (at least), taking replies from the server and moving between screens. */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            moveScreens();
        } while (System.currentTimeMillis() < end);
    }

    private void moveScreens() {
        boolean moved = true;
        while (moved && !stack.isEmpty()) {
            moved = false;
            ActivityController<? extends Activity> top = stack.peek();
            ShadowActivity shadow = shadowOf(top.get());
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            Intent started = next != null ? next.intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                requests.push(next != null && next.requestCode >= 0 ? started : new Intent());
                top.pause();
                open(started);
                moved = true;
            } else if (top.get().isFinishing()) {
                int code = shadow.getResultCode();
                Intent data = shadow.getResultIntent();
                stack.pop();
                top.pause().stop().destroy();
                Intent request = requests.isEmpty() ? new Intent() : requests.pop();
                if (!stack.isEmpty()) {
                    Activity below = stack.peek().get();
                    if (request.getComponent() != null) {
                        shadowOf(below).receiveResult(request, code, data);
                    }
                    stack.peek().resume();
                }
                moved = true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private List<View> windows() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private View front() {
        Dialog dialog = frontDialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View r = roots.get(i);
            if (r.getVisibility() == View.VISIBLE && r.isAttachedToWindow()) {
                return r;
            }
        }
        return stack.isEmpty() ? null : stack.peek().get().getWindow().getDecorView();
    }

    private Dialog frontDialog() {
        Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private View find(String key) {
        View root = front();
        if (root == null) {
            return null;
        }
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(key, "id", "com.android.styy");
        if (id != 0) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return byText(root, key);
    }

    private View byText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = byText(g.getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private View clickable(View v) {
        View c = v;
        while (c != null && !c.hasOnClickListeners()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        return c == null ? v : c;
    }

    private void print() {
        View root = front();
        String screen = stack.isEmpty() ? "(no activity)" : stack.peek().get().getClass().getName();
        System.out.println("== " + screen + (frontDialog() != null ? " | dialog " + frontDialog().getClass().getName() : ""));
        if (root != null) {
            dump(root, "  ");
        }
        System.out.println("==");
        System.out.flush();
    }

    private void dump(View v, String indent) {
        if (!v.isShown()) {
            return;
        }
        String name = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? idName(v.getId()) : null;
        String text = v instanceof EditText ? "[" + ((EditText) v).getText() + "] hint=" + ((EditText) v).getHint()
                : v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
        boolean leaf = !(v instanceof ViewGroup);
        if (name != null || (text != null && !text.isEmpty()) || (leaf && v.hasOnClickListeners())) {
            StringBuilder b = new StringBuilder(indent).append(v.getClass().getSimpleName());
            if (name != null) {
                b.append(" #").append(name);
            }
            if (text != null && !text.isEmpty()) {
                b.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            if (v instanceof Checkable) {
                b.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
            }
            if (!v.isEnabled()) {
                b.append(" (disabled)");
            }
            System.out.println(b);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + " ");
            }
        }
    }

    private String idName(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void shot(String file) throws Exception {
        View root = front();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
