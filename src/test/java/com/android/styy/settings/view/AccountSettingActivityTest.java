/*
 * Jobs 84 to 87 (and the biometric toggle of job 16): account settings reached from the settings
 * screen, and the three changes it
 * offers, each on a fresh enterprise account of the stand-in server: the login phone (image
 * captcha, SMS code, password), the password (old one checked first, then a new login is needed)
 * and the company and legal-representative details (SMS-verified).
 */
package com.android.styy.settings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;
import com.android.styy.login.view.NewLoginActivity;
import com.android.styy.settings.module.SettingCompBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import server.StubServer;

/**
 * Tests that change data each register a new enterprise with its own number and credit code, so
 * they never touch the preset accounts that the other tests log in with.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {
    /**
     * Shared for the whole class: it registers users, gives captcha answers by session, reads the
     * SMS outbox and exposes stored user records.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * A session left by an earlier test would change which rows and screens appear, so each test
     * starts logged out and logs in by itself.
     */
    @Before
    public void noSession() {
        Ui.clearSession();
    }

    @Test
    public void settingsOpenAccountSettingsAndTheCompanyForm() {
        Ui.loggedInAs("13800000000", "Aa123456");
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Ui.click(s, R.id.reset_pwd_tv);
        // The intent that was started is reused to build the next screen, so its extras reach that
        // screen unchanged.
        Intent next = Ui.nextStarted();
        assertEquals(AccountSettingActivity.class.getName(), next.getComponent().getClassName());

        AccountSettingActivity a = Robolectric.buildActivity(AccountSettingActivity.class, next).setup().get();
        Ui.click(a, R.id.reset_info_ll);
        // The company form opens only after an asynchronous request, so the test waits until a
        // start is pending before taking it.
        Ui.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent form = Ui.nextStarted();
        assertEquals(ResetCompanyInfoActivity.class.getName(), form.getComponent().getClassName());
        // The form receives the company details as a serializable extra under "key_comp_bean",
        // filled from the logged-in account.
        SettingCompBean bean = (SettingCompBean) form.getSerializableExtra("key_comp_bean");
        assertEquals("北京星光演出经纪有限公司", bean.getCompName());
        assertEquals("13800000000", bean.getLoginName());

        Ui.click(a, R.id.reset_phone_ll);
        assertEquals(ResetAccountPhoneActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        Ui.click(a, R.id.reset_pwd_ll);
        assertEquals(ResetAccountPwdActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    @Test
    public void biometricToggleShowsAndRemovesTheBinding() {
        // Must come before the screen is built, because the biometric row is shown only when
        // biometrics are available.
        Ui.biometricsAvailable();
        Ui.loggedInAs("13800000000", "Aa123456");
        // Both the user info and a bind token are stored, so the screen treats this device as
        // bound and shows the toggle selected.
        com.android.styy.login.manager.BiometricCustomManger.getInstance().setBiometricUserInfo("13800000000", "10022", 2, "13800000000");
        com.android.styy.login.manager.BiometricCustomManger.getInstance().setBiometricBindToken("bound-device-token");
        AccountSettingActivity a = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.biometric_ll).getVisibility());
        assertTrue(a.findViewById(R.id.toggle_biometric).isSelected());
        // On a bound device the tap removes the binding right away, with no request, so the state
        // is checked without waiting.
        Ui.click(a, R.id.toggle_biometric);
        assertFalse(a.findViewById(R.id.toggle_biometric).isSelected());
        assertFalse(com.android.styy.login.manager.BiometricCustomManger.getInstance().isBiometricBind());

        // not bound: the toggle opens the bind screen
        Ui.click(a, R.id.toggle_biometric);
        // With no binding left, the same toggle opens the bind screen instead.
        assertEquals(com.android.styy.login.view.BiometricBindActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    @Test
    public void changeThePhoneNumber() {
        Ui.newEnterprise(server, "13533330001", "Aa123456", "91110000MA0PHONE01");
        Ui.loggedInAs("13533330001", "Aa123456");
        ResetAccountPhoneActivity a = Robolectric.buildActivity(ResetAccountPhoneActivity.class).setup().get();
        // sessionId is filled asynchronously by the captcha request, and captchaFor needs it, so
        // typing the captcha before this wait would fail.
        Ui.until(() -> !TextUtils.isEmpty((String) Ui.field(a, "sessionId")));

        // nothing typed: the screen's own message, no SMS sent
        Ui.click(a, R.id.get_msg_code_tv);
        assertEquals(a.getString(R.string.hint_phone_old_input), Ui.toast());

        Ui.type(a, R.id.phone_et, "13533330001");
        Ui.type(a, R.id.phone_new_et, "13533330002");
        // sessionId is private, so it is read through Ui.field and passed to the server to get the
        // matching image-captcha answer.
        Ui.type(a, R.id.code_et, server.captchaFor((String) Ui.field(a, "sessionId")));
        Ui.click(a, R.id.get_msg_code_tv);
        // the outbox already holds the registration's code: wait for the app's own reply instead
        Ui.untilToast("发送成功");
        // Read only after the success toast, so this is the code just sent and not the one left
        // from registration.
        Ui.type(a, R.id.msg_code_et, server.lastSms("13533330001"));
        Ui.type(a, R.id.pwd_code_et, "Aa123456");
        Ui.click(a, R.id.btn_tv);
        // A successful change ends the session: the screen finishes, the user is logged out, the
        // login screen opens, and the server now keeps the account under the new number.
        Ui.until(a::isFinishing);
        assertEquals("修改成功", Ui.toast());
        assertFalse(Ui.loggedIn());
        assertEquals(NewLoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertNotNull(Ui.serverUser(server, "13533330002"));

        // Logging in with the new number and the unchanged password confirms the move.
        Ui.loggedInAs("13533330002", "Aa123456");
    }

    @Test
    public void changeThePasswordThenLogInWithTheNewOne() {
        Ui.newEnterprise(server, "13533330011", "Aa123456", "91110000MA0PWD0011");
        Ui.loggedInAs("13533330011", "Aa123456");
        ResetAccountPwdActivity a = Robolectric.buildActivity(ResetAccountPwdActivity.class).setup().get();

        Ui.click(a, R.id.btn_tv);
        // With every field empty, the old-password hint comes first.
        assertEquals(a.getString(R.string.hint_old_pwd_code), Ui.toast());

        Ui.type(a, R.id.pwd_old_code_et, "Aa123456");
        Ui.type(a, R.id.pwd_code_et, "Dd12345!");
        Ui.type(a, R.id.pwd_code_s_et, "Dd12345?");
        Ui.click(a, R.id.btn_tv);
        // The two new entries differ in their last character, so the confirmation check refuses
        // them.
        assertEquals(a.getString(R.string.hint_sure_pwd_code), Ui.toast());

        Ui.type(a, R.id.pwd_code_s_et, "Dd123456");
        Ui.type(a, R.id.pwd_code_et, "Dd123456");
        Ui.click(a, R.id.btn_tv);
        // The entries now match but fail the screen's format rule; only the start of the message
        // is checked.
        assertTrue(Ui.toast().startsWith("密码为8-12位"));

        // Every local check passes here, so the request reaches the server, which refuses the
        // wrong old password.
        Ui.type(a, R.id.pwd_old_code_et, "Zz999999!");
        Ui.type(a, R.id.pwd_code_et, "Dd12345!");
        Ui.type(a, R.id.pwd_code_s_et, "Dd12345!");
        Ui.click(a, R.id.btn_tv);
        Ui.untilToast("旧密码错误");

        // Only the old password is corrected; both new-password fields still hold the value typed
        // before.
        Ui.type(a, R.id.pwd_old_code_et, "Aa123456");
        Ui.click(a, R.id.btn_tv);
        Ui.until(a::isFinishing);
        assertFalse(Ui.loggedIn());
        assertEquals(NewLoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());

        // Identity 1 is used for this enterprise login. The old password must now be refused by
        // the server while the login screen stays open, and only the new one succeeds.
        ActivityController<NewLoginActivity> old = Ui.passwordLogin("13533330011", "Aa123456", 1);
        Ui.untilToast("用户名或密码错误");
        assertFalse(old.get().isFinishing());
        Ui.loggedInAs("13533330011", "Dd12345!");
    }

    @Test
    public void editCompanyAndLegalRepresentative() {
        Ui.newEnterprise(server, "13533330021", "Aa123456", "91110000MA0COMP021");
        Ui.loggedInAs("13533330021", "Aa123456");
        AccountSettingActivity s = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        Ui.click(s, R.id.reset_info_ll);
        Ui.until(() -> shadowOf(s).peekNextStartedActivity() != null);
        ResetCompanyInfoActivity a = Robolectric.buildActivity(ResetCompanyInfoActivity.class, Ui.nextStarted()).setup().get();
        // The form is filled in advance with the company name given to the account at
        // registration.
        assertEquals("测试单位13533330021", ((TextView) a.findViewById(R.id.organ_name_et)).getText().toString());
        // The form needs the same asynchronous captcha session before its captcha answer can be
        // typed.
        Ui.until(() -> !TextUtils.isEmpty((String) Ui.field(a, "sessionId")));

        Ui.type(a, R.id.organ_name_et, "北京新名称文化有限公司");
        Ui.type(a, R.id.legal_name_et, "周七");
        Ui.click(a, R.id.legal_card_type_txt);
        // The card-type field opens a list dialog; item 0 is chosen, and idling the looper lets
        // the choice reach the screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Ui.idle();
        Ui.type(a, R.id.legal_card_code_et, "110101197001011234");
        Ui.type(a, R.id.legal_phone_et, "13588889999");
        Ui.type(a, R.id.code_et, server.captchaFor((String) Ui.field(a, "sessionId")));
        Ui.click(a, R.id.get_msg_code_tv);
        Ui.untilToast("发送成功");
        Ui.type(a, R.id.msg_code_et, server.lastSms("13533330021"));

        // the agreement not ticked: refused on the screen
        Ui.click(a, R.id.btn_tv);
        // The agreement box is checked on the screen, before the SMS code is sent anywhere.
        assertEquals(a.getString(R.string.select_agreement), Ui.toast());

        ((CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(true);
        // a wrong SMS code: the server refuses the change
        String sms = server.lastSms("13533330021");
        // If the real code happens to be six zeros, six ones are typed, so the typed code always
        // differs from the real one.
        Ui.type(a, R.id.msg_code_et, sms.equals("000000") ? "111111" : "000000");
        Ui.click(a, R.id.btn_tv);
        Ui.untilToast("短信验证码错误或已失效");
        assertFalse(a.isFinishing());
        // The refused change leaves the stored company name unchanged.
        assertEquals("测试单位13533330021", Ui.serverUser(server, "13533330021").get("compName"));

        Ui.type(a, R.id.msg_code_et, sms);
        Ui.click(a, R.id.btn_tv);
        Ui.until(a::isFinishing);
        assertEquals("修改成功", Ui.toast());
        // The stored record shows that each edited field was saved.
        Map<String, Object> u = Ui.serverUser(server, "13533330021");
        assertEquals("北京新名称文化有限公司", u.get("compName"));
        assertEquals("周七", u.get("legalName"));
        assertEquals("110101197001011234", u.get("legalCredentialsCode"));
        assertEquals("13588889999", u.get("legalMobile"));
    }
}
