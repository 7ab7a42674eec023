/*
 * Builds a fixed list of checkable BusinessScope options from the type: 1 gives 14 performance
 * categories, 2 gives 10 business activities, and any other value gives an empty list. Binding
 * shows each title and its checked flag. Taps on the radio button go to the host's child-click
 * listener, which must update isCheck and refresh.
 */
package com.android.styy.qualificationBusiness.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.model.BusinessScope;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BusinessScopeAdapter extends BaseQuickAdapter<BusinessScope, BaseViewHolder> {

    /**
     * Read only in the constructor to choose the option list.
     */
    private int type;

    public BusinessScopeAdapter(int type) {
        super(R.layout.item_business_scope);

        this.type = type;
        List<BusinessScope> data = new ArrayList<>();

        switch (type) {
            case 1:
                // Ids are strings that do not follow list position; for example, the eleventh
                // entry carries "15".
                data.add(new BusinessScope("声乐", "1"));
                data.add(new BusinessScope("器乐", "2"));
                data.add(new BusinessScope("戏剧", "3"));
                data.add(new BusinessScope("舞蹈", "4"));
                data.add(new BusinessScope("杂技", "5"));
                data.add(new BusinessScope("魔术", "6"));
                data.add(new BusinessScope("马戏", "7"));
                data.add(new BusinessScope("曲艺", "8"));
                data.add(new BusinessScope("皮影", "9"));
                data.add(new BusinessScope("朗诵", "10"));
                data.add(new BusinessScope("民间文艺", "15"));
                data.add(new BusinessScope("旅游演出", "12"));
                data.add(new BusinessScope("沉浸式演出", "13"));
                data.add(new BusinessScope("脱口秀", "14"));
                break;
            case 2:
                data.add(new BusinessScope("演出组织", "1"));
                data.add(new BusinessScope("演出制作", "2"));
                data.add(new BusinessScope("演出营销", "3"));
                data.add(new BusinessScope("演出居间","4" ));
                data.add(new BusinessScope("演出代理", "5"));
                data.add(new BusinessScope("演出行纪", "6"));
                data.add(new BusinessScope("演员签约", "7"));
                data.add(new BusinessScope("演员推广", "8"));
                data.add(new BusinessScope("演员代理", "9"));
                data.add(new BusinessScope("演出票务", "10"));
                break;
            default:
                break;
        }
        // setNewData replaces the list, since the super call supplies none.
        setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessScope item) {

        // The checked state comes only from the model, so a tap shows up only after the host flips
        // isCheck and refreshes.
        helper.setText(R.id.rb, item.getTitle())
                .setChecked(R.id.rb, item.isCheck())
                .addOnClickListener(R.id.rb);

    }
}
