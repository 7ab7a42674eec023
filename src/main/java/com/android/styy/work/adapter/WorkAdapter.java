/*
 * Fills a grid of CommonService entries, each showing a name and an icon, from a market type code.
 * updateWorkList maps each known code to a fixed, ordered list of BuMenum items and replaces the
 * adapter data. Code "06" instead builds its list from the login state, user type and permission
 * flags stored in the user_info_spu preferences. The no-argument constructor starts empty until
 * updateWorkList is called.
 */
package com.android.styy.work.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.home.model.BuMenum;
import com.android.styy.home.model.CommonService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: WorkAdapter
 * @Description: 办事 业务Adapter
 */
public class WorkAdapter extends BaseQuickAdapter<CommonService, BaseViewHolder> {
    public WorkAdapter() {
        super(R.layout.item_common_service);
    }

    public WorkAdapter(String marketType) {
        super(R.layout.item_common_service);
        updateWorkList(marketType);
    }

    /**
     * Null or empty codes return early and leave the current data. Codes other than "01" to "06"
     * match no case and also leave the data unchanged.
     */
    public void updateWorkList(String marketType) {
        if (StringUtils.isEmpty(marketType)) return;
        switch (marketType) {
            case "01":
                // Entries appear in the order they are added, so reordering these lines reorders
                // the grid.
                List<CommonService> showList = new ArrayList<>();
                showList.add(new CommonService(BuMenum.CommercialPerformanceMainland));    //内地营业性演出
                showList.add(new CommonService(BuMenum.CommercialPerformance));    //港澳台营业性演出
                showList.add(new CommonService(BuMenum.CrossRegionalTourMainland));   //内地跨省巡演
                showList.add(new CommonService(BuMenum.CrossRegionalTour));   //港澳台跨省巡演
                showList.add(new CommonService(BuMenum.AddPerformancePlace));
                showList.add(new CommonService(BuMenum.ShowTeam));  //演出团队
                showList.add(new CommonService(BuMenum.PerformanceAgent));   //演出经纪机构
                showList.add(new CommonService(BuMenum.PerformanceVenue));   //演出场馆
                showList.add(new CommonService(BuMenum.IndividualPerformance));   //临时演出
                showList.add(new CommonService(BuMenum.IndividualActor));   //临时演员

                if (StringUtils.equals("TEST", "ONLINE")) {
                    showList.add(new CommonService(BuMenum.Material));   //节目上传
                    showList.add(new CommonService(BuMenum.BrokerApplication));   //掮客申请
                }
                // LivePush is appended after the entries above, so it is the final item of this
                // list.
                showList.add(new CommonService(BuMenum.LivePush));
                setNewData(showList);
                break;
            case "02":
                List<CommonService> culturalList = new ArrayList<>();
                culturalList.add(new CommonService(BuMenum.Dance));     //舞蹈
                culturalList.add(new CommonService(BuMenum.Game));    //游艺
                culturalList.add(new CommonService(BuMenum.Book));
                culturalList.add(new CommonService(BuMenum.QrcodeMachine));
                setNewData(culturalList);
                break;
            case "03":
                List<CommonService> artList = new ArrayList<>();
                artList.add(new CommonService(BuMenum.ArtWork));    //艺术品
                setNewData(artList);
                break;
            case "04":
                List<CommonService> netList = new ArrayList<>();
                netList.add(new CommonService(BuMenum.Internet));
                setNewData(netList);
                break;
            case "05":
                List<CommonService> netCultureList = new ArrayList<>();
                netCultureList.add(new CommonService(BuMenum.InternetCulture));
                setNewData(netCultureList);
                break;
            case "06":
                List<CommonService> agencyList = new ArrayList<>();
                // A logged-in user of type 1 gets one entry per true permission flag, in the order
                // TeamApproval, ExtensionApp, AgencyAppApproval; with no flag set the list is
                // empty. Everyone else, including logged-out users, gets only AgencyApp.
                if (isLogin() && getUserType() == 1) {
                    if (SPUtils.getInstance("user_info_spu").getBoolean("user_pGroup", false)) {
                        agencyList.add(new CommonService(BuMenum.TeamApproval));
                    }

                    if (SPUtils.getInstance("user_info_spu").getBoolean("user_pPermissionPttgtj", false)) {
                        agencyList.add(new CommonService(BuMenum.ExtensionApp));    //推广应用审批
                    }

                    if (SPUtils.getInstance("user_info_spu").getBoolean("user_pTravelAgency", false)) {
                        agencyList.add(new CommonService(BuMenum.AgencyAppApproval));  //旅行社备案审批
                    }
                } else {
                    agencyList.add(new CommonService(BuMenum.AgencyApp));
                }
                // setNewData runs even for an empty list, which clears the entries left from a
                // previous code.
                setNewData(agencyList);
                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonService item) {
        if (item == null) {
            return;
        }
        // Only the name and drawable are bound; no click listener is set here.
        helper.setText(R.id.business_matters_tv, item.getName())
                .setImageResource(R.id.business_matters_iv, item.getDrawable());
    }

    /**
     * This method is static and reads the isLogin flag, returning false when the key is absent.
     */
    public static boolean isLogin() {
        return SPUtils.getInstance("user_info_spu").getBoolean("isLogin", false);
    }

    /**
     * Returns -1 when no user type has been stored, and -1 never equals 1.
     */
    public int getUserType() {
        return SPUtils.getInstance("user_info_spu").getInt("user_type", -1);
    }
}
