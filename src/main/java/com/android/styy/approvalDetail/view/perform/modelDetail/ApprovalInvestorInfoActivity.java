/*
 * Shows a read-only list describing one investor that arrives in the launching Intent; it uses no
 * presenter and loads nothing from the network. jumpTo puts the investor into the Intent as an
 * extra, and initEvent reads it back. initEvent then creates the adapter, sets up the file-click
 * handling and calls initData. initData turns the investor into ApprovalFormInfo rows and passes
 * them to the adapter in a single setNewData call. Text rows use item type 1 and attachment rows
 * use type 2. Which text rows appear depends on whether MarketManager treats the investor type as
 * a unit or as a person.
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
import com.android.styy.approvalDetail.manager.MarketManager;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.android.styy.utils.StringUtils;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ApprovalInvestorInfoActivity extends MvpBaseActivity {
    /**
     * These attach ids are compared as exact strings with FileData.getAttachId to choose the title
     * of an attachment row; a file with any other id gets no row.
     */
    private static final String ATTACH_ID_PERSON_LICENSE = "700";
    private static final String ATTACH_ID_UNIT_LICENSE = "10000";

    @BindView(R.id.base_info_rv)
    RecyclerView detailsRv;
    ApprovalInfoAdapter infoAdapter;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    private InvestorInfo investorInfo;

    /**
     * This extra key must match the key read in initEvent; if they differ, the screen opens with
     * an empty list.
     */
    public static void jumpTo(Context context, InvestorInfo info){
        Intent intent = new Intent(context,ApprovalInvestorInfoActivity.class);
        intent.putExtra("key_investor_data",info);
        context.startActivity(intent);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_base_toolbar_recycler_layout;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        titleTv.setText("投资人信息");
        tvTitleRight.setVisibility(View.INVISIBLE);

        // If the extra is missing, investorInfo stays null and initData returns at once, so the
        // list stays empty.
        investorInfo = (InvestorInfo) getIntent().getSerializableExtra("key_investor_data");


        detailsRv.setHasFixedSize(true);
        // The adapter starts with no data and gets its rows from initData through setNewData, so
        // it must be created before initData runs.
        infoAdapter = new ApprovalInfoAdapter(null);
        infoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // When isFastClick reports a repeat click on the same view id, the click is dropped,
            // so a file is not opened twice.
            if(ToolUtils.isFastClick(view.getId())){
                return;
            }
            ApprovalFormInfo fileItem = infoAdapter.getItem(position);
            if (fileItem == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.down_load_tv:
                case R.id.iv_img:
                case R.id.tv_img_name:
                    // Only a row that holds a FileData with a non-empty attach path can be opened;
                    // clicks on text rows, and on file rows without a path, do nothing.
                    if (fileItem.getFileData() != null && !TextUtils.isEmpty(fileItem.getFileData().getAttach())) {
                        ToolUtils.openFile(getContext(), fileItem.getFileData().getAttach());
                    }
                    break;
            }
        });
        infoAdapter.bindToRecyclerView(detailsRv);

        initData();
    }

    private void initData(){
        if(investorInfo == null){
            return;
        }
        List<ApprovalFormInfo> data = new ArrayList<>();

        // A person gets five text rows and a unit gets seven. Name, capital and share appear in
        // both. The credential row takes its title from the license type name in the dictionary,
        // not from a fixed label.
        if(!MarketManager.isUnitType(investorInfo.getInvestorType())){
            //个人
            data.add(new ApprovalFormInfo(1).setTitle("投资人名称").setValue(investorInfo.getInvestorName()));
            data.add(new ApprovalFormInfo(1).setTitle("国家/地区").setValue(DictionaryManager.getInstance().getRegionType(investorInfo.getCity())));
            data.add(new ApprovalFormInfo(1).setTitle(DictionaryManager.getInstance().getLicenseType(investorInfo.getLegalCredentialsType())).setValue(investorInfo.getLegalCredentialsCode()));
            // Capital is shown as the raw amount followed by the currency name that
            // DictionaryManager finds for fundBz; for example, "500" becomes "500" plus that
            // currency text. An empty capital shows an empty value and skips the currency lookup.
            String capital = !TextUtils.isEmpty(investorInfo.getCapital()) ? (investorInfo.getCapital() + DictionaryManager.getInstance().getCurrencyType(investorInfo.getFundBz())) : "";
            data.add(new ApprovalFormInfo(1).setTitle("出资额").setValue(capital));
            // The share goes through covertStrToIntData, and a result of "30" is shown as "30%";
            // an empty result shows nothing instead of a lone "%".
            String scale = StringUtils.covertStrToIntData(investorInfo.getScale());
            data.add(new ApprovalFormInfo(1).setTitle("所占比例").setValue(TextUtils.isEmpty(scale)?"":(scale+"%")));
        }else{
            // 单位
            data.add(new ApprovalFormInfo(1).setTitle("单位名称").setValue(investorInfo.getInvestorName()));
            data.add(new ApprovalFormInfo(1).setTitle(DictionaryManager.getInstance().getInvestorUnitType(investorInfo.getCardType())).setValue(investorInfo.getCardCode()));
            String capital = !TextUtils.isEmpty(investorInfo.getCapital()) ? (investorInfo.getCapital() + DictionaryManager.getInstance().getCurrencyType(investorInfo.getFundBz())) : "";
            data.add(new ApprovalFormInfo(1).setTitle("出资额").setValue(capital));
            String scale = StringUtils.covertStrToIntData(investorInfo.getScale());
            data.add(new ApprovalFormInfo(1).setTitle("所占比例").setValue(TextUtils.isEmpty(scale)?"":(scale+"%")));
            data.add(new ApprovalFormInfo(1).setTitle("法定代表人姓名").setValue(investorInfo.getLegalName()));
            data.add(new ApprovalFormInfo(1).setTitle(DictionaryManager.getInstance().getLicenseType(investorInfo.getLegalCredentialsType())).setValue(investorInfo.getLegalCredentialsCode()));
            data.add(new ApprovalFormInfo(1).setTitle("国家/地区").setValue(DictionaryManager.getInstance().getRegionType(investorInfo.getCity())));
        }

        // Attachment rows come after all text rows, in list order, for both kinds of investor.
        // Each matching file adds its own row, so two files with the same id give two rows.
        if(investorInfo.getBusinessMainAttachDTOList() != null){
            // 解析证书
            for (FileData file : investorInfo.getBusinessMainAttachDTOList()) {
                if(file == null || TextUtils.isEmpty(file.getAttachId())){
                    continue;
                }
                switch (file.getAttachId()){
                    case ATTACH_ID_UNIT_LICENSE:
                        data.add(new ApprovalFormInfo(2).setTitle("证照副本").setFileData(file));
                        break;
                    case ATTACH_ID_PERSON_LICENSE:
                        data.add(new ApprovalFormInfo(2).setTitle("身份证明").setFileData(file));
                        break;
                }
            }
        }
        if(infoAdapter != null){
            infoAdapter.setNewData(data);
        }

    }

    /**
     * The toolbar's back arrow closes this screen.
     */
    @OnClick({R.id.iv_title_left})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
        }
    }
}
