/*
 * Shows a two-tab list of the user's work items and lets them filter both tabs by business type
 * and by a start and end day. initEvent builds the two WorkProgressFragment pages, links them to
 * the tab strip and loads the business-type options. Each fragment reports its list total through
 * a callback, and that total becomes a count badge on the matching tab. Every filter change stores
 * its value in this activity's fields. It then pushes the full current set (type id, start, end)
 * to both fragments, so the two tabs always share one filter.
 */
package com.android.styy.mine.view.workProgress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.mine.adapter.ApprovalWorkTabAdapter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.Constant;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class WorkProgressActivity extends MvpBaseActivity {

    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.business_type_tv)
    TextView businessTypeTv;
    @BindView(R.id.select_start_time_tv)
    TextView selectStartTimeTv;
    @BindView(R.id.select_end_time_tv)
    TextView selectEndTimeTv;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The page at index 0. It gets the same filter values as the index-1 page below.
     */
    WorkProgressFragment workProgressFragment;
    WorkProgressFragment workProgressFragment1;

    /**
     * Pages handed to the tab adapter. Their order decides which tab index each fragment's count
     * badge updates.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Built on the first business-type click and reused afterwards, so the option list is set on
     * it only once.
     */
    private OptionsPickerView<JsonBean> optionsPickerView1;
    /**
     * Filled in initEvent, so the business-type picker depends on initEvent having run before the
     * first click on it.
     */
    private List<JsonBean> jsonBeanList1;
    /**
     * Type id sent to the fragments until the user picks an option. It is replaced by the chosen
     * option's id.
     */
    private String marketTypeId = "00";
    /**
     * The chosen start day, kept so the end picker can use it as its lower bound.
     */
    private Date startDate;
    /**
     * The chosen end day, kept so the start picker can use it as its upper bound.
     */
    private Date endDate;
    /**
     * A yyyy-MM-dd string, or empty while no start day has been picked. It is passed to the
     * fragments as is.
     */
    private String startTime = "";
    private String endTime = "";


    /**
     * Any type other than 1 (including no extra, read back as -1) opens the first tab. A type of 1
     * opens the second tab.
     */
    public static void jumpTo(Context context, int type) {
        Intent intent = new Intent(context, WorkProgressActivity.class);
        context.startActivity(intent.putExtra("type", type));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
    }

    @Override
    protected void initEvent() {

        // initEvent can rebuild the pages, so old fragments are dropped first and the adapter
        // never sees duplicates.
        if (!fragments.isEmpty()) {
            fragments.clear();
        }
        int type = getIntent().getIntExtra("type", -1);
        tabs.setVisibility(View.VISIBLE);
        tvTitle.setText("我的办件");
        workProgressFragment = WorkProgressFragment.getInstance(0);
        // The callback writes the total into the badge on tab 0. A total of 0 makes the badge
        // INVISIBLE rather than GONE, so the tab keeps its layout space. If the tab child cannot
        // be reached, the exception is dropped and the badge is left as it was.
        workProgressFragment.setListTotalCallBack(total -> {
            try {
                TextView tab_count = tabs.getChildView(0).findViewById(R.id.tv_tab_count);
                if (tab_count != null) {
                    tab_count.setText(total + "");
                    tab_count.setVisibility(total == 0 ? View.INVISIBLE : View.VISIBLE);
                }
            } catch (Exception e) {
            }
        });
        // Same wiring as the first page, but the badge is looked up on tab 1.
        workProgressFragment1 = WorkProgressFragment.getInstance(1);
        workProgressFragment1.setListTotalCallBack(total -> {
            try {
                TextView tab_count = tabs.getChildView(1).findViewById(R.id.tv_tab_count);
                if (tab_count != null) {
                    tab_count.setText(total + "");
                    tab_count.setVisibility(total == 0 ? View.INVISIBLE : View.VISIBLE);
                }
            } catch (Exception e) {
            }
        });

        fragments.add(workProgressFragment);
        fragments.add(workProgressFragment1);

        ApprovalWorkTabAdapter approvalWorkTabAdapter = new ApprovalWorkTabAdapter(this, getSupportFragmentManager(), Constant.titles_work_progress, fragments);
        // With only two pages, a limit of 3 keeps both fragments attached. Both can therefore
        // receive setParams calls while off screen.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(approvalWorkTabAdapter);


        // The strip is bound after the adapter is set, so it can build one tab per adapter page.
        tabs.setViewPager(vp);
        tabs.setTabTypeface(Typeface.DEFAULT);
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);


        jsonBeanList1 = ToolUtils.getJsonList(mContext, "market_type_all.json");
        businessTypeTv.setText("全部");
        // The starting tab is chosen after the adapter and strip are set, so the strip highlights
        // the right tab.
        if (type == 1) {
            vp.setCurrentItem(1);
        } else {
            vp.setCurrentItem(0);
        }
    }


    @OnClick({R.id.iv_title_left, R.id.iv_title_right, R.id.business_type_ll, R.id.select_start_time_tv, R.id.select_end_time_tv})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.business_type_ll:
                if (optionsPickerView1 == null) {
                    // options1 is the chosen row index in jsonBeanList1. That row's id becomes the
                    // filter, and its picker text becomes the label.
                    optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                        marketTypeId = jsonBeanList1.get(options1).getId();
                        businessTypeTv.setText(jsonBeanList1.get(options1).getPickerViewText());
                        if (workProgressFragment != null) {
                            workProgressFragment.setParams(marketTypeId, startTime, endTime);
                        }
                        if (workProgressFragment1 != null) {
                            workProgressFragment1.setParams(marketTypeId, startTime, endTime);
                        }
                    }).setDecorView(rootRl)
                            .setOutSideCancelable(false)
                            .isRestoreItem(true)
                            .build();
                    // The picker shows the same list instance that the callback indexes into. Row
                    // positions therefore match list positions.
                    optionsPickerView1.setPicker(jsonBeanList1);
                }
                optionsPickerView1.show(view, true);
                break;
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.iv_title_right:
                break;
            case R.id.select_start_time_tv:
                // The start picker's upper bound is the end day if one was chosen. Otherwise it is
                // null, so no bound applies. For example, after the end is set to the 10th, start
                // days after the 10th cannot be picked.
                Calendar selectedDate = null;
                if (endDate != null) {
                    selectedDate = Calendar.getInstance();
                    selectedDate.setTime(endDate);
                }
                new TimePickerBuilder(mContext, (date, v) -> {
                    startDate = date;
                    startTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                    selectStartTimeTv.setText(startTime);
                    if (workProgressFragment != null) {
                        workProgressFragment.setParams(marketTypeId, startTime, endTime);
                    }
                    if (workProgressFragment1 != null) {
                        workProgressFragment1.setParams(marketTypeId, startTime, endTime);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText(StringUtils.getString(R.string.select_start_time))
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootRl)
                        .setDate(Calendar.getInstance())
                        .setRangDate(null, selectedDate)
                        .build().show(view, true);

                break;
            case R.id.select_end_time_tv:
                // The lower bound is the chosen start day if one exists, otherwise today. Without
                // a start day, the end day therefore cannot be earlier than today.
                selectedDate = Calendar.getInstance();
                if (startDate != null) {
                    selectedDate.setTime(startDate);
                }

                new TimePickerBuilder(mContext, (date, v) -> {
                    endDate = date;
                    endTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                    selectEndTimeTv.setText(endTime);
                    if (workProgressFragment != null) {
                        workProgressFragment.setParams(marketTypeId, startTime, endTime);
                    }
                    if (workProgressFragment1 != null) {
                        workProgressFragment1.setParams(marketTypeId, startTime, endTime);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText(StringUtils.getString(R.string.select_end_time))
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootRl)
                        .setDate(selectedDate)
                        .setRangDate(selectedDate, null)
                        .build().show(view, true);
                break;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_work_list;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean isFresh) {
    }
}
