/*
 * Numbers seventeen constants from 0 to 16, ending with RDDI_JTAGS_LAST, and converts between
 * those codes and the constants through swigValue() and swigToEnum.
 */
package com.belbelio.rddi;

public enum RDDI_JTAGS_STATE {
  RDDI_JTAGS_TLR(0),
  RDDI_JTAGS_RTI(1),
  RDDI_JTAGS_PDR(2),
  RDDI_JTAGS_PIR(3),
  RDDI_JTAGS_SHD(4),
  RDDI_JTAGS_SHI(5),
  RDDI_JTAGS_SDR(6),
  RDDI_JTAGS_CDR(7),
  RDDI_JTAGS_E1D(8),
  RDDI_JTAGS_E2D(9),
  RDDI_JTAGS_UDR(10),
  RDDI_JTAGS_SIR(11),
  RDDI_JTAGS_CIR(12),
  RDDI_JTAGS_E1I(13),
  RDDI_JTAGS_E2I(14),
  RDDI_JTAGS_UIR(15),
  RDDI_JTAGS_LAST(16);

  public final int swigValue() {
    return swigValue;
  }

  public static RDDI_JTAGS_STATE swigToEnum(int swigValue) {
    RDDI_JTAGS_STATE[] swigValues = RDDI_JTAGS_STATE.class.getEnumConstants();
    // Every code equals its ordinal, so any value from 0 to 16 is found by index; for example,
    // swigToEnum(10) returns RDDI_JTAGS_UDR without running the loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDI_JTAGS_STATE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Values above 16 or below 0 skip the index path, find no match in the scan and end here.
    throw new IllegalArgumentException("No enum " + RDDI_JTAGS_STATE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDI_JTAGS_STATE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RDDI_JTAGS_STATE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDI_JTAGS_STATE(RDDI_JTAGS_STATE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
  private final int swigValue;
}
