/*
 * Binds each person record to one list row, showing the name, sex as text, the ID type looked up
 * in the dictionary with a trailing colon, and the ID number. A read-only flag set in the
 * constructor hides the delete icon and swaps the edit icon for a look icon.
 */
package com.android.styy.entertainment.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.entertainment.bean.ArtWorkPerPersonBean;
import com.android.styy.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArtWorkProPersonAdapter extends BaseQuickAdapter<ArtWorkPerPersonBean,BaseViewHolder> {
    /**
     * When true the rows are view-only. It is fixed for the adapter's lifetime because nothing
     * sets it after construction.
     */
    private boolean isLook;

    public ArtWorkProPersonAdapter(List<ArtWorkPerPersonBean> data,boolean isLook) {
        super(R.layout.item_art_work_pro_person_layout, data);
        this.isLook=isLook;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArtWorkPerPersonBean item) {
        // Both icons are registered as child-click targets, so the owning screen tells edit/look
        // apart from delete by view id.
        helper.setText(R.id.name_tv,item.getEmplName())
                .setText(R.id.sex_tv, StringUtils.covertSexString(item.getSex()))
                .setText(R.id.card_type_tv, DictionaryManager.getInstance().getLicenseType(item.getCardType()) + ":")
                .setText(R.id.card_code_tv,item.getCardCode())
                .setGone(R.id.del_iv,!isLook)
                .setImageResource(R.id.edit_iv,this.isLook?R.mipmap.icon_look:R.mipmap.icon_edit)
                .addOnClickListener(R.id.edit_iv,R.id.del_iv);
    }
}
