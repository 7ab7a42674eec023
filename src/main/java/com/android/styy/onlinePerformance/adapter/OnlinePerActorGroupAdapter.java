/*
 * Binds actor and group entries to list rows. All three item types (0, 1 and 2) share one row
 * layout. convert fills a label that depends on the type, the nationality and a yes/no virtual
 * flag. It also registers the edit and delete icons as child click targets, so taps on them reach
 * the host's item-child click listener.
 */
package com.android.styy.onlinePerformance.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.onlinePerformance.model.ActorGroupBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * <p>
 * description：演员，组织adapter
 * </p>
 */
public class OnlinePerActorGroupAdapter extends BaseMultiItemQuickAdapter<ActorGroupBean, BaseViewHolder> {
    private boolean isLook;

    public OnlinePerActorGroupAdapter(List<ActorGroupBean> data, boolean isLook) {
        super(data);
        this.isLook = isLook;
        // The type codes match ActorGroupBean.getItemType: "1" gives 1 and "2" gives 2. Empty or
        // unparsable joinorType gives 0, so registering 0 gives such rows a layout too.
        addItemType(1, R.layout.item_online_per_actor);
        addItemType(2, R.layout.item_online_per_actor);
        addItemType(0, R.layout.item_online_per_actor);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActorGroupBean item) {
        // Only type 1 gets the actor label, and types 2 and 0 both get the group label. The
        // virtual flag shows yes only for the exact string "1". Calling equals on the literal
        // keeps a null flag from throwing; null shows no.
        helper.setText(R.id.name_tv_remind, item.getItemType() == 1 ? "演员名称：" : "团体名称：")
                .setText(R.id.country_tv, item.getNationality())
                .setText(R.id.virtual_actor_tv, "1".equals(item.getVirtualFlag()) ? "是" : "否")
                .addOnClickListener(R.id.edit_iv)
                .addOnClickListener(R.id.del_iv);
    }

}
