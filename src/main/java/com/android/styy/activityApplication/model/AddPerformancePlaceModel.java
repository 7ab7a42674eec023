package com.android.styy.activityApplication.model;

import com.android.styy.activityApplication.contract.IAddPerformancePlaceContract;
import com.base.library.mvp.MvpBaseModel;

/**
 * 新增演出场所
 */
public class AddPerformancePlaceModel extends MvpBaseModel implements IAddPerformancePlaceContract.Model {
}
