/*
 * Job 102: the approvers' news grid. 待办 and 已办 open my applications on their tab; 政策法规 opens
 * the laws list, which shows the server's laws.
 */
package com.android.styy.news.view;

import static com.android.styy.home.HomeKit.host;
import static com.android.styy.home.HomeKit.nextStarted;
import static com.android.styy.home.HomeKit.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.TestServer;
import com.android.styy.mine.view.workProgress.WorkProgressActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Hosts the approvers' grid with the login flag set and taps rows by position, reading each start.
 * Rows 1 and 2 both start WorkProgressActivity and differ only in the int extra type, 0 and 1. Row
 * 4 starts NewsApprovalChangeActivity with type 0 and a title. The laws screen is then built from
 * that intent, and its child fragment is polled until the adapter holds three laws.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsApprovalGridFragmentTest {

    @BeforeClass
    public static void start() {
        TestServer.get();
    }

    /**
     * Lays the grid out before each tap so the row at that position is bound; performClick then
     * goes straight to the row's listener.
     */
    private static void tap(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void gridOpensToDoDoneAndTheLawsList() {
        // Set before hosting, in the same preferences file and key that QualKit.login writes, so
        // the grid sees a logged-in user.
        SPUtils.getInstance("user_info_spu").put("isLogin", true);
        NewsApprovalGridFragment f = host(new NewsApprovalGridFragment());

        tap(f.newsApprovalRv, 1);
        Intent todo = nextStarted();
        assertEquals(WorkProgressActivity.class.getName(), todo.getComponent().getClassName());
        // An absent type extra would read as -1, so 0 proves the extra was put.
        assertEquals(0, todo.getIntExtra("type", -1));
        tap(f.newsApprovalRv, 2);
        assertEquals(1, nextStarted().getIntExtra("type", -1));

        tap(f.newsApprovalRv, 4);
        Intent laws = nextStarted();
        assertEquals(NewsApprovalChangeActivity.class.getName(), laws.getComponent().getClassName());
        assertEquals(0, laws.getIntExtra("type", -1));
        assertEquals("政策法规", laws.getStringExtra("title"));

        NewsApprovalChangeActivity a = Robolectric.buildActivity(NewsApprovalChangeActivity.class, laws).setup().get();
        // The laws list lives in the activity's first fragment, whose adapter fills once the
        // server's reply is handled.
        NewsChildFragment child = (NewsChildFragment) a.getSupportFragmentManager().getFragments().get(0);
        until(() -> child.workInfoAdapter.getData().size() == 3);
    }
}
