/*
 * Shows a three-level guide list built from ToolUtils.getWorkGuideJsonList: headings, their
 * subsections, and leaf guides carrying url, time and type id, all wrapped as WorkGuideSection
 * items in a WorkGuideAdapter. Tapping a level-1 heading toggles it, or shows a toast when it has
 * nothing under it. Pressing Enter in the search box hides the keyboard and, for a new non-empty
 * key, expands the items whose children contain the key. The clear icon shows only while the box
 * holds non-blank text.
 */
package com.android.styy.work.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.styy.R;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.adapter.WorkGuideAdapter;
import com.android.styy.work.contract.IWorkGuideContract;
import com.android.styy.work.contract.WorkGuidePresenter;
import com.android.styy.work.model.WorkGuide;
import com.android.styy.work.model.WorkGuideFirst;
import com.android.styy.work.model.WorkGuideSecond;
import com.android.styy.work.model.WorkGuideSection;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 办事指南
 */
@SuppressLint("NonConstantResourceId")
public class WorkGuideActivity extends MvpBaseActivity<WorkGuidePresenter> implements IWorkGuideContract.View {

    @BindView(R.id.work_guide_rv)
    RecyclerView workGuideRV;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;

    WorkGuideAdapter guideAdapter;
    /**
     * keyStr is the current trimmed search text. preKey is the last key actually searched, so
     * pressing Enter again with the same key does nothing.
     */
    String keyStr, preKey;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_work_guide;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
    }

    @Override
    protected WorkGuidePresenter initPresenter() {
        return new WorkGuidePresenter(this);
    }

    @Override
    protected void getDataForNet(boolean isLoadmore) {
    }

    @Override
    protected void initEvent() {
        // The adapter starts without data and is filled by setNewData below, but only when the
        // JSON list is non-empty.
        guideAdapter = new WorkGuideAdapter(null);
        workGuideRV.setHasFixedSize(true);
        guideAdapter.bindToRecyclerView(workGuideRV);
        guideAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data list.
            WorkGuideSection section = guideAdapter.getData().get(position);
            if (section == null) return;
            // Only level-1 items toggle. Taps on any other level just refresh the list.
            if (section.getLevel() == 1) {
                // With a missing or empty sub list, the toast shows and the expansion state is
                // left unchanged.
                if (section.getSubItems() == null || section.getSubItems().isEmpty()) {
                    ToastUtils.showToastViewInCenter("暂无此项指南");
                    return;
                }
                section.setExpanded(!section.isExpanded());
            }

            guideAdapter.notifyDataSetChanged();
        });

        List<WorkGuideFirst> jsonList = ToolUtils.getWorkGuideJsonList(mContext);
        if (jsonList != null && !jsonList.isEmpty()) {
            List<WorkGuideSection> sectionList = new ArrayList<>();

            // itemType is set equal to level at every depth: 1 for headings, 2 for subsections, 3
            // for leaf guides.
            for (WorkGuideFirst ws : jsonList) {
                WorkGuideSection workGuideSection = new WorkGuideSection();
                workGuideSection.setHead(ws.getHead());
                workGuideSection.setExpanded(false);
                workGuideSection.setItemType(1);
                workGuideSection.setLevel(1);

                List<WorkGuideSection> secondList = new ArrayList<>();
                // Each heading must carry a non-null subsection list, and each subsection a
                // non-null guide list, or these loops throw.
                for (WorkGuideSecond wss : ws.getWorkGuideSectionList()) {
                    WorkGuideSection section = new WorkGuideSection();
                    section.setLevel(2);
                    section.setItemType(2);
                    section.setExpanded(false);
                    section.setHead(wss.getHead());
                    secondList.add(section);

                    // Leaf items are the only ones that copy url, time and type id.
                    List<WorkGuideSection> guideList = new ArrayList<>();
                    for (WorkGuide workGuide : wss.getWorkGuideSectionList()) {
                        WorkGuideSection guideSection = new WorkGuideSection();
                        guideSection.setLevel(3);
                        guideSection.setItemType(3);
                        guideSection.setExpanded(false);
                        guideSection.setHead(workGuide.getHead());
                        guideSection.setUrl(workGuide.getUrl());
                        guideSection.setTime(workGuide.getTime());
                        guideSection.setTypeId(workGuide.getTypeID());

                        guideList.add(guideSection);
                    }
                    section.setWorkGuideSectionList(guideList);
                }
                workGuideSection.setWorkGuideSectionList(secondList);
                sectionList.add(workGuideSection);
            }
            guideAdapter.setNewData(sectionList);
        }

        searchEt.setHint(StringUtils.getString(R.string.hint_input_key));
        // The listener returns false on every path, so the EditText still receives the key event
        // itself.
        searchEt.setOnKeyListener((view, keyCode, event) -> {
            //修改回车键功能
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //先隐藏键盘
                KeyboardUtils.hideSoftInput(view);
                keyStr = searchEt.getText().toString().trim();
                //搜索功能
                if (StringUtils.isEmpty(keyStr) || StringUtils.equals(preKey, keyStr)) {
                    // An empty key, or the same key as the last search, skips the search.
                    return false;
                }
                search();
            }
            return false;
        });
    }

    /**
     * Collapses every item and its children, then re-expands each parent that has a child whose
     * head contains keyStr, together with that child. The match is a case-sensitive substring
     * test. For example, key "证" expands a parent whose child head is "许可证办理", while parents with
     * no matching child stay collapsed. preKey is updated afterwards, so the same key entered
     * again is ignored.
     */
    private void search() {
        List<WorkGuideSection> oldList = guideAdapter.getData();
        for (WorkGuideSection parent : oldList) {
            parent.setExpanded(false);
            // getSubItems must be non-null for every item in the adapter data, or this loop
            // throws.
            for (WorkGuideSection child : parent.getSubItems()) {
                child.setExpanded(false);
                if (child.getHead().contains(keyStr)) {
                    parent.setExpanded(true);
                    child.setExpanded(true);
                }
            }
        }
        guideAdapter.notifyDataSetChanged();
        preKey = keyStr;
    }

    @OnTextChanged(value = R.id.search_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void viewOnTextChanged(Editable s) {
        // The icon is hidden first and shown only for non-blank trimmed text, so whitespace-only
        // input keeps it hidden.
        clearIv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(s.toString().trim())) {
            clearIv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_title_left, R.id.clear_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.clear_iv:
                // Setting empty text fires the bound text watcher, which hides the clear icon.
                // preKey is not reset, so entering the last key again still does nothing.
                searchEt.setText("");
                break;
            default:
                break;
        }
    }
}
