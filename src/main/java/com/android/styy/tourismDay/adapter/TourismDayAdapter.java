/*
 * Binds news-feed rows to five layouts, chosen by each item's type: three images, plain text,
 * image with text, video, and a module row of four buttons. The constructor registers the
 * type-to-layout table, and convert fills one row at a time. Every type except 5 shares a title,
 * source, time, view count and like checkbox. After that, a type-specific block loads cover images
 * with Glide or hides the areas that have no content. Click handling for the like box and the four
 * module buttons is only registered here, and the host receives those clicks through the adapter's
 * child-click callback.
 */
package com.android.styy.tourismDay.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.tourismDay.res.TourismDayData;
import com.android.styy.utils.VerticalImageSpan;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Each item's getItemType value must be one of the five registered keys, so that a matching layout
 * exists for it.
 */
public class TourismDayAdapter extends BaseMultiItemQuickAdapter<TourismDayData, BaseViewHolder> {

    /**
     * Item types 1 to 5 map to the three-image, plain-text, image-and-text, video and module
     * layouts, in that order.
     */
    public TourismDayAdapter(List<TourismDayData> data) {
        super(data);
        addItemType(1, R.layout.item_tourism_day_three_img);
        addItemType(2, R.layout.item_tourism_day_plaintext);
        addItemType(3, R.layout.item_tourism_day_img_and_text);
        addItemType(4, R.layout.item_tourism_day_video);
        addItemType(5, R.layout.item_tourism_day_model);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TourismDayData item) {
        if (item == null) {
            return;
        }
        // Module rows have no feed fields, so they return before any title or count views are
        // looked up, since those ids may not exist in that layout.
        if (5 == item.getItemType()) {
            helper.addOnClickListener(R.id.theme_tv, R.id.action_tv, R.id.show_tv, R.id.review_tv);
            return;
        }
        // The divider is shown on every row except the last data position, so there is no trailing
        // line under the list.
        helper.setGone(R.id.line_view, helper.getLayoutPosition() != getData().size() - 1);
        // Counts of 5-7 digits are shown in units of ten thousand with one decimal place
        String count = item.getBrowsecount();
        if (!StringUtils.isEmpty(count)) {
            // Digits past the one shown decimal are dropped, not rounded; for example "12345"
            // becomes "1.2万" and "1234567" becomes "123.4万". Lengths under 5 or over 7 are shown
            // unchanged, and an empty count shows "0".
            int length = count.length();
            switch (length) {
                case 5:
                    count = count.charAt(0) + "." + count.charAt(1) + "万";
                    break;
                case 6:
                    count = count.charAt(0) + "" + count.charAt(1) + "." + count.charAt(2) + "万";
                    break;
                case 7:
                    count = count.charAt(0) + "" + count.charAt(1) + "" + count.charAt(2) + "." + count.charAt(3) + "万";
                    break;
            }
        } else {
            count = "0";
        }
        // Same shortening as the view count, for example "987654" becomes "98.7万".
        String likeCount = item.getGoodcount();
        if (!StringUtils.isEmpty(likeCount)) {
            int length = likeCount.length();
            switch (length) {
                case 5:
                    likeCount = likeCount.charAt(0) + "." + likeCount.charAt(1) + "万";
                    break;
                case 6:
                    likeCount = likeCount.charAt(0) + "" + likeCount.charAt(1) + "." + likeCount.charAt(2) + "万";
                    break;
                case 7:
                    likeCount = likeCount.charAt(0) + "" + likeCount.charAt(1) + "" + likeCount.charAt(2) + "." + likeCount.charAt(3) + "万";
                    break;
            }
        } else {
            likeCount = "0";
        }
        String title = item.getTitle();
        TextView titleV = helper.getView(R.id.title_tv);
        if (item.isToTop()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The two prefix characters are later covered by the pin icon span, and the trailing
            // space keeps a gap before the title.
            builder.append("置顶 ").append(title);
            VerticalImageSpan span = new VerticalImageSpan(mContext, R.mipmap.icon_tourism_day_totop);
            // Because the end of the span is inclusive, text typed at its end would also take the
            // span; the builder is only displayed here, so this has no effect.
            builder.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            titleV.setText(builder);
        } else {
            titleV.setText(title);
        }
        List<TourismDayData.CoverimageDTO> coverimage = item.getCoverimage();
        // When the publish time is empty, "---" is shown instead of a relative time.
        helper.setText(R.id.source_tv, StringUtils.getString(R.string.app_name))
                .setText(R.id.time_tv, !StringUtils.isEmpty(item.getPublictime()) ?
                        TimeUtils.getFriendlyTimeSpanByNow(item.getPublictime()) : "---")
                .setText(R.id.see_count_tv, count)
                .setText(R.id.like_ck, likeCount)
                .setChecked(R.id.like_ck, item.isGood())
                .addOnClickListener(R.id.like_ck);
        switch (item.getItemType()) {
            // For the image-and-text type, the single image view is hidden when there is no cover.
            case 3: {
                helper.setText(R.id.content_v, item.getDesc());
                if (coverimage != null && !coverimage.isEmpty()) {
                    Glide.with(mContext).load(coverimage.get(0).getUrl()).error(R.mipmap.icon_empty).into((ImageView) helper.getView(R.id.img_iv));
                    helper.setGone(R.id.img_iv, true);
                } else {
                    helper.setGone(R.id.img_iv, false);
                }
                break;
            }
            case 4: {
                // For the video type, the first cover becomes the poster, and the whole video area
                // is hidden when there is no cover.
                if (coverimage != null && !coverimage.isEmpty()) {
                    Glide.with(mContext).load(coverimage.get(0).getUrl()).error(R.mipmap.icon_empty).into((ImageView) helper.getView(R.id.video_cover_iv));
                    helper.setGone(R.id.video_rl, true);
                } else {
                    helper.setGone(R.id.video_rl, false);
                }
                break;
            }
            case 1: {
                if (coverimage != null && !coverimage.isEmpty()) {
                    // The badge shows how many images exceed three, for example five covers give
                    // "+2", and it is visible only when there are more than three.
                    helper.setText(R.id.img_count_tv, "+" + (coverimage.size() - 3))
                            .setGone(R.id.img_count_tv, coverimage.size() > 3)
                            .setGone(R.id.img_ll, true);
                    Glide.with(mContext).load(item.getCoverimage().get(0).getUrl()).error(R.mipmap.icon_empty).into((ImageView) helper.getView(R.id.first_img_iv));
                } else {
                    // With no covers, the image strip is hidden and binding ends here.
                    helper.setGone(R.id.img_ll, false);
                    return;
                }
                // The second and third slots are cleared first, so with fewer than three images
                // the unused slots stay empty.
                Glide.with(mContext).clear((ImageView) helper.getView(R.id.second_img_iv));
                Glide.with(mContext).clear((ImageView) helper.getView(R.id.third_img_iv));
                // With one cover only the first slot is filled, and with two covers the third slot
                // stays cleared.
                if (coverimage.size() < 2) return;
                Glide.with(mContext).load(item.getCoverimage().get(1).getUrl()).error(R.mipmap.icon_empty).into((ImageView) helper.getView(R.id.second_img_iv));
                if (coverimage.size() < 3) return;
                Glide.with(mContext).load(item.getCoverimage().get(2).getUrl()).error(R.mipmap.icon_empty).into((ImageView) helper.getView(R.id.third_img_iv));
                break;
            }
            case 2: {
                // For plain text, the description view is hidden when the description is empty.
                helper.setText(R.id.content_v, item.getDesc())
                        .setGone(R.id.content_v, !StringUtils.isEmpty(item.getDesc()));
                break;
            }
        }
    }
}
