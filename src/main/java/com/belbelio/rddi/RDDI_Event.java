package com.belbelio.rddi;

/**
 * An event as poll fills it or a callback receives it. The message buffer behind pMessage is owned
 * by the native struct; a callback's event lives only during the call, copy() keeps one.
 */
public class RDDI_Event {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public RDDI_Event(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RDDI_Event obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jrddiJNI.delete_RDDI_Event(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEventType(RDDI_EVENT_TYPE value) {
    // A null value throws NullPointerException before reaching native code.
    jrddiJNI.RDDI_Event_eventType_set(swigCPtr, this, value.swigValue());
  }

  public RDDI_EVENT_TYPE getEventType() {
    // An event type number with no constant throws IllegalArgumentException here.
    return RDDI_EVENT_TYPE.swigToEnum(jrddiJNI.RDDI_Event_eventType_get(swigCPtr, this));
  }

  public void setDeviceNo(int value) {
    jrddiJNI.RDDI_Event_deviceNo_set(swigCPtr, this, value);
  }

  public int getDeviceNo() {
    return jrddiJNI.RDDI_Event_deviceNo_get(swigCPtr, this);
  }

  public void setPMessage(SWIGTYPE_p_unsigned_char value) {
    jrddiJNI.RDDI_Event_pMessage_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  /**
   * The returned pointer owns nothing; its bytes live only as long as this event's native struct.
   * jrddi.CopyToByteArray takes it with a Java array.
   */
  public SWIGTYPE_p_unsigned_char getPMessage() {
    long cPtr = jrddiJNI.RDDI_Event_pMessage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setMessageLen(long value) {
    jrddiJNI.RDDI_Event_messageLen_set(swigCPtr, this, value);
  }

  public long getMessageLen() {
    return jrddiJNI.RDDI_Event_messageLen_get(swigCPtr, this);
  }

  public void setMessageUsed(int value) {
    jrddiJNI.RDDI_Event_messageUsed_set(swigCPtr, this, value);
  }

  public int getMessageUsed() {
    return jrddiJNI.RDDI_Event_messageUsed_get(swigCPtr, this);
  }

  public void setDetails(RDDI_EVENT_DETAILS value) {
    jrddiJNI.RDDI_Event_details_set(swigCPtr, this, RDDI_EVENT_DETAILS.getCPtr(value), value);
  }

  public RDDI_EVENT_DETAILS getDetails() {
    long cPtr = jrddiJNI.RDDI_Event_details_get(swigCPtr, this);
    // Not owned; it refers into this event and must not outlive it.
    return (cPtr == 0) ? null : new RDDI_EVENT_DETAILS(cPtr, false);
  }

  /**
   * Allocates an event whose message buffer holds bufferSize bytes.
   */
  public RDDI_Event(int bufferSize) {
    // The new event owns its native struct; delete or the finalizer frees it.
    this(jrddiJNI.new_RDDI_Event(bufferSize), true);
  }

  /**
   * Returns a deep copy, message included, that this object's caller owns.
   */
  public RDDI_Event copy() {
    // Null when the native copy returns 0; otherwise delete the copy or leave it to the finalizer.
    long cPtr = jrddiJNI.RDDI_Event_copy(swigCPtr, this);
    return (cPtr == 0) ? null : new RDDI_Event(cPtr, true);
  }

}
