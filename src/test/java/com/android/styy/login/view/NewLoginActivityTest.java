/*
 * Jobs 13, 14, 15 and 20: logging in on NewLoginActivity against the stand-in server, with an SMS code
 * (enterprise after the image captcha, approver straight away), with a password (enterprise,
 * personal, tourism unit, and a wrong password), and with a bound fingerprint (enterprise, approver);
 * the agreement must be accepted first, and its links open the web pages; a login hands the push
 * id to the server (job 82).
 */
package com.android.styy.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.styy.LaunchApp;
import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;
import com.android.styy.login.manager.BiometricCustomManger;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.login.view.widget.LoginCodeView;
import com.blankj.utilcode.util.SPUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {
    /**
     * Set once for the class. It supplies login logs, push registrations, captchas and SMS codes.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Before
    public void noSession() {
        Ui.clearSession();
    }

    /**
     * Reads a string saved by the login in the user_info_spu preferences, such as user_id or
     * person_user_phone.
     */
    private static String user(String key) {
        return SPUtils.getInstance("user_info_spu").getString(key);
    }

    @Test
    public void passwordLoginAsEnterpriseStoresTheSessionAndLogsTheLogin() {
        // Counts the login-log records before the login, so the final wait needs a record added by
        // this login, not just any existing one.
        int logs = server.records("loginLog").size();
        ActivityController<NewLoginActivity> c = Ui.passwordLogin("13800000000", "Aa123456", 1);
        Ui.until(() -> c.get().isFinishing());
        assertTrue(Ui.loggedIn());
        assertEquals("10022", user("user_id"));
        // The stored type numbers differ from the identity chosen at login: the enterprise login
        // (identity 1) stores 2, the personal (3) stores 6, the tourism unit (4) stores 4 and the
        // approver (2) stores 1.
        assertEquals(2, SPUtils.getInstance("user_info_spu").getInt("user_type"));
        assertFalse(SPUtils.getInstance("user_token").getString("access_token").isEmpty());
        Ui.until(() -> server.records("loginLog").size() > logs);
    }

    /** Job 82: the login hands this install's push id to the server for the user. */
    @Test
    public void loginSavesThePushIdOfThisInstall() {
        // The SDK is started before the registration id is read, so that the id is this install's
        // and can be matched with what the login sends.
        LaunchApp app = (LaunchApp) RuntimeEnvironment.getApplication();
        app.initSDK();
        String id = JPushInterface.getRegistrationID(app);
        ActivityController<NewLoginActivity> c = Ui.passwordLogin("13800000000", "Aa123456", 1);
        Ui.until(() -> c.get().isFinishing());
        // A record counts only if it has both this install's id and user 10022. The user id is
        // turned into a string because the server may hold it as a number.
        Ui.until(() -> server.records("registration").stream()
                .anyMatch(r -> id.equals(r.get("registrationId")) && "10022".equals(String.valueOf(r.get("userId")))));
    }

    @Test
    public void passwordLoginRejectsAWrongPasswordAndAWrongIdentity() {
        // A wrong password leaves the login screen open and nothing logged in, and the server's
        // message is shown.
        ActivityController<NewLoginActivity> c = Ui.passwordLogin("13800000000", "Wrong1234", 1);
        Ui.untilToast("用户名或密码错误");
        assertFalse(c.get().isFinishing());
        assertFalse(Ui.loggedIn());

        // the personal account tried as an enterprise
        c = Ui.passwordLogin("13700000000", "Aa123456", 1);
        Ui.untilToast("账号类型与登录身份不符，请选择正确的登录身份");
        assertFalse(Ui.loggedIn());
    }

    @Test
    public void passwordLoginAsPersonalUser() {
        ActivityController<NewLoginActivity> c = Ui.passwordLogin("13700000000", "Aa123456", 3);
        Ui.until(() -> c.get().isFinishing());
        assertEquals(6, SPUtils.getInstance("user_info_spu").getInt("user_type"));
        assertEquals("13700000000", user("person_user_phone"));
        // After a personal login the next screen is the biometric binding screen.
        assertNotNull(Ui.started(BiometricBindActivity.class));
    }

    @Test
    public void passwordLoginAsTourismUnitOpensTheServiceChoice() {
        ActivityController<NewLoginActivity> c = Ui.passwordLogin("13600000000", "Aa123456", 4);
        Ui.until(() -> c.get().isFinishing());
        assertEquals(4, SPUtils.getInstance("user_info_spu").getInt("user_type"));
        assertNotNull(Ui.started(SelectJumpActivity.class));
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheWebPages() {
        // No login is needed for this test. Each link starts H5BaseActivity with title and url
        // extras. Only the end of the url is checked, because its host depends on the configured
        // server.
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Ui.click(a, R.id.tv_agreement);
        Intent page = Ui.nextStarted();
        assertEquals(com.android.styy.web.H5BaseActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(a.getString(R.string.settings_agreement), page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/protocol/agreement.html"));
        Ui.click(a, R.id.tv_secret);
        assertEquals(a.getString(R.string.settings_secret), Ui.nextStarted().getStringExtra("title"));
    }

    @Test
    public void loginWithoutTheAgreementAsksForItFirst() {
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Ui.type(a, R.id.et_mobile, "13800000000");
        // With the agreement unticked, the tap does not move on. The button keeps its first label
        // and the agreement dialog opens. Confirming the dialog ticks the box and also moves to
        // the code step.
        Ui.click(a, R.id.login_tv);
        assertEquals("下一步", ((TextView) a.findViewById(R.id.login_tv)).getText().toString());
        android.app.Dialog agreement = Ui.dialog();
        assertTrue(agreement.isShowing());
        Ui.click(agreement.findViewById(R.id.tv_ok));
        assertTrue(((CheckBox) a.findViewById(R.id.ckb_agreement)).isChecked());
        assertEquals("验证码登录", ((TextView) a.findViewById(R.id.login_tv)).getText().toString());
    }

    @Test
    public void smsLoginAsEnterpriseAfterTheImageCaptcha() {
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Ui.type(a, R.id.et_mobile, "13800000000");
        ((CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(true);
        // The first tap moves from entering the phone to the code step, which shows the masked
        // phone. The second tap opens the identity dialog.
        Ui.click(a, R.id.login_tv); // 下一步
        assertEquals("验证码登录", ((TextView) a.findViewById(R.id.login_tv)).getText().toString());
        assertEquals(LoginUtils.getShowPhone("13800000000"), ((TextView) a.findViewById(R.id.tv_login_mobile)).getText().toString());
        Ui.click(a, R.id.login_tv);
        Ui.click(Ui.dialog().findViewById(Ui.loginTypeId(1)));

        LoginCodeView codeView = a.findViewById(R.id.view_code);
        assertEquals(View.VISIBLE, codeView.getVisibility());
        // The image captcha belongs to this view's own sessionId, which arrives asynchronously, so
        // captchaFor is called only after the field is set.
        Ui.until(() -> !TextUtils.isEmpty((String) Ui.field(codeView, "sessionId")));

        // the captcha field left empty: the view's own message, and no SMS is sent
        Ui.click(codeView.findViewById(R.id.btn_get_code));
        // With an empty captcha no SMS is sent, so the digit entry stays GONE.
        assertEquals("请输入图形验证码", Ui.toast());
        assertEquals(View.GONE, codeView.findViewById(R.id.view_verification_parent).getVisibility());

        String sid = (String) Ui.field(codeView, "sessionId");
        ((EditText) codeView.findViewById(R.id.code_et)).setText(server.captchaFor(sid));
        Ui.click(codeView.findViewById(R.id.btn_get_code));
        // The digit entry becomes visible only once the send succeeds.
        Ui.until(() -> codeView.findViewById(R.id.view_verification_parent).getVisibility() == View.VISIBLE);
        assertEquals("发送成功", Ui.toast());

        ViewGroup digits = codeView.findViewById(R.id.view_verification);
        ((EditText) digits.getChildAt(0)).setText(server.lastSms("13800000000"));
        Ui.until(a::isFinishing);
        assertTrue(Ui.loggedIn());
        assertEquals("10022", user("user_id"));
    }

    @Test
    public void smsLoginAsApproverGetsTokenAndPermissions() {
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        Ui.type(a, R.id.et_mobile, "13900000000");
        ((CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(true);
        Ui.click(a, R.id.login_tv);
        Ui.click(a, R.id.login_tv);
        Ui.click(Ui.dialog().findViewById(Ui.loginTypeId(2)));

        LoginCodeView codeView = a.findViewById(R.id.view_code);
        // The approver gets no image captcha, and the SMS goes out as soon as the identity is
        // chosen. The test waits until the server holds the code and the view shows the masked
        // number.
        Ui.until(() -> server.lastSms("13900000000") != null
                && ((TextView) codeView.findViewById(R.id.tv_send_mobile)).getText().toString().contains(LoginUtils.getShowPhone("13900000000")));
        ViewGroup digits = codeView.findViewById(R.id.view_verification);
        ((EditText) digits.getChildAt(0)).setText(server.lastSms("13900000000"));
        Ui.until(a::isFinishing);
        // The approver login stores type 1, user 10023, an access token and a session id.
        assertEquals(1, SPUtils.getInstance("user_info_spu").getInt("user_type"));
        assertEquals("10023", user("user_id"));
        assertFalse(SPUtils.getInstance("user_token").getString("access_token").isEmpty());
        assertFalse(user("user_sessionId").isEmpty());
    }

    @Test
    public void fingerprintLoginWithTheBindingMadeAfterAPasswordLogin() {
        // Biometrics are made available before the login, so that the login goes on to the binding
        // screen.
        Ui.biometricsAvailable();
        ActivityController<NewLoginActivity> c = Ui.passwordLogin("13800000000", "Aa123456", 1);
        Ui.until(() -> c.get().isFinishing());
        Intent bind = Ui.started(BiometricBindActivity.class);
        assertNotNull(bind);

        // job 16: bind on the screen the login opened
        BiometricBindActivity b = Robolectric.buildActivity(BiometricBindActivity.class, bind).setup().get();
        Ui.click(b, R.id.btn_biometric);
        Ui.passBiometricPrompt();
        Ui.until(b::isFinishing);
        assertEquals("绑定成功,后续可使用指纹快捷登录", Ui.toast());
        assertTrue(BiometricCustomManger.getInstance().isBiometricBind());

        // log out locally, then the login screen offers the bound account's fingerprint
        SPUtils.getInstance("user_info_spu").put("isLogin", false);
        SPUtils.getInstance("user_token").clear();
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        assertEquals("生物识别登录", ((TextView) a.findViewById(R.id.login_tv)).getText().toString());
        assertEquals(LoginUtils.getShowPhone("13800000000"), ((TextView) a.findViewById(R.id.tv_login_mobile)).getText().toString());
        ((CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(true);
        Ui.click(a, R.id.login_tv);
        Ui.passBiometricPrompt();
        Ui.until(a::isFinishing);
        assertTrue(Ui.loggedIn());
        assertNotNull(SPUtils.getInstance("user_token").getString("access_token"));
        assertFalse(SPUtils.getInstance("user_token").getString("access_token").isEmpty());
    }

    /** Jobs 15, 16: an enterprise registered without a licence binds its own number. */
    @Test
    public void enterpriseWithoutLicenceBindsItsNumber() {
        Ui.biometricsAvailable();
        // A new enterprise account registered with only a credit code. The binding must store its
        // own phone, 13533330031.
        Ui.newEnterprise(server, "13533330031", "Aa123456", "91110000MA0COMP031");
        Ui.loggedInAs("13533330031", "Aa123456");
        BiometricBindActivity b = Robolectric.buildActivity(BiometricBindActivity.class).setup().get();
        Ui.click(b, R.id.btn_biometric);
        Ui.passBiometricPrompt();
        Ui.until(b::isFinishing);
        assertEquals("13533330031", BiometricCustomManger.getInstance().getBiometricUserPhone());
    }

    /** Jobs 15, 16: an approver binds with the device token the login returned, then logs in by fingerprint. */
    @Test
    public void approverBindsAndLogsInByFingerprint() {
        Ui.biometricsAvailable();
        ActivityController<NewLoginActivity> c = Ui.passwordLogin("13900000000", "Aa123456", 2);
        Ui.until(() -> c.get().isFinishing());
        // This binding screen is built with no intent, so it depends only on the approver's
        // logged-in state.
        BiometricBindActivity b = Robolectric.buildActivity(BiometricBindActivity.class).setup().get();
        Ui.click(b, R.id.btn_biometric);
        Ui.passBiometricPrompt();
        Ui.until(b::isFinishing);
        assertEquals("绑定成功,后续可使用指纹快捷登录", Ui.toast());

        SPUtils.getInstance("user_info_spu").put("isLogin", false);
        SPUtils.getInstance("user_token").clear();
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        assertEquals("生物识别登录", ((TextView) a.findViewById(R.id.login_tv)).getText().toString());
        ((CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(true);
        Ui.click(a, R.id.login_tv);
        Ui.passBiometricPrompt();
        Ui.until(a::isFinishing);
        assertEquals("10023", user("user_id"));
        assertFalse(SPUtils.getInstance("user_token").getString("access_token").isEmpty());
    }

    @Test
    public void fingerprintLoginWithAStaleBindingFallsBackToTheSmsCode() {
        Ui.biometricsAvailable();
        // The binding names account 10022 with type 2, but the device token is unknown to the
        // server. The server rejects the fingerprint login, the binding is removed, and the button
        // falls back to the SMS code.
        BiometricCustomManger.getInstance().setBiometricUserInfo("13800000000", "10022", 2, "13800000000");
        BiometricCustomManger.getInstance().setBiometricBindToken("no-such-device-token");
        NewLoginActivity a = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(true);
        Ui.click(a, R.id.login_tv);
        Ui.passBiometricPrompt();
        Ui.untilToast("生物登录信息有误，请使用其他登录方式尝试");
        assertFalse(BiometricCustomManger.getInstance().isBiometricBind());
        assertEquals("验证码登录", ((TextView) a.findViewById(R.id.login_tv)).getText().toString());
        assertFalse(Ui.loggedIn());
    }
}
