/*
 * Job 47: filing a script-entertainment venue. The form opens on the organisation step with the
 * licence and social credit code of the first step, goes on to the business-licence step, and
 * stops there with the form's own message while a required item is missing; nothing is created.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.QualKit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScriptPlaceActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void licenceStepChecksItsItemsBeforeAnythingIsCreated() {
        QualKit.login();
        int before = server.records("scriptPlace").size();
        FileData licence = new FileData();
        licence.setAttachId("100");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScriptPlaceActivity.class)
                .putExtra("businessId", "021041").putExtra("operationType", 1)
                .putExtra("compCredentialsCode", "91110105MA01ABCD1X").putExtra("fileData", licence);
        ScriptPlaceActivity a = Robolectric.buildActivity(ScriptPlaceActivity.class, i).setup().get();
        assertFalse(a.isFinishing());

        click(a, R.id.next_btn);
        click(a, R.id.next_btn);

        assertEquals("请选择注册币种", toast());
        assertEquals(before, server.records("scriptPlace").size());
    }
}
