/*
 * Supplies the evaluation-list Model by extending the base model and adding no members.
 */
package com.android.styy.mine.model;

import com.android.styy.mine.contract.IEvaluateContract;
import com.base.library.mvp.MvpBaseModel;

public class EvaluateListModel extends MvpBaseModel implements IEvaluateContract.Model {

}
