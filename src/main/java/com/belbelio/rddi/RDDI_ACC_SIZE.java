/*
 * Access sizes for IDebug memory calls, each given an explicit int value that swigValue returns
 * and swigToEnum maps back to the constant.
 */
package com.belbelio.rddi;

public enum RDDI_ACC_SIZE {
  RDDI_ACC_DEF(0x00), RDDI_ACC_BYTE(0x01), RDDI_ACC_HALF(0x02), RDDI_ACC_WORD(0x04), RDDI_ACC_WORD40(0x05), RDDI_ACC_WORD64(0x08);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Values equal ordinals only up to 2, so 1 returns RDDI_ACC_BYTE by index. For 4 the index test
   * sees RDDI_ACC_WORD40 holding 5 and rejects it; the scan then finds RDDI_ACC_WORD. For 3,
   * nothing matches and it throws.
   */
  public static RDDI_ACC_SIZE swigToEnum(int swigValue) {
    RDDI_ACC_SIZE[] swigValues = RDDI_ACC_SIZE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDI_ACC_SIZE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDI_ACC_SIZE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDI_ACC_SIZE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RDDI_ACC_SIZE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDI_ACC_SIZE(RDDI_ACC_SIZE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Nested so the constructors can update the counter; enum constructors cannot touch the enum's
   * own non-constant statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
