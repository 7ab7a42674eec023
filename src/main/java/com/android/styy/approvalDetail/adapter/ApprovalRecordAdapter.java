/*
 * Binds one approval-history entry per row: time, step name, action name, the person who acted and
 * the approval opinion. Rows whose step is 申请 or 提交材料 label that person as submitter and hide the
 * opinion view; all other steps label an approver and show it.
 */
package com.android.styy.approvalDetail.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.styy.R;
import com.android.styy.approvalDetail.model.ApprovalRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 审批记录
 */
public class ApprovalRecordAdapter extends BaseQuickAdapter<ApprovalRecordBean, BaseViewHolder> {
    
    public ApprovalRecordAdapter(@Nullable List<ApprovalRecordBean> data) {
        super(R.layout.item_approval_record_layout, data);
    }
    
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ApprovalRecordBean item) {
        // An empty or null date shows as blank; otherwise every "T" is replaced by a space, so a
        // timestamp written as date, T, time displays as date and time separated by a space.
        if (TextUtils.isEmpty(item.getLastOperationDate())) {
            helper.setText(R.id.tv_time, "");
        } else {
            helper.setText(R.id.tv_time, item.getLastOperationDate().replaceAll("T", " "));
        }
        //环节名称
        helper.setText(R.id.tv_link, TextUtils.isEmpty(item.getStepName()) ? "环节：" : ("环节：" + item.getStepName()));
        //操作名称
        helper.setText(R.id.tv_operate_name, TextUtils.isEmpty(item.getActionName()) ? "操作名称：" : ("操作名称：" + item.getActionName()));
        //处理人 环节名称为 申请/提交材料时
        StringBuilder sb = new StringBuilder();
        // An exact string match; any other step name, including null, takes the approver branch.
        if ("申请".equals(item.getStepName()) || "提交材料".equals(item.getStepName())) {
            sb.append("提交人：");
            helper.setGone(R.id.text_audit_desc, false);
        } else {
            sb.append("审批人：");
            helper.setGone(R.id.text_audit_desc, true);
        }
        sb.append(TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName());
        helper.setText(R.id.tv_user_name, sb.toString());
        //审批意见
        if (item.getWorkflowOpinionDTO() == null || TextUtils.isEmpty(item.getWorkflowOpinionDTO().getOpinionContent())) {
            // The opinion text is set even on 申请 and 提交材料 rows, where the view was just hidden.
            helper.setText(R.id.text_audit_desc, "审批意见：无");
            
        } else {
            // In this branch the opinion view is registered as a child-click target, so the
            // adapter's item-child-click listener can respond to taps on it.
            helper.setText(R.id.text_audit_desc, "审批意见：" + item.getWorkflowOpinionDTO().getOpinionContent());
            helper.addOnClickListener(R.id.text_audit_desc);
        }
    }
}
