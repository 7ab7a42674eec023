/*
 * Builds the settings menu from login data kept in the "user_info_spu" SharedPreferences file, and
 * shows each MyCenter entry's string resource as its row title. updateListData must be called
 * again after the login state changes to refresh the items.
 */
package com.android.styy.mine.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.mine.model.MyCenter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdapter extends BaseQuickAdapter<MyCenter, BaseViewHolder> {

    public SettingsAdapter() {
        super(R.layout.item_common_mine_bottom);
        updateListData();
    }

    public void updateListData() {
        List<MyCenter> list = new ArrayList<>();
        // The activate-qualification entry comes first and appears only for a logged-in user whose
        // stored type is 2; every user gets the other four entries in fixed order.
        if (isLogin() && getUserType() == 2) {
            list.add(MyCenter.ActiveQualification);
        }
        list.add(MyCenter.Feedback);
        list.add(MyCenter.Instruction);
        list.add(MyCenter.About);
        list.add(MyCenter.Settings);
        setNewData(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCenter item) {
        if (item == null) return;
        // The divider line is hidden on the last row only.
        helper.setText(R.id.mine_list_tv, mContext.getResources().getString(item.getTitle()))
                .setGone(R.id.line_view, helper.getLayoutPosition() != getData().size() - 1);
    }

    /**
     * @return 是否登录
     */
    private static boolean isLogin() {
        // Defaults to false when no login flag has been stored.
        return SPUtils.getInstance("user_info_spu").getBoolean("isLogin", false);
    }

    /**
     * @return 登录类型
     */
    private int getUserType() {
        // Returns -1 when no type has been stored, which never matches 2.
        return SPUtils.getInstance("user_info_spu").getInt("user_type", -1);
    }

}
