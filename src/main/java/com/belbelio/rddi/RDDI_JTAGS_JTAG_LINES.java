/*
 * Codes two lines as 1 and 2, which do not match their ordinals 0 and 1, so swigToEnum depends on
 * its scan rather than its index path.
 */
package com.belbelio.rddi;

public enum RDDI_JTAGS_JTAG_LINES {
  RDDI_JTAGS_TDO(1),
  RDDI_JTAGS_RTCLK(2);

  public final int swigValue() {
    return swigValue;
  }

  public static RDDI_JTAGS_JTAG_LINES swigToEnum(int swigValue) {
    RDDI_JTAGS_JTAG_LINES[] swigValues = RDDI_JTAGS_JTAG_LINES.class.getEnumConstants();
    // swigToEnum(1) passes the bounds test, but slot 1 holds RDDI_JTAGS_RTCLK with code 2, so the
    // loop returns RDDI_JTAGS_TDO; swigToEnum(0) finds no match and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDI_JTAGS_JTAG_LINES swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDI_JTAGS_JTAG_LINES.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDI_JTAGS_JTAG_LINES() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RDDI_JTAGS_JTAG_LINES(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDI_JTAGS_JTAG_LINES(RDDI_JTAGS_JTAG_LINES swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
  private final int swigValue;
}
