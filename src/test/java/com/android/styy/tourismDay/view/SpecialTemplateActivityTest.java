/*
 * Job 104: a special-topic page shows one tab per category; a category lists its pinned article,
 * its child-topic row and its articles, and a child topic opens its own category page.
 */
package com.android.styy.tourismDay.view;

import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.TestServer;
import com.android.styy.login.Ui;
import com.android.styy.tourismDay.res.SpecialCategoryBean;
import com.android.styy.tourismDay.res.SpecialInfoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The category data is built here and passed to the activity in its intent, while the article
 * counts awaited below depend on what the server that TestServer.get() starts returns for each
 * column id.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialTemplateActivityTest {
    /**
     * Column id shared by the first category and its child topic, so the child's detail page loads
     * the same column; the second category uses "col-empty" instead.
     */
    private static final String COLUMN = "col1694072847614";

    /**
     * TestServer.get() runs once for the class so the app's host points at the server before any
     * activity is built; the returned server is not needed here.
     */
    @BeforeClass
    public static void start() {
        TestServer.get();
    }

    /**
     * Gives the view an exact 1080 by 6000 pixel size and lays it out, because a RecyclerView
     * creates its view holders only during layout; without this, findViewHolderForAdapterPosition
     * returns null. 6000 is tall enough for every row to be bound.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
    }

    @Test
    public void categoriesListArticlesAndAChildTopicOpens() {
        SpecialCategoryBean.ChildCategoryBean child = new SpecialCategoryBean.ChildCategoryBean();
        child.setChildActivityId(COLUMN);
        child.setChildActivityName("惠民活动");
        SpecialCategoryBean first = new SpecialCategoryBean();
        first.setActivityId(COLUMN);
        first.setActivityName("主会场");
        first.setChildActivity(Collections.singletonList(child));
        SpecialCategoryBean second = new SpecialCategoryBean();
        second.setActivityId("col-empty");
        second.setActivityName("分会场");
        SpecialInfoBean info = new SpecialInfoBean();
        info.setBottomWord("文化和旅游部");
        info.setActivityInfos(Arrays.asList(first, second));

        // setup() drives the activity through create, start and resume, so its tabs and fragments
        // exist before the checks.
        SpecialTemplateActivity a = Robolectric.buildActivity(SpecialTemplateActivity.class,
                new Intent().putExtra("key_special_info", info)).setup().get();
        // The second category's name anywhere in the window shows a tab was made for it as well as
        // for the first.
        assertTrue(Ui.withText(a.getWindow().getDecorView(), "分会场") != null);
        // One SpecialTemplateFragment may exist per category; the loop keeps the one whose
        // activityId is COLUMN.
        SpecialTemplateFragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) {
            if (x instanceof SpecialTemplateFragment && COLUMN.equals(((SpecialTemplateFragment) x).activityId)) f = (SpecialTemplateFragment) x;
        }
        // Copied into a local that is never reassigned so the lambdas below can capture it; f is
        // assigned inside the loop and so cannot be captured.
        SpecialTemplateFragment page = f;
        // The pinned article, the child-topic row, then the two articles of the column.
        until(() -> page.specialTemplateAdapter.getData().size() == 4);
        // Position 0 is the pinned article.
        assertEquals("中国旅游日主题活动", page.specialTemplateAdapter.getData().get(0).getTitle());
        // Matches the bottomWord set on the bean above.
        assertEquals("文化和旅游部", page.bottomTypeText.getText().toString());

        RecyclerView rv = page.rv;
        layout(rv);
        // Position 1 is the child-topic row, which holds its own RecyclerView (child_rv); it needs
        // its own layout pass before its holders exist.
        RecyclerView childRv = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.child_rv);
        layout(childRv);
        // Tapping the only child topic should start the category detail screen rather than switch
        // tabs.
        Ui.click(childRv.findViewHolderForAdapterPosition(0).itemView);
        Intent next = Ui.nextStarted();
        assertEquals(SpecialCategoryDetailActivity.class.getName(), next.getComponent().getClassName());

        SpecialCategoryDetailActivity d = Robolectric.buildActivity(SpecialCategoryDetailActivity.class, next).setup().get();
        // Takes the first fragment and casts it, so the detail screen must host a
        // SpecialTemplateFragment first.
        SpecialTemplateFragment sub = (SpecialTemplateFragment) d.getSupportFragmentManager().getFragments().get(0);
        // The detail page's list is awaited at 3 rows rather than the 4 of the parent page.
        until(() -> sub.specialTemplateAdapter.getData().size() == 3);
        // The detail page shows the same bottom text as the parent page.
        assertEquals("文化和旅游部", sub.bottomTypeText.getText().toString());
    }
}
