package com.android.styy.mine.model;

import com.android.styy.mine.contract.IMyLicenseContract;
import com.base.library.mvp.MvpBaseModel;

/**
 * 我的证照
 */
public class MyLicenseModel extends MvpBaseModel implements IMyLicenseContract.Model {
}
