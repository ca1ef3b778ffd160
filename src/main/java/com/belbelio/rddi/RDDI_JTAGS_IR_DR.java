/*
 * Picks the instruction or the data register, with codes 0 and 1; swigToEnum maps a code back by
 * index and throws on any other value.
 */
package com.belbelio.rddi;

public enum RDDI_JTAGS_IR_DR {
  RDDI_JTAGS_IR(0),
  RDDI_JTAGS_DR(1);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The scan that follows the index test keeps lookup correct even where codes do not match
   * ordinals.
   */
  public static RDDI_JTAGS_IR_DR swigToEnum(int swigValue) {
    RDDI_JTAGS_IR_DR[] swigValues = RDDI_JTAGS_IR_DR.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDI_JTAGS_IR_DR swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDI_JTAGS_IR_DR.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDI_JTAGS_IR_DR() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RDDI_JTAGS_IR_DR(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Copies another constant's code and moves the counter past it, so a constant built from another
   * shares that constant's value.
   */
  @SuppressWarnings("unused")
  private RDDI_JTAGS_IR_DR(RDDI_JTAGS_IR_DR swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
  private final int swigValue;
}
