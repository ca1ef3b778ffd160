/*
 * Declares trace capture control: connecting, starting, stopping and resetting capture, locating
 * the end of data and trigger positions, requesting block reads, and reading or setting named
 * config items. Every method but connect takes an int id as its first argument. Results come back
 * as return values or through caller-supplied StringBuilders and arrays. Events reach the
 * ITraceCallback passed to registerCallback.
 */
package com.belbelio.rddi;

public interface ITrace {
    public int connect() throws RDDIException;

    public void disconnect(int id) throws RDDIException;

    public void getIdentity(int id, StringBuilder productCode, int[] productCodeRequired,
            StringBuilder details, int[] detailsRequired) throws RDDIException;

    public void getCapabilities(int id, int capID, int[] value, int[] valueUsed)
            throws RDDIException;

    public int getBlockSize(int id) throws RDDIException;

    public void start(int id) throws RDDIException;

    public void stop(int id) throws RDDIException;

    public void reset(int id) throws RDDIException;

    public long locateEndOfData(int id) throws RDDIException;

    /**
     * Blocks are counted on the same scale as the value locateEndOfData returns.
     */
    public void requestReadBlocks(int id, long startBlock, long numBlocks)
            throws RDDIException;

    /**
     * The other config item methods name a single item by String, while this one fills itemlist
     * and length instead.
     */
    public void getConfigItems(int id, StringBuilder itemlist, int[] length)
            throws RDDIException;

    public void getConfigItemDetails(int id, String item,
            RDDITraceConfigItemType[] type, boolean[] readonly,
            boolean[] visible, StringBuilder displayName, int[] displayNameRequired,
            StringBuilder helpString, int[] helpStringRequired) throws RDDIException;

    public String getConfigItem(int id, String item) throws RDDIException;

    public void setConfigItem(int id, String item, String val)
            throws RDDIException;

    public void registerCallback(int id, ITraceCallback callback)
            throws RDDIException;

    public int getStatus(int id) throws RDDIException;

    /**
     * The last and next trigger positions both come back through single long arrays.
     */
    public void locateTrigger(int id, long[] lastTriggerElement,
            long[] nextTriggerElement) throws RDDIException;
}
