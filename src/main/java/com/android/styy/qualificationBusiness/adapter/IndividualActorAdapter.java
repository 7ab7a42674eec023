/*
 * Builds a fixed sixteen-row form from ProfessionalEnum entries and binds each row by its view
 * type: text input, select, file upload, two- or three-option checkbox (horizontal or vertical)
 * and introduction text. Each row's value lives in its ProfessionalEnum content. The text and
 * introduction watchers update that content on every change, and the checkbox state is derived
 * from it. Upload, select and checkbox taps are only registered as child clicks for the host to
 * handle. The isLook flag, fixed at construction, blanks input hints and hides the upload button.
 */
package com.android.styy.qualificationBusiness.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.android.styy.qualificationBusiness.model.IndividualActor;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IndividualActorAdapter extends BaseMultiItemQuickAdapter<IndividualActor, BaseViewHolder> {

    /**
     * View-only flag, fixed at construction; it blanks input hints and hides the upload button.
     */
    boolean isLook;

    public IndividualActorAdapter(boolean look) {
        // No initial data is given; the row list is built below and installed with setNewData.
        super(null);
        this.isLook = look;
        // 输入框
        addItemType(1, R.layout.item_common_input_new);
        // 选择项
        addItemType(3, R.layout.item_common_select);
        // 文件上传
        addItemType(2, R.layout.item_common_up_load_files);
        // 选择项  checkBox
        addItemType(4, R.layout.item_common_checkbox_new);
        // 选择项  checkBox 垂直方向
        addItemType(7, R.layout.item_common_checkbox_vertical);
        // 介绍
        addItemType(5, R.layout.item_common_introduction);

        // The order of the adds is the display order, sixteen rows in all.
        List<IndividualActor> list = new ArrayList<>();
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.ApplyName)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.Office)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.LicenseDate)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.PersonSex)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.Nation)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.DocumentType)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.DocumentNo)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.HeadPerson)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.StageName)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.BusinessSiteZoning)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.BusinessDetails)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.Phone)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.ActCertificateSelect)));

        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.Job)));
        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.RegAddress)));

        list.add(new IndividualActor(ProfessionalEnum.newsInstance(ProfessionalEnum.InvestorLegalId)));

        setNewData(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IndividualActor item) {
        if (item == null) {
            return;
        }
        // must_tv may be missing from some layouts, hence the null check. INVISIBLE keeps its
        // space when the row is optional.
        View mustTv = helper.getView(R.id.must_tv);
        if (mustTv != null) {
            mustTv.setVisibility(item.getProfessionalEnum().isMust() ? View.VISIBLE : View.INVISIBLE);
        }
        switch (helper.getItemViewType()) {
            case 1:
                // 输入框
                helper.setText(R.id.input_new_title_tv, item.getProfessionalEnum().getTitle());
                EditText enterpriseEt = helper.getView(R.id.input_new_et);
                // Type keys 19 and 20 get a phone keyboard; all others get plain single-line text.
                switch (item.getProfessionalEnum().getTypeKey()) {
                    case 19:
                    case 20:
                        enterpriseEt.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    default:
                        enterpriseEt.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                }
                // In view-only mode the hint is blanked. Because isLook never changes, a hint
                // cleared here never needs restoring.
                if (isLook) {
                    enterpriseEt.setHint("");
                }
                // Drop the watcher a recycled view still holds for its previous row before
                // setText, or that row's enum would receive this row's text.
                if (enterpriseEt.getTag() != null) {
                    enterpriseEt.removeTextChangedListener((TextWatcher) enterpriseEt.getTag());
                }
                enterpriseEt.setText(item.getProfessionalEnum().getContent());
                TextWatcher enterpriseWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every change stores the trimmed text, so " abc " is kept as "abc" and
                        // whitespace-only input becomes an empty string.
                        item.getProfessionalEnum().setContent(s.toString().trim());
                    }
                };
                // The watcher is attached after setText so the initial fill is not written back,
                // and it is tagged so the next bind can remove it.
                enterpriseEt.addTextChangedListener(enterpriseWatcher);
                enterpriseEt.setTag(enterpriseWatcher);
                break;
            case 2:
                // 文件上传
                helper.setText(R.id.up_load_title_tv, item.getProfessionalEnum().getTitle())
                    .setGone(R.id.up_load_files_tv, !isLook)
                    .addOnClickListener(R.id.up_load_files_tv);

                TextView loadContentTv = helper.getView(R.id.up_load_content_tv);
                ImageView imageView = helper.getView(R.id.up_load_img_iv);
                FileData fileData = item.getProfessionalEnum().getFileData();
                if (fileData != null) {
                    loadContentTv.setText(fileData.getAttachName());
                    String img = fileData.getAttach();
                    // An empty attach path shows the error placeholder and returns out of convert.
                    if (StringUtils.isEmpty(img)) {
                        Glide.with(mContext).load("").error(R.mipmap.icon_empty).into(imageView);
                        return;
                    }
                    // An attach value starting with "http" loads as a URL and any other value as a
                    // local file path; failures show icon_empty.
                    if (img.startsWith("http")) {
                        Glide.with(mContext).load(img).error(R.mipmap.icon_empty).into(imageView);
                    } else {
                        Glide.with(mContext).load(new File(img)).error(R.mipmap.icon_empty).into(imageView);
                    }
                }else {
                    // With no file data the name is blanked and the empty icon forced, so a
                    // recycled view shows nothing of the row it held before.
                    loadContentTv.setText("");
                    Glide.with(mContext).load("").error(R.mipmap.icon_empty).into(imageView);
                }
                break;
            case 3:
                // 选择项
                helper.setText(R.id.title_tv, item.getProfessionalEnum().getTitle())
                        .setText(R.id.select_tv, item.getProfessionalEnum().getContent())
                        .addOnClickListener(R.id.select_tv);

                break;
            case 4:
                // 选择项
            case 7:
                String content = item.getProfessionalEnum().getContent();
                // Only counts 2 and 3 are bound; any other count leaves the row's texts and checks
                // as they were.
                switch (item.getProfessionalEnum().getCheckCount()) {
                    case 2:
                        // Option 1 is checked when content is "1" or empty, so a new row defaults
                        // to the first choice, and option 2 is checked when content is "2". For
                        // example, content "" checks rb1, "2" checks only rb2, and "5" checks
                        // neither. rb3 is hidden for two-option rows.
                        helper.setText(R.id.rb_title_tv, item.getProfessionalEnum().getTitle())
                            .setText(R.id.rb1, item.getProfessionalEnum().getTitle_1())
                            .setText(R.id.rb2, item.getProfessionalEnum().getTitle_2())
                            .setGone(R.id.rb3, false)
                            .setChecked(R.id.rb1, !TextUtils.isEmpty(item.getProfessionalEnum().getContent()) ?
                                StringUtils.equals(item.getProfessionalEnum().getContent(), "1") : true)
                            .setChecked(R.id.rb2, StringUtils.equals("2", content))
                            .addOnClickListener(R.id.rb1, R.id.rb2);
                        break;
                    case 3:
                        // The same rule applies with a third option: content "3" checks only rb3,
                        // and null or empty content still checks rb1.
                        helper.setText(R.id.rb_title_tv, item.getProfessionalEnum().getTitle())
                            .setText(R.id.rb1, item.getProfessionalEnum().getTitle_1())
                            .setText(R.id.rb2, item.getProfessionalEnum().getTitle_2())
                            .setText(R.id.rb3, item.getProfessionalEnum().getTitle_3())
                            .setChecked(R.id.rb1, !TextUtils.isEmpty(item.getProfessionalEnum().getContent()) ?
                                StringUtils.equals(item.getProfessionalEnum().getContent(), "1") : true)
                            .setChecked(R.id.rb2, StringUtils.equals("2", content))
                            .setChecked(R.id.rb3, StringUtils.equals("3", content))
                            .addOnClickListener(R.id.rb1, R.id.rb2, R.id.rb3);
                        break;
                }
                break;
            // Long introduction text; bound with tag-based watcher removal, like input rows.
            case 5:
                // 介绍
                helper.setText(R.id.introduction_title_tv, item.getProfessionalEnum().getTitle());
                EditText introductionEt = helper.getView(R.id.introduction_et);
                if (isLook) {
                    introductionEt.setHint("");
                }
                if (introductionEt.getTag() != null) {
                    introductionEt.removeTextChangedListener((TextWatcher) introductionEt.getTag());
                }
                introductionEt.setText(item.getProfessionalEnum().getContent());
                // The watcher left by the previous bind is removed above, so each edit reaches
                // only this row's enum.
                TextWatcher introductionWatcher = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // As in input rows, the trimmed text is written to this row's enum on
                        // every change.
                        item.getProfessionalEnum().setContent(s.toString().trim());
                    }
                };
                introductionEt.addTextChangedListener(introductionWatcher);
                introductionEt.setTag(introductionWatcher);
                break;
        }
    }

}
