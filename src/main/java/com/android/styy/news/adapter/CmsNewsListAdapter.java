/*
 * Backs a RecyclerView that shows a mixed list of content items, each drawn by one of eight view
 * holder classes. getItemViewType turns each bean's type into a numeric view type. For type 1 that
 * number also depends on the bean's cover image style. onCreateViewHolder inflates the layout and
 * holder matching that number, and onBindViewHolder then picks the bind call by the holder's
 * class, passing the bean and the shared click listener. The adapter keeps the caller's list
 * itself rather than a copy, so the caller must notify the adapter after changing it.
 */
package com.android.styy.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.news.cms.util.OnContentClickListener;
import com.android.styy.news.cms.viewholder.CMSBannerViewHolder;
import com.android.styy.news.cms.viewholder.CMSExternalLinkViewHolder;
import com.android.styy.news.cms.viewholder.CMSImageTextThreeViewHolder;
import com.android.styy.news.cms.viewholder.CMSImageTextViewHolder;
import com.android.styy.news.cms.viewholder.CMSImageViewHolder;
import com.android.styy.news.cms.viewholder.CMSSpecialViewHolder;
import com.android.styy.news.cms.viewholder.CMSTextViewHolder;
import com.android.styy.news.cms.viewholder.CMSVideoViewHolder;
import com.android.styy.news.res.CmsContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 云中书新闻资讯列表 适配类
 */
public class CmsNewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read at bind time only, so rows bound before setOnContentClickListener is called were given
     * the earlier value, which is null at first.
     */
    private OnContentClickListener mOnContentClickListener;
    private List<CmsContentBean> mList = null;

    public CmsNewsListAdapter(List<CmsContentBean> mList) {
        // A null argument becomes an empty list, so getItemCount and the get calls in the other
        // methods never meet null.
        this.mList = mList != null ? mList : new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        CmsContentBean bean = mList.get(position);
        // Types 2 to 7 map to fixed numbers, and type 1 is split by cover image style. For
        // example, a type 1 bean with style 2 yields 12 and gets the three-image layout, while
        // style 3 matches no branch and falls back to 1, the text layout.
        switch (bean.getType()) {
            case 1:
                // 新闻类按封面图样式区分布局
                if (bean.getCoverImageStyle() == 0) {
                    return 13;
                } else if (bean.getCoverImageStyle() == 1) {
                    return 11;
                } else if (bean.getCoverImageStyle() == 2) {
                    return 12;
                }
                return 1;
            case 2:
                return 21;
            case 3:
            // Types 3 and 4 share view type 31 and so both get the video layout.
            case 4:
                return 31;
            case 5:
                return 51;
            case 6:
                return 61;
            case 7:
                return 71;
            // Any other type, such as 0 or 8, is shown as plain text.
            default:
                return 1;
        }
    }

    /**
     * Must cover every number getItemViewType can return; any number not listed falls through to
     * the text layout after the switch.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //  通过viewType来适配布局
        switch (viewType) {
            // 新闻类 --无图
            case 1:
                // View types 1 and 13 build the same text holder from the same layout, but
                // RecyclerView still keeps separate recycling pools for them because the numbers
                // differ.
                return new CMSTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cms_news_text_layout, parent, false));
            // 新闻类 --小图
            case 11:
                return new CMSImageTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cms_image_text_layout, parent, false));
            // 新闻类 --无图
            case 13:
                return new CMSTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cms_news_text_layout, parent, false));
            // 新闻类 --多图
            case 12:
                return new CMSImageTextThreeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cms_image_text_three_layout, parent, false));
            // 视频类
            case 31:
                return new CMSVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cms_video_layout, parent, false));
            // 图集类
            case 21:
                return new CMSImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cms_gallery_layout, parent, false));
            // 外链类
            case 51:
                return new CMSExternalLinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cms_external_link_layout, parent, false));
            // 专题类
            case 61:
                return new CMSSpecialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cms_special_layout, parent, false));
            //轮播类
            case 71:
                return new CMSBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cms_banner_layout, parent, false));
        }
        //  默认样式 --新闻类 --无图
        return new CMSTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cms_news_text_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same position that getItemViewType used, so the holder here was created for
        // this bean's view type.
        CmsContentBean bean = mList.get(position);

        // The holder's class, not the view type, chooses the bind call, so holders created for 1
        // and 13 both land in this first branch. A holder of any class not listed here is left
        // unbound.
        if (holder instanceof CMSTextViewHolder) {
            ((CMSTextViewHolder) holder).setCmsContent(bean, mOnContentClickListener);
        } else if (holder instanceof CMSImageTextViewHolder) {
            ((CMSImageTextViewHolder) holder).setCmsContent(bean, mOnContentClickListener);
        } else if (holder instanceof CMSImageTextThreeViewHolder) {
            ((CMSImageTextThreeViewHolder) holder).setCmsContent(bean, mOnContentClickListener);
        } else if (holder instanceof CMSVideoViewHolder) {
            ((CMSVideoViewHolder) holder).setCmsContent(bean, mOnContentClickListener);
        } else if (holder instanceof CMSImageViewHolder) {
            ((CMSImageViewHolder) holder).setCmsContent(bean, mOnContentClickListener);
        } else if (holder instanceof CMSExternalLinkViewHolder) {
            ((CMSExternalLinkViewHolder) holder).setCmsContent(bean, mOnContentClickListener);
        } else if (holder instanceof CMSSpecialViewHolder) {
            ((CMSSpecialViewHolder) holder).setCmsContent(bean, mOnContentClickListener);
        } else if (holder instanceof CMSBannerViewHolder) {
            ((CMSBannerViewHolder) holder).setCmsContent(bean, mOnContentClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Takes effect only for rows bound after this call; call notifyDataSetChanged if rows already
     * on screen need the new listener.
     */
    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        this.mOnContentClickListener = onContentClickListener;
    }
}
