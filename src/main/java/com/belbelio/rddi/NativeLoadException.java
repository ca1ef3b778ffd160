/*
 * Checked exception for native library load failures; the two-argument form keeps the underlying
 * cause.
 */
package com.belbelio.rddi;

public class NativeLoadException extends Exception {

    private static final long serialVersionUID = 1954205324212396215L;
    
    public NativeLoadException(String msg) {
        super(msg);
    }
    
    public NativeLoadException(String msg, Throwable t) {
        super(msg, t);
    }
}
