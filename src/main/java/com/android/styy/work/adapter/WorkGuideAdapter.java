/*
 * Renders a three-level guide tree: head rows (type 1) hold a nested list of second rows (type 2),
 * which in turn hold content rows (type 3). On every bind, each head or second row builds a fresh
 * WorkGuideAdapter for its subItems. That nested list is shown only while the row is expanded.
 * Clicking a second row toggles its expansion, and clicking a content row opens the guide page.
 */
package com.android.styy.work.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.web.H5BaseActivity;
import com.android.styy.work.model.WorkGuideSection;
import com.base.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkGuideAdapter extends BaseMultiItemQuickAdapter<WorkGuideSection, BaseViewHolder> {

    public WorkGuideAdapter(List<WorkGuideSection> data) {
        super(data);
        // The row type comes from each WorkGuideSection's item type. A type other than 1, 2 or 3
        // has no layout registered here and matches no case in convert.
        addItemType(1, R.layout.item_work_guide_head);
        addItemType(2, R.layout.item_work_guide_second);
        addItemType(3, R.layout.item_work_guide);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkGuideSection item) {
        if (item == null) return;
        switch (helper.getItemViewType()) {
            case 1:
                setHeadData(helper, item);
                break;
            case 2:
                setSecondData(helper, item);
                break;
            case 3:
                setContentData(helper, item);
                break;
        }
    }

    private void setContentData(BaseViewHolder helper, WorkGuideSection item) {
        helper.setText(R.id.content_tv, item.getHead());
    }

    private void setSecondData(BaseViewHolder helper, WorkGuideSection item) {
        helper.setText(R.id.second_tv, item.getHead())
                .setChecked(R.id.second_ckb, item.isExpanded());
        RecyclerView recyclerView = helper.getView(R.id.content_rv);
        recyclerView.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);
        // A new nested adapter is created on every bind, so listeners are not carried between
        // binds; expansion state lives only on the WorkGuideSection items.
        WorkGuideAdapter workGuideAdapter = new WorkGuideAdapter(item.getSubItems());
        workGuideAdapter.bindToRecyclerView(recyclerView);
        workGuideAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<WorkGuideSection> list = item.getSubItems();
            if (list == null || list.isEmpty()) return;
            // position indexes the same subItems list handed to the nested adapter, so it maps
            // directly to the clicked section. A null element shows a toast instead of opening a
            // page.
            WorkGuideSection workGuideSection = list.get(position);
            if (workGuideSection == null) {
                ToastUtils.showToastViewInCenter("暂无此项指南");
                return;
            }
            H5BaseActivity.jumpTo(mContext, workGuideSection.getHead(), workGuideSection.getUrl(), workGuideSection, true, true);
        });
    }

    private void setHeadData(BaseViewHolder helper, WorkGuideSection item) {
        helper.setText(R.id.head_tv, item.getHead())
                .setChecked(R.id.head_ckb, item.isExpanded());
        RecyclerView recyclerView = helper.getView(R.id.second_rv);
        recyclerView.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);
        WorkGuideAdapter workGuideAdapter = new WorkGuideAdapter(item.getSubItems());
        workGuideAdapter.bindToRecyclerView(recyclerView);
        workGuideAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<WorkGuideSection> list = item.getSubItems();
            if (list == null || list.isEmpty()) return;
            WorkGuideSection workGuideSection = list.get(position);
            // Flipping expanded on the child and refreshing the nested adapter re-binds that
            // second row, and setSecondData then shows or hides its content_rv.
            workGuideSection.setExpanded(!workGuideSection.isExpanded());
            workGuideAdapter.notifyDataSetChanged();
        });
    }
}
