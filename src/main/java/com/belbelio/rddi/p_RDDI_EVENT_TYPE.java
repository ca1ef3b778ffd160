/*
 * Holds one native RDDI_EVENT_TYPE cell behind a raw address, so Java code can write and read it
 * and trade it for the opaque pointer type that native calls take. The no-argument constructor
 * allocates and owns the cell. Wrappers made by cast or frompointer only borrow it, so delete or
 * finalize frees memory only for the owner.
 */
package com.belbelio.rddi;

public class p_RDDI_EVENT_TYPE {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public p_RDDI_EVENT_TYPE(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(p_RDDI_EVENT_TYPE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call does nothing, because the address has already been zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jrddiJNI.delete_p_RDDI_EVENT_TYPE(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public p_RDDI_EVENT_TYPE() {
    this(jrddiJNI.new_p_RDDI_EVENT_TYPE(), true);
  }

  public void assign(RDDI_EVENT_TYPE value) {
    jrddiJNI.p_RDDI_EVENT_TYPE_assign(swigCPtr, this, value.swigValue());
  }

  public RDDI_EVENT_TYPE value() {
    return RDDI_EVENT_TYPE.swigToEnum(jrddiJNI.p_RDDI_EVENT_TYPE_value(swigCPtr, this));
  }

  public SWIGTYPE_p_RDDI_EVENT_TYPE cast() {
    long cPtr = jrddiJNI.p_RDDI_EVENT_TYPE_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_RDDI_EVENT_TYPE(cPtr, false);
  }

  public static p_RDDI_EVENT_TYPE frompointer(SWIGTYPE_p_RDDI_EVENT_TYPE t) {
    long cPtr = jrddiJNI.p_RDDI_EVENT_TYPE_frompointer(SWIGTYPE_p_RDDI_EVENT_TYPE.getCPtr(t));
    return (cPtr == 0) ? null : new p_RDDI_EVENT_TYPE(cPtr, false);
  }

}
