/*
 * Callbacks a form item raises when a single-choice option is chosen or a multi-select key is
 * toggled.
 */
package com.android.styy.input.callback;

import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.input.model.RadioBean;

public interface InputCallback {
    //选择单选回调
    void onRadioChange(InputBaseInfo inputBaseInfo, RadioBean radioBean);
    //选择多选选中回调
    void onMultiSelectChange(InputBaseInfo inputBaseInfo, String key);

}
