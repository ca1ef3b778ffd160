package com.belbelio.rddi;

public interface IJTAG {
	
	/**
     * Connect the RDDI to the default JTAG device.
     * 
     * @param busyflag
     *            Filled with the JTAG connectivity status (Not connected =
     *            0, connected = 1), must not be null.
     */
	public void connect(int[] busyflag) throws RDDIException;
	
	/**
	 * Disconnect the RDDI from the JTAG device.
	 */
	public void disconnect() throws RDDIException;
	
	/**
	 * Sets if adaptive clock mode is to be used.
	 * 
	 * @param adaptive
	 *            is [0] to use fixed clock mode, [1] to use adaptive clock
	 *            mode.
	 */
	
	public void setUseRTCLK(int adaptive) throws RDDIException;
	
	/**
	 * Request RTCK recovered clock
	 */
	public int detectRTCLK() throws RDDIException;
	
	/**
	 * Sets tck speed in Hz, for adaptive clock mode it sets clock speed
     * limit, actual recovered clock might be lower.
     * 
     * @param divisor
     *            is the ratio from the host clock to the TCK clock: 0 = TCK
     *            disabled, 1 = max TCK clock, n = max*1/n clock where n is
     *            some positive integer.
	 */
	
	public void setJTAGClock(int divisor) throws RDDIException;
	
	/**
     * Clocks TCK in the following manner:
     * 
     * <p>
     * <code>
     *  count - 1 times: set DTMS = tms[0]<br>
     *  1 times: set DTMS = tms[0] and clock TCK<br>
     *  count times: clock TCK and set DTMS = tms[j..j+1]
     * </code>
     * </p>
     * 
     * @param count
     *            is length of the TMS pattern delivered in the tms array.
     * @param tms
     *            is the TMS pattern, delivered as described above.
     */
	
	public void TMS(int count, byte[] tms) throws RDDIException;
	
	/**
     * Send TDI data, receive TDO data. The length of TDI and TDO buffers and
     * count should be the same except when 'srf' is set to
     * SRF_PIN_CNTRL/SRF_PIN_OBSRV. The TMS signal is configured according to
     * 'srf' parameter.
     * 
     * @param count
     *            is length of the TDI / TDO arrays to process.
     * @param TDI
     *            contains one bit per clocked clock on TDI, lsb transmitted
     *            first.
     * @param TDO
     *            contains one bit per clocked clock on TDO, lsb transmitted
     *            first.
     * @param srf
     *            specifies the function of the pins while sending TDI.
     */
	
	public void TDIO(int count, byte[] TDI, byte[] TDO, int srf) throws RDDIException;
	
	/**
     * Configure scan chain. Only works when device is in Test Logic Reset
     * state. ir / drClock are used to time the JTAG activity. numdev ir and
     * numdev dr are used to reset the JTAG devices on the scan chain and are
     * not currently in use.
     * 
     * @param corename
     *            name of the core used for referencing this chain in future.
     * @param numDeviceIR
     *            number of devices in the scan chain IR scan.
     * @param numDeviceDR
     *            number of devices in the scan chain DR scan.
     * @param trueirlength
     *            is the number of bits in the IR path.
     */
	
	public void configScanChain(int corename, int numDeviceIR, int numDeviceDR, int trueirlength) throws RDDIException;
	
	/**
     * ScanIO call.
     * 
     * @param ScanIndex
     *            ID of the scan chain previously configured by a call to
     *            configScanChain.
     * @param count
     *            is length of the TDI / TDO arrays to process.
     * @param TDI
     *            contains one bit per clocked clock on TDI, lsb transmitted
     *            first.
     * @param TDO
     *            contains one bit per clocked clock on TDO, lsb transmitted
     *            first.
     * @param SRF
     *            specifies the function of the pins while sending TDI.
     * @param numDevices
     *            is the number of devices in the scan chain.
     */
	
	public void scanIO(int ScanIndex, int count, byte[] TDI, byte[] TDO, int SRF, int numDevices) throws RDDIException;
	
	/**
     * ScanIRDR call.
     * 
     * @param ScanIndex
     *            ID of the scan chain previously configured by a call to
     *            configScanChain.
     * @param IR
     *            contains one bit per clocked clock on TDI while in IR path,
     *            lsb transmitted first.
     * @param IRbits
     *            number of bits shifted in IR path.
     * @param DR
     *            contains one bit per clocked clock on TDI while in DR path,
     *            lsb transmitted first.
     * @param TDO
     *            contains one bit per clocked clock on TDO, lsb transmitted
     *            first.
     * @param DRbits
     *            number of bits shifted in/out DR path.
     * @param numDevices
     *            is the number of devices in the scan chain.
     */
	
