/*
 * Job 42: adding a member of the management layer to an application. The rows of the form are
 * filled, the save button sends the member, and the server keeps it under the application.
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
public class ManagementInfoActivityTest {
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
    public void savesANewManagerUnderTheApplication() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ManagementInfoActivity.class)
                .putExtra("mainId", "qual-42");
        ManagementInfoActivity a = Robolectric.buildActivity(ManagementInfoActivity.class, i).setup().get();
        assertEquals("新增", a.tvTitleRight.getText().toString());

        typeInRow(a.rv, 0, "李管理");
        typeInRow(a.rv, 3, "110101199001011234");
        typeInRow(a.rv, 5, "总经理");
        click(a, R.id.tv_title_right);

        until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<Map<String, Object>> saved = server.records("manager").stream()
                .filter(m -> "qual-42".equals(m.get("mainId"))).collect(Collectors.toList());
        assertEquals(1, saved.size());
        assertEquals("李管理", saved.get(0).get("name"));
        assertEquals("110101199001011234", saved.get(0).get("cardCode"));
        assertEquals("总经理", saved.get(0).get("duty"));
        assertEquals("1", saved.get(0).get("gender"));
    }
}
