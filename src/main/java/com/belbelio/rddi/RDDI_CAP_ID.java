/*
 * Gives each capability-block kind the fixed int the native layer uses, and converts in both
 * directions: swigValue() yields a constant's int and swigToEnum turns an int back into its
 * constant.
 */
package com.belbelio.rddi;

public enum RDDI_CAP_ID {
  /**
   * Capability blocks of Debug_GetCapabilities, one for each RDDI_CAPDATA_* size in jrddiConstants.
   */
  RDDI_CAP_ID_SYSTEM(0),
  RDDI_CAP_ID_DEVICE(1),
  RDDI_CAP_ID_REGISTERS(2),
  RDDI_CAP_ID_REGISTER_MAP(3),
  RDDI_CAP_ID_MEMORY(4),
  RDDI_CAP_ID_EXECUTION(5),
  RDDI_CAP_ID_BREAKPOINTS(6),
  RDDI_CAP_ID_CHANNELS(7);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the int as an array index first, which hits whenever the values run from 0 without gaps
   * as here: swigToEnum(3) reads slot 3 and returns RDDI_CAP_ID_REGISTER_MAP. Otherwise it scans
   * every constant, so 8 or -1 matches none and throws.
   */
  public static RDDI_CAP_ID swigToEnum(int swigValue) {
    RDDI_CAP_ID[] swigValues = RDDI_CAP_ID.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDI_CAP_ID swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDI_CAP_ID.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDI_CAP_ID() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RDDI_CAP_ID(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDI_CAP_ID(RDDI_CAP_ID swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
