package com.belbelio.rddi;

/**
 * What ITraceCallback.event receives: built by the JNI layer from the native trace callback.
 */
public class TraceEvent {
    private final RDDITraceEventType mType;
    private final long mBlock;
    private final byte[] mData;
    private final int mStatus;

    TraceEvent(int type, long block, byte[] data, int status) {
        // An unknown type number throws IllegalArgumentException while the event is built.
        mType = RDDITraceEventType.swigToEnum(type);
        mBlock = block;
        mData = data;
        mStatus = status;
    }

    public RDDITraceEventType getType() {
        return mType;
    }

    /** The block the event concerns (data delivery and its failure). */
    public long getBlock() {
        return mBlock;
    }

    /** The bytes delivered, empty for a status event. */
    public byte[] getData() {
        // Returns the stored array itself, not a copy, so a change reaches every holder.
        return mData;
    }

    /** The TRACE_STATUS_* bits at the time of the event. */
    public int getStatus() {
        return mStatus;
    }
}
