/*
 * Wraps a native record holding one cause value, read and set through jrddiJNI, where ownership
 * decides whether delete passes the pointer on.
 */
package com.belbelio.rddi;

public class RDDI_RUNNING_EVENT_DETAILS {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public RDDI_RUNNING_EVENT_DETAILS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RDDI_RUNNING_EVENT_DETAILS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper reaches the native delete; a non-owning one just drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jrddiJNI.delete_RDDI_RUNNING_EVENT_DETAILS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCause(long value) {
    jrddiJNI.RDDI_RUNNING_EVENT_DETAILS_cause_set(swigCPtr, this, value);
  }

  public long getCause() {
    return jrddiJNI.RDDI_RUNNING_EVENT_DETAILS_cause_get(swigCPtr, this);
  }

  /**
   * Allocates through jrddiJNI and passes true, so this wrapper's delete or finalize passes the
   * record on.
   */
  public RDDI_RUNNING_EVENT_DETAILS() {
    this(jrddiJNI.new_RDDI_RUNNING_EVENT_DETAILS(), true);
  }

}
