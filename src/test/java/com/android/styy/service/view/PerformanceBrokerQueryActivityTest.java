/*
 * Job 93: verify a performance-broker certificate with an image captcha. The captcha image comes
 * from the app's host setting; a matching certificate number, name and captcha answer show the
 * certificate, a wrong answer shows the server's message, and an empty field stops the query with
 * the screen's own prompt.
 */
package com.android.styy.service.view;

import static com.android.styy.service.SvcUi.captcha;
import static com.android.styy.service.SvcUi.click;
import static com.android.styy.service.SvcUi.field;
import static com.android.styy.service.SvcUi.root;
import static com.android.styy.service.SvcUi.shows;
import static com.android.styy.service.SvcUi.toast;
import static com.android.styy.service.SvcUi.type;
import static com.android.styy.service.SvcUi.until;
import static com.android.styy.service.SvcUi.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.service.adapter.PerformanceBrokerListAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Each test builds its own query screen, so each starts with a fresh captcha key in nowMills.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceBrokerQueryActivityTest {
    /**
     * Read to check the captcha image address and to get the answer drawn for a key.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * The captcha address is imgCodeUrl followed by the key nowMills; after checking that it
     * points at the server's base URL, the method waits until the server has drawn a captcha for
     * that key and returns its answer.
     */
    private static String answer(PerformanceBrokerQueryActivity a) {
        String url = a.imgCodeUrl + a.nowMills;
        assertTrue(url, url.startsWith(server.baseUrl()));
        return captcha(server, a.nowMills);
    }

    /**
     * Counts the rows in the result list's adapter, which must be a PerformanceBrokerListAdapter.
     */
    private static int rows(PerformanceBrokerQueryActivity a) {
        return ((PerformanceBrokerListAdapter) a.rvPerformance.getAdapter()).getData().size();
    }

    @Test
    public void certificateFoundWithTheCaptchaShown() {
        PerformanceBrokerQueryActivity a = Robolectric.buildActivity(PerformanceBrokerQueryActivity.class).setup().get();
        type(a, R.id.certificate_number_et, "YCJJ2024001");
        type(a, R.id.certificate_name_et, "陈经纪");
        // answer(a) waits for the image fetch, so the typed code belongs to the key that is
        // current at the moment of the query.
        type(a, R.id.code_et, answer(a));
        // Kept so the key can be compared after the reply.
        String usedKey = a.nowMills;
        click(a, R.id.query_tv);
        until(() -> rows(a) == 1);
        until(() -> shows(root(a), "北京星光演出经纪有限公司"));
        assertTrue(shows(root(a), "YCJJ2024001"));
        // every answer brings a fresh captcha and clears the typed code
        assertNotEquals(usedKey, a.nowMills);
        assertEquals("", a.etCode.getText().toString());
    }

    @Test
    public void wrongCaptchaShowsTheServerMessage() {
        PerformanceBrokerQueryActivity a = Robolectric.buildActivity(PerformanceBrokerQueryActivity.class).setup().get();
        // Called only for its wait, so the captcha has loaded before the wrong code is sent.
        answer(a);
        type(a, R.id.certificate_number_et, "YCJJ2024001");
        type(a, R.id.certificate_name_et, "陈经纪");
        type(a, R.id.code_et, "0000x");
        click(a, R.id.query_tv);
        // The message comes from the server's reply, so the test waits for the toast instead of
        // reading it at once.
        untilToast("验证码错误或已失效");
        assertEquals(0, rows(a));
    }

    @Test
    public void emptyFieldsStopTheQuery() {
        PerformanceBrokerQueryActivity a = Robolectric.buildActivity(PerformanceBrokerQueryActivity.class).setup().get();
        // The key before any tap, used at the end to show that no query was sent.
        String key = a.nowMills;
        // The prompts come in field order, which is number, then name, then captcha; each fill
        // moves the check on to the next field.
        click(a, R.id.query_tv);
        assertEquals("请输入证书编号", toast());
        type(a, R.id.certificate_number_et, "YCJJ2024001");
        click(a, R.id.query_tv);
        assertEquals("请输入姓名", toast());
        type(a, R.id.certificate_name_et, "陈经纪");
        click(a, R.id.query_tv);
        assertEquals("请输入图形验证码", toast());
        // nothing was sent: the captcha was not reloaded
        assertEquals(key, field(a, "nowMills"));
    }
}
