/*
 * Jobs 9 and 10: the scan screen takes a scanned or typed code. An empty code only shows the hint;
 * a PC-login code asks a logged-out user to log in, and takes a logged-in user to the PC-login
 * screen, where confirming is stored by the server; other text is not recognised.
 */
package com.android.styy.home.view;

import static com.android.styy.home.HomeKit.click;
import static com.android.styy.home.HomeKit.nextStarted;
import static com.android.styy.home.HomeKit.toast;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.view.NewLoginActivity;
import com.android.styy.mine.view.TAgencyScanLoginActivity;
import com.android.styy.qualificationBusiness.QualKit;
import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.StubServer;

/**
 * All three tests share one StubServer. The two PC-login tests set the login flag in SPUtils
 * before the screen opens, because that preference state carries over from earlier tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    /**
     * JSON of a PC-login code: fromType 1 plus a token. The same token must appear as key_token on
     * the PC-login screen, and state() uses it to find the server's qrLogin record.
     */
    private static final String PC_CODE = "{\"fromType\":1,\"token\":\"pc-login-42\"}";
    private static StubServer server;

    @BeforeClass
    public static void start() {
        // Kept so that state() can read the server's qrLogin records after the app has called it.
        server = TestServer.get();
    }

    /**
     * setup() takes the activity through resume, so its input field and confirm button are bound
     * before any click.
     */
    private ScanActivity open() {
        return Robolectric.buildActivity(ScanActivity.class, new Intent().putExtra("title", "扫一扫")).setup().get();
    }

    @Test
    public void emptyOrUnknownCodeOnlyHints() {
        ScanActivity a = open();
        // Confirming with an empty input must give only the input hint.
        click(a.findViewById(R.id.scan_confirm_tv));
        assertEquals("请输入二维码内容", toast());
        // Free text that is not code JSON gets the unrecognised-code hint. In neither case is an
        // activity started, so nextStarted() is null.
        a.scanInputEt.setText("随便一段文字");
        click(a.findViewById(R.id.scan_confirm_tv));
        assertEquals("无法识别的二维码", toast());
        assertNull(nextStarted());
    }

    @Test
    public void pcLoginCodeNeedsLogin() {
        SPUtils.getInstance("user_info_spu").put("isLogin", false);
        ScanActivity a = open();
        // Calls the scan callback directly, the way a camera result would arrive, instead of
        // typing into the field.
        a.onScanResult(PC_CODE);
        assertEquals(NewLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pcLoginCodeIsConfirmedOnThePcLoginScreen() {
        QualKit.login();
        // user_account is set to the enterprise phone in the same preference file after
        // QualKit.login.
        SPUtils.getInstance("user_info_spu").put("user_account", QualKit.ENTERPRISE_PHONE);
        ScanActivity a = open();
        a.scanInputEt.setText(PC_CODE);
        click(a.findViewById(R.id.scan_confirm_tv));
        Intent next = nextStarted();
        assertEquals(TAgencyScanLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pc-login-42", next.getStringExtra("key_token"));

        // The PC-login screen is built from the intent ScanActivity started, so it receives the
        // token. The test waits for the server to mark the token "scan" before tapping login, then
        // waits for the success text and checks the stored "confirm" state.
        TAgencyScanLoginActivity login = Robolectric.buildActivity(TAgencyScanLoginActivity.class, next).setup().get();
        until(() -> "scan".equals(state()));
        click(login.findViewById(R.id.view_login_btn));
        until(() -> "登录成功".equals(((TextView) login.findViewById(R.id.scan_result)).getText().toString()));
        assertEquals("confirm", state());
    }

    /**
     * Returns the state of the first qrLogin record whose token matches, or null while none
     * exists; the null keeps the until() polling.
     */
    private static Object state() {
        for (Map<String, Object> m : server.records("qrLogin")) {
            if ("pc-login-42".equals(m.get("token"))) return m.get("state");
        }
        return null;
    }
}
