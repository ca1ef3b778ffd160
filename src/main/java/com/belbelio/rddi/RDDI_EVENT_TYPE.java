/*
 * Gives each kind of asynchronous event its native int. RDDI_Event.getEventType converts the
 * native field through swigToEnum, so a value outside 0 to 6 makes that getter throw
 * IllegalArgumentException.
 */
package com.belbelio.rddi;

public enum RDDI_EVENT_TYPE {
  /**
   * Kinds of asynchronous event, with the numbers of RDDI_EVENT_TYPE in rddi.h.
   */
  RDDI_EVENT_ASYNC_MESSAGE(0),
  RDDI_EVENT_STOPPED(1),
  RDDI_EVENT_RUNNING(2),
  RDDI_EVENT_ASYNC_COMMS(3),
  RDDI_EVENT_STOP_FAILED(4),
  RDDI_EVENT_PROCESS_TERMINATED(5),
  RDDI_EVENT_RESET(6);

  public final int swigValue() {
    return swigValue;
  }

  public static RDDI_EVENT_TYPE swigToEnum(int swigValue) {
    RDDI_EVENT_TYPE[] swigValues = RDDI_EVENT_TYPE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RDDI_EVENT_TYPE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RDDI_EVENT_TYPE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RDDI_EVENT_TYPE() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RDDI_EVENT_TYPE(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RDDI_EVENT_TYPE(RDDI_EVENT_TYPE swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Java forbids enum constructors from reading the enum's own non-constant static fields, so the
   * counter the constructors share lives in this nested class.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
