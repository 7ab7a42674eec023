/*
 * Runs a multi-step form for filing a performance application, driven by the business code passed
 * in the launch intent. initEvent derives a numeric type from that code and builds four step
 * fragments (base info, participants, content, performances) with a matching progress list.
 * curPosition indexes both lists, so they must stay in the same order. When the base fragment
 * reports number type "3" for types 1 and 2, a material step is inserted at index 1. The first
 * step's data is validated and sent through the presenter, and its success callbacks move the form
 * forward or return to the work progress list.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IActivityAliContract;
import com.android.styy.activityApplication.presenter.ActivityAliPresenter;
import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.request.ReqUpdateHandler;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.activityApplication.response.ResBaseInfoDetails;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogFinishCommon;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.work.adapter.ArtShowProgressAdapter;
import com.android.styy.work.model.WorkProgress;
import com.android.styy.work.view.WorkProgressQueryActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class ActivityAlcActivity extends MvpBaseActivity<ActivityAliPresenter> implements IActivityAliContract.View {
    @BindView(R.id.activity_fl)
    FrameLayout activityFl;
    BaseInfoFragment baseInfoFragment;
    private String businessId;
    ContentInfoFragment contentInfoFragment;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    // Step fragments in display order; each index must match the same index in workProgressList,
    // because showHide, the progress check marks and removeWorkProgress all use one shared index.
    List<Fragment> fragments = new ArrayList();
    // Read from the "create" extra; when true, jumpNextPage takes the record id from the base
    // fragment instead of relying on the stored mainId.
    boolean isCreate;
    // Set once the close dialog has been shown, so the save success callbacks go back to the list
    // instead of advancing to the next step.
    private boolean isLeftFinish;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    private String mainId;
    ActivityMaterialFragment materialInfoFragment;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    // Last number type reported by the base fragment's callback; "3" for types 1 and 2 means the
    // material step sits at index 1, which shifts which step prompts for saving.
    private String numberType;
    ParticipantsFragment participantsFragment;
    PerformancesFragment performancesFragment;
    @BindView(R.id.pre_btn)
    TextView preBtn;
    ArtShowProgressAdapter progressAdapter;
    @BindView(R.id.progress_rv)
    RecyclerView progressRv;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    private String title;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    // 1 to 5, chosen from businessId in initEvent; stays 0 for a code that matches none of the
    // cases, so the type-specific branches never apply to it.
    private int type;
    List<WorkProgress> workProgressList;
    // Index of the visible step, shared by fragments and workProgressList; it starts at 0, the
    // base info step.
    int curPosition = 0;

    // Opens the form with only a business code, so mainId is null and isUpdate and create read as
    // false.
    public static void jumpTo(Context mContext, String businessId) {
        Intent intent = new Intent(mContext, ActivityAlcActivity.class);
        intent.putExtra("businessId", businessId);
        mContext.startActivity(intent);
    }

    // Full entry point; the extras read back in initTitle and initEvent must use these same key
    // strings.
    public static void jumpTo(Context mContext, String title, String businessId, String mainId, boolean isUpdate, boolean create) {
        Intent intent = new Intent(mContext, ActivityAlcActivity.class);
        intent.putExtra("titleStr", title);
        intent.putExtra("businessId", businessId);
        intent.putExtra("mainId", mainId);
        intent.putExtra("isUpdate", isUpdate);
        intent.putExtra("create", create);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
    }

    // Sets the header from the business code, then lets the titleStr extra replace it when that
    // extra is non-empty.
    private void initTitle() {
        this.businessId = getIntent().getStringExtra("businessId");
        initStatusBar(true, false);
        if (!StringUtils.isEmpty(this.businessId)) {
            String str = this.businessId;
            char c = 65535;
            // Picks a case index by hash first, then confirms with equals. c keeps 65535 when
            // nothing matches, so title stays unset and the header gets no business title.
            switch (str.hashCode()) {
                case 1420989023:
                    if (str.equals("012011")) {
                        c = 0;
                        break;
                    }
                    break;
                case 1420989085:
                    if (str.equals("012031")) {
                        c = 2;
                        break;
                    }
                    break;
                case 1420989984:
                    if (str.equals("012111")) {
                        c = 1;
                        break;
                    }
                    break;
                case 1420990046:
                    if (str.equals("012131")) {
                        c = 3;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                this.title = "营业性演出(内地)";
            } else if (c == 1) {
                this.title = "营业性演出(涉外/涉港澳台)";
            } else if (c == 2) {
                this.title = "跨地区巡演(内地)";
            } else if (c == 3) {
                this.title = "跨地区巡演(涉外/涉港澳台)";
            }
        }
        this.titleTv.setText(this.title);
        // The field is overwritten with the extra even when the extra is missing; the header keeps
        // the business title because setText already ran above.
        this.title = getIntent().getStringExtra("titleStr");
        if (!TextUtils.isEmpty(this.title)) {
            this.titleTv.setText(this.title);
        }
        // curPosition is always 0 here, so the back button and spacer start hidden on the first
        // step.
        if (this.curPosition == 0) {
            this.preBtn.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.GONE);
        }
        // User type 1 never sees the right-hand save action; updateRightSaveState keeps it hidden
        // for that user on every step.
        if (1 == getUserType()) {
            this.tvTitleRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_alc_activity;
    }

    @Override
    protected ActivityAliPresenter initPresenter() {
        return new ActivityAliPresenter(this);
    }

    @Override
    protected void getDataForNet(boolean isLoading) {
    }

    // Builds the progress list and fragments in the same order, reads the launch extras and starts
    // the person list requests for users other than type 1.
    @Override
    protected void initEvent() {
        this.progressAdapter = new ArtShowProgressAdapter();
        this.progressAdapter.bindToRecyclerView(this.progressRv);
        this.workProgressList = new ArrayList();
        this.workProgressList.add(WorkProgress.newsInstance(WorkProgress.BaseInfo));
        this.workProgressList.add(WorkProgress.newsInstance(WorkProgress.Participants));
        this.workProgressList.add(WorkProgress.newsInstance(WorkProgress.ContentInfo));
        this.workProgressList.add(WorkProgress.newsInstance(WorkProgress.ShowNumber));
        this.progressAdapter.setNewData(this.workProgressList);
        this.mainId = getIntent().getStringExtra("mainId");
        // The isUpdate extra is only the default; the business-code check below can still force
        // change mode on.
        this.isChange = getIntent().getBooleanExtra("isUpdate", false);
        this.isCreate = getIntent().getBooleanExtra("create", false);
        this.businessId = getIntent().getStringExtra("businessId");
        if (!StringUtils.isEmpty(this.businessId)) {
            // These business codes always open the form in change mode
            String str = this.businessId;
            char c = 65535;
            switch (str.hashCode()) {
                case 1420989024:
                    if (str.equals("012012")) {
                        c = 0;
                        break;
                    }
                    break;
                case 1420989086:
                    if (str.equals("012032")) {
                        c = 1;
                        break;
                    }
                    break;
                case 1420989985:
                    if (str.equals("012112")) {
                        c = 2;
                        break;
                    }
                    break;
                case 1420990047:
                    if (str.equals("012132")) {
                        c = 3;
                        break;
                    }
                    break;
            }
            if (c == 0 || c == 1 || c == 2 || c == 3) {
                this.isChange = true;
            }
            // Two codes map to each type, for example "012011" and "012012" both give type 1 with
            // browse id "0001"; "012021" alone gives type 5.
            switch (this.businessId) {
                case "012011":
                case "012012":
                    this.type = 1;
                    this.browseId = "0001";
                    this.browseName = "内地营业性演出_浏览";
                    break;
                case "012111":
                case "012112":
                    this.type = 2;
                    this.browseId = "0003";
                    this.browseName = "涉外及港澳台营业性演出_浏览";
                    break;
                case "012031":
                case "012032":
                    this.type = 3;
                    this.browseId = "0005";
                    this.browseName = "跨地区巡演_浏览";
                    break;
                case "012131":
                case "012132":
                    this.type = 4;
                    this.browseId = "0007";
                    this.browseName = "涉外及港澳台跨地区巡演_浏览";
                    break;
                case "012021":
                    this.type = 5;
                    this.browseId = "0009";
                    this.browseName = "增加演出地备案_浏览";
                    break;
                default:
                    break;
            }
            // Reports the browse event only when a case above set a name; an unknown code reports
            // nothing.
            if (!TextUtils.isEmpty(this.browseName)) {
                JOperateManager.onEvent(this.browseName);
            }
        }
        final ActivityAlcActivity activityAlcActivity = this;
        // Whenever the base fragment reports a number type, it is stored for the save and
        // navigation checks, and the material step is added or removed to match.
        activityAlcActivity.baseInfoFragment = BaseInfoFragment.getInstance(activityAlcActivity.type, activityAlcActivity.mainId, activityAlcActivity.isChange, this.isCreate, this.businessId).setNumberTypeChangeCallback((numberType, resBaseInfoDetails) -> {
            ActivityAlcActivity.this.numberType = numberType;
            ActivityAlcActivity.this.updateMaterialFragment(numberType, resBaseInfoDetails);
        });
        this.materialInfoFragment = ActivityMaterialFragment.getInstance(this.type);
        this.participantsFragment = ParticipantsFragment.getInstance(this.type, this.mainId, this.isChange);
        this.contentInfoFragment = ContentInfoFragment.getInstance(this.type, this.mainId, this.isChange);
        this.performancesFragment = PerformancesFragment.getInstance(this.type, this.mainId, this.isChange, this.businessId);
        this.fragments.add(this.baseInfoFragment);
        this.fragments.add(this.participantsFragment);
        this.fragments.add(this.contentInfoFragment);
        this.fragments.add(this.performancesFragment);
        // Adds all step fragments to the container, with index 0 as the one shown first.
        FragmentUtils.add(getSupportFragmentManager(), this.fragments, R.id.activity_fl, 0);
        // Two person lists are requested with codes "3" and "2"; the presenter delivers them
        // through the two list success callbacks below.
        if (1 != getUserType()) {
            this.mPresenter.getPersonList("3");
        }
        if (1 != getUserType()) {
            this.mPresenter.getPersonList("2");
        }
    }

    // Only types 1 and 2 use the material step. Any existing material step is removed first, so
    // repeated callbacks cannot insert it twice.
    private void updateMaterialFragment(String numType, ResBaseInfoDetails resBaseInfoDetails) {
        int i = this.type;
        if (i == 1 || i == 2) {
            removeWorkProgress(WorkProgress.MATERIAL_RISK);
            if ("3".equals(numType)) {
                // Inserting at index 1 in both lists keeps them aligned; the order becomes base,
                // material, participants, content, performances, so the step count goes from 4 to
                // 5.
                this.workProgressList.add(1, WorkProgress.newsInstance(WorkProgress.MATERIAL_RISK));
                this.fragments.add(1, this.materialInfoFragment);
                ArtShowProgressAdapter artShowProgressAdapter = this.progressAdapter;
                if (artShowProgressAdapter != null) {
                    artShowProgressAdapter.notifyDataSetChanged();
                }
                if (this.fragments.size() > 0) {
                    FragmentUtils.add(getSupportFragmentManager(), this.fragments, R.id.activity_fl, 0);
                    if (this.fragments.size() == 1) {
                        this.nextBtn.setVisibility(View.GONE);
                    }
                    this.preBtn.setVisibility(View.GONE);
                }
                if (resBaseInfoDetails != null) {
                    // Fills the material fragment with attachments already on the record, so an
                    // edit starts with the saved files.
                    this.materialInfoFragment.parseDetailInfo(resBaseInfoDetails.getBusinessMainAttachDTOList(), this.isLook);
                }
            } else {
                ArtShowProgressAdapter artShowProgressAdapter2 = this.progressAdapter;
                if (artShowProgressAdapter2 != null) {
                    artShowProgressAdapter2.notifyDataSetChanged();
                }
            }
            // The performances fragment gets the number type whether or not the material step was
            // added.
            PerformancesFragment performancesFragment2 = this.performancesFragment;
            if (performancesFragment2 != null) {
                performancesFragment2.setNumberType(numType);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isSuccess = false;
    }

    // Passes the result on to every fragment held by the manager, so the step that started a
    // picker gets the result whatever its position.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment item : getSupportFragmentManager().getFragments()) {
                item.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.next_btn, R.id.pre_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finishActivity();
                return;
            case R.id.next_btn:
                int i = this.type;
                // The save prompt appears on the step that holds the editable base data: step 1
                // when the material step is present, otherwise step 0. On other steps, or for user
                // type 1, next just advances.
                if ((i == 1 || i == 2) && "3".equals(this.numberType)) {
                    if (1 == this.curPosition && getUserType() != 1) {
                        // Once a save has succeeded, moving on needs no prompt; otherwise the
                        // dialog runs saveData, whose success callback then advances.
                        if (isSuccess) {
                            jumpNextPage();
                            return;
                        } else {
                            new DialogCommon(this.mContext, R.style.dialog, () -> saveData(), "是否对填写的数据进行保存?", "否", "是").show();
                            return;
                        }
                    }
                } else if (this.curPosition == 0 && 1 != getUserType()) {
                    if (isSuccess) {
                        jumpNextPage();
                        return;
                    } else {
                        new DialogCommon(this.mContext, R.style.dialog, () -> saveData(), "是否对填写的数据进行保存?", "否", "是").show();
                        return;
                    }
                }
                jumpNextPage();
                return;
            case R.id.pre_btn:
                // Clears the current step's mark before moving back one step.
                this.workProgressList.get(this.curPosition).setCheck(false);
                int i2 = this.curPosition;
                if (i2 < 0) {
                    return;
                }
                this.curPosition = i2 - 1;
                FragmentUtils.showHide(this.curPosition, this.fragments);
                this.progressAdapter.notifyDataSetChanged();
                // After moving back, at least one step remains ahead, so next and the spacer are
                // shown again; on step 0 back and the spacer are hidden.
                if (this.fragments.size() != this.curPosition) {
                    this.nextBtn.setVisibility(View.VISIBLE);
                    this.emptyLayout.setVisibility(View.VISIBLE);
                }
                if (this.curPosition == 0) {
                    this.preBtn.setVisibility(View.GONE);
                    this.emptyLayout.setVisibility(View.GONE);
                }
                updateRightSaveState();
                this.progressRv.scrollToPosition(this.curPosition);
                return;
            case R.id.tv_title_right:
                saveData();
                return;
            default:
                return;
        }
    }

    // Reports the handling event for the business code after a successful save, using the same
    // code groups as the browse event in initEvent.
    private void jAnalytics() {
        if (!StringUtils.isEmpty(this.businessId)) {
            switch (this.businessId) {
                case "012011":
                case "012012":
                    this.browseId = "0002";
                    this.browseName = "内地营业性演出_办理";
                    break;
                case "012031":
                case "012032":
                    this.browseId = "0006";
                    this.browseName = "跨地区巡演_办理";
                    break;
                case "012111":
                case "012112":
                    this.browseId = "0004";
                    this.browseName = "涉外及港澳台营业性演出_办理";
                    break;
                case "012131":
                case "012132":
                    this.browseId = "0008";
                    this.browseName = "涉外及港澳台跨地区巡演_办理";
                    break;
                case "012021":
                    this.browseId = "0010";
                    this.browseName = "增加演出地备案_办理";
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(this.browseName)) {
                JOperateManager.onEvent(this.browseName);
            }
        }
    }

    // User type 1 leaves at once. Others get a save prompt: ok goes to the list if the user is
    // past step 0 or has already saved, and otherwise saves first.
    private void finishActivity() {
        if (1 == getUserType()) {
            ActivityUtils.finishActivity(ActivityAlcActivity.class);
            return;
        }
        this.isLeftFinish = true;
        new DialogFinishCommon(this.mContext, R.style.dialog, new DialogFinishCommon.ClickInterface() {

            @Override
            public void ok() {
                if (ActivityAlcActivity.this.curPosition != 0) {
                    ActivityAlcActivity.this.finishToList();
                } else if (ActivityAlcActivity.this.isSuccess) {
                    ActivityAlcActivity.this.finishToList();
                } else {
                    // Because isLeftFinish is already set, the save success callback goes to
                    // finishToList instead of advancing.
                    ActivityAlcActivity.this.saveData();
                }
            }

            @Override
            public void cancel() {
                ActivityUtils.finishActivity(ActivityAlcActivity.class);
            }
        }, "是否对填写的数据进行保存?", "否", "是").show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; the back key goes through the same save prompt as the title
        // back icon, and other keys keep the default handling.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        finishActivity();
        return true;
    }

    // Moves forward one step and sends the current record id to the later fragments, so their
    // loads and saves use the record the base step just created or loaded.
    private void jumpNextPage() {
        // In create mode the id comes from the base fragment, replacing any value set by the
        // success callback.
        if (this.isCreate) {
            this.mainId = this.baseInfoFragment.getIsChangeId();
        }
        LogUtils.e(" showActivityId: " + this.mainId);
        this.participantsFragment.setMainId(this.mainId);
        this.contentInfoFragment.setMainId(this.mainId);
        this.performancesFragment.setMainId(this.mainId);
        this.curPosition++;
        updateRightSaveState();
        this.preBtn.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.VISIBLE);
        // On the last step (index 3 with four fragments, or 4 with five) next and the spacer are
        // hidden.
        if (this.fragments.size() - 1 == this.curPosition) {
            this.nextBtn.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.GONE);
        }
        // Stops before showHide so that an index past the end never reaches the lists.
        if (this.curPosition > this.fragments.size() - 1) {
            return;
        }
        FragmentUtils.showHide(this.curPosition, this.fragments);
        this.workProgressList.get(this.curPosition).setCheck(true);
        this.progressAdapter.notifyDataSetChanged();
        this.progressRv.scrollToPosition(this.curPosition);
    }

    // Shows the save action only on steps holding base data: step 0, and also step 1 when types 1
    // or 2 have number type "3"; it is always hidden for user type 1.
    private void updateRightSaveState() {
        int i = this.type;
        if (i == 1 || i == 2) {
            if ("3".equals(this.numberType)) {
                int i2 = this.curPosition;
                if (i2 == 0 || i2 == 1) {
                    this.tvTitleRight.setVisibility(1 == getUserType() ? View.INVISIBLE : View.VISIBLE);
                } else {
                    this.tvTitleRight.setVisibility(View.INVISIBLE);
                }
            } else if (this.curPosition == 0) {
                this.tvTitleRight.setVisibility(1 == getUserType() ? View.INVISIBLE : View.VISIBLE);
            } else {
                this.tvTitleRight.setVisibility(View.INVISIBLE);
            }
        } else if (this.curPosition == 0) {
            this.tvTitleRight.setVisibility(1 == getUserType() ? View.INVISIBLE : View.VISIBLE);
        } else {
            this.tvTitleRight.setVisibility(View.INVISIBLE);
        }
    }

    // Checks the base fields in a fixed order and shows a toast for the first missing one, so only
    // one message appears per attempt. If all are present, it picks create, handler update or
    // plain update.
    private void saveData() {
        BaseInfoFragment baseInfoFragment2 = this.baseInfoFragment;
        if (baseInfoFragment2 != null) {
            ReqBaseInfo reqBaseInfo = baseInfoFragment2.getReqBaseInfo();
            if (StringUtils.isEmpty(reqBaseInfo.getApprovalNum())) {
                ToastUtils.showToastViewInCenter("请选择许可证号");
            } else if (StringUtils.isEmpty(reqBaseInfo.getShowRegionType())) {
                ToastUtils.showToastViewInCenter("请选择演出类型");
            } else if (StringUtils.isEmpty(reqBaseInfo.getShowName())) {
                ToastUtils.showToastViewInCenter("请输入演出名称");
            } else if (StringUtils.isEmpty(reqBaseInfo.getShowBegindate())) {
                ToastUtils.showToastViewInCenter("请选择演出开始日期");
            } else if (StringUtils.isEmpty(reqBaseInfo.getShowEnddate())) {
                ToastUtils.showToastViewInCenter("请选择演出结束日期");
            } else {
                int i = this.type;
                // Entry and exit times are required only for types 2 and 4.
                if ((2 == i || 4 == i) && StringUtils.isEmpty(reqBaseInfo.getInoutBegintime())) {
                    ToastUtils.showToastViewInCenter("请选择入境时间");
                } else if ((2 == this.type || 4 == this.type) && StringUtils.isEmpty(reqBaseInfo.getInoutEndtime())) {
                    ToastUtils.showToastViewInCenter("请选择出境时间");
                } else if (StringUtils.isEmpty(reqBaseInfo.getJoinorRegion())) {
                    ToastUtils.showToastViewInCenter("请选择表演团体/个人主要国别或地区");
                } else if (TextUtils.isEmpty(this.mainId) && StringUtils.isEmpty(reqBaseInfo.getProjectId())) {
                    ToastUtils.showToastViewInCenter("请选择项目负责人");
                } else {
                    // Adds the material fragment's files to the request's attachment list,
                    // creating the list first when it is null.
                    if ("3".equals(this.numberType) && this.materialInfoFragment != null) {
                        List<FileData> fileDataList = this.materialInfoFragment.getFileDataList();
                        if (reqBaseInfo.getBusinessMainAttachDTOList() == null) {
                            reqBaseInfo.setBusinessMainAttachDTOList(new ArrayList());
                        }
                        reqBaseInfo.getBusinessMainAttachDTOList().addAll(fileDataList);
                    }
                    if (TextUtils.isEmpty(this.mainId)) {
                        this.mPresenter.baseInfoSubmit(this.businessId, reqBaseInfo);
                    } else if (this.isChange) {
                        String entrustId = reqBaseInfo.getEntrustId();
                        // Without an entrust id there is nothing for the handler update, so the
                        // step counts as saved and the flow continues with no request.
                        if (StringUtils.isEmpty(entrustId)) {
                            this.isSuccess = true;
                            if (this.isLeftFinish) {
                                finishToList();
                            } else {
                                jumpNextPage();
                            }
                            return;
                        }
                        // Sends the handler update with the entrust id, the code "2", the record
                        // id and the attachments; updateHandlerSuccess continues the flow.
                        this.mPresenter.updateHandler(new ReqUpdateHandler(entrustId, "2", this.mainId, reqBaseInfo.getBusinessMainAttachDTOList()));
                    } else {
                        reqBaseInfo.setShowActivityId(this.mainId);
                        this.mPresenter.baseInfoUpdate(reqBaseInfo);
                    }
                }
            }
        }
    }

    // Create result: stores the returned activity id as mainId, then goes to the list or the next
    // step depending on isLeftFinish.
    @Override
    public void baseInfoSuccess(ReqBaseInfo reqBaseInfo) {
        jAnalytics();
        this.isSuccess = true;
        ToastUtils.showToastViewInCenter("保存成功");
        this.mainId = reqBaseInfo.getShowActivityId();
        if (this.isLeftFinish) {
            finishToList();
        } else {
            jumpNextPage();
        }
    }

    @Override
    public void getProjectPersonListSuccess(Person person) {
        BaseInfoFragment baseInfoFragment2 = this.baseInfoFragment;
        if (baseInfoFragment2 != null) {
            baseInfoFragment2.setProjectPersonList(person.getList());
        }
    }

    @Override
    public void getAgentPersonListSuccess(Person person) {
        List<Person> list = person.getList();
        BaseInfoFragment baseInfoFragment2 = this.baseInfoFragment;
        if (baseInfoFragment2 != null) {
            baseInfoFragment2.setAgentPersonList(list);
        }
    }

    // Same flow as the create result, for the plain base info update.
    @Override
    public void updateSuccess(ReqBaseInfo reqBaseInfo) {
        jAnalytics();
        this.isSuccess = true;
        ToastUtils.showToastViewInCenter("保存成功");
        this.mainId = reqBaseInfo.getShowActivityId();
        if (this.isLeftFinish) {
            finishToList();
        } else {
            jumpNextPage();
        }
    }

    // Unlike the other success callbacks, mainId is left unchanged, since the handler update
    // already used the existing id.
    @Override
    public void updateHandlerSuccess(Person data) {
        this.isSuccess = true;
        ToastUtils.showToastViewInCenter("保存成功");
        if (this.isLeftFinish) {
            finishToList();
        } else {
            jumpNextPage();
        }
    }

    // Closes this screen and any open progress query screen, then opens a fresh progress query
    // screen so it shows current data.
    public void finishToList() {
        ActivityUtils.finishActivity(ActivityAlcActivity.class);
        ActivityUtils.finishActivity(WorkProgressQueryActivity.class);
        ActivityUtils.startActivity(WorkProgressQueryActivity.class);
    }

    // Finds the first progress entry whose titles match and removes that index from both lists,
    // which relies on them being aligned. A null or missing title changes nothing.
    protected void removeWorkProgress(WorkProgress title) {
        if (title != null) {
            boolean isExist = false;
            int index = -1;
            List<WorkProgress> list = this.workProgressList;
            if (list != null && list.size() > 0) {
                int i = 0;
                while (true) {
                    if (i >= this.workProgressList.size()) {
                        break;
                    } else if (this.workProgressList.get(i).getTitles().equals(title.getTitles())) {
                        isExist = true;
                        index = i;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            if (isExist) {
                this.workProgressList.remove(index);
                this.fragments.remove(index);
            }
        }
    }
}
