/*
 * Jobs 58 to 61: the statistical direct report. The enterprise's home shows its company and the
 * filling phone; a report of its licence type is saved, refused while empty, then submitted, and
 * its finance form shows the unit chosen for it and its basic form the image attached to it; the submitted reports are listed by year and one
 * is revoked; the approver's audit page opens in the web screen and its manual in the PDF viewer.
 */
package com.android.styy.directreport;

import static com.android.styy.service.SvcUi.click;
import static com.android.styy.service.SvcUi.toast;
import static com.android.styy.service.SvcUi.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.TestServer;
import com.android.styy.directreport.bean.BasicAnnualType;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.bean.DirectInfoEntity;
import com.android.styy.directreport.bean.DirectLookBean;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.qualificationBusiness.QualKit;
import com.android.styy.service.SvcUi;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StubServer;

/**
 * Drives the direct-report screens against the shared server. Results are checked through toasts,
 * screen text and the server's "report" records, filtered by ORG and report kind. Tests share
 * server state, so a test that needs a given report state creates it when it is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectReportTest {
    /**
     * Organization code on the logged-in enterprise's reports; report() matches records by it.
     */
    private static final String ORG = "91110105MA01ABCD1X";
    /**
     * Kept statically so post and report can reach the server's base URL and records.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * Each test starts logged out; tests that need the enterprise call QualKit.login themselves.
     */
    @Before
    public void loggedOut() {
        SvcUi.clearSession();
    }

    /**
     * Waits until an activity has been started, then consumes its intent so the next call sees
     * only later starts.
     */
    private static Intent next(Activity from) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Position of the troupe report (type 8) among the listed reports, or -1. */
    private static int troupeRow(BaseQuickAdapter<?, ?> rows) {
        // Compares reportType as the string "8"; the first matching row wins.
        for (int i = 0; i < rows.getData().size(); i++) {
            if ("8".equals(((DirectLookBean) rows.getData().get(i)).getReportType())) return i;
        }
        return -1;
    }

    /**
     * Calls the adapter's item-click listener directly instead of simulating a touch. It then
     * idles the main looper so work posted by the click, such as starting an activity or showing a
     * dialog, runs before returning.
     */
    private static void tapRow(RecyclerView rv, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, rv, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the dialog button whose text is exactly the given text. */
    private static void dialogButton(String text) {
        // Only the most recent dialog is searched, so this must run after the dialog is shown.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        View v = exact(d.getWindow().getDecorView(), text);
        // The failure message names the missing button text.
        assertNotNull("no button " + text, v);
        click(v);
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the given text; a partial match does not count.
     */
    private static View exact(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = exact(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** One call from the test itself (not through the app) with the logged-in token and a JSON body. */
    private static String post(String path, String json) {
        // Needs a logged-in session, since the bearer token is read from the user_token store;
        // without one, the header carries an empty or null token.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // The header is built as "Bearer " plus the stored access_token.
            c.setRequestProperty("Authorization", "Bearer " + SPUtils.getInstance("user_token").getString("access_token"));
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                // The raw response body is returned unparsed; callers read fields with Gson.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            // Any I/O failure becomes an AssertionError, so the test fails with the cause.
            throw new AssertionError(e);
        }
    }

    private static Map<String, Object> report(String kind) {
        // Returns the first record of the given kind for ORG, or null; shzt on it is "0" when
        // saved and "1" when submitted.
        for (Map<String, Object> r : server.records("report")) {
            if (ORG.equals(r.get("organizationCode")) && kind.equals(r.get("reportKind"))) return r;
        }
        return null;
    }

    /** A picked image as the picker hands it back: a small PNG file. */
    private static LocalMedia png() {
        try {
            // The file is real and non-empty, so the upload step has bytes to send.
            File img = File.createTempFile("report", ".png");
            Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia media = new LocalMedia();
            // Both path and real path point at the same file, matching what the picker fills in.
            media.setPath(img.getPath());
            media.setRealPath(img.getPath());
            return media;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The home screen as the app opens it: the licence check first, then the screen. */
    private static DirectReportHomeActivity openHome() {
        // A blank AppCompatActivity stands in for the caller, because newInstance runs the licence
        // check and then starts the next screen itself.
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DirectReportHomeActivity.newInstance(from);
        Intent intent = next(from);
        assertEquals(DirectReportHomeActivity.class.getName(), intent.getComponent().getClassName());
        DirectReportHomeActivity home = Robolectric.buildActivity(DirectReportHomeActivity.class, intent).setup().get();
        // The home is returned only once the enterprise's company name is shown.
        until(() -> "北京星光演出经纪有限公司".equals(home.tvCorporate.getText().toString()));
        return home;
    }

    @Test
    public void homeShowsTheQuarterlyMonitoringOfTheEnterprisesLicence() {
        QualKit.login();
        DirectReportHomeActivity home = openHome();
        // The quarterly button appears only after the home has loaded the licence data, hence the
        // wait.
        until(() -> home.btnDirectQuarter.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.clDirectQuarterTitle.getVisibility());
    }

    @Test
    public void homeShowsTheCompanyAndTheFillingPhone() {
        // While logged out, newInstance starts a different screen instead of the home.
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DirectReportHomeActivity.newInstance(from);
        assertNotEquals(DirectReportHomeActivity.class.getName(), next(from).getComponent().getClassName());

        QualKit.login();
        DirectReportHomeActivity home = openHome();
        // The filling phone arrives with the home's data, so it is polled for.
        until(() -> home.txtLeavePhone.getText().toString().equals("客服联系电话：010-00000000"));
    }

    @Test
    public void fillSaveAndSubmitAReport() {
        QualKit.login();
        DirectReportHomeActivity home = openHome();
        click(home.tvCorporateBtn);
        // The corporate button opens the report list.
        Intent listIntent = next(home);
        DirectReportListActivity list = Robolectric.buildActivity(DirectReportListActivity.class, listIntent).setup().get();
        until(() -> list.mRecyclerView.getAdapter().getItemCount() > 0);
        // The first row decides which report kind the rest of this test works on.
        tapRow(list.mRecyclerView, 0);
        Intent basicIntent = next(list);

        BasicAnnualReportActivity basic = Robolectric.buildActivity(BasicAnnualReportActivity.class, basicIntent).setup().get();
        // the report's detail has arrived, so it no longer replaces the money unit picked below
        until(() -> ((DirectCompanyBean) SvcUi.field(basic, "mDirectCompanyBean")).getDetailResult() != null);
        // nothing filled yet: the screen's own prompt, nothing submitted
        click(basic.viewBtn);
        // With nothing filled in, submit stops on the prompt and sends nothing.
        assertEquals("请填报后提交", toast());

        // the finance form in 万元: its money rows say 万元
        tapRow(basic.mRecyclerView, 2);
        // Choosing the unit in the dialog opens the finance form, which then shows that unit on
        // its money rows.
        dialogButton("万元");
        DirectReportDetailActivity finance = Robolectric.buildActivity(DirectReportDetailActivity.class, next(basic)).setup().get();
        until(() -> exact(finance.getWindow().getDecorView(), "万元") != null);

        // the basic-information form, left through its back arrow, saves what it holds
        tapRow(basic.mRecyclerView, 0);
        Intent detailIntent = next(basic);
        DirectReportDetailActivity detail = Robolectric.buildActivity(DirectReportDetailActivity.class, detailIntent).setup().get();
        // The form fragment is added asynchronously, so its RecyclerView is read only after
        // isAdded.
        until(() -> SvcUi.field(detail, "mDetailFragment") != null
                && ((androidx.fragment.app.Fragment) SvcUi.field(detail, "mDetailFragment")).isAdded());
        // an image on the basic-information form is saved with it and shown when the form opens again
        RecyclerView form = (RecyclerView) SvcUi.field(SvcUi.field(detail, "mDetailFragment"), "mRecyclerView");
        // The image row is the form's last row.
        int image = form.getAdapter().getItemCount() - 1;
        QualKit.clickInRow(form, image, com.android.styy.R.id.img_add);
        // Feeds the picker result straight into onActivityResult with the request code the form
        // uses, in place of opening the picker.
        detail.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(png()))));
        until(() -> "上传成功".equals(toast()));
        // Leaving through the back arrow saves the form, and the saved record then appears on the
        // server.
        click(detail.ivTitleLeft);
        until(detail::isFinishing);
        // the first listed report decides the kind: entertainment venue, broker agency or (with a group licence) group
        until(() -> report("amusement") != null || report("perform") != null || report("performteam") != null);
        // Checks amusement first, then perform, then performteam, so the first kind with a record
        // is the one used.
        String kind = report("amusement") != null ? "amusement" : report("perform") != null ? "perform" : "performteam";
        // Saving alone leaves shzt at "0".
        assertEquals("0", String.valueOf(report(kind).get("shzt")));

        // A second screen built from the same intent loads the saved report; an "id" in the detail
        // shows the saved record has arrived.
        BasicAnnualReportActivity again = Robolectric.buildActivity(BasicAnnualReportActivity.class, basicIntent).setup().get();
        until(() -> {
            DirectCompanyBean bean = (DirectCompanyBean) SvcUi.field(again, "mDirectCompanyBean");
            return bean.getDetailResult() != null && bean.getDetailResult().containsKey("id");
        });
        tapRow(again.mRecyclerView, 0);
        DirectReportDetailActivity reopened = Robolectric.buildActivity(DirectReportDetailActivity.class, next(again)).setup().get();
        until(() -> SvcUi.field(reopened, "mDetailFragment") != null
                && ((androidx.fragment.app.Fragment) SvcUi.field(reopened, "mDetailFragment")).isAdded());
        RecyclerView reopenedForm = (RecyclerView) SvcUi.field(SvcUi.field(reopened, "mDetailFragment"), "mRecyclerView");
        // The saved image shows as an icon in the same row when the form opens again.
        assertEquals(View.VISIBLE, QualKit.inRow(reopenedForm, image, com.android.styy.R.id.img_icon).getVisibility());
        click(again.viewBtn);
        until(() -> "提交成功".equals(toast()));
        // Submitting moves shzt to "1".
        assertEquals("1", String.valueOf(report(kind).get("shzt")));
    }

    @Test
    public void submittedReportsByYearAndRevokeOne() {
        QualKit.login();
        DirectReportHomeActivity home = openHome();
        // a submitted troupe report of this enterprise for the reporting year, saved and submitted as its form does
        String year = String.valueOf(DirectReportManager.getInstance().getCurrentDirectYear());
        // Seeds only when no submitted troupe report exists, since shared server state may already
        // hold one.
        if (report("performteam") == null || !"1".equals(String.valueOf(report("performteam").get("shzt")))) {
            String saved = post("report/performteam/saveYearRepoet", "{\"organizationCode\":\"" + ORG + "\",\"year\":\"" + year + "\",\"reportType\":8}");
            // The save response carries the new report id under data.id.
            String id = new Gson().fromJson(saved, JsonObject.class).getAsJsonObject("data").get("id").getAsString();
            // The troupe report is submitted with type "08".
            post("report/data/submit", "{\"id\":\"" + id + "\",\"type\":\"08\"}");
        }
        assertEquals("1", String.valueOf(report("performteam").get("shzt")));

        click(home.tvSubmitLookBtn);
        DirectSubmitLookActivity look = Robolectric.buildActivity(DirectSubmitLookActivity.class, next(home)).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) look.mRecyclerView.getAdapter();
        // The list loads asynchronously; troupeRow is -1 until the troupe report is among the
        // rows.
        until(() -> troupeRow(rows) >= 0);
        tapRow(look.mRecyclerView, troupeRow(rows));
        Intent intent = next(look);
        assertEquals(DirectReportAllDetailActivity.class.getName(), intent.getComponent().getClassName());
        DirectReportAllDetailActivity all = Robolectric.buildActivity(DirectReportAllDetailActivity.class, intent).setup().get();
        // The revoke button counts only once the screen's state is 1, meaning the report has
        // loaded as submitted.
        until(() -> all.viewBtn.getVisibility() == View.VISIBLE && Integer.valueOf(1).equals(SvcUi.field(all, "mDirectState")));
        click(all.viewBtn);
        // Revoking asks for confirmation, which is given with the yes button.
        dialogButton("是");
        until(() -> "收回成功".equals(toast()));
        // Revoking returns shzt to "0".
        assertEquals("0", String.valueOf(report("performteam").get("shzt")));
    }

    @Test
    public void leavingTheDetailAsItArrivesKeepsItForTheReturn() {
        QualKit.login();
        // Only the organization code is set on the company bean.
        DirectCompanyBean bean = new Gson().fromJson("{\"compCredentialsCode\":\"" + ORG + "\"}", DirectCompanyBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirectReportAllDetailActivity.class)
                .putExtra("KEY_COMPANY_DATA", bean).putExtra("KEY_DIRECT_TYPE", DirectEnumType.MarketManagerForPerformance)
                .putExtra("KEY_DIRECT_INFO_TYPE", BasicAnnualType.BASIC_ALL);
        org.robolectric.android.controller.ActivityController<DirectReportAllDetailActivity> screen =
                Robolectric.buildActivity(DirectReportAllDetailActivity.class, intent).setup();
        // Polls until the button no longer reads the save label.
        until(() -> !"保存".equals(screen.get().viewBtn.getText().toString()));
        screen.pause().stop().saveInstanceState(new android.os.Bundle()); // home key before the form is built
        // Runs the tasks queued while the screen is stopped, so the detail that arrives meanwhile
        // is handled before the return.
        shadowOf(android.os.Looper.getMainLooper()).runToEndOfTasks();
        screen.restart().resume();
        // On return the detail fragment must be attached, so the detail that arrived while away
        // was kept.
        until(() -> ((androidx.fragment.app.Fragment) SvcUi.field(screen.get(), "mDetailFragment")).isAdded());
    }

    @Test
    public void auditPageAndItsManual() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // jumpTo starts the web screen with the given URL, which the screen keeps as h5Url.
        DirectAuditH5Activity.jumpTo(from, server.baseUrl() + "h5/audit.html");
        Intent intent = next(from);
        assertEquals(DirectAuditH5Activity.class.getName(), intent.getComponent().getClassName());
        DirectAuditH5Activity audit = Robolectric.buildActivity(DirectAuditH5Activity.class, intent).setup().get();
        assertTrue(String.valueOf(SvcUi.field(audit, "h5Url")).endsWith("h5/audit.html"));

        // The viewer page URL and the PDF URL are passed separately.
        PdfDetailActivity.jumpTo(audit, "https://viewer.example/pdfview.html", "https://viewer.example/manual.pdf");
        Intent pdf = next(audit);
        PdfDetailActivity viewer = Robolectric.buildActivity(PdfDetailActivity.class, pdf).setup().get();
        // The PDF viewer's title is the operation-manual heading.
        assertEquals("操作手册", ((TextView) viewer.findViewById(com.android.styy.R.id.tv_title)).getText().toString());
    }

    @Test
    public void auditPageOpensAnotherHostInTheBrowser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirectAuditH5Activity.class);
        intent.putExtra("h5_url", server.baseUrl() + "h5/audit.html");
        DirectAuditH5Activity audit = Robolectric.buildActivity(DirectAuditH5Activity.class, intent).setup().get();
        // The WebView is the first child of mWv.
        android.webkit.WebView web = (android.webkit.WebView) audit.mWv.getChildAt(0);
        // A link to another host is passed to the page's WebViewClient as if the page had followed
        // it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page.html");
        // The WebView stays on the audit page, and a VIEW intent carrying the other URL is started
        // instead.
        assertEquals(server.baseUrl() + "h5/audit.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("https://other.example/page.html", next(audit).getDataString());
    }

    @Test
    public void newReportFormsWithoutSavedDetailOpen() {
        // A report with nothing saved yet has no detail map; its state counts as editable.
        List<DirectInfoEntity> finance = DirectReportManager.getInstance()
                .getDirectFormList(RuntimeEnvironment.getApplication(), null,
                        DirectEnumType.MarketCommercialNetDepart,
                        BasicAnnualType.BASIC_CWXX, null, false);
        assertTrue(finance != null && !finance.isEmpty());
        List<DirectInfoEntity> special = DirectReportManager.getInstance()
                .getDirectFormList(RuntimeEnvironment.getApplication(), null,
                        DirectEnumType.MarketEntertainment,
                        BasicAnnualType.BASIC_ZXXX, null, false);
        // Checks a different market type and form from the finance case above.
        assertTrue(special != null && !special.isEmpty());
    }

    @Test
    public void amountsKeepTheirValueOnACommaDecimalPhone() {
        // The previous default is saved so the finally block can restore it for later tests.
        Locale before = Locale.getDefault();
        try {
            // The German locale writes decimals with a comma.
            Locale.setDefault(Locale.GERMANY);
            // removeZeros must still give dot-separated results, for example "12.50" becomes
            // "12.5" and "3.0" becomes "3".
            assertEquals("12.5", DirectReportManager.removeZeros("12.50"));
            assertEquals("3", DirectReportManager.removeZeros("3.0"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
