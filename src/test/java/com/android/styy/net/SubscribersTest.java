/*
 * The app's subscribers beyond what NetWorkManagerTest covers: DialogResponseSubscriber takes only
 * code 200 as success (code 0 reports error_description, 403 its text or 暂无资质, 20231 a wrapped
 * 401), an HTTP 401 or a code 401 ends the session and opens login without a toast; the no-remind
 * subscriber takes code 0 as success too and reports errors to fail() without a toast.
 */
package com.android.styy.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.styy.TestServer;
import com.android.styy.login.view.NewLoginActivity;
import com.base.library.net.impl.NetModel;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscribersTest {

    /**
     * Set up once for the class; every reply in these tests is built locally from JSON and never
     * fetched.
     */
    @BeforeClass
    public static void appHost() {
        TestServer.get();
    }

    /**
     * The activity each subscriber is given; its started activities show whether the login screen
     * opened.
     */
    private Activity page;

    @Before
    public void setUp() {
        page = Robolectric.buildActivity(Activity.class).setup().get();
        // Without a user_type, a 403 reports its own text; the one test that sets type 6 removes
        // it again afterwards.
        SPUtils.getInstance("user_info_spu").remove("user_type");
    }

    /**
     * The anonymous TypeToken keeps the generic type NetModel<String>, so Gson parses data as a
     * String.
     */
    private static NetModel<String> reply(String json) {
        return new Gson().fromJson(json, new TypeToken<NetModel<String>>() {
        }.getType());
    }

    /** What a DialogResponseSubscriber was given. */
    private String dialog(String json) {
        // got[0] stays null unless the subscriber took the reply as a success and called
        // onNextMethod.
        String[] got = new String[1];
        // Observable.just delivers synchronously, so got[0] is final by the time subscribe
        // returns.
        Observable.just(reply(json)).subscribe(new DialogResponseSubscriber<String>(page, "加载中", -1) {
            @Override
            public void onNextMethod(String s) {
                got[0] = s;
            }
        });
        return got[0];
    }

    /**
     * Sets the login flag and token so their clearing can be seen, then drops earlier toasts and
     * started activities so only this step's effects remain.
     */
    private void loggedIn() {
        SPUtils.getInstance("user_info_spu").put("isLogin", true);
        SPUtils.getInstance("user_token").put("access_token", "tok");
        ShadowToast.reset();
        shadowOf(page).clearNextStartedActivities();
    }

    private void assertSentToLogin() {
        // The default true means a missing key would fail this check: the flag has to be stored as
        // false.
        assertFalse(SPUtils.getInstance("user_info_spu").getBoolean("isLogin", true));
        assertEquals("", SPUtils.getInstance("user_token").getString("access_token"));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogSubscriberTakesOnlyCode200AsSuccess() {
        assertEquals("abc", dialog("{\"code\":200,\"data\":\"abc\"}"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Code 0 fails here, though the no-remind subscriber below takes it as success; the toast
        // shows error_description.
        assertNull(dialog("{\"code\":0,\"data\":\"abc\",\"error_description\":\"用户名或密码错误\"}"));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // With no error_description, the fixed text 返回数据为空 is shown.
        assertNull(dialog("{\"code\":0}"));
        assertEquals("返回数据为空", ShadowToast.getTextOfLatestToast());

        assertNull(dialog("{\"code\":403,\"text\":\"无权访问\"}"));
        assertEquals("无权访问", ShadowToast.getTextOfLatestToast());
        // User type 6 turns the 403 text into 暂无资质; removing it afterwards lets the later cases
        // see the default again.
        SPUtils.getInstance("user_info_spu").put("user_type", 6);
        assertNull(dialog("{\"code\":403,\"text\":\"无权访问\"}"));
        assertEquals("暂无资质", ShadowToast.getTextOfLatestToast());
        SPUtils.getInstance("user_info_spu").remove("user_type");

        assertNull(dialog("{\"code\":20231,\"message\":\"请勿重复提交\"}"));
        assertEquals("请勿重复提交", ShadowToast.getTextOfLatestToast());
        assertNull(dialog("{\"code\":500,\"text\":\"办理失败\"}"));
        assertEquals("办理失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogSubscriberSendsEvery401ToLogin() {
        loggedIn();
        // Response.error requires a raw response that is not a success, and OkHttp's builder needs
        // a request and a protocol as well.
        okhttp3.Response raw = new okhttp3.Response.Builder().code(401).message("Unauthorized")
                .protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("http://127.0.0.1/").build()).build();
        HttpException http401 = new HttpException(Response.error(
                ResponseBody.create(MediaType.parse("application/json"), "{}"), raw));
        // An HttpException reaches the subscriber through its error path rather than as a reply.
        Observable.<NetModel<String>>error(http401).subscribe(new DialogResponseSubscriber<String>(page, "加载中", -1) {
            @Override
            public void onNextMethod(String s) {
            }
        });
        assertSentToLogin();

        loggedIn();
        // A 401 carried in the body ends the session just as the HTTP status does.
        dialog("{\"code\":401,\"message\":\"expired\"}");
        assertSentToLogin();

        loggedIn();
        // A code 20231 whose message holds an HTTP 401 is handled as a 401, not shown as a toast.
        dialog("{\"code\":20231,\"message\":\"HTTP 401 Unauthorized\"}");
        assertSentToLogin();
    }

    @Test
    public void noRemindSubscriberTakesCode0AsSuccessAndReportsErrorsOnlyToFail() {
        // got[0] holds what onNextMethod was given and got[1] what fail was given.
        String[] got = new String[2];
        BaseResponseNoRemindSubscriber<String> quiet = new BaseResponseNoRemindSubscriber<String>() {
            @Override
            public void fail(String error) {
                got[1] = error;
            }

            @Override
            public void onNextMethod(String s) {
                got[0] = s;
            }
        };
        Observable.just(reply("{\"code\":0,\"data\":\"ok\"}")).subscribe(quiet);
        assertEquals("ok", got[0]);
        // A code other than 0 sends its message to fail().
        Observable.just(reply("{\"code\":500,\"message\":\"办理失败\"}")).subscribe(quiet);
        assertEquals("办理失败", got[1]);
        // Neither reply showed a toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        loggedIn();
        // A code 401 gives fail() the expiry text and also ends the session and opens the login
        // screen.
        Observable.just(reply("{\"code\":401}")).subscribe(quiet);
        assertEquals("您的登录信息已过期,请重新登录", got[1]);
        assertSentToLogin();
    }
}
