/*
 * Binds a section heading row that shows only the field's Chinese name; it has no input, listener
 * or state of its own.
 */
package com.android.styy.directreport.provider;

import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.directreport.bean.DirectBaseMessageBean;
import com.android.styy.directreport.bean.DirectInfoEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class DirectFormSectionProvider extends BaseItemProvider<DirectInfoEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, DirectInfoEntity item, int position) {

        final DirectBaseMessageBean.Data formBean = item.getFormBean();

        TextView mTxtName = helper.getView(R.id.txt_name);
        mTxtName.setText(formBean.getKeyCHName());

    }

    @Override
    public int viewType() {
        // View type 3 routes heading entities to this text-only layout.
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_direct_subinfor_text_section;
    }
}
