/*
 * Shows a fixed list of eight evaluation items, built once in the constructor from the Evaluate
 * enum constants ONE through EIGHT. Each row has an evaluate button whose clicks reach the
 * adapter's child-click listener.
 */
package com.android.styy.mine.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.mine.response.Evaluate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WaitEvaluateAdapter extends BaseQuickAdapter<Evaluate, BaseViewHolder> {
    public WaitEvaluateAdapter() {
        super(R.layout.item_wait_evaluate);
        // The insertion order here is the display order; setNewData replaces any existing data
        // with this list.
        List<Evaluate> dataList = new ArrayList<>();
        dataList.add(new Evaluate(Evaluate.EvaluateEnum.ONE));
        dataList.add(new Evaluate(Evaluate.EvaluateEnum.TWO));
        dataList.add(new Evaluate(Evaluate.EvaluateEnum.THREE));
        dataList.add(new Evaluate(Evaluate.EvaluateEnum.FOUR));
        dataList.add(new Evaluate(Evaluate.EvaluateEnum.FIVE));
        dataList.add(new Evaluate(Evaluate.EvaluateEnum.SIX));
        dataList.add(new Evaluate(Evaluate.EvaluateEnum.SEVEN));
        dataList.add(new Evaluate(Evaluate.EvaluateEnum.EIGHT));
        setNewData(dataList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Evaluate item) {
        if (item == null) return;
        // empty_view is shown only under the last row, adding space at the bottom of the list.
        helper.setText(R.id.title_tv, item.getTitle())
                .setGone(R.id.empty_view, helper.getLayoutPosition() != getData().size() - 1)
                .addOnClickListener(R.id.evaluate_tv);
    }
}
