/*
 * One run of the app under Robolectric, doing the host's part: an activity that starts another gets
 * the next one created and shown, a finish returns to the one below with its result, and a dialog
 * or popup in front is the screen. After each step it prints the screen in front and reads the next
 * step: tap X | scroll X | type X TEXT | enter X | back | allow P.. | deny P.. | pick FILE.. |
 * finger pass|fail | at LAT LNG | wait MS | show | shot FILE.png | quit. X is a view id name or a visible text,
 * X[N] the N-th visible match; a view below the fold is scrolled into sight first. A tap is a
 * finger's touch at the view. A picker the app starts for a result (PictureSelector, the file
 * picker's ACTION_GET_CONTENT) waits in front for pick or back. Back is the back key given to the
 * window in front; a toast shows as "toast: ...". A further step, push JSON, opens a notification
 * with the JSON as its extras, as the push service on a phone does.
 */
package com.android.styy.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.android.styy.launch.view.LaunchActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen, so that a form's fields and its button fit on it
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Session {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Intent> requests = new HashMap<>();
    private Object lastToast;
    private Bitmap frame;
    private Activity pickerFor;
    private Intent picker;
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void run() throws Exception {
        // A phone with a fingerprint enrolled: the app's prompt shows and waits for "finger".
        ShadowBiometricManager biometric = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometric.setCanAuthenticate(true);
        biometric.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // Its media player decodes any video the app hands it (one minute long).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        at(39.9087, 116.3975); // its GPS has a position, in Beijing, until a step "at LAT LNG" moves it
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
                    case "scroll":
                        if (find(line.substring(7).trim()) == null) {
                            System.out.println("no such view");
                        }
                        break;
                    case "enter":
                        View k = find(p[1]);
                        if (k instanceof TextView) {
                            enter((TextView) k);
                        } else {
                            System.out.println("no such field");
                        }
                        break;
                    case "allow":
                    case "deny":
                        permit(p[0].equals("allow"), line.substring(p[0].length()).trim().split(" +"));
                        break;
                    case "pick":
                        pick(line.substring(4).trim().split(" +"));
                        break;
                    case "finger":
                        if (p[1].equals("pass")) {
                            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                        } else {
                            ShadowBiometricPrompt.failCurrentSessionOnce();
                        }
                        break;
                    case "type":
                        View e = find(p[1]);
                        if (e instanceof ViewGroup) { // a row of code boxes: typed into the box it focuses, else its first
                            View box = e.findFocus();
                            e = box instanceof EditText ? box : firstField((ViewGroup) e);
                        }
                        if (e instanceof TextView) {
                            ((TextView) e).setText(p.length > 2 ? p[2] : "");
                            if (e instanceof EditText) {
                                ((EditText) e).setSelection(((EditText) e).length()); // the cursor after the typed text
                            }
                        } else {
                            System.out.println("no such field");
                        }
                        break;
                    case "back":
                        View f = front();
                        if (picker != null) {
                            answer(Activity.RESULT_CANCELED, null);
                        } else if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
                            ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "用户取消"); // BIOMETRIC_ERROR_USER_CANCELED
                        } else if (f != null) {
                            f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                            f.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                        }
                        break;
                    case "push":
                        push(line.substring(4).trim());
                        break;
                    case "at":
                        at(Double.parseDouble(p[1]), Double.parseDouble(p[2]));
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
                        System.out.println("steps: tap X | scroll X | type X TEXT | enter X | back | allow P.. | deny P.. | pick FILE.. |"
                                + " finger pass|fail | push JSON | at LAT LNG | wait MS | show | shot FILE.png | quit");
                }
                settle(300);
            } catch (RuntimeException ex) {
                System.out.println("step failed: " + ex + (ex.getCause() != null ? " <- " + ex.getCause() : ""));
            }
            print();
        }
    }

    /** Puts the phone's GPS position at lat, lng (its last known GPS fix, which the location client reads). */
    private static void at(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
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
                    frame = Bitmap.createBitmap(f.getWidth(), f.getHeight(), Bitmap.Config.ARGB_8888);
                }
                f.draw(new Canvas(frame)); // a frame, as a phone draws one; scrolls (a pager's page change) move on in it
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
                boolean chooser = s.intent.getComponent() == null ? Intent.ACTION_GET_CONTENT.equals(s.intent.getAction())
                        : s.intent.getComponent().getClassName().startsWith("com.luck.picture.lib.");
                if (chooser && s.requestCode >= 0 && !stack.isEmpty()) {
                    stack.peek().pause(); // the picker in front waits for pick or back
                    pickerFor = stack.peek().get();
                    picker = s.intent;
                    continue;
                }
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

    private static EditText firstField(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            View f = c instanceof ViewGroup ? firstField((ViewGroup) c) : c;
            if (f instanceof EditText) {
                return (EditText) f;
            }
        }
        return null;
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

    /**
     * The visible view with the id name key, else with the text key; "key[N]" is the N-th of them in
     * screen order. When none is in sight the screen is swiped, down and then up, then a sideways strip
     * to the left, until one is.
     */
    private View find(String key) throws InterruptedException {
        int nth = 1;
        if (key.matches(".*\\[\\d+]")) {
            nth = Integer.parseInt(key.substring(key.lastIndexOf('[') + 1, key.length() - 1));
            key = key.substring(0, key.lastIndexOf('['));
        }
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(key, "id", "com.android.styy");
        for (int dir = 1, pages = 0; pages < 60; pages++) {
            View root = front();
            if (root == null) {
                return null;
            }
            List<View> found = new ArrayList<>();
            if (id != 0) {
                matches(root, id, null, found);
            }
            if (found.isEmpty()) {
                matches(root, 0, key, found);
            }
            if (found.size() >= nth) {
                return found.get(nth - 1);
            }
            View s = scroller(root, dir);
            if (s == null && dir > 0) {
                s = scroller(root, dir = -1);
            }
            if (s == null) { // then a strip that scrolls sideways (a row of tabs), swiped to the left
                View h = sideScroller(root);
                if (h == null) {
                    return null;
                }
                h.scrollBy(Math.max(1, h.getWidth() * 2 / 3), 0);
                settle(60);
                continue;
            }
            int dy = dir * Math.max(1, s.getHeight() * 2 / 3);
            if (s instanceof AbsListView) {
                ((AbsListView) s).scrollListBy(dy);
            } else {
                s.scrollBy(0, dy);
            }
            settle(60);
        }
        return null;
    }

    /** Visible views with this id (when not 0) or this text, in screen order. */
    private static void matches(View v, int id, String text, List<View> out) {
        if (!visible(v)) {
            return;
        }
        if (id != 0 ? v.getId() == id : v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                matches(g.getChildAt(i), id, text, out);
            }
        }
    }

    /** The first visible HorizontalScrollView that can still move to the right. */
    private static View sideScroller(View v) {
        if (!visible(v) || !(v instanceof ViewGroup)) {
            return null;
        }
        if (v instanceof HorizontalScrollView && v.canScrollHorizontally(1)) {
            return v;
        }
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View s = sideScroller(g.getChildAt(i));
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** The outermost visible list or scroll view that can still move in dir (1 down, -1 up). */
    private static View scroller(View v, int dir) {
        if (!visible(v) || !(v instanceof ViewGroup)) {
            return null;
        }
        if (v.canScrollVertically(dir)) {
            return v;
        }
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View s = scroller(g.getChildAt(i), dir);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /**
     * A finger's tap: the view is brought wholly into sight, then pressed and let go at the middle
     * of its visible part, through its window (a row of a list is an item click on its list).
     * A view not laid out yet is clicked.
     */
    private void tap(View v) {
        Rect r = new Rect();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        if (v.getWidth() == 0 || !v.getGlobalVisibleRect(r)) {
            clickable(v).performClick();
            return;
        }
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The keyboard's action key on the field: its IME action when it has one, else Enter. */
    private static void enter(TextView field) {
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action > EditorInfo.IME_ACTION_NONE) {
            field.onEditorAction(action);
        } else {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
    }

    /**
     * Grants or denies permissions (camera, storage, location, or a name such as RECORD_AUDIO or
     * android.permission.X); a request the screen in front made with requestPermissions is answered.
     */
    private void permit(boolean allow, String[] names) {
        List<String> all = new ArrayList<>();
        for (String n : names) {
            if (n.equals("storage")) {
                all.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                all.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (n.equals("location")) {
                all.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
                all.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
            } else {
                all.add(n.contains(".") ? n : "android.permission." + n.toUpperCase());
            }
        }
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        if (allow) {
            app.grantPermissions(all.toArray(new String[0]));
        } else {
            app.denyPermissions(all.toArray(new String[0]));
        }
        Activity top = stack.isEmpty() ? null : stack.peek().get();
        ShadowActivity.PermissionsRequest asked = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            answered = asked;
            int[] results = new int[asked.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = top.checkSelfPermission(asked.requestedPermissions[i]);
            }
            top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
    }

    /**
     * What the push SDK does when the user opens a notification: the JPushMessageService that the
     * app's manifest declares is handed one whose extras are this JSON (onNotifyMessageOpened).
     */
    private void push(String extras) {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ServiceInfo s : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                Class<?> cls = Class.forName(s.name);
                if (JPushMessageService.class.isAssignableFrom(cls)) {
                    JPushMessageService service = Robolectric.buildService(cls.asSubclass(JPushMessageService.class)).create().get();
                    NotificationMessage message = new NotificationMessage();
                    message.notificationExtras = extras;
                    service.onNotifyMessageOpened(service, message);
                    return;
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            System.out.println("push failed: " + e);
            return;
        }
        System.out.println("no push service in the manifest");
    }

    /**
     * Answers the picker in front with local files, in the form it hands back: PictureSelector's
     * LocalMedia list (with a compressed copy of each image in the app's cache when the app asked
     * for compression), or the file picker's "paths" list (and the first file's Uri). The files are
     * first copied to the phone's storage (Download), where a picker finds them.
     */
    private void pick(String[] names) {
        if (picker == null) {
            System.out.println("no picker in front");
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<LocalMedia> media = new ArrayList<>();
        File storage = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        storage.mkdirs();
        for (String n : names) {
            File f = new File(n).getAbsoluteFile();
            if (!f.isFile()) {
                System.out.println("no such file: " + n);
                return;
            }
            f = copy(f, new File(storage, f.getName()));
            paths.add(f.getPath());
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setFileName(f.getName());
            m.setMimeType(URLConnection.guessContentTypeFromName(f.getName()));
            m.setSize(f.length());
            if (PictureSelectionConfig.getInstance().isCompress && String.valueOf(m.getMimeType()).startsWith("image/")) {
                File c = new File(RuntimeEnvironment.getApplication().getCacheDir(), "compressed_" + f.getName());
                m.setCompressed(true);
                m.setCompressPath(copy(f, c).getPath());
            }
            media.add(m);
        }
        Intent data = picker.getComponent() != null ? PictureSelector.putIntentResult(media)
                : new Intent().setData(Uri.fromFile(new File(paths.get(0)))).putStringArrayListExtra("paths", paths);
        answer(Activity.RESULT_OK, data);
    }

    private static File copy(File from, File to) {
        try {
            return Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING).toFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void answer(int resultCode, Intent data) {
        Intent request = picker;
        picker = null;
        shadowOf(pickerFor).receiveResult(request, resultCode, data);
        if (!stack.isEmpty() && stack.peek().get() == pickerFor) {
            stack.peek().resume();
        }
    }

    /** Shown and, once laid out, not scrolled or paged out of its parents (a pager's other pages). */
    private static boolean visible(View v) {
        return v.isShown() && (v.getWidth() == 0 || v.getGlobalVisibleRect(new Rect()));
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
        System.out.println("== " + screen + (dialog != null ? " | dialog " + dialog.getClass().getName() : popup ? " | popup" : "")
                + (picker != null ? " | picker " + (picker.getComponent() != null ? picker.getComponent().getShortClassName() : picker.getAction()) + " (pick FILE or back)" : "")
                + (ShadowBiometricPrompt.getCurrentPrompt() != null ? " | fingerprint prompt (finger pass|fail or back)" : ""));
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
            } else if (leaf && v.isSelected()) {
                b.append(" (selected)"); // a toggle drawn by its selected state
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
