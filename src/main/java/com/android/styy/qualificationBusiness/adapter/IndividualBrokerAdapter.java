/*
 * Builds the form list for an individual broker's details, where each row wraps an
 * IndividualBrokerEnum value holding the row's title, required flag, entered content and any
 * attached file. The constructor registers five row layouts by type key and installs a fixed list
 * of fifteen rows. convert then binds each row by its view type. Text rows write edits back into
 * the row's enum through a TextWatcher kept in the EditText's tag, so the enums hold the form's
 * current values. Selector, upload and radio rows only register child clicks for the adapter's
 * child-click listener. When isLook is true, upload buttons are hidden and input hints are
 * cleared.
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
import com.android.styy.qualificationBusiness.enumBean.IndividualBrokerEnum;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人经纪人信息adapter
 */
public class IndividualBrokerAdapter extends BaseMultiItemQuickAdapter<IndividualBroker, BaseViewHolder> {

    /**
     * Set once in the constructor and read on every bind. It hides the upload button and blanks
     * input hints when true.
     */
    boolean isLook;//是否查看页面

    /**
     * The list passed in goes to the superclass, but setNewData below replaces it, so after
     * construction the rows are the fifteen built here, in this order.
     */
    public IndividualBrokerAdapter(List<IndividualBroker> data, boolean isLook) {
        super(data);
        this.isLook = isLook;
        // Type keys map to layouts as follows: 1 is text input, 2 file upload, 3 selector, 4
        // two-option radio and 5 multi-line introduction. Each row's own item type picks one of
        // these.
        addItemType(1, R.layout.item_common_input_new);
        addItemType(3, R.layout.item_common_select);
        addItemType(2, R.layout.item_common_up_load_files);
        addItemType(4, R.layout.item_common_checkbox_new);
        addItemType(5, R.layout.item_common_introduction);
        List<IndividualBroker> dataList = new ArrayList<>();
        // Each row wraps the value IndividualBrokerEnum.newsInstance returns for the given
        // constant, and the order of these adds is the order of the form.
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.Applicant)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.Birth)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.RegAddress)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.DetailedAddress)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.CurrentAddress)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.Nation)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.PersonSex)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.PerformanceBrokerNo)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.Office)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.IssuedOn)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.LicenseType)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.LicenseNo)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.LicenseFile)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.Phone)));
        dataList.add(new IndividualBroker(IndividualBrokerEnum.newsInstance(IndividualBrokerEnum.BusinessScope)));
        // Swaps in the fixed rows and notifies the RecyclerView, so the adapter shows these rather
        // than the constructor argument.
        setNewData(dataList);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, IndividualBroker individualBroker) {
        // A null row is not bound at all.
        if (individualBroker == null) {
            return;
        }
        // Not every registered layout has a must_tv view, so the lookup can return null. Where the
        // view exists, INVISIBLE keeps the marker's space in the layout when the field is
        // optional.
        View mustView = helper.getView(R.id.must_tv);
        if (mustView != null) {
            mustView.setVisibility(individualBroker.getIndividualBrokerEnum().isMust() ? View.VISIBLE : View.INVISIBLE);
        }
        // The view type comes from the row's item type registered in the constructor. A type
        // outside 1–5 binds nothing beyond the required marker.
        switch (helper.getItemViewType()) {
            case 1://常规输入
                helper.setText(R.id.input_new_title_tv, individualBroker.getIndividualBrokerEnum().getTitle());
                EditText inputSingleEt = helper.getView(R.id.input_new_et);//输入框
                // A type key of 8 gives a numeric keyboard, 14 a phone keypad, and any other key
                // plain text. The type is set on every bind because a recycled EditText may still
                // carry the previous row's input type.
                switch (individualBroker.getIndividualBrokerEnum().getTypeKey()) {
                    case 8://数字
                        inputSingleEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    case 14://电话
                        inputSingleEt.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    default://其他
                        inputSingleEt.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                }
                // The watcher stored in the tag belongs to whichever row this recycled view last
                // showed. Removing it before setText stops that old watcher from writing this
                // row's text into the previous row's enum.
                if (inputSingleEt.getTag() != null) {
                    inputSingleEt.removeTextChangedListener((TextWatcher) inputSingleEt.getTag());
                }
                // In view mode the hint is blanked so an empty field shows nothing.
                if (isLook) {
                    inputSingleEt.setHint("");
                }
                // At this point no watcher is attached, so loading the stored content does not
                // write back into any enum.
                inputSingleEt.setText(individualBroker.getIndividualBrokerEnum().getContent());
                TextWatcher textWatcher1 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs after every edit, so the enum always holds the current trimmed
                        // value. For example, typing " 138 " stores "138".
                        individualBroker.getIndividualBrokerEnum().setContent(s.toString().trim());
                    }
                };
                inputSingleEt.addTextChangedListener(textWatcher1);
                // Keeping the watcher in the tag lets the next bind of this view find and remove
                // it.
                inputSingleEt.setTag(textWatcher1);
                break;
            case 2://上传文件
                // setGone takes a visible flag, so the upload button shows only when editing. Its
                // clicks go to the adapter's child-click listener.
                helper.setText(R.id.up_load_title_tv, individualBroker.getIndividualBrokerEnum().getTitle())//上传文件标题
                        .setGone(R.id.up_load_files_tv, !isLook)//上传文件按钮
                        .addOnClickListener(R.id.up_load_files_tv);//上传文件按钮
                try {
                    ImageView imageView = helper.getView(R.id.up_load_img_iv);
                    // With no file data, the title and button are still set, and the content text
                    // and image are cleared.
                    if (individualBroker.getIndividualBrokerEnum().getFileData() != null) {
                        String url = individualBroker.getIndividualBrokerEnum().getFileData().getAttach();
                        helper.setText(R.id.up_load_content_tv, individualBroker.getIndividualBrokerEnum().getFileData().getAttachName());
                        // Paths starting with "http" are loaded as remote URLs, and any other path
                        // is loaded as a local File. A failed load shows icon_empty.
                        if (url.startsWith("http")) {
                            Glide.with(mContext).load(url).error(R.mipmap.icon_empty).into(imageView);
                        } else {
                            Glide.with(mContext).load(new File(url)).error(R.mipmap.icon_empty).into(imageView);
                        }
                    } else {
                        helper.setText(R.id.up_load_content_tv, "");
                        imageView.setImageDrawable(null);
                    }
                } catch (Exception e) {

                }
                break;
            case 3://常规选择
                // The selector shows the enum content as its text. Clicks on select_tv go to the
                // adapter's child-click listener.
                helper.setText(R.id.title_tv, individualBroker.getIndividualBrokerEnum().getTitle())
                        .setText(R.id.select_tv, individualBroker.getIndividualBrokerEnum().getContent())//内容
                        .addOnClickListener(R.id.select_tv);//内容
                break;
            case 4://CheckBox
                // The content holds the chosen option as "1" or "2". For example, "2" checks only
                // rb2, while null or any other value leaves both options unchecked.
                String isCheckValue = individualBroker.getIndividualBrokerEnum().getContent();
                helper.setText(R.id.rb_title_tv, individualBroker.getIndividualBrokerEnum().getTitle())
                        .setText(R.id.rb1, individualBroker.getIndividualBrokerEnum().getTitle_1())//选项1
                        .setText(R.id.rb2, individualBroker.getIndividualBrokerEnum().getTitle_2())//选项2
                        .setChecked(R.id.rb1, StringUtils.equals("1", isCheckValue))//选择情况
                        .setChecked(R.id.rb2, StringUtils.equals("2", isCheckValue))//选择情况
                        .addOnClickListener(R.id.rb1, R.id.rb2);
                break;
            case 5://介绍
                helper.setText(R.id.introduction_title_tv, individualBroker.getIndividualBrokerEnum().getTitle());
                EditText introductionEt = helper.getView(R.id.introduction_et);//输入框
                // Uses the same remove-before-setText order as the single-line input, for the same
                // reason.
                if (introductionEt.getTag() != null) {
                    introductionEt.removeTextChangedListener((TextWatcher) introductionEt.getTag());
                }
                if (isLook) {
                    introductionEt.setHint("");
                }
                introductionEt.setText(individualBroker.getIndividualBrokerEnum().getContent());
                // The multi-line flag is set together with the text class bit.
                introductionEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                // Like the single-line watcher, this stores the trimmed text into the row's enum
                // after every change.
                TextWatcher textWatcher2 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        individualBroker.getIndividualBrokerEnum().setContent(s.toString().trim());
                    }
                };
                introductionEt.addTextChangedListener(textWatcher2);
                introductionEt.setTag(textWatcher2);
                break;
        }
    }
}
