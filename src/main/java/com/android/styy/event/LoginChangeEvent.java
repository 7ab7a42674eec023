package com.android.styy.event;

/**
 * @desc 登录状态变化
 */

public class LoginChangeEvent {
}
