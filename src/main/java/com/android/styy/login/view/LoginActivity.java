/*
 * Hosts the login screen: a ViewPager with a single business-unit fragment and a hidden tab strip,
 * plus EventBus handlers for login results posted from elsewhere. When a UserInfo or Approval
 * event arrives, it writes the user's identity and credentials to SharedPreferences stores and
 * posts events that refresh other screens. It may then open a follow-up screen, and it finishes
 * itself. The activity registers with EventBus in onCreate and unregisters in onDestroy, so the
 * handlers run only while it is alive. It supplies no presenter.
 */
package com.android.styy.login.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.event.HomeEvent;
import com.android.styy.event.LoginChangeEvent;
import com.android.styy.event.MineEvent;
import com.android.styy.login.manager.BiometricCustomManger;
import com.android.styy.login.response.Approval;
import com.android.styy.login.response.UserInfo;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.Constant;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class LoginActivity extends MvpBaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Read from the intent in initEvent and defaults to -1. loginSuccess compares it with 5 to
     * decide whether to post a MineEvent.
     */
    int position;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // Returning null means this screen has no presenter, and getDataForNet does nothing.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);


    }

    @Override
    protected void initEvent() {
        getIntent().getIntExtra("type", 0);

        // The -1 default never equals 5, so an intent without this extra skips the MineEvent.
        position = getIntent().getIntExtra("position", -1);

        List<Fragment> mFragments = new ArrayList<>();
        // Only one page is added, which is why the tab strip below is hidden.
        mFragments.add(BusinessUnitSingleFragment.getInstance());

        MyPagerAdapter mAdapter = new MyPagerAdapter(
                getSupportFragmentManager(), Constant.titles_login_tab, mFragments);
        // The adapter is set first and the strip is attached to the pager afterwards.
        vp.setAdapter(mAdapter);
        tabs.setViewPager(vp);
        tabs.setTabTypeface(Typeface.DEFAULT);
        // The typefaces are still set even though the strip is made INVISIBLE right after;
        // INVISIBLE keeps its layout space, unlike GONE.
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
        //隐藏标签栏
        tabs.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void getDataForNet(boolean isFirstReport) {

    }


    private void saveToMobile(Bitmap bitmap) {
        // The file name is fixed, so every save writes to the same path and overwrites the
        // previous image.
        String mFilePath = FileUtil.getImgFilePath(mContext) + "tai_ji_live_image.jpg";
        // map runs the file work on an io thread and results come back on the main thread; a true
        // result means the bitmap was written.
        Observable.just(mFilePath).map(s -> {
            File savedFile = new File(s);
            if (savedFile.isFile()) {
                savedFile.deleteOnExit();
            }
            return ToolUtils.saveBitmapFile(bitmap, savedFile);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
                // onSubscribe runs on the subscribing thread before the io work starts, so the
                // loading indicator appears at once; onError and onComplete both hide it.
                showLoading();
            }

            @Override
            public void onNext(@NotNull Boolean aBoolean) {
                // The media scan runs only when the save returned true.
                if (aBoolean) ToolUtils.refreshSysMedia(mContext, mFilePath);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * EventBus picks between the two loginSuccess handlers by the posted event's type.
     */
    @Subscribe
    public void loginSuccess(UserInfo userInfo) {
        // A null event or any code other than 200 is ignored, and the screen stays open.
        if (userInfo != null && userInfo.getCode() == 200) {
            SPUtils.getInstance("user_info_spu").put("pre_login_time", TimeUtils.getNowString());
            SPUtils.getInstance("user_info_spu").put("user_type", userInfo.getType());
            SPUtils.getInstance("user_info_spu").put("user_name", userInfo.getUser_name());
            SPUtils.getInstance("user_info_spu").put("user_id", userInfo.getId());
            BiometricCustomManger.getInstance().setBiometricUserInfo(userInfo.getUser_name(), userInfo.getId(), userInfo.getType(), userInfo.getPhoneNum());
            SPUtils.getInstance("user_info_spu").put("user_account_cancellation", false);

            // Tokens go to the separate "user_token" store. The session id is cleared because only
            // the Approval handler stores one.
            SPUtils.getInstance("user_token").put("access_token", userInfo.getAccess_token());
            SPUtils.getInstance("user_token").put("refresh_token", userInfo.getRefresh_token());
            SPUtils.getInstance("user_info_spu").put("user_sessionId", "");
            if (position == 5) {
                //刷新我的界面
                EventBus.getDefault().post(new MineEvent(true));
            }
            //刷新首页
            EventBus.getDefault().post(new LoginChangeEvent());
            //到首页

            EventBus.getDefault().post(new HomeEvent(true,userInfo.getType()));
            // Types 2 and 6 open BiometricBindActivity and types 4 and 5 open SelectJumpActivity;
            // any other type opens nothing extra, but the screen still finishes.
            switch (userInfo.getType()) {
                case 2:
                case 6:
                    //展示人脸识别界面
                    BiometricBindActivity.jumpTo(getContext());
                    break;
                case 4:
                case 5:
                    SelectJumpActivity.jumpTo(mContext);
                    break;
            }

            // ActivityUtils finishes every open LoginActivity, not just this instance.
            ActivityUtils.finishActivity(LoginActivity.class);
        }
    }

    @Subscribe
    public void loginSuccess(Approval approval) {
        // The login time, user type 1 and both refresh events are written or posted before the
        // null check, so they happen even for a null approval or one without a user.
        SPUtils.getInstance("user_info_spu").put("pre_login_time", TimeUtils.getNowString());
        SPUtils.getInstance("user_info_spu").put("user_type", 1);

        //到首页,刷新首页
        EventBus.getDefault().post(new HomeEvent(true,1));
        EventBus.getDefault().post(new LoginChangeEvent());
        // The user id, session id and name are stored, and the screen closes, only when the
        // approval carries a user.
        if (approval != null && approval.getUser() != null) {
            SPUtils.getInstance("user_info_spu").put("user_id", approval.getUserId());
            SPUtils.getInstance("user_info_spu").put("user_sessionId", approval.getSessionId());
            SPUtils.getInstance("user_info_spu").put("user_name", approval.getUser().getUserName());
            SPUtils.getInstance("user_info_spu").put("user_account_cancellation", false);


            ActivityUtils.finishActivity(LoginActivity.class);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here so that no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
