/*
 * Shows a fixed menu of four news categories, each drawn as a name and an icon taken from its
 * CommonService.
 */
package com.android.styy.news.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.home.model.BuMenum;
import com.android.styy.home.model.CommonService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 云中书 -政务审批 适配类
 */
public class NewsApprovalAdapter extends BaseQuickAdapter<CommonService, BaseViewHolder> {
    /**
     * Ignores outside data: the list is built here, and the order of the add calls is the order
     * shown on screen.
     */
    public NewsApprovalAdapter() {
        super(R.layout.item_common_service);
        //  数据 写死
        List<CommonService> commonServices = new ArrayList<>();
        //政策法规
        commonServices.add(new CommonService(BuMenum.News_Policies_And_Regulations));
        //公告通知
        commonServices.add(new CommonService(BuMenum.News_Notice_Announcement));
        //工作动态
        commonServices.add(new CommonService(BuMenum.News_Work_Information));
        //统计数据
        commonServices.add(new CommonService(BuMenum.News_Statistical_Data));
        // Sets the data inside the constructor, so the adapter already has its four items before
        // it is attached to any view.
        setNewData(commonServices);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonService item) {
        // A null item leaves the row's text and icon as they were.
        if (item == null) {
            return;
        }
        helper.setText(R.id.business_matters_tv, item.getName())
                .setImageResource(R.id.business_matters_iv, item.getDrawable());
    }
}