	public void scanIRDR(int ScanIndex, byte[] IR, int IRbits, byte[] DR, byte[] TDO, int DRbits, int numDevices) throws RDDIException;
	
	/**
     * Move JTAG in cycles through one or more stable states.
     * 
     * @param count
     *            is the number of state changes to make through the JTAG
     *            state machine. If a value of n > 1 is used then a number of
     *            JTAG clocks will occur. See the user guide for more
     *            information.
     */
	
	public void stateMove(int count) throws RDDIException;
	
	/**
	 * Move JTAG to the specified state.
	 * 
	 * @param state
	 *            JTAG state: 0 = TLR, 1 = RTI, 2 = SELDR, 3 = CAPDR, 4 =
	 *            SHFDR, 5 = EX1DR, 6 = PAUDR, 7 = EX2DR, 8 = UPDDR, 9 =
	 *            SELIR, 10 = CAPIR, 11 = SHFIR, 12 = EX1IR, 13 = PAUIR, 14
	 *            = EX2IR, 15 = UPDIR
	 */
	public void stateJump(int state) throws RDDIException;
	/**
     * Gets the current state of JTAG.
     * 
     * @return JTAG state: 0 = TLR, 1 = RTI, 2 = SELDR, 3 = CAPDR, 4 = SHFDR,
     *         5 = EX1DR, 6 = PAUDR, 7 = EX2DR, 8 = UPDDR, 9 = SELIR, 10 =
     *         CAPIR, 11 = SHFIR, 12 = EX1IR, 13 = PAUIR, 14 = EX2IR, 15 =
     *         UPDIR MORE THAN 128 means stalled (subtract 128 to get state)
     */
	public int getState(byte[] stateStr) throws RDDIException;
	
	/**
     * Control the JTAG nTRST line.
     * 
     * <p>
     * <code>
     * 0 = set nTRST high<br>
     * 1 = set nTRST low<br>
     * 2 = pulse nTRST low<br>
     * 3 = report nTRST status
     * </code>
     * </p>
     * 
     * @param op
     *            the reset operation to execute.
     */
	public void nTRST(int op) throws RDDIException;
	
	/**
     * Control the system nSRST signal.
     * 
     * <p>
     * <code>
     * 0 = set nSRST high<br>
     * 1 = set nSRST low<br>
     * 2 = pulse nSRST low<br>
     * 3 = report nSRST status<br>
     * 4 = report nSRST value buffered at last adapter access<br>
     * </code>
     * </p>
     * 
     * @param op
     *            the reset operation to execute.
     */
	public void nSRST(int op) throws RDDIException;
	
	/**
     * Download a file containing an SVF script.
     * 
     * @param path
     *            the path to the SVF file.
     * @param name
     *            the name to use inside of RDDI.
     */
	public void SVFDownloadFile(String path, String name) throws RDDIException;
	
	/**
     * Delete a named file from RDDI memory.
     * 
     * @param scriptName
     *            is name of SVF file.
     */
	public void SVFDeleteFile(String scriptName) throws RDDIException;
	
	/**
     * Send secondary number buffer to SVF script.
     * 
     * @param scriptName
     *            is name of SVF file to run.
     * @param sendReset
     *            param 0 = do not configure scan chain length, 1 = configure
     *            scanchain length by sending a sequence of resets.
     * @param flags
     *            -bit 0: abort on failure, -bit 1: track state, -bit2: track
     *            tdo, -bit3: put tdo in log, -bit4: put tdi in log, -bit5:
     *            discard command and bit count, -bit6: only output results
     *            of READTDO -bit7: initialize SVF state.
     */
	public void SVFRunFile(String scriptName, int sendReset, int flags) throws RDDIException;
	
	/**
     * Gets list of SVF files downloaded.
     * 
     * @param buffer
     *            gets filled with names of SVF files downloaded to RDDI.
     */
	public void SVFGetFileList(StringBuilder buffer) throws RDDIException;
	
	/**
     * Reset the SVF state.
     */
	public void SVFReset() throws RDDIException;
	
	/**
     * Process a single line of SVF script.
     * 
     * @param command
     *            is the SVF command of the statement, for example "SDR".
     * @param parameters
     *            is the rest of the statement, without the terminating ';'.
     * @param msTimeout
     *            is the timeout in milliseconds.
     */
	public void SVFProcessStatement(String command, String parameters, int msTimeout) throws RDDIException;
}
