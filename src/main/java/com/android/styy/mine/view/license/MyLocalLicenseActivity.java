/*
 * Lists seven license categories built locally, with no presenter and no network load. A tapped
 * category opens MyLicenseActivity when the logged-in user's role allows it. The category's type
 * becomes the type extra, and its main type becomes that screen's title. Users who are not logged
 * in are sent to login. Otherwise the role and license type together decide between a 暂无资质 toast
 * and the jump.
 */
package com.android.styy.mine.view.license;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.mine.adapter.MyLocalLicenseAdapter;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.mine.model.MyLicenseEnum;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MyLocalLicenseActivity extends MvpBaseActivity {
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView ivTitleRight;


    /**
     * Last tapped item; it is set before the fast-click and null checks run.
     */
    MyLicense myLicense;
    MyLocalLicenseAdapter adapter;


    @BindView(R.id.my_license_rv)
    RecyclerView myLicenseRv;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // INVISIBLE hides the right title view but keeps its space, so the title row keeps its
        // layout.
        ivTitleRight.setVisibility(View.INVISIBLE);

        initStatusBar(false, false);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_license;
    }

    /**
     * No presenter, because the list is static and there is nothing to request.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        // Both refresh and load-more are off, since the list never changes.
        srl.setEnableRefresh(false);
        srl.setEnableLoadMore(false);

        myLicenseRv.setHasFixedSize(true);
        adapter = new MyLocalLicenseAdapter();

        // The empty view keeps whatever image view_empty defines; none is set here.
        View emptyView = View.inflate(mContext, R.layout.view_empty, null);
        adapter.setEmptyView(emptyView);
        adapter.bindToRecyclerView(myLicenseRv);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            myLicense = (MyLicense) adapter.getData().get(position);
            if (ToolUtils.isFastClick(view.getId()))
                return;

            if (null == myLicense)
                return;

            // A user who is not logged in is sent to ToolUtils.login, and the tap goes no further.
            if (!isLogin()) {
                ToolUtils.login();
                return;
            }

            int licenseType = myLicense.getType();
            int roleType = getUserType();
            // The role decides which license types may be opened. Role 1 gets the toast for every
            // type. Role 2 is refused types 4 to 7. Roles 4 and 5 are refused types 1, 2, 3, 6 and
            // 7. Any other role may open every type. For example, role 2 tapping type 3 opens
            // MyLicenseActivity with type 3, while role 4 tapping the same item sees the toast.
            switch (roleType) {
                case 1: {
                    ToastUtils.showToastViewInCenter("暂无资质");
                    break;
                }
                case 2: {
                    switch (licenseType) {
                        case 4:
                        case 5:
                        case 6:
                        case 7:{
                            ToastUtils.showToastViewInCenter("暂无资质");
                            break;
                        }
                        default:
                            MyLicenseActivity.jumpTo(mContext, licenseType, myLicense.getMainType());
                            break;
                    }
                    // Ends the role 2 case; without this break, role 2 would fall through into the
                    // role 4 and 5 checks.
                    break;
                }
                case 4:
                case 5: {
                    switch (licenseType) {
                        case 1:
                        case 2:
                        case 3:
                        case 6:
                        case 7:{
                            ToastUtils.showToastViewInCenter("暂无资质");
                            break;
                        }
                        default:
                            MyLicenseActivity.jumpTo(mContext, licenseType, myLicense.getMainType());
                            break;
                    }
                    break;
                }

                default:
                    MyLicenseActivity.jumpTo(mContext, licenseType, myLicense.getMainType());
                    break;

            }


        });

        // The categories appear on screen in this insertion order.
        List<MyLicense> itemList = new ArrayList<>();
        itemList.add(new MyLicense(MyLicenseEnum.DO_BUS));
        itemList.add(new MyLicense(MyLicenseEnum.EN));
        itemList.add(new MyLicense(MyLicenseEnum.SCRIPT));
        itemList.add(new MyLicense(MyLicenseEnum.TRAVEL_AGENCY));
        itemList.add(new MyLicense(MyLicenseEnum.CER_SHOW));
        itemList.add(new MyLicense(MyLicenseEnum.ELECTRONIC_GUIDE_CARD));
        itemList.add(new MyLicense(MyLicenseEnum.TOUR_GUIDE_CERTIFICATE));
        adapter.setNewData(itemList);

        // Reports an event named 电子证照 through JOperateManager each time initEvent runs.
        JOperateManager.onEvent("电子证照");
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(this);
        }
    }

    /**
     * Nothing to fetch, because the list is filled in initEvent.
     */
    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }


}
