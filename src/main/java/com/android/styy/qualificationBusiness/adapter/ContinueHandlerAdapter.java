/*
 * Binds handler rows of four kinds (text inputs, file uploads, select rows and two-option checkbox
 * rows), each backed by a ContinueEnum that holds the row's title, required flag, content and
 * attached file. Text inputs write trimmed changes straight into that enum through a TextWatcher
 * stored in the view tag. Upload, select and checkbox rows only register child click ids for the
 * host to handle. The isLook flag switches the rows between editable and view-only.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.enumBean.ContinueEnum;
import com.android.styy.qualificationBusiness.model.ContinueHandler;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class ContinueHandlerAdapter extends BaseMultiItemQuickAdapter<ContinueHandler, BaseViewHolder> {

    /**
     * This view-only flag is read on every bind. setLook does not refresh the list, so rows
     * already on screen keep their state until they are bound again.
     */
    private boolean isLook = false;

    public void setLook(boolean look) {
        isLook = look;
    }

    /**
     * @param data
     */
    public ContinueHandlerAdapter(List<ContinueHandler> data) {
        // Unlike the base-info adapter, the given list is kept as the data.
        super(data);
        // 输入框
        addItemType(1, R.layout.item_legal_representative);
        // 文件上传
        addItemType(2, R.layout.item_common_up_load_files);
        // 选择项
        addItemType(3, R.layout.item_common_select_must);
        // 选择项  checkBox
        addItemType(4, R.layout.item_common_checkbox_new);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContinueHandler item) {
        if (item == null) {
            return;
        }
        ContinueEnum continueEnum = item.getContinueEnum();
        // must_tv is looked up in every layout and may be absent, hence the null check. INVISIBLE
        // rather than GONE keeps its space when the row is optional.
        View mustTv = helper.getView(R.id.must_tv);
        if (mustTv != null) {
            mustTv.setVisibility(continueEnum.isMust() ? View.VISIBLE : View.INVISIBLE);
        }
        switch (helper.getItemViewType()) {
            case 1:
                // 输入框
                helper.setText(R.id.input_title_tv, item.getContinueEnum().getTitle());
                EditText editText = helper.getView(R.id.input_content_et);
                // Type keys 11 and 12 get a phone keyboard; all others get multi-line text.
                switch (continueEnum.getTypeKey()) {
                    case 11:
                    case 12:
                        editText.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    default:
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        break;
                }

                // Detach the watcher a recycled view got for its previous item before setText, or
                // that item's enum would be overwritten.
                if (editText.getTag() != null) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                }
                // In view-only mode the field is disabled and shows no hint; otherwise it prompts
                // for input.
                editText.setEnabled(!isLook);
                editText.setHint(isLook ? "" : "请输入");
                editText.setText(continueEnum.getContent());

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        continueEnum.setContent(s.toString().trim());
                    }
                };
                // The watcher is added after setText so the initial fill is not written back, and
                // it is kept in the tag for the next bind to remove.
                editText.addTextChangedListener(watcher);
                editText.setTag(watcher);
                break;
            case 2:
                // 文件上传
                helper.setText(R.id.up_load_title_tv, continueEnum.getTitle()).addOnClickListener(R.id.up_load_files_tv);

                ImageView imageView = helper.getView(R.id.up_load_img_iv);
                if (continueEnum.getFileData() != null) {
                    helper.setText(R.id.up_load_content_tv, continueEnum.getFileData().getAttachName());
                    String img = continueEnum.getFileData().getAttach();
                    // An empty attach path resets the image view before returning out of convert,
                    // so a recycled row's picture is not kept.
                    if (StringUtils.isEmpty(img)) {
                        Glide.with(mContext).clear(imageView);
                        imageView.setImageResource(R.mipmap.icon_empty);
                        return;
                    }
                    // A path starting with "http" is loaded as a remote URL and anything else as a
                    // local file; a failed load shows icon_file.
                    if (img.startsWith("http")) {
                        Glide.with(mContext).load(img).error(R.mipmap.icon_file).into(imageView);
                    } else {
                        Glide.with(mContext).load(new File(img)).error(R.mipmap.icon_file).into(imageView);
                    }
                } else {
                    // With no file, the name is blanked and the empty icon shown, so a recycled
                    // view does not keep another row's file.
                    helper.setText(R.id.up_load_content_tv, "");
                    imageView.setImageResource(R.mipmap.icon_empty);
                }
                break;
            case 3:
                // 选择项
                helper.setText(R.id.title_tv, item.getContinueEnum().getTitle()).addOnClickListener(R.id.select_tv);
                // The chosen value is shown in select_tv itself.
                helper.setText(R.id.select_tv, continueEnum.getContent());
                break;
            case 4:
                // 选择项
                helper.setText(R.id.rb_title_tv, continueEnum.getTitle())
                        .setText(R.id.rb1, continueEnum.getTitle_1())
                        .setText(R.id.rb2, continueEnum.getTitle_2())
                        .addOnClickListener(R.id.rb1, R.id.rb2)
                ;
                // In view-only mode the title and both options are disabled, so taps cannot change
                // the choice.
                helper.setEnabled(R.id.rb_title_tv, !isLook);
                helper.setEnabled(R.id.rb1, !isLook);
                helper.setEnabled(R.id.rb2, !isLook);
                break;
        }
    }

}
