/*
 * Job 91: query travel agencies, star-rated hotels and A-level scenic spots behind an image
 * captcha whose image comes from the app's host setting. A name and the captcha answer list the
 * matching units; a wrong answer shows the server's message; an empty captcha field stops the
 * query with the field's hint and nothing is sent.
 */
package com.android.styy.service.view;

import static com.android.styy.service.SvcUi.captcha;
import static com.android.styy.service.SvcUi.click;
import static com.android.styy.service.SvcUi.root;
import static com.android.styy.service.SvcUi.shows;
import static com.android.styy.service.SvcUi.toast;
import static com.android.styy.service.SvcUi.type;
import static com.android.styy.service.SvcUi.until;
import static com.android.styy.service.SvcUi.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.styy.R;
import com.android.styy.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * Each test builds its own screen through open(), and the title extra decides which list is
 * filled: a hotel title leaves agencyAdapter null, so adapters must be checked per title.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryTourismMarketActivityTest {
    /**
     * Set once before any test and read by answer() for the base URL and the captcha answer that
     * belongs to a timestamp.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * setup() runs create, start and resume, so the captcha timestamp and the adapters already
     * exist when the screen is returned.
     */
    private static QueryTourismMarketActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryTourismMarketActivity.class);
        intent.putExtra("title", title);
        return Robolectric.buildActivity(QueryTourismMarketActivity.class, intent).setup().get();
    }

    /**
     * The captcha image address is imgCodeUrl with nowMills appended. The assertion checks that it
     * points at the server's base URL, and the answer is then looked up under nowMills as text, so
     * it has to be read from this same screen.
     */
    private static String answer(QueryTourismMarketActivity a) {
        String url = a.imgCodeUrl + a.nowMills;
        assertTrue(url, url.startsWith(server.baseUrl()));
        return captcha(server, String.valueOf(a.nowMills));
    }

    @Test
    public void travelAgencyFoundByName() {
        QueryTourismMarketActivity a = open("旅行社查询");
        assertEquals("旅行社查询", a.tvTitle.getText().toString());
        type(a, R.id.search_et, "示例国际");
        type(a, R.id.code_et, answer(a));
        click(a, R.id.query_tv);
        // The list fills after the server replies, so the test polls instead of asserting right
        // after the tap.
        until(() -> a.agencyAdapter.getData().size() == 1);
        until(() -> shows(root(a), "L-BJ-CJ00001"));
    }

    @Test
    public void hotelsAndScenicSpotsUseTheirOwnLists() {
        QueryTourismMarketActivity h = open("星级饭店查询");
        type(h, R.id.search_et, "北京示例");
        type(h, R.id.code_et, answer(h));
        click(h, R.id.query_tv);
        until(() -> h.starRatedHotelAdapter.getData().size() == 2);
        // The agency adapter is never created for a hotel title; the results go to
        // starRatedHotelAdapter.
        assertNull(h.agencyAdapter);

        QueryTourismMarketActivity s = open("5A级景区查询");
        type(s, R.id.search_et, "示例山");
        type(s, R.id.code_et, answer(s));
        click(s, R.id.query_tv);
        until(() -> s.scenicSpotAdapter.getData().size() == 1);
        until(() -> shows(root(s), "示例山景区管理处"));
    }

    @Test
    public void wrongCaptchaShowsTheServerMessage() {
        QueryTourismMarketActivity a = open("旅行社查询");
        // Called for its image-host check only; its answer is dropped and a fixed text is typed in
        // its place.
        answer(a);
        type(a, R.id.search_et, "示例");
        type(a, R.id.code_et, "zzzz");
        click(a, R.id.query_tv);
        // The error arrives with the server's reply, so the toast is awaited, and it carries the
        // server's own wording.
        untilToast("验证码错误或已失效");
        assertEquals(0, a.agencyAdapter.getData().size());
    }

    @Test
    public void emptyCaptchaOrNameStopsTheQuery() {
        QueryTourismMarketActivity a = open("旅行社查询");
        type(a, R.id.search_et, "示例");
        click(a, R.id.query_tv);
        // The toast is read at once with no waiting, so the refusal comes from the screen itself
        // before any request.
        assertEquals("请输入图形验证码", toast());
        type(a, R.id.search_et, "");
        type(a, R.id.code_et, "abcd");
        click(a, R.id.query_tv);
        assertEquals("请输入查询内容", toast());
        // Neither refused tap put anything in the list.
        assertEquals(0, a.agencyAdapter.getData().size());
    }
}
