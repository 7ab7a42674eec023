/*
 * Shows the script place records that belong to one main id and lets the user add, edit, view and
 * delete them, with behaviour chosen by an operation type taken from the arguments. getInstance
 * packs the business id, operation type and main id into arguments, and initEvent reads them back,
 * binds the adapter and requests the first load through getDataForNet. Presenter results come back
 * through getListSuccess, getUpdateListSuccess, deleteSuccess and changeSuccess. Operation type 3
 * skips the normal list and loads a change list when setMainId is called. Type 4 hides the top bar
 * and, for business id "021042", appends an update list after the normal list.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.qualificationBusiness.scriptPlace.adapter.ScriptPlaceRecordAdapter;
import com.android.styy.qualificationBusiness.scriptPlace.contract.IScriptPlaceRecordContract;
import com.android.styy.qualificationBusiness.scriptPlace.presenter.ScriptPlaceRecordPresenter;
import com.android.styy.qualificationBusiness.scriptPlace.req.Filters;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqScriptPlanRecord;
import com.android.styy.qualificationBusiness.scriptPlace.req.Sorts;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Resource ids are used as switch case labels below, so the lint warning about non-constant ids is
 * suppressed.
 */
@SuppressLint("NonConstantResourceId")
public class ScriptPlaceRecordFragment extends MvpBaseFragment<ScriptPlaceRecordPresenter>
        implements IScriptPlaceRecordContract.View {
    /**
     * onActivityResult uses these request codes to tell add and edit results apart, and both lead
     * to a reload.
     */
    public static final int ADD_SCRIPT = 100;
    public static final int EDIT_SCRIPT = 200;
    @BindView(R.id.script_record_rv)
    RecyclerView scriptRecordRv;
    @BindView(R.id.select_record_tv)
    TextView selectRecordTv;
    @BindView(R.id.add_record_tv)
    TextView addRecordTv;
    @BindView(R.id.script_place_record_top_ll)
    LinearLayout scriptPlaceRecordTopLl;
    ScriptPlaceRecordAdapter recordAdapter;
    /**
     * Row index of the last clicked item. deleteSuccess removes this row, so it must still point
     * at the deleted record when the reply arrives.
     */
    int positionEdit;
    String mainId;

    /**
     * These argument keys must match the keys that initEvent reads back.
     */
    public static ScriptPlaceRecordFragment getInstance(String businessId, int operationType, String mainId) {
        ScriptPlaceRecordFragment fragment = new ScriptPlaceRecordFragment();
        Bundle args = new Bundle();
        args.putString("businessId", businessId);
        args.putInt("operationType", operationType);
        args.putString("mainId", mainId);
        fragment.setArguments(args);
        return fragment;
    }

    public String getMainId() {
        return mainId;
    }

    /**
     * The request is built before the field is reassigned, so the change id is the previous main
     * id. For example, an old value "A" and a new value "B" give commonMainId "B" and changeId
     * "A". It asks for page 1 with up to 100 rows.
     */
    public void setMainId(String mainId) {
        if (3 == operationType) {
            ReqScriptPlanRecord request = new ReqScriptPlanRecord();
            Filters filters = new Filters();
            filters.setCommonMainId(mainId);
            filters.setChangeId(this.mainId);
            List<Sorts> sorts = new ArrayList<>();
            sorts.add(new Sorts("asc", ""));
            request.setFilters(filters);
            request.setSorts(sorts);
            request.setPage(1);
            request.setPageSize(100);
            mPresenter.getChangeList(request);
        }
        this.mainId = mainId;
    }

    @Override
    protected ScriptPlaceRecordPresenter initPresenter() {
        return new ScriptPlaceRecordPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // getArguments() is null unless the fragment was made through getInstance, and in that
        // case these calls throw.
        mainId = getArguments().getString("mainId");
        businessId = getArguments().getString("businessId");
        operationType = getArguments().getInt("operationType");

        // The adapter is built with operationType and businessId, so both must be read first.
        recordAdapter = new ScriptPlaceRecordAdapter(operationType, businessId);
        recordAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        recordAdapter.bindToRecyclerView(scriptRecordRv);
        recordAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            ScriptPlaceRecord scriptPlaceRecord = recordAdapter.getData().get(position);
            if (null == scriptPlaceRecord) {
                return;
            }
            // The position is stored before the switch so that a later deleteSuccess knows which
            // row to drop.
            positionEdit = position;
            switch (view.getId()) {
                case R.id.edit_iv:
                    Intent intent = new Intent(mContext, EditScriptPlaceRecordActivity.class);
                    intent.putExtra("scriptPlaceRecord", scriptPlaceRecord);
                    // Edit mode is type 2 with the fixed business id. The EDIT_SCRIPT request code
                    // makes a successful edit reload the list.
                    intent.putExtra("businessId", "021041");
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, EDIT_SCRIPT);
                    break;
                case R.id.del_iv:
                    // The delete request is sent only when the dialog is confirmed. Cancelling
                    // leaves the list unchanged.
                    DialogCommon dialogEmptyVehicle = new DialogCommon(mContext, R.style.dialog,
                            () -> mPresenter.deleteScriptPlace(scriptPlaceRecord.getId()), "确定删除吗?",
                            "取消", "确定");
                    dialogEmptyVehicle.show();
                    break;
                case R.id.look_iv:
                    // View mode (type 1) starts without a request code, so returning from it does
                    // not reload.
                    EditScriptPlaceRecordActivity.jumpTo(mContext, scriptPlaceRecord, 1, mainId, "021041");
                    break;
            }
        });
        if (4 == operationType) {
            scriptPlaceRecordTopLl.setVisibility(View.GONE);
        }
        // Add mode is type 3 and passes the current mainId so the new record is attached to it.
        addRecordTv.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, EditScriptPlaceRecordActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("businessId", "021041");
            intent.putExtra("mainId", mainId);
            startActivityForResult(intent, ADD_SCRIPT);
        });
        getDataForNet(false);
    }

    @Override
    protected void getDataForNet(boolean isFirst) {
        // With no main id, nothing is requested and the adapter keeps showing its empty view.
        if (StringUtils.isEmpty(mainId)) {
            return;
        }
        ReqScriptPlanRecord request = new ReqScriptPlanRecord();
        Filters filters = new Filters();
        filters.setMainId(mainId);
        // The normal list uses change data type "2", and the update list in getListSuccess uses
        // "1".
        filters.setChangeDataType("2");
        List<Sorts> sorts = new ArrayList<>();
        sorts.add(new Sorts("asc", ""));
        request.setFilters(filters);
        request.setSorts(sorts);
        request.setPage(1);
        request.setPageSize(100);
        // Type 3 builds this request but does not send it. Its rows come from getChangeList in
        // setMainId.
        if ((3 != operationType)) {
            mPresenter.listScriptPlace(request);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_script_place_record;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the list is reloaded only after a successful
        // add or edit.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == ADD_SCRIPT || requestCode == EDIT_SCRIPT) {
            getDataForNet(false);
        }
    }


    @Override
    public void getListSuccess(ScriptPlaceRecord data) {
        List<ScriptPlaceRecord> list = data.getList();
        recordAdapter.setNewData(list);
        // For business id "021042" in operation type 4, a second request for type "1" records
        // follows. Its rows are merged in by getUpdateListSuccess.
        if (StringUtils.equals("021042", businessId) && 4 == operationType) {
            if (StringUtils.isEmpty(mainId)) {
                return;
            }
            ReqScriptPlanRecord request = new ReqScriptPlanRecord();
            Filters filters = new Filters();
            filters.setMainId(mainId);
            filters.setChangeDataType("1");
            List<Sorts> sorts = new ArrayList<>();
            sorts.add(new Sorts("asc", ""));
            request.setFilters(filters);
            request.setSorts(sorts);
            request.setPage(1);
            request.setPageSize(100);
            mPresenter.listScriptPlaceUpdate(request);
        }
    }

    @Override
    public void getUpdateListSuccess(ScriptPlaceRecord data) {
        List<ScriptPlaceRecord> list = data.getList();
        // If the normal list came back empty, the update rows become the whole list. Otherwise
        // they are appended after the normal rows.
        if (recordAdapter.getData().isEmpty()) {
            recordAdapter.setNewData(list);
        } else {
            recordAdapter.addData(list);
        }
    }

    @Override
    public void deleteSuccess(String data) {
        ToastUtils.showToastViewInCenter(data);
        // The row is removed locally instead of being refetched, which relies on positionEdit
        // still matching the deleted record.
        recordAdapter.remove(positionEdit);
    }

    @Override
    public void changeSuccess(ScriptPlaceRecord data) {
        // The change list goes through getListSuccess, so it replaces the adapter data. The
        // chained update request runs only for "021042" with operation type 4.
        getListSuccess(data);
    }

    /**
     * The presenter's status callbacks are left as no-ops. The adapter's empty view covers the
     * no-data display.
     */
    @Override
    public void ShowNoData() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
