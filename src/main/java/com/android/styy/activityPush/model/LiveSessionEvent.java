/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.android.styy.activityPush.model;

public class LiveSessionEvent {
}
