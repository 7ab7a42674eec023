/*
 * Feedback (job 73) is stored by the server and closes the screen, an empty title shows its own
 * hint and sends nothing; the safety inspection (job 97) resolves a typed licence QR key and opens
 * the inspection page with it, and an unknown key shows the server's message.
 */
package com.android.styy.mine.view;

import static com.android.styy.mine.MineTestSupport.ENTERPRISE;
import static com.android.styy.mine.MineTestSupport.login;
import static com.android.styy.mine.MineTestSupport.logout;
import static com.android.styy.mine.MineTestSupport.post;
import static com.android.styy.mine.MineTestSupport.records;
import static com.android.styy.mine.MineTestSupport.tap;
import static com.android.styy.mine.MineTestSupport.waitFor;
import static com.android.styy.mine.MineTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.TestServer;
import com.android.styy.map.view.MapEvaluateH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAndSecurityCheckTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void in() {
        // Every test starts signed in as the enterprise seed account, because the feedback and QR
        // calls carry its stored token.
        login(ENTERPRISE);
    }

    @After
    public void out() {
        // Clears both preference files so the login cannot carry over into the next test class.
        logout();
    }

    @Test
    public void feedbackIsStoredAndAnEmptyTitleIsRefused() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The count is taken first so the refused submission can be shown to add no record.
        int before = records("suggestion").size();
        // Only the content is filled, leaving the title empty.
        feedback.feedbackContentEt.setText("证照页面加载较慢");
        tap(feedback.submitTv);
        // The empty-title check answers before any request, so the toast can be read at once
        // without waiting.
        assertEquals("请输入反馈标题", ShadowToast.getTextOfLatestToast());
        // An unchanged count shows nothing reached the server.
        assertEquals(before, records("suggestion").size());

        feedback.feedbackTitleEt.setText("证照加载");
        tap(feedback.submitTv);
        // The success toast appears only after the server reply has been handled on the main
        // looper.
        waitForToast("反馈成功");
        // The newest suggestion is taken as the last entry of the collection.
        Map<String, Object> stored = records("suggestion").get(records("suggestion").size() - 1);
        assertEquals("证照加载", stored.get("title"));
        assertEquals("证照页面加载较慢", stored.get("content"));
    }

    @Test
    public void inspectionResolvesTheLicenceCodeAndOpensThePage() {
        // Takes the first commonMain record owned by user 10022 with state 1; with no such record
        // the test fails with an AssertionError here.
        String approvalNum = records("commonMain").stream()
                .filter(r -> "10022".equals(String.valueOf(r.get("userId"))) && "1".equals(String.valueOf(r.get("state"))))
                .map(r -> String.valueOf(r.get("approvalNum"))).findFirst().orElseThrow(AssertionError::new);
        // post() fails the test unless the reply code is 200, and its data is a map that carries
        // the minted qrCode.
        @SuppressWarnings("unchecked")
        Map<String, Object> minted = (Map<String, Object>) post("enterprise/common/commonMain/qrCodeServiceToApp?approvalNum=" + approvalNum + "&type=1", null);
        String key = String.valueOf(minted.get("qrCode"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityCheckActivity.class);
        // The checkUrl extra is the base that the opened page's address is built from.
        intent.putExtra("checkUrl", "https://inspect.example/check");
        SecurityCheckActivity check = Robolectric.buildActivity(SecurityCheckActivity.class, intent).setup().get();
        tap(check.checkTv);
        // An empty code field is refused locally, so the toast is already there.
        assertEquals("请输入证照二维码内容", ShadowToast.getTextOfLatestToast());

        check.checkCodeEt.setText("no-such-key");
        tap(check.checkTv);
        // An unknown key is sent to the server, and the server's message is shown as a toast.
        waitForToast("二维码已失效，请重新获取");
        // After the failed lookup no activity has been started.
        assertNull(shadowOf(check).getNextStartedActivity());

        check.checkCodeEt.setText(key);
        tap(check.checkTv);
        // The lookup finishes asynchronously; peek leaves the intent in place so
        // getNextStartedActivity can take it on the next line.
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent page = shadowOf(check).getNextStartedActivity();
        assertEquals(MapEvaluateH5Activity.class.getName(), page.getComponent().getClassName());
        // The resolved key is appended to checkUrl as the qrCodeKey query parameter.
        assertEquals("https://inspect.example/check?qrCodeKey=" + key, page.getStringExtra("loadUrl"));
    }
}
