/*
 * Job 43: adding a professional performer to an application; the form rows go to the server as
 * one performer of the application.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.typeInRow;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.qualificationBusiness.QualKit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProfessionalActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Before
    public void session() {
        QualKit.login();
    }

    @Test
    public void savesANewPerformerUnderTheApplication() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProfessionalActivity.class)
                .putExtra("mainId", "qual-43");
        ProfessionalActivity a = Robolectric.buildActivity(ProfessionalActivity.class, i).setup().get();

        typeInRow(a.rv, 0, "王演员");
        typeInRow(a.rv, 3, "110101199202021234");
        typeInRow(a.rv, 4, "声乐");
        typeInRow(a.rv, 5, "小王");
        click(a, R.id.tv_title_right);

        until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<Map<String, Object>> saved = server.records("performer").stream()
                .filter(m -> "qual-43".equals(m.get("mainId"))).collect(Collectors.toList());
        assertEquals(1, saved.size());
        assertEquals("王演员", saved.get(0).get("name"));
        assertEquals("110101199202021234", saved.get(0).get("licenseNo"));
        assertEquals("声乐", saved.get(0).get("job"));
        assertEquals("小王", saved.get(0).get("stageName"));
    }
}
