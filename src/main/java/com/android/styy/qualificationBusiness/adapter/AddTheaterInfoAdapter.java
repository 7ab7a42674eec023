/*
 * Binds TheaterInfo rows to a single text-input layout. The keyboard input type follows the row
 * enum's typeKey, and edits are written back, trimmed, through a watcher held in the EditText tag.
 * Rows are supplied later by the host, because the constructor passes no data.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddTheaterInfoAdapter extends BaseQuickAdapter<TheaterInfo, BaseViewHolder> {

    /**
     * View-only flag, fixed for the adapter's lifetime.
     */
    boolean isLook;

    public AddTheaterInfoAdapter(boolean isLook) {
        super(R.layout.item_legal_representative);
        this.isLook = isLook;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final TheaterInfo item) {

        helper.setText(R.id.input_title_tv, item.getProfessionalEnum().getTitle());

        helper.getView(R.id.must_tv).setVisibility(item.getProfessionalEnum().isMust() ? View.VISIBLE : View.INVISIBLE);

        final EditText input_content_et = helper.getView(R.id.input_content_et);

        // Key 1 gives plain text, 2 gives whole numbers, and 3 to 9 give decimal numbers. Any
        // other key leaves the input type the view already had.
        switch (item.getProfessionalEnum().getTypeKey()) {
            case 1:
                input_content_et.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 2:
                input_content_et.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                input_content_et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }

        // Nothing re-enables the field here. Because isLook never changes, all rows still end up
        // in the same state.
        if (isLook) {
            input_content_et.setHint("");
            input_content_et.setEnabled(false);
        }

        // Detach the watcher left by the view's previous binding before setText, so the old row's
        // item is not overwritten.
        if (null != input_content_et.getTag()) {
            input_content_et.removeTextChangedListener((TextWatcher) input_content_et.getTag());
        }

        input_content_et.setText(item.getProfessionalEnum().getContent());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text into this row's enum, captured at bind time.
                item.getProfessionalEnum().setContent(s.toString().trim());

            }
        };

        input_content_et.addTextChangedListener(watcher);

        input_content_et.setTag(watcher);
    }


}
