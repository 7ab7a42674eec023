/*
 * Full-screen splash advert shown above MainActivity. It reads a StartAdvert from the launching
 * Intent and loads its picture with Glide. A self-rescheduling Runnable counts down from
 * showSecond and closes the screen at zero. A detail tap or a skip tap stops that countdown by
 * removing the shared runnable from tvDownTime's queue before finishing. A detail tap first opens
 * either a native activity or an H5 page.
 */
package com.android.styy.launch.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.launch.contract.IAdvertContract;
import com.android.styy.launch.model.StartAdvert;
import com.android.styy.launch.presenter.AdvertPresenter;
import com.android.styy.main.MainActivity;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.bumptech.glide.Glide;

import io.reactivex.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public class AdvertActivity extends MvpBaseActivity<AdvertPresenter> implements IAdvertContract.View {

    @BindView(R.id.view_detail)
    CardView viewDetail;
    @BindView(R.id.view_skip)
    CardView viewSkip;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    private StartAdvert startAdvert;

    /**
     * MainActivity is started first and the advert second, so the advert sits on top and finishing
     * it reveals MainActivity.
     */
    public static void jumpTo(Context context, StartAdvert advert) {
        context.startActivity(new Intent(context, MainActivity.class));
        Intent intent = new Intent(context, AdvertActivity.class);
        intent.putExtra("startAdvert", advert);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true,false);
    }

    @Override
    protected AdvertPresenter initPresenter() {
        return new AdvertPresenter(this, mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_advert;
    }

    @Override
    protected void getDataForNet(boolean showDialog) {

    }

    @Override
    protected void initEvent() {
        // Without an advert there is nothing to show, so the screen closes at once, before any
        // runnable is posted or a click can reach startAdvert.
        startAdvert = (StartAdvert) getIntent().getSerializableExtra("startAdvert");
        if (startAdvert == null) {
            this.finish();
            return;
        }
        runnable = new Runnable() {
            // -999 is a sentinel meaning not yet started, so showSecond is read on the first run
            // rather than when the runnable is built.
            int time = -999;

            @Override
            public void run() {
                if (time == -999) {
                    time = startAdvert.getShowSecond();
                }
                tvDownTime.setText(String.valueOf(time));
                // With showSecond 3, the display shows 3 at 500 ms, then 2, then 1, and finishes
                // after showing 0 at about 3500 ms.
                if (time == 0) {
                    finish();
                    return;
                }
                time--;
                tvDownTime.postDelayed(runnable, 1000);
            }
        };
        Glide.with(mContext)
                .load(startAdvert.getAdPicture())
                .error(R.mipmap.bg_launch)
                .into(ivImg);
        // The first tick waits 500 ms; each later tick reposts itself after 1000 ms through the
        // same runnable field, which removeCallbacks depends on.
        tvDownTime.postDelayed(runnable, 500);
        int interactiveType = startAdvert.getInteractiveType();
        // Only types 1 and 3 offer a detail entry; all other values hide it.
        if (interactiveType == 1 || interactiveType == 3) {
            viewDetail.setVisibility(View.VISIBLE);
        } else {
            viewDetail.setVisibility(View.GONE);
        }
    }

    private Runnable runnable;

    @OnClick({R.id.tv_skip, R.id.view_skip, R.id.view_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_detail:
                tvDownTime.removeCallbacks(runnable);
                // The screen finishes after either link type, and also for unknown link types,
                // where nothing is opened.
                switch (startAdvert.getLinkType()) {
                    case 1:// 原生
                        String androidLink = startAdvert.getAndroidLink();
                        Intent intent = new Intent();
                        intent.setClassName(mContext, androidLink);
                        // The activity is started only when the class name resolves, so a bad
                        // androidLink silently does nothing instead of throwing.
                        if (this.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            mContext.startActivity(intent);
                        }
                        break;
                    case 2:// H5链接
                        H5BaseActivity.jumpTo(mContext,startAdvert.getAdName(), startAdvert.getH5Link());
                        break;
                }
                finish();
                break;
            // Both skip views share one path: stop the countdown, then close.
            case R.id.tv_skip:
            case R.id.view_skip:
                tvDownTime.removeCallbacks(runnable);
                finish();
                break;
        }
    }
}
