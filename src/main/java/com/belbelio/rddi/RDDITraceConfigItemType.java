/*
 * Maps each trace config item type to an int with swigValue and back with swigToEnum. Every
 * constant uses the no-argument constructor, so values follow declaration order: INTEGER is 0
 * through BOOLEAN at 4.
 */
package com.belbelio.rddi;

public enum RDDITraceConfigItemType {
  TRACE_CONFIG_ITEM_TYPE_INTEGER, TRACE_CONFIG_ITEM_TYPE_RESERVED, TRACE_CONFIG_ITEM_TYPE_STRING, TRACE_CONFIG_ITEM_TYPE_ENUM, TRACE_CONFIG_ITEM_TYPE_BOOLEAN;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index and keeps that hit only if the stored value matches, else
   * scans all constants. For example 2 returns TRACE_CONFIG_ITEM_TYPE_STRING at once, while 5
   * fails the range test, matches nothing and throws.
   */
  public static RDDITraceConfigItemType swigToEnum(int swigValue) {
    RDDITraceConfigItemType[] swigValues = RDDITraceConfigItemType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDITraceConfigItemType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDITraceConfigItemType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDITraceConfigItemType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RDDITraceConfigItemType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDITraceConfigItemType(RDDITraceConfigItemType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor cannot read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
