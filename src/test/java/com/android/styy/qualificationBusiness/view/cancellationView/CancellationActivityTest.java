/*
 * Job 56: applying to cancel a qualification. The wizard shows the licence number of the chosen
 * qualification, refuses to go on while a required item is empty, and moves to the handler step
 * once the base items are filled; there the handler's items, the uploaded ID proof and the ticked
 * commitment let the application be submitted, and the server keeps it for review.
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

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.QualKit;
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
        QualKit.clickInRow(h.rv, row(h, 13), R.id.up_load_files_tv);
        File img = File.createTempFile("idcard", ".png");
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        media.setRealPath(img.getPath());
        media.setFileName(img.getName());
        h.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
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

    /** Position of the handler row of this item type. */
    private static int row(CancellationHandlerFragment h, int typeKey) {
        for (int k = 0; k < h.handlerAdapter.getData().size(); k++)
            if (h.handlerAdapter.getData().get(k).getContinueEnum().getTypeKey() == typeKey) return k;
        throw new AssertionError("no row " + typeKey);
    }
}
