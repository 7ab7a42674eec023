/*
 * Shows the first contents of a special topic, at most three, as plain text rows bound with the
 * shared click listener.
 */
package com.android.styy.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.news.cms.util.OnContentClickListener;
import com.android.styy.news.cms.viewholder.CMSTextViewHolder;
import com.android.styy.news.res.CmsContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 云中书新闻资讯-专题新闻列表Adapter
 */
public class CmsSpecialNewsListAdapter extends RecyclerView.Adapter {
    private OnContentClickListener mOnContentClickListener;
    private List<CmsContentBean> mList = new ArrayList<>();

    public CmsSpecialNewsListAdapter(List<CmsContentBean> list) {
        // A null list becomes an empty one. Otherwise the caller's list is kept itself, so later
        // changes to it are seen after a notify.
        this.mList = list != null ? list : new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CMSTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cms_special_news_text_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position past the list's end skips binding and leaves the row's views as they were.
        if(mList.size() > position) {
            CmsContentBean bean = mList.get(position);
            if (holder instanceof CMSTextViewHolder) {
                ((CMSTextViewHolder) holder).setCmsContent(bean, mOnContentClickListener);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares view type 1, so a single recycling pool serves all of them.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three: a list of 5 shows 3, a list of 2 shows 2, and an empty list
        // shows none.
        return mList.size() <= 3 ? mList.size() : 3;
    }

    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.mOnContentClickListener = onContentClickListener;
    }
}
