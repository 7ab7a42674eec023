/*
 * Adds no members; it only joins MvpBaseModel to the IMyQualificationsContract.Model interface.
 */
package com.android.styy.mine.model;

import com.android.styy.mine.contract.IMyQualificationsContract;
import com.base.library.mvp.MvpBaseModel;

public class MyQualificationsModel extends MvpBaseModel implements IMyQualificationsContract.Model {
}
