/*
 * Proxies a native event-details struct whose members are themselves native structs. Each getter
 * asks jrddiJNI for the address of one member inside this struct and wraps it in a non-owning
 * proxy, so the result reads and writes this struct directly and stays usable only while this
 * struct exists. Each setter passes the given proxy's address, together with the proxy, for the
 * native side to set that member from.
 */
package com.belbelio.rddi;

/**
 * The details union of an event: only the member of the event's type holds meaning.
 */
public class RDDI_EVENT_DETAILS {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native struct; the getters of RDDI_Event build
   * this class with false, so details taken from an event are never freed through this proxy.
   */
  public RDDI_EVENT_DETAILS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RDDI_EVENT_DETAILS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jrddiJNI.delete_RDDI_EVENT_DETAILS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStop_details(RDDI_STOP_EVENT_DETAILS value) {
    jrddiJNI.RDDI_EVENT_DETAILS_stop_details_set(swigCPtr, this, RDDI_STOP_EVENT_DETAILS.getCPtr(value), value);
  }

  /**
   * A native address of 0 yields null instead of a proxy, and the proxy made is non-owning, so
   * deleting it leaves this struct intact.
   */
  public RDDI_STOP_EVENT_DETAILS getStop_details() {
    long cPtr = jrddiJNI.RDDI_EVENT_DETAILS_stop_details_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RDDI_STOP_EVENT_DETAILS(cPtr, false);
  }

  public void setRunning_details(RDDI_RUNNING_EVENT_DETAILS value) {
    jrddiJNI.RDDI_EVENT_DETAILS_running_details_set(swigCPtr, this, RDDI_RUNNING_EVENT_DETAILS.getCPtr(value), value);
  }

  public RDDI_RUNNING_EVENT_DETAILS getRunning_details() {
    long cPtr = jrddiJNI.RDDI_EVENT_DETAILS_running_details_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RDDI_RUNNING_EVENT_DETAILS(cPtr, false);
  }

  public void setComms_details(RDDI_COMMS_EVENT_DETAILS value) {
    jrddiJNI.RDDI_EVENT_DETAILS_comms_details_set(swigCPtr, this, RDDI_COMMS_EVENT_DETAILS.getCPtr(value), value);
  }

  public RDDI_COMMS_EVENT_DETAILS getComms_details() {
    long cPtr = jrddiJNI.RDDI_EVENT_DETAILS_comms_details_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RDDI_COMMS_EVENT_DETAILS(cPtr, false);
  }

  public void setStop_failed_details(RDDI_STOP_FAILED_EVENT_DETAILS value) {
    jrddiJNI.RDDI_EVENT_DETAILS_stop_failed_details_set(swigCPtr, this, RDDI_STOP_FAILED_EVENT_DETAILS.getCPtr(value), value);
  }

  public RDDI_STOP_FAILED_EVENT_DETAILS getStop_failed_details() {
    long cPtr = jrddiJNI.RDDI_EVENT_DETAILS_stop_failed_details_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RDDI_STOP_FAILED_EVENT_DETAILS(cPtr, false);
  }

  public void setProcess_terminated_details(RDDI_PROCESS_TERMINATED_EVENT_DETAILS value) {
    jrddiJNI.RDDI_EVENT_DETAILS_process_terminated_details_set(swigCPtr, this, RDDI_PROCESS_TERMINATED_EVENT_DETAILS.getCPtr(value), value);
  }

  public RDDI_PROCESS_TERMINATED_EVENT_DETAILS getProcess_terminated_details() {
    long cPtr = jrddiJNI.RDDI_EVENT_DETAILS_process_terminated_details_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RDDI_PROCESS_TERMINATED_EVENT_DETAILS(cPtr, false);
  }

  /**
   * The only constructor here that allocates: it creates a native struct and owns it, so delete or
   * finalization frees it.
   */
  public RDDI_EVENT_DETAILS() {
    this(jrddiJNI.new_RDDI_EVENT_DETAILS(), true);
  }

}
