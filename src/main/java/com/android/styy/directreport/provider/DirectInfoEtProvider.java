/*
 * Binds an editable form field row. The label is built from the name plus formula, and a unit is
 * resolved. Text size, weight and left indent come from the indent level, and the enabled state,
 * hint, background and keyboard type come from the field's flags. A watcher kept in the view tag
 * writes typed text straight into the entity's value. Losing focus reports the entity to an
 * optional input callback, and a tip icon opens a reminder dialog when the field has tips.
 */
package com.android.styy.directreport.provider;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.dialog.DialogRemind;
import com.android.styy.directreport.bean.DirectBaseMessageBean;
import com.android.styy.directreport.bean.DirectInfoEntity;
import com.android.styy.directreport.callback.DirectReportInputCallback;
import com.android.styy.directreport.manager.DirectReportManager;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class DirectInfoEtProvider extends BaseItemProvider<DirectInfoEntity, BaseViewHolder> {


    private DirectReportInputCallback mDirectReportInputCallback;

    public DirectInfoEtProvider() {

    }

    @Override
    public void convert(BaseViewHolder helper, DirectInfoEntity item, int position) {

        View mItemRootView = helper.getView(R.id.item_root_view);

        final DirectBaseMessageBean.Data formBean = item.getFormBean();
        // A missing name or formula contributes nothing, so the label is whichever parts exist.
        StringBuilder builder = new StringBuilder(
                TextUtils.isEmpty(formBean.getKeyCHName()) ? "" : formBean.getKeyCHName());
        builder.append(TextUtils.isEmpty(formBean.getFormula()) ? "" : formBean.getFormula());

        TextView mTxtName = helper.getView(R.id.txt_name);
        mTxtName.setText(builder.toString());

        //单位判断
        String unitStr = formBean.getUnit();
        // An explicit unit wins. Otherwise the manager maps the unit type to a money unit name,
        // and with neither the unit label is hidden.
        if (TextUtils.isEmpty(unitStr)) {
            if (!TextUtils.isEmpty(formBean.getUnitType())) {
                unitStr = DirectReportManager.getInstance().getMoneyUnitName(formBean.getUnitType());
            } else {
                unitStr = "";
            }
        }
        helper.setGone(R.id.txt_unit, !TextUtils.isEmpty(unitStr));
        helper.setText(R.id.txt_unit, unitStr);

        View viewSplit = helper.getView(R.id.view_split);
        // Level 0 gets bold 15sp text, level 1 normal 15sp, and every deeper level normal 14sp.
        switch (formBean.getShouldIndent()) {
            case 0:
                mTxtName.setTextSize(15);
                mTxtName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 1:
                mTxtName.setTextSize(15);
                mTxtName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            default:
                mTxtName.setTextSize(14);
                mTxtName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }
        // The spacer width grows linearly with the indent level: level 2 gets twice the dp_15
        // width. Level 0 gives width 0, and the spacer is hidden just below.
        int w = formBean.getShouldIndent() * helper.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewSplit.getLayoutParams();
        params.width = w;
        viewSplit.setLayoutParams(params);
        helper.setGone(R.id.view_split, formBean.getShouldIndent() > 0);
        EditText mEditText = helper.getView(R.id.et_text);

        // A gray background overrides canEdit. Such a field is always disabled and shows its
        // operate hint instead of the default prompt.
        mEditText.setEnabled(formBean.isCanEdit());
        //设置可编辑的区别点
        if (formBean.isBackgroundGray()) {
            mEditText.setEnabled(false);
            mEditText.setHint(TextUtils.isEmpty(formBean.getOperateInputHint()) ? "" : formBean.getOperateInputHint());
            mItemRootView.setBackgroundResource(R.color.color_ececec);
        } else if (formBean.isCanEdit()) {
            mEditText.setHint("请输入");
            mItemRootView.setBackgroundResource(R.color.color_white);
        } else {
            mEditText.setHint("");
            mItemRootView.setBackgroundResource(R.color.color_white);
        }
        // Any value other than 1, 2 or 3 falls back to a plain text keyboard. Each numeric case
        // only adds flags to the number class.
        final int inputType = formBean.getInputType();
        switch (inputType) {
            case 1://只能输入数字 正整数
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2://只能输入数字 小数
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 3://可为负数的小数
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            default:
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }

        // A recycled view still carries the previous row's watcher and focus listener. Detaching
        // them first keeps setText from writing this row's text into that earlier entity.
        if (mEditText.getTag() != null) {
            mEditText.removeTextChangedListener((TextWatcher) mEditText.getTag());
            mEditText.setOnFocusChangeListener(null);
        }
        // Filled before the new watcher is attached, so binding does not itself change the entity.
        mEditText.setText(item.getValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String value = s.toString().trim();
                // While typing -3, the first keystroke stores an empty value, and the next stores
                // -3.
                if (inputType == 3 && "-".equals(value)) {//小数的时候  -是特殊符号
                    item.setValue("");
                } else {
                    item.setValue(value);
                }
            }


        };
        // The callback fires when editing ends, on each loss of focus, rather than on every
        // keystroke. By then the watcher has already stored the latest value in the entity.
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){//失去焦点
                    if(mDirectReportInputCallback!=null){
                        mDirectReportInputCallback.onInputChange(item);
                    }
                }
            }
        });
        mEditText.addTextChangedListener(watcher);
        // The tag is how the next bind of this view finds the watcher to remove.
        mEditText.setTag(watcher);





        //添加提示
        ImageView mImgTip = helper.getView(R.id.img_tip);
        // Empty tips hide the icon. The dialog reads the tips from the same form bean at tap time.
        if (!TextUtils.isEmpty(formBean.getTips())) {
            mImgTip.setVisibility(View.VISIBLE);
            mImgTip.setOnClickListener(v -> new DialogRemind(mImgTip.getContext(), "温馨提示", formBean.getTips()).show());
        } else {
            mImgTip.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this for chaining. Without a callback, focus loss only leaves the typed value in the
     * entity.
     */
    public DirectInfoEtProvider setDirectReportInputCallback(DirectReportInputCallback mDirectReportInputCallback) {
        this.mDirectReportInputCallback = mDirectReportInputCallback;
        return this;
    }

    @Override
    public int viewType() {
        // Type 0 routes plain input entities to this provider; the other providers here use 1, 2,
        // 3 and 10.
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.item_direct_subinfor_ettext;
    }
}
