/*
 * Binds a plain article row: the title and operate-time text come from the bean, and a click
 * anywhere on the row reports that bean to the listener. The video holder extends this class and
 * adds a cover image after this binding runs.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.styy.R;
import com.android.styy.news.cms.util.OnContentClickListener;
import com.android.styy.news.res.CmsContentBean;

/**
 * desc   : 文章
 */
public class CMSTextViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.content_v)
    TextView txtTitle;

    @BindView(R.id.time_tv)
    TextView txtTime;

    View itemView;

    public CMSTextViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
    }

    public void setCmsContent(CmsContentBean contentBean, OnContentClickListener listener) {
        // These views are null only after the binding's unbind(); the checks then skip them.
        if(txtTitle != null) {
            txtTitle.setText(contentBean.getTitle());
        }
        if(txtTime != null) {
            txtTime.setText(contentBean.getOperateTime());
        }
        // A new listener is set on each bind and captures this call's bean, so a recycled row
        // reports its current item. A null listener leaves clicks without effect.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onContentClick(contentBean);
                }
            }
        });
    }

}
