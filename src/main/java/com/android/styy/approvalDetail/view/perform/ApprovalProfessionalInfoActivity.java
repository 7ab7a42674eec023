/*
 * Shows a read-only detail list for one performer. The Professional passed in the launching intent
 * becomes label/value rows and attachment rows, which go to an ApprovalInfoAdapter bound to the
 * screen's RecyclerView. jumpTo puts the object in the intent. initEvent reads it back, wires the
 * adapter and its download click, then calls initData to build the rows. No presenter is created
 * and getDataForNet loads nothing, so every row comes from the intent data. The toolbar's left
 * icon finishes the activity.
 */
package com.android.styy.approvalDetail.view.perform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.adapter.ApprovalInfoAdapter;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.qualificationBusiness.model.Professional;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 演员信息
 */
public class ApprovalProfessionalInfoActivity extends MvpBaseActivity {
    /**
     * 身份证
     */
    private static final String ATTACH_ID_PERSON_LICENSE = "603";
    /**
     * 艺术表演能力证明
     */
    private static final String ATTACH_ID_PERSON_SHOW = "606";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.base_info_rv)
    RecyclerView detailsRv;
    ApprovalInfoAdapter infoAdapter;

    /**
     * Set once in initEvent from the intent extra. If the extra is missing it stays null and
     * initData adds no rows, leaving the list empty.
     */
    private Professional professional;

    /**
     * Starts this screen. The extra key must match the one initEvent reads, and the value must
     * come back through getSerializableExtra as a Professional.
     */
    public static void jumpTo(Context context, Professional professional) {
        Intent intent = new Intent(context, ApprovalProfessionalInfoActivity.class);
        intent.putExtra("key_professional_data", professional);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_base_toolbar_recycler_layout;
    }

    @Override
    protected void initEvent() {

        initStatusBar(true, false);

        titleTv.setText("演员信息");
        tvTitleRight.setVisibility(View.INVISIBLE);
        // Must run before initData, which reads this field to build every row.
        professional = (Professional) getIntent().getSerializableExtra("key_professional_data");

        detailsRv.setHasFixedSize(true);
        // Starts with no data. Rows arrive later through setNewData in initData.
        infoAdapter = new ApprovalInfoAdapter(null);
        // Of the child views in a row, only the download view acts. It opens the row's attachment
        // path, and rows with no FileData or an empty attach value are ignored.
        infoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Returns early when ToolUtils.isFastClick flags a repeat click on the same view id,
            // so one tap does not open the file twice.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            ApprovalFormInfo item = infoAdapter.getItem(position);
            if (item == null) {
                return;
            }

            switch (view.getId()) {
                case R.id.down_load_tv:
                    if (item.getFileData() != null && !TextUtils.isEmpty(item.getFileData().getAttach())) {
                        ToolUtils.openFile(getContext(), item.getFileData().getAttach());
                    }
                    break;
            }
        });
        // The adapter is bound before initData runs, so setNewData fills an adapter that is
        // already attached to the list.
        infoAdapter.bindToRecyclerView(detailsRv);

        initData();

    }

    private void initData() {

        if (professional != null) {

            // 添加数据至详情中去
            List<ApprovalFormInfo> list = new ArrayList<>();

            // Type 1 rows hold a title and a text value. The five text rows always appear in this
            // fixed order, ahead of any attachment rows.
            list.add(new ApprovalFormInfo(1).setTitle("姓名")
                    .setValue(professional.getName()));

            // Only the string "1" maps to 男. Any other sex value is shown as 女.
            list.add(new ApprovalFormInfo(1).setTitle("性别")
                    .setValue(StringUtils.equals("1", professional.getSex()) ? "男" : "女"));

            // The row's title is the card type's label from DictionaryManager, and its value is
            // the license number.
            list.add(new ApprovalFormInfo(1).setTitle
                    (DictionaryManager.getInstance().getLicenseType(professional.getCardType()))
                    .setValue(professional.getLicenseNo()));

            list.add(new ApprovalFormInfo(1).setTitle("专业").setValue(professional.getJob()));

            list.add(new ApprovalFormInfo(1).setTitle("艺名").setValue(professional.getStageName()));

            List<FileData> businessMainAttachDTOList = professional.getBusinessMainAttachDTOList();

            if (businessMainAttachDTOList != null) {

                // Attachment rows keep the list's order. Entries that are null, lack an attach id,
                // or carry an id other than the two constants add no row. A repeated id adds a
                // second row.
                for (FileData data : businessMainAttachDTOList) {
                    if (data != null && !StringUtils.isEmpty(data.getAttachId())) {

                        switch (data.getAttachId()) {
                            case ATTACH_ID_PERSON_LICENSE:
                                // Type 2 rows carry FileData, which the download click later
                                // opens.
                                list.add(new ApprovalFormInfo(2)
                                        .setTitle("身份证明").setFileData(data));
                                break;
                            case ATTACH_ID_PERSON_SHOW:
                                list.add(new ApprovalFormInfo(2)
                                        .setTitle("艺术表演能力证明")
                                        .setFileData(data));
                                break;
                        }
                    }
                }
            }

            if (infoAdapter != null) {
                infoAdapter.setNewData(list);
            }
        }
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // Returns no presenter, because the rows are built from intent data alone.
        return null;
    }

    @Override
    protected void getDataForNet(boolean isNetworkRefresh) {

    }

    @OnClick({R.id.iv_title_left})
    public void OnClick(View view) {
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(this);
        }
    }
}
