/*
 * Wraps a native comms-event struct held as a raw address. Each getter or setter reads or writes
 * one field of that struct through jrddiJNI, and delete frees the struct only when this proxy owns
 * it.
 */
package com.belbelio.rddi;

/**
 * Channel details of an asynchronous comms event.
 */
public class RDDI_COMMS_EVENT_DETAILS {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public RDDI_COMMS_EVENT_DETAILS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for null, and RDDI_EVENT_DETAILS.setComms_details passes this result to the native
   * side.
   */
  public static long getCPtr(RDDI_COMMS_EVENT_DETAILS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it does nothing after its first run because the address is then zeroed, so a
   * later call or the finalizer is harmless; a non-owning proxy never frees the struct it views.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jrddiJNI.delete_RDDI_COMMS_EVENT_DETAILS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setChannelID(int value) {
    jrddiJNI.RDDI_COMMS_EVENT_DETAILS_channelID_set(swigCPtr, this, value);
  }

  public int getChannelID() {
    return jrddiJNI.RDDI_COMMS_EVENT_DETAILS_channelID_get(swigCPtr, this);
  }

  public void setOutBufSpace(int value) {
    jrddiJNI.RDDI_COMMS_EVENT_DETAILS_outBufSpace_set(swigCPtr, this, value);
  }

  public int getOutBufSpace() {
    return jrddiJNI.RDDI_COMMS_EVENT_DETAILS_outBufSpace_get(swigCPtr, this);
  }

  public void setInBufData(int value) {
    jrddiJNI.RDDI_COMMS_EVENT_DETAILS_inBufData_set(swigCPtr, this, value);
  }

  public int getInBufData() {
    return jrddiJNI.RDDI_COMMS_EVENT_DETAILS_inBufData_get(swigCPtr, this);
  }

  public void setFlags(long value) {
    jrddiJNI.RDDI_COMMS_EVENT_DETAILS_flags_set(swigCPtr, this, value);
  }

  public long getFlags() {
    return jrddiJNI.RDDI_COMMS_EVENT_DETAILS_flags_get(swigCPtr, this);
  }

  public RDDI_COMMS_EVENT_DETAILS() {
    this(jrddiJNI.new_RDDI_COMMS_EVENT_DETAILS(), true);
  }

}
