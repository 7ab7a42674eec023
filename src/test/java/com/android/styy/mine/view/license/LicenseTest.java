/*
 * Electronic licences (jobs 63 to 67): the category list opens the licences of a type from the
 * server; the legal person's ID check and the face check lead on to the licence card; the card
 * shows the licence's face data and its original image; the QR code is minted and shown as a code
 * of its key; an error report is stored, each of its text rows showing and sending its own text
 * when a row's view is reused.
 * Also the rules these rest on: a category the account may not open, a malformed ID number, a
 * failed liveness result and an error report without a type are refused before anything is sent.
 */
package com.android.styy.mine.view.license;

import static com.android.styy.mine.MineTestSupport.ENTERPRISE;
import static com.android.styy.mine.MineTestSupport.layout;
import static com.android.styy.mine.MineTestSupport.login;
import static com.android.styy.mine.MineTestSupport.logout;
import static com.android.styy.mine.MineTestSupport.records;
import static com.android.styy.mine.MineTestSupport.rowShowing;
import static com.android.styy.mine.MineTestSupport.tap;
import static com.android.styy.mine.MineTestSupport.waitFor;
import static com.android.styy.mine.MineTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.mine.model.MyLicenseEnum;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void in() {
        login(ENTERPRISE);
    }

    @After
    public void out() {
        logout();
    }

    /** The seed licence of the enterprise as MyLicenseActivity lists it. */
    private static MyLicense seedLicence() {
        Map<String, Object> l = records("commonMain").stream()
                .filter(r -> "10022".equals(String.valueOf(r.get("userId"))) && "1".equals(String.valueOf(r.get("state"))))
                .findFirst().orElseThrow(AssertionError::new);
        MyLicense license = new MyLicense(MyLicenseEnum.DO_BUS);
        license.setMainId(String.valueOf(l.get("mainId")));
        license.setCompName(String.valueOf(l.get("compName")));
        license.setCompSocialCode(String.valueOf(l.get("compCredentialsCode")));
        license.setApprovalNum(String.valueOf(l.get("approvalNum")));
        license.setMainType(String.valueOf(l.get("businessId")));
        return license;
    }

    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    @Test
    public void categoryOpensTheLicencesOfThatType() {
        MyLocalLicenseActivity categories = start(MyLocalLicenseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyLocalLicenseActivity.class));
        // An enterprise may not open a travel-agency licence.
        tap(rowShowing(categories.getWindow().getDecorView(), "旅行社业务经营许可证"));
        assertEquals("暂无资质", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(categories).getNextStartedActivity());

        tap(rowShowing(categories.getWindow().getDecorView(), "营业性演出许可证"));
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(MyLicenseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));

        MyLicenseActivity list = start(MyLicenseActivity.class, next);
        waitFor(() -> list.adapter.getData().size() > 0);
        assertNotNull(rowShowing(list.getWindow().getDecorView(), seedLicence().getCompName()));
        assertEquals("营业性演出许可证", list.titleTv.getText().toString());
        // the entertainment category lists the enterprise's entertainment venue licence
        assertEquals("110105210001", LoginNetDataManager.getInstance().getLoginService().licenseList(2).blockingFirst().getData().get(0).getApprovalNum());
    }

    @Test
    public void legalPersonCheckThenFaceCheckOpensTheLicenceCard() {
        MyLicense license = seedLicence();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class);
        intent.putExtra("license", license);
        CertificationActivity cert = start(CertificationActivity.class, intent);
        cert.nameLegalPersonEt.setText("张明");
        cert.idCardEt.setText("1101051980");
        tap(cert.sureBtn);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cert).getNextStartedActivity());

        // A name other than the legal representative's is refused by the server's check.
        cert.nameLegalPersonEt.setText("张三");
        cert.idCardEt.setText("110105198001011238");
        tap(cert.sureBtn);
        waitForToast("姓名与法定代表人信息不一致");
        assertNull(shadowOf(cert).getNextStartedActivity());

        cert.nameLegalPersonEt.setText("张明");
        tap(cert.sureBtn);
        waitFor(() -> shadowOf(cert).peekNextStartedActivity() != null);
        Intent face = shadowOf(cert).getNextStartedActivity();
        assertEquals(FaceRecognitionPreActivity.class.getName(), face.getComponent().getClassName());

        FaceRecognitionPreActivity pre = start(FaceRecognitionPreActivity.class, face);
        // A liveness run that ended with an error code shows the detector's message and sends nothing.
        pre.onActivityResult(1, Activity.RESULT_OK, liveness(10, "检测中断退出", null));
        assertEquals("检测中断退出", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pre).getNextStartedActivity());

        // The detector's pass hands back the photo; the server's face check opens the licence card.
        long checked = System.currentTimeMillis();
        pre.onActivityResult(1, Activity.RESULT_OK, liveness(0, null, jpeg()));
        waitFor(() -> shadowOf(pre).peekNextStartedActivity() != null);
        Intent card = shadowOf(pre).getNextStartedActivity();
        assertEquals(OperationLicenseActivity.class.getName(), card.getComponent().getClassName());
        assertTrue(pre.isFinishing());

        // The check certified the licence just now, so within 15 minutes the list opens its card directly.
        assertTrue(((Number) records("commonMain").stream().filter(r -> license.getMainId().equals(String.valueOf(r.get("mainId"))))
                .findFirst().get().get("outTime")).longValue() >= checked);
        MyLicenseActivity list = start(MyLicenseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyLicenseActivity.class).putExtra("type", 1));
        waitFor(() -> list.adapter.getData().size() > 0);
        tap(rowShowing(list.getWindow().getDecorView(), license.getCompName()));
        assertEquals(OperationLicenseActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void licenceCardShowsTheLicenceAndItsQrCode() throws Exception {
        MyLicense license = seedLicence();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OperationLicenseActivity.class);
        intent.putExtra("license", license);
        OperationLicenseActivity card = start(OperationLicenseActivity.class, intent);
        waitFor(() -> card.nameTv.getText().toString().contains(license.getCompName()));
        assertTrue(card.addressTv.getText().toString().contains("北京市朝阳区示例路1号"));

        // 查看原件 shows the licence image the server sends as base64
        LicensePreviewActivity.jumpTo(card, "查看原件", license.getType(), license.getCompSocialCode(), license.getMainType(), license.getApprovalNum());
        LicensePreviewActivity preview = start(LicensePreviewActivity.class, shadowOf(card).getNextStartedActivity());
        waitFor(() -> preview.detailsIv.getDrawable() != null);

        Intent qr = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class);
        qr.putExtra("license", license);
        qr.putExtra("title", "扫码亮证");
        QRCodeActivity code = start(QRCodeActivity.class, qr);
        waitFor(() -> records("qrCode").stream().anyMatch(r -> license.getApprovalNum().equals(String.valueOf(r.get("approvalNum")))));
        waitFor(() -> code.qrCodeIv.getDrawable() instanceof BitmapDrawable);
        // the picture is a QR code of the key minted for the licence
        Bitmap b = ((BitmapDrawable) code.qrCodeIv.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // (the multi reader tries every finder-pattern triple; the plain one misreads about 1 code in 60)
        String key = new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))))[0].getText();
        assertTrue(records("qrCode").stream().anyMatch(r -> key.equals(r.get("key"))));
    }

    @Test
    public void errorReportNeedsATypeAndIsStored() {
        MyLicense license = seedLicence();
        int before = records("errorCorrection").size();
        ErrorCorrectionActivity report = start(ErrorCorrectionActivity.class, errorIntent(license));
        report.getDataForNet(false);
        assertEquals("请选择纠错类型", ShadowToast.getTextOfLatestToast());
        assertEquals(before, records("errorCorrection").size());

        // The type row opens the type picker; the first type is chosen.
        tap(rowShowing(report.getWindow().getDecorView(), "纠错类型"));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(0);
        report.getDataForNet(false);
        waitFor(report::isFinishing);
        assertEquals(before + 1, records("errorCorrection").size());
        Map<String, Object> stored = records("errorCorrection").get(before);
        assertEquals(license.getMainId(), String.valueOf(stored.get("mainId")));
        assertTrue(!String.valueOf(stored.get("errorType")).isEmpty());
    }

    @Test
    public void errorReportRowShowsAndSendsItsOwnText() {
        MyLicense license = seedLicence();
        ErrorCorrectionActivity report = start(ErrorCorrectionActivity.class, errorIntent(license));
        layout(report);
        ((EditText) report.adapter.getViewByPosition(4, R.id.input_et)).setText("A123");
        BaseViewHolder authority = (BaseViewHolder) report.errorCorrectionRv.findViewHolderForAdapterPosition(2);
        EditText field = authority.getView(R.id.input_et);
        field.setText("北京市文化局");
        // Scrolled off, the authority row's view is bound to the licence number row, as the list does on reuse.
        report.adapter.bindViewHolder(authority, 4);
        assertEquals("A123", field.getText().toString());
        field.append("4");
        ((EditText) report.adapter.getViewByPosition(7, R.id.content_et)).setText("编号有误");

        tap(rowShowing(report.getWindow().getDecorView(), "纠错类型"));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        int before = records("errorCorrection").size();
        report.getDataForNet(false);
        waitFor(report::isFinishing);
        Map<String, Object> stored = records("errorCorrection").get(before);
        assertEquals("北京市文化局", stored.get("certificateOrg"));
        assertEquals("A1234", stored.get("certificateCode"));

        // A second report shows the description its submit would send.
        ErrorCorrectionActivity again = start(ErrorCorrectionActivity.class, errorIntent(license));
        layout(again);
        assertEquals("编号有误", ((EditText) again.adapter.getViewByPosition(7, R.id.content_et)).getText().toString());
    }

    private static Intent errorIntent(MyLicense license) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorCorrectionActivity.class);
        intent.putExtra("certificateId", license.getCompSocialCode());
        intent.putExtra("type", 1);
        intent.putExtra("mainId", license.getMainId());
        intent.putExtra("compName", license.getCompName());
        intent.putExtra("cardDistrictCode", "110105");
        return intent;
    }

    private static Intent liveness(int errorCode, String message, byte[] image) {
        Bundle bundle = new Bundle();
        bundle.putInt("errorCode", errorCode);
        if (message != null) bundle.putString("errorMessage", message);
        if (image != null) bundle.putByteArray("liveImage", image);
        Intent data = new Intent();
        data.putExtra("result", bundle);
        return data;
    }

    private static byte[] jpeg() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
