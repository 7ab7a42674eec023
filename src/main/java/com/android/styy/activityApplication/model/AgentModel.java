package com.android.styy.activityApplication.model;

import com.android.styy.activityApplication.contract.IAgentContract;
import com.base.library.mvp.MvpBaseModel;

/**
 * 受委托人model
 */
public class AgentModel extends MvpBaseModel implements IAgentContract.Model {


}
