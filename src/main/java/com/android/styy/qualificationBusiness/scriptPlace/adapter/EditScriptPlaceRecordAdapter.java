/*
 * Binds ScriptPlaceRecord rows to five layouts chosen by each record's item type, and writes edits
 * straight back into those same record objects, so the list itself holds the form state. Text rows
 * stay in sync through text watchers, select and two-option rows pass their clicks on, and the
 * category row writes its choice directly. The mode given to the constructor decides whether the
 * text and category rows get these write-back listeners. The category row and the CategoryOther
 * input row are linked through otherLl and the records' category value: choosing category 5 shows
 * the extra input, and any other choice hides it.
 */
package com.android.styy.qualificationBusiness.scriptPlace.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.styy.R;
import com.android.styy.qualificationBusiness.scriptPlace.enumBean.ScriptPlaceEnum;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 项目信息 编辑-增加
 */
public class EditScriptPlaceRecordAdapter extends BaseMultiItemQuickAdapter<ScriptPlaceRecord, BaseViewHolder> {

    /**
     * Any value other than 1 leaves the text fields editable. Mode 1 affects item types 1, 2 and
     * 5; the select and radio rows still wire their listeners.
     */
    int type = 0;//类型，0增加；1查看,数据不允许修改

    /**
     * The adapter picks each row's layout from the record's getItemType, so these numbers must
     * match the types ScriptPlaceRecord reports. The mode is stored before any row is bound.
     */
    public EditScriptPlaceRecordAdapter(List<ScriptPlaceRecord> data, int type) {
        super(data);
        this.type = type;
        addItemType(1, R.layout.item_common_input_must);
        addItemType(3, R.layout.item_common_select_must);
        addItemType(4, R.layout.item_common_checkbox_new);
        addItemType(2, R.layout.item_common_introduction);
        addItemType(5, R.layout.item_common_script_place_category);
    }

    /**
     * Set when a CategoryOther row is bound, cleared when its view is rebound to another row, and
     * reused by the category listener, which toggles it only while it is set.
     */
    LinearLayout otherLl;

