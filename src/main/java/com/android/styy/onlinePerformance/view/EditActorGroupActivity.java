/*
 * Hosts a two-tab edit screen: a view pager shows a group editor fragment first and an actor
 * editor fragment second. A tab strip labels the pages from the same title array. initEvent builds
 * the fragment list, hands it with the titles to the pager adapter, attaches the strip to the
 * pager and records the selected page index when the user switches tabs. The activity has no
 * presenter and loads nothing itself. The views it uses are filled by the matching ButterKnife
 * binding class.
 */
package com.android.styy.onlinePerformance.view;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 新建/编辑出演团队或演员
 */
public class EditActorGroupActivity extends MvpBaseActivity {
    //演员附件标识
    public static final String ATTACH_ID_ACTOR = "5c771e47665a4320a36eaba44561yysf";
    public static final String ATTACH_ID_ACTOR_BACKGROUND = "5c771e47665a4320a36eaba445615hyv";
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Order matters: index 0 holds the group fragment and index 1 the actor fragment, matching
     * titlesStr, so a tab position maps straight to a fragment in this list.
     */
    List<Fragment> fragments = new ArrayList<>();
    private EditOnlinePerActorFragment mEditOnlinePerActorFragment;
    private EditOnlinePerGroupFragment mEditOnlinePerGroupFragment;
    private int type;
    private int selectPosition;
    private boolean isUpdate;//true更新 false新增

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_actor_group_layout;
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        // The title bar starts with empty text; the tabs alone name the two pages.
        titleTv.setText("");
        // 第一步： 定义导航栏显示数据
        String[] titlesStr = new String[]{"团体", "演员"};

        // 第二步：和fragment绑定

        fragments.add(mEditOnlinePerGroupFragment = EditOnlinePerGroupFragment.newsInstance());
        fragments.add(mEditOnlinePerActorFragment = EditOnlinePerActorFragment.newsInstance());

        // 第三步：设置适配器
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), titlesStr, fragments);
        vp.setAdapter(adapter);

        // The strip reads its tabs from the pager's adapter, so the adapter is set on the pager
        // first.
        tabs.setViewPager(vp);
        // 第四步：设置样式
        tabs.setTabTypeface(Typeface.DEFAULT);
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
        // 第五步：设置监听
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // selectPosition becomes 0 for the group tab and 1 for the actor tab. It keeps its
                // default of 0 until the user switches tabs.
                selectPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
