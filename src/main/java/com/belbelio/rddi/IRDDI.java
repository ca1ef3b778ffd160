package com.belbelio.rddi;

/**
 * Top-level handle from which the debug, browse, config, JTAG and trace interfaces are obtained.
 */
public interface IRDDI {
    
    /**
     * Throws RDDIException if closing fails, like the other calls that reach the router.
     */
    public void close() throws RDDIException;

    /**
     * Get the version of the RDDI API.
     * 
     * @param major
     *            Filled with the ARM RDDI specification revision - Major.
     *            Pre-1.0 version = 0.
     * @param minor
     *            Filled with the ARM RDDI specification revision - Minor.
     *            Pre-1.0 version = 0.
     * @param build
     *            Filled with the Implementation defined build revision.
     * @param info
     *            Optional pointer to a char. buffer that will be filled with a
     *            NULL terminated Implementation name and version information
     *            string, may be NULL.
     */
    public void getVersion(int[] major, int[] minor, int[] build, StringBuilder info) throws RDDIException;

    /**
     * Get the most recent error from the router, or NULL
     * 
     * @param errStr
     *            NULL or optional string to receive the text. This parameter
     *            may be NULL and the function will just return the error code.
     *            If no error has occurred, 0 will be returned.
     */
    public int getLastError(StringBuilder errStr) throws RDDIException;
    
    /**
     * Register a callback function to receive log messages.
     * 
     * @param receiver
     *            The callback instance.
     * @param maxLogLevel
     *            The most detailed RDDI_LOGLEVEL_* of the messages that should
     *            be sent to the callback.
     */
    public void setLogCallback(ILogReceiver receiver, int maxLogLevel) throws RDDIException;
    
    /**
     * Returns the debug interface.
     */
    public IDebug getDebug();
    
    /**
     * These accessors declare no exception, unlike the calls above that query the router.
     */
    public IBrowse getBrowse();
    
    public IConfigInfo getConfigInfo();

    public IJTAG getJTAG();
    
    /**
     * Trace access is separate from IDebug, and its own ids come from ITrace.connect.
     */
    public ITrace getTrace();
   
}
