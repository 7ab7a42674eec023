/*
 * Binds the form rows for a senior manager's professional details, each row wrapping a
 * ManagerInfoEnum that holds its title, content and file fields. Rows come from the caller's list,
 * and each row's item type picks one of four layouts: text input, upload, selector or two-option
 * radio. Text input edits are written back into the row's enum, so the enums hold the form's
 * current values. Selector, upload and radio rows only register child clicks for the adapter's
 * listener. When isLook is true, the upload button is hidden and input hints are cleared.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.enumBean.ManagerInfoEnum;
import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

//高级管理人员信息--专业信息
public class ManagerInfoAdapter extends BaseMultiItemQuickAdapter<ManagerInfo, BaseViewHolder> {
    boolean isLook;//是否查看页面

    /**
     * The rows shown are exactly the list passed in; this constructor adds no rows of its own.
     */
    public ManagerInfoAdapter(List<ManagerInfo> data, boolean isLook) {
        super(data);
        this.isLook = isLook;
        // Type 1 uses the legal-representative input layout, and type 3 uses the select layout
        // that carries a required marker.
        addItemType(1, R.layout.item_legal_representative);
        addItemType(3, R.layout.item_common_select_must);
        addItemType(2, R.layout.item_common_up_load_files);
        addItemType(4, R.layout.item_common_checkbox_new);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ManagerInfo baseItems) {
        if (baseItems == null) {
            return;
        }
        // Held in a final local so the watcher created below keeps a reference to this row's enum.
        final ManagerInfoEnum professionalEnum = baseItems.getManagerInfoEnum();
        switch (helper.getItemViewType()) {
            case 1://常规输入
                EditText etCpy = helper.getView(R.id.input_content_et);//输入框
                // The watcher is stored under the view id as a tag key rather than the plain tag.
                // The instanceof check also covers a fresh view whose tag is still null.
                Object oldWatcher = etCpy.getTag(R.id.input_content_et);
                if (oldWatcher instanceof TextWatcher) {
                    etCpy.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Runs after the old watcher is removed and before the new one is added, so
                // loading the stored text writes into no enum.
                etCpy.setText(professionalEnum.getContent());
                if (isLook) {
                    etCpy.setHint("");
                }
                helper.setText(R.id.input_title_tv, professionalEnum.getTitle());//标题
                // A new watcher is added on every bind and the previous one is removed. Each watcher writes
                // trimmed text into the enum it was bound with.
                TextWatcher watcher = new TextWatcher() {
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
                etCpy.addTextChangedListener(watcher);
                etCpy.setTag(R.id.input_content_et, watcher);
                break;
            case 2://上传文件
                helper.setText(R.id.up_load_title_tv, professionalEnum.getTitle())//上传文件标题
                        .setGone(R.id.up_load_files_tv, !isLook)//上传文件按钮
                        .addOnClickListener(R.id.up_load_files_tv);//上传文件按钮
                TextView upLoadTv = helper.getView(R.id.up_load_content_tv);//上传文件内容
                ImageView imageView = helper.getView(R.id.up_load_img_iv);
                // Only the InvestorLegalId row fills in the file name and image; any other upload
                // row shows just its title and button.
                if (professionalEnum == ManagerInfoEnum.InvestorLegalId) {//身份证件
                    upLoadTv.setText(professionalEnum.getContent1());//上传文件内容
                    String url = professionalEnum.getUrl1();
                    // With no stored path, convert returns here without loading an image; the
                    // title, button and file name are already set above.
                    if (StringUtils.isEmpty(url)) {
                        return;
                    }
                    // An "http" prefix is loaded as a remote URL, and any other path as a local
                    // File. A failed load shows icon_empty.
                    if (url.startsWith("http")) {
                        Glide.with(mContext).load(url).error(R.mipmap.icon_empty).into(imageView);
                    } else {
                        Glide.with(mContext).load(new File(url)).error(R.mipmap.icon_empty).into(imageView);
                    }
                }
                break;
            case 3://常规选择
                helper.setText(R.id.title_tv, professionalEnum.getTitle())
                        .setText(R.id.select_tv, professionalEnum.getContent())//内容
                        .addOnClickListener(R.id.select_tv);//内容
                break;
            case 4://CheckBox
                // The radio content is "1" or "2". For example, "1" checks only rb1, and null or
                // any other value leaves both unchecked.
                helper.setText(R.id.rb_title_tv, professionalEnum.getTitle())
                        .setText(R.id.rb1, professionalEnum.getTitle_1())//选项1
                        .setText(R.id.rb2, professionalEnum.getTitle_2())//选项2
                        .setChecked(R.id.rb1, StringUtils.equals(professionalEnum.getContent(), "1"))//选择情况
                        .setChecked(R.id.rb2, StringUtils.equals(professionalEnum.getContent(), "2"))//选择情况
                        .addOnClickListener(R.id.rb1, R.id.rb2);
                break;
        }
    }

}
