/*
 * Renders the header row of a report. When the entity carries a company bean, the manager turns
 * the bean's detail map into a numeric state, and a status message is shown or hidden for that
 * state. The row then fills in the year, the report type title and the table name. Entities
 * without a company bean leave the row untouched.
 */
package com.android.styy.directreport.provider;

import android.text.TextUtils;

import com.android.styy.R;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectInfoEntity;
import com.android.styy.directreport.manager.DirectReportManager;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.Map;

public class DirectFormStateProvider extends BaseItemProvider<DirectInfoEntity, BaseViewHolder> {

    public DirectFormStateProvider() {
    }

    @Override
    public void convert(BaseViewHolder helper, DirectInfoEntity item, int position) {
        if(item.getDirectCompanyBean()!=null){
            DirectCompanyBean directCompanyBean = item.getDirectCompanyBean();
            Map<String, Object> detailResult = directCompanyBean.getDetailResult();
            // State 0 hides the message and any other value shows it. Cases 2 and 3 prefer the
            // text stored under shyj in the detail map when that entry is non-null.
            int state = DirectReportManager.getInstance().parseDirectState(directCompanyBean.getDetailResult());
            helper.setGone(R.id.tv_submit_remind,state==0?false:true);
            switch (state){
                case 1:
                    helper.setText(R.id.tv_submit_remind,"您提交的年报正在等待审核，请耐心等待");
                    break;
                case 2:
                    if (detailResult!=null&&detailResult.containsKey("shyj")){
                        Object shyj =   detailResult.get("shyj");
                        // A key that is present with a null value still falls back to the fixed
                        // message, because String.valueOf would otherwise display the word null.
                        helper.setText(R.id.tv_submit_remind,shyj==null?"您提交的年报已退回，请重新提交": String.valueOf(shyj));
                    }else {
                        helper.setText(R.id.tv_submit_remind,"您提交的年报已退回，请重新提交");
                    }
                    break;
                case 5:
                    helper.setText(R.id.tv_submit_remind,"您提交的年报已经审核通过");
                    break;

                case 6:
                    helper.setText(R.id.tv_submit_remind,"您提交的年报已撤回，请重新提交");
                    break;

                case 4:
                    helper.setText(R.id.tv_submit_remind,"您提交的年报正在审核中，请耐心等待");
                    break;
                case 3:
                    if (detailResult!=null&&detailResult.containsKey("shyj")){
                        Object shyj =   detailResult.get("shyj");
                        helper.setText(R.id.tv_submit_remind,shyj==null?"您提交的年报正在审核中，请耐心等待": String.valueOf(shyj));
                    }else {
                        helper.setText(R.id.tv_submit_remind,"您提交的年报正在审核中，请耐心等待");
                    }
                    break;
            }

            // An empty year on the bean falls back to the manager's current report year before the
            // year suffix is appended.
            helper.setText(R.id.tv_basic_year,(TextUtils.isEmpty(directCompanyBean.getYear())?DirectReportManager.getInstance().getCurrentDirectYear():directCompanyBean.getYear()) +"年度");
            helper.setText(R.id.tv_direct_corporate,directCompanyBean.getDirectEnumType().getListTitle());
            //这边是把年份替换为表号
            helper.setText(R.id.tv_basic_txt,"表号："+item.getDirectCompanyBean().getTableName());


        }


    }


    @Override
    public int viewType() {
        // Kept distinct from the view types of the other providers in this package.
        return 10;
    }

    @Override
    public int layout() {
        return R.layout.item_direct_subinfor_section_top;
    }


}
