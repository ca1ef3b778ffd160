/*
 * Gives each synchronize operation its native int and converts ints back with swigToEnum, which
 * throws IllegalArgumentException for anything outside 0 to 3.
 */
package com.belbelio.rddi;

public enum RDDI_SYNCH_OP {
  /**
   * Operations of Debug_Synchronize: test only checks that every listed device can take part.
   */
  RDDI_SYNCH_TEST(0),
  RDDI_SYNCH_STOP(1),
  RDDI_SYNCH_GO(2),
  RDDI_SYNCH_STEP(3);

  public final int swigValue() {
    return swigValue;
  }

  public static RDDI_SYNCH_OP swigToEnum(int swigValue) {
    RDDI_SYNCH_OP[] swigValues = RDDI_SYNCH_OP.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDI_SYNCH_OP swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDI_SYNCH_OP.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDI_SYNCH_OP() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Every constant here passes its value explicitly, so only this constructor runs; it also sets
   * the counter to value plus one, so a constant added without a value after RDDI_SYNCH_STEP would
   * take 4.
   */
  @SuppressWarnings("unused")
  private RDDI_SYNCH_OP(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDI_SYNCH_OP(RDDI_SYNCH_OP swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
