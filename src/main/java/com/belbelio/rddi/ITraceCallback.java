/*
 * Callback for trace events, each delivered as one TraceEvent object.
 */
package com.belbelio.rddi;

public interface ITraceCallback {
	public void event(TraceEvent event);
}
