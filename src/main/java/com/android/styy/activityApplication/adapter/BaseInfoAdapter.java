/*
 * Renders an application form from BaseInfo rows, binding each row by its view type. Input rows
 * (1, 2) and the search row (8) write typed text back into the item through a TextWatcher. That
 * watcher is kept in the EditText's tag so a recycled view drops it before being refilled. File
 * rows (7) show a thumbnail and open the file when the name is tapped. The other rows show values
 * read from the item's BaseInfoType and forward taps to the child-click listener. The most
 * recently bound input EditText is kept so setCountSize can write into it.
 */
package com.android.styy.activityApplication.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.activityApplication.model.BaseInfo;
import com.android.styy.activityApplication.model.BaseInfoType;
import com.android.styy.activityApplication.request.ReqTime;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class BaseInfoAdapter extends BaseMultiItemQuickAdapter<BaseInfo, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor; when true, the ShowName input is made unfocusable.
     */
    boolean isUpdate = false;
    DeleteAdapter deleteAdapter;
    /**
     * Holds whichever type 1 or 2 input was bound last, so setCountSize writes into that row.
     */
    EditText editText;
    public BaseInfoAdapter(List<BaseInfo> data,boolean isUpdate) {
        super(data);
        this.isUpdate = isUpdate;
        //绑定layout
        addItemType(1,R.layout.item_common_input);
        addItemType(3,R.layout.item_common_select);
        addItemType(2,R.layout.item_common_input_number);
        addItemType(4,R.layout.item_common_type_of_handler);
        addItemType(7,R.layout.item_common_files_select);
        addItemType(8,R.layout.item_common_search);
        addItemType(9,R.layout.item_common_select_time);
        addItemType(10,R.layout.item_common_look_text);
        addItemType(11,R.layout.item_common_select_number_type);

    }


    /**
     * Registers the same layouts as the other constructor but leaves isUpdate false.
     */
    public BaseInfoAdapter(List<BaseInfo> data) {
        super(data);
        //绑定layout
        addItemType(1,R.layout.item_common_input);
        addItemType(3,R.layout.item_common_select);
        addItemType(2,R.layout.item_common_input_number);
        addItemType(4,R.layout.item_common_type_of_handler);
        addItemType(7,R.layout.item_common_files_select);
        addItemType(8,R.layout.item_common_search);
        addItemType(9,R.layout.item_common_select_time);
        addItemType(10,R.layout.item_common_look_text);
        addItemType(11,R.layout.item_common_select_number_type);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BaseInfo item) {
        if (item == null)
            return;

        // info is an enum constant, so titles and contents read from it are shared by every row of
        // the same type.
        BaseInfoType info = item.getBaseInfoType();
        switch (helper.getItemViewType()) {
            // Type 2 uses the number layout but shares this binding. The input-type reset below
            // applies only to type 1, so a type 2 view keeps whatever input type it already had.
            case 2:
            case 1:
                helper.setText(R.id.title_tv, info.getTitle());
                editText = helper.getView(R.id.input_et);

                switch (item.getBaseInfoType()) {
                    case LicenseNo:
                    case LicenseNumber:
                    case EntertainmentBusinessLicenseNo:
                    case PerformancePlaceLicenseNo:
                    case NumberOfPerformances:
                        // Only these info types switch to numeric input; other types in the plain
                        // input layout are reset to text input.
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    default:
                        if (helper.getItemViewType() == 1) {
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        }
                        break;
                }
                //输入框被复用时 先移除之前的监听器
                if (null != editText.getTag()) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                }
                //根据需求设置 不同的文字设置为不同的值
                // Text typed into this row wins over the prefilled content, as in the requests.
                String content = StringUtils.isEmpty(item.getContent()) ? info.getContent() : item.getContent();
                // Empty content clears any old text a reused view may still hold.
                if (!StringUtils.isEmpty(content)) {
                    editText.setText(content);
                } else {
                    editText.setText("");
                }
                //编辑的时候 节目名称不能编辑
                if (isUpdate && info.equals(BaseInfoType.ShowName)) {
                    // Focus is cleared before disabling focusability so a field that was being
                    // edited gives up the keyboard.
                    editText.clearFocus();
                    editText.setFocusable(false);
                } else {
                    // Restored explicitly because the recycled view may come from a ShowName row
                    // that was made unfocusable.
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                }
                //最后添加监听器
               TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //数据实时监听，保存到数据中
                        item.setContent(s.toString().trim());
                    }
                };
                editText.addTextChangedListener(watcher);
                // The tag keeps this watcher so the next bind of this view can remove it.
                editText.setTag(watcher);
                break;
            case 3:
                // Hidden first so a recycled view does not keep a tip from a NewShowStartTime row.
                helper.setGone(R.id.tip_tv, false);
                BaseInfoType showStartTime = BaseInfoType.NewShowStartTime;
                if (item.getBaseInfoType().equals(showStartTime)) {
                    //活动开始日期 根据类型的不同  提示在20天之后  或者在3天之后
                    String day = 2 == showStartTime.getApplyType() ? "20" : "3";
                    helper.setGone(R.id.tip_tv, true).setText(R.id.tip_tv, String.format(StringUtils.getString(R.string.start_time_tip), day));
                }
                // The title comes from the item while the shown selection comes from the type's
                // content.
                helper.setText(R.id.title_tv, item.getTitle())
                        .setText(R.id.select_tv,info.getContent());
                break;
            case 4:
                // Content "1" checks the person-in-charge button and "2" the agent button; any
                // other value leaves both unchecked.
                helper.setText(R.id.handler_type_tv, info.getTitle())
                        .setText(R.id.person_in_charge_rb, info.getTitle_1())
                        .setText(R.id.agent_rb, info.getTitle_2())
                        .setChecked(R.id.person_in_charge_rb, StringUtils.equals("1", info.getContent()))
                        .setChecked(R.id.agent_rb, StringUtils.equals("2", info.getContent()))
                        .addOnClickListener(R.id.person_in_charge_rb, R.id.agent_rb, R.id.project_person_ll, R.id.agent_person_ll);
                break;
            // 文件的选择信息
            case 7:
                TextView contentTv = helper.getView(R.id.select_tv);
                TextView tvImgName = helper.getView(R.id.tv_img_name);
                ImageView img = helper.getView(R.id.img);
                // Cleared first because the early returns below skip setting a new listener, and a
                // recycled row would otherwise open the previous row's file.
                contentTv.setOnClickListener(null);
                String url=null;
                helper.setText(R.id.title_tv, info.getTitle())
                        .addOnClickListener(R.id.up_files_tv);

                //节目授权证明文件的类型不一样   显示提示文文字
               if (item.getBaseInfoType() == BaseInfoType.Agreement){
                   helper.setGone(R.id.tip_tv,true);
               } else {
                   helper.setGone(R.id.tip_tv,false);
               }
               // Tip text is always set, but this binding only shows it for Agreement and hides it
               // otherwise.
               helper.setText(R.id.tip_tv,R.string.tip_files);
                String iconPath;
                int iconRes =R.mipmap.icon_file;
                // LicenseStatus and Agreement read content and url; LicenseAgreement, ContentFiles
                // and Files read content1 and url1. Other types leave url null.
                switch (info) {
                    case LicenseStatus: //场地结构安全
                    case Agreement:
                        contentTv.setText(info.getContent());
                        // 在右边的影像显示文件名称
                        tvImgName.setText(info.getContent());
                        try {
                            // A failing getter is only logged; url stays null, and the check below
                            // then returns.
                            url = info.getUrl();
                        } catch (Exception ex) {
                            LogUtils.e(ex.getMessage());
                        }
                        // Returning here skips the click listener below, so a row without a URL
                        // has no listener.
                        if (StringUtils.isEmpty(url)) return;

                        int typeIcon = -1;
                        int iconIndex = url.lastIndexOf(".");
                        // Takes the lowercased text from the last dot, so "x/photo.PNG" gives
                        // ".png". A path with no dot, or a dot only at index 0, gives "".
                        iconPath = iconIndex > 0 ? url.substring(iconIndex).toLowerCase() : "";
                        switch (iconPath) {
                            case ".jpg":typeIcon=0;break;
                            case ".jpeg":typeIcon=1;break;
                            case ".png":typeIcon=2;break;
                            case ".svg":typeIcon=3;break;
                            case ".gif":typeIcon=4;break;
                            case ".bmp":typeIcon=5;break;
                        }
                        switch (typeIcon) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                // Any of the six image extensions changes the load-error
                                // placeholder to icon_empty. Other files keep icon_file.
                                iconRes = R.mipmap.icon_empty;break;
                        }
                        // Any value starting with "http" is loaded as a URL string; everything
                        // else is loaded as a local File path.
                        if (url.startsWith("http") || url.startsWith("https")) {
                            Glide.with(mContext).load(url).error(iconRes).into(img);
                        } else {
                            Glide.with(mContext).load(new File(url)).error(iconRes).into(img);
                        }
                        break;
                    case LicenseAgreement://演出授权文件 节目内容文件
                    case ContentFiles://文字说明
                    case Files: //场地证明文件
                        // Same thumbnail steps as above, but on the second file slot, content1 and
                        // url1.
                        contentTv.setText(info.getContent1());
                        // 在右边的影像显示文件名称
                        tvImgName.setText(info.getContent1());
                        try {
                            url = info.getUrl1();
                        } catch (Exception ex) {
                            LogUtils.e(ex.getMessage());
                        }
                        if (StringUtils.isEmpty(url)) return;

                            int typeIcon2 = -1;
                            int iconIndex2 = url.lastIndexOf(".");
                            iconPath = iconIndex2 > 0 ? url.substring(iconIndex2).toLowerCase() : "";
                            switch (iconPath) {
                                case ".jpg":typeIcon2=0;break;
                                case ".jpeg":typeIcon2=1;break;
                                case ".png":typeIcon2=2;break;
                                case ".svg":typeIcon2=3;break;
                                case ".gif":typeIcon2=4;break;
                                case ".bmp":typeIcon2=5;break;
                            }
                            switch (typeIcon2) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    iconRes = R.mipmap.icon_empty;break;
                            }
                            if (url.startsWith("http") || url.startsWith("https")) {
                                Glide.with(mContext).load(url).error(iconRes).into(img);
                            } else {
                                Glide.with(mContext).load(new File(url)).error(iconRes).into(img);
                            }
                        break;
                }
                //点击文件名称打开文件
                String fileClickUrl = url;
                contentTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToolUtils.openFile(contentTv.getContext(), fileClickUrl);
                    }
                });
                break;
            case 8:
                // The shown text comes from the type's content, while typing writes to the item's
                // content. The old watcher is removed before setText for the same reason as in the
                // input rows.
                EditText searchEt = helper.getView(R.id.select_tv);
                if (null != searchEt.getTag()) {
                    searchEt.removeTextChangedListener((TextWatcher) searchEt.getTag());
                }
                helper.setText(R.id.title_search_tv, item.getBaseInfoType().getTitle())
                        .setText(R.id.select_tv,item.getBaseInfoType().getContent())// 设置演员内容（可以编辑）
                        .addOnClickListener(R.id.license_search_tv);
                // 监听编辑器中的内容
                TextWatcher searchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setContent(s.toString().trim());
                    }
                };
                searchEt.addTextChangedListener(searchWatcher);
                searchEt.setTag(searchWatcher);
                break;
            case 9:
                // Start and end times come from content and content1. Taps on both times and on
                // add_tv go to the child-click listener.
                helper.setText(R.id.title_tv, item.getBaseInfoType().getTitle())
                        .setText(R.id.select_start_time_tv, item.getBaseInfoType().getContent())
                        .setText(R.id.select_end_time_tv, item.getBaseInfoType().getContent1())
                        .addOnClickListener(R.id.select_start_time_tv, R.id.select_end_time_tv, R.id.add_tv);

                break;
            case 10:
                helper.setText(R.id.title_tv, info.getTitle())
                        .setText(R.id.content_tv, info.getContent());
                break;
            case 11:
                // Only the exact text "5000人以上(大型演出活动)" turns primary-coloured; any other content
                // is shown in black.
                helper.setText(R.id.title_tv, item.getBaseInfoType().getTitle())
                        .setText(R.id.select_tv, item.getBaseInfoType().getContent())
                        .setTextColor(R.id.select_tv, "5000人以上(大型演出活动)".equals(item.getBaseInfoType().getContent())  ?  mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.color_black));
                break;
        }
    }

    /**
     * Returns the ReqTime rows held by the deleteAdapter field.
     */
    public List<ReqTime> getTimesDatas(){
        return  deleteAdapter.getData();
    }

    /**
     * Lists one time range per ReqTime. Delete and both date fields are forwarded as child clicks.
     */
    public static class DeleteAdapter extends BaseQuickAdapter<ReqTime, BaseViewHolder> {
        public DeleteAdapter(@Nullable List<ReqTime> data) {
            super(R.layout.item_common_del_time,data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ReqTime item) {
            if (item == null)
                return;

            helper.setText(R.id.del_start_time_tv,item.getBeginDate())
                    .setText(R.id.del_end_time_tv,item.getEndDate())
                    .addOnClickListener(R.id.del_tv,R.id.del_start_time_tv,R.id.del_end_time_tv);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setCountSize(int size) {
        editText.setText(size + 1 + "");
    }
}
