/*
 * Wraps a native record of an exit code and a signal number, each read and written through
 * jrddiJNI by pointer; the no-argument constructor creates and owns a new record, while the
 * two-argument one wraps an existing pointer with the ownership it is given.
 */
package com.belbelio.rddi;

public class RDDI_PROCESS_TERMINATED_EVENT_DETAILS {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public RDDI_PROCESS_TERMINATED_EVENT_DETAILS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper and otherwise the current pointer, which is also 0 after delete.
   */
  public static long getCPtr(RDDI_PROCESS_TERMINATED_EVENT_DETAILS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jrddiJNI.delete_RDDI_PROCESS_TERMINATED_EVENT_DETAILS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setExitCode(int value) {
    jrddiJNI.RDDI_PROCESS_TERMINATED_EVENT_DETAILS_exitCode_set(swigCPtr, this, value);
  }

  public int getExitCode() {
    return jrddiJNI.RDDI_PROCESS_TERMINATED_EVENT_DETAILS_exitCode_get(swigCPtr, this);
  }

  public void setSignalNumber(int value) {
    jrddiJNI.RDDI_PROCESS_TERMINATED_EVENT_DETAILS_signalNumber_set(swigCPtr, this, value);
  }

  public int getSignalNumber() {
    return jrddiJNI.RDDI_PROCESS_TERMINATED_EVENT_DETAILS_signalNumber_get(swigCPtr, this);
  }

  public RDDI_PROCESS_TERMINATED_EVENT_DETAILS() {
    this(jrddiJNI.new_RDDI_PROCESS_TERMINATED_EVENT_DETAILS(), true);
  }

}
