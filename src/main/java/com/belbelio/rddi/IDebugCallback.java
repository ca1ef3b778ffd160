/*
 * Callback that IDebug.registerCallback takes, handed each event type with its payload data.
 */
package com.belbelio.rddi;

public interface IDebugCallback {

    	public void event(RDDI_EVENT_TYPE eventtype, RDDI_Event payloaddata);
}
