/*
 * The rules ToolUtils holds for the jobs that rest on it: the 15-minute face check window of
 * isOutTime, detail-map values as form text, an upload replacing the slot with the same attachId,
 * dictionary lists read from assets, and login() ending the session before the login screen opens.
 */
package com.android.styy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.styy.TestServer;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.login.view.NewLoginActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test calls the static helpers directly; only the login test reads the started intent, from
 * an activity it builds.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolUtilsTest {

    /**
     * 15 * 60 * 1000 = 900000 milliseconds.
     */
    private static final long FIFTEEN_MINUTES = 15 * 60 * 1000;

    @BeforeClass
    public static void appHost() {
        TestServer.get();
    }

    @Test
    public void isOutTimeCountsFromMillisOrDateTextAndTreatsUnreadableAsOut() {
        long now = System.currentTimeMillis();
        // One minute ago (60000 ms) is inside the window; sixteen minutes ago (960000 ms) exceeds
        // 900000 and is out.
        assertFalse(ToolUtils.isOutTime(String.valueOf(now - 60_000), FIFTEEN_MINUTES));
        assertTrue(ToolUtils.isOutTime(String.valueOf(now - 16 * 60_000), FIFTEEN_MINUTES));
        // The same time may also come as "yyyy-MM-dd HH:mm:ss" text in the default locale; both
        // forms are judged alike.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        assertFalse(ToolUtils.isOutTime(f.format(new Date(now - 60_000)), FIFTEEN_MINUTES));
        assertTrue(ToolUtils.isOutTime(f.format(new Date(now - 16 * 60_000)), FIFTEEN_MINUTES));
        // MyLicenseActivity passes String.valueOf of a missing time: face recognition is asked again
        assertTrue(ToolUtils.isOutTime("null", FIFTEEN_MINUTES));
        // Empty text cannot be read either, so it also counts as out.
        assertTrue(ToolUtils.isOutTime("", FIFTEEN_MINUTES));
    }

    @Test
    public void detailMapValuesBecomeFormText() {
        // Gson reads every number of an Object map as a Double, so getStringFromMap must turn
        // 13800000000 and 50.0 into plain text; removeZeros then drops the ".0" from the first
        // two, while 12.5 needs nothing.
        Map<String, Object> detail = new Gson().fromJson(
                "{\"phone\":13800000000,\"area\":50.0,\"scale\":12.5,\"name\":\"剧院\",\"none\":null}",
                new TypeToken<Map<String, Object>>() {
                }.getType());
        assertEquals("13800000000", StringUtils.removeZeros(ToolUtils.getStringFromMap(detail, "phone")));
        assertEquals("50", StringUtils.removeZeros(ToolUtils.getStringFromMap(detail, "area")));
        assertEquals("12.5", ToolUtils.getStringFromMap(detail, "scale"));
        assertEquals("剧院", ToolUtils.getStringFromMap(detail, "name"));
        // A JSON null and a missing key both give "".
        assertEquals("", ToolUtils.getStringFromMap(detail, "none"));
        assertEquals("", ToolUtils.getStringFromMap(detail, "missing"));

        // and the other way: a JSON object as flat request parameters, numbers keep their text
        Map<String, String> params = ToolUtils.jsonToMap("{\"page\":1,\"name\":\"a\",\"ids\":[1,2],\"no\":null}");
        // The page number keeps its text "1" rather than "1.0", an array stays as its JSON text,
        // and a null value leaves no key at all.
        assertEquals("1", params.get("page"));
        assertEquals("[1,2]", params.get("ids"));
        assertFalse(params.containsKey("no"));
    }

    @Test
    public void uploadReplacesTheSlotWithTheSameAttachIdAndKeepsItsServerId() {
        // licence at index 0 carries both ids, so the test can see whether the server-side
        // mmAttachId survives a re-upload.
        List<FileData> files = new ArrayList<>();
        FileData licence = new FileData();
        licence.setAttachId("100");
        licence.setMmAttachId("m-100");
        FileData other = new FileData();
        other.setAttachId("2001");
        files.add(licence);
        files.add(other);

        FileData again = new FileData();
        // The entry whose attachId is "100" is replaced at its own index, and its attachId and
        // mmAttachId are carried onto the new object; the list size stays 2.
        ToolUtils.uploadFileData(files, again, "100");
        assertEquals(2, files.size());
        // Identity check: the list holds the passed object itself, not a copy of its fields.
        assertTrue(files.get(0) == again);
        assertEquals("100", again.getAttachId());
        assertEquals("m-100", again.getMmAttachId());

        FileData added = new FileData();
        // No entry has "300", so the new file is appended at the end with that attachId.
        ToolUtils.uploadFileData(files, added, "300");
        assertEquals(3, files.size());
        assertEquals("300", files.get(2).getAttachId());
    }

    @Test
    public void dictionaryListsComeFromAssetsAndAMissingFileGivesAnEmptyList() {
        // Reads currency.json from the app's assets into JsonBean items with an id and a title.
        List<JsonBean> currencies = ToolUtils.getJsonList(RuntimeEnvironment.getApplication(), "currency.json");
        assertEquals("001", currencies.get(0).getId());
        assertEquals("人民币", currencies.get(0).getTitle());
        // A missing asset gives an empty list rather than null or an exception.
        List<JsonBean> none = ToolUtils.getJsonList(RuntimeEnvironment.getApplication(), "no_such_file.json");
        assertNotNull(none);
        assertTrue(none.isEmpty());
    }

    @Test
    public void loginEndsTheSessionAndOpensTheLoginScreen() {
        // Sets up a logged-in session in "user_info_spu" and "user_token" for login() to end.
        SPUtils user = SPUtils.getInstance("user_info_spu");
        user.put("isLogin", true);
        user.put("user_type", 2);
        user.put("user_id", "10022");
        user.put("user_account", "13800000000");
        SPUtils.getInstance("user_token").put("access_token", "tok");
        // login() takes no argument; the intent it starts is read below from this activity's
        // shadow.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        ToolUtils.login();

        // With a default of true, this passes only if login() stored false, not if it merely
        // removed the key.
        assertFalse(user.getBoolean("isLogin", true));
        assertFalse(user.contains("user_type"));
        assertFalse(user.contains("user_id"));
        // getString returns "" both for an empty value and for a missing key, so either way passes
        // here.
        assertEquals("", SPUtils.getInstance("user_token").getString("access_token"));
        // the remembered account stays for the login form
        assertEquals("13800000000", user.getString("user_account"));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
