/*
 * RDDIException that also holds the value, page, address and offset of a failed download, the same
 * four items that IDebug.memDownloadEnd reports.
 */
package com.belbelio.rddi;

public class RDDIDownloadException extends RDDIException {
    private long m_value;
    private long m_page;
    private long m_address;
    private long m_offset;
    
    public RDDIDownloadException(int err, String msg,
            long value, long page, long address, long offset) {
        // The code and message go to RDDIException, so getError returns err.
        super(err, msg);
        
        m_value = value;
        m_page = page;
        m_address = address;
        m_offset = offset;
    }

    public long getValue() {
        return m_value;
    }

    public long getPage() {
        return m_page;
    }

    public long getAddress() {
        return m_address;
    }

    public long getOffset() {
        return m_offset;
    }
}
