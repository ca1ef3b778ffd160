/*
 * Maps the four address-match kinds to fixed int codes and back: swigValue() reads a constant's
 * code, and swigToEnum turns a code into its constant, first by array index, then by a scan, and
 * otherwise by throwing.
 */
package com.belbelio.rddi;

public enum RDDI_HWBRK_ATYPE {
  RDDI_HWBRK_ANONE(0),
  RDDI_HWBRK_ASINGLE(1),
  RDDI_HWBRK_ARANGE(2),
  RDDI_HWBRK_AMASK(3);

  public final int swigValue() {
    return swigValue;
  }

  public static RDDI_HWBRK_ATYPE swigToEnum(int swigValue) {
    RDDI_HWBRK_ATYPE[] swigValues = RDDI_HWBRK_ATYPE.class.getEnumConstants();
    // Fast path: here every code equals its ordinal, so swigToEnum(2) indexes slot 2 and returns
    // RDDI_HWBRK_ARANGE, while the >= 0 test keeps -1 from indexing the array.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDI_HWBRK_ATYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDI_HWBRK_ATYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDI_HWBRK_ATYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RDDI_HWBRK_ATYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDI_HWBRK_ATYPE(RDDI_HWBRK_ATYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
  private final int swigValue;
}
