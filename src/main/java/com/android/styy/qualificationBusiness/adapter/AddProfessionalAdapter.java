/*
 * Binds a list of Professional rows to four layouts, one per item type: a text input, a select
 * row, a file-upload row with a thumbnail, and a two-option radio row. Typed text goes back into
 * the row's enum object through a TextWatcher kept in the EditText's tag. Select, upload and radio
 * taps are only registered as child clicks, so the host's child-click listener changes the data
 * and refreshes. isLook turns the list into a read-only view: inputs are disabled, hints are
 * cleared and the upload button is hidden.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.model.Professional;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class AddProfessionalAdapter extends BaseMultiItemQuickAdapter<Professional, BaseViewHolder> {

    /**
     * View-only flag, fixed at construction; when true, no row can be edited or uploaded to.
     */
    boolean isLook;

    public AddProfessionalAdapter(List<Professional> data, boolean isLook) {
        super(data);
        this.isLook = isLook;
        // Each row's item type picks its layout: 1 is text input, 2 is upload, 3 is select and 4
        // is radio. The order of these calls does not matter.
        addItemType(1, R.layout.item_legal_representative);
        addItemType(3, R.layout.item_common_select_must);
        addItemType(2, R.layout.item_common_up_load_files);
        addItemType(4, R.layout.item_common_checkbox_new);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Professional item) {
        // A null row is left with whatever the recycled holder showed before.
        if (item == null)
            return;

        // Not every layout has must_tv, so it is null-checked. INVISIBLE rather than GONE keeps
        // the marker's space, so titles stay aligned.
        View must_tv = helper.getView(R.id.must_tv);
        if (must_tv != null)
            must_tv.setVisibility(item.getProfessionalEnum().isMust() ? View.VISIBLE : View.INVISIBLE);
        switch (helper.getItemViewType()) {
            case 1:

                helper.setText(R.id.input_title_tv, item.getProfessionalEnum().getTitle());

                final EditText input_content_et = helper.getView(R.id.input_content_et);

                // Clearing the hint makes an empty read-only field show blank instead of an input
                // prompt.
                if (isLook) {
                    input_content_et.setHint("");
                }

                input_content_et.setEnabled(!isLook);

                // The holder may be reused from another row. Its old watcher must be removed
                // before setText, or setText would write this row's text into the previous row's
                // item.
                if (null != input_content_et.getTag()) {
                    input_content_et.removeTextChangedListener((TextWatcher) input_content_et.getTag());
                }

                // The text is set before the new watcher is attached, so filling the field does
                // not fire a write-back.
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
                        // The value is stored trimmed, so typing " abc " saves "abc" while the
                        // field still shows the spaces.
                        item.getProfessionalEnum().setContent(s.toString().trim());

                    }
                };

                input_content_et.addTextChangedListener(watcher);

                // The tag keeps the watcher so the next bind of this view can detach it.
                input_content_et.setTag(watcher);
                break;
            case 3:

                // Select row: the host handles the select_tv click, then writes the chosen content
                // into the item and refreshes.
                helper.setText(R.id.title_tv, item.getProfessionalEnum().getTitle())
                        .setText(R.id.select_tv, item.getProfessionalEnum().getContent())
                        .addOnClickListener(R.id.select_tv);
                break;
            case 2:
                // setGone(id, visible) shows the upload button only when not in view mode.
                helper.setText(R.id.up_load_title_tv, item.getProfessionalEnum().getTitle())
                        .setText(R.id.up_load_content_tv, item.getProfessionalEnum().getContent())
                        .setGone(R.id.up_load_files_tv, !isLook)
                        .addOnClickListener(R.id.up_load_files_tv);

                ImageView imageView = helper.getView(R.id.up_load_img_iv);

                String url = item.getProfessionalEnum().getUrl();

                // An empty url shows the placeholder, a url starting with "http" is loaded
                // remotely, and anything else is treated as a local file path. A failed load falls
                // back to the same placeholder.
                if (StringUtils.isEmpty(url))
                    imageView.setImageResource(R.mipmap.icon_empty);
                else if (url.startsWith("http"))
                    Glide.with(mContext).load(url).error(R.mipmap.icon_empty).into(imageView);
                else
                    Glide.with(mContext).load(new File(url)).error(R.mipmap.icon_empty).into(imageView);

                break;
            case 4:
                // rb1 is checked when content is empty or "1", and rb2 only when it is "2". For
                // example, "" checks rb1, "2" checks rb2, and "3" checks neither.
                helper.setText(R.id.rb_title_tv, item.getProfessionalEnum().getTitle())
                        .setText(R.id.rb1, item.getProfessionalEnum().getTitle_1())
                        .setText(R.id.rb2, item.getProfessionalEnum().getTitle_2())
                        .setChecked(R.id.rb1, !TextUtils.isEmpty(item.getProfessionalEnum().getContent()) ? StringUtils.equals(item.getProfessionalEnum().getContent(), "1") : true)
                        .setChecked(R.id.rb2, StringUtils.equals(item.getProfessionalEnum().getContent(), "2"))
                        .addOnClickListener(R.id.rb1, R.id.rb2);
                break;
        }

    }

}
