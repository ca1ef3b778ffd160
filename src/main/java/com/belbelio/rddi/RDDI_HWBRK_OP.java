/*
 * Two-value code table for a breakpoint operation, with INFO as 0 and RESET as 1, converted either
 * way through swigValue() and swigToEnum.
 */
package com.belbelio.rddi;

public enum RDDI_HWBRK_OP {
  RDDI_HWBRK_INFO(0),
  RDDI_HWBRK_RESET(1);

  public final int swigValue() {
    return swigValue;
  }

  public static RDDI_HWBRK_OP swigToEnum(int swigValue) {
    RDDI_HWBRK_OP[] swigValues = RDDI_HWBRK_OP.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDI_HWBRK_OP swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDI_HWBRK_OP.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDI_HWBRK_OP() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Each constant passes its code here, and next becomes code + 1, so a constant given no argument
   * would continue the sequence; next is left at 2 after RESET.
   */
  @SuppressWarnings("unused")
  private RDDI_HWBRK_OP(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDI_HWBRK_OP(RDDI_HWBRK_OP swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
  private final int swigValue;
}
