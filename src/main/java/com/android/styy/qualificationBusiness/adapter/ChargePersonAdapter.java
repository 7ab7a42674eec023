/*
 * Shows six ChargePerson rows for a person in charge: name, license type, license number, mobile,
 * landline, and an ID photo. Type 1 rows are text inputs written back through a tagged
 * TextWatcher. Type 2 rows are select fields, and type 3 is the upload row with a thumbnail; both
 * are handled by the host's child clicks. isLook disables editing and hides the upload button.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.enumBean.ChargePersonEnum;
import com.android.styy.qualificationBusiness.model.ChargePerson;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChargePersonAdapter extends BaseMultiItemQuickAdapter<ChargePerson, BaseViewHolder> {

    /**
     * View-only flag, fixed at construction.
     */
    boolean isLook;

    /**
     * The data argument goes to super but is then replaced by the six rows built below.
     */
    public ChargePersonAdapter(List<ChargePerson> data,boolean isLook) {
        super(data);
        this.isLook=isLook;
        addItemType(1, R.layout.item_legal_representative);
        addItemType(2, R.layout.item_common_select_must);
        addItemType(3, R.layout.item_common_up_load_files);

        List<ChargePerson> dataList = new ArrayList<>();
        dataList.add(new ChargePerson(ChargePersonEnum.newsInstance(ChargePersonEnum.Name)));//负责人姓名
        dataList.add(new ChargePerson(ChargePersonEnum.newsInstance(ChargePersonEnum.LicenseType)));//许可证件类型
        dataList.add(new ChargePerson(ChargePersonEnum.newsInstance(ChargePersonEnum.LicenseNo)));//许可证件号
        dataList.add(new ChargePerson(ChargePersonEnum.newsInstance(ChargePersonEnum.Phone)));//手机号码
        dataList.add(new ChargePerson(ChargePersonEnum.newsInstance(ChargePersonEnum.Tell)));//固定电话号码
        dataList.add(new ChargePerson(ChargePersonEnum.newsInstance(ChargePersonEnum.ID)));//身份证照片

        // Replaces the constructor's data with the fixed rows.
        setNewData(dataList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChargePerson item) {
        if (item == null)
            return;

        // Unlike the other adapters, the required marker is set only for text rows; the other
        // layouts keep their default marker state.
        switch (helper.getItemViewType()) {
            case 1:

                // Only the landline field hides the required marker; it is set on every bind
                // because views are recycled between rows.
                helper.setVisible(R.id.must_tv, item.getPersonEnum() != ChargePersonEnum.Tell);

                helper.setText(R.id.input_title_tv, item.getPersonEnum().getTitle());

                // In view mode the hint is cleared and the field is disabled on every bind, so
                // recycled views follow the flag.
                final EditText input_content_et = helper.getView(R.id.input_content_et);

                if (isLook) {
                    input_content_et.setHint("");
                }

                input_content_et.setEnabled(!isLook);

                // The previous binding's watcher is removed before setText, so the old row's item
                // keeps its own value.
                if (null != input_content_et.getTag()) {
                    input_content_et.removeTextChangedListener((TextWatcher) input_content_et.getTag());
                }

                input_content_et.setText(item.getPersonEnum().getContent());

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Saves the trimmed text into this row's enum.
                        item.getPersonEnum().setContent(s.toString().trim());

                    }
                };

                input_content_et.addTextChangedListener(watcher);

                input_content_et.setTag(watcher);
                break;
            case 2:
                // The select row shows the current content; the host opens the picker on select_tv
                // and writes back the result.
                helper.setText(R.id.title_tv, item.getPersonEnum().getTitle())
                        .setText(R.id.select_tv, item.getPersonEnum().getContent())
                        .addOnClickListener(R.id.select_tv);
                break;
            case 3:
                // setGone(id, visible) shows the upload button only in edit mode.
                helper.setText(R.id.up_load_title_tv, item.getPersonEnum().getTitle())
                        .setText(R.id.up_load_content_tv, item.getPersonEnum().getContent())
                        .setGone(R.id.up_load_files_tv, !isLook)
                        .addOnClickListener(R.id.up_load_files_tv);

                // An empty url shows icon_empty, an "http" prefix loads remotely, and anything
                // else loads as a local file. A failed load falls back to icon_file, not the empty
                // placeholder.
                String url = item.getPersonEnum().getUrl();

                if (StringUtils.isEmpty(url))
                    ((ImageView) helper.getView(R.id.up_load_img_iv)).setImageResource(R.mipmap.icon_empty);
                else if (url.startsWith("http"))
                    Glide.with(mContext).load(url).error(R.mipmap.icon_file).into((ImageView) helper.getView(R.id.up_load_img_iv));
                else
                    Glide.with(mContext).load(new File(url)).error(R.mipmap.icon_file).into((ImageView) helper.getView(R.id.up_load_img_iv));

                break;
        }

    }

}
