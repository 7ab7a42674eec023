/*
 * Builds and displays service menus from fixed lists of BuMenum entries wrapped in CommonService.
 * The no-argument constructor fills the full sectioned menu with the service content layout, and
 * the int constructor fills a small license action menu with the license content layout. Both hand
 * their list to setNewData. The library then routes header entries to convertHead and the rest to
 * convert, which set a label, an icon and, for headers, the view_empty visibility.
 */
package com.android.styy.service.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.home.model.BuMenum;
import com.android.styy.home.model.CommonService;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends BaseSectionQuickAdapter<CommonService, BaseViewHolder> {

    public ServiceAdapter() {
        super(R.layout.item_service_content, R.layout.item_service_titles, null);

        // List order is display order, and each entry's own header flag, not this code, decides
        // whether it draws as a section title, so an item must follow the header it belongs under.
        List<CommonService> data = new ArrayList<>();
        data.add(new CommonService(BuMenum.Query));

        data.add(new CommonService(BuMenum.ServicePerformanceQuery));
        data.add(new CommonService(BuMenum.ServiceEntityQuery));
        data.add(new CommonService(BuMenum.ServiceTourismSubjectQuery));
        data.add(new CommonService(BuMenum.ScriptEntertainmentQuery));
        data.add(new CommonService(BuMenum.StarRatedHotels));
        data.add(new CommonService(BuMenum.ScenicSpot));
        data.add(new CommonService(BuMenum.PerformanceBrokerQueryCertificate));
        data.add(new CommonService(BuMenum.SafeCheck));

        data.add(new CommonService(BuMenum.Information));
        data.add(new CommonService(BuMenum.ServiceWorkInfo));

        data.add(new CommonService(BuMenum.Statistical_Data));
        data.add(new CommonService(BuMenum.Service_Hot_Topics));

        data.add(new CommonService(BuMenum.Policy));
        data.add(new CommonService(BuMenum.ServicePolicyInterpretation));

        data.add(new CommonService(BuMenum.ServiceHotTopics));

        data.add(new CommonService(BuMenum.OnlineTraining));
        data.add(new CommonService(BuMenum.ServiceOnlineTraining));

        data.add(new CommonService(BuMenum.Publicity));
        data.add(new CommonService(BuMenum.OnlinePerformanceDrama));
        data.add(new CommonService(BuMenum.TravelPlatformDishonesty));
        data.add(new CommonService(BuMenum.MinisterialApproval));
        data.add(new CommonService(BuMenum.PublicityOfPerformanceAgents));

        setNewData(data);
    }

    public ServiceAdapter(int type) {
        // This form uses the license content layout for items while keeping the same titles layout
        // for headers.
        super(R.layout.item_license_content, R.layout.item_service_titles, null);

        List<CommonService> data = new ArrayList<>();
        // Only type 1 produces items, the four look actions; any other type logs the value and
        // leaves the menu empty.
        switch (type) {
            // license actions
            case 1:
                data.add(new CommonService(BuMenum.LookOriginal));
                data.add(new CommonService(BuMenum.LookDetails));
                data.add(new CommonService(BuMenum.LookScan));
                data.add(new CommonService(BuMenum.LookUpdate));

                break;

            default:
                LogUtils.e(" type: " + type);
                break;
        }


        setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonService item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.item_content_tv, item.getName())
                .setImageResource(R.id.item_content_iv, item.getDrawable());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CommonService item) {
        if (item == null) {
            return;
        }

        // view_empty is hidden only on the header at layout position 0.
        helper.setText(R.id.item_titles_tv, item.getName())
                .setImageResource(R.id.item_titles_iv, item.getDrawable())
                .setGone(R.id.view_empty, helper.getLayoutPosition() != 0);
    }
}
