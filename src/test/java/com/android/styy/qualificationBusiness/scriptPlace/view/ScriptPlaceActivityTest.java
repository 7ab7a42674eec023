/*
 * Job 47: filing a script-entertainment venue. The form opens on the organisation step with the
 * licence and social credit code of the first step, goes on to the business-licence step, and
 * stops there with the form's own message while a required item is missing; nothing is created.
 * Filled through its rows and pickers, the filing is created on the venue step, submitted from the
 * commitment step and listed under the qualification tab of the work-progress list.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.map.model.LatLngData;
import com.android.styy.map.model.SearchAddress;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.scriptPlace.enumBean.ScriptPlaceEnum;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.work.adapter.QueryWorkProgressAdapter;
import com.android.styy.work.response.ResWorkProgress;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import server.StubServer;

/**
 * Three Robolectric tests step ScriptPlaceActivity forward with next_btn and check the shared
 * StubServer's scriptPlace records; a fourth checks EditPersonActivity.jumpTo. Each step is a
 * fragment whose RecyclerView holds one ScriptPlace per form item. The helper row finds an item by
 * its ScriptPlaceEnum, so the tests do not depend on row order; pick taps a picker and chooses
 * options level by level. Answers from other screens, the legal-person editor and the address
 * search, are delivered by calling the fragment's onActivityResult directly with request code 100
 * and a result Intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptPlaceActivityTest {
    /**
     * One server for the class; records of earlier tests remain, so the tests compare counts or
     * take the newest record.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void licenceStepChecksItsItemsBeforeAnythingIsCreated() {
        QualKit.login();
        // The count is taken before the attempt because other tests may already have created
        // scriptPlace records. Equality afterwards proves this attempt created none.
        int before = server.records("scriptPlace").size();
        // The licence arrives as a FileData with attachment id 100, the way the first step would
        // pass it.
        FileData licence = new FileData();
        licence.setAttachId("100");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScriptPlaceActivity.class)
                .putExtra("businessId", "021041").putExtra("operationType", 1)
                .putExtra("compCredentialsCode", "91054663XR69YXUR1D").putExtra("fileData", licence);
        ScriptPlaceActivity a = Robolectric.buildActivity(ScriptPlaceActivity.class, i).setup().get();
        // With these extras the form stays open, so the taps below act on a live form.
        assertFalse(a.isFinishing());

        // The first tap leaves the organisation step. The second tries to leave the
        // business-licence step with nothing filled, and the first missing item reported is the
        // registered-capital currency.
        click(a, R.id.next_btn);
        click(a, R.id.next_btn);

        assertEquals("请选择注册币种", toast());
        assertEquals(before, server.records("scriptPlace").size());
    }

    @Test
    public void filledFilingIsCreatedThenSubmitted() {
        QualKit.login();
        FileData licence = new FileData();
        licence.setAttachId("100");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ScriptPlaceActivity.class)
                .putExtra("businessId", "021041").putExtra("operationType", 1)
                .putExtra("compCredentialsCode", "91054663XR69YXUR1D").putExtra("fileData", licence);
        ScriptPlaceActivity a = Robolectric.buildActivity(ScriptPlaceActivity.class, i).setup().get();
        // Leaves the organisation step, which needs no input because it is filled from the extras.
        click(a, R.id.next_btn);

        // business licence
        RecyclerView rv = a.businessLicenseInfoNewFragment.licenseBusinessRv;
        // Registered capital takes its amount from the edit text and its currency from the picker
        // in the same row. Index 0 fills the currency the previous test found missing.
        QualKit.<EditText>inRow(rv, row(rv, ScriptPlaceEnum.RegisteredCapital), R.id.registered_capital_et).setText("50");
        pick(rv, row(rv, ScriptPlaceEnum.RegisteredCapital), R.id.registered_capital_select_tv, 0);
        QualKit.<EditText>inRow(rv, row(rv, ScriptPlaceEnum.NatureBusiness), R.id.input_et).setText("剧本娱乐");
        // The incorporation date opens a date dialog, and acceptDate confirms it so the row gets a
        // date.
        QualKit.clickInRow(rv, row(rv, ScriptPlaceEnum.DateIncorporation), R.id.capital_type_select_tv);
        QualKit.acceptDate();
        pick(rv, row(rv, ScriptPlaceEnum.EconomicType), R.id.capital_type_select_tv, 0);
        // With every required licence item set, next moves on instead of showing a toast.
        click(a, R.id.next_btn);

        // unit: name, legal person as the edit screen hands it back, residence
        rv = a.scriptPlaceBaseInfoFragment.baseInfoRv;
        QualKit.<EditText>inRow(rv, row(rv, ScriptPlaceEnum.Company), R.id.input_et).setText("北京剧游文化有限公司");
        // Tapping add would open the legal-person editor. Its answer is not produced by a running
        // editor but fed in on the next lines.
        QualKit.clickInRow(rv, row(rv, ScriptPlaceEnum.PersonSelect), R.id.add_tv);
        ScriptPlace legal = new ScriptPlace();
        legal.setLegalName("王剧");
        legal.setLegalMobile("13800000002");
        legal.setLegalCredentialsType("1");
        legal.setLegalCredentialsCode("110105198001011238");
        // The result carries the person as a ScriptPlace under the key scriptPlace, with request
        // code 100 and RESULT_OK. Its legalName reappears on the saved filing below.
        a.scriptPlaceBaseInfoFragment.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("scriptPlace", legal));
        // Residence is a three-level picker; index 0 is chosen at each level.
        pick(rv, row(rv, ScriptPlaceEnum.Residence), R.id.capital_type_select_tv, 0, 0, 0);
        QualKit.<EditText>inRow(rv, row(rv, ScriptPlaceEnum.AddressDetails), R.id.input_et).setText("示例路3号");
        click(a, R.id.next_btn);

        // venue: name, address picker, map address handed back by the search screen, floor, area, radios
        ScriptPlaceInfoFragment place = a.scriptPlaceInfoFragment;
        rv = place.placeInfoRv;
        QualKit.<EditText>inRow(rv, row(rv, ScriptPlaceEnum.NameBusinessPlace), R.id.input_et).setText("剧游馆");
        pick(rv, row(rv, ScriptPlaceEnum.AddressBusinessPlace), R.id.capital_type_select_tv, 0, 0, 0);
        // Tapping the detail row would open the address search. Its answer, a SearchAddress under
        // suggestionInfo, is delivered through onActivityResult two lines down.
        QualKit.clickInRow(rv, row(rv, ScriptPlaceEnum.AddressDetailsBusinessPlace), R.id.capital_type_select_tv);
        SearchAddress found = new SearchAddress("示例大厦2层", new LatLngData(39.9, 116.4, 39.9, 116.4), "u1", "示例大厦", "北京市", "朝阳区", "110105");
        place.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("suggestionInfo", found));
        QualKit.<EditText>inRow(rv, row(rv, ScriptPlaceEnum.Floor), R.id.input_et).setText("2");
        QualKit.<EditText>inRow(rv, row(rv, ScriptPlaceEnum.BusinessArea), R.id.input_et).setText("120");
        // Radio rows are set by clicking the button's id inside the row; the row is found by enum,
        // so its position need not be known.
        QualKit.clickInRow(rv, row(rv, ScriptPlaceEnum.AddressBelong), R.id.rb2);
        QualKit.clickInRow(rv, row(rv, ScriptPlaceEnum.OrganizeType), R.id.desktop_script_rb);
        QualKit.clickInRow(rv, row(rv, ScriptPlaceEnum.OperationMode), R.id.individuality_rb);
        click(a, R.id.next_btn);
        // Leaving the venue step creates the filing, so the test waits for the 创建成功 toast before
        // reading the store.
        QualKit.until(() -> "创建成功".equals(toast()));
        // The last scriptPlace record is taken as this filing. This assumes no other filing is
        // created between the wait and this read.
        Map<String, Object> saved = server.records("scriptPlace").get(server.records("scriptPlace").size() - 1);
        assertEquals("北京剧游文化有限公司", saved.get("compName"));
        assertEquals("剧游馆", saved.get("placeName"));
        // The address detail comes from the search result handed back, not from a typed field.
        assertEquals("示例大厦2层", saved.get("placeAddressDetail"));
        assertEquals("王剧", saved.get("legalName"));

        // script records, then both commitments ticked and submit
        click(a, R.id.next_btn);
        LetterCommitmentFragment commitment = a.commitmentFragment;
        // Both commitment boxes are checked directly on the fragment's views before commitBtn is
        // tapped.
        commitment.selfAuditCommitmentLetterCb.setChecked(true);
        commitment.copyrightLegalityStatementCb.setChecked(true);
        click(commitment.commitBtn);
        QualKit.until(() -> "提交成功".equals(toast()));

        RecyclerView rows = QualKit.qualificationProgress();
        // progressRow finds the qualification tab's row for this filing's mainId, which is read
        // from the saved record.
        int at = QualKit.progressRow(rows, saved.get("mainId"));
        ResWorkProgress row = ((QueryWorkProgressAdapter) rows.getAdapter()).getData().get(at);
        assertEquals("2", row.getAppStatus());
    }

    @Test
    public void personEditorOpenedThroughJumpToAnswersItsCaller() {
        // No login here, because the test only inspects the Intent the call starts.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EditPersonActivity.jumpTo(caller, null, 100);

        // getNextStartedActivityForResult exposes the request code, which shows jumpTo starts the
        // editor for a result with the code it was given.
        assertEquals(100, shadowOf(caller).getNextStartedActivityForResult().requestCode);
    }

    /** Position of the row of this item in a form list. */
    private static int row(RecyclerView rv, ScriptPlaceEnum item) {
        // Reads the adapter's backing list, so rows not yet laid out on screen are found too.
        // Every entry must be a ScriptPlace, or the cast fails.
        List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // The first matching row wins, so an item listed twice resolves to its upper row. An item
        // missing from this step's list fails the test with the enum's name.
        for (int k = 0; k < data.size(); k++) if (((ScriptPlace) data.get(k)).getLicenseEnum() == item) return k;
        throw new AssertionError("no row " + item);
    }

    /** Taps a picker field in a form row and chooses these rows of its list, level by level. */
    private static void pick(RecyclerView rv, int position, int id, int... rows) {
        // The position comes from row, so a picker is opened by item rather than by a fixed index.
        QualKit.clickInRow(rv, position, id);
        // choose gets one index per level, for example 0, 0, 0 for the three-level area pickers
        // above.
        QualKit.choose(rows);
    }
}
