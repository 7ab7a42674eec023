/*
 * Rows of a special-topic page: the article rows of TourismDayAdapter (types 1-4), and type 5, the
 * row of child topics (logo and name) whose taps go to the ISpecialChildCallback.
 */
package com.android.styy.tourismDay.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.tourismDay.ISpecialChildCallback;
import com.android.styy.tourismDay.res.SpecialCategoryBean;
import com.android.styy.tourismDay.res.TourismDayData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Adds one row kind to the article-row adapter: for an item of type 5 it fills a nested
 * four-column grid with that item's child topics, and passes any other item, null included, to the
 * parent convert. Taps in the grid reach the page through the callback given to
 * setSpecialChildCallback. That field is read at tap time, so it may be set after the rows are
 * bound.
 */
public class SpecialTemplateAdapter extends TourismDayAdapter {

    private ISpecialChildCallback specialChildCallback;

    public SpecialTemplateAdapter(List<TourismDayData> data) {
        super(data);
        // Type 5 is the child-topic row here, not the tourism-day module row.
        addItemType(5, R.layout.item_special_template_child);
    }

    public void setSpecialChildCallback(ISpecialChildCallback specialChildCallback) {
        this.specialChildCallback = specialChildCallback;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TourismDayData item) {
        if (item != null && 5 == item.getItemType()) {
            RecyclerView childRv = helper.getView(R.id.child_rv);
            // A new layout manager and adapter are made on every bind, so a recycled row shows the
            // current item's children and not those of the row it last held.
            childRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            BaseQuickAdapter<SpecialCategoryBean.ChildCategoryBean, BaseViewHolder> childAdapter =
                    new BaseQuickAdapter<SpecialCategoryBean.ChildCategoryBean, BaseViewHolder>(R.layout.item_special_child_category, item.getChildCategoryBeanList()) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, SpecialCategoryBean.ChildCategoryBean bean) {
                            holder.setText(R.id.child_name_tv, bean.getChildActivityName());
                            Glide.with(mContext).load(bean.getChildActivityLogo()).error(R.mipmap.icon_empty)
                                    .into((ImageView) holder.getView(R.id.child_logo_iv));
                        }
                    };
            // The position indexes the inner adapter's own list, not the outer rows; for example,
            // tapping the sixth logo (second grid line, second column) gives child index 5.
            childAdapter.setOnItemClickListener((adapter, view, position) -> {
                // With no callback set, taps are ignored.
                if (specialChildCallback != null) {
                    specialChildCallback.onSpecialChildClick(childAdapter.getData().get(position));
                }
            });
            childRv.setAdapter(childAdapter);
            // Returning here keeps the parent convert from binding this row as an article.
            return;
        }
        super.convert(helper, item);
    }
}
