/*
 * Shows a performer's personal details plus links to attached documents that open when tapped.
 * jumpTo puts a Professional into the Intent under "key_professional_data", and initEvent reads it
 * back. initEvent then registers a child-click listener on an ApprovalInfoAdapter, binds the
 * adapter to the RecyclerView and calls initData. initData builds five text rows of type 1,
 * followed by one row of type 2 for each recognized attachment. Tapping the download label, image
 * or file name of a type 2 row opens that row's attachment. No presenter or network call is
 * involved.
 */
package com.android.styy.approvalDetail.view.perform.modelDetail;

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

public class ApprovalProfessionalInfoActivity extends MvpBaseActivity {

    //身份证明扫描件
    private static final String ATTACH_ID_PERSON_LICENSE = "603";
    //表演者艺术能力证明
    private static final String ATTACH_ID_PERSON_SHOW = "606";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.base_info_rv)
    RecyclerView detailsRv;
    ApprovalInfoAdapter infoAdapter;
    private Professional professional;

    public static void jumpTo(Context context, Professional professional) {

        Intent intent = new Intent(context, ApprovalProfessionalInfoActivity.class);
        // The key must match the one read in initEvent. Otherwise professional is null and no rows
        // appear.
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

        professional = (Professional) getIntent().getSerializableExtra("key_professional_data");
        //初始化
        detailsRv.setHasFixedSize(true);
        infoAdapter = new ApprovalInfoAdapter(null);
        // ToolUtils.isFastClick is keyed by view id and drops rapid repeat taps on the same kind
        // of child view. getItem may return null for a stale position, which is guarded below.
        infoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            ApprovalFormInfo formInfo = infoAdapter.getItem(position);
            if (formInfo != null) {
                switch (view.getId()) {
                    // All three child views open the same file. Rows without file data or with an
                    // empty attach path do nothing.
                    case R.id.down_load_tv:
                    case R.id.iv_img:
                    case R.id.tv_img_name:
                        if (formInfo.getFileData() != null && !TextUtils.isEmpty(formInfo.getFileData().getAttach())) {
                            ToolUtils.openFile(getContext(), formInfo.getFileData().getAttach());
                        }
                }
            }
        });

        infoAdapter.bindToRecyclerView(detailsRv);
        // Called after binding, so the rows it sets are shown in detailsRv.
        initData();

    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    /**
     * Text rows come first in a fixed order, then the file rows in the order of the attachment
     * list.
     */
    private void initData() {
        if (professional != null) {
            List<ApprovalFormInfo> list = new ArrayList<>();
            list.add(new ApprovalFormInfo(1).setTitle("姓名").setValue(professional.getName()));
            // Only the exact string "1" shows 男. Any other value, including null or "2", shows 女.
            list.add(new ApprovalFormInfo(1).setTitle("性别").setValue(StringUtils.equals("1", professional.getSex()) ? "男" : "女"));
            // The label varies with the document type: the dictionary maps cardType to a
            // license-type name, and the row shows the license number under it.
            list.add(new ApprovalFormInfo(1).setTitle(DictionaryManager.getInstance().getLicenseType(professional.getCardType())).setValue(professional.getLicenseNo()));
            list.add(new ApprovalFormInfo(1).setTitle("专业").setValue(professional.getJob()));
            list.add(new ApprovalFormInfo(1).setTitle("艺名").setValue(professional.getStageName()));

            List<FileData> fileList = professional.getBusinessMainAttachDTOList();
            // A null attachment list yields only the five text rows.
            if (fileList != null) {
                for (FileData fileData : fileList) {
                    // Null entries and entries without an attach id are skipped. Ids other than
                    // the two constants add no row, and a repeated id adds one row per occurrence.
                    // For example, a list with ids 606 then 603 shows the art-ability proof before
                    // the identity proof.
                    if (fileData != null && !StringUtils.isEmpty(fileData.getAttachId())) {
                        switch (fileData.getAttachId()) {
                            case ATTACH_ID_PERSON_LICENSE:
                                // Type 2 rows carry a FileData instead of a value. The click
                                // listener reads its attach path to open the file.
                                list.add(new ApprovalFormInfo(2).setTitle("身份证明").setFileData(fileData));
                                break;
                            case ATTACH_ID_PERSON_SHOW:
                                list.add(new ApprovalFormInfo(2).setTitle("艺术表演能力证明").setFileData(fileData));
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
        return null;
    }

    /**
     * Only the title bar's back arrow is handled, and it finishes the activity.
     */
    @OnClick({R.id.iv_title_left})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            default:
                break;
        }
    }

}
