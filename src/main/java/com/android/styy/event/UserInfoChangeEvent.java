package com.android.styy.event;

/**
 * @desc 用户信息变化
 */

public class UserInfoChangeEvent {
}
