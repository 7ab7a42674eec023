/*
 * Renders a form detail list in which each DirectInfoEntity is drawn by one of several registered
 * row providers, chosen by its form bean's cell style type. Input edits and image upload or
 * preview taps from the providers are forwarded to callbacks that the host sets later. Because of
 * that, the setters may be called after construction without registering the providers again.
 */
package com.android.styy.directreport.adapter;

import androidx.annotation.Nullable;

import com.android.styy.directreport.bean.DirectInfoEntity;
import com.android.styy.directreport.callback.DirectReportInputCallback;
import com.android.styy.directreport.callback.OnImageUpClick;
import com.android.styy.directreport.provider.DirectFormCheckProvider;
import com.android.styy.directreport.provider.DirectFormImageProvider;
import com.android.styy.directreport.provider.DirectFormSectionProvider;
import com.android.styy.directreport.provider.DirectFormStateProvider;
import com.android.styy.directreport.provider.DirectInfoEtProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class DirectIDetailAdapter extends MultipleItemRvAdapter<DirectInfoEntity, BaseViewHolder> {

    public DirectIDetailAdapter(@Nullable List<DirectInfoEntity> data) {
        super(data);
        // In BaseRecyclerViewAdapterHelper this sets up the provider delegate and calls
        // registerItemProvider, so it has to follow super(data).
        finishInitialize();
    }

    @Override
    protected int getViewType(DirectInfoEntity entity) {
        if(entity != null && entity.getFormBean() != null){
            try {
                // The style type is a string parsed as an int, e.g. "3" gives view type 3. A
                // non-numeric value, a null entity or a missing form bean falls back to view type
                // 0.
                return Integer.valueOf(entity.getFormBean().getCellStyleType());
            }catch (Exception e){
                return 0;
            }
        }else {
            return 0;
        }
    }

    @Override
    public void registerItemProvider() {
        //输入框编辑
        mProviderDelegate.registerProvider(new DirectInfoEtProvider().setDirectReportInputCallback(new DirectReportInputCallback() {
            @Override
            public void onInputChange(DirectInfoEntity entity) {
                if(mDirectReportInputCallback != null){
                    mDirectReportInputCallback.onInputChange(entity);
                }
            }
        }));
        //图片展示
        mProviderDelegate.registerProvider(new DirectFormImageProvider().setOnImageUpClick(new OnImageUpClick() {
            @Override
            public void imageUpClick(DirectInfoEntity entity) {
                if(mOnImageUpClick != null){
                    mOnImageUpClick.imageUpClick(entity);
                }
            }

            @Override
            public void imageLookClick(String showImageId) {
                if(mOnImageUpClick != null){
                    mOnImageUpClick.imageLookClick(showImageId);
                }
            }
        }));
        //分组标题
        mProviderDelegate.registerProvider(new DirectFormSectionProvider());
        //复选框
        mProviderDelegate.registerProvider(new DirectFormCheckProvider());
        //状态
        mProviderDelegate.registerProvider(new DirectFormStateProvider());
    }

    private OnImageUpClick mOnImageUpClick;
    public void setOnImageUpClick(OnImageUpClick l){
        mOnImageUpClick = l;
    }

    private DirectReportInputCallback mDirectReportInputCallback;
    public void setDirectReportInputCallback(DirectReportInputCallback l){
        mDirectReportInputCallback = l;
    }
}
