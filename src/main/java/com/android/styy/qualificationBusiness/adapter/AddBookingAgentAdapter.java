/*
 * Renders a booking-agent form and picks each row's layout from its item type: 1 text input, 2
 * file upload, 3 selection, 4 two radio options, 6 text input with a find button. Each item wraps
 * a ProfessionalEnum whose title and content fill the row. Edits in the input rows are trimmed and
 * written back into that enum, so the data list itself holds the form state. In look mode, input
 * hints are cleared and the upload and find buttons are hidden. Taps on buttons go to the
 * adapter's child-click listener, keyed by view id.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.android.styy.qualificationBusiness.model.BookingAgent;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddBookingAgentAdapter extends BaseMultiItemQuickAdapter<BookingAgent, BaseViewHolder> {

    /**
     * Read-only display flag; it is set only in the constructor.
     */
    boolean isLook;

    public AddBookingAgentAdapter(List<BookingAgent> data, boolean isLook) {
        super(data);
        this.isLook = isLook;
        addItemType(1, R.layout.item_legal_representative);
        addItemType(3, R.layout.item_common_select_must);
        addItemType(2, R.layout.item_common_up_load_files);
        addItemType(4, R.layout.item_common_checkbox_new);
        addItemType(6, R.layout.item_common_find);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookingAgent item) {
        // A null item leaves the row exactly as it was bound before.
        if (item == null) {
            return;
        }
        final ProfessionalEnum professionalEnum = item.getProfessionalEnum();
        switch (helper.getItemViewType()) {
            case 1:
                final EditText viewById = (EditText) helper.getView(R.id.input_content_et);
                if (isLook) {
                    viewById.setHint("");
                }
                viewById.removeTextChangedListener((TextWatcher) viewById.getTag(R.id.input_content_et));
                // For typeKey 11, content "1" shows 男, and any other value, including null, shows
                // 女.
                if (professionalEnum.getTypeKey() == 11) {
                    viewById.setText(StringUtils.equals(professionalEnum.getContent(), "1") ? "男" : "女");
                } else {
                    viewById.setText(professionalEnum.getContent());
                }
                helper.setText(R.id.input_title_tv, professionalEnum.getTitle());
                // The watcher is added after setText, so the loaded value is not written back.
                // Only later edits, trimmed, reach the enum; for example, typing " abc " stores
                // "abc".
                TextWatcher inputWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        professionalEnum.setContent(s.toString().trim());
                    }
                };
                viewById.addTextChangedListener(inputWatcher);
                viewById.setTag(R.id.input_content_et, inputWatcher);
                break;
            case 2:
                // setGone shows the upload button when not in look mode and removes it in look
                // mode.
                helper.setText(R.id.up_load_title_tv, professionalEnum.getTitle())
                        .setText(R.id.up_load_content_tv, professionalEnum.getContent())
                        .setGone(R.id.up_load_files_tv, !isLook)
                        .addOnClickListener(R.id.up_load_files_tv);
                break;
            case 3:
                // Only the current content is shown here; the actual choice is made by whatever
                // handles the select_tv click.
                helper.setText(R.id.title_tv, professionalEnum.getTitle())
                        .setText(R.id.select_tv, professionalEnum.getContent())
                        .addOnClickListener(R.id.select_tv);
                break;
            case 4:
                // Labels come from getTitle_1 and getTitle_2. A tap on either button is reported
                // with its own id so the handler can record the choice.
                helper.setText(R.id.rb_title_tv, professionalEnum.getTitle())
                        .setText(R.id.rb1, professionalEnum.getTitle_1())
                        .setText(R.id.rb2, professionalEnum.getTitle_2())
                        .addOnClickListener(R.id.rb1, R.id.rb2);
                break;
            case 6:
                final EditText findEt = (EditText) helper.getView(R.id.find_content_tv);
                findEt.removeTextChangedListener((TextWatcher) findEt.getTag(R.id.find_content_tv));
                findEt.setText(professionalEnum.getContent());
                // The find button follows the same look-mode rule as the upload button, visible
                // only when editing is allowed.
                helper.setText(R.id.find_title_tv, professionalEnum.getTitle())
                        .setGone(R.id.find_tv, !isLook)
                        .addOnClickListener(R.id.find_tv);
                // Find-row edits are copied back, trimmed, into the same enum content that was
                // shown.
                TextWatcher findWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        professionalEnum.setContent(s.toString().trim());
                    }
                };
                findEt.addTextChangedListener(findWatcher);
                findEt.setTag(R.id.find_content_tv, findWatcher);
                break;
            default:
                break;
        }
    }
}
