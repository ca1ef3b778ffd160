/*
 * Fixes the codes of the four trigger kinds, execute, read, write and access, as 0 to 3, and
 * converts between a code and its constant.
 */
package com.belbelio.rddi;

public enum RDDI_HWBRK_TYPE {
  RDDI_HWBRK_EXEC(0),
  RDDI_HWBRK_READ(1),
  RDDI_HWBRK_WRITE(2),
  RDDI_HWBRK_ACCESS(3);

  public final int swigValue() {
    return swigValue;
  }

  public static RDDI_HWBRK_TYPE swigToEnum(int swigValue) {
    RDDI_HWBRK_TYPE[] swigValues = RDDI_HWBRK_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDI_HWBRK_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDI_HWBRK_TYPE.class + " with value " + swigValue);
  }

  /**
   * Takes the counter's current value and then increments it, so the code is one past the constant
   * before it; every constant here passes an explicit code instead.
   */
  @SuppressWarnings("unused")
  private RDDI_HWBRK_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RDDI_HWBRK_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDI_HWBRK_TYPE(RDDI_HWBRK_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
  private final int swigValue;
}
