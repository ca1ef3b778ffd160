/*
 * Wraps a native memory-read request held by pointer: page, address, access size and byte count
 * are read and written through jrddiJNI, and getValues copies the read bytes out. The
 * five-argument constructor creates an owned native record, while the pointer-taking constructor
 * wraps an existing one and owns it only when its flag is true. delete, called directly or from
 * finalize, hands an owned pointer to jrddiJNI once and then zeroes it.
 */
package com.belbelio.rddi;

class RDDI_MEM_READ_OP {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public RDDI_MEM_READ_OP(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(RDDI_MEM_READ_OP obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Ownership is cleared before the native delete and the pointer zeroed after it, so a second
     * call, or finalize after an explicit delete, does nothing; synchronized stops two threads
     * from both passing the pointer.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                jrddiJNI.delete_RDDI_MEM_READ_OP(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }
    }

    /**
     * A null element becomes 0 through getCPtr; a null array throws NullPointerException when its
     * length is read.
     */
    protected static long[] cArrayUnwrap(RDDI_MEM_READ_OP[] arrayWrapper) {
        long[] cArray = new long[arrayWrapper.length];
        for (int i = 0; i < arrayWrapper.length; i++)
            cArray[i] = getCPtr(arrayWrapper[i]);
        return cArray;
    }

    public void getValues(byte[] buf) {
        jrddi.CopyToByteArray(getPValues(), buf);
    }

    public void setPage(long value) {
        jrddiJNI.RDDI_MEM_READ_OP_page_set(this.swigCPtr, this, value);
    }

    public long getPage() {
        return jrddiJNI.RDDI_MEM_READ_OP_page_get(this.swigCPtr, this);
    }

    public void setAddress(long value) {
        jrddiJNI.RDDI_MEM_READ_OP_address_set(this.swigCPtr, this, value);
    }

    public long getAddress() {
        return jrddiJNI.RDDI_MEM_READ_OP_address_get(this.swigCPtr, this);
    }

    public void setAccessSize(int value) {
        jrddiJNI.RDDI_MEM_READ_OP_accessSize_set(this.swigCPtr, this, value);
    }

    public int getAccessSize() {
        return jrddiJNI.RDDI_MEM_READ_OP_accessSize_get(this.swigCPtr, this);
    }

    public void setByteCount(int value) {
        jrddiJNI.RDDI_MEM_READ_OP_byteCount_set(this.swigCPtr, this, value);
    }

    public int getByteCount() {
        return jrddiJNI.RDDI_MEM_READ_OP_byteCount_get(this.swigCPtr, this);
    }

    public SWIGTYPE_p_unsigned_char getPValues() {
        long cPtr = jrddiJNI.RDDI_MEM_READ_OP_pValues_get(this.swigCPtr, this);
        return cPtr == 0L ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
    }

    public int getValuesLen() {
        return jrddiJNI.RDDI_MEM_READ_OP_valuesLen_get(this.swigCPtr, this);
    }

    public RDDI_MEM_READ_OP(long page, long address, int accessSize, int byteCount, int valuesLen) {
        this(jrddiJNI.new_RDDI_MEM_READ_OP(page, address, accessSize, byteCount, valuesLen), true);
    }
}
