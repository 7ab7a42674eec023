/*
 * Builds the legal-person form as a fixed list of six rows, each wrapping the value
 * LegalPersonEnum.newsInstance returns for a constant that holds the row's title, content and file
 * path. The constructor registers three layouts and replaces the passed list with these rows.
 * convert then binds each row by its view type. Text input edits are written back into the row's
 * enum through a watcher tagged on the EditText, while selector and upload rows only register
 * child clicks for the adapter's listener. When isLook is true, the upload button is hidden and
 * input hints are cleared.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.enumBean.LegalPersonEnum;
import com.android.styy.qualificationBusiness.model.LegalPerson;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 法人信息
 */
public class PersonAdapter extends BaseMultiItemQuickAdapter<LegalPerson, BaseViewHolder> {

    boolean isLook;//是否查看页面

    /**
     * The list given to super is replaced by setNewData below, so after construction the adapter
     * shows only the six rows built here.
     */
    public PersonAdapter(List<LegalPerson> data, boolean isLook) {
        super(data);
        this.isLook = isLook;
        // Type keys here differ from the other form adapters: 2 is the selector and 3 is the
        // upload row. A row's item type must follow this mapping to get the right layout.
        addItemType(1, R.layout.item_legal_representative);
        addItemType(2, R.layout.item_common_select_must);
        addItemType(3, R.layout.item_common_up_load_files);
        List<LegalPerson> dataTemp = new ArrayList<>();
        // The display order is name, license type, license number, phone, Tell, then ID.
        dataTemp.add(new LegalPerson(LegalPersonEnum.newsInstance(LegalPersonEnum.Name)));
        dataTemp.add(new LegalPerson(LegalPersonEnum.newsInstance(LegalPersonEnum.LicenseType)));
        dataTemp.add(new LegalPerson(LegalPersonEnum.newsInstance(LegalPersonEnum.LicenseNo)));
        dataTemp.add(new LegalPerson(LegalPersonEnum.newsInstance(LegalPersonEnum.Phone)));
        dataTemp.add(new LegalPerson(LegalPersonEnum.newsInstance(LegalPersonEnum.Tell)));
        dataTemp.add(new LegalPerson(LegalPersonEnum.newsInstance(LegalPersonEnum.ID)));
        setNewData(dataTemp);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LegalPerson personItems) {
        if (personItems == null) {
            return;
        }
        switch (helper.getItemViewType()) {
            case 1://常规输入
                // Tell is the only optional input, so its required marker is hidden. Every other
                // input shows the marker.
                helper.setVisible(R.id.must_tv, personItems.getPersonEnum() != LegalPersonEnum.Tell);
                helper.setText(R.id.input_title_tv, personItems.getPersonEnum().getTitle());//标题
                EditText etCpy = helper.getView(R.id.input_content_et);//输入框
                // The watcher is kept under the view-id tag key. Removing it before setText stops
                // the previous row's watcher from receiving this row's text.
                Object oldWatcher = etCpy.getTag(R.id.input_content_et);
                if (oldWatcher instanceof TextWatcher) {
                    etCpy.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // In view mode the hint is blanked so an empty field shows nothing.
                if (isLook) {
                    etCpy.setHint("");
                }
                etCpy.setText(personItems.getPersonEnum().getContent());
                // The previous bind's watcher is removed and a new one is added, and the trimmed
                // text is written into this row's enum.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        personItems.getPersonEnum().setContent(s.toString().trim());
                    }
                };
                etCpy.addTextChangedListener(watcher);
                etCpy.setTag(R.id.input_content_et, watcher);
                break;
            case 2://常规选择
                helper.setText(R.id.title_tv, personItems.getPersonEnum().getTitle())
                        .setText(R.id.select_tv, personItems.getPersonEnum().getContent())//内容
                        .addOnClickListener(R.id.select_tv);//内容
                break;
            case 3://上传文件
                // For the upload row, the enum content is shown as the file's display text, and
                // getUrl supplies the image path.
                helper.setText(R.id.up_load_title_tv, personItems.getPersonEnum().getTitle())//上传文件标题
                        .setText(R.id.up_load_content_tv, personItems.getPersonEnum().getContent())//上传文件内容
                        .setGone(R.id.up_load_files_tv, !isLook)//上传文件按钮
                        .addOnClickListener(R.id.up_load_files_tv);//上传文件按钮
                String filePath = personItems.getPersonEnum().getUrl();
                // With no path, convert returns here after the title, text and button have already
                // been bound.
                if (StringUtils.isEmpty(filePath)) {
                    return;
                }
                // An "http" prefix is loaded as a remote URL, and any other path as a local File.
                // A failed load shows icon_empty.
                if (filePath.startsWith("http")) {
                    Glide.with(mContext).load(filePath).error(R.mipmap.icon_empty).into((ImageView) helper.getView(R.id.up_load_img_iv));
                } else {
                    Glide.with(mContext).load(new File(filePath)).error(R.mipmap.icon_empty).into((ImageView) helper.getView(R.id.up_load_img_iv));
                }
                break;
        }
    }
}
