/*
 * One step of an approval process record: step, action, who did it, when, and the opinion.
 */
package com.android.styy.approvalDetail.model;

import java.io.Serializable;

public class ApprovalRecordBean implements Serializable {

    private String stepName;//环节名称
    private String actionName;//操作名称
    private String userName;//处理人
    private String lastOperationDate;
    private WorkflowOpinionDTO workflowOpinionDTO;//审批意见

    public static class WorkflowOpinionDTO implements Serializable {

        private String opinionContent;

        public String getOpinionContent() {
            return opinionContent;
        }
    }

    public String getStepName() {
        return stepName;
    }

    public String getActionName() {
        return actionName;
    }

    public String getUserName() {
        return userName;
    }

    public String getLastOperationDate() {
        return lastOperationDate;
    }

    public WorkflowOpinionDTO getWorkflowOpinionDTO() {
        return workflowOpinionDTO;
    }
}
