/*
 * Shows a splash image cached in HomeCmsDataManger with a per-second countdown, then closes
 * itself. initEvent reads the cached bean and finishes at once if there is none or its duration is
 * 0. Otherwise it loads the image with Glide and starts an RxJava timer that updates the countdown
 * text and finishes the activity when it completes. A tap on the countdown area or the image
 * disposes that timer and finishes early; a tap on the image also follows the bean's link.
 * mDisposable is shared by the timer, the click handler and onDestroy, so every exit path can stop
 * the timer.
 */
package com.android.styy.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.main.manager.HomeCmsDataManger;
import com.android.styy.news.cms.util.CMSJumpRoute;
import com.android.styy.news.res.CmsPopImageBean;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.bumptech.glide.Glide;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
public class SplashActivity extends MvpBaseActivity {
    @BindView(R.id.img_cover)
    ImageView imgView;

    @BindView(R.id.daojishi_ll)
    View btnMain;

    @BindView(R.id.daojishi_miaoshu)
    TextView txtCount;
    @BindView(R.id.daojishi_tiaoguo)
    TextView txtSkip;

    /**
     * Handle of the countdown subscription; it stays null when no countdown was started, so every
     * dispose call checks it first.
     */
    private Disposable mDisposable;
    /**
     * Set only in initEvent, and only when the manager holds a bean.
     */
    private CmsPopImageBean cmsPopImageBean;

    /**
     * Starts the activity with a plain Intent that has no extras; the screen takes all its data
     * from the manager singleton.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter: this screen makes no request of its own, and getDataForNet is empty.
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_splash_layout;
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        if (HomeCmsDataManger.getInstance().getCmsPopImageBean() != null) {
            cmsPopImageBean = HomeCmsDataManger.getInstance().getCmsPopImageBean();
            // A duration of 0 means there is nothing to show, so the activity closes before any
            // view is set up or any timer is started.
            if (cmsPopImageBean.getDuration() == 0) {
                finish();
                return;
            }

            // A value of 0 hides the skip label; onViewClicked checks the same flag, so the
            // countdown area also ignores taps.
            if (cmsPopImageBean.getIsCanSkip() == 0) {
                txtSkip.setVisibility(View.GONE);
            }

            // The placeholder and the error image are the same drawable, so a failed load looks
            // the same as one still in progress.
            Glide.with(getContext())
                    .load(cmsPopImageBean.getImageUrl())
                    .placeholder(R.drawable.bg_8_e9eefa)
                    .error(R.drawable.bg_8_e9eefa)
                    .into(imgView);

            // Copied into a final local so the anonymous Consumer below can capture it.
            final int duration = cmsPopImageBean.getDuration();
            // intervalRange(1, duration, 0, 1 s) emits 1..duration, the first value at once and
            // then one each second, and then completes. For duration 3 it emits 1, 2, 3 at 0 s, 1
            // s and 2 s. observeOn moves the text updates onto the main thread.
            mDisposable = Flowable.intervalRange(1, duration, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Converts the tick into seconds left: with duration 3, ticks 1, 2, 3
                            // show "2s", "1s", "0s".
                            int count = (int) (duration - aLong);
                            txtCount.setText(count + "s");
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            txtCount.setText("0s");
                            // Disposes the finished stream and closes the splash once the last
                            // tick has passed.
                            if (mDisposable != null) {
                                mDisposable.dispose();
                            }
                            finish();
                        }
                    })
                    .subscribe();
        } else {
            // There is no cached bean, for example because getCMSImage has not stored one, so
            // there is nothing to display.
            finish();
        }
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no tick updates views or calls finish after the activity is
        // destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Left empty so the back key does nothing; only the countdown or a tap can close this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick({R.id.daojishi_ll, R.id.img_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daojishi_ll:
                // The skip area does nothing when skipping is disabled, which matches the hidden
                // skip label.
                if (cmsPopImageBean.getIsCanSkip() == 0) {
                    return;
                }
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
                finish();
                break;
            case R.id.img_cover:
                // Passes the manager's current bean rather than the field; both are the same
                // object unless setCmsPopImageBean replaced it after initEvent.
                CMSJumpRoute.handleCmsLinkRoute(getContext(), HomeCmsDataManger.getInstance().getCmsPopImageBean());
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
                finish();
                break;
        }
    }
}
