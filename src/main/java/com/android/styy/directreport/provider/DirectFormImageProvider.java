/*
 * Binds a form row holding at most one image. Editable rows show either an add button, or the
 * loaded image with a delete button, depending on whether the entity has an image file. Read-only
 * rows always show the image view. Adding and previewing are handed to an OnImageUpClick callback.
 * Deleting clears the entity's file and re-runs the same view update, which also replaces the
 * preview listener.
 */
package com.android.styy.directreport.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.directreport.bean.DirectBaseMessageBean;
import com.android.styy.directreport.bean.DirectImageFileBean;
import com.android.styy.directreport.bean.DirectInfoEntity;
import com.android.styy.directreport.callback.OnImageUpClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class DirectFormImageProvider extends BaseItemProvider<DirectInfoEntity, BaseViewHolder> {

    /**
     * Optional; while it is null, add and preview taps do nothing.
     */
    private OnImageUpClick mOnImageUpClick;

    public DirectFormImageProvider() {

    }

    /**
     * A single field shared by all rows and reset on each bind from the row's canEdit flag.
     * updateImageState reads whatever value it holds when it runs, including when it runs from a
     * later delete tap.
     */
    private boolean isDetailLook = false;//详情看

    @Override
    public void convert(BaseViewHolder helper, DirectInfoEntity item, int position) {

        final DirectBaseMessageBean.Data formBean = item.getFormBean();
        TextView mTxtName = helper.getView(R.id.txt_name);

        mTxtName.setText(formBean.getKeyCHName());

        ImageView mImgAdd = helper.getView(R.id.img_add);
        ImageView mImgIcon = helper.getView(R.id.img_icon);
        ImageView mImgDelete = helper.getView(R.id.img_delete);
        isDetailLook = !item.getFormBean().isCanEdit();
        updateImageState(item, mImgAdd, mImgIcon, mImgDelete);

        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity, not the view, holds the image. After it is cleared and redrawn, the
                // row shows the add button again, and a later rebind shows the same result.
                item.setImageFile(null);
                updateImageState(item, mImgAdd, mImgIcon, mImgDelete);

            }
        });
        mImgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnImageUpClick != null) {
                    mOnImageUpClick.imageUpClick(item);
                }
            }
        });


    }

    /**
     * Derives the visibility of the three views from the entity's image file and the read-only
     * flag, loads the file name with Glide, and installs a preview listener bound to the file read
     * here.
     */
    private void updateImageState(DirectInfoEntity item, ImageView mImgAdd, ImageView mImgIcon, ImageView mImgDelete) {
        DirectImageFileBean imageFileBean = item.getImageFile();
        if (isDetailLook) {
            mImgAdd.setVisibility(View.GONE);
            mImgDelete.setVisibility(View.INVISIBLE);
            //图片加载
            mImgIcon.setVisibility(View.VISIBLE);

            // With no file, an empty string is loaded instead of dereferencing null. Disk caching
            // is off, so the picture is fetched again on every bind.
            Glide.with(mContext)
                    .load(imageFileBean != null ? imageFileBean.getName() : "")
                    .placeholder(R.drawable.bg_8_e9eefa)
                    .error(R.drawable.bg_8_e9eefa)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mImgIcon);


        }else {
            if (imageFileBean == null) {
                mImgAdd.setVisibility(View.VISIBLE);
                mImgDelete.setVisibility(View.INVISIBLE);
                mImgIcon.setVisibility(View.GONE);

            } else {
                mImgAdd.setVisibility(View.GONE);
                mImgDelete.setVisibility(View.VISIBLE);
                //图片加载
                mImgIcon.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .load(imageFileBean.getName())
                        .placeholder(R.drawable.bg_8_e9eefa)
                        .error(R.drawable.bg_8_e9eefa)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mImgIcon);

            }
        }
        // The listener captures the file read at the top of this call. After a delete this method
        // runs again with a null file, so later taps are ignored. Empty names and the literal text
        // null are filtered out too.
        mImgIcon.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(imageFileBean!=null && !TextUtils.isEmpty(imageFileBean.getName()) && !"null".equals(imageFileBean.getName()) &&mOnImageUpClick!=null){
                    mOnImageUpClick.imageLookClick(imageFileBean.getName());
                }
            }
        });
    }

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_direct_subinfor_image;
    }

    /**
     * Returns this so the callback can be chained when the provider is created.
     */
    public DirectFormImageProvider setOnImageUpClick(OnImageUpClick mOnImageUpClick) {
        this.mOnImageUpClick = mOnImageUpClick;
        return this;
    }
}
