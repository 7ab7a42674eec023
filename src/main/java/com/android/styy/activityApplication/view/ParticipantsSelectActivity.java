/*
 * Hosts the form for adding or editing one participant of a show activity and submits it through
 * the presenter. initEvent reads the launch extras and builds the pager pages: team and person
 * pages for new entries, or a single page picked by the existing participant's joinor type when
 * editing. A page listener records the visible page in selectPosition. The right title button's
 * OnClick reads that position, type, isUpdate and participants to choose which fragment supplies
 * the request, which joinor type label it gets and which presenter call sends it. A successful add
 * ends the screen with RESULT_OK.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IEditPerformersContract;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.EditPerformersPresenter;
import com.android.styy.activityApplication.request.ReqPerformers;
import com.android.styy.activityApplication.response.Performers;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ParticipantsSelectActivity extends MvpBaseActivity<EditPerformersPresenter> implements IEditPerformersContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp)
    ViewPager vp;

    List<Fragment> fragments = new ArrayList<>();
    ShowTeamFragment showTeamFragment1;
    PersonFragment personFragment1;
    ShowTeamFragment showTeamFragment2;
    PersonFragment personFragment2;
    /**
     * Launch type from the "type" extra, -1 when absent; 2 or 4 gives four add pages, any other
     * value gives two.
     */
    int type;
    int selectPosition;//选中的
    Participants participants;//非空时为修改
    private boolean isUpdate;//新增还是修改

    /**
     * The presenter is bound to this activity as its contract view, so its results come back
     * through the callbacks at the end of the class.
     */
    @Override
    protected EditPerformersPresenter initPresenter() {
        return new EditPerformersPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_participants_select;
    }

    @Override
    protected void initEvent() {
        // The extras are read on every initEvent call; participants from the intent decides add
        // mode (null) or edit mode (non-null) for the rest of the screen.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        type = getIntent().getIntExtra("type", -1);
        participants = (Participants) getIntent().getSerializableExtra("participants");
        tvTitleRight.setText(participants == null ? R.string.add_person : R.string.edit_person);
        String[] titles;
        // Clears pages from an earlier call so the adapter never receives duplicate fragments.
        if (!fragments.isEmpty()) fragments.clear();
        if (participants == null) {//新增
            // For type 2 or 4 the pages are [team1, person1, team2, person2], positions 0 to 3;
            // for other types only [team2, person2], positions 0 and 1. OnClick relies on this
            // order.
            if (type == 2 || type == 4) {
                titles = com.base.library.utils.Constant.titles_participants_select;
                showTeamFragment1 = ShowTeamFragment.getInstance(1);
                personFragment1 = PersonFragment.getInstance(1);
                fragments.add(showTeamFragment1);
                fragments.add(personFragment1);
            } else {
                titles = com.base.library.utils.Constant.titles_into_participants_select;
            }
            showTeamFragment2 = ShowTeamFragment.getInstance(2);
            personFragment2 = PersonFragment.getInstance(2);
            fragments.add(showTeamFragment2);
            fragments.add(personFragment2);
        } else {//修改
            // Edit mode shows only the page whose joinor type label matches the existing
            // participant: the non-mainland team label gives team1, the mainland team label gives
            // team2, anything else gives person2.
            String joinorType = participants.getJoinorType();
            if (StringUtils.equals(joinorType, "文艺表演团体(非内地)")) {
                titles = com.base.library.utils.Constant.titles_participants_select;
                showTeamFragment1 = ShowTeamFragment.getInstance(1, participants);
                fragments.add(showTeamFragment1);
            } else if (StringUtils.equals(joinorType, "文艺表演团体(内地)")) {
                titles = com.base.library.utils.Constant.titles_participants_select;
                showTeamFragment2 = ShowTeamFragment.getInstance(2, participants);
                fragments.add(showTeamFragment2);
            } else {
                titles = com.base.library.utils.Constant.titles_into_participants_select;
                personFragment2 = PersonFragment.getInstance(2);
                personFragment2.setParticipants(participants);
                fragments.add(personFragment2);
            }
            // With a single page the tabs are hidden, so selectPosition stays 0 and OnClick takes
            // its edit branch from the joinor type instead.
            tabs.setVisibility(View.GONE);
        }
        // The titles array comes from the same branch as the page list, so tab labels follow the
        // chosen layout.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vp.setAdapter(adapter);
        tabs.setViewPager(vp);
        tabs.setTabTypeface(Typeface.DEFAULT);
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
        // Only onPageSelected matters; it keeps selectPosition in step with the visible page,
        // starting from 0 before any swipe.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * This screen loads nothing over the network; its only requests are sent from OnClick.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    /**
     * Sets the fixed screen title and status bar once the base class has finished its setup.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.add_person_type);
        initStatusBar(true, false);
    }

    /**
     * Both title views are routed here by the generated binding; the left one closes the screen,
     * the right one validates and submits.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                ReqPerformers mPerformers;
                ReqPerformers mPerformersPerson;
                // The show activity id comes from the "mainId" extra; in edit mode an empty value
                // falls back to the participant's own show activity id.
                String mainId = getIntent().getStringExtra("mainId");
                if (StringUtils.isEmpty(mainId) && participants != null)
                    mainId = participants.getShowActivityId();
                if (participants == null) {//新增
                    // selectPosition is read against the page order built in initEvent. For
                    // example, with type 2 and page 2 visible, case 2 reads team2 and sends it
                    // with the mainland team label; with type 3 only positions 0 and 1 exist.
                    switch (selectPosition) {
                        case 0:
                            //团体
                            if (1 == type || type == 3) {
                                mPerformers = showTeamFragment2.getBaseInfo();
                                // A null request from the fragment ends the click with nothing
                                // sent.
                                if (mPerformers == null) return;
                                mPerformers.setShowActivityId(mainId);
                                mPerformers.setJoinorType("文艺表演团体(内地)");
                                // Every team and person request on the add path needs at least one
                                // attachment; otherwise a centered toast asks for an upload and
                                // nothing is sent.
                                if (mPerformers.getAttachs().isEmpty()) {
                                    ToastUtils.showToastViewInCenter("请上传附件");
                                    return;
                                }
                                // Only the type 1 combined with isUpdate goes to savePeopleChange
                                // with change operation type "1"; type 3 always adds, even when
                                // isUpdate is set.
                                if (isUpdate && 1 == type) {
                                    mPerformers.setChangeOperationType("1");//修改
                                    mPresenter.savePeopleChange(mPerformers);//修改
                                } else {//新增
                                    mPresenter.addPerformers(mPerformers);
                                }
                            } else if (2 == type || type == 4) {
                                // For type 2 or 4, page 0 is team1, so the non-mainland team label
                                // is applied here.
                                mPerformers = showTeamFragment1.getBaseInfo();
                                if (mPerformers == null) return;
                                mPerformers.setShowActivityId(mainId);
                                mPerformers.setJoinorType("文艺表演团体(非内地)");
                                if (mPerformers.getAttachs().isEmpty()) {
                                    ToastUtils.showToastViewInCenter("请上传附件");
                                    return;
                                }
                                if (isUpdate && 2 == type) {
                                    mPerformers.setChangeOperationType("1");//修改
                                    mPresenter.savePeopleChange(mPerformers);//修改
                                } else {//新增
                                    // The non-mainland team is added through addPerformersAndFile,
                                    // while the other add branches use addPerformers.
                                    mPresenter.addPerformersAndFile(mPerformers);
                                }
                            }
                            break;
                        case 1:
                            if (1 == type || type == 3) {
                                // For type 1 or 3, page 1 is person2 and receives the mainland
                                // person label; for type 2 or 4 it is person1 and receives the
                                // non-mainland person label.
                                mPerformersPerson = personFragment2.getParticipants();
                                if (mPerformersPerson == null) return;
                                mPerformersPerson.setShowActivityId(mainId);
                                mPerformersPerson.setJoinorType("个体演员(内地)");
                                if (mPerformersPerson.getAttachs().isEmpty()) {
                                    ToastUtils.showToastViewInCenter("请上传附件");
                                    return;
                                }
                                if (isUpdate && 1 == type) {
                                    mPerformersPerson.setChangeOperationType("1");//修改
                                    mPresenter.savePeopleChange(mPerformersPerson);//修改
                                } else {//新增
                                    mPresenter.addPerformers(mPerformersPerson);
                                }

                            } else if (2 == type || type == 4) {
                                mPerformersPerson = personFragment1.getParticipants();
                                if (mPerformersPerson == null) return;
                                mPerformersPerson.setShowActivityId(mainId);
                                mPerformersPerson.setJoinorType("个体演员(非内地)");
                                if (mPerformersPerson.getAttachs().isEmpty()) {
                                    ToastUtils.showToastViewInCenter("请上传附件");
                                    return;
                                }
                                if (isUpdate && 2 == type) {
                                    mPerformersPerson.setChangeOperationType("1");//修改
                                    mPresenter.savePeopleChange(mPerformersPerson);//修改
                                } else {//新增
                                    mPresenter.addPerformers(mPerformersPerson);
                                }

                            }
                            break;
                        // Positions 2 and 3 exist only in the four-page layout for type 2 or 4,
                        // and they always read team2 and person2.
                        case 2:
                            mPerformers = showTeamFragment2.getBaseInfo();
                            if (mPerformers == null) return;
                            mPerformers.setShowActivityId(mainId);
                            mPerformers.setJoinorType("文艺表演团体(内地)");
                            if (mPerformers.getAttachs().isEmpty()) {
                                ToastUtils.showToastViewInCenter("请上传附件");
                                return;
                            }
                            // Unlike positions 0 and 1, this choice depends on isUpdate alone, not
                            // on type.
                            if (isUpdate) {
                                mPerformers.setChangeOperationType("1");//修改
                                mPresenter.savePeopleChange(mPerformers);//修改
                            } else {//新增
                                mPresenter.addPerformers(mPerformers);
                            }
                            break;
                        case 3:
                            mPerformersPerson = personFragment2.getParticipants();
                            if (mPerformersPerson == null) return;
                            mPerformersPerson.setShowActivityId(mainId);
                            mPerformersPerson.setJoinorType("个体演员(内地)");
                            if (mPerformersPerson.getAttachs().isEmpty()) {
                                ToastUtils.showToastViewInCenter("请上传附件");
                                return;
                            }
                            if (isUpdate) {
                                mPerformersPerson.setChangeOperationType("1");//修改
                                mPresenter.savePeopleChange(mPerformersPerson);//修改
                            } else {//新增
                                mPresenter.addPerformers(mPerformersPerson); //新增
                            }
                            break;
                    }
                } else {//修改
                    // Edit mode ignores selectPosition and picks the fragment by the stored joinor
                    // type, matching the single page that initEvent added.
                    String joinorType = participants.getJoinorType();
                    if (StringUtils.equals(joinorType, "文艺表演团体(非内地)")) {
                        mPerformers = showTeamFragment1.getBaseInfo();
                        if (mPerformers == null) return;
                        // Copying the existing joinor id and type ties the submitted request to
                        // the participant being edited.
                        mPerformers.setJoinorId(participants.getJoinorId());
                        mPerformers.setShowActivityId(mainId);
                        mPerformers.setJoinorType(joinorType);
                        if (mPerformers.getAttachs().isEmpty()) {
                            ToastUtils.showToastViewInCenter("请上传附件");
                            return;
                        }
                        // The non-mainland team edit is always sent through addPerformersAndFile,
                        // whatever isUpdate is.
                        mPresenter.addPerformersAndFile(mPerformers);
                    } else if (StringUtils.equals(joinorType, "文艺表演团体(内地)")) {
                        mPerformers = showTeamFragment2.getBaseInfo();
                        if (mPerformers == null) return;
                        mPerformers.setJoinorId(participants.getJoinorId());
                        mPerformers.setShowActivityId(mainId);
                        mPerformers.setJoinorType(joinorType);
                        if (mPerformers.getAttachs().isEmpty()) {
                            ToastUtils.showToastViewInCenter("请上传附件");
                            return;
                        }
                        if (isUpdate) {
                            // Edits with isUpdate use change operation type "2", while updates on
                            // the add path use "1".
                            mPerformers.setChangeOperationType("2");//修改
                            mPresenter.savePeopleChange(mPerformers);//修改
                        } else {
                            mPresenter.addPerformers(mPerformers); //新增
                        }
                    } else {
                        // The person edit path copies the stored joinor type unchanged and sends
                        // the request without checking for attachments.
                        mPerformersPerson = personFragment2.getParticipants();
                        if (mPerformersPerson == null) return;
                        mPerformersPerson.setShowActivityId(mainId);
                        mPerformersPerson.setJoinorId(participants.getJoinorId());
                        mPerformersPerson.setJoinorType(participants.getJoinorType());
                        if (isUpdate) {
                            mPerformersPerson.setChangeOperationType("2");//修改
                            mPresenter.savePeopleChange(mPerformersPerson);//修改
                        } else {
                            mPresenter.addPerformers(mPerformersPerson); //新增
                        }
                    }
                }
                break;
        }
    }

    /**
     * Every fragment currently attached is handed the result before the base class handles it, so
     * the pages receive results that arrive at the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Deletion is not offered on this screen, so this contract callback does nothing.
     */
    @Override
    public void delPerformersSuccess(boolean response) {

    }

    /**
     * Returns the participants object this screen was launched with, not the submitted request, so
     * a caller that added a new entry receives null in the extra.
     */
    @Override
    public void addPerformersSuccess(String response) {
        //获取信息完结 携带数据返回
        Intent intent = new Intent();
        intent.putExtra("participants", participants);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void getParticipantsSuccess(Performers response) {

    }

    /**
     * Failures are not handled here; the screen simply stays open.
     */
    @Override
    public void getListFail(String msg) {

    }
}
