/*
 * Shows a read-only list of one venue's performance-session approval details, built from a
 * Participants object passed in the launching Intent under the "participants" key. initTitle reads
 * that extra to set the title and venueType. initEvent reads it again, hooks the adapter's child
 * clicks to open attached files, binds the adapter to the RecyclerView and calls initData.
 * initData turns the Participants fields into ApprovalFormInfo rows: type 1 rows with a title and
 * a text value, and type 2 rows with a FileData. The venue type decides which licence row and
 * which attachment rows appear, and nothing is fetched from the network.
 */
package com.android.styy.approvalDetail.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.Participants;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.adapter.ApprovalInfoAdapter;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 演出场次详情
 */
public class ApprovalSessionDetailActivity extends MvpBaseActivity {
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

    /**
     * Venue category code read from Participants. It picks the licence row, the attachment IDs
     * accepted and the name from getVenueName, and it is set to 2 in initTitle when the extra is
     * missing.
     */
    private int venueType;
    /**
     * The object being shown. initData dereferences it without a null check, so it must be
     * non-null before initData runs, which the early return in initEvent ensures.
     */
    private Participants participants;
    ApprovalInfoAdapter venueAdapter;

    /**
     * The extra key must match the "participants" key read back with getSerializableExtra in
     * initTitle and initEvent.
     */
    public static void jumpTo(Context context, Participants participants) {
        Intent intent = new Intent(context, ApprovalSessionDetailActivity.class);
        intent.putExtra("participants", participants);
        context.startActivity(intent);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter is used; all work happens in this activity.
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_look_performance_venue;
    }

    @Override
    protected void onCreate(@io.reactivex.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and touches tvTitleRight and titleTv, so those views must
        // already be bound by then.
        initTitle();
    }

    @Override
    protected void getDataForNet(boolean isUpdate) {

    }

