/*
 * Shows a cancellation form of four ContinueEnum rows: license number, person liable, contact
 * phone and reason. Type 1 rows are single text inputs and type 5 rows are multi-line introduction
 * boxes. Both write their trimmed text back into the row's enum through a watcher kept in the view
 * tag. setLook switches between edit mode and view-only mode.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.enumBean.ContinueEnum;
import com.android.styy.qualificationBusiness.model.CancellationBaseInfo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CancellationBaseInfoAdapter extends BaseMultiItemQuickAdapter<CancellationBaseInfo, BaseViewHolder> {

    /**
     * Defaults to false. setLook does not refresh, so it must be called before binding or be
     * followed by a notify.
     */
    private boolean isLook;

    /**
     * Any rows passed in are discarded by the setNewData call below.
     */
    public CancellationBaseInfoAdapter(List<CancellationBaseInfo> data) {
        super(data);
        addItemType(1, R.layout.item_legal_representative);
        addItemType(5, R.layout.item_common_introduction);

        List<CancellationBaseInfo> dataList = new ArrayList<>();
        dataList.add(new CancellationBaseInfo(ContinueEnum.newsInstance(ContinueEnum.LicenseNo)));//许可证件号
        dataList.add(new CancellationBaseInfo(ContinueEnum.newsInstance(ContinueEnum.PersonLiable)));//法人代表(负责人)
        dataList.add(new CancellationBaseInfo(ContinueEnum.newsInstance(ContinueEnum.PersonPhone)));//经办人联系电话
        dataList.add(new CancellationBaseInfo(ContinueEnum.newsInstance(ContinueEnum.Reason)));//注销理由

        // The four fixed rows replace the constructor's data.
        setNewData(dataList);
    }

    public void setLook(boolean look) {
        isLook = look;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CancellationBaseInfo item) {

        if (item == null)
            return;

        // The marker is missing from some layouts, so it is null-checked; INVISIBLE keeps its
        // space.
        View must_tv = helper.getView(R.id.must_tv);
        if (must_tv != null)
            must_tv.setVisibility(item.getContinueEnum().isMust() ? View.VISIBLE : View.INVISIBLE);

        switch (helper.getItemViewType()) {
            case 1:
                EditText input_content_et = helper.getView(R.id.input_content_et);

                // The old watcher is detached first, so the input-type and setText changes below
                // cannot write into another row's item.
                if (null != input_content_et.getTag()) {
                    input_content_et.removeTextChangedListener((TextWatcher) input_content_et.getTag());
                }

                // Key 4 is always read-only numeric, key 16 is editable numeric, and any other key
                // is editable multi-line text. In the editable cases, enabled state and hint
                // follow isLook.
                switch (item.getContinueEnum().getTypeKey()) {
                    case 4:
                        // always read-only
                        input_content_et.setEnabled(false);
                        input_content_et.setHint("");
                        input_content_et.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 16:
                        input_content_et.setEnabled(!isLook);
                        input_content_et.setHint(isLook ? "" : "请输入");
                        input_content_et.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    default:
                        input_content_et.setEnabled(!isLook);
                        input_content_et.setHint(isLook ? "" : "请输入");
                        input_content_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        break;
                }

                // The text is set while no watcher is attached, so binding never writes back.
                input_content_et.setText(item.getContinueEnum().getContent());

                helper.setText(R.id.input_title_tv, item.getContinueEnum().getTitle());

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Saves the trimmed text, so a line of only spaces is stored as "".
                        item.getContinueEnum().setContent(s.toString().trim());
                    }
                };

                input_content_et.addTextChangedListener(watcher);

                input_content_et.setTag(watcher);

                break;
            case 5:
                // setGone with false hides the introduction line view.
                helper.setText(R.id.introduction_title_tv, item.getContinueEnum().getTitle())
                        .setGone(R.id.introduction_line_new_view, false);
                final EditText introduction_et = helper.getView(R.id.introduction_et);

                // This is the same watcher swap as in the input row, for the recycled introduction
                // box.
                if (null != introduction_et.getTag()) {
                    introduction_et.removeTextChangedListener((TextWatcher) introduction_et.getTag());
                }

                introduction_et.setEnabled(!isLook);
                // In view mode the prompt is cleared, so an empty reason shows blank.
                introduction_et.setHint(isLook ? "" : "请输入注销理由");
                introduction_et.setText(item.getContinueEnum().getContent());

                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The reason is stored trimmed into the row captured at bind time.
                        item.getContinueEnum().setContent(editable.toString().trim());
                    }
                };

                introduction_et.addTextChangedListener(textWatcher);
                introduction_et.setTag(textWatcher);

                break;
        }
    }
}
