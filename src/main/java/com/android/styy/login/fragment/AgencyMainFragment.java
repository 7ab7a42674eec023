/*
 * Shows a two-column grid of service entries and routes each tap by the entry's BuMenum. The entry
 * list is built once in initEvent and handed to AgencyMainAdapter. The agency entries read the
 * stored account and call AgencyMainPresenter.loginTravelAgency with a title and the request
 * parameters. The contract callback travelLoginSuccess receives a title and a TravelAgency and
 * opens its goto_url in an H5 page. The TourismSystem passed to newsInstance is kept in a field
 * and forwarded to the license screen.
 */
package com.android.styy.login.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.home.model.BuMenum;
import com.android.styy.home.model.CommonService;
import com.android.styy.login.adapter.AgencyMainAdapter;
import com.android.styy.login.contract.IAgencyMainContract;
import com.android.styy.login.presenter.AgencyMainPresenter;
import com.android.styy.login.response.TourismSystem;
import com.android.styy.login.response.TravelAgency;
import com.android.styy.mine.view.license.MyLocalLicenseActivity;
import com.android.styy.settings.view.SettingsActivity;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AgencyMainFragment extends MvpBaseFragment<AgencyMainPresenter> implements IAgencyMainContract.View {

    @BindView(R.id.agency_main_rv)
    RecyclerView agencyMainRv;

    private AgencyMainAdapter agencyMainAdapter;
    /**
     * Creates the fragment and stores the given TourismSystem in its field through the setter. A
     * null value is accepted and simply forwarded later as the license screen extra.
     */
    public static AgencyMainFragment newsInstance(TourismSystem tourismSystem){
        AgencyMainFragment performMainFragment = new AgencyMainFragment();
        performMainFragment.setTourismSystem(tourismSystem);
        return performMainFragment;
    }

    /**
     * Read only when the License entry is tapped, where it becomes the tourismSystem extra. It
     * stays null until it is set.
     */
    private TourismSystem tourismSystem = null;

    public void setTourismSystem(TourismSystem tourismSystem){
        this.tourismSystem = tourismSystem;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_agency_main_layout;
    }

    @Override
    protected AgencyMainPresenter initPresenter() {
        return new AgencyMainPresenter(this);
    }

    @Override
    protected void initEvent() {
        // Two columns that scroll vertically and are not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2,GridLayoutManager.VERTICAL,false);
        agencyMainRv.setLayoutManager(gridLayoutManager);
        agencyMainAdapter = new AgencyMainAdapter();
        agencyMainRv.setAdapter(agencyMainAdapter);
        // The listener is attached before the data is set. The position indexes the adapter's
        // current data list, which also includes any header items.
        agencyMainAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonService commonService = agencyMainAdapter.getData().get(position);
            // Skips null entries, taps that ToolUtils.isFastClick reports as repeats for this view
            // id, and section headers, which have no action.
            if(commonService == null || ToolUtils.isFastClick(view.getId()) || commonService.isHeader){
                return;
            }
            // The enum value picks the action. Values not listed in this switch do nothing.
            BuMenum buMenum = commonService.getBuMenum();
            switch (buMenum){
                case ServiceOnlineTraining:
                    // Opens the online training page in the H5 container with a fixed title and
                    // address.
                    H5BaseActivity.jumpTo(mContext,"在线培训","https://zxpxapi.mr.mct.gov.cn/");
                    break;
                case License:
                    // Marks the license screen as opened from the travel side and passes it the
                    // TourismSystem stored by newsInstance.
                    Intent intent = new Intent(mContext, MyLocalLicenseActivity.class);
                    intent.putExtra("isTravel",true);
                    intent.putExtra("tourismSystem",this.tourismSystem);
                    ActivityUtils.startActivity(intent);
                    break;
                case Agency:
                    //判断是否已经登录了，如果有已经登录，而且登录的角色是旅行社，就直接登陆，否则提示
                    if(isLogin() && getUserType() == 4){
                        // Reads the account saved under user_account in the user_info_spu
                        // preferences. It becomes the first argument of reqTravelParams.
                        SPUtils spUtils = SPUtils.getInstance("user_info_spu");
                        String userAccount = spUtils.getString("user_account");
                        //调用接口，跳转到旅行社信息页面，然后跳转到H5界面（可自动登录）
                        mPresenter.loginTravelAgency("旅行社设立", ToolUtils.reqTravelParams(userAccount,"agencyapp"));
                    }else{
                        // Shown when the user is not logged in or the user type is anything other
                        // than 4. No request is made in that case.
                        ToastUtils.showToastViewInCenter("当前登录状态异常，请重新登录后尝试");
                    }
                    break;
                case AgencyChange:
                    //判断是否已经登录了，如果有已经登录，而且登录的角色是旅行社，就直接登陆，否则提示
                    if(isLogin() && getUserType() == 4){
                        SPUtils spUtils = SPUtils.getInstance("user_info_spu");
                        String userAccount = spUtils.getString("user_account");
                        //调用接口，跳转到旅行社信息页面，然后跳转到H5界面（可自动登录）
                        mPresenter.loginTravelAgency("旅行社信息变更", ToolUtils.reqTravelParams(userAccount,"appagencychange"));
                    }else{
                        ToastUtils.showToastViewInCenter("当前登录状态异常，请重新登录后尝试");
                    }
                    break;
                case AgencyCancel:
                    //判断是否已经登录了，如果有已经登录，而且登录的角色是旅行社，就直接登陆，否则提示
                    if(isLogin() && getUserType() == 4){
                        SPUtils spUtils = SPUtils.getInstance("user_info_spu");
                        String userAccount = spUtils.getString("user_account");
                        //调用接口，跳转到旅行社信息页面，然后跳转到H5界面（可自动登录）
                        mPresenter.loginTravelAgency("旅行社注销", ToolUtils.reqTravelParams(userAccount,"appagencycancel"));
                    }else{
                        ToastUtils.showToastViewInCenter("当前登录状态异常，请重新登录后尝试");
                    }
                    break;
                case AgencyContract:
                    //判断是否已经登录了，如果有已经登录，而且登录的角色是旅行社，就直接登陆，否则提示
                    if(isLogin() && getUserType() == 4){
                        SPUtils spUtils = SPUtils.getInstance("user_info_spu");
                        String userAccount = spUtils.getString("user_account");
                        //调用接口，跳转到旅行社信息页面，然后跳转到H5界面（可自动登录）
                        mPresenter.loginTravelAgency(BuMenum.AgencyContract.getName(), ToolUtils.reqTravelParams(userAccount,"appecontract"));
                    }else{
                        ToastUtils.showToastViewInCenter("当前登录状态异常，请重新登录后尝试");
                    }
                    break;
                case AgencyGroup:
                    //判断是否已经登录了，如果有已经登录，而且登录的角色是旅行社，就直接登陆，否则提示
                    if(isLogin() && getUserType() == 4){
                        SPUtils spUtils = SPUtils.getInstance("user_info_spu");
                        String userAccount = spUtils.getString("user_account");
                        //调用接口，跳转到旅行社信息页面，然后跳转到H5界面（可自动登录）
                        mPresenter.loginTravelAgency(BuMenum.AgencyGroup.getName(), ToolUtils.reqTravelParams(userAccount,"apptourgroup"));
                    }else{
                        ToastUtils.showToastViewInCenter("当前登录状态异常，请重新登录后尝试");
                    }
                    break;
                case AgencySetting:
                    // Starts the settings screen with the fragment's own startActivity and
                    // getContext(), not through ActivityUtils as the other cases do.
                    startActivity(new Intent(getContext(), SettingsActivity.class));
                    break;
            }
        });
        //添加数据
        List<CommonService> commonServiceList = new ArrayList<>();
        //在线培训
        commonServiceList.add(new CommonService(BuMenum.ServiceOnlineTraining));
        //电子证照
        commonServiceList.add(new CommonService(BuMenum.License));

        // The insertion order here is the display order in the grid.
        commonServiceList.add(new CommonService(BuMenum.Agency));
        commonServiceList.add(new CommonService(BuMenum.AgencyChange));
        commonServiceList.add(new CommonService(BuMenum.AgencyCancel));
        commonServiceList.add(new CommonService(BuMenum.AgencyContract));
        if(StringUtils.equals("TEST", "ONLINE")){
            commonServiceList.add(new CommonService(BuMenum.AgencyGroup));
        }

        //我的设置
        commonServiceList.add(new CommonService(BuMenum.AgencySetting));

        // Replaces the adapter's initial null data. The click listener above reads from this list
        // by position.
        agencyMainAdapter.setNewData(commonServiceList);
    }

    /**
     * Nothing is loaded from the network, because the grid content is built locally in initEvent.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    /**
     * The loading, error and empty-state callbacks do nothing in this fragment.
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

    @Override
    public void travelLoginSuccess(String title,TravelAgency travelAgency) {
        // A null result opens nothing and shows no message.
        if(travelAgency != null){
            //跳转界面
            String url = travelAgency.getGoto_url();
            // The title is the one passed with the callback, so each agency entry's page shows its
            // own name.
            H5BaseActivity.jumpTo(mContext,title,url);
        }
    }
}
