/*
 * Binds a sectioned list of work-progress records and turns each record's status code into a label
 * by looking it up in the JsonBean list given at construction. Headers use the shared title layout
 * with a fixed work icon. Rows show a fixed title, the company name, the time and the translated
 * status.
 */
package com.android.styy.home.adapter;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.home.model.WorkProgressBean;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WorkProgressAdapter extends BaseSectionQuickAdapter<WorkProgressBean, BaseViewHolder> {
    /**
     * Table that maps status ids to titles. It is read on every bind, and the adapter holds a
     * reference to the caller's list.
     */
    List<JsonBean> jsonBeanList;
    public WorkProgressAdapter(List<JsonBean> jsonBeanList) {
        super(R.layout.item_home_work_progress, R.layout.item_service_titles, null);
        this.jsonBeanList = jsonBeanList;
    }// 办事进度

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WorkProgressBean bean) {
        if (bean == null) {
            return;
        }
        helper.setText(R.id.work_progress_title_tv, "文化和旅游部")
                .setText(R.id.work_progress_content_tv, bean.getCompName())
                .setText(R.id.work_progress_time_tv, bean.getCreatime())
                .setText(R.id.work_progress_status_tv, setStatus(bean.getAppStatus()));
    }

    @Override
    protected void convertHead(@NonNull BaseViewHolder helper, WorkProgressBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.item_titles_tv, item.header)
                .setImageResource(R.id.item_titles_iv, R.mipmap.bg_title_work)
                .setGone(R.id.view_empty, false);
    }

    /**
     * Returns "" for null or empty input, the first matching entry's title on a match, and the
     * code unchanged otherwise. For example, "3" with an entry whose id is "3" gives that entry's
     * title, and "9" with no matching entry gives "9".
     */
    public String    setStatus(String appStatus){
        if(StringUtils.isEmpty(appStatus)){
            return "";
        }
        for(JsonBean temp:jsonBeanList){
            if(StringUtils.equals(temp.getId(),appStatus)){
                appStatus= temp.getTitle();
                break;
            }
        }
        return appStatus;
    }
}