    /**
     * Runs for each row as it is bound, including when a recycled view is reused for a different
     * record. The branches therefore refill the shown values from the record rather than relying
     * on what the view last displayed.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScriptPlaceRecord item) {
        // A null record is skipped, which leaves whatever the view showed before.
        if (item == null) return;
        ScriptPlaceEnum scriptPlaceEnum = item.getScriptPlaceEnum();
        switch (item.getItemType()) {
            case 2:
                helper.setText(R.id.introduction_title_tv, scriptPlaceEnum.getTitle());
                EditText introduction = helper.getView(R.id.introduction_et);
                introduction.setText(item.getIntroduction());
                // In view mode the field keeps its text but cannot take focus. Returning here
                // leaves out the watcher, so nothing is written back.
                if (1 == type) {
                    introduction.clearFocus();
                    introduction.setFocusable(false);
                    return;
                }
                introduction.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each change stores the trimmed text, so the record holds the text
                        // without leading or trailing spaces.
                        item.setIntroduction(s.toString().trim());
                    }
                });
                break;
            case 1:
                EditText editText = helper.getView(R.id.input_et);
                // The watcher from this view's previous bind is kept in its tag under input_et.
                // Removing it first stops typing here from also updating the record this view
                // showed before it was recycled.
                Object oldWatcher = editText.getTag(R.id.input_et);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // If this view was the CategoryOther row, otherLl is dropped before rebinding.
                // Without this, a later category choice could hide a view that now shows the
                // script name or author.
                if (otherLl == helper.getView(R.id.root_input_must_ll)) {
                    otherLl = null;
                }
                helper.setText(R.id.title_tv, scriptPlaceEnum.getTitle());
                switch (scriptPlaceEnum) {
                    case ScriptName:
                        editText.setText(item.getScriptName());
                        break;
                    case Author:
                        editText.setText(item.getAuthor());
                        break;
                    case CategoryOther:
                        otherLl = helper.getView(R.id.root_input_must_ll);
                        // Shown only when the record's category is "5"; a record with category
                        // "3", or with no category, gets GONE.
                        otherLl.setVisibility(StringUtils.equals(item.getCategory(), "5") ? View.VISIBLE : View.GONE);
                        editText.setText(item.getCategoryOther());
                        break;
                }

                // The text is set above first, so a read-only field still shows the stored value,
                // and the return skips the watcher.
                if (1 == type) {//查看模式不可编辑
                    editText.clearFocus();
                    editText.setFocusable(false);
                    return;
                }
                TextWatcher inputWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The switch uses the enum captured at bind time; enum values other than
                        // these three change nothing.
                        switch (scriptPlaceEnum) {
                            case ScriptName:
                                item.setScriptName(s.toString().trim());
                                break;
                            case Author:
                                item.setAuthor(s.toString().trim());
                                break;
                            case CategoryOther:
                                item.setCategoryOther(s.toString().trim());
                                break;
                        }
                    }
                };
                editText.addTextChangedListener(inputWatcher);
                // Saved so the next bind of this view can remove it.
                editText.setTag(R.id.input_et, inputWatcher);
                break;
            case 3:
                TextView selectTv = helper.getView(R.id.select_tv);
                // The select text is only displayed here. A tap on it is passed to the adapter's
                // item-child click listener instead of being handled in this class.
                helper.setText(R.id.title_tv, scriptPlaceEnum.getTitle()).addOnClickListener(R.id.select_tv);

                switch (scriptPlaceEnum) {
                    case ScriptSort:
                        selectTv.setText(item.getScriptSort());
                        break;
                    case AgeRange:
                        selectTv.setText(item.getAgeRange());
                        break;
                }
                break;
            case 4:
                helper.setText(R.id.rb_title_tv, scriptPlaceEnum.getTitle())
                        .setText(R.id.rb1, scriptPlaceEnum.getTitle1())
                        .setText(R.id.rb2, scriptPlaceEnum.getTitle2());

                String scriptType = item.getScriptType();
                // An empty script type shows as "1"; EditScriptPlaceRecordActivity stores the same
                // default in its record.
                if (StringUtils.isEmpty(scriptType)) {
                    scriptType = "1";
                }

                // Only the matching option is checked: "2" checks rb2 alone, while a value other
                // than "1" or "2" leaves both unchecked. Both clicks go to the item-child click
                // listener, so this adapter does not change scriptType itself.
                helper.setChecked(R.id.rb1, StringUtils.equals("1", scriptType))
                        .setChecked(R.id.rb2, StringUtils.equals("2", scriptType))
                        .addOnClickListener(R.id.rb1, R.id.rb2);
                break;
            case 5:
                String category = item.getCategory();//所属范畴
                // Defaults to "1" the same way as above.
                if (StringUtils.isEmpty(category)) {
                    category = "1";
                }
                // The same scheme over five options: category "4" checks category_rb4 and unchecks
                // the other four.
                helper.setChecked(R.id.category_rb1, StringUtils.equals("1", category))
                        .setChecked(R.id.category_rb2, StringUtils.equals("2", category))
                        .setChecked(R.id.category_rb3, StringUtils.equals("3", category))
                        .setChecked(R.id.category_rb4, StringUtils.equals("4", category))
                        .setChecked(R.id.category_rb5, StringUtils.equals("5", category));


                RadioGroup script_rg = helper.getView(R.id.script_rg);
                // Returning before the listener is set leaves the checked state shown but never
                // copied into the record.
                if (1 == type) {//查看模式不可修改
                    return;
                }
                // setOnCheckedChangeListener replaces any listener from an earlier bind of this
                // view, so listeners do not pile up. The lambda captures this bind's item and
                // helper.
                script_rg.setOnCheckedChangeListener((group, checkId) -> {
                    // All five options are unchecked first and only the chosen one is rechecked,
                    // so one option stays checked. An id outside the five leaves all options
                    // unchecked and the category unchanged.
                    helper.setChecked(R.id.category_rb1, false);
                    helper.setChecked(R.id.category_rb2, false);
                    helper.setChecked(R.id.category_rb3, false);
                    helper.setChecked(R.id.category_rb4, false);
                    helper.setChecked(R.id.category_rb5, false);
                    switch (checkId) {
                        case R.id.category_rb1:
                            item.setCategory("1");
                            helper.setChecked(R.id.category_rb1, true);
                            break;
                        case R.id.category_rb2:
                            item.setCategory("2");
                            helper.setChecked(R.id.category_rb2, true);
                            break;
                        case R.id.category_rb3:
                            item.setCategory("3");
                            helper.setChecked(R.id.category_rb3, true);
                            break;
                        case R.id.category_rb4:
                            item.setCategory("4");
                            helper.setChecked(R.id.category_rb4, true);
                            break;
                        case R.id.category_rb5:
                            item.setCategory("5");
                            helper.setChecked(R.id.category_rb5, true);
                            break;
                    }
                    // The CategoryOther record keeps the category too, so a later bind of its row
                    // shows the same visibility; the row in sight, if any, is toggled now.
                    for (ScriptPlaceRecord record : getData()) {
                        if (record.getScriptPlaceEnum() == ScriptPlaceEnum.CategoryOther) {
                            record.setCategory(item.getCategory());
                        }
                    }
                    // Uses the value just stored: picking category_rb5 sets "5" and shows the row,
                    // while picking category_rb2 sets "2" and hides it.
                    if (otherLl != null) {
                        otherLl.setVisibility(StringUtils.equals(item.getCategory(), "5") ? View.VISIBLE : View.GONE);
                    }
                });
                break;
        }
    }
}
