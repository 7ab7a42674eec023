/*
 * Search results in tabs: matching services (SearchWorkFragment) and the four news lists
 * (SearchNewsFragment 1-4). Every change of the keyword box is sent to the tabs as a SearchEvent;
 * the keyword handed over by SearchActivity is filled in once the tabs exist.
 */
package com.android.styy.search.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.styy.R;
import com.android.styy.event.SearchEvent;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.view.PagerSlidingTabStrip;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SearchAllActivity extends MvpBaseActivity {

    PagerSlidingTabStrip tabs;
    ViewPager vp;
    EditText searchEt;
    ImageView clearIv;

    public static void jumpTo(Context context, String key, int type) {
        context.startActivity(new Intent(context, SearchAllActivity.class).putExtra("key", key).putExtra("type", type));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search_all;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        String key = getIntent().getStringExtra("key");
        int type = getIntent().getIntExtra("type", 2);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SearchWorkFragment.getInstance(type));
        fragments.add(SearchNewsFragment.getInstance(1));
        fragments.add(SearchNewsFragment.getInstance(2));
        fragments.add(SearchNewsFragment.getInstance(3));
        fragments.add(SearchNewsFragment.getInstance(4));
        String[] titles = {"办事服务",
                StringUtils.getString(R.string.home_bottom_title_notice),
                StringUtils.getString(R.string.home_bottom_title_law),
                StringUtils.getString(R.string.home_bottom_title_work),
                StringUtils.getString(R.string.home_bottom_title_statistical_data)};
        // All tabs are kept alive, so each one is registered for the keyword events.
        vp.setOffscreenPageLimit(fragments.size());
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), titles, fragments));
        tabs.setViewPager(vp);
        vp.setCurrentItem(type == 1 ? 1 : 0, false);
        clearIv.setVisibility(View.GONE);

        // The pager creates the tabs in its first layout; the keyword is filled in after it, so
        // every tab receives it.
        if (!StringUtils.isEmpty(key)) {
            vp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    vp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    searchEt.setText(key);
                }
            });
        }
    }

    void viewOnTextChanged(Editable s) {
        String key = s == null ? "" : s.toString().trim();
        clearIv.setVisibility(StringUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
        EventBus.getDefault().post(new SearchEvent(key));
    }

    void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.clear_iv:
                searchEt.setText("");
                break;
            case R.id.iv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }
}
