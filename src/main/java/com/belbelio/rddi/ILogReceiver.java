/*
 * Callback that IRDDI.setLogCallback takes, handed each message with its level.
 */
package com.belbelio.rddi;

public interface ILogReceiver {

    public void log(String message, int messagelevel);
}
