/* Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library.adapter.base.provider.BaseItemProvider):
 * renders the rows of one view type inside a MultipleItemRvAdapter. */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public Context mContext;
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** Called when the row is clicked and the adapter has no OnItemClickListener. */
    public void onClick(V helper, T data, int position) {
    }
}
