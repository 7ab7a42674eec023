/*
 * Shows the performance venues of one show activity as a list. getInstance stores the activity id
 * and the isChange flag in the fragment arguments, initEvent reads them back and wires the
 * adapter, and getDataForNet asks the presenter for the place list. success turns each
 * PerformancesRes into a Participants row of item type 3. In change mode it only fills
 * participantsList and then requests the front place list; successFront appends those rows and
 * only then hands the combined list to the adapter, so success must run before successFront.
 * Tapping a row opens LookPerformanceVenueActivity for that row.
 */
package com.android.styy.activityApplication.view.look.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.ILookPlaceContract;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.presenter.LookPlacePresenter;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.activityApplication.view.look.adapter.LookAutoAddAdapter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LookPerformancesFragment extends MvpBaseFragment<LookPlacePresenter> implements ILookPlaceContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Read from the arguments in initEvent and sent with both presenter requests.
     */
    String showActivityId;
    LookAutoAddAdapter addAdapter;
    /**
     * Shared buffer between the two callbacks: success clears and refills it, successFront appends
     * to it, and the same instance is given to the adapter.
     */
    List<Participants> participantsList = new ArrayList<>();
    String changeShowActivityId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_look_performances;
    }


    /**
     * Values travel in the arguments bundle, which Android restores when it recreates the
     * fragment; the keys must match the ones read in initEvent.
     */
    public static LookPerformancesFragment getInstance(String showActivityId, boolean isChange) {
        LookPerformancesFragment lookTeamFragment = new LookPerformancesFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChange", isChange);
        bundle.putString("showActivityId", showActivityId);
        lookTeamFragment.setArguments(bundle);
        return lookTeamFragment;
    }


    @Override
    protected LookPlacePresenter initPresenter() {
        return new LookPlacePresenter(this, mContext);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvent() {
        // isChange has to be set before success runs, because success uses it both to tag rows and
        // to choose between showing the list and making the second request.
        isChange = getArguments().getBoolean("isChange");
        showActivityId = getArguments().getString("showActivityId");
        rv.setHasFixedSize(true);

        // The adapter starts with no data, so the empty view stays visible until success or
        // successFront supplies rows.
        addAdapter = new LookAutoAddAdapter(null);
        addAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        addAdapter.bindToRecyclerView(rv);

        addAdapter.setOnItemClickListener((adapter, view, position) -> {
            Participants data = (Participants) adapter.getData().get(position);
            // A tap is ignored when ToolUtils.isFastClick reports true for this view id or when
            // the row holds no data.
            if (ToolUtils.isFastClick(view.getId()) || data == null) return;

            LookPerformanceVenueActivity.jumpTo(mContext, data);
        });
    }

    @Override
    protected void getDataForNet(boolean isLoadMore) {
        // isLoadMore is not used, so every call sends the same page and size values, and success
        // replaces the list instead of extending it.
        mPresenter.getPlaceList(showActivityId, page, size);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void success(PerformancesRes response) {
        // Clearing first keeps repeated loads, such as the one from setChangeShowActivityId, from
        // stacking duplicate rows.
        participantsList.clear();
        for (PerformancesRes performances : response.getList()) {
            Participants participants = new Participants();
            // Rows from this list get tag 2 in change mode and 0 otherwise; successFront tags its
            // rows 1.
            participants.setChangeTag(isChange ? 2 : 0);
            participants.setItemType(3);
            // A null or non-numeric place type makes Integer.parseInt throw NumberFormatException,
            // which ends the whole callback.
            participants.setVenueType(Integer.parseInt(performances.getPlaceType()));
            participants.setSiteName(performances.getPlaceName());
            participants.setResidence(performances.getPlaceAddress());
            participants.setDetailedAddress(performances.getPlaceAddressDetail());
            participants.setNumberOfPerformances(performances.getScreenCount());
            // The begin and end dates are joined with "至", so a begin of "A" and an end of "B"
            // gives "A至B".
            participants.setPerformances(performances.getBeginDate() + "至" + performances.getEndDate());
            participants.setPlaceLicenseNo(performances.getPlaceLicenseNo());
            participants.setChangeDataType(performances.getChangeDataType());
            participants.setChangeOperationType(performances.getChangeOperationType());
            List<FileData> businessMainAttachDTOList = performances.getBusinessMainAttachDTOList();
            // Rows whose attachment list is null or empty keep whatever attach info and site
            // certificate Participants starts with.
            if (businessMainAttachDTOList != null && !businessMainAttachDTOList.isEmpty()) {
                participants.setAttachInfo(businessMainAttachDTOList);
                // the attachment with this id holds the site certificate
                for (FileData fileData : businessMainAttachDTOList) {
                    // Null entries and empty ids are skipped, and the break makes the first
                    // matching attachment win.
                    if (fileData != null && !StringUtils.isEmpty(fileData.getAttachId()) &&
                            StringUtils.equals("8303fd2bf28b4842981abd1ef261bcca", fileData.getAttachId())) {
                        participants.setSiteCertificate(fileData.getAttachName());
                        break;
                    }
                }
            }
            participantsList.add(participants);
        }
        // In this branch the adapter is not updated here, so if successFront never arrives the
        // screen keeps its earlier data.
        if(isChange){
            mPresenter.getFrontPlaceList(showActivityId);
        }else {
            addAdapter.setNewData(participantsList);
        }
    }
    @Override
    public void successFront(PerformancesRes response) {
        // Rows are appended without clearing, so the success rows come first. For example, 2 rows
        // from success and 3 from here give 5 rows tagged 2, 2, 1, 1, 1.
        for (PerformancesRes performances : response.getList()) {
            Participants participants = new Participants();
            participants.setChangeTag(1);
            participants.setItemType(3);
            participants.setVenueType(Integer.parseInt(performances.getPlaceType()));
            participants.setSiteName(performances.getPlaceName());
            participants.setResidence(performances.getPlaceAddress());
            participants.setDetailedAddress(performances.getPlaceAddressDetail());
            participants.setNumberOfPerformances(performances.getScreenCount());
            participants.setPerformances(performances.getBeginDate() + "至" + performances.getEndDate());
            participants.setPlaceLicenseNo(performances.getPlaceLicenseNo());
            participants.setChangeDataType(performances.getChangeDataType());
            participants.setChangeOperationType(performances.getChangeOperationType());
            List<FileData> businessMainAttachDTOList = performances.getBusinessMainAttachDTOList();
            if (businessMainAttachDTOList != null && !businessMainAttachDTOList.isEmpty()) {
                participants.setAttachInfo(businessMainAttachDTOList);
                for (FileData fileData : businessMainAttachDTOList) {
                    if (fileData != null && !StringUtils.isEmpty(fileData.getAttachId()) &&
                            StringUtils.equals("8303fd2bf28b4842981abd1ef261bcca", fileData.getAttachId())) {
                        participants.setSiteCertificate(fileData.getAttachName());
                        break;
                    }
                }
            }
            participantsList.add(participants);
        }
        addAdapter.setNewData(participantsList);
    }
    /**
     * Reloads at once through getDataForNet; the request itself still sends showActivityId.
     */
    public void setChangeShowActivityId(String changeShowActivityId){
        this.changeShowActivityId = changeShowActivityId;
        getDataForNet(false);
    }

    /**
     * These callbacks do nothing, so when no rows arrive the adapter's empty view is the only
     * feedback.
     */
    @Override
    public void ShowNoData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }


}
