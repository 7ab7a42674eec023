/*
 * Job 43: adding a professional performer to an application; the form rows go to the server as
 * one performer of the application, and a file picked for each upload row stays in its own row.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.typeInRow;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import org.robolectric.shadows.ShadowDialog;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.utils.ToolUtils;
import com.android.styy.qualificationBusiness.QualKit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.StubServer;

/**
 * Runs the performer form under Robolectric against the shared stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalActivityTest {
    /**
     * Shared by both tests, with records kept between them; each test's mainId keeps their data
     * apart.
     */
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
        // setup() takes the activity through create, start and resume, so the form rows are bound
        // before typing.
        ProfessionalActivity a = Robolectric.buildActivity(ProfessionalActivity.class, i).setup().get();

        // Row positions map to server fields: 0 to name, 3 to licenseNo, 4 to job and 5 to
        // stageName, as the asserts below check one by one.
        typeInRow(a.rv, 0, "王演员");
        typeInRow(a.rv, 3, "110101199202021234");
        typeInRow(a.rv, 4, "声乐");
        typeInRow(a.rv, 5, "小王");
        click(a, R.id.tv_title_right);

        until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Filtering by this test's mainId and then asserting a size of 1 checks that exactly one
        // performer was saved for the application.
        List<Map<String, Object>> saved = server.records("performer").stream()
                .filter(m -> "qual-43".equals(m.get("mainId"))).collect(Collectors.toList());
        assertEquals(1, saved.size());
        assertEquals("王演员", saved.get(0).get("name"));
        assertEquals("110101199202021234", saved.get(0).get("licenseNo"));
        assertEquals("声乐", saved.get(0).get("job"));
        assertEquals("小王", saved.get(0).get("stageName"));
    }

    /**
     * The investor licence's upload is still running when its waiting dialog is closed with Back
     * and the performance licence is picked; each file stays under its own row's attach id.
     */
    @Test
    public void filesPickedForBothRowsStayInTheirRows() throws Exception {
        // Grants camera and storage permissions, so the upload taps go on to the picker path
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProfessionalActivity.class)
                .putExtra("mainId", "qual-43-files");
        ProfessionalActivity a = Robolectric.buildActivity(ProfessionalActivity.class, i).setup().get();
        File legal = File.createTempFile("investor-licence", ".pdf"), show = File.createTempFile("show-licence", ".pdf");

        QualKit.clickInRow(a.rv, 6, R.id.up_load_files_tv);
        // First pick: the investor licence goes to row 6 through request code 100.
        a.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(List.of(legal.getPath()))));
        // Back closes the waiting dialog; the reply has not been taken yet (the main looper is not idled)
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        waiting.onBackPressed();
        assertEquals(false, waiting.isShowing());
        // Clears the private static lastClickId on ToolUtils through reflection before the second
        // tap. setAccessible is needed because the field is private, and the null target works
        // because the field is static.
        java.lang.reflect.Field last = ToolUtils.class.getDeclaredField("lastClickId");
        last.setAccessible(true);
        last.setInt(null, 0);
        // Taps row 7's upload view directly, while row 6's upload reply has not yet been taken.
        QualKit.inRow(a.rv, 7, R.id.up_load_files_tv).performClick();
        a.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(List.of(show.getPath()))));

        // Maps each attachment's name to its attach id, so each file can be checked against the id
        // its own row should get.
        Map<String, String> slots = new HashMap<>();
        until(() -> {
            // The map is rebuilt on every poll because the attachment list grows as the replies
            // arrive. The wait ends once two distinct names are present.
            slots.clear();
            List<FileData> files = a.getProfessional().getBusinessMainAttachDTOList();
            // The list stays null until the first upload reply has been taken, so the poll must
            // skip it.
            if (files != null) for (FileData f : files) slots.put(f.getAttachName(), f.getAttachId());
            return slots.size() == 2;
        });
        // Each licence is expected under a different id, 606 for the investor licence and 603 for
        // the show licence. If the two rows traded ids, these asserts would fail.
        assertEquals("606", slots.get(legal.getName()));
        assertEquals("603", slots.get(show.getName()));
    }
}
