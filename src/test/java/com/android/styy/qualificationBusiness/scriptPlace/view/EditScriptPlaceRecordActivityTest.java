/*
 * Job 48: adding a script to the script library of a script-entertainment venue filing. The text
 * rows and the script type go to the server as one script of the filing; the pre-checked type and
 * category are stored as shown, the age picker offers the ranges the list names, and a script of
 * category 其他 opens for editing with its 其他类别 row.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.inRow;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.StubServer;

/**
 * Four Robolectric tests drive EditScriptPlaceRecordActivity through the rows of its editRv list
 * and check what reaches the shared StubServer under the record kind scriptInfo. The server comes
 * from TestServer.get() once for the class, so records from every test pile up in one store. Each
 * filing test therefore uses its own mainId (qual-48, qual-48b, qual-48c) and filters by it. Each
 * test logs in through QualKit, builds the screen from an Intent, sets rows by position and taps
 * the title's right button. The add tests pass type 3 with mainId and businessId; the edit test
 * passes type 2 with a ScriptPlaceRecord.
 */
@RunWith(RobolectricTestRunner.class)
public class EditScriptPlaceRecordActivityTest {
    /**
     * Shared by all tests and set once in start, so start must run before any test reads records.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void addsAScriptToTheFiling() {
        QualKit.login();
        // The filing is named only through these extras; mainId is the key the assertions later
        // filter the server's records on.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditScriptPlaceRecordActivity.class)
                .putExtra("type", 3).putExtra("mainId", "qual-48").putExtra("businessId", "021041");
        // setup() takes the activity through create, start and resume, so editRv has its rows
        // bound before inRow looks them up.
        EditScriptPlaceRecordActivity a = Robolectric.buildActivity(EditScriptPlaceRecordActivity.class, i).setup().get();

        // Row 4 holds the script-type radio group. Tapping rb2 is what makes scriptType come back
        // as "2" below, while the next test leaves the pre-checked choice and gets "1".
        click(inRow(a.editRv, 4, R.id.rb2));
        ((EditText) inRow(a.editRv, 0, R.id.input_et)).setText("古宅疑云");
        ((EditText) inRow(a.editRv, 1, R.id.input_et)).setText("李编剧");
        ((EditText) inRow(a.editRv, 7, R.id.introduction_et)).setText("民国背景的六人推理本");
        // Saving comes only after every row is set, so the request carries all four values
        // asserted below.
        click(a, R.id.tv_title_right);

        // The test waits until the screen is finishing, which follows the save, before it reads
        // the toast and the server's store.
        until(a::isFinishing);
        assertEquals("操作成功", toast());
        // The store also holds scriptInfo records of other tests on the same server, so only this
        // mainId counts. A size of exactly one shows the script was sent once.
        List<Map<String, Object>> saved = server.records("scriptInfo").stream()
                .filter(m -> "qual-48".equals(m.get("mainId"))).collect(Collectors.toList());
        assertEquals(1, saved.size());
        assertEquals("古宅疑云", saved.get(0).get("scriptName"));
        assertEquals("李编剧", saved.get(0).get("author"));
        assertEquals("2", saved.get(0).get("scriptType"));
        assertEquals("民国背景的六人推理本", saved.get(0).get("introduction"));
    }

    @Test
    public void preCheckedTypeAndCategoryAndPickedAgeAreStored() {
        QualKit.login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditScriptPlaceRecordActivity.class)
                .putExtra("type", 3).putExtra("mainId", "qual-48b").putExtra("businessId", "021041");
        EditScriptPlaceRecordActivity a = Robolectric.buildActivity(EditScriptPlaceRecordActivity.class, i).setup().get();

        ((EditText) inRow(a.editRv, 0, R.id.input_et)).setText("雾城谜案");
        // Row 3 is the age picker. choose(0) takes the first option, shown as 12周岁及以上 and stored
        // below as ageRange "1".
        QualKit.clickInRow(a.editRv, 3, R.id.select_tv);
        QualKit.choose(0);
        assertEquals("12周岁及以上", ((TextView) inRow(a.editRv, 3, R.id.select_tv)).getText().toString());
        click(a, R.id.tv_title_right);

        until(a::isFinishing);
        // findFirst with orElseThrow turns a missing record into a test failure rather than a null
        // map.
        Map<String, Object> saved = server.records("scriptInfo").stream()
                .filter(m -> "qual-48b".equals(m.get("mainId"))).findFirst().orElseThrow(AssertionError::new);
        assertEquals("1", saved.get("ageRange"));
        // Neither the type row nor the category row was touched, so these "1" values are the
        // choices already checked when the form opened.
        assertEquals("1", saved.get("scriptType"));
        assertEquals("1", saved.get("category"));
    }

    @Test
    public void editingAScriptOfCategoryOtherShowsItsOtherCategory() {
        QualKit.login();
        ScriptPlaceRecord script = new ScriptPlaceRecord();
        // Category "5" goes together with a categoryOther text; the extra row checked below must
        // show that text.
        script.setCategory("5");
        script.setCategoryOther("联名限定");
        // Type 2 with a record and no mainId or businessId opens an existing script for editing,
        // not a new one.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditScriptPlaceRecordActivity.class)
                .putExtra("type", 2).putExtra("scriptPlaceRecord", script);
        EditScriptPlaceRecordActivity a = Robolectric.buildActivity(EditScriptPlaceRecordActivity.class, i).setup().get();

        // Row 6 is the extra category row. Its root layout being VISIBLE shows the row is offered
        // for this category, and the next line checks it was filled from the record.
        assertEquals(View.VISIBLE, inRow(a.editRv, 6, R.id.root_input_must_ll).getVisibility());
        assertEquals("联名限定", ((EditText) inRow(a.editRv, 6, R.id.input_et)).getText().toString());
    }

    @Test
    public void scriptAddedThroughJumpToIsFiledUnderItsFiling() {
        QualKit.login();
        // Robolectric does not launch the next activity a plain caller starts. It records the
        // Intent, and shadowOf(caller).getNextStartedActivity() returns it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // jumpTo gets null as its second argument, then 3, the mainId and the businessId, the same
        // values the first test put in by hand.
        EditScriptPlaceRecordActivity.jumpTo(caller, null, 3, "qual-48c", "021041");
        // Building the editor from the captured Intent checks that jumpTo puts the extras where
        // the screen reads them.
        EditScriptPlaceRecordActivity a = Robolectric.buildActivity(EditScriptPlaceRecordActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        ((EditText) inRow(a.editRv, 0, R.id.input_et)).setText("雾城谜案");
        click(a, R.id.tv_title_right);

        until(a::isFinishing);
        Map<String, Object> saved = server.records("scriptInfo").stream()
                .filter(m -> "qual-48c".equals(m.get("mainId"))).findFirst().orElseThrow(AssertionError::new);
        // businessId arriving as 021041 shows jumpTo carried it all the way into the saved record.
        assertEquals("021041", saved.get("businessId"));
    }
}
