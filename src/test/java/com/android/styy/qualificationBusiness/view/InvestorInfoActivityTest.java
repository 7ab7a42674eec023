/*
 * Job 41: adding an investor to an application. The investor form opens for the application, and
 * saving it without the investor's items shows the form's own message and sends nothing; a
 * personal investor (出资类型 人民币 from the application's currency) filled through its rows,
 * pickers and ID-proof upload is saved under the application and the form closes.
 */
package com.android.styy.qualificationBusiness.view;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.qualificationBusiness.enumBean.InvestorInfoEnum;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import server.StubServer;

/**
 * Three tests open InvestorInfoActivity with mainId, fundBz 001 and regFund 100, and check the
 * shared StubServer's holder records by mainId. row() finds a row by the typeKey of its
 * InvestorInfoEnum, so items are addressed by key, not position; typeInRow, pick and clickInRow
 * then act on that position. Both filling tests tick investorMineCkb before any row lookup.
 * Uploads are fed to onActivityResult directly: an image list under request code 188, or file
 * paths under the key paths with code 100.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestorInfoActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = TestServer.get();
    }

    @Test
    public void emptyInvestorIsNotSent() {
        QualKit.login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InvestorInfoActivity.class)
                .putExtra("mainId", "qual-41").putExtra("fundBz", "001").putExtra("regFund", "100");
        InvestorInfoActivity a = Robolectric.buildActivity(InvestorInfoActivity.class, i).setup().get();

        click(a, R.id.tv_title_right);

        assertEquals("请完善单位名称", toast());
        assertFalse(a.isFinishing());
        // noneMatch on this mainId proves nothing was sent for it, whatever other tests stored.
        assertTrue(server.records("holder").stream().noneMatch(m -> "qual-41".equals(m.get("mainId"))));
    }

    @Test
    public void personalInvestorIsSaved() throws Exception {
        QualKit.login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InvestorInfoActivity.class)
                .putExtra("mainId", "qual-41b").putExtra("fundBz", "001").putExtra("regFund", "100");
        InvestorInfoActivity a = Robolectric.buildActivity(InvestorInfoActivity.class, i).setup().get();
        // Ticked before any lookup, so row() searches the list as it stands after the tick.
        click(a.investorMineCkb);
        // Reads the enum's content from the adapter data, not from the view, to see what fundBz
        // 001 filled in.
        assertEquals("人民币", a.investorInfoAdapter.getData().get(row(a, InvestorInfoEnum.TYPE_Capital_Type)).getInvestorInfoEnum().getContent());
        RecyclerView rv = a.investorRv;
        // The assertions below show that typeKey 12 carries the name, 11 the ID number and 5 the
        // funded amount; 13 and 10 are pickers.
        QualKit.typeInRow(rv, row(a, 12), "赵投资");
        pick(rv, row(a, 13));
        pick(rv, row(a, 10));
        QualKit.typeInRow(rv, row(a, 11), "110105198001011238");
        QualKit.typeInRow(rv, row(a, 5), "40");
        // Row 14 holds the ID-proof upload. The picker itself is not run; its result is delivered
        // a few lines down.
        QualKit.clickInRow(rv, row(a, 14), R.id.up_load_files_tv);
        File img = File.createTempFile("idcard", ".png");
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        media.setRealPath(img.getPath());
        // Unlike the licence test, no file name is set on the LocalMedia; path and real path are
        // enough for the upload to report success.
        a.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        QualKit.until(() -> "上传成功".equals(toast()));

        click(a, R.id.tv_title_right);

        QualKit.until(a::isFinishing);
        Map<String, Object> saved = server.records("holder").stream().filter(m -> "qual-41b".equals(m.get("mainId"))).findFirst().orElseThrow(AssertionError::new);
        assertEquals("赵投资", saved.get("name"));
        // String.valueOf lets the check hold whether the store keeps funder as a number or a
        // string.
        assertEquals("40", String.valueOf(saved.get("funder")));
        assertEquals("110105198001011238", saved.get("legalCredentialsCode"));
        // The caller gets RESULT_OK back when the form closes.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void idProofPickedAsAFileIsUploaded() throws Exception {
        QualKit.login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InvestorInfoActivity.class)
                .putExtra("mainId", "qual-41c").putExtra("fundBz", "001").putExtra("regFund", "100");
        InvestorInfoActivity a = Robolectric.buildActivity(InvestorInfoActivity.class, i).setup().get();
        click(a.investorMineCkb);
        QualKit.clickInRow(a.investorRv, row(a, 14), R.id.up_load_files_tv);
        File doc = File.createTempFile("idproof", ".pdf");
        Files.write(doc.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        // A document is returned as a path list under paths with request code 100, a separate
        // route from the image picker's 188.
        a.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(Collections.singletonList(doc.getPath()))));
        QualKit.until(() -> "上传成功".equals(toast()));
    }

    /**
     * Returns the first row whose typeKey matches; a missing key fails the test and names the key.
     */
    private static int row(InvestorInfoActivity a, int typeKey) {
        for (int k = 0; k < a.investorInfoAdapter.getData().size(); k++)
            if (a.investorInfoAdapter.getData().get(k).getInvestorInfoEnum().getTypeKey() == typeKey) return k;
        throw new AssertionError("no row " + typeKey);
    }

    /** Opens the picker of a select row and takes its first option. */
    private static void pick(RecyclerView rv, int position) {
        QualKit.clickInRow(rv, position, R.id.select_tv);
        QualKit.choose(0);
    }
}