    @Override
    protected void initEvent() {
        // Reads the extra again instead of relying on initTitle; when it is missing, the adapter
        // is never created and the list stays empty.
        participants = (Participants) getIntent().getSerializableExtra("participants");
        if (participants == null) {
            return;
        }
        venueType = participants.getVenueType();
        detailsRv.setHasFixedSize(true);
        // The adapter starts with no data, and initData fills it through setNewData.
        venueAdapter = new ApprovalInfoAdapter(null);
        venueAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeated fast taps on the same view id are dropped, so a file is not opened twice by
            // one burst of taps.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            ApprovalFormInfo item = venueAdapter.getItem(position);
            if (item != null) {
                switch (view.getId()) {
                    case R.id.iv_img:
                    case R.id.tv_img_name:
                    case R.id.down_load_tv:
                        // 打开文件
                        if (item.getFileData() != null && !TextUtils.isEmpty(item.getFileData().getAttach())) {
                            // Only rows with a FileData whose attach string is non-empty open
                            // anything; text rows tapped on these ids do nothing.
                            ToolUtils.openFile(getContext(), item.getFileData().getAttach());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        venueAdapter.bindToRecyclerView(detailsRv);
        // Called last because it needs venueAdapter to exist for setNewData.
        initData();
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        // Only the left icon acts, closing this activity; the right title view is hidden in
        // initTitle.
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(this);
        }
    }

    private void initTitle() {
        tvTitleRight.setVisibility(View.INVISIBLE);
        initStatusBar(true, false);
        participants = (Participants) getIntent().getSerializableExtra("participants");
        if (participants != null) {
            venueType = participants.getVenueType();
        } else {
            // With no extra, the fallback 2 makes getVenueName return "演出场所".
            venueType = 2;
        }
        titleTv.setText("演出场次详情");
    }

    private void initData() {
        List<ApprovalFormInfo> approvalFormInfoList = new ArrayList<>();
        // The first row always names the venue type. venueType is turned into a string and parsed
        // back in getVenueName, so 3 becomes "3" and then "临时搭建场地".
        approvalFormInfoList.add(new ApprovalFormInfo(1)
                .setTitle("场所类型")
                .setValue(getVenueName(venueType + "")));
        // Only types 2 and 1 get a licence row, both from getPlaceLicenseNo under different
        // titles; types 3, 9 and the rest get none.
        if (venueType == 2) {
            // 演出场所
            // 演出场所需要许可证
            approvalFormInfoList.add(new ApprovalFormInfo(1)
                    .setTitle("演出场所许可证号")
                    .setValue(participants.getPlaceLicenseNo()));
        } else if (venueType == 1) {
            //娱乐场所需要经营证
            approvalFormInfoList.add(new ApprovalFormInfo(1)
                    .setTitle("娱乐经营许可证号")
                    .setValue(participants.getPlaceLicenseNo()));
        }
        // 获取到相应的数据填充
        approvalFormInfoList.add(new ApprovalFormInfo(1)
                .setTitle("场所名字")
                .setValue(participants.getSiteName()));
        approvalFormInfoList.add(new ApprovalFormInfo(1)
                .setTitle("住所")
                .setValue(participants.getResidence()));
        approvalFormInfoList.add(new ApprovalFormInfo(1)
                .setTitle("详细地址")
                .setValue(participants.getDetailedAddress()));
        // 获取到电子文件
        List<FileData> attachInfo = participants.getAttachInfo();
        // A null or empty attachment list adds no file rows, and the text rows around it still
        // appear.
        if (attachInfo != null && attachInfo.size() > 0) {
            // Each flag lets only the first attachment with a given ID add a row, and later ones
            // with the same ID are skipped, so list order decides which file shows. For example,
            // site-proof entries at indexes 0 and 3 give one row built from index 0.
            boolean isSecurityPlan = false;// 安全保卫工作方案
            boolean isSafetyApproval = false;// 消防安全批准文件
            boolean isSiteCert = false;// 场所证明
            boolean isEmergencyPlan = false;// 应急疏散方案
            // Each venue type accepts its own set of attachment IDs, and any ID not listed for
            // that type falls to default and is ignored. Type 3 accepts four IDs, type 9 two, type
            // 1 one, and every other type, 2 included, two.
            if (venueType == 3) {//临时搭建场地
                for (int i = 0; i < attachInfo.size(); i++) {
                    FileData fileData = attachInfo.get(i);
                    switch (fileData.getAttachId()) {
                        case "D7752BFF681E1FD8E040007F0100672C":// 安全保卫工作方案
                            if (!isSecurityPlan) {
                                // File rows use ApprovalFormInfo(2) with setFileData instead of
                                // setValue; the click handler reads that FileData to open the
                                // file.
                                approvalFormInfoList.add(new ApprovalFormInfo(2)
                                        .setTitle("安全保卫工作方案")
                                        .setFileData(fileData));
                                isSecurityPlan = true;
                            }
                            break;
                        case "D7752BFF681A1FD8E040007F0100672C":// 消防安全批准文件
                            if (!isSafetyApproval) {
                                approvalFormInfoList.add(new ApprovalFormInfo(2)
                                        .setTitle("消防安全批准文件")
                                        .setFileData(fileData));
                                isSafetyApproval = true;
                            }
                            break;
                        case "8303fd2bf28b4842981abd1ef261bcca":// 场所证明
                            if (!isSiteCert) {
                                approvalFormInfoList.add(new ApprovalFormInfo(2)
                                        .setTitle("场所证明")
                                        .setFileData(fileData));
                                isSiteCert = true;
                            }
                            break;
                        case "D7752BFF68201FD8E040007F0100672C":// 应急疏散方案
                            if (!isEmergencyPlan) {
                                approvalFormInfoList.add(new ApprovalFormInfo(2)
                                        .setTitle("应急疏散方案")
                                        .setFileData(fileData));
                                isEmergencyPlan = true;
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else if (venueType == 9) {// 需要附件 消防安全证明，场所证明
                // Declared inside this branch because only type 9 checks this ID;
                // isLocationConsent below is kept the same way for its branch.
                boolean isSafetyCert = false;// 消防安全证明
                for (int i = 0; i < attachInfo.size(); i++) {
                    FileData fileData = attachInfo.get(i);
                    switch (fileData.getAttachId()) {
                        case "8303fd2bf28b4842981abd1ef261bcca":// 场所证明
                            if (!isSiteCert) {
                                approvalFormInfoList.add(new ApprovalFormInfo(2)
                                        .setTitle("场所证明")
                                        .setFileData(fileData));
                                isSiteCert = true;
                            }
                            break;
                        case "D8752BFF68191FD8E040007F0100672C":// 消防安全证明
                            if (!isSafetyCert) {
                                approvalFormInfoList.add(new ApprovalFormInfo(2)
                                        .setTitle("消防安全证明")
                                        .setFileData(fileData));
                                isSafetyCert = true;
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else if (venueType == 1) {// 娱乐场所只需要提供一个场所证明
                for (int i = 0; i < attachInfo.size(); i++) {
                    FileData fileData = attachInfo.get(i);
                    switch (fileData.getAttachId()) {
                        case "8303fd2bf28b4842981abd1ef261bcca":// 场所证明
                            if (!isSiteCert) {
                                approvalFormInfoList.add(new ApprovalFormInfo(2)
                                        .setTitle("场所证明")
                                        .setFileData(fileData));
                                isSiteCert = true;
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {// 其他场所需要提供场所证明，场地同意演出证明
                boolean isLocationConsent = false;// 场地同意演出证明
                for (int i = 0; i < attachInfo.size(); i++) {
                    FileData fileData = attachInfo.get(i);
                    switch (fileData.getAttachId()) {
                        case "8303fd2bf28b4842981abd1ef261bcca":// 场所证明
                            if (!isSiteCert) {
                                approvalFormInfoList.add(new ApprovalFormInfo(2)
                                        .setTitle("场所证明")
                                        .setFileData(fileData));
                                isSiteCert = true;
                            }
                            break;
                        case "145":// 场地同意演出证明
                            if (!isLocationConsent) {
                                approvalFormInfoList.add(new ApprovalFormInfo(2)
                                        .setTitle("场地同意演出证明")
                                        .setFileData(fileData));
                                isLocationConsent = true;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // The two session rows are added after all file rows, so file rows sit between the address
        // and the session data.
        approvalFormInfoList.add(new ApprovalFormInfo(1)
                .setTitle("演出场次")
                .setValue(participants.getPerformances()));
        approvalFormInfoList.add(new ApprovalFormInfo(1)
                .setTitle("演出场次数")
                .setValue(participants.getNumberOfPerformances())); // 场次数量
        // Replaces the adapter's contents with the built list, in the order rows were added.
        venueAdapter.setNewData(approvalFormInfoList);
    }

    /**
     * A parse failure leaves 0, which, like 2 and every unlisted code, returns "演出场所"; only 1, 3
     * and 9 get their own names.
     */
    private String getVenueName(String type) {
        int venueType = 0;
        try {
            venueType = Integer.parseInt(type);
        } catch (Exception e) {

        }
        switch (venueType) {
            case 1:
                // 歌舞娱乐场所
                return "歌舞娱乐场所";
            case 3:
                return "临时搭建场地";
            case 9:
                return "酒吧、饭店等非演出场所";
            default:
                return "演出场所";
        }
    }
}
