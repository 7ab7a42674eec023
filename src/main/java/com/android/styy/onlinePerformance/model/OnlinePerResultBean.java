/*
 * Empty class with no fields or methods.
 */
package com.android.styy.onlinePerformance.model;

public class OnlinePerResultBean {
}
