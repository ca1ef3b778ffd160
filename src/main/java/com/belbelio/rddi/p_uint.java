/*
 * Holds one native unsigned int cell under the same ownership rule: only an instance from the
 * no-argument constructor frees memory on delete. Cast and frompointer return borrowing wrappers
 * that share the address, or null when it is zero.
 */
package com.belbelio.rddi;

public class p_uint {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public p_uint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(p_uint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jrddiJNI.delete_p_uint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public p_uint() {
    this(jrddiJNI.new_p_uint(), true);
  }

  /**
   * Java has no unsigned int, so a long carries the value across.
   */
  public void assign(long value) {
    jrddiJNI.p_uint_assign(swigCPtr, this, value);
  }

  public long value() {
    return jrddiJNI.p_uint_value(swigCPtr, this);
  }

  public SWIGTYPE_p_unsigned_int cast() {
    long cPtr = jrddiJNI.p_uint_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
  }

  public static p_uint frompointer(SWIGTYPE_p_unsigned_int t) {
    long cPtr = jrddiJNI.p_uint_frompointer(SWIGTYPE_p_unsigned_int.getCPtr(t));
    return (cPtr == 0) ? null : new p_uint(cPtr, false);
  }

}
