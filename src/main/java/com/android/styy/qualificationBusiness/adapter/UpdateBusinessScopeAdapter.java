/*
 * Offers a fixed checklist of business scopes as rows built on the rb button. The constructor
 * builds the list from the type argument and installs it with setNewData. convert then binds each
 * scope's title and checked state. Type 1 gives ten performance art forms and type 2 gives ten
 * brokerage activities. Any other type leaves the list empty, so no rows appear.
 */
package com.android.styy.qualificationBusiness.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.model.BusinessScope;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UpdateBusinessScopeAdapter extends BaseQuickAdapter<BusinessScope, BaseViewHolder> {

    /**
     * Set once in the constructor; only the scope selection below reads it.
     */
    private int type;

    public UpdateBusinessScopeAdapter(int type) {
        super(R.layout.item_business_scope);
        this.type = type;

        List<BusinessScope> scopeList = new ArrayList<>();

        // the type selects which fixed list of scopes is offered
        switch (type) {
            // Codes run "1" to "10" in list order within each type and restart for the other type.
            // A code alone therefore does not identify a scope without its type; for example, "4"
            // is 舞蹈 under type 1 but 演出居间 under type 2.
            case 1:
                scopeList.add(new BusinessScope("声乐", "1"));
                scopeList.add(new BusinessScope("器乐", "2"));
                scopeList.add(new BusinessScope("戏剧", "3"));
                scopeList.add(new BusinessScope("舞蹈", "4"));
                scopeList.add(new BusinessScope("杂技", "5"));
                scopeList.add(new BusinessScope("魔术", "6"));
                scopeList.add(new BusinessScope("马戏", "7"));
                scopeList.add(new BusinessScope("曲艺", "8"));
                scopeList.add(new BusinessScope("皮影", "9"));
                scopeList.add(new BusinessScope("朗诵表演", "10"));
                break;
            case 2:
                scopeList.add(new BusinessScope("演出组织", "1"));
                scopeList.add(new BusinessScope("演出制作", "2"));
                scopeList.add(new BusinessScope("演出营销", "3"));
                scopeList.add(new BusinessScope("演出居间", "4"));
                scopeList.add(new BusinessScope("演出代理", "5"));
                scopeList.add(new BusinessScope("演出行纪", "6"));
                scopeList.add(new BusinessScope("演员签约", "7"));
                scopeList.add(new BusinessScope("演员推广", "8"));
                scopeList.add(new BusinessScope("演员代理", "9"));
                scopeList.add(new BusinessScope("演出票务", "10"));
                break;
        }
        // setNewData replaces the adapter's data with the built list, which starts with every item
        // as created by the two-argument constructor.
        setNewData(scopeList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessScope item) {
        // The checked state comes from each item's isCheck on every bind, so a change to that flag
        // shows once the row is rebound. Taps on rb are reported as child clicks.
        helper.setText(R.id.rb, item.getTitle())
                .setChecked(R.id.rb, item.isCheck())
                .addOnClickListener(R.id.rb);
    }
}
