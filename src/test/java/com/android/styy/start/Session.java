/*
 * One run of the app under Robolectric, doing the host's part: an activity that starts another gets
 * the next one created and shown, a finish returns to the one below with its result, and a dialog
 * or popup in front is the screen. After each step it prints the screen in front and reads the next
 * step: tap X | type X TEXT | back | wait MS | show | shot FILE.png | quit. X is a view id name or
 * a visible text. Back is the back key given to the window in front; a toast shows as "toast: ...".
 */
package com.android.styy.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen, so that a form's fields and its button fit on it
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Session {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Intent> requests = new HashMap<>();
    private Object lastToast;
    /** The window's size: a smaller frame clips off (and so never scrolls) what lies outside it. */
    private Canvas frame;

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
                            tap(v);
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
                        View f = front();
                        if (f != null) {
                            f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                            f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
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
                System.out.println("step failed: " + ex + (ex.getCause() != null ? " <- " + ex.getCause() : ""));
            }
            print();
        }
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.push(c); // pushed first, so a screen whose set-up throws is still the one in front
            c.setup();
        } catch (ClassNotFoundException e) {
            System.out.println("cannot open " + intent.getComponent());
        }
    }

    /**
     * Lets the app run for ms, its clock keeping up with the real one (the server's replies and Rx
     * timers run in real time), taking replies and moving between screens.
     */
    private void settle(long ms) throws InterruptedException {
        long last = System.currentTimeMillis();
        long end = last + ms;
        do {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            moveScreens();
            View f = front();
            if (f != null && f.getWidth() > 0) {
                if (frame == null || frame.getWidth() != f.getWidth() || frame.getHeight() != f.getHeight()) {
                    frame = new Canvas(Bitmap.createBitmap(f.getWidth(), f.getHeight(), Bitmap.Config.ARGB_8888));
                }
                f.draw(frame); // a frame, as a phone draws one; scrolls (a pager's page change) move on in it
            }
        } while (last < end);
    }

    /**
     * Opens what the app started, oldest first, each over the one that started it, and closes what
     * it finished (anywhere in the stack), handing a result to the screen below.
     */
    private void moveScreens() {
        boolean moved;
        do {
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
            for (ShadowActivity.IntentForResult s; (s = app.getNextStartedActivityForResult()) != null; ) {
                started.push(s); // handed out newest first
            }
            app.clearNextStartedActivities(); // the same starts, also kept in a second list
            moved = !started.isEmpty();
            for (ShadowActivity.IntentForResult s : started) {
                if (s.intent.getComponent() == null) {
                    System.out.println("opened outside the app: " + s.intent);
                    continue;
                }
                if (!stack.isEmpty()) {
                    stack.peek().pause();
                }
                open(s.intent);
                if (s.requestCode >= 0) {
                    requests.put(stack.peek().get(), s.intent);
                }
            }
            List<ActivityController<? extends Activity>> all = new ArrayList<>(stack); // top first
            for (int i = 0; i < all.size(); i++) {
                ActivityController<? extends Activity> c = all.get(i);
                if (!c.get().isFinishing()) {
                    continue;
                }
                boolean top = c == stack.peek();
                stack.remove(c);
                (top ? c.pause() : c).stop().destroy();
                Intent request = requests.remove(c.get());
                if (request != null && i + 1 < all.size()) {
                    ShadowActivity shadow = shadowOf(c.get());
                    shadowOf(all.get(i + 1).get()).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
                }
                if (top && !stack.isEmpty()) {
                    stack.peek().resume();
                }
                moved = true;
            }
        } while (moved);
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

    /** The newest dialog or popup window of the top activity (these lie above its own), else its own window. */
    private View front() {
        if (stack.isEmpty()) {
            return null;
        }
        Activity top = stack.peek().get();
        View decor = top.getWindow().getDecorView();
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View r = roots.get(i);
            if (r.getVisibility() == View.VISIBLE && r.isAttachedToWindow() && r != decor && activityOf(r.getContext()) == top) {
                return r;
            }
        }
        return decor;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private Dialog frontDialog() {
        View f = front();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow().getDecorView() == f) {
                return d;
            }
        }
        return null;
    }

    private View find(String key) {
        View root = front();
        if (root == null) {
            return null;
        }
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(key, "id", "com.android.styy");
        if (id != 0) {
            View v = byId(root, id);
            if (v != null) {
                return v;
            }
        }
        return byText(root, key);
    }

    /** The first visible view with the id (a hidden one of the same id, as on a pager's other page, is passed over). */
    private static View byId(View v, int id) {
        if (!visible(v)) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = byId(((ViewGroup) v).getChildAt(i), id);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Shown and, once laid out, not scrolled or paged out of its parents (a pager's other pages). */
    private static boolean visible(View v) {
        return v.isShown() && (v.getWidth() == 0 || v.getGlobalVisibleRect(new Rect()));
    }

    private View byText(View v, String text) {
        if (!visible(v)) {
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

    /** Clicks the view or the nearest parent that listens; a row of a list (as a dialog's list) is chosen as the list's item. */
    private void tap(View v) {
        View c = clickable(v);
        if (!c.hasOnClickListeners()) {
            for (View x = v; x.getParent() instanceof View; x = (View) x.getParent()) {
                if (x.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) x.getParent();
                    int position = list.getPositionForView(x);
                    list.performItemClick(x, position, list.getItemIdAtPosition(position));
                    return;
                }
            }
        }
        c.performClick();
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
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = frontDialog();
        boolean popup = dialog == null && root != null && stack.peek().get().getWindow().getDecorView() != root;
        System.out.println("== " + screen + (dialog != null ? " | dialog " + dialog.getClass().getName() : popup ? " | popup" : ""));
        if (root != null) {
            dump(root, "  ");
        }
        System.out.println("==");
        System.out.flush();
    }

    private void dump(View v, String indent) {
        if (!visible(v)) {
            return;
        }
        String name = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? idName(v.getId()) : null;
        String text = v instanceof EditText ? "[" + ((EditText) v).getText() + "] hint=" + ((EditText) v).getHint()
                : v instanceof TextView ? String.valueOf(((TextView) v).getText())
                : v instanceof WebView ? "page " + ((WebView) v).getUrl() : null;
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
