/*
 * Holds one refresh flag, taken from the showRead constructor argument.
 */
package com.android.styy.event;

public class NewsEvent {

  private final boolean isRefresh;

  public NewsEvent(boolean showRead) {
    this.isRefresh = showRead;
  }

  public boolean isRefresh() {
    return isRefresh;
  }
}
