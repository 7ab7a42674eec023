/*
 * Builds one chip-style TextView per dictionary entry for a flow layout and keeps the chosen keys
 * in mSelectList. A caller seeds the selection with setSelectList from a comma-joined string, and
 * the layout then asks for views by position. Each tap toggles a key, passes the new comma-joined
 * value from getCurrentSelect to the listener, and then redraws so colors and selected state
 * follow the list. The form bean decides whether taps are honored, whether several keys may stay
 * chosen, and whether keys are entry names or codes.
 */
package com.android.styy.directreport.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.styy.LaunchApp;
import com.android.styy.R;
import com.android.styy.directreport.bean.DirectBaseMessageBean;
import com.android.styy.directreport.bean.DirectDictionaryBean;
import com.android.styy.directreport.manager.DirectReportManager;
import com.base.library.view.XFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description：直报编辑复选框Adapter
 */
public class DirectFormCheckAdapter extends XFlowLayout.Adapter {
    /**
     * Never null after construction: a null argument becomes an empty list, so getItemCount
     * returns 0.
     */
    private List<DirectDictionaryBean> dataList;
    private final List<String> mSelectList = new ArrayList<>();    //存放条件项的集合(选中状态)
    //用户点击时触发刷新当前选择项
    public interface OnCheckChangeListener {
        void onCheckChanged(String selectValue);
    }
    private OnCheckChangeListener mOnCheckChangeListener;
    private boolean isMultiSelect = false;  //默认不可多选

    /**
     * When true, the keys stored and compared are entry names; otherwise they are entry codes.
     */
    private boolean isMultiSelectName = false;  //字段返回是否多选名称

    private boolean isCanEdit = true;

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public View getItemViewByPos(int position) {
        // Views are built from the application context and its resources, not from an activity.
        Resources resources = LaunchApp.myApplication.getResources();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        //主要是设置margin和padding
        int dp_5 = resources.getDimensionPixelSize(R.dimen.dp_5);
        int dp_10 = resources.getDimensionPixelSize(R.dimen.dp_10);
        params.setMargins(0, 0, dp_10, dp_10);

        DirectDictionaryBean dictionaryBean = dataList.get(position);
        TextView tv = new TextView(LaunchApp.myApplication);
        tv.setText(dictionaryBean.getName());
        tv.setTextSize(12);
        // Chosen entries use colorPrimary and others use color_393B3D. The key is matched with the
        // same name-or-code rule used when the entry is tapped.
        tv.setTextColor(isContains(getDictionaryName(dictionaryBean)) ? resources.getColor(R.color.colorPrimary):
                resources.getColor(R.color.color_393B3D));
        tv.setLayoutParams(params);

        tv.setPadding(dp_10, dp_5, dp_10, dp_5);
        tv.setBackground(LaunchApp.myApplication.getResources().getDrawable(R.drawable.select_bg_direct_form_check_bg));

        tv.setSelected(isContains(getDictionaryName(dictionaryBean)));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a read-only form the chip stays clickable, but the tap changes nothing and
                // the listener is not called.
                if(!isCanEdit) return;

                String dictionaryName = getDictionaryName(dictionaryBean);
                // Tapping a chosen key removes it, so even in single-select mode the selection can
                // become empty.
                if(mSelectList.contains(dictionaryName)){
                    mSelectList.remove(dictionaryName);
                }else {
                    //非多选操作下清空之前的数据
                    if(!isMultiSelect){
                        // In single-select mode, clearing first keeps at most one key: with A
                        // chosen, tapping B leaves only B.
                        mSelectList.clear();
                    }
                    mSelectList.add(dictionaryName);
                }

                if(mOnCheckChangeListener != null){
                    mOnCheckChangeListener.onCheckChanged(getCurrentSelect());
                }

                // The redraw comes after the listener, so the rebuilt views reflect the updated
                // list.
                notifyDataChanged();
            }
        });
        return tv;
    }

    private String getDictionaryName(DirectDictionaryBean dictionaryBean){
        // A null entry maps to an empty key, which isContains always rejects.
        if(dictionaryBean == null) return "";
        return isMultiSelectName ? dictionaryBean.getName() : dictionaryBean.getCode();
    }

    private boolean isContains(String name){
        // An empty key and the literal text "null" never count as chosen.
        if(TextUtils.isEmpty(name) || "null".equals(name)) return false;
        if(mSelectList == null || mSelectList.size() == 0) return false;

        for(int i = 0;i<mSelectList.size();i++){
            if(name.equals(mSelectList.get(i))){
                return true;
            }
        }
        return false;
    }

    private DirectBaseMessageBean.Data formBean;

    public DirectFormCheckAdapter(List<DirectDictionaryBean> dataList,DirectBaseMessageBean.Data formBean){
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        this.formBean = formBean;

        // A null form bean gives an adapter that is editable, single-select and keyed by code.
        isCanEdit = formBean != null ? formBean.isCanEdit() : true;
        isMultiSelect = formBean != null ? formBean.isMutableCheck() : false;
        isMultiSelectName = formBean != null ? formBean.isMutableCheckName() : false;
    }

    /**
     * Replaces the selection from a stored value without redrawing or calling the listener. A
     * single value goes through DirectReportManager.removeZeros, while each part of a comma list
     * is added as it stands, e.g. "A,B" gives [A, B].
     */
    public void setSelectList(String value){
        mSelectList.clear();
        if(TextUtils.isEmpty(value) || "null".equals(value)) return;
        if(!value.contains(",")){
            mSelectList.add(DirectReportManager.removeZeros(value));
        }else {
            String[] split = value.split(",");
            if(split != null){
                for(int i = 0;i<split.length;i++){
                    mSelectList.add(split[i]);
                }
            }
        }
    }

    /**
     * 获取当前所有选中值
     */
    public String getCurrentSelect(){
        // Joins keys in the order they were added, with commas and no spaces, e.g. [A, B] gives
        // "A,B". An empty selection gives an empty string.
        if(mSelectList == null || mSelectList.size() == 0) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for(int i = 0;i<mSelectList.size();i++){
            if(stringBuilder.length() > 0) stringBuilder.append(",");
            stringBuilder.append(mSelectList.get(i));
        }
        return stringBuilder.toString();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener){
        mOnCheckChangeListener = listener;
    }

    private XFlowLayout.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(XFlowLayout.OnItemClickListener listener){
        onItemClickListener = listener;
    }
}
