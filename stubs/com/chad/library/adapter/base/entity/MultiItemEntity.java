/* Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library.adapter.base.entity.MultiItemEntity):
 * a row that tells BaseMultiItemQuickAdapter which item layout it uses. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
