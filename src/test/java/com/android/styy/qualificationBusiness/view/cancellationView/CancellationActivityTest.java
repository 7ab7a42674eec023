/*
 * Job 56: applying to cancel a qualification. The wizard shows the licence number of the chosen
 * qualification, refuses to go on while a required item is empty, and moves to the handler step
 * once the base items are filled; there the handler's items, the uploaded ID proof and the ticked
 * commitment let the application be submitted, and the server keeps it for review. The handler
 * step sends the mobile and the fixed phone in their own fields, offers the enterprise's clients
 * (also when they arrive after the first tap) and shows the chosen one, and uploads a document
 * chosen with the file picker.
 */
package com.android.styy.qualificationBusiness.view.cancellationView;

import static com.android.styy.qualificationBusiness.QualKit.click;
import static com.android.styy.qualificationBusiness.QualKit.inRow;
import static com.android.styy.qualificationBusiness.QualKit.toast;
import static com.android.styy.qualificationBusiness.QualKit.typeInRow;
import static com.android.styy.qualificationBusiness.QualKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.model.ReqCancellation;
import com.android.styy.qualificationBusiness.QualKit;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CancellationActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = TestServer.get();
    }

    @Test
    public void baseItemsAreCheckedThenTheApplicationIsSubmitted() throws Exception {
        QualKit.login();
        MyQualifications q = QualKit.firstQualification();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CancellationActivity.class)
                .putExtra("qualifications", q).putExtra("isLook", false).putExtra("isUpdate", false);
        CancellationActivity a = Robolectric.buildActivity(CancellationActivity.class, i).setup().get();
        until(() -> q.getApprovalNum().equals(((EditText) inRow(a.infoFragment.rv, 0, R.id.input_content_et)).getText().toString()));

        click(a, R.id.next_btn);
        assertEquals("请完基本信息责任人", toast());
        assertTrue(a.handlerFragment.isHidden());

        typeInRow(a.infoFragment.rv, 1, "张明");
        typeInRow(a.infoFragment.rv, 2, "13800000001");
        ((EditText) inRow(a.infoFragment.rv, 3, R.id.introduction_et)).setText("停止经营");
        click(a, R.id.next_btn);

        assertFalse(a.handlerFragment.isHidden());
        assertTrue(a.infoFragment.isHidden());

        CancellationHandlerFragment h = a.handlerFragment;
        typeInRow(h.rv, row(h, 7), "刘经办");
        QualKit.clickInRow(h.rv, row(h, 9), R.id.select_tv);
        QualKit.choose(0);
        typeInRow(h.rv, row(h, 10), "110105199002021111");
        typeInRow(h.rv, row(h, 11), "13811110000");
        uploadIdProof(h, 13);
        until(() -> "上传成功".equals(toast()));
        h.selectCkb.setChecked(true);
        int before = server.records("logout").size();
        click(h.commitBtn);

        until(a::isFinishing);
        assertEquals(before + 1, server.records("logout").size());
        Map<String, Object> stored = server.records("logout").get(before);
        assertEquals(q.getMainId(), stored.get("mainId"));
        assertEquals("刘经办", stored.get("proxyName"));
    }

    @Test
    public void theMobileAndTheFixedPhoneGoIntoTheirOwnFields() throws Exception {
        CancellationHandlerFragment h = handlerStep(QualKit.firstQualification(), null);
        typeInRow(h.rv, row(h, 7), "刘经办");
        QualKit.clickInRow(h.rv, row(h, 9), R.id.select_tv);
        QualKit.choose(0);
        typeInRow(h.rv, row(h, 10), "110105199002021111");
        typeInRow(h.rv, row(h, 11), "13811110000");
        typeInRow(h.rv, row(h, 12), "010-65550001");
        uploadIdProof(h, 13);

        ReqCancellation req = h.getHandler();
        assertEquals("13811110000", req.getContactMobile());
        assertEquals("010-65550001", req.getContactTel());
    }

    @Test
    public void theClientPickedFromTheListIsShownInItsRow() {
        TestScheduler held = new TestScheduler();
        CancellationHandlerFragment h = handlerStep(QualKit.firstQualification(), held);
        release(held);
        QualKit.clickInRow(h.rv, 0, R.id.rb2);
        QualKit.clickInRow(h.rv, row(h, 18), R.id.select_tv);
        QualKit.choose(0);

        assertEquals("陈代理", ((TextView) inRow(h.rv, row(h, 18), R.id.select_tv)).getText().toString());
        assertEquals("陈代理", ((EditText) inRow(h.rv, row(h, 7), R.id.input_content_et)).getText().toString());
    }

    @Test
    public void aClientListArrivingAfterTheFirstTapIsOfferedOnTheNext() {
        TestScheduler held = new TestScheduler();
        CancellationHandlerFragment h = handlerStep(QualKit.firstQualification(), held);
        QualKit.clickInRow(h.rv, 0, R.id.rb2);
        QualKit.clickInRow(h.rv, row(h, 18), R.id.select_tv);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, shadowOf(first).getItems().length);
        first.dismiss();

        release(held);
        QualKit.clickInRow(h.rv, row(h, 18), R.id.select_tv);
        CharSequence[] offered = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        assertEquals(1, offered.length);
        assertEquals("陈代理", offered[0].toString());
    }

    @Test
    public void aDocumentChosenWithTheFilePickerIsUploaded() throws Exception {
        CancellationHandlerFragment h = handlerStep(QualKit.firstQualification(), null);
        QualKit.clickInRow(h.rv, row(h, 13), R.id.up_load_files_tv);
        File doc = File.createTempFile("idcard", ".pdf");
        Files.write(doc.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        h.onActivityResult(100, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(Collections.singletonList(doc.getPath()))));

        until(() -> h.handlerAdapter.getData().get(row(h, 13)).getContinueEnum().getFileData() != null);
        assertEquals("上传成功", toast());
    }

    /**
     * Logs in, opens the wizard on this qualification, fills the base items and goes on to the
     * handler step. With a held scheduler the replies wait until release, so the base items are
     * typed in, the licence number too.
     */
    private static CancellationHandlerFragment handlerStep(MyQualifications q, TestScheduler held) {
        QualKit.login();
        if (held != null) RxJavaPlugins.setIoSchedulerHandler(s -> held);
        try {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), CancellationActivity.class)
                    .putExtra("qualifications", q).putExtra("isLook", false).putExtra("isUpdate", false);
            CancellationActivity a = Robolectric.buildActivity(CancellationActivity.class, i).setup().get();
            if (held == null)
                until(() -> q.getApprovalNum().equals(((EditText) inRow(a.infoFragment.rv, 0, R.id.input_content_et)).getText().toString()));
            else
                typeInRow(a.infoFragment.rv, 0, q.getApprovalNum());
            typeInRow(a.infoFragment.rv, 1, "张明");
            typeInRow(a.infoFragment.rv, 2, "13800000001");
            ((EditText) inRow(a.infoFragment.rv, 3, R.id.introduction_et)).setText("停止经营");
            click(a, R.id.next_btn);
            assertFalse(a.handlerFragment.isHidden());
            return a.handlerFragment;
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** Lets the held requests run and their replies reach the screens. */
    private static void release(TestScheduler held) {
        held.triggerActions();
        QualKit.idle();
    }

    /** Uploads an image as the file of the row of this item type, as the image picker returns it. */
    private static void uploadIdProof(CancellationHandlerFragment h, int typeKey) throws Exception {
        QualKit.clickInRow(h.rv, row(h, typeKey), R.id.up_load_files_tv);
        File img = File.createTempFile("idcard", ".png");
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        media.setRealPath(img.getPath());
        media.setFileName(img.getName());
        h.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        until(() -> h.handlerAdapter.getData().get(row(h, typeKey)).getContinueEnum().getFileData() != null);
    }

    /** Position of the handler row of this item type. */
    private static int row(CancellationHandlerFragment h, int typeKey) {
        for (int k = 0; k < h.handlerAdapter.getData().size(); k++)
            if (h.handlerAdapter.getData().get(k).getContinueEnum().getTypeKey() == typeKey) return k;
        throw new AssertionError("no row " + typeKey);
    }
}
