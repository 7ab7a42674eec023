/*
 * Carries an apply scope, an address-belong value and a change-before flag that defaults to false.
 * Each setter returns this, so a sender can chain the calls and post the result in a single
 * expression.
 */
package com.android.styy.event;

public class MaterialEvent {
  private String applyScope;
  private String addressBelong;
  private boolean isChangeBefore = false;

  public String getApplyScope() {
    return applyScope;
  }

  public MaterialEvent setApplyScope(String applyScope) {
    this.applyScope = applyScope;
    return this;
  }

  public String getAddressBelong() {
    return addressBelong;
  }

  public MaterialEvent setAddressBelong(String addressBelong) {
    this.addressBelong = addressBelong;
    return this;
  }

  public boolean isChangeBefore() {
    return isChangeBefore;
  }

  public MaterialEvent setChangeBefore(boolean changeBefore) {
    isChangeBefore = changeBefore;
    return this;
  }
}
