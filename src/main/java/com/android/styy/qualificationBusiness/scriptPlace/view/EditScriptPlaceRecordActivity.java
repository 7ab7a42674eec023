/*
 * Shows one script record as a list of eight editable rows and saves it through the presenter.
 * initEvent reads the record and the mode (the type extra) from the intent. It copies each field
 * into its own row object tagged with a ScriptPlaceEnum and hands the list to
 * EditScriptPlaceRecordAdapter. The pickers and radio buttons write sort, age range and script
 * type straight into scriptPlaceRecord, while getDataForNet copies the free-text rows into it on
 * save and calls editScriptPlace or addScriptPlace according to the mode. The presenter reports
 * back through addSuccess or editSuccess, which set RESULT_OK and close the screen.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.qualificationBusiness.scriptPlace.adapter.EditScriptPlaceRecordAdapter;
import com.android.styy.qualificationBusiness.scriptPlace.contract.IEditScriptPlaceRecordContract;
import com.android.styy.qualificationBusiness.scriptPlace.enumBean.ScriptPlaceEnum;
import com.android.styy.qualificationBusiness.scriptPlace.presenter.EditScriptPlaceRecordPresenter;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqEditScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 剧本/脚本（密室逃脱）内容信息
 */
@SuppressLint("NonConstantResourceId")
public class EditScriptPlaceRecordActivity extends MvpBaseActivity<EditScriptPlaceRecordPresenter> implements IEditScriptPlaceRecordContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.edit_rv)
    RecyclerView editRv;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Holds the row list; getDataForNet reads the text fields from these row objects.
     */
    EditScriptPlaceRecordAdapter recordAdapter;
    /**
     * Set to -1 when the extra is missing; in that case the save button is shown, but saving sends
     * nothing.
     */
    int type;//1查看2编辑3添加
    /**
     * Read from intent extras in initEvent; mainId is set on the record only when adding,
     * businessId on every save.
     */
    String mainId;
    String businessId;
    /**
     * The record being edited: pickers, radio buttons and save all write into this object, and it
     * is what goes to the presenter.
     */
    ScriptPlaceRecord scriptPlaceRecord;
    /**
     * Ids of the last picked sort and age range; the same ids are also written to
     * scriptPlaceRecord straight away.
     */
    private String scriptSortId, ageRangeId;
    /**
     * Built on first use and reused, so each option list is set only once.
     */
    private OptionsPickerView<JsonBean> scriptSortPickerView, ageRangePickerView;
    private List<JsonBean> scriptSortList, ageRangeList;

    /**
     * The record, the mode and the ids a save sends go into the intent; a null record opens an
     * empty form.
     */
    public static void jumpTo(Context activity, ScriptPlaceRecord scriptPlaceRecord, int type, String mainId, String businessId) {
        Intent intent = new Intent(activity, EditScriptPlaceRecordActivity.class);
        intent.putExtra("scriptPlaceRecord", scriptPlaceRecord);
        intent.putExtra("type", type);
        intent.putExtra("mainId", mainId);
        intent.putExtra("businessId", businessId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        // Fixed title text replaces whatever the layout holds.
        titleTv.setText("剧本/脚本（密室逃脱）内容信息（逐个剧本或场景填写）");
    }

    @Override
    protected EditScriptPlaceRecordPresenter initPresenter() {
        return new EditScriptPlaceRecordPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // Both option lists load before the rows are built, because the sort and age rows turn
        // stored ids into titles from them.
        scriptSortList = ToolUtils.getJsonList(mContext, "script_sort.json");
        ageRangeList = ToolUtils.getJsonList(mContext, "age_range.json");
        type = getIntent().getIntExtra("type", -1);
        scriptPlaceRecord = (ScriptPlaceRecord) getIntent().getSerializableExtra("scriptPlaceRecord");
        mainId = getIntent().getStringExtra("mainId");
        businessId = getIntent().getStringExtra("businessId");
        // A missing record becomes an empty one, so the getters below and the later setters never
        // hit null; in add mode every row then starts empty.
        if (null == scriptPlaceRecord) {
            scriptPlaceRecord = new ScriptPlaceRecord();
        }
        // An empty type or category is shown as its first option (桌面剧本, 盒装) and stored so.
        if (StringUtils.isEmpty(scriptPlaceRecord.getScriptType())) scriptPlaceRecord.setScriptType("1");
        if (StringUtils.isEmpty(scriptPlaceRecord.getCategory())) scriptPlaceRecord.setCategory("1");
        // View mode (1) hides the save button; INVISIBLE keeps its space in the title bar.
        tvTitleRight.setVisibility(1 == type ? View.INVISIBLE : View.VISIBLE);

        // Each row is a separate ScriptPlaceRecord with one enum tag and one copied value, so
        // edits in the list don't reach scriptPlaceRecord until save copies them across.
        List<ScriptPlaceRecord> enterpriseList = new ArrayList<>();
        ScriptPlaceRecord scriptName = new ScriptPlaceRecord(ScriptPlaceEnum.ScriptName);
        scriptName.setScriptName(scriptPlaceRecord.getScriptName());
        ScriptPlaceRecord author = new ScriptPlaceRecord(ScriptPlaceEnum.Author);
        author.setAuthor(scriptPlaceRecord.getAuthor());
        ScriptPlaceRecord scriptSort = new ScriptPlaceRecord(ScriptPlaceEnum.ScriptSort);
        // The sort row shows the title of the entry whose id equals the record's stored sort id;
        // with no match, or an empty list, the row value stays unset.
        if (null != scriptSortList && !scriptSortList.isEmpty()) {
            for (JsonBean sortItem : scriptSortList) {
                if (StringUtils.equals(sortItem.getId(), scriptPlaceRecord.getScriptSort())) {
                    scriptSort.setScriptSort(sortItem.getTitle());
                    break;
                }
            }
        }
        ScriptPlaceRecord ageRange = new ScriptPlaceRecord(ScriptPlaceEnum.AgeRange);
        if (null != ageRangeList && !ageRangeList.isEmpty()) {
            for (JsonBean rangeItem : ageRangeList) {
                if (StringUtils.equals(rangeItem.getId(), scriptPlaceRecord.getAgeRange())) {
                    ageRange.setAgeRange(rangeItem.getTitle());
                    break;
                }
            }
        }
        ScriptPlaceRecord scriptType = new ScriptPlaceRecord(ScriptPlaceEnum.ScriptType);
        scriptType.setScriptType(scriptPlaceRecord.getScriptType());
        ScriptPlaceRecord category = new ScriptPlaceRecord(ScriptPlaceEnum.Category);
        category.setCategory(scriptPlaceRecord.getCategory());
        ScriptPlaceRecord categoryOther = new ScriptPlaceRecord(ScriptPlaceEnum.CategoryOther);
        categoryOther.setCategory(scriptPlaceRecord.getCategory());
        categoryOther.setCategoryOther(scriptPlaceRecord.getCategoryOther());
        ScriptPlaceRecord introduction = new ScriptPlaceRecord(ScriptPlaceEnum.Introduction);
        introduction.setIntroduction(scriptPlaceRecord.getIntroduction());

        // The order of adding sets the order of the rows on screen.
        enterpriseList.add(scriptName);
        enterpriseList.add(author);
        enterpriseList.add(scriptSort);
        enterpriseList.add(ageRange);
        enterpriseList.add(scriptType);
        enterpriseList.add(category);
        enterpriseList.add(categoryOther);
        enterpriseList.add(introduction);
        // The adapter also receives the mode in type.
        recordAdapter = new EditScriptPlaceRecordAdapter(enterpriseList, type);
        recordAdapter.bindToRecyclerView(editRv);
        // Taps are sorted first by the id of the tapped child view, then by the row's enum tag.
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            // In view mode a tap only hides the keyboard.
            if (1 == type) return;
            ScriptPlaceRecord record = (ScriptPlaceRecord) adapter.getData().get(position);
            ScriptPlaceEnum enable = record.getScriptPlaceEnum();
            switch (view.getId()) {
                case R.id.select_tv:
                    switch (enable) {
                        case ScriptSort:
                            // The row's TextView is fetched so the picker callback can show the
                            // chosen text in place.
                            TextView scriptSortTv = (TextView) adapter.getViewByPosition(position, R.id.select_tv);
                            if (scriptSortPickerView == null) {
                                // options1 indexes scriptSortList; the id goes into
                                // scriptPlaceRecord and the title into the row's TextView. Only
                                // the sort and age rows open pickers; a select tap on any other
                                // row does nothing.
                                scriptSortPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                    String scriptSortText = scriptSortList.get(options1).getPickerViewText();
                                    scriptSortId = scriptSortList.get(options1).getId();
                                    scriptSortTv.setText(scriptSortText);
                                    scriptPlaceRecord.setScriptSort(scriptSortId);
                                }).setDecorView(rootRl)
                                        .setOutSideCancelable(false)
                                        .isRestoreItem(true)
                                        .build();
                                scriptSortPickerView.setPicker(scriptSortList);
                            }
                            scriptSortPickerView.show(view, true);
                            break;
                        case AgeRange:
                            TextView scriptAgeRangeTv = (TextView) adapter.getViewByPosition(position, R.id.select_tv);
                            if (ageRangePickerView == null) {
                                // Same pattern for age range: the picked id goes into
                                // scriptPlaceRecord and the title into the row.
                                ageRangePickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                                    String rangeText = ageRangeList.get(options1).getPickerViewText();
                                    ageRangeId = ageRangeList.get(options1).getId();
                                    scriptAgeRangeTv.setText(rangeText);
                                    scriptPlaceRecord.setAgeRange(ageRangeId);
                                }).setDecorView(rootRl)
                                        .setOutSideCancelable(false)
                                        .isRestoreItem(true)
                                        .build();
                                ageRangePickerView.setPicker(ageRangeList);
                            }
                            ageRangePickerView.show(view, true);
                            break;
                    }
                    break;
                // Radio rows write the script type code directly: rb1 gives "1", rb2 gives "2".
                case R.id.rb1:
                    scriptPlaceRecord.setScriptType("1");
                    break;
                case R.id.rb2:
                    scriptPlaceRecord.setScriptType("2");
                    break;
            }
        });
    }

    /**
     * Title-bar clicks arrive here through the binding class; the left button closes the screen
     * and the right button saves.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        switch (v.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                getDataForNet(false);
                break;
        }
    }

    @Override
    protected void getDataForNet(boolean isLoadMore) {
        // Stops a save that comes before initEvent has built the adapter.
        if (null == recordAdapter) return;
        String scriptName;
        String category;
        String introduction;
        scriptPlaceRecord.setBusinessId(businessId);
        // Copies only the free-text rows back. Sort, age range and type are skipped because the
        // picker and radio handlers already wrote their ids, and the sort and age rows hold shown
        // titles, which would replace those ids.
        for (ScriptPlaceRecord record : recordAdapter.getData()) {
            ScriptPlaceEnum enable = record.getScriptPlaceEnum();
            switch (enable) {
                case ScriptName:
                    scriptName = record.getScriptName();
                    scriptPlaceRecord.setScriptName(scriptName);
                    break;
                case Author:
                    String author = record.getAuthor();
                    scriptPlaceRecord.setAuthor(author);
                    break;
                case Introduction:
                    introduction = record.getIntroduction();
                    scriptPlaceRecord.setIntroduction(introduction);
                    break;
                case Category:
                    category = record.getCategory();
                    scriptPlaceRecord.setCategory(category);
                    break;
                case CategoryOther:
                    category = record.getCategoryOther();
                    scriptPlaceRecord.setCategoryOther(category);
                    break;
            }
        }

        // Mode 2 sends an edit wrapped in ReqEditScriptPlace; mode 3 attaches mainId and sends an
        // add; mode 1 or a missing type (-1) sends nothing.
        switch (type) {
            case 2:
                ReqEditScriptPlace reqEditScriptPlace = new ReqEditScriptPlace(scriptPlaceRecord);
                mPresenter.editScriptPlace(reqEditScriptPlace);
                break;
            case 3:
                scriptPlaceRecord.setMainId(mainId);
                mPresenter.addScriptPlace(scriptPlaceRecord);
                break;
        }
    }

    @Override
    public void addSuccess(String msg) {
        success(msg);
    }

    @Override
    public void editSuccess(String msg) {
        success(msg);
    }

    /**
     * Shared by both presenter callbacks; the result carries only RESULT_OK, with no intent data.
     */
    public void success(String msg) {
        setResult(RESULT_OK);
        ActivityUtils.finishActivity(this);
        ToastUtils.showToastViewInCenter(msg);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_script_place_record;
    }

}
