/*
 * Binds message rows with content, time, a type title and a read-state label. The type title comes
 * from searching the list ToolUtils loads for msg_type.json, which is why the adapter keeps a
 * Context.
 */
package com.android.styy.message.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.message.response.MyMsg;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyMsgAdapter extends BaseQuickAdapter<MyMsg, BaseViewHolder> {

    private final Context context;

    public MyMsgAdapter(Context context) {
        super(R.layout.item_my_msg);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyMsg item) {
        if (item == null) {
            return;
        }

        // State "1" gets the viewed label and any other value, null included, the pending label,
        // but the view is enabled only for exactly "0"; its click goes to the adapter's
        // child-click listener, and a disabled view fires none.
        helper.setText(R.id.content_tv, item.getMessContent())
                .setText(R.id.time_tv, item.getCreatime())
                .setText(R.id.type_tv, messType(item.getMessType()))
                .setText(R.id.state_tv, TextUtils.equals("1", item.getState()) ? "已查看" : "待查看")
                .setEnabled(R.id.state_tv, TextUtils.equals("0", item.getState()))
                .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1)
                .addOnClickListener(R.id.state_tv);

    }

    //消息类型
    public String messType(String id) {
        // The list is loaded again on every call, so once per bound row.
        List<JsonBean> list = ToolUtils.getJsonList(context, "msg_type.json");
        String state = id;
        boolean matching = false;
        for (JsonBean bean : list) {
            if (StringUtils.equals(id, bean.getId())) {
                state = bean.getTitle();
                matching = true;
                break;
            }
        }

        // A miss replaces the raw id with the fixed label, so the code itself is never returned.
        if (!matching) {
            state = "暂无类型";
        }
        return state;
    }
}
