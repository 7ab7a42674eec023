/*
 * Single-method listener that hands a clicked FileData back to whoever registered it.
 */
package com.android.styy.activityApplication.callback;

import com.android.styy.activityApplication.response.FileData;

public interface FileDataClickCallback {
    void onFileClick(FileData fileData);
}
