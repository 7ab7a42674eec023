/*
 * Drives the "mine" tab: it shows the signed-in user's name, counters and work entry, and routes
 * taps from two lists and three header areas to other screens, sending signed-out users to login
 * first. State is refreshed by updateLoginState, which runs on resume and whenever a
 * LoginChangeEvent arrives. When signed in it calls getDataForNet, whose presenter requests come
 * back through getDetailsSuccess and getMyCountSuccess. getDetailsSuccess also writes the profile
 * into the "user_info_spu" preferences and posts UserInfoChangeEvent, and the EventBus
 * registration made in initEvent is removed in onDestroy.
 */
package com.android.styy.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.dialog.DialogRemind;
import com.android.styy.event.LoginChangeEvent;
import com.android.styy.event.UserInfoChangeEvent;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.map.view.MapEvaluateH5Activity;
import com.android.styy.message.view.MyMsgActivity;
import com.android.styy.mine.adapter.MyCenterAdapter;
import com.android.styy.mine.adapter.SettingsAdapter;
import com.android.styy.mine.contract.MineBaseView;
import com.android.styy.mine.model.MyCenter;
import com.android.styy.mine.presenter.MinePresenter;
import com.android.styy.mine.response.UserDetails;
import com.android.styy.mine.view.collection.CollectionActivity;
import com.android.styy.mine.view.enterprise.MyEnterpriseActivity;
import com.android.styy.mine.view.evaluate.EvaluateListActivity;
import com.android.styy.mine.view.license.MyLocalLicenseActivity;
import com.android.styy.settings.view.SettingsActivity;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.view.WorkInstructionActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.imageview.ShapeableImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MineFragment extends MvpBaseFragment<MinePresenter> implements MineBaseView {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.user_img_iv)
    ShapeableImageView userImgIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_name_sure_tv)
    TextView userNameSureTv;
    @BindView(R.id.mine_grade_iv)
    ImageView gradeIv;
    @BindView(R.id.person_center_rv)
    RecyclerView personCenterRv;
    @BindView(R.id.settings_rv)
    RecyclerView settingsRv;
    @BindView(R.id.business_num_tv)
    TextView businessNumTv;
    @BindView(R.id.collection_num_tv)
    TextView collectionNumTv;
    @BindView(R.id.mine_work_tv)
    TextView workTv;
    /**
     * Kept as a field, unlike the center adapter, because updateLoginState must refresh it after
     * each login change. It stays null until initEvent runs.
     */
    private SettingsAdapter settingsAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_mine;
    }

    /**
     * The lifecycle is read after super.onResume(). Whenever the state is not yet RESUMED, the
     * status bar is set up again and the login state reloaded, which also requests the user data
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        Lifecycle.State cur = this.getLifecycle().getCurrentState();
        if (cur != Lifecycle.State.RESUMED) {
            LogUtils.e("---MineFragment refresh data---");
            initStatusBar(false, false);
            updateLoginState();
        }
    }

    @Override
    protected MinePresenter initPresenter() {
        return new MinePresenter(this, mContext);
    }

    /**
     * Both adapters are created before the EventBus registration, so a login event handled
     * afterwards finds settingsAdapter set.
     */
    @Override
    protected void initEvent() {

        MyCenterAdapter myCenterAdapter = new MyCenterAdapter(1);
        myCenterAdapter.bindToRecyclerView(personCenterRv);
        // Every item in this list is gated on login before the item is even read.
        myCenterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isLogin()) {
                LoginUtils.jumpLoginActivity(getContext());
                return;
            }
            MyCenter myCenter = myCenterAdapter.getData().get(position);
            switch (myCenter) {
                case LICENSE://我的证照
                    // User type 6 gets a reminder dialog with the person_auth_remind text instead
                    // of the license screen.
                    if (getUserType() == 6) {
                        new DialogRemind(getContext(),
                                "温馨提示",
                                getContext().getResources().getString(R.string.person_auth_remind)).show();
                    } else {
                        ActivityUtils.startActivity(MyLocalLicenseActivity.class);
                    }
                    break;
                case EVALUATE://我的评价
                    ActivityUtils.startActivity(EvaluateListActivity.class);
                    break;
                case MESSAGE://消息通知
                    ActivityUtils.startActivity(MyMsgActivity.class);
                    break;
                case Enterprise:
                    ActivityUtils.startActivity(MyEnterpriseActivity.class);
                    break;
                default:
                    // Items with no case of their own only log their title string and open
                    // nothing.
                    LogUtils.e(mContext.getResources().getString(myCenter.getTitle()));
                    break;
            }
        });

        settingsAdapter = new SettingsAdapter();
        settingsAdapter.bindToRecyclerView(settingsRv);
        // Unlike the center list, login is checked per item: qualification collection and feedback
        // need it, while instructions, about and settings open for anyone.
        settingsAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyCenter myCenter = settingsAdapter.getData().get(position);
            switch (myCenter) {
                case ActiveQualification://主动资质采集
                    if (!isLogin()) {
                        LoginUtils.jumpLoginActivity(getContext());
                        break;
                    }
                    PerfectQualificationActivity.jumpTo(getContext());
                    break;
                case Feedback://反馈
                    if (!isLogin()) {
                        LoginUtils.jumpLoginActivity(getContext());
                        break;
                    }
                    ActivityUtils.startActivity(FeedbackActivity.class);
                    break;
                case Instruction://操作说明
                    WorkInstructionActivity.jumpTo(getContext());
                    break;
                case About://关于我们
                    // About reuses SettingsActivity, which is told apart by the isAbout extra set
                    // to true.
                    Intent intent = new Intent(mContext, SettingsActivity.class);
                    intent.putExtra("isAbout", true);
                    startActivity(intent);
                    break;
                case Settings://设置
                    ActivityUtils.startActivity(SettingsActivity.class);
                    break;
                default:
                    break;
            }
        });
        EventBus.getDefault().register(this);

    }


    /**
     * 更新登录状态
     */
    private void updateLoginState() {
        // workTv stands in for all bound views. While it is null the views are not bound yet and
        // the method does nothing at all, not even the settings refresh.
        if (workTv != null) {
            if (!isLogin()) {
                // Signed out, every header view is reset to its placeholder text, so nothing from
                // a previous account stays on screen.
                workTv.setText("我的办件");
                userNameTv.setText("用户名称");
                userNameSureTv.setText(StringUtils.getString(R.string.no_sure_name));
                businessNumTv.setText("0");
                collectionNumTv.setText("0");
            } else {
                // Starts the requests first. Their answers arrive later through getDetailsSuccess
                // and getMyCountSuccess and overwrite the placeholder counts set below.
                getDataForNet(false);
                // For user type 2 the counters and name on screen are left as they are until the
                // details response arrives; every other type shows 0 meanwhile.
                if (2 != getUserType()) {
                    businessNumTv.setText("0");
                    collectionNumTv.setText("0");
                }
                userNameSureTv.setText(StringUtils.getString(R.string.sure_name));
                // Per the comments, type 1 is the personal account; every other type gets the
                // qualifications label instead of the work-items label.
                if (1 != getUserType()) {
                    //非个人
                    workTv.setText("我的资质");
                } else {
                    //个人
                    workTv.setText("我的办件");
                }
                if (2 != getUserType()) {
                    String userName = SPUtils.getInstance("user_info_spu").getString("user_name");
                    // A name that looks like a mobile number is masked by keeping the first three
                    // characters and everything from index 7: 13800001111 becomes 138****1111.
                    if (RegexUtils.isMobileSimple(userName)) {
                        userName = userName.substring(0, 3) + "****" + userName.substring(7);
                    }
                    userNameTv.setText(userName);
                }

            }
            if (settingsAdapter != null) {
                settingsAdapter.updateListData();
            }
        }
    }


    /**
     * 监听登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LoginChangeEvent event) {
        // The null check only guards the event object. The event's contents are never read, so any
        // login change triggers a full refresh.
        if (event == null) {
            return;
        }

        updateLoginState();
    }

    @Override
    protected void getDataForNet(boolean isPullToRefresh) {
        // When signed out, nothing is requested, so the success callbacks below never run.
        if (!isLogin()) {
            return;
        }
        // The details request always goes out and the count request only for type 1. So type 1
        // gets its counters from getMyCountSuccess, and other types get theirs from
        // getDetailsSuccess.
        mPresenter.getUserDetails(getUserType());
        // 个人才有“我的办件”
        if (1 == getUserType()) {
            mPresenter.getMyCount();
        }

    }

    @OnClick({R.id.mine_title_ll, R.id.mine_work_ll, R.id.mine_like_ll})
    public void viewOnClick(View view) {
        // Fast-click rejection runs before the login check, so a rapid second tap is dropped
        // before it can open the login screen again.
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }

        if (!isLogin()) {
            LoginUtils.jumpLoginActivity(getContext());
            return;
        }


        switch (view.getId()) {
            case R.id.mine_title_ll: // 个人信息
                ActivityUtils.startActivity(SettingsActivity.class);
                break;
            case R.id.mine_work_ll: // 办件
                // 个人
                if (1 == getUserType()) {
                    MapEvaluateH5Activity.jumpTo(getContext(), "https://audit.example/manage/auditView", true);
                } else {
                    // 非个人
                    ActivityUtils.startActivity(MyQualificationsActivity.class);
                }

                break;
            case R.id.mine_like_ll: // 收藏
                ActivityUtils.startActivity(CollectionActivity.class);
                break;

            default:
                break;

        }
    }


    /**
     * The loading, error and empty callbacks from the view contract are left empty, so this screen
     * shows no indicator for them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }

    /**
     * 获取个人信息成功
     */
    @Override
    public void getDetailsSuccess(UserDetails data) {
        // A null response is ignored and leaves the header as it was.
        if (data == null) {
            return;
        }
        String nikeName = data.getNike_name();
        // The nickname is preferred, and an empty one falls back to the account name.
        String showName = StringUtils.isEmpty(nikeName) ? data.getUserName() : nikeName;
        userNameTv.setText(showName);
        //非个人
        if (getUserType() != 1) {
            businessNumTv.setText(data.getCommonNum());
            collectionNumTv.setText(data.getCollectionNum());
        }
        //  更新保存在本地的用户信息
        SPUtils.getInstance("user_info_spu")
                .put("user_info_user_name", userNameTv.getText().toString());
        SPUtils.getInstance("user_info_spu")
                .put("user_info_tag", data.getTag());
        SPUtils.getInstance("user_info_spu")
                .put("user_info_province", data.getProvinceName());
        SPUtils.getInstance("user_info_spu")
                .put("user_info_province_code", data.getProvince());
        SPUtils.getInstance("user_info_spu")
                .put("user_info_city", data.getCityName());
        SPUtils.getInstance("user_info_spu")
                .put("user_info_city_code", data.getCity());
        SPUtils.getInstance("user_info_spu")
                .put("user_info_county", data.getCountyName());
        SPUtils.getInstance("user_info_spu")
                .put("user_info_county_code", data.getCounty());
        SPUtils.getInstance("user_info_spu")
                .put("user_info_group_level", data.getGrouplevel());
        SPUtils.getInstance("user_info_spu")
                .put("user_info_live_type", data.getLiveType());
        SPUtils.getInstance("user_info_spu")
                .put("user_info_role_id", data.getRoleId());
        SPUtils.getInstance("user_info_spu")
                .put("user_info_enterprise_Id", data.getUserEnterpriseId());
        EventBus.getDefault().post(new UserInfoChangeEvent());
    }

    /**
     * 获取个人被申请、被评价个数成功
     */
    @Override
    public void getMyCountSuccess(UserDetails data) {
        // Requested only for type 1, so the first counter shows the business count here in place
        // of the common count used for other types.
        if (data == null) {
            return;
        }

        businessNumTv.setText(data.getBusinessNum()); // 办件
        collectionNumTv.setText(data.getCollectionNum());

    }


    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches a fragment whose views are going
        // away. This pairs with the register call in initEvent.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
