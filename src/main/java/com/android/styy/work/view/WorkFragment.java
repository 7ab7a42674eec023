/*
 * Builds the tabbed work page. initEvent reads market_type.json through ToolUtils, creates one
 * TabWorkFragment per entry, and gives both lists to a MyPagerAdapter on the ViewPager, which the
 * tab strip then follows. Clicks on the search bar, progress icon and guide icon all go through
 * OnClick, and the progress entry checks login and user type before opening its screen. There is
 * no presenter, and the loading and error callbacks do nothing.
 */
package com.android.styy.work.view;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.android.styy.search.view.SearchActivity;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.presenter.WorkPresenter;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.base.library.view.PagerSlidingTabStrip;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 办理Fragment
 */
@SuppressLint("NonConstantResourceId")
public class WorkFragment extends MvpBaseFragment {

    private String typeId = "01";

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_work;
    }

    @Override
    protected WorkPresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean isLoadmore) {

    }

    /**
     * The list lives on the fragment instance, so it survives repeated initEvent calls. Entry i is
     * built from entry i of the JSON list in the same order.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initEvent() {
        List<JsonBean> jsonList = ToolUtils.getJsonList(mContext, "market_type.json");
        // Fragments are filled only while the list is empty, so a second initEvent reuses the
        // existing tab fragments instead of appending duplicates.
        if (fragments.isEmpty()) {
            for (JsonBean bean : jsonList) {
                fragments.add(TabWorkFragment.getInstance(bean.getTitle(), bean.getId()));
            }
        }

        // The child fragment manager makes the tab pages children of this fragment.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), jsonList, fragments);
        vp.setAdapter(myPagerAdapter);
        tabs.setViewPager(vp);
        tabs.setTabTypeface(Typeface.DEFAULT);//普通图样
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);//选中时粗体
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The data call and status-bar reset run only when the lifecycle state, read after
        // super.onResume, is not yet RESUMED.
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            getDataForNet(true);
            initStatusBar(false, false);
        }
    }

    @OnClick({R.id.search_ll, R.id.work_progress_iv, R.id.work_guide_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.work_progress_iv:
                // A logged-out user is sent to the login screen and the query screen is not
                // opened.
                if (!isLogin()) {
                    LoginUtils.jumpLoginActivity(getContext());
                    return;
                }
                // User type 1 gets a toast pointing to the personal case list, and the query
                // screen stays closed.
                if (1 == getUserType()) {
                    ToastUtils.showToastViewInCenter("审批人员请前往我的办件中查看");
                    return;
                }
                ActivityUtils.startActivity(WorkProgressQueryActivity.class);
                break;
            case R.id.work_guide_iv:
                ActivityUtils.startActivity(WorkGuideActivity.class);
                break;
            case R.id.search_ll:
                // The search screen is opened with the fixed value 2 as given.
                SearchActivity.jumpTo(mContext, 2);
                break;
            default:
                break;
        }
    }
}
