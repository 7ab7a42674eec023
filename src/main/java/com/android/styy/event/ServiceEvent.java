/*
 * Carries a success flag and an address string, both fixed at construction and exposed through
 * getters only.
 */
package com.android.styy.event;

public class ServiceEvent {

  private final boolean isSuccess;
  private final String address;

  public ServiceEvent(boolean isSuccess, String address) {
    this.isSuccess = isSuccess;
    this.address = address;
  }

  public String getAddress() {
    return address;
  }

  public boolean isSuccess() {
    return isSuccess;
  }
}
