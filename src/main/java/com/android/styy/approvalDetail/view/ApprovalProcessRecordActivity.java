/*
 * Shows the approval records of one workflow instance. jumpTo puts the instance id into the
 * Intent, and initEvent reads it back, binds the adapter over mApprovalList and asks the presenter
 * for the records. The presenter replies through getProcessRecordSuccess, which clears and refills
 * that same list object instead of replacing it, then notifies the adapter. Tapping an item child
 * opens a dialog with that record's opinion text, but only when the record has some.
 */
package com.android.styy.approvalDetail.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.approvalDetail.adapter.ApprovalRecordAdapter;
import com.android.styy.approvalDetail.contract.IApprovalRecordContract;
import com.android.styy.approvalDetail.model.ApprovalRecordBean;
import com.android.styy.approvalDetail.presenter.ApprovalRecordPresenter;
import com.android.styy.dialog.DialogRemind;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ApprovalProcessRecordActivity extends MvpBaseActivity<ApprovalRecordPresenter> implements IApprovalRecordContract.View {

    /**
     * Extra key shared by jumpTo, which writes the instance id, and initEvent, which reads it
     * back.
     */
    private static final String INTENT_KEY_INST_ID = "INTENT_KEY_INST_ID";

    @BindView(R.id.title_tv)
    TextView mTxtToolTitle;
    @BindView(R.id.tv_title_right)
    TextView mTxtToolRight;

    @BindView(R.id.base_info_rv)
    RecyclerView mRvRecord;

    private String mInstId;
    /**
     * Handed to the adapter once in initEvent and never reassigned; it is only cleared and
     * refilled, so the adapter and the click handler read the same rows.
     */
    private List<ApprovalRecordBean> mApprovalList = new ArrayList<>();
    private ApprovalRecordAdapter mApprovalRecordAdapter;


    /**
     * Starts this screen for the given instance id. A null or empty id still starts it, and
     * initEvent passes that value to the presenter unchanged.
     */
    public static void jumpTo(Context context, String instId){
        Intent intent = new Intent(context, ApprovalProcessRecordActivity.class);
        intent.putExtra(INTENT_KEY_INST_ID, instId);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_base_toolbar_recycler_layout;
    }

    @Override
    protected ApprovalRecordPresenter initPresenter() {
        return new ApprovalRecordPresenter(this);
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        mRvRecord.setBackgroundColor(getContext().getResources().getColor(R.color.color_F2F2F5));
        mTxtToolTitle.setText("记录");
        mTxtToolRight.setVisibility(View.INVISIBLE);
        if(getIntent()!=null){
            mInstId = getIntent().getStringExtra(INTENT_KEY_INST_ID);
        }
        mApprovalRecordAdapter = new ApprovalRecordAdapter(mApprovalList);
        // When there are no records, the adapter shows view_empty instead of a blank list.
        mApprovalRecordAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mApprovalRecordAdapter.bindToRecyclerView(mRvRecord);
        mApprovalRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Guards against a click for a position the current list no longer has, e.g. position
            // 3 after a reload returned 2 records.
            if(mApprovalList!=null && mApprovalList.size()>0
                    && mApprovalList.size()>position){
                ApprovalRecordBean approvalRecordBean = mApprovalList.get(position);
                // Records with no opinion object or an empty opinion text ignore the tap.
                if(approvalRecordBean.getWorkflowOpinionDTO()!=null
                        && !TextUtils.isEmpty(approvalRecordBean.getWorkflowOpinionDTO().getOpinionContent())
                ){
                    new DialogRemind(getContext(), "审批意见", approvalRecordBean.getWorkflowOpinionDTO().getOpinionContent()).show();
                }

            }


        });
        // The request is sent after the adapter is bound, so a reply has an adapter to notify.
        mPresenter.getApprovalRecordList(mInstId);
    }

    @OnClick({R.id.iv_title_left})
    public void OnClick(View view) {
        // isFastClick, keyed by the view id, drops quick repeat taps before the screen is
        // finished.
        if (ToolUtils.isFastClick(view.getId()))
            return;
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(this);
        }
    }

    /**
     * Empty: the list is loaded once from initEvent, not through this hook.
     */
    @Override
    protected void getDataForNet(boolean showLoading) {

    }

    @Override
    public void getProcessRecordSuccess(List<ApprovalRecordBean> approvalRecordBeans) {
        // A null result still clears the list, so the empty view replaces any old records.
        this.mApprovalList.clear();
        if(approvalRecordBeans!=null){
            this.mApprovalList.addAll(approvalRecordBeans);
        }
        if(mApprovalRecordAdapter!=null){
            mApprovalRecordAdapter.notifyDataSetChanged();
        }
    }
}
