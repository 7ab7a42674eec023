/*
 * Job 17: registering a personal account on PersonalRegisterActivity (image captcha, SMS code,
 * password, agreement), then logging in with it; an empty phone is refused before anything is
 * sent.
 */
package com.android.styy.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalRegisterActivityTest {
    /**
     * Set once for the class. It supplies captchas, SMS codes and stored users.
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

    @Test
    public void registerPersonalAccountThenLogInWithIt() {
        String phone = "13711112222";
        PersonalRegisterActivity a = Robolectric.buildActivity(PersonalRegisterActivity.class).setup().get();
        // The captcha is looked up by the activity's sessionId, which arrives asynchronously, so
        // the field must be set before captchaFor is called.
        Ui.until(() -> !TextUtils.isEmpty((String) Ui.field(a, "sessionId")));
        Ui.type(a, R.id.et_mobile, phone);
        Ui.type(a, R.id.et_password, "Bb123456");
        Ui.type(a, R.id.et_captcha_code, server.captchaFor((String) Ui.field(a, "sessionId")));
        Ui.click(a, R.id.get_msg_code_tv);
        // Both the code on the server and the success toast are waited for, so the SMS code read
        // next belongs to this phone.
        Ui.until(() -> server.lastSms(phone) != null);
        Ui.untilToast("发送成功");
        Ui.type(a, R.id.et_code, server.lastSms(phone));
        ((CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(true);
        Ui.click(a, R.id.tv_register);
        Ui.until(a::isFinishing);
        assertEquals("注册成功", Ui.toast());
        // A personal account is stored with type 6, and the phone is also saved locally in the
        // user_info_spu preferences.
        assertEquals("6", String.valueOf(Ui.serverUser(server, phone).get("type")));
        assertEquals(phone, SPUtils.getInstance("user_info_spu").getString("person_user_phone"));

        // Logging in with the new password and identity 3 shows that the account works, not merely
        // that it exists.
        ActivityController<NewLoginActivity> c = Ui.passwordLogin(phone, "Bb123456", 3);
        Ui.until(() -> c.get().isFinishing());
        assertTrue(Ui.loggedIn());
    }

    @Test
    public void emptyPhoneIsRefusedAndNothingIsSent() {
        PersonalRegisterActivity a = Robolectric.buildActivity(PersonalRegisterActivity.class).setup().get();
        // The phone is left empty while the password and agreement are set, so the phone check is
        // the one that refuses, and the screen stays open.
        Ui.type(a, R.id.et_password, "Bb123456");
        ((CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(true);
        Ui.click(a, R.id.tv_register);
        assertEquals(a.getString(R.string.hint_input_phone), Ui.toast());
        assertFalse(a.isFinishing());

        // the agreement not ticked: refused as well
        String phone = "13711113333";
        Ui.type(a, R.id.et_mobile, phone);
        // The captcha and SMS code are not real, but the unticked agreement refuses the form
        // first. No account for this phone ever reaches the server.
        Ui.type(a, R.id.et_captcha_code, "abcd");
        Ui.type(a, R.id.et_code, "123456");
        ((CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(false);
        Ui.click(a, R.id.tv_register);
        assertEquals(a.getString(R.string.select_agreement), Ui.toast());
        assertNull(Ui.serverUser(server, phone));
    }

    @Test
    public void wrongSmsCodeIsReportedByTheServer() {
        String phone = "13711114444";
        PersonalRegisterActivity a = Robolectric.buildActivity(PersonalRegisterActivity.class).setup().get();
        Ui.until(() -> !TextUtils.isEmpty((String) Ui.field(a, "sessionId")));
        Ui.type(a, R.id.et_mobile, phone);
        Ui.type(a, R.id.et_password, "Bb123456");
        Ui.type(a, R.id.et_captcha_code, server.captchaFor((String) Ui.field(a, "sessionId")));
        // The captcha is real and no SMS was requested, so only the SMS code is wrong. The
        // server's own error text comes back as the toast, and no account is created.
        Ui.type(a, R.id.et_code, "000000");
        ((CheckBox) a.findViewById(R.id.ckb_agreement)).setChecked(true);
        Ui.click(a, R.id.tv_register);
        Ui.untilToast("短信验证码错误或已失效");
        assertNull(Ui.serverUser(server, phone));
    }
}
