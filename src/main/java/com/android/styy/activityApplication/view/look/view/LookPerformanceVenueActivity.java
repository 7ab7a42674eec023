/*
 * Shows the read-only details of one performance venue that arrives as a Participants extra.
 * During onCreate, initTitle picks the screen title from the venue type. initEvent then reads the
 * same extra again, binds the adapter and lets initData turn the fields and attachments into label
 * and value rows. No presenter or network call is involved; everything shown comes from the
 * intent.
 */
package com.android.styy.activityApplication.view.look.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.enumBean.PerformancesEnum;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.activityApplication.view.look.adapter.LookPerformanceVenueAdapter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

//演出场所信息
@SuppressLint("NonConstantResourceId")
public class LookPerformanceVenueActivity extends MvpBaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.details_rv)
    RecyclerView detailsRv;
    LookPerformanceVenueAdapter venueAdapter;
    private Participants participants;
    private int venueType;


    /**
     * Participants travels as a Serializable extra, and both initTitle and initEvent read it back
     * under the key participants.
     */
    public static void jumpTo(Context context, Participants participants) {
        Intent intent = new Intent(context, LookPerformanceVenueActivity.class);
        intent.putExtra("participants", participants);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTitle runs after super.onCreate because it uses titleTv and tvTitleRight, which must
        // already be bound by then.
        initTitle();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_look_performance_venue;
    }

    @Override
    protected void initEvent() {
        participants = (Participants) getIntent().getSerializableExtra("participants");
        // Without the extra no adapter is created and initData is skipped, so the list stays
        // empty.
        if (participants == null) {
            return;
        }
        venueType = participants.getVenueType();
        detailsRv.setHasFixedSize(true);
        venueAdapter = new LookPerformanceVenueAdapter(null);
        venueAdapter.bindToRecyclerView(detailsRv);
        initData();
    }

    @OnClick({R.id.iv_title_left,
            R.id.tv_title_right})
    public void OnClick(View v) {
        // Only the back arrow has a case; a tap on the right title view has no effect, and
        // initTitle hides that view anyway.
        switch (v.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
        }
    }

    private void initTitle() {
        tvTitleRight.setVisibility(View.INVISIBLE);
        initStatusBar(true, false);
        participants = (Participants) getIntent().getSerializableExtra("participants");
        // With no extra, the title falls back to venue type 2.
        if (participants != null) {
            venueType = participants.getVenueType();
        } else {
            venueType = 2;
        }
        String title = "";
        // Types 1, 9, 2 and 3 are titled as the forms that save them (Constant.titles_performances);
        // any other value, such as 4, shows 演出场所 just like type 1.
        switch (venueType) {
            case 1:
                title = "演出场所";
                break;
            case 2:
                title = "文艺表演团体场所";
                break;
            case 3:
                title = "其他场所";
                break;
            case 9:
                title = "临时搭建场所";
                break;
            default:
                title = "演出场所";
                break;
        }
        titleTv.setText(title);
    }

    private void initData() {
        List<PerformancesRes> list = new ArrayList<>();
        // Attachments are matched by position. Index 0 is always the site certificate, and what
        // index 1 and later mean depends on the venue type.
        List<FileData> fileDataList = participants.getAttachInfo();
        // Any type not listed here adds no venue rows and shows only the two performance rows
        // appended after the switch.
        switch (venueType) {
            //1.  文化经营许可号  经营场所名称  所在地区  详细地址   经营场所证书
            case 1:
                list.add(new PerformancesRes(PerformancesEnum.EntertainmentBusinessLicenseNo, participants.getPlaceLicenseNo()));
                list.add(new PerformancesRes(PerformancesEnum.SiteName, participants.getSiteName()));
                list.add(new PerformancesRes(PerformancesEnum.Residence, participants.getResidence()));
                list.add(new PerformancesRes(PerformancesEnum.DetailedAddress, participants.getDetailedAddress()));
                if (fileDataList != null && !fileDataList.isEmpty()) {
                    list.add(new PerformancesRes(PerformancesEnum.SiteCertificate, fileDataList.get(0).getAttachName(), fileDataList.get(0).getAttach()));
                }
                break;
            //9. 经营场所名称   所在地区   详细地址   经营场所证书    消防备案证明
            case 9:
                list.add(new PerformancesRes(PerformancesEnum.SiteName, participants.getSiteName()));
                list.add(new PerformancesRes(PerformancesEnum.Residence, participants.getResidence()));
                list.add(new PerformancesRes(PerformancesEnum.DetailedAddress, participants.getDetailedAddress()));
                if (fileDataList != null && !fileDataList.isEmpty()) {
                    list.add(new PerformancesRes(PerformancesEnum.SiteCertificate, fileDataList.get(0).getAttachName(), fileDataList.get(0).getAttach()));
                    // The size checks stop a short list from being read past its end; a missing
                    // attachment simply drops its row.
                    if (fileDataList.size() > 1) {
                        list.add(new PerformancesRes(PerformancesEnum.FireSafetyCertificate, fileDataList.get(1).getAttachName(), fileDataList.get(1).getAttach()));
                    }
                }
                break;
            //2. 演出场所许可号    经营场所名称  所在地区  详细地址	经营场所证书  经营场所使用协议
            case 2:
                list.add(new PerformancesRes(PerformancesEnum.PerformancePlaceLicenseNo, participants.getPlaceLicenseNo()));
                list.add(new PerformancesRes(PerformancesEnum.SiteName, participants.getSiteName()));
                list.add(new PerformancesRes(PerformancesEnum.Residence, participants.getResidence()));
                list.add(new PerformancesRes(PerformancesEnum.DetailedAddress, participants.getDetailedAddress()));
                if (fileDataList != null && !fileDataList.isEmpty()) {
                    list.add(new PerformancesRes(PerformancesEnum.SiteCertificate, fileDataList.get(0).getAttachName(), fileDataList.get(0).getAttach()));
                    if (fileDataList.size() > 1) {
                        list.add(new PerformancesRes(PerformancesEnum.SiteAgreeCertificate, fileDataList.get(1).getAttachName(), fileDataList.get(1).getAttach()));
                    }
                }
                break;
            //3. 经营场所名称   所在地区   详细地址   经营场所证书    消防安全审批文件	安保工作计划	突发事件应急疏散预案
            case 3:
                list.add(new PerformancesRes(PerformancesEnum.SiteName, participants.getSiteName()));
                list.add(new PerformancesRes(PerformancesEnum.Residence, participants.getResidence()));
                list.add(new PerformancesRes(PerformancesEnum.DetailedAddress, participants.getDetailedAddress()));
                if (fileDataList != null && !fileDataList.isEmpty()) {
                    list.add(new PerformancesRes(PerformancesEnum.SiteCertificate, fileDataList.get(0).getAttachName(), fileDataList.get(0).getAttach()));
                    if (fileDataList.size() > 1) {
                        list.add(new PerformancesRes(PerformancesEnum.FireSafetyApprovalDocument, fileDataList.get(1).getAttachName(), fileDataList.get(1).getAttach()));
                    }
                    if (fileDataList.size() > 2) {
                        list.add(new PerformancesRes(PerformancesEnum.SecurityWorkPlan, fileDataList.get(2).getAttachName(), fileDataList.get(2).getAttach()));
                    }
                    if (fileDataList.size() > 3) {
                        list.add(new PerformancesRes(PerformancesEnum.EmergencyEvacuationPlan, fileDataList.get(3).getAttachName(), fileDataList.get(3).getAttach()));
                    }
                }
                break;
        }
        // These two rows are appended for every venue type.
        list.add(new PerformancesRes(PerformancesEnum.Performances, participants.getPerformances()));
        list.add(new PerformancesRes(PerformancesEnum.NumberOfPerformances, participants.getNumberOfPerformances()));
        venueAdapter.setNewData(list);
    }

    /**
     * There is no presenter, because this screen never loads data; this is also why getDataForNet
     * is empty.
     */
    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean isvisble) {

    }
}
