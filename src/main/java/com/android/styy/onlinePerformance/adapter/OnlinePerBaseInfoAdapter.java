/*
 * Binds the rows of the online performance application's basic information form, choosing each
 * row's layout by its item type. Types 1 and 3 are text inputs, 2 is a person picker, 6 is a pair
 * of handler-type radios, and 7 is a file upload. Text rows write edits straight back into their
 * OnlinePerBaseInfo item, so the data list holds the form's state. Picker and upload rows only
 * display the current choice and report select_tv or up_files_tv clicks to the adapter's child
 * click listener. File rows preview the attachment with Glide and pick a fallback icon from the
 * file suffix.
 */
package com.android.styy.onlinePerformance.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.onlinePerformance.model.OnlinePerBaseInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

/**
 * 线上演出申请 - 基本信息模块
 */
public class OnlinePerBaseInfoAdapter extends BaseMultiItemQuickAdapter<OnlinePerBaseInfo,
        BaseViewHolder> {

    private boolean isUpdate;

    public OnlinePerBaseInfoAdapter(List<OnlinePerBaseInfo> data, boolean isUpdate) {
        super(data);
        this.isUpdate = isUpdate;
        // These type codes must match the cases handled in convert.
        addItemType(1, R.layout.item_common_input);
        addItemType(2, R.layout.item_common_person_info_layout);
        addItemType(3, R.layout.item_common_introduction);
        addItemType(7,
                R.layout.item_common_files_select);
        addItemType(6,
                R.layout.item_common_type_of_handler);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OnlinePerBaseInfo item) {
        if (item == null) {
            return;
        }

        TextView mustTv = helper.getView(R.id.must_tv);
        if (mustTv != null) {
            // A hidden marker keeps its space because it is set INVISIBLE. Layouts without a
            // must_tv view skip this step.
            mustTv.setVisibility(item.isMust() ? View.VISIBLE : View.INVISIBLE);
        }

        switch (item.getItemType()) {
            case 1:      //通用输入（输入框）
            case 3:
                helper.setText(item.getItemType() == 1 ?
                                R.id.title_tv : R.id.introduction_title_tv,
                        item.getTitle());

                // Type 1 uses input_et and type 3 uses introduction_et, and the same watcher
                // handling serves both.
                EditText inputEt = helper.getView(item.getItemType() ==
                        1 ?
                        R.id.input_et : R.id.introduction_et);
                inputEt.setEnabled(item.isCanEdit());
                // A recycled holder still carries the watcher from the item it showed before.
                // Removing it stops edits in this field from being written into that old item.
                if (inputEt.getTag() != null) {
                    inputEt.removeTextChangedListener((TextWatcher) inputEt.getTag());
                }
                // The text is set before the new watcher is added, so filling the field does not
                // write back into the item.
                inputEt.setText(item.getValue());
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Values are stored trimmed, so text typed as " abc " is kept as "abc".
                        item.setValue(s.toString().trim());
                    }
                };
                inputEt.addTextChangedListener(textWatcher);
                // The watcher is kept in the tag so the next bind of this view can find it and
                // remove it.
                inputEt.setTag(textWatcher);
                break;
            case 2: //通用人员选择
                // Clicks on select_tv are reported to the adapter's child click listener, and this
                // row only shows the result.
                helper.setText(R.id.title_tv, item.getTitle())
                        .addOnClickListener(R.id.select_tv);

                HeadPersonBean headPersonBean = item.getPersonBean();
                if (headPersonBean != null) {
                    helper.setText(R.id.select_tv, headPersonBean.getName());
                } else {
                    // When no person has been chosen, the row shows the 请选择 prompt.
                    helper.setText(R.id.select_tv, "请选择");
                }

                break;
            case 6:      //经办类型选择
                helper.setText(R.id.handler_type_tv, item.getTitle());

                RadioButton leftRb = helper.getView(R.id.person_in_charge_rb);
                // Only the radio labels are set here. Which radio is checked is not bound from the
                // item.
                leftRb.setText(item.getRadioLeftTitle());

                RadioButton rightRd = helper.getView(R.id.agent_rb);
                rightRd.setText(item.getRadioRightTitle());

                break;
            case 7:     //通用文件上传
                TextView selectTv = helper.getView(R.id.select_tv);
                ImageView imgTv = helper.getView(R.id.img);
                helper.setVisible(R.id.must_tv, item.isMust())
                        .setText(R.id.title_tv, item.getTitle())
                        .addOnClickListener(R.id.up_files_tv);
                helper.setGone(R.id.tip_tv, false);
                // The text, any pending Glide load and the image are cleared first, so a recycled
                // row never shows the previous item's file.
                selectTv.setText("");
                Glide.with(mContext).clear(imgTv);
                imgTv.setImageDrawable(null);
                if (item.getFileData() != null) {
                    FileData fileBean = item.getFileData();
                    selectTv.setText(fileBean.getAttachName());
                    String fileUrl = "";
                    try {
                        fileUrl = fileBean.getAttach();
                    }catch (Exception e){
                        LogUtils.e(e.getMessage());
                    }

                    // With no file URL the method returns early and the icon is left cleared.
                    if(StringUtils.isEmpty(fileUrl)){
                        return;
                    }

                    int iconRid;
                    int dotIndex = fileUrl.lastIndexOf(".");
                    String fileSuffix = dotIndex >= 0 ? fileUrl.substring(dotIndex)
                            .toLowerCase() : "";
                    switch (fileSuffix) {
                        case ".jpg":
                            iconRid = R.mipmap.icon_empty;
                            break;
                        case ".jpeg":
                            iconRid = R.mipmap.icon_empty;
                            break;
                        case ".png":
                            iconRid = R.mipmap.icon_empty;
                            break;
                        case ".svg":
                            iconRid = R.mipmap.icon_empty;
                            break;
                        case ".gif":
                            iconRid = R.mipmap.icon_empty;
                            break;
                        case ".bmp":
                            iconRid = R.mipmap.icon_empty;
                            break;
                        default:
                            iconRid = R.mipmap.icon_file;
                            break;
                    }
                    // Paths starting with http are loaded as URLs, and anything else is treated as
                    // a local file path. In both cases the chosen icon is shown only if the load
                    // fails.
                    if (fileUrl.startsWith("http") || fileUrl.startsWith("https")) {
                        //加载网络文件
                        Glide.with(mContext).load(fileUrl).error(iconRid).into(imgTv);
                    } else {
                        //加载本地图片
                        File file = new File(fileUrl);
                        Glide.with(mContext).load(file).error(iconRid).into(imgTv);
                    }
                }//根据后缀设置显示（统一格式）
                break;
            default:
                break;
        }

    }
}
