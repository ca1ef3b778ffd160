/*
 * Wraps a native stop-event record with cause, detail, page, address and thread fields, each a
 * long read or written through jrddiJNI using the held pointer. The ownership set at construction
 * decides whether delete hands the pointer to jrddiJNI.delete_RDDI_STOP_EVENT_DETAILS; either way
 * delete zeroes it, so later accessor calls pass 0.
 */
package com.belbelio.rddi;

public class RDDI_STOP_EVENT_DETAILS {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public RDDI_STOP_EVENT_DETAILS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RDDI_STOP_EVENT_DETAILS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Because swigCMemOwn is cleared before the native call, a repeated delete, such as finalize
   * after an explicit call, never reaches the native delete twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jrddiJNI.delete_RDDI_STOP_EVENT_DETAILS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCause(long value) {
    jrddiJNI.RDDI_STOP_EVENT_DETAILS_cause_set(swigCPtr, this, value);
  }

  public long getCause() {
    return jrddiJNI.RDDI_STOP_EVENT_DETAILS_cause_get(swigCPtr, this);
  }

  public void setDetail(long value) {
    jrddiJNI.RDDI_STOP_EVENT_DETAILS_detail_set(swigCPtr, this, value);
  }

  public long getDetail() {
    return jrddiJNI.RDDI_STOP_EVENT_DETAILS_detail_get(swigCPtr, this);
  }

  public void setPage(long value) {
    jrddiJNI.RDDI_STOP_EVENT_DETAILS_page_set(swigCPtr, this, value);
  }

  public long getPage() {
    return jrddiJNI.RDDI_STOP_EVENT_DETAILS_page_get(swigCPtr, this);
  }

  public void setAddress(long value) {
    jrddiJNI.RDDI_STOP_EVENT_DETAILS_address_set(swigCPtr, this, value);
  }

  public long getAddress() {
    return jrddiJNI.RDDI_STOP_EVENT_DETAILS_address_get(swigCPtr, this);
  }

  public void setThread(long value) {
    jrddiJNI.RDDI_STOP_EVENT_DETAILS_thread_set(swigCPtr, this, value);
  }

  public long getThread() {
    return jrddiJNI.RDDI_STOP_EVENT_DETAILS_thread_get(swigCPtr, this);
  }

  /**
   * Creates an owned record, so dropping this wrapper without calling delete leaves the native
   * delete to finalize.
   */
  public RDDI_STOP_EVENT_DETAILS() {
    this(jrddiJNI.new_RDDI_STOP_EVENT_DETAILS(), true);
  }

}
