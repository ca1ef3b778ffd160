/*
 * Holds one native unsigned char cell under the same scheme: the no-argument constructor allocates
 * and owns it, and delete frees it once and zeroes the address. Cast and frompointer yield
 * non-owning views of it, or null for a zero address.
 */
package com.belbelio.rddi;

public class p_uint8 {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public p_uint8(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(p_uint8 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jrddiJNI.delete_p_uint8(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public p_uint8() {
    this(jrddiJNI.new_p_uint8(), true);
  }

  /**
   * A short is used because a Java byte cannot hold unsigned values above 127.
   */
  public void assign(short value) {
    jrddiJNI.p_uint8_assign(swigCPtr, this, value);
  }

  public short value() {
    return jrddiJNI.p_uint8_value(swigCPtr, this);
  }

  public SWIGTYPE_p_unsigned_char cast() {
    long cPtr = jrddiJNI.p_uint8_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static p_uint8 frompointer(SWIGTYPE_p_unsigned_char t) {
    long cPtr = jrddiJNI.p_uint8_frompointer(SWIGTYPE_p_unsigned_char.getCPtr(t));
    return (cPtr == 0) ? null : new p_uint8(cPtr, false);
  }

}
