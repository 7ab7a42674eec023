/*
 * Renders a form as a multi-type list with one row per InputBaseInfo, and writes user edits
 * straight back into those same model objects, so the list data holds the current answers. convert
 * picks a binder by item type. The text, checkbox, radio and multi-select binders first detach
 * listeners left by a recycled row, then set the shown state from the model, then attach fresh
 * listeners that update the model. Radio and multi-select changes are also reported through an
 * optional InputCallback. Clicks on select, time, location and upload views go to the base
 * adapter's item child click listener. The isLook flag disables the editing controls that are read
 * at bind time.
 */
package com.android.styy.input.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.input.callback.InputCallback;
import com.android.styy.input.model.HeadPersonBean;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.model.MultiSelectBean;
import com.android.styy.input.model.RadioBean;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputBaseInfoAdapter extends BaseMultiItemQuickAdapter<InputBaseInfo, BaseViewHolder> {

    /**
     * Optional listener told about radio and multi-select changes. While it is null those changes
     * still reach the model, but nobody is notified.
     */
    private InputCallback mInputCallback;

    /**
     * Read-only flag, read only during binding: controls are enabled as !isLook, so a change made
     * through setLook shows on rows bound after it, not on rows already on screen.
     */
    private boolean isLook;

    /**
     * Registers one layout per item type; the numbers must match what getItemType returns, because
     * convert switches on the same numbers. Types 1 and 3 share handleInputHolder and differ only
     * in the view ids they use.
     */
    public InputBaseInfoAdapter(List<InputBaseInfo> data, boolean isLook) {
        super(data);
        this.isLook = isLook;
        addItemType(1, R.layout.item_common_input);
        addItemType(2, R.layout.item_common_person_info_layout);
        addItemType(3, R.layout.item_common_introduction);
        addItemType(7, R.layout.item_common_files_select);
        addItemType(6, R.layout.item_common_type_radio_button_layout);
        addItemType(8, R.layout.item_common_title);
        addItemType(9, R.layout.item_common_select);
        addItemType(10, R.layout.item_common_select_term_time);
        addItemType(11, R.layout.item_common_multi_select);
    }

    public void setLook(boolean look) {
        isLook = look;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InputBaseInfo onlinePerBaseInfo) {

        if (onlinePerBaseInfo == null) {
            return;
        }
        // must_tv is looked up and null-checked because a layout may lack it. INVISIBLE rather
        // than GONE keeps its space reserved when the field is optional.
        TextView tvMust = holder.getView(R.id.must_tv);
        if (tvMust != null) {
            tvMust.setVisibility(onlinePerBaseInfo.isMust() ? View.VISIBLE : View.INVISIBLE);
        }

        // An item type with no case here binds only the required marker.
        switch (onlinePerBaseInfo.getItemType()) {
            case 1:
            case 3:
                handleInputHolder(holder, onlinePerBaseInfo);
                break;
            case 9:
                // The select row only displays getValue and forwards clicks on select_tv as child
                // clicks; this adapter never writes the chosen value itself.
                holder.setVisible(R.id.must_tv, onlinePerBaseInfo.isMust())
                        .setText(R.id.title_tv, onlinePerBaseInfo.getTitle())
                        .setText(R.id.select_tv, onlinePerBaseInfo.getValue())
                        .addOnClickListener(R.id.select_tv);
                holder.setGone(R.id.tip_tv, false);
                break;
            case 10:
                holder.setVisible(R.id.must_tv, onlinePerBaseInfo.isMust())
                        .setText(R.id.term_title_tv, onlinePerBaseInfo.getTitle())
                        .setText(R.id.term_start_time_tv, onlinePerBaseInfo.getStartTime())
                        .setText(R.id.term_end_time_tv, onlinePerBaseInfo.getEndTime())
                        .addOnClickListener(R.id.term_start_time_tv, R.id.term_end_time_tv);

                // The permanent checkbox is disabled in look mode, and its state goes straight
                // into the model through setPermanentEndTime.
                CheckBox rbTerm = holder.getView(R.id.term_rb);
                rbTerm.setEnabled(!isLook);
                //防止复用导致的checked改变，引起的回调触发
                rbTerm.setOnCheckedChangeListener(null);
                rbTerm.setChecked(onlinePerBaseInfo.isPermanentEndTime());
                rbTerm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        onlinePerBaseInfo.setPermanentEndTime(isChecked);
                    }
                });
                break;
            case 7:
                handleFileHolder(holder, onlinePerBaseInfo);
                break;
            case 2:
                // Shows the chosen person's name, or the placeholder when getPersonBean is null;
                // the choice itself arrives through the select_tv child click.
                holder.setText(R.id.title_tv, onlinePerBaseInfo.getTitle())
                        .addOnClickListener(R.id.select_tv);
                HeadPersonBean personBean = onlinePerBaseInfo.getPersonBean();
                if (personBean != null) {
                    holder.setText(R.id.select_tv, personBean.getName());
                } else {
                    holder.setText(R.id.select_tv, "请选择");
                }
                break;
            case 6:
                handleRadioButtonHolder(holder, onlinePerBaseInfo);
                break;
            case 8:
                holder.setText(R.id.title_tv, onlinePerBaseInfo.getTitle());
                break;
            case 11:
                //多项选择
                handleMultiSelectHolder(holder, onlinePerBaseInfo);
                break;
        }
    }


    /**
     * Binds single-line rows (type 1) and introduction rows (type 3), picking view ids by type,
     * and keeps the model's value in sync with the EditText.
     */
    private void handleInputHolder(BaseViewHolder holder, final InputBaseInfo onlinePerBaseInfo) {
        holder.setText(onlinePerBaseInfo.getItemType() == 1 ? R.id.title_tv : R.id.introduction_title_tv, onlinePerBaseInfo.getTitle());
        if (holder.getView(R.id.unit_tv) != null) {
            // The unit label is shown only when a unit is set; layouts without unit_tv skip this
            // step.
            holder.setGone(R.id.unit_tv, !TextUtils.isEmpty(onlinePerBaseInfo.getUnit())).setText(R.id.unit_tv, onlinePerBaseInfo.getUnit());
        }
        View btnGps = holder.getView(R.id.location_btn);
        if (btnGps != null) {
            // The location button appears only for isLocation rows outside look mode, and its
            // clicks go to the item child click listener.
            holder.setGone(R.id.location_btn, isLook ? false : onlinePerBaseInfo.isLocation());
            holder.addOnClickListener(R.id.location_btn);
        }
        EditText editText = holder.getView(onlinePerBaseInfo.getItemType() == 1 ? R.id.input_et : R.id.introduction_et);
        // Editing needs both !isLook and isCanEdit.
        editText.setEnabled(!isLook ? onlinePerBaseInfo.isCanEdit() : false);

        //防止复用导致的text改变，引起的回调触发
        if (editText.getTag() != null) {
            // The watcher stored in the tag belongs to the InputBaseInfo this view showed before.
            // Left attached, the setText below would overwrite that other row's value.
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // setText runs while no watcher is attached, so binding never writes back into the model.
        editText.setText(onlinePerBaseInfo.getValue());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The model stores the trimmed text. For example, typing " 12 " leaves "12" in the
                // value while the field still shows the spaces.
                onlinePerBaseInfo.setValue(s.toString().trim());
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The tag holds the current watcher so the next bind of this view can remove it.
        editText.setTag(textWatcher);
    }

    /**
     * Binds an attachment row: the file name, a preview or type icon, and clicks that open the
     * attachment.
     */
    private void handleFileHolder(BaseViewHolder holder, final InputBaseInfo onlinePerBaseInfo) {

        TextView tvFileName = holder.getView(R.id.select_tv);
        ImageView img = holder.getView(R.id.img);
        holder.setVisible(R.id.must_tv, onlinePerBaseInfo.isMust())
                .setText(R.id.title_tv, onlinePerBaseInfo.getTitle())
                .setVisible(R.id.up_files_tv, !isLook)
                .addOnClickListener(R.id.up_files_tv);
        holder.setGone(R.id.tip_tv, false);

        // Tapping the name or the image opens getAttach with ToolUtils.openFile. These listeners
        // read getFileData at click time, so they follow model changes without a rebind.
        tvFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlinePerBaseInfo.getFileData() != null) {
                    ToolUtils.openFile(v.getContext(), onlinePerBaseInfo.getFileData().getAttach());
                }
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlinePerBaseInfo.getFileData() != null) {
                    ToolUtils.openFile(v.getContext(), onlinePerBaseInfo.getFileData().getAttach());
                }
            }
        });

        if (onlinePerBaseInfo.getFileData() != null) {
            FileData fileData = onlinePerBaseInfo.getFileData();
            tvFileName.setText(fileData.getAttachName());
            String uploaderId = "";
            try {
                uploaderId = fileData.getAttach();
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
            // With no attach path any pending load is cleared and the empty image is shown.
            if (StringUtils.isEmpty(uploaderId)) {
                Glide.with(mContext).clear(img);
                img.setImageResource(R.mipmap.icon_empty);
                return;
            }
            //文件后缀  截取的节点要根据 图片 地址的结构改，主要是获取是什么类型的文件
            int dotIndex = uploaderId.lastIndexOf(".");
            // The extension is taken from the last dot and lowercased. For example,
            // "/docs/Plan.PDF" gives ".pdf" and falls to icon_file, "photo.JPG" gives ".jpg" and
            // keeps icon_empty, and a path with no dot gives "" and icon_file.
            String endStr = dotIndex >= 0 ? uploaderId.substring(dotIndex) : "";
            endStr = endStr.toLowerCase();
            // drawableRes is used only as Glide's error image, which shows when the load fails.
            int drawableRes = R.mipmap.icon_empty;
            switch (endStr) {
                case ".png":
                case ".jpg":
                case ".jpeg":
                case ".svg":
                case ".gif":
                case ".bmp":
                    drawableRes = R.mipmap.icon_empty;
                    break;
                default:
                    drawableRes = R.mipmap.icon_file;
                    break;
            }

            // A value starting with http is loaded as a URL; anything else is treated as a local
            // file path.
            if (uploaderId.startsWith("http") || uploaderId.startsWith("https")) {
                Glide.with(mContext)
                        .load(uploaderId)
                        .error(drawableRes)
                        .into(img);
            } else {
                Glide.with(mContext)
                        .load(new File(uploaderId))
                        .error(drawableRes)
                        .into(img);
            }

        } else {
            // Without file data the row is reset so a recycled view does not keep the previous
            // row's name and image.
            img.setImageResource(R.mipmap.icon_empty);
            tvFileName.setText("");
        }
    }

    /**
     * 单选
     */
    private void handleRadioButtonHolder(BaseViewHolder helper, final InputBaseInfo onlinePerBaseInfo) {
        helper.setText(R.id.radio_button_group_title, onlinePerBaseInfo.getTitle());
        RadioGroup mRadioGroup = helper.getView(R.id.radio_button_group);
        mRadioGroup.setEnabled(!isLook);
        // Child 0 of the group is kept, and every later child, meaning the buttons a previous bind
        // added, is removed. The loop walks backwards so removals do not shift the indices still
        // to visit.
        if (mRadioGroup.getChildCount() > 1) {
            for (int i = mRadioGroup.getChildCount() - 1; i > 0; i--) {
                mRadioGroup.removeViewAt(i);
            }
        }
        if (onlinePerBaseInfo.isVertical()) {
            mRadioGroup.setOrientation(LinearLayout.VERTICAL);
        } else {
            mRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
        }
        // The group listener is cleared before buttons are added, because RadioGroup.addView of an
        // already checked button updates the checked id and would otherwise fire onRadioChange
        // during binding.
        mRadioGroup.setOnCheckedChangeListener(null);
        List<RadioBean> radioBeanList = onlinePerBaseInfo.getRadioBeanList();
        if (radioBeanList != null && radioBeanList.size() > 0) {
            int size = radioBeanList.size();
            for (int i = 0; i < size; i++) {
                RadioBean radioBean = radioBeanList.get(i);

                RadioButton rbChild = (RadioButton) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.view_radio_button_child_layout, mRadioGroup, false);
                rbChild.setEnabled(!isLook);
                rbChild.setText(radioBean.getName());
                // Each button needs a unique id for RadioGroup to track the checked one, and its
                // tag carries the RadioBean for the change listener.
                rbChild.setId(View.generateViewId());
                rbChild.setTag(radioBean);
                // With no stored value, the first option becomes the default and is written into
                // the model, so binding alone can fill in a value. Otherwise the button whose id
                // equals the value is checked; if none matches, nothing is checked.
                if (TextUtils.isEmpty(onlinePerBaseInfo.getValue())) {
                    if (i == 0) {
                        rbChild.setChecked(true);
                        onlinePerBaseInfo.setValue(radioBean.getId());
                    }
                } else {
                    if (onlinePerBaseInfo.getValue().equals(radioBean.getId())) {
                        rbChild.setChecked(true);
                    }
                }
                if (onlinePerBaseInfo.isVertical()) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Vertical groups give each button a dp_10 top margin.
                    lp.topMargin = helper.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
                    mRadioGroup.addView(rbChild, lp);
                } else {
                    mRadioGroup.addView(rbChild);
                }
            }
        }
        // A user change writes the selected RadioBean id into the model and then notifies the
        // callback. A cleared group reports an id with no button, and views without a RadioBean
        // tag are passed over by the null checks.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                RadioButton rbCheck = radioGroup.findViewById(checkId);
                if (rbCheck != null && rbCheck.getTag() != null) {
                    RadioBean rbCheckBean = (RadioBean) rbCheck.getTag();
                    onlinePerBaseInfo.setValue(rbCheckBean.getId());
                    if (mInputCallback != null) {
                        mInputCallback.onRadioChange(onlinePerBaseInfo, rbCheckBean);
                    }
                }
            }
        });
    }


    /**
     * 多选
     */
    private void handleMultiSelectHolder(BaseViewHolder holder, final InputBaseInfo onlinePerBaseInfo) {
        // Binds a multi-select grid: the comma-separated value decides which options are checked,
        // the related options are added or removed to match, and toggles rebuild the value.
        holder.setVisible(R.id.must_tv, onlinePerBaseInfo.isMust())
                .setText(R.id.item_multi_title_tv, onlinePerBaseInfo.getTitle())
                .setText(R.id.item_multi_title_tv_split, onlinePerBaseInfo.getTitle());

        RecyclerView mBusinessRV = holder.getView(R.id.item_multi_recycler);
        // A multiCount of 0 means the default of 3 columns.
        mBusinessRV.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(),
                onlinePerBaseInfo.getMultiCount() == 0 ? 3 : onlinePerBaseInfo.getMultiCount()));

        View otherBtn = holder.getView(R.id.item_multi_other);
        CheckBox rbOtherCheck = holder.getView(R.id.other_rb);
        rbOtherCheck.setEnabled(!isLook);
        EditText otherInputEt = holder.getView(R.id.other_input_et);
        otherInputEt.setEnabled(!isLook);
        String value = onlinePerBaseInfo.getValue();
        // The stored value is split on commas into ids, so "a,b" gives [a, b]; an empty value
        // gives no checked ids.
        List<String> checkValue = TextUtils.isEmpty(value) ? new ArrayList<>() : Arrays.asList(value.split(","));
        //如果有关联选项
        if (!TextUtils.isEmpty(onlinePerBaseInfo.getMultiRelateId())) {
            //判断是否选中
            boolean isRelateCheck = checkValue.contains(onlinePerBaseInfo.getMultiRelateId());
            // getMultiRelateListIds marks which list entries come from getMultiRelateList. When
            // the related option is unchecked those entries are removed; when it is checked and
            // none is present, the whole related list is appended. For example, with value "a,b",
            // relate id "b" and related ids "x,y", x and y are added if absent, and with value "a"
            // any x or y entry is removed.
            List<String> checkListRelate = TextUtils.isEmpty(onlinePerBaseInfo.getMultiRelateListIds()) ? new ArrayList<>() : Arrays.asList(onlinePerBaseInfo.getMultiRelateListIds().split(","));
            boolean needAdd = true;
            // Walks backwards so that removing index i does not skip the next entry; this branch
            // reads getMultiList without a null check.
            for (int i = onlinePerBaseInfo.getMultiList().size() - 1; i >= 0; i--) {
                //判断集合中是否有关联项
                if (checkListRelate.contains(onlinePerBaseInfo.getMultiList().get(i).getId())) {
                    //移除不需要的项
                    if (!isRelateCheck) {
                        onlinePerBaseInfo.getMultiList().remove(i);
                    }
                    needAdd = false;
                }
            }
            //添加需要的项
            if (needAdd && isRelateCheck) {
                if (onlinePerBaseInfo.getMultiRelateList() != null) {

                    onlinePerBaseInfo.getMultiList().addAll(onlinePerBaseInfo.getMultiRelateList());
                }
            }
        }

        // 设置选中的
        for (int i = 0; i <= (onlinePerBaseInfo.getMultiList() == null ? -1 : onlinePerBaseInfo.getMultiList().size() - 1); i++) {
            MultiSelectBean uniqueBean = onlinePerBaseInfo.getMultiList().get(i);
            uniqueBean.setCheck(checkValue.contains(uniqueBean.getId()));
        }
        // A null list is replaced by an empty one, so the adapter below and later toggles work on
        // the model's own list object.
        if (onlinePerBaseInfo.getMultiList() == null) {
            onlinePerBaseInfo.setMultiList(new ArrayList<>());
        }

        // A new MultiSelectAdapter is created on every bind around the model's list itself, so
        // additions and removals made to getMultiList show after notifyDataSetChanged.
        MultiSelectAdapter multiSelectAdapter = new MultiSelectAdapter(onlinePerBaseInfo.getMultiList());
        multiSelectAdapter.setLook(isLook);
        multiSelectAdapter.bindToRecyclerView(mBusinessRV);
        multiSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In look mode a click changes nothing.
                if (isLook) {
                    return;
                }

                // position indexes the inner adapter's data, which is the model's list.
                MultiSelectBean uniqueBean = multiSelectAdapter.getData().get(position);
                if (view.getId() == R.id.rb) {
                    uniqueBean.setCheck(!uniqueBean.isCheck());

                    // The order matters here: first the related options are added or removed,
                    // then the value is rebuilt from the check flags.
                    multiSelectAdapter.notifyDataSetChanged();
                    updateMultiRelateList(onlinePerBaseInfo, uniqueBean, multiSelectAdapter);
                    updateMultiSelectTxt(onlinePerBaseInfo);
                }
            }
        });

        if (onlinePerBaseInfo.isNeedOther()) {
            //有其他选项
            otherBtn.setVisibility(View.VISIBLE);

            // As with the input rows, old listeners are detached before state is set, so binding
            // does not write into the model.
            rbOtherCheck.setOnCheckedChangeListener(null);
            otherInputEt.setEnabled(!isLook);
            if (otherInputEt.getTag() != null) {
                otherInputEt.removeTextChangedListener((TextWatcher) otherInputEt.getTag());
            }

            // The other option counts as checked when its type id is in the stored value, and the
            // text field is shown only then.
            boolean otherCheck = checkValue.contains(onlinePerBaseInfo.getOtherTypeId());
            rbOtherCheck.setChecked(otherCheck);
            otherInputEt.setVisibility(otherCheck ? View.VISIBLE : View.GONE);
            rbOtherCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Toggling stores the flag and rebuilds the value, which appends
                    // getOtherTypeId while the flag is set.
                    onlinePerBaseInfo.setOtherCheck(isChecked);
                    otherInputEt.setVisibility(isChecked ? View.VISIBLE : View.GONE);

                    updateMultiSelectTxt(onlinePerBaseInfo);

                }
            });

            otherInputEt.setText(onlinePerBaseInfo.getOtherSelectTxt());
            TextWatcher otherWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The typed text is kept trimmed in getOtherSelectTxt and does not enter the
                    // comma-separated value.
                    onlinePerBaseInfo.setOtherSelectTxt(s.toString().trim());
                }
            };
            otherInputEt.addTextChangedListener(otherWatcher);
            otherInputEt.setTag(otherWatcher);
        } else {
            otherBtn.setVisibility(View.GONE);
        }

    }

    /**
     * 根据关联项是否选中  判断 关联列表  是否添加或者删除
     */
    private void updateMultiRelateList(InputBaseInfo onlinePerBaseInfo, MultiSelectBean uniqueBean, MultiSelectAdapter multiSelectAdapter) {
        // Runs only when the toggled option is the related one. As at bind time, unchecking
        // removes every entry whose id is in the related id list, and checking appends
        // getMultiRelateList only when none of those entries is present, so repeated toggles do
        // not duplicate them.
        if (!TextUtils.isEmpty(onlinePerBaseInfo.getMultiRelateId()) && uniqueBean.getId().equals(onlinePerBaseInfo.getMultiRelateId())) {
            boolean uniqueRelateCheck = uniqueBean.isCheck();
            List<String> uniqueRelateListIds = TextUtils.isEmpty(onlinePerBaseInfo.getMultiRelateListIds()) ? new ArrayList<>() : Arrays.asList(onlinePerBaseInfo.getMultiRelateListIds().split(","));
            boolean needAdd = true;
            for (int i = onlinePerBaseInfo.getMultiList().size() - 1; i >= 0; i--) {
                if (uniqueRelateListIds.contains(onlinePerBaseInfo.getMultiList().get(i).getId())) {

                    if (!uniqueRelateCheck) {
                        onlinePerBaseInfo.getMultiList().remove(i);
                    }
                    needAdd = false;
                }
            }
            //添加需要的项
            if (needAdd && uniqueRelateCheck) {
                if (onlinePerBaseInfo.getMultiRelateList() != null) {

                    onlinePerBaseInfo.getMultiList().addAll(onlinePerBaseInfo.getMultiRelateList());
                }
            }
            if (multiSelectAdapter != null) {
                multiSelectAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 更新 selectValue
     *
     * @param inputBaseInfo 内部会拼接成类似 id,id,id
     */
    private void updateMultiSelectTxt(InputBaseInfo inputBaseInfo) {
        // Rebuilds the value from the check flags in list order and adds the other type id last.
        // For example, options a (checked), b and c (checked), with other checked and type id o,
        // give "a,c,o"; nothing checked gives "". The callback then receives the new value.
        if (inputBaseInfo != null) {
            List<MultiSelectBean> uniqueBeanList = inputBaseInfo.getMultiList();
            StringBuilder valueBuilder = new StringBuilder();
            if (uniqueBeanList != null) {
                for (MultiSelectBean uniqueBean : uniqueBeanList) {
                    if (uniqueBean.isCheck()) {
                        if (valueBuilder.length() > 0) {
                            valueBuilder.append(",");
                        }
                        valueBuilder.append(uniqueBean.getId());
                    }
                }
            }
            if (inputBaseInfo.isNeedOther() && inputBaseInfo.isOtherCheck()) {
                if (valueBuilder.length() > 0) {
                    valueBuilder.append(",");
                }
                valueBuilder.append(inputBaseInfo.getOtherTypeId());
            }

            inputBaseInfo.setValue(valueBuilder.toString());
            if (mInputCallback != null) {

                mInputCallback.onMultiSelectChange(inputBaseInfo, inputBaseInfo.getValue());
            }

        }
    }

    /**
     * Passing null stops notifications. The callback is read at event time, so a new one also
     * applies to rows already bound.
     */
    public void setInputCallback(InputCallback inputCallback) {
        mInputCallback = inputCallback;
    }
}
