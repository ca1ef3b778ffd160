/*
 * Checked exception for RDDI calls that holds an int error code beside the message; both
 * constructors set it, and getError returns it.
 */
package com.belbelio.rddi;

public class RDDIException extends Exception {

    private static final long serialVersionUID = 7709226223381179617L;
    
    private int mError;

    public RDDIException(int err, String msg) {
        super(msg);
        mError = err;
    }

    public RDDIException(int err, String msg, Throwable cause) {
        super(msg, cause);
        mError = err;
    }

    public int getError() {
        return mError;
    }
}
