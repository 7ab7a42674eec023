/*
 * Shows and edits the performance-session lists of one activity application, then submits it.
 * Arguments from getInstance set the mode in initEvent; getDataForNet then asks
 * PerformancesListPresenter for the lists, and the presenter reports back through the View
 * callbacks. Those callbacks turn each PerformancesRes into a Participants row for one of two
 * adapters. Adding or editing opens PerformancesActivity for a result, and any successful result
 * reloads the lists. A confirmed delete or a submit goes back through the presenter, whose
 * callbacks remove the row or close the flow.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.AutoAddAdapter;
import com.android.styy.activityApplication.contract.IPerformancesListContract;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.PerformancesListPresenter;
import com.android.styy.activityApplication.request.ReqAddPerformances;
import com.android.styy.activityApplication.request.ReqPerformances;
import com.android.styy.activityApplication.request.ReqShowTimesList;
import com.android.styy.activityApplication.request.ReqTime;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.view.WorkProgressQueryActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Type 1 or 2 uses one list, 3 or 4 adds a second touring list, and 5 lists added filing places.
 * The isUpdate flag sends loads, deletes and submit through the presenter's change methods instead
 * of the plain ones.
 */
@SuppressLint("NonConstantResourceId")
public class PerformancesFragment extends MvpBaseFragment<PerformancesListPresenter> implements IPerformancesListContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.second_rv)
    RecyclerView secondRv;
    @BindView(R.id.commit_btn)
    TextView commitTv;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.add_second_tv)
    TextView addSecondTv;
    @BindView(R.id.commit_ll)
    LinearLayout commitLl;
    @BindView(R.id.second_ll)
    LinearLayout secondLl;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_second_tv)
    TextView titleSecondTv;
    @BindView(R.id.letter_of_commitment_tv)
    TextView letterOfCommitmentTv;
    @BindView(R.id.letter_of_commitment_content_tv)
    TextView letterOfCommitmentContentTv;
    @BindView(R.id.select_ckb)
    CheckBox selectCkb;

    /**
     * Id of the activity whose sessions are listed; when it is empty, getDataForNet loads nothing.
     */
    private String mainId;
    /**
     * Mode from the arguments, defaulting to -1; it picks the titles, which sections show and
     * which lists load.
     */
    private int type;
    /**
     * Read-only mode, passed to both adapters; in type 5 it also hides the add button.
     */
    private boolean isLook;
    private boolean isUpdate;
    /**
     * True when the fragment is working on a new filing record, either from the arguments or once
     * setRecordIdS runs; reloads then use recordIdS instead of mainId.
     */
    private boolean isCreate;

    /**
     * The first adapter holds first-performance rows, or filing places in type 5; the second
     * adapter holds touring rows.
     */
    AutoAddAdapter addAdapter;
    AutoAddAdapter secondAdapter;

    /**
     * Backing lists that are handed to the adapters by setNewData and cleared on every load.
     */
    List<Participants> listData = new ArrayList<>();
    List<Participants> secondsListData = new ArrayList<>();
    /**
     * 1首演 2巡演 3增加演出备案地
     */
    private int screenType;
    /**
     * Row positions saved by the item click handlers.
     */
    private int positionEdit;
    private int positionSecondEdit;
    /**
     * Set only when a delete is confirmed; delDataSuccess reads them to choose the adapter and the
     * row to remove.
     */
    private int delScreenType, positionDel;
    /**
     * Passed through to PerformancesActivity when a session is added; this fragment does not read
     * it otherwise.
     */
    private String numberType;
    public void setNumberType(String numberType) {
        this.numberType = numberType;
    }

    /**
     * Latest list from either load callback; both callbacks overwrite it.
     */
    List<PerformancesRes> performancesResList;
    private String businessId;
    /**
     * Record id received through setRecordIdS; it replaces mainId for type-5 adds and reloads.
     */
    String recordIdS;

    /**
     * This overload stores no isCreate or isLook, so initEvent reads both as false.
     */
    public static PerformancesFragment getInstance(int type, String mainId, boolean isUpdate,String businessId) {
        PerformancesFragment fragment = new PerformancesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("mainId",mainId);
        bundle.putBoolean("isUpdate",isUpdate);
        bundle.putString("businessId",businessId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PerformancesFragment getInstance(int type, String mainId, boolean isUpdate,boolean isCreate, boolean isLook,String businessId) {
        PerformancesFragment fragment = new PerformancesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("mainId",mainId);
        bundle.putBoolean("isUpdate",isUpdate);
        bundle.putBoolean("isCreate",isCreate);
        bundle.putBoolean("isLook",isLook);
        bundle.putString("businessId",businessId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PerformancesListPresenter initPresenter() {
        return new PerformancesListPresenter(this,mContext);
    }

    /**
     * Reads the arguments, sets up the titles and sections for the mode, binds both adapters to
     * their RecyclerViews with click handlers, and starts the first load. The arguments must be
     * read before the adapters are built, because both adapters take isLook.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvent() {

        // For user type 1 the submit button acts as a close button; OnClick checks the same
        // condition.
        if (1 == getUserType()){
            commitTv.setText("关闭");
        }

        isLook = getArguments().getBoolean("isLook",false);
        isCreate = getArguments().getBoolean("isCreate",false);
        isUpdate = getArguments().getBoolean("isUpdate",false);
        type = getArguments().getInt("type",-1);
        mainId = getArguments().getString("mainId");
        businessId = getArguments().getString("businessId");
        String title = "";
        String secondTitle = "";
        // Types not handled here keep empty titles and leave the second section as the layout
        // defines it.
        switch (type) {
            case 1:
            case 2:
                title = "演出场次";
                secondLl.setVisibility(View.GONE);
                break;
            case 3:
            case 4:
                title = "演出场次-首演";
                secondTitle = "演出场次-巡演";
                secondLl.setVisibility(View.VISIBLE);
                break;
            case 5:
                // 5.增加演出备案地
                title =  "增加演出备案地";
                secondLl.setVisibility(View.GONE);
                if (isLook){
                    addTv.setVisibility(View.GONE);
                }
                // In type 5, the commit row shows only in update mode.
                if (!isUpdate) {
                    commitLl.setVisibility(View.GONE);
                }
                break;
             default:
                 break;
        }

        titleTv.setText(title);
        titleSecondTv.setText(secondTitle);
        letterOfCommitmentContentTv.setText(
                "一、真实性承诺书 " +
                        "\n\r\n\r\r\r\r\r本演出方承诺，尊重演出地观众的欣赏习惯和公序良俗,知晓上述对演出经纪机构的责任及本团体、个人应承担的法律义务。我们将严格遵守演 " +
                        "出地法律规定,严格履行合约, 按照文化行政部门依法许可批准的内容进行现场表演,不擅自变更。保证没有携带、吸食毒品及在演出前饮用含有酒精饮 " +
                        "料等影响演出质量的行为。对演出中出现的违反演出地法律及本承诺书的行为,承担一切后果和相关法律责任。\n\r\n\r" +
                        "二、近2年内无违反《营业性演出管理条例》及其实施细则的声明。"
        );
        // The list starts as null and is filled later by setNewData; the empty view shows until
        // rows arrive.
        addAdapter = new AutoAddAdapter(null, isLook);
        addAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        addAdapter.bindToRecyclerView(rv);
        // Handles the delete and edit icons inside a first-list row; i is the adapter position of
        // the tapped row.
        addAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            List<Participants> data = addAdapter.getData();
            if (data.isEmpty()) {
                return;
            }
            Participants participants = data.get(i);
            // ToolUtils.isFastClick, keyed by view id, drops repeated taps so one click does not
            // open two dialogs or screens.
            if (participants == null || ToolUtils.isFastClick(view.getId())) {
                return;
            }
            // Remembered for the edit screen; a confirmed delete keeps its own row in positionDel.
            screenType = 1;

            positionEdit = i;

            switch (view.getId()) {
                case R.id.del_iv: // 删除
                    // The lambda runs only when the dialog is confirmed, so the delete state is
                    // recorded at that moment and not when the icon is tapped.
                    new DialogCommon(mContext, R.style.dialog, () -> {
                        delScreenType = 1;
                        positionDel = i;
                        if (isUpdate){
                            // 变更删除
                            ReqPerformances reqPerformances = new ReqPerformances();
                            reqPerformances.setFlag("delete");
                            reqPerformances.setShowActivityId(mainId);
                            reqPerformances.setScreenId(participants.getScreenId());
                            List<FileData> fileData = participants.getAttachInfo();
                            reqPerformances.setBusinessMainAttachDTOList(fileData);
                            reqPerformances.setShowScreenDTOJSON(participants.toJson());
                            mPresenter.changeScreen(reqPerformances);
                        } else {
                            mPresenter.delData(participants.getScreenId());
                        }

                    }, "确定删除吗?", "取消", "确定").show();
                    break;
                case R.id.edit_iv: // 编辑
                    Intent intent = new Intent(mContext, PerformancesActivity.class);
                    intent.putExtra("mainId",mainId);
                    intent.putExtra("participants", participants);
                    intent.putExtra("screenType", screenType);
                    intent.putExtra("isUpdate",isUpdate);
                    // Request code 300 marks a first-list edit; onActivityResult reloads on it.
                    startActivityForResult(intent, 300);
                    break;
            }
        });


        secondAdapter = new AutoAddAdapter(null, isLook);
        secondAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        secondAdapter.bindToRecyclerView(secondRv);
        secondAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            List<Participants> data1 = secondAdapter.getData();
            if (data1.isEmpty()) {
                return;
            }
            Participants participants = data1.get(i);
            if (participants == null || ToolUtils.isFastClick(view.getId())) {
                return;
            }
            screenType = 2;
            positionSecondEdit = i;
            switch (view.getId()) {
                case R.id.del_iv: // 删除
                    // Touring rows are confirmed first and use the change path in update mode.
                    new DialogCommon(mContext, R.style.dialog, () -> {
                        delScreenType = 2;
                        positionDel = i;
                        if (isUpdate){
                            // 变更删除
                            ReqPerformances reqPerformances = new ReqPerformances();
                            reqPerformances.setFlag("delete");
                            reqPerformances.setShowActivityId(mainId);
                            reqPerformances.setScreenId(participants.getScreenId());
                            List<FileData> fileData = participants.getAttachInfo();
                            reqPerformances.setBusinessMainAttachDTOList(fileData);
                            reqPerformances.setShowScreenDTOJSON(participants.toJson());
                            mPresenter.changeScreen(reqPerformances);
                        } else {
                            mPresenter.delData(participants.getScreenId());
                        }
                    }, "确定删除吗?", "取消", "确定").show();
                    break;
                case R.id.edit_iv: // 编辑
                    Intent intent = new Intent(mContext, PerformancesActivity.class);
                    intent.putExtra("mainId",mainId);
                    intent.putExtra("participants", participants);
                    intent.putExtra("screenType", screenType);
                    // The isUpdate extra is passed here, as in the first-list edit.
                    intent.putExtra("isUpdate",isUpdate);
                    // Request code 400 marks a touring-list edit.
                    startActivityForResult(intent, 400);
                    break;
            }
        });

        // The first load happens here, after the adapters exist, because the callbacks fill them.
        getDataForNet(false);
    }

    @Override
    protected void getDataForNet(boolean loadMore) {
        // Without a mainId there is nothing to query; setMainId calls this method again once an id
        // arrives.
        if (StringUtils.isEmpty(mainId)){
            return;
        }
        ReqShowTimesList reqShowTimesList = new ReqShowTimesList();
        reqShowTimesList.setShowActivityId(mainId);
        reqShowTimesList.setPage(String.valueOf(page));
        // Page and page size are sent as strings; page comes from the base fragment.
        reqShowTimesList.setPageSize("100");

        // First-performance sessions load for every type except 5.
        if (5 != type) {
            // 加载首演
            loadData(reqShowTimesList,"1");
        }

        // For types 3 and 4 the same request object is reused, so the page, page size, processinst
        // id and delete flag set by loadData stay; only the screen type becomes 2.
        if (3 == type || 4 == type) {
            reqShowTimesList.setScreenType("2");
            if (isUpdate) {
                mPresenter.changePlaceList(reqShowTimesList);
            } else {
                mPresenter.getListSecond(reqShowTimesList,mContext);
            }
        } else if (5 == type){
            // 增加演出备案地
            if (!isCreate){
                ReqAddPerformances reqAddPerformances = new ReqAddPerformances(mainId,"3", String.valueOf(page),"1000");
                mPresenter.getAddPenancesList(reqAddPerformances,mContext);
            }
        }

    }

    /**
     * Stamps the screen type into the request twice, as screenType and processinstId, sets the
     * delete flag, and picks the change or normal list call. For example, loadData(req, "1") in
     * update mode sends screenType 1, processinstId 1 and delete 2 to changePlaceList.
     */
    public void loadData(ReqShowTimesList params, String screenType) {
        params.setScreenType(screenType);
        // 保存外出 screenType(首演巡演：1,2)
        params.setProcessinstId(screenType);
        // 变更保存 delete(1 保存  非删除（delete=2），非变更delete=1)
        boolean flag = isUpdate;
        params.setDelete(flag ? "2":"1");
        if (isUpdate) {
            mPresenter.changePlaceList(params);
        } else {
            mPresenter.getList(params,mContext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 点击事件
     */
    @OnClick({
            R.id.add_tv,
            R.id.add_second_tv,
            R.id.commit_btn,
    })
    public void OnClick(View v) {
        int id = v.getId();
        if (ToolUtils.isFastClick(id)) {
            return;
        }
        Intent intent = new Intent(mContext, PerformancesActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("mainId",mainId);
        intent.putExtra("isUpdate",isUpdate);
        switch (v.getId()) {

            case R.id.add_tv: // 添加首演场次
                screenType = 1;
                // In type 5 the add screen gets screen type 3, and the mainId extra is replaced by
                // recordIdS because the key is written a second time.
                if (5 == type){
                    screenType = 3;
                    intent.putExtra("mainId",recordIdS);
                }
                intent.putExtra("screenType", screenType);
                intent.putExtra("numberType", numberType);
                // Request codes 100 and 200 mark adds; a successful result reloads the lists.
                startActivityForResult(intent, 100);
                break;
            case R.id.add_second_tv: // 添加巡演场次
                screenType = 2;
                intent.putExtra("screenType",  screenType);
                intent.putExtra("numberType", numberType);
                startActivityForResult(intent, 200);
                break;
            case R.id.commit_btn: // 提交
                // User type 1 only closes the application screen, and nothing is submitted.
                if (1 == getUserType()){
                    ActivityUtils.finishActivity(ActivityAlcActivity.class);
                    return ;
                }

                // Submit needs the commitment checkbox to be ticked; otherwise a toast asks for it
                // and nothing is sent.
                if (!selectCkb.isChecked()) {
                    ToastUtils.showToastViewInCenter("请勾选并确认承诺书");
                    return ;
                }
                if (isUpdate) {
                    mPresenter.changeSubmit(mainId,"2,3,4");
                } else {
                    mPresenter.submit(mainId);
                }
                break;
             default:
                 break;
        }
    }

    /**
     * Only RESULT_OK with a non-null intent and one of the four request codes triggers a reload;
     * super runs in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode== Activity.RESULT_OK){
            if (data == null){
                return;
            }

            switch (requestCode) {
                case 100:
                case 200:
                case 300:
                case 400:

                    // During creation the list is reloaded by recordIdS with screen type 3 and
                    // page size 1000; otherwise the normal load runs again.
                    if (isCreate) {
                        // 增加演出地备案代码请求
                        ReqAddPerformances reqAddPerformances = new ReqAddPerformances(recordIdS,"3", String.valueOf(page),"1000");
                        mPresenter.getAddPenancesList(reqAddPerformances,mContext);
                    } else {
                        getDataForNet(false);
                    }

                    break;
                 default:
                     break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void ShowNoData() {

    }

    /**
     * Fills the first adapter from the response and posts the same response on EventBus; nothing
     * is posted when the list is null or empty.
     */
    @Override
    public void getListSuccess(PerformancesRes data) {
        // 埋点
        jAnalytics();

        // The list is cleared and the adapter refreshed before the null and empty checks, so an
        // empty result shows no rows.
        listData.clear();
        addAdapter.setNewData(listData);
        performancesResList = data.getList();

        if (performancesResList == null){
            return;
        }
        if (performancesResList.isEmpty()) {
            return;
        }
        for (PerformancesRes res : performancesResList) {
            Participants participants = getParticipants(res);
            listData.add(participants);
        }
        addAdapter.setNewData(listData);
        LogUtils.e("size:"+addAdapter.getData().size());
        EventBus.getDefault().post(data);
    }

    /**
     * Maps one server row to an adapter row of item type 3. Begin and end dates may hold several
     * comma-separated values. The first pair becomes the visible range, and the remaining pairs
     * are copied by index into timeList. With begin B1,B2,B3 and end E1,E2,E3, performances is
     * B1至E1 and timeList holds B2 to E2 and B3 to E3.
     */
    @NotNull
    private Participants getParticipants(PerformancesRes res) {
        Participants participants = new Participants();
        participants.setItemType(3);
        participants.setId(res.getId());
        participants.setScreenId(res.getScreenId());
        //场地证明
        List<FileData> attachInfo = res.getBusinessMainAttachDTOList();
        // Attachments are stored only when present. The site certificate name comes from the first
        // attachment whose attachId equals the fixed id, and the loop stops at that match.
        if (attachInfo != null && !attachInfo.isEmpty()){
            participants.setAttachInfo(attachInfo);
            for (FileData data : attachInfo) {
                if (StringUtils.equals("8303fd2bf28b4842981abd1ef261bcca", data.getAttachId())){
                    participants.setSiteCertificate(data.getAttachName());
                    break;
                }
            }
        }


        // 地区编码
        participants.setDistrictCode(res.getDistrictCode());
        participants.setShowActivityId(res.getShowActivityId());
        participants.setSiteName(res.getPlaceName());
        // The place type arrives as a string and is parsed to an int, so a non-numeric value
        // throws NumberFormatException.
        participants.setVenueType(Integer.parseInt(res.getPlaceType()));
        participants.setResidence(res.getPlaceAddress());
        participants.setDetailedAddress(res.getPlaceAddressDetail());
        participants.setPlaceLicenseNo(res.getPlaceLicenseNo());
        participants.setBusinessLicenseNo(res.getPlaceLicenseNo());

        participants.setScreenType(res.getScreenType());
        participants.setChangeCommonShowScreenId(res.getChangeCommonShowScreenId());
        participants.setChangeDataType(res.getChangeDataType());
        participants.setChangeOperationType(res.getChangeOperationType());
        participants.setCreatime(res.getCreatime());
        participants.setUpdatime(res.getUpdatime());
        participants.setCreator(res.getCreator());
        participants.setUpdater(res.getUpdater());
        participants.setAppStatus(res.getAppStatus());

        StringBuilder performances = new StringBuilder();

        String beginDate = res.getBeginDate();
        String endDate = res.getEndDate();
        String[] beginArray = null;
        String[] endArray = null;
        // An empty begin or end date leaves that part out of the text, so a row with no end date
        // shows only its begin date.
        if (StringUtils.isEmpty(beginDate)) {
        } else if (beginDate.contains(",")){
            beginArray = beginDate.split(",");
            performances.append(beginArray[0]);
            participants.setBeginTimeOther(beginArray[0]);
        } else {
            performances.append(beginDate);
            participants.setBeginTimeOther(beginDate);
        }
        if (StringUtils.isEmpty(endDate)) {
        } else if (endDate.contains(",")){
            endArray = endDate.split(",");
            performances.append("至").append(endArray[0]);
            participants.setEndTimeOther(endArray[0]);
        } else {
            performances.append("至").append(endDate);
            participants.setEndTimeOther(endDate);
        }

        participants.setPerformances(performances.toString());

        // Extra time pairs are built only when both dates held commas. The end list must have at
        // least as many entries as the begin list, because the loop indexes both up to the begin
        // length.
        if (beginArray != null && endArray != null) {
            List<ReqTime> timeList = new ArrayList<>();
            // 从1开始循环
            for (int i = 1;i < beginArray.length;i ++) {
                ReqTime reqTime = new ReqTime();
                reqTime.setBeginDate(beginArray[i]);
                reqTime.setEndDate(endArray[i]);
                timeList.add(reqTime);
            }
            participants.setTimeList(timeList);
        }
        participants.setNumberOfPerformances(res.getScreenCount());
        return participants;
    }


    /**
     * Fills the touring adapter the same way and also posts the response on EventBus.
     */
    @Override
    public void getListSecondSuccess(PerformancesRes data) {
        // 埋点
        jAnalytics();
        // Same as the first list: an empty or null result clears the rows in secondAdapter.
        secondsListData.clear();
        secondAdapter.setNewData(secondsListData);
        performancesResList = data.getList();

        if (null == performancesResList){
            return;
        }

        if (performancesResList.isEmpty()) {
            return;
        }
        for (PerformancesRes res : performancesResList) {

            Participants participants = getParticipants(res);
            secondsListData.add(participants);
        }

        secondAdapter.setNewData(secondsListData);
        LogUtils.e("second size:"+secondAdapter.getData().size());
        EventBus.getDefault().post(data);
    }

    /**
     * Removes the confirmed row from the adapter chosen by delScreenType, so the lists change
     * without a reload.
     */
    @Override
    public void delDataSuccess(String result) {
        // 埋点
        jAnalytics();
        // delScreenType and positionDel are set when a delete is confirmed, so the removed row is
        // the one confirmed, whatever was tapped since.
        switch (delScreenType) {
            case 1:
                addAdapter.remove(positionDel);
                break;
            case 2:
                secondAdapter.remove(positionDel);
                break;
                default:
                    break;
        }
    }

    /**
     * Plain submit and change submit end the same way, through setSuccessData.
     */
    @Override
    public void submitSuccess(String result) {
        // 埋点
        jAnalytics();
        setSuccessData(result);
    }

    @Override
    public void changeSubmitSuccess(String message) {
        // 埋点
        jAnalytics();
        setSuccessData(message);
    }

    /**
     * Lets the host supply the activity id after creation, then loads at once.
     */
    public void setMainId(String mainId) {
        this.mainId = mainId;
        getDataForNet(false);
    }

    /**
     * Switches the fragment into creation mode. For type 5 with a non-empty id, it loads the
     * filing places for that record with screen type 3, page size 1000 and the current page.
     */
    public void setRecordIdS(String recordIdS) {
        isCreate = true;
        this.recordIdS = recordIdS;
        if (type == 5 && !StringUtils.isEmpty(recordIdS)){
            // 增加演出地备案代码请求
            ReqAddPerformances reqAddPerformances = new ReqAddPerformances(recordIdS,"3", String.valueOf(page),"1000");
            mPresenter.getAddPenancesList(reqAddPerformances,mContext);
        }
    }

    /**
     * Shows the server message, closes the application and progress screens, then opens the
     * progress screen again so it starts fresh.
     */
    public void setSuccessData(String result) {
        ToastUtils.showToastViewInCenter(result);
        ActivityUtils.finishActivity(ActivityAlcActivity.class);
        ActivityUtils.finishActivity(WorkProgressQueryActivity.class);
        ActivityUtils.startActivity(WorkProgressQueryActivity.class);
    }

    /**
     * Maps businessId to the inherited browseId and browseName and sends browseName as an
     * analytics event. An id that matches no case leaves both fields as they were, so an earlier
     * browseName may be sent again.
     */
    private void jAnalytics() {
        if (!StringUtils.isEmpty(businessId)){
            switch (businessId) {
                case "012011":
                case "012012":
                    browseId = "0002";
                    browseName="内地营业性演出_办理";
                    break;
                case "012111":
                case "012112":
                    browseId = "0004";
                    browseName="涉外及港澳台营业性演出_办理";
                    break;
                case "012031":
                case "012032":
                    browseId = "0006";
                    browseName="跨地区巡演_办理";
                    break;
                case "012131":
                case "012132":
                    browseId = "0008";
                    browseName="涉外及港澳台跨地区巡演_办理";
                    break;
                case "012021":
                    browseId = "0010";
                    browseName="增加演出地备案_办理";
                    break;
                    default:
                        break;
            }
            if (!TextUtils.isEmpty(browseName)){
                JOperateManager.onEvent(browseName);
            }
        }
    }

    @Override
    protected int attachLayoutRes() {
        // Layout inflated by the base fragment; the BindView fields come from it.
        return R.layout.frag_performances;
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
