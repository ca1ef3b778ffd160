/*
 * Owns or borrows the native address of a cell that is read and written as a Java int via
 * jrddiJNI. Only an owning instance calls delete_p_RDDIHandle, and delete zeroes the address so
 * that a repeat delete or finalize does nothing.
 */
package com.belbelio.rddi;

public class p_RDDIHandle {
  private long cPtr;
  protected boolean memoryOwned;

  public p_RDDIHandle(long cPtr, boolean memoryOwn)
  {
    memoryOwned = memoryOwn;
    this.cPtr = cPtr;
  }

  public static long getCPtr(p_RDDIHandle obj)
  {
    return obj == null ? 0L : obj.cPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (cPtr != 0L)
    {
      if (memoryOwned)
      {
        // This is cleared before the native release so that, even if that call throws, no later
        // delete releases the same address twice.
        memoryOwned = false;
        jrddiJNI.delete_p_RDDIHandle(cPtr);
      }

      cPtr = 0L;
    }
  }

  public p_RDDIHandle()
  {
    this(jrddiJNI.new_p_RDDIHandle(), true);
  }

  public void assign(int value)
  {
    jrddiJNI.p_RDDIHandle_assign(cPtr, this, value);
  }

  public int value()
  {
    return jrddiJNI.p_RDDIHandle_value(cPtr, this);
  }

  public SWIGTYPE_p_int cast()
  {
    long cPtr = jrddiJNI.p_RDDIHandle_cast(this.cPtr, this);
    return (cPtr == 0L) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static p_RDDIHandle frompointer(SWIGTYPE_p_int t)
  {
    long cPtr = jrddiJNI.p_RDDIHandle_frompointer(SWIGTYPE_p_int.getCPtr(t));
    return (cPtr == 0L) ? null : new p_RDDIHandle(cPtr, false);
  }
}
