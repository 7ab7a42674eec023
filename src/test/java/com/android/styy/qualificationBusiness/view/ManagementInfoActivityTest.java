/*
 * Job 42: adding a member of the management layer to an application. The rows of the form are
 * filled, the save button sends the member, and the server keeps it under the application. An ID
 * document picked as a file is uploaded and saved with the member.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.typeInRow;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.StubServer;

/**
 * Runs under Robolectric, so the activity, its RecyclerView rows and its dialogs run on the JVM
 * and talk to the stub server that TestServer hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementInfoActivityTest {
    /**
     * One server instance is shared by every test in the class, and its records build up across
     * tests. That is why each test filters the records by its own mainId ("qual-42", "qual-42f")
     * instead of counting all of them.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Before
    public void session() {
        // Logs in before each test so the activity's requests go out with a session.
        QualKit.login();
    }

    @Test
    public void savesANewManagerUnderTheApplication() {
        // The mainId extra is what the saved member must carry; the filter below looks for this
        // same value.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ManagementInfoActivity.class)
                .putExtra("mainId", "qual-42");
        ManagementInfoActivity a = Robolectric.buildActivity(ManagementInfoActivity.class, i).setup().get();
        // The right-hand title text is the add label, which shows the screen opened for a new
        // member rather than an existing one.
        assertEquals("新增", a.tvTitleRight.getText().toString());

        // typeInRow fills a row by its adapter position: 0 is the name, 3 the ID number and 5 the
        // duty. The rows in between keep whatever the form puts there.
        typeInRow(a.rv, 0, "李管理");
        typeInRow(a.rv, 3, "110101199001011234");
        typeInRow(a.rv, 5, "总经理");
        click(a, R.id.tv_title_right);

        // Polls until the activity finishes, which ends the wait for the save reply.
        until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<Map<String, Object>> saved = server.records("manager").stream()
                .filter(m -> "qual-42".equals(m.get("mainId"))).collect(Collectors.toList());
        assertEquals(1, saved.size());
        assertEquals("李管理", saved.get(0).get("name"));
        assertEquals("110101199001011234", saved.get(0).get("cardCode"));
        assertEquals("总经理", saved.get(0).get("duty"));
        // No row set the gender, so the "1" the server holds comes from the form itself and not
        // from anything typed here.
        assertEquals("1", saved.get(0).get("gender"));
    }

    @Test
    public void idDocumentPickedAsAFileIsUploadedAndSaved() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ManagementInfoActivity.class)
                .putExtra("mainId", "qual-42f");
        ManagementInfoActivity a = Robolectric.buildActivity(ManagementInfoActivity.class, i).setup().get();
        typeInRow(a.rv, 0, "王管理");
        typeInRow(a.rv, 3, "110101199002021234");
        typeInRow(a.rv, 5, "副经理");
        // Tapping row 6's upload starts the pick. The picker's answer is then handed straight to
        // onActivityResult, with request code 100 and a "paths" list holding one file, as a file
        // picker would return it.
        QualKit.clickInRow(a.rv, 6, R.id.up_load_files_tv);
        File doc = File.createTempFile("idcard", ".pdf");
        Files.write(doc.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        a.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(Collections.singletonList(doc.getPath()))));
        // Row 6 shows the picked file's name as soon as the result is taken.
        assertEquals(doc.getName(), QualKit.<TextView>inRow(a.rv, 6, R.id.up_load_content_tv).getText().toString());
        Dialog uploading = ShadowDialog.getLatestDialog();
        // Waits for the upload dialog to close, so save is only tapped once the upload has ended.
        until(() -> !uploading.isShowing());
        click(a, R.id.tv_title_right);

        until(a::isFinishing);
        Map<String, Object> saved = server.records("manager").stream()
                .filter(m -> "qual-42f".equals(m.get("mainId"))).findFirst().get();
        // The first entry of the member's attachment list must carry the attach id the stub upload
        // answered with.
        assertEquals("602", ((Map<?, ?>) ((List<?>) saved.get("businessMainAttachDTOList")).get(0)).get("attachId"));
    }
}
