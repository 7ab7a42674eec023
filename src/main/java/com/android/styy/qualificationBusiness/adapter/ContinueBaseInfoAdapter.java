/*
 * Shows five fixed base-information rows, built in the constructor from ContinueEnum entries, as
 * read-only text fields or select rows. Each row's text lives in its ContinueEnum content. For
 * text rows, convert copies that content into the view and installs a TextWatcher that writes
 * changes back. The watcher is kept in the EditText tag so the next bind of a recycled view can
 * detach it first.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.enumBean.ContinueEnum;
import com.android.styy.qualificationBusiness.model.ContinueBaseInfo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContinueBaseInfoAdapter extends BaseMultiItemQuickAdapter<ContinueBaseInfo, BaseViewHolder> {


    /**
     * Ignores the passed data and fills the adapter with the fixed base-info rows.
     *
     * @param data
     */
    public ContinueBaseInfoAdapter(List<ContinueBaseInfo> data) {
        // The list handed to super is replaced by setNewData below, so callers cannot supply their
        // own rows.
        super(data);
        // 输入框
        addItemType(1, R.layout.item_legal_representative);
        // 选择项
        addItemType(3, R.layout.item_common_select_must);

        // The order of the adds is the display order.
        List<ContinueBaseInfo> list = new ArrayList<>();

        list.add(new ContinueBaseInfo(ContinueEnum.newsInstance(ContinueEnum.CompanyName)));
        list.add(new ContinueBaseInfo(ContinueEnum.newsInstance(ContinueEnum.Residence)));
        list.add(new ContinueBaseInfo(ContinueEnum.newsInstance(ContinueEnum.DetailsAddress)));
        list.add(new ContinueBaseInfo(ContinueEnum.newsInstance(ContinueEnum.LicenseNo)));
        list.add(new ContinueBaseInfo(ContinueEnum.newsInstance(ContinueEnum.LicenseTerm)));

        setNewData(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContinueBaseInfo item) {
        if (item == null) {
            return;
        }
        switch (helper.getItemViewType()) {
            case 1:
                // 输入框
                EditText editText = helper.getView(R.id.input_content_et);
                // The field is disabled and its hint cleared, so these rows only display stored
                // content.
                editText.setEnabled(false);
                editText.setHint("");
                // A recycled view still carries the watcher of the item it showed before. Removing
                // it first keeps the setText below from writing into that other item's enum.
                if (editText.getTag() != null) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                }
                // Type key 4 gets a numeric keyboard; every other key gets multi-line text.
                if (item.getContinueEnum().getTypeKey() == 4) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }
                editText.setText(item.getContinueEnum().getContent());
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
                        // Changes are stored trimmed, so " A12 " becomes "A12".
                        item.getContinueEnum().setContent(s.toString().trim());
                    }
                };
                // The watcher is added after setText, so filling the field does not echo the
                // stored value back. It is saved in the tag for removal on the next bind.
                editText.addTextChangedListener(watcher);
                editText.setTag(watcher);
                break;
            case 3:
                // 选择项
                helper.setText(R.id.title_tv, item.getContinueEnum().getTitle()).addOnClickListener(R.id.select_tv);
                break;
        }
    }

}
