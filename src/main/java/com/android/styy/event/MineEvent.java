/*
 * Carries one refresh flag, fixed when the event is created.
 */
package com.android.styy.event;

public class MineEvent {

  private final boolean isRefresh;

  public MineEvent(boolean isRefresh) {
    this.isRefresh = isRefresh;
  }

  public boolean isRefresh() {
    return isRefresh;
  }
}
