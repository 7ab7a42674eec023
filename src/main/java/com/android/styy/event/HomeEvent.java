/*
 * Both values are final and fixed by the constructor, so a receiver cannot change an event it
 * gets.
 */
package com.android.styy.event;

/**
 * 首页刷新事件：登录状态或用户类型变化后通知首页刷新
 */
public class HomeEvent {

    private final boolean isRefresh;
    private final int userType;

    public HomeEvent(boolean isRefresh, int userType) {
        this.isRefresh = isRefresh;
        this.userType = userType;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
