/*
 * Binds CommonService items to a sectioned list: header items use the title layout and the others
 * use the content layout. Each row shows the item's name and drawable. The adapter starts with no
 * data, and callers supply the list later with setNewData.
 */
package com.android.styy.login.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.home.model.CommonService;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AgencyMainAdapter extends BaseSectionQuickAdapter<CommonService, BaseViewHolder> {


    public AgencyMainAdapter() {
        super(R.layout.item_service_content, R.layout.item_service_titles,  null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonService item) {
        // A null item returns early and leaves the recycled row as it was.
        if(item == null){
            return;
        }

        helper.setText(R.id.item_content_tv,item.getName()).
                setImageResource(R.id.item_content_iv,item.getDrawable());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CommonService item) {
        if(item == null){
            return;
        }

        helper.setText(R.id.item_titles_tv,item.getName())
                .setImageResource(R.id.item_titles_iv,item.getDrawable())
                .setGone(R.id.view_empty,helper.getLayoutPosition() == 0 ? false : true);
    }
}
