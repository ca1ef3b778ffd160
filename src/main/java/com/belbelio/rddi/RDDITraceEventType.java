/*
 * Maps each trace event type to an int with swigValue and back with swigToEnum. Every constant
 * uses the no-argument constructor, so TRACE_DATA_DELIVERY is 0 through TRACE_OPAQUE_STATUS at 3.
 */
package com.belbelio.rddi;

public enum RDDITraceEventType {
  TRACE_DATA_DELIVERY, TRACE_DATA_DELIVERY_FAILURE, TRACE_STATUS, TRACE_OPAQUE_STATUS;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Since values equal ordinals here, every valid value hits the index test, for example 1 returns
   * TRACE_DATA_DELIVERY_FAILURE directly; 4 fails the range test, the scan finds nothing and it
   * throws.
   */
  public static RDDITraceEventType swigToEnum(int swigValue) {
    RDDITraceEventType[] swigValues = RDDITraceEventType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDITraceEventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDITraceEventType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDITraceEventType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RDDITraceEventType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDITraceEventType(RDDITraceEventType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Nested so that enum constructors may update the counter, which they cannot do with the enum's
   * own static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
