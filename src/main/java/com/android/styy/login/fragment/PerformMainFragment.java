/*
 * Fragment with two fixed tap targets. Online training opens an H5 page. The electronic
 * certificate entry opens the license screen, marked as travel and given the TourismSystem passed
 * to newsInstance. It has no presenter and loads no data, and its clicks reach viewOnClick through
 * the @OnClick binding.
 */
package com.android.styy.login.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.login.response.TourismSystem;
import com.android.styy.mine.view.license.MyLocalLicenseActivity;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;

public class PerformMainFragment extends MvpBaseFragment {

    /**
     * Stores the TourismSystem through the setter. The value is read only when the certificate
     * entry is tapped.
     */
    public static PerformMainFragment newsInstance(TourismSystem tourismSystem){
        PerformMainFragment performMainFragment = new PerformMainFragment();
        performMainFragment.setTourismSystem(tourismSystem);
        return performMainFragment;
    }

    private TourismSystem tourismSystem = null;

    public void setTourismSystem(TourismSystem tourismSystem){
        this.tourismSystem = tourismSystem;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_performe_main_layout;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // Returns null, so this fragment has no presenter and makes no requests.
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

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


    @OnClick({R.id.online_training_tv,R.id.electronic_certificate_tv})
    public void viewOnClick(View view){
        // Clicks from any other view id are ignored.
        switch (view.getId()){
            case R.id.online_training_tv:
                //跳转H5界面
                H5BaseActivity.jumpTo(mContext,"在线培训","https://zxpxapi.mr.mct.gov.cn/");
                break;
            case R.id.electronic_certificate_tv:
                // Uses the same extras as the License entry in AgencyMainFragment: isTravel set to
                // true and the stored tourismSystem.
                Intent intent = new Intent(mContext, MyLocalLicenseActivity.class);
                intent.putExtra("isTravel",true);
                intent.putExtra("tourismSystem",this.tourismSystem);
                ActivityUtils.startActivity(intent);
                break;
        }
    }
}
