/*
 * Lets a form adapter pass out image actions: start an upload for an entry, or preview an image by
 * its URL.
 */
package com.android.styy.directreport.callback;

import com.android.styy.directreport.bean.DirectInfoEntity;

/**
 * @Description: 上传点击
 */
public interface OnImageUpClick {

    void imageUpClick(DirectInfoEntity directInfoEntity);

    void imageLookClick(String url);

}
