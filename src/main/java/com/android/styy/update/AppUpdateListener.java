package com.android.styy.update;

/**
 * App更新监听
 */
public interface AppUpdateListener {

    /**
     * 更新检测回调
     * @param updateStatus 更新状态
     * @param appUpdate 更新信息
     */
    void onUpdateReturned(int updateStatus, UpdateResponse appUpdate);
}
