/*
 * Evaluations (jobs 70, 71): a finished application is rated with words and the untouched stars
 * (five), the server stores the evaluation, and "my evaluations" lists it with its business name
 * and text; the label follows the stars, and a second evaluation opens the first and updates it;
 * the option box checked is sent with the evaluation.
 */
package com.android.styy.mine.view.evaluate;

import static com.android.styy.mine.MineTestSupport.ENTERPRISE;
import static com.android.styy.mine.MineTestSupport.login;
import static com.android.styy.mine.MineTestSupport.logout;
import static com.android.styy.mine.MineTestSupport.records;
import static com.android.styy.mine.MineTestSupport.tap;
import static com.android.styy.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.android.styy.TestServer;
import com.android.styy.mine.response.Evaluate;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Runs under Robolectric, so the activities and the fragment are built and driven on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    /**
     * Called once before any test in the class, so the shared test server is in place for every
     * login and every records() read below.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Each test logs in for itself, so logging out after each one keeps the next test from
     * inheriting the session.
     */
    @After
    public void out() {
        logout();
    }

    @Test
    public void finishedApplicationIsRatedAndListed() {
        login(ENTERPRISE);
        // Its last argument, inst20001, is the projectNo the stored record is found by below; each
        // test uses its own so their records never collide in the shared store.
        Evaluate finished = new Evaluate("演出经纪机构设立", "16", "20001", "011021", "inst20001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateAActivity.class);
        intent.putExtra("evaluate", finished);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled in.
        EvaluateAActivity rate = Robolectric.buildActivity(EvaluateAActivity.class, intent).setup().get();
        waitFor(() -> true);
        // The rating bar is left untouched, so the stored satisfaction must be the default of five
        // stars, which the record holds as 5.0.
        rate.evaluateContentEt.setText("办理很快");
        tap(rate.findViewById(com.android.styy.R.id.submit_tv));
        // The screen finishes only after the submit has gone through, so once this wait ends the
        // record can be read.
        waitFor(rate::isFinishing);
        // String.valueOf compares projectNo whatever type the store holds it as, and orElseThrow
        // fails the test when no record matches.
        Map<String, Object> stored = records("evaluation").stream()
                .filter(r -> "inst20001".equals(String.valueOf(r.get("projectNo")))).findFirst().orElseThrow(AssertionError::new);
        assertEquals("办理很快", stored.get("writingEvaluation"));
        assertEquals("2", stored.get("appStatus"));
        assertEquals("5.0", stored.get("satisfaction"));

        // A bare FragmentActivity hosts the fragment, so the list is loaded by the fragment alone.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EvaluateFragment mine = new EvaluateFragment();
        // commitNow creates the fragment's views at once, before the wait for its asynchronously
        // loaded list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Other evaluations may be listed as well, so the row is found by its text rather than by
        // its position.
        waitFor(() -> mine.adapter.getData().stream().anyMatch(e -> "办理很快".equals(e.getWritingEvaluation())));
        assertEquals("演出经纪机构设立", mine.adapter.getData().stream()
                .filter(e -> "办理很快".equals(e.getWritingEvaluation())).findFirst().get().getBusinessName());
    }

    @Test
    public void secondEvaluationOpensTheFirstAndUpdatesIt() {
        login(ENTERPRISE);
        Evaluate accepted = new Evaluate("演出活动内地设立", "6", "20002", "012011", "inst20002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateAActivity.class).putExtra("evaluate", accepted);
        EvaluateAActivity rate = Robolectric.buildActivity(EvaluateAActivity.class, intent).setup().get();
        // Setting three stars changes the label at once, before anything is submitted.
        rate.rbEvaluate.setRating(3);
        assertEquals("基本满意", rate.evaluateTv.getText().toString());
        rate.evaluateContentEt.setText("办理较慢");
        tap(rate.findViewById(com.android.styy.R.id.submit_tv));
        waitFor(rate::isFinishing);

        // Reusing the same intent opens the same application, and the wait lasts until its stored
        // text is loaded into the field.
        EvaluateAActivity again = Robolectric.buildActivity(EvaluateAActivity.class, intent).setup().get();
        waitFor(() -> "办理较慢".equals(again.evaluateContentEt.getText().toString()));
        // The label comes back from the stored three stars, not from the default of five.
        assertEquals("基本满意", again.evaluateTv.getText().toString());
        again.evaluateContentEt.setText("办理较慢，态度很好");
        tap(again.findViewById(com.android.styy.R.id.submit_tv));
        waitFor(again::isFinishing);
        List<Map<String, Object>> stored = records("evaluation").stream()
                .filter(r -> "inst20002".equals(String.valueOf(r.get("projectNo")))).collect(Collectors.toList());
        // A single record for inst20002 shows that the second submit updated the first record and
        // did not add another.
        assertEquals(1, stored.size());
        assertEquals("办理较慢，态度很好", stored.get(0).get("writingEvaluation"));
        // The loaded rating was left as it was, so 3.0 survives the update.
        assertEquals("3.0", stored.get(0).get("satisfaction"));
    }

    @Test
    public void checkedOptionIsSentWithTheEvaluation() {
        login(ENTERPRISE);
        Evaluate refused = new Evaluate("演出经纪机构设立", "17", "20003", "011021", "inst20003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateAActivity.class).putExtra("evaluate", refused);
        EvaluateAActivity rate = Robolectric.buildActivity(EvaluateAActivity.class, intent).setup().get();
        waitFor(() -> true);
        // No text is entered in this test, so the submit must go through with only the stars and
        // the checked box.
        tap(rate.findViewById(com.android.styy.R.id.ckb_three));
        tap(rate.findViewById(com.android.styy.R.id.submit_tv));
        waitFor(rate::isFinishing);
        Map<String, Object> stored = records("evaluation").stream()
                .filter(r -> "inst20003".equals(String.valueOf(r.get("projectNo")))).findFirst().orElseThrow(AssertionError::new);
        assertEquals("3", stored.get("evalDetail"));
    }
}
