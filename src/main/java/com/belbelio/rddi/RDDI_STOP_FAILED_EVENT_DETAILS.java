/*
 * Wraps a native record holding a single reason value, read and written through jrddiJNI by
 * pointer.
 */
package com.belbelio.rddi;

public class RDDI_STOP_FAILED_EVENT_DETAILS {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public RDDI_STOP_FAILED_EVENT_DETAILS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RDDI_STOP_FAILED_EVENT_DETAILS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jrddiJNI.delete_RDDI_STOP_FAILED_EVENT_DETAILS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setReason(long value) {
    jrddiJNI.RDDI_STOP_FAILED_EVENT_DETAILS_reason_set(swigCPtr, this, value);
  }

  public long getReason() {
    return jrddiJNI.RDDI_STOP_FAILED_EVENT_DETAILS_reason_get(swigCPtr, this);
  }

  /**
   * This form allocates a native record and owns it, whereas the two-argument form passed false
   * wraps a record that this class will not delete.
   */
  public RDDI_STOP_FAILED_EVENT_DETAILS() {
    this(jrddiJNI.new_RDDI_STOP_FAILED_EVENT_DETAILS(), true);
  }

}
