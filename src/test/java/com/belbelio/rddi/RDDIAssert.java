package com.belbelio.rddi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;

import org.junit.function.ThrowingRunnable;

/** Helpers shared by the tests. */
final class RDDIAssert {

    /** Asserts that the call fails with the code; returns the exception for its message. */
    static RDDIException assertError(int code, ThrowingRunnable call) {
        // The exception's own message becomes the failure text, so a wrong code shows why the call
        // failed.
        RDDIException e = assertThrows(RDDIException.class, call);
        assertEquals(e.getMessage(), code, e.getError());
        return e;
    }

    /** The path of a file of src/test/resources. */
    static String resource(String name) throws Exception {
        // Works only while resources are files on disk. The File(URI) constructor rejects a jar:
        // URL.
        return new File(RDDIAssert.class.getResource("/" + name).toURI()).getPath();
    }
}
