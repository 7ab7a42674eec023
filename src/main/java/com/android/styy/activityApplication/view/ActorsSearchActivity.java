/*
 * Lists participants with checkboxes, offers a name search, and saves the checked ids against a
 * main record. Each onResume calls getDataForNet, which asks the presenter for the list, and
 * selectParticipantsSuccess stores the result and hands it to the adapter. Ticking a row or
 * "select all" sets the check flag on the loaded items, and confirming reads those flags to build
 * a comma-separated id string. The intent extras type, mainId and isUpdate decide the region sent
 * in requests and which save call the presenter makes.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.ActorsSearchAdapter;
import com.android.styy.activityApplication.contract.ISelectParticipants;
import com.android.styy.activityApplication.presenter.ParticipantsPresenter;
import com.android.styy.activityApplication.request.ReqSearch;
import com.android.styy.activityApplication.response.SelectParticipants;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * describe ： 选择演员-名称搜索
 */
@SuppressLint("NonConstantResourceId")
public class ActorsSearchActivity extends MvpBaseActivity<ParticipantsPresenter> implements ISelectParticipants.View {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.select_tv)
    EditText selectTv;
    @BindView(R.id.license_search_tv)
    TextView licenseSearchTv;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.title_search_tv)
    TextView titleSearchTv;
    @BindView(R.id.select_all_ckb)
    CheckBox selectAllCkb;
    private boolean isUpdate;  //是否是变更
    private String mainId;
    private int type;
    /**
     * Starts empty and is set to "1" only for types 1 and 3. For other types any earlier value is
     * kept and sent unchanged.
     */
    private String region="";
    ActorsSearchAdapter searchAdapter;
    /**
     * Filled in selectParticipantsSuccess from the same data.getList() call that feeds the
     * adapter. The confirm handler reads the check flags from these items.
     */
    List<SelectParticipants> participantsList;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_select_actors;
    }

    /**
     * The view texts are set after super.onCreate, which must already have set the layout and
     * bound the views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        titleTv.setText("选择演员");
        titleSearchTv.setText("姓名");
        licenseSearchTv.setText("搜索");
    }

    @Override
    protected ParticipantsPresenter initPresenter() {
        return new ParticipantsPresenter(this);
    }

    @Override
    protected void initEvent() {
        // A missing "type" extra gives -1, which makes the region switch log an error and leave
        // the region unchanged.
        type = getIntent().getIntExtra("type", -1);
        searchRv.setHasFixedSize(true);
        searchAdapter = new ActorsSearchAdapter(1);
        searchAdapter.bindToRecyclerView(searchRv);
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SelectParticipants participants = searchAdapter.getData().get(position);
                // Only the row's checkbox flips its item. Every other child click just refreshes
                // the list.
                if (view.getId() == R.id.select_ckb) {
                    participants.setCheck(!participants.isCheck());
                }
                searchAdapter.notifyDataSetChanged();
            }
        });
        selectAllCkb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all overwrites the flag on every loaded item, including rows that were
                // ticked one by one.
                for (SelectParticipants participants : searchAdapter.getData()) {
                    participants.setCheck(isChecked);
                }
                searchAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends no name, so this requests the full list for the region.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {
        ReqSearch reqSearch = new ReqSearch();
        switch (type) {
            case 1:
                region = "1";
                break;
            case 3:
                region = "1";
                break;
            default:
                LogUtils.e(" type: " + type);
                break;
        }
        reqSearch.setRegion(region);
        mPresenter.selectParticipants(reqSearch);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a narrowed search result is replaced by the full list when
        // the user returns to this screen.
        getDataForNet(false);
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.license_search_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.license_search_tv:
                // The name is trimmed, and an empty name shows a hint instead of searching. The
                // region is worked out the same way as in getDataForNet.
                String searchName = selectTv.getText().toString().trim();
                if (TextUtils.isEmpty(searchName)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_input_key);
                    return;
                }
                ReqSearch reqSearch = new ReqSearch();
                switch (type) {
                    case 1:
                        region = "1";
                        break;
                    case 3:
                        region = "1";
                        break;
                    default:
                        LogUtils.e(" type: " + type);
                        break;
                }
                reqSearch.setRegion(region);
                reqSearch.setJoinorName(searchName);
                mPresenter.selectParticipants(reqSearch);
                break;
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                // Joins the ids of checked items with a trailing comma, for example ids 5 and 9
                // give "5,9,". The last character is removed only after at least one item is
                // checked, so the builder is never empty at that point and the result is "5,9".
                StringBuilder sb = new StringBuilder();
                boolean isChecked = false;
                if (participantsList != null) {
                    for (SelectParticipants participants : participantsList) {
                        if (participants.isCheck()) {
                            isChecked = true;
                            sb.append(participants.getId()).append(",");
                        }
                    }
                }
                if (!isChecked) {
                    ToastUtils.showToastViewInCenter("至少选择一个演员");
                } else {
                    StringBuilder sb2 = sb.deleteCharAt(sb.length() - 1);
                    // mainId and isUpdate are read at confirm time. isUpdate chooses between
                    // savePeopleChange and saveParticipants, and both receive the same id string.
                    mainId = getIntent().getStringExtra("mainId");
                    isUpdate = getIntent().getBooleanExtra("isUpdate", false);
                    if (isUpdate) {
                        mPresenter.savePeopleChange(sb2.toString(), mainId);
                    } else {
                        mPresenter.saveParticipants(sb2.toString(), mainId);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void selectParticipantsSuccess(SelectParticipants data) {
        // The list kept for the confirm handler and the adapter's data both come from
        // data.getList().
        participantsList = data.getList();
        searchAdapter.setNewData(data.getList());
    }

    @Override
    public void saveParticipantsSuccess() {
        ToastUtils.showToastViewInCenter("保存成功");
        setResult(RESULT_OK);
        ActivityUtils.finishActivity(this);
    }
}
