/*
 * Job 81: an approver's decision on a submitted application leaves a message; the user's message
 * list shows it, a tap opens its detail, and the detail shows the text and marks it read.
 */
package com.android.styy.message.view;

import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.android.styy.TestServer;
import com.android.styy.message.response.MyMsg;
import com.android.styy.message.view.details.MsgDetailsActivity;
import com.android.styy.mine.MineTestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds server data through MineTestSupport calls before opening the message screens, then checks
 * that the list and detail match the message record the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMsgActivityTest {

    @BeforeClass
    public static void start() {
        TestServer.get();
    }

    @After
    public void out() {
        // Logs out after each test, so the enterprise login does not carry into other tests.
        MineTestSupport.logout();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void approvalMessageListsAndOpensItsDetail() {
        MineTestSupport.login(MineTestSupport.ENTERPRISE);
        Map<String, Object> body = new HashMap<>();
        body.put("businessId", "011011");
        body.put("compName", "消息测试剧团");
        // save returns the new record's mainId; submit and then approve on that id make the server
        // write a message for this application.
        String mainId = String.valueOf(((Map<String, Object>) MineTestSupport.post("enterprise/business/businessMain/save", body)).get("mainId"));
        MineTestSupport.post("enterprise/business/businessMain/submit?mainId=" + mainId, body);
        MineTestSupport.approve(mainId);
        // Finds the server's message for this mainId; get() throws if approval wrote none, which
        // fails the test.
        Map<String, Object> msg = MineTestSupport.records("message").stream().filter(m -> mainId.equals(m.get("mainId"))).findFirst().get();
        String messId = String.valueOf(msg.get("messId"));

        MyMsgActivity a = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        until(() -> a.adapter.getData().stream().anyMatch(m -> messId.equals(m.getMessId())));
        // The row position is found by a linear search, because other messages may come before
        // this one in the list.
        int pos = 0;
        while (!messId.equals(a.adapter.getData().get(pos).getMessId())) pos++;
        MyMsg m = a.adapter.getData().get(pos);
        assertEquals(msg.get("messContent"), m.getMessContent());

        // Laying out, scrolling and laying out again makes sure a view holder exists for the row;
        // a row that has not been laid out has none to click.
        MineTestSupport.layout(a);
        a.myMsgRv.scrollToPosition(pos);
        MineTestSupport.layout(a);
        View row = a.myMsgRv.findViewHolderForAdapterPosition(pos).itemView;
        com.android.styy.login.Ui.click(row);
        Intent next = com.android.styy.login.Ui.nextStarted();
        assertEquals(MsgDetailsActivity.class.getName(), next.getComponent().getClassName());

        MsgDetailsActivity d = Robolectric.buildActivity(MsgDetailsActivity.class, next).setup().get();
        until(() -> MineTestSupport.shows(d, "已审批通过"));
        assertNotNull(MineTestSupport.withText(d.getWindow().getDecorView(), "消息测试剧团"));
        // After the detail screen has loaded, the server record's state is "1", which the file's
        // opening comment calls read.
        assertEquals("1", MineTestSupport.records("message").stream().filter(x -> messId.equals(x.get("messId"))).findFirst().get().get("state"));
    }
}
