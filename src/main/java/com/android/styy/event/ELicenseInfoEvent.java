/*
 * Carries an apply scope and a change-before flag that defaults to false. The setters return this,
 * so an event can be built in one chained expression.
 */
package com.android.styy.event;

public class ELicenseInfoEvent {
  private String applyScope;
  private boolean isChangeBefore = false;

  public String getApplyScope() {
    return applyScope;
  }

  public ELicenseInfoEvent setApplyScope(String applyScope) {
    this.applyScope = applyScope;
    return this;
  }

  public boolean isChangeBefore() {
    return isChangeBefore;
  }

  public ELicenseInfoEvent setChangeBefore(boolean changeBefore) {
    isChangeBefore = changeBefore;
    return this;
  }
}
