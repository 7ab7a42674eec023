/*
 * Screen that lists promotion entries through ExtensionAdapter and records the event "推广应用" via
 * JOperateManager when it is set up. Tapping an entry first checks the stored session id. If it is
 * empty, the login screen opens. Otherwise the entry's ExtensionEnum id ("1" to "4") chooses one
 * of four page addresses, the session id is appended as a query parameter, and H5BaseActivity
 * opens the page with the enum's title. There is no presenter and no network loading.
 */
package com.android.styy.work.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.web.H5BaseActivity;
import com.android.styy.work.adapter.ExtensionAdapter;
import com.android.styy.work.model.Extension;
import com.android.styy.work.model.ExtensionEnum;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * Suppresses the lint warning about non-constant resource ids.
 */
@SuppressLint("NonConstantResourceId")
public class ExtensionActivity extends MvpBaseActivity {


    @BindView(R.id.iv_title_left)
    ImageView           ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView            tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView           ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.extension_rv)
    RecyclerView        extensionRv;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_extension;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
        // tvTitle must already be bound when this runs, or setText would throw.
        tvTitle.setText("推广应用");
    }

    @Override
    protected void initEvent() {
        // The back button calls finish directly; no click binding exists for it in the binding
        // class.
        ivTitleLeft.setOnClickListener(v -> finish());
        ExtensionAdapter adapter = new ExtensionAdapter();
        adapter.bindToRecyclerView(extensionRv);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Read on every tap, so a session id stored by a login made from here is seen.
            String user_sessionId = SPUtils.getInstance("user_info_spu").getString("user_sessionId");
            // StringUtils.isEmpty is true for both null and "", so either case sends the user to
            // log in.
            if (StringUtils.isEmpty(user_sessionId)) {
                LoginUtils.jumpLoginActivity(getContext());
            } else {
                Extension item = adapter.getData().get(position);
                String url = "";
                String title = "";
                ExtensionEnum extensionEnum = item.getExtensionEnum();
                // Ids are compared as strings. Each case takes the title from the enum and appends
                // the session id to its own page address; for example, id "3" picks the third
                // address with sessionid set to the stored value.
                switch (extensionEnum.getId()) {
                    case "1":
                        title = extensionEnum.getTitle();
                        url = "https://promo.example/app/gov/promotion/platform?sessionid=" + user_sessionId;
                        break;
                    case "2":
                        title = extensionEnum.getTitle();
                        url = "https://promo.example/app/gov/promotion/city?sessionid=" + user_sessionId;
                        break;
                    case "3":
                        title = extensionEnum.getTitle();
                        url = "https://promo.example/app/gov/promotion/monthly?sessionid=" + user_sessionId;
                        break;
                    case "4":
                        title = extensionEnum.getTitle();
                        url = "https://promo.example/app/gov/promotion/travelagency?sessionid=" + user_sessionId;
                        break;
                }
                H5BaseActivity.jumpTo(mContext, title, url);
            }

        });
        // Recorded once each time initEvent runs, not on every tap.
        JOperateManager.onEvent("推广应用");
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

}
