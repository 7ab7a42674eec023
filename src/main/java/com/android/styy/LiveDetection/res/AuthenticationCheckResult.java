package com.android.styy.LiveDetection.res;

/**
 * 人脸认证结果
 */
public class AuthenticationCheckResult {
}
