/*
 * Carries one key string, set once in the constructor.
 */
package com.android.styy.event;

public class SearchEvent {

  private final String key;

  public SearchEvent(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }
}
