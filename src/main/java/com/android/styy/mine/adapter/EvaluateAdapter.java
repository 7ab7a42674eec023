/*
 * Lists the user's evaluations, showing time, business name, star text, written comment and a star
 * rating for each ReqEvaluate.
 */
package com.android.styy.mine.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.mine.model.ReqEvaluate;
import com.base.library.view.ratingBar.ScaleRatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 评价
 */
public class EvaluateAdapter extends BaseQuickAdapter<ReqEvaluate, BaseViewHolder> {

    public EvaluateAdapter() {
        super(R.layout.item_evaluated);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReqEvaluate item) {
        if (item == null) {
            return;
        }
        // The ScaleRatingBar is fetched directly because its rating is set through its own
        // setRating after the chain.
        ScaleRatingBar appraiseRb = (ScaleRatingBar) helper.getView(R.id.rb_evaluate);
        // The line_view flag is true only for the final row, where layout position equals data
        // size minus 1.
        helper.setText(R.id.time_tv, item.getAssessTime())
                .setText(R.id.title_tv, item.getBusinessName())
                .setText(R.id.evaluate_tv, item.getStarStr())
                .setText(R.id.evaluate_content_tv, item.getWritingEvaluation())
                .setGone(R.id.line_view, helper.getLayoutPosition() == getData().size() - 1);
        appraiseRb.setRating(item.getStar());
    }
}
