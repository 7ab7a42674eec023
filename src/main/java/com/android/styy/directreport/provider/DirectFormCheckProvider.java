/*
 * Binds a form row whose options come from a dictionary looked up by the row's item key. When a
 * dictionary exists, its children appear as checkable chips in a flow layout, and the selection is
 * written back to the entity's value. A hidden text box stays tied to the entity's other value.
 * When no dictionary exists, the chip area is hidden and the text box's watcher is detached.
 */
package com.android.styy.directreport.provider;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.directreport.adapter.DirectFormCheckAdapter;
import com.android.styy.directreport.bean.DirectBaseMessageBean;
import com.android.styy.directreport.bean.DirectDictionaryBean;
import com.android.styy.directreport.bean.DirectInfoEntity;
import com.android.styy.directreport.manager.DirectReportManager;
import com.base.library.view.XFlowLayout;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class DirectFormCheckProvider extends BaseItemProvider<DirectInfoEntity, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it only refers to the adapter of the row bound most recently.
     */
    DirectFormCheckAdapter mDirectFormCheckAdapter;

    @Override
    public void convert(BaseViewHolder helper, DirectInfoEntity item, int position) {
        final DirectBaseMessageBean.Data formBean = item.getFormBean();
        TextView mTxtName = helper.getView(R.id.txt_name);
        mTxtName.setText(formBean.getKeyCHName());
        // A null result means the key has no option list, and the else branch then hides the
        // chips.
        DirectDictionaryBean directDictionary = DirectReportManager.getInstance().getDirectDictionary(formBean.getItemKey());
        if (directDictionary != null) {
            XFlowLayout mXFlowLayout = helper.getView(R.id.x_flow_layout);
            mXFlowLayout.setVisibility(View.VISIBLE);
            mDirectFormCheckAdapter = new DirectFormCheckAdapter(directDictionary.getChildren(),formBean);
            // Pre-selects from the stored value, so a re-bound row shows this entity's choice
            // rather than the previous row's.
            mDirectFormCheckAdapter.setSelectList(item.getValue());//从item查进行填充选中
            EditText mEditText = helper.getView(R.id.et_text);

            DirectFormCheckAdapter.OnCheckChangeListener mOnCheckChangeListener = new DirectFormCheckAdapter.OnCheckChangeListener() {
                @Override
                public void onCheckChanged(String checkValues) {
                    // Each toggle overwrites the entity value with the adapter's combined string,
                    // so the entity holds the whole selection, not a single change.
                    item.setValue(checkValues);
                }
            };
            mDirectFormCheckAdapter.setOnCheckChangeListener(mOnCheckChangeListener);
            mXFlowLayout.setAdapter(mDirectFormCheckAdapter);
            mDirectFormCheckAdapter.notifyDataChanged();
            mEditText.setVisibility(View.GONE);
            mEditText.setEnabled(formBean.isCanEdit());
            //设置可编辑的区别点
            if (formBean.isCanEdit()) {
                mEditText.setHint("请输入");
            } else {
                mEditText.setHint("");
            }



            // A recycled view keeps the watcher of the row it showed before. Removing it before
            // setText stops this text from being written into that earlier entity.
            if (mEditText.getTag()!=null) {
                mEditText.removeTextChangedListener((TextWatcher) mEditText.getTag());
            }
            mEditText.setText(item.getOtherValue());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setOtherValue(s.toString().trim());
                }


            };
            // Added only after setText, so filling the box does not fire it. The tag lets the next
            // bind find and remove it.
            mEditText.addTextChangedListener(watcher);
            mEditText.setTag(watcher);

        } else {
            View mFlowView = helper.getView(R.id.x_flow_layout);
            mFlowView.setVisibility(View.GONE);
            EditText mEditText = helper.getView(R.id.et_text);
            if (mEditText.getTag() != null) {
                mEditText.removeTextChangedListener((TextWatcher) mEditText.getTag());
                mEditText.setTag(null);
            }
        }
    }

    /**
     * Must differ from the other providers' view types in this package (0, 1, 3 and 10), so that
     * type-2 rows reach this layout.
     */
    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.item_direct_subinfor_check;
    }
}
