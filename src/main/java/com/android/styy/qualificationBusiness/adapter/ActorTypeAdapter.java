/*
 * Shows a fixed list of ten actor categories, each as a radio button. Each button is labelled with
 * the item's title and checked from its check flag, and taps on it reach the adapter's child-click
 * listener.
 */
package com.android.styy.qualificationBusiness.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.model.ActorType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ActorTypeAdapter extends BaseQuickAdapter<ActorType, BaseViewHolder> {
    public ActorTypeAdapter() {
        super(R.layout.item_business_scope);
        // Codes run from "1" to "10" in list order, so the item at position p carries code p+1.
        List<ActorType> items = new ArrayList<>();
        items.add(new ActorType("声乐演员", "1"));
        items.add(new ActorType("器乐演员", "2"));
        items.add(new ActorType("戏剧演员", "3"));
        items.add(new ActorType("舞蹈演员", "4"));
        items.add(new ActorType("杂技演员", "5"));
        items.add(new ActorType("魔术演员", "6"));
        items.add(new ActorType("马戏演员", "7"));
        items.add(new ActorType("曲艺演员", "8"));
        items.add(new ActorType("皮影演员", "9"));
        items.add(new ActorType("朗诵演员", "10"));
        setNewData(items);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActorType item) {
        // The check state is reread from the item on every bind, so a click handler must update
        // isCheck and refresh the row for the button to stay right.
        helper.setText(R.id.rb, item.getTitle())
                .setChecked(R.id.rb, item.isCheck())
                .addOnClickListener(R.id.rb);
    }
}
