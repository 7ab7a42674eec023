/*
 * Empty MVP model for the performance venue screen that adds nothing to MvpBaseModel.
 */
package com.android.styy.activityApplication.model;

import com.android.styy.activityApplication.contract.IPerformancePlaceContract;
import com.base.library.mvp.MvpBaseModel;

public class PerformancePlaceModel extends MvpBaseModel implements IPerformancePlaceContract.Model {


}
