/*
 * Carries the capital type and the read-only flag, both fixed at construction, plus an organize
 * type set afterwards. organizeType stays 0 if it is never set.
 */
package com.android.styy.event;

public class InvestEvent {

  private final int investType;
  private final boolean isLook;
  private int organizeType;

  public InvestEvent(int investType, boolean isLook) {
    this.investType = investType;
    this.isLook = isLook;
  }

  public int getInvestType() {
    return investType;
  }

  public boolean isLook() {
    return isLook;
  }

  public int getOrganizeType() {
    return organizeType;
  }

  public void setOrganizeType(int organizeType) {
    this.organizeType = organizeType;
  }
}
