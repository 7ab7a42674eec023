/*
 * Renders a handler-information form with one layout per item type: 1 text input, 2 file upload
 * with image preview, 3 selection, 4 two radio options. Each row reads and writes the item's
 * ProfessionalEnum, and a "must" marker shows for required fields. Input rows keep their
 * TextWatcher in the view tag. Each bind removes the old watcher before loading text, so a
 * recycled EditText never writes into another item. Input is locked when either look mode or the
 * legal flag is set.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.android.styy.qualificationBusiness.model.HandlerInfo;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class AddHandlerInfoAdapter extends BaseMultiItemQuickAdapter<HandlerInfo, BaseViewHolder> {

    boolean isLook;

    /**
     * When true, text inputs are disabled just as in look mode. It is read during binding, so rows
     * already on screen change only after the adapter rebinds them.
     */
    boolean isLegal = false;

    public AddHandlerInfoAdapter(List<HandlerInfo> data, boolean isLook) {
        super(data);
        this.isLook = isLook;
        addItemType(1, R.layout.item_legal_representative);
        addItemType(3, R.layout.item_common_select_must);
        addItemType(2, R.layout.item_common_up_load_files);
        addItemType(4, R.layout.item_common_checkbox_new);

    }

    public void setLegal(boolean legal) {
        isLegal = legal;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HandlerInfo item) {
        if (item == null) {
            return;
        }
        final ProfessionalEnum professionalEnum = item.getProfessionalEnum();
        // Not every layout contains must_tv, hence the null check. INVISIBLE rather than GONE
        // keeps the marker's space, so titles stay aligned.
        final View mustView = helper.getView(R.id.must_tv);
        if (mustView != null) {
            mustView.setVisibility(professionalEnum.isMust() ? View.VISIBLE : View.INVISIBLE);
        }
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.input_title_tv, professionalEnum.getTitle());
                final EditText viewById = (EditText) helper.getView(R.id.input_content_et);
                viewById.setEnabled(!(isLegal || isLook));
                // A recycled EditText still carries the previous row's watcher. Removing it before
                // setText stops the new value from being written into the old item's enum.
                if (viewById.getTag() != null) {
                    viewById.removeTextChangedListener((TextWatcher) viewById.getTag());
                }
                viewById.setText(professionalEnum.getContent());
                TextWatcher textWatcher = new TextWatcher() {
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
                // The new watcher is attached only after setText, so loading content does not echo
                // it back into the enum.
                viewById.addTextChangedListener(textWatcher);
                // The tag holds this watcher so the next bind of this view can remove it.
                viewById.setTag(textWatcher);
                break;
            case 2:
                helper.setText(R.id.up_load_title_tv, professionalEnum.getTitle())
                        .setGone(R.id.up_load_files_tv, !isLook)
                        .addOnClickListener(R.id.up_load_files_tv);
                final TextView upLoadContentTv = helper.getView(R.id.up_load_content_tv);
                final ImageView imageView = helper.getView(R.id.up_load_img_iv);
                // Only typeKeys 8 and 21 get a file name and image preview; other upload rows show
                // just the title and button.
                switch (professionalEnum.getTypeKey()) {
                    case 8:
                    case 21:
                        FileData uploadFileInfo = professionalEnum.getFileData();
                        if (uploadFileInfo != null) {
                            upLoadContentTv.setText(uploadFileInfo.getAttachName());
                            String path = uploadFileInfo.getAttach();
                            // With an empty path, the image falls back to icon_empty instead of
                            // keeping whatever it showed before.
                            if (StringUtils.isEmpty(path)) {
                                Glide.with(mContext).load("").error(R.mipmap.icon_empty).into(imageView);
                                break;
                            }
                            // Any path starting with "http" (https too) is loaded as a URL;
                            // anything else is treated as a local file path.
                            if (path.startsWith("http")) {
                                Glide.with(mContext).load(path).error(R.mipmap.icon_empty).into(imageView);
                            } else {
                                Glide.with(mContext).load(new File(path)).error(R.mipmap.icon_empty).into(imageView);
                            }
                        } else {
                            // With no file, the name is cleared and a load with icon_empty as its
                            // error drawable replaces the image left by a recycled row.
                            upLoadContentTv.setText("");
                            Glide.with(mContext).load("").error(R.mipmap.icon_empty).into(imageView);
                        }
                        break;
                    default:
                        upLoadContentTv.setText("");
                        Glide.with(mContext).load((String) null).into(imageView);
                        break;
                }
                break;
            case 3:
                helper.setText(R.id.title_tv, professionalEnum.getTitle())
                        .setText(R.id.select_tv, professionalEnum.getContent())
                        .addOnClickListener(R.id.select_tv);
                break;
            case 4:
                // Content "1" checks rb1 and "2" checks rb2; any other value, including null,
                // leaves both unchecked.
                helper.setText(R.id.rb_title_tv, professionalEnum.getTitle())
                        .setText(R.id.rb1, professionalEnum.getTitle_1())
                        .setText(R.id.rb2, professionalEnum.getTitle_2())
                        .setChecked(R.id.rb1, StringUtils.equals(professionalEnum.getContent(), "1"))
                        .setChecked(R.id.rb2, StringUtils.equals(professionalEnum.getContent(), "2"))
                        .addOnClickListener(R.id.rb1, R.id.rb2);
                break;
            default:
                break;
        }
    }
}
