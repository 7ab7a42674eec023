/*
 * Hooks a stepped page queries before advancing or closing, and on right-text taps.
 */
package com.android.styy.input.callback;

public interface ProgressCallback {

    boolean isCanNext();  //是否可以下一步

    boolean isCanBackClose();  //是否可以退出

    void rightTextClick();  //右文字点击

}
