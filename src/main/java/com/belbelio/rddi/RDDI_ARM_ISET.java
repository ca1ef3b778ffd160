/*
 * Instruction sets for IDebug.regCodeSequence, each with an explicit int value that swigValue
 * returns and swigToEnum maps back to the constant.
 */
package com.belbelio.rddi;

public enum RDDI_ARM_ISET {
  RDDI_ARM_ISET_ARM(0x00), RDDI_ARM_ISET_THUMB(0x01), RDDI_ARM_ISET_JAVA(0x02);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Values 0 to 2 equal the ordinals, so every valid value is found by index, for example 1
   * returns RDDI_ARM_ISET_THUMB; 3 fails the range test, the scan matches nothing and it throws.
   */
  public static RDDI_ARM_ISET swigToEnum(int swigValue) {
    RDDI_ARM_ISET[] swigValues = RDDI_ARM_ISET.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDI_ARM_ISET swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDI_ARM_ISET.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDI_ARM_ISET() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RDDI_ARM_ISET(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDI_ARM_ISET(RDDI_ARM_ISET swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Nested so the constructors can update the counter, since enum constructors cannot touch the
   * enum's own non-constant statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
