package com.belbelio.rddi;

public interface IJTAG {
	
	/**
     * Connect the RDDI to the default JTAG device.
     * 
     * @param version
     *            Filled with the version of the JTAG connection, must not be
     *            null.
     */
	public void connect(int[] version) throws RDDIException;
	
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
     * count should be the same. The TMS signal is configured according to
     * 'exit' parameter.
     * 
     * @param count
     *            is length of the TDI / TDO arrays to process.
     * @param TDI
     *            contains one bit per clocked clock on TDI, lsb transmitted
     *            first.
     * @param TDO
     *            contains one bit per clocked clock on TDO, lsb transmitted
     *            first.
     * @param exit
     *            non-zero to leave the shift state with the last bit.
     */
	
	public void TDIO(int count, byte[] TDI, byte[] TDO, int exit) throws RDDIException;
	
	/**
     * Configure scan chain: the bits of the other devices before and after
     * the device that scanIO and scanIRDR address.
     * 
     * @param irPreBits
     *            number of IR bits before the device.
     * @param irPostBits
     *            number of IR bits after the device.
     * @param drPreBits
     *            number of DR bits before the device.
     * @param drPostBits
     *            number of DR bits after the device.
     */
	
	public void configScanChain(int irPreBits, int irPostBits, int drPreBits, int drPostBits) throws RDDIException;
	
	/**
     * ScanIO call.
     * 
     * @param type
     *            the path to scan, RDDI_JTAGS_IR or RDDI_JTAGS_DR.
     * @param count
     *            is length of the TDI / TDO arrays to process.
     * @param TDI
     *            contains one bit per clocked clock on TDI, lsb transmitted
     *            first.
     * @param TDO
     *            contains one bit per clocked clock on TDO, lsb transmitted
     *            first.
     * @param rest
     *            the JTAG state to move to after the scan.
     * @param flush
     *            non-zero to perform the scan at once.
     */
	
	public void scanIO(int type, int count, byte[] TDI, byte[] TDO, int rest, int flush) throws RDDIException;
	
	/**
     * ScanIRDR call.
     * 
     * @param IRbits
     *            number of bits shifted in IR path.
     * @param IR
     *            contains one bit per clocked clock on TDI while in IR path,
     *            lsb transmitted first.
     * @param DRbits
     *            number of bits shifted in/out DR path.
     * @param DR
     *            contains one bit per clocked clock on TDI while in DR path,
     *            lsb transmitted first.
     * @param TDO
     *            contains one bit per clocked clock on TDO, lsb transmitted
     *            first.
     * @param rest
     *            the JTAG state to move to after the scans.
     * @param flush
     *            non-zero to perform the scans at once.
     */
	
	public void scanIRDR(int IRbits, byte[] IR, int DRbits, byte[] DR, byte[] TDO, int rest, int flush) throws RDDIException;
	
	/**
     * Move JTAG through the state machine, clocking TCK, to a stable state.
     * 
     * @param rest
     *            the JTAG state to move to, as for stateJump.
     */
	
	public void stateMove(int rest) throws RDDIException;
	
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
     * @param jtagLines
     *            filled with the JTAG lines, indexed by RDDI_JTAGS_JTAG_LINES.
     */
	public int getState(byte[] jtagLines) throws RDDIException;
	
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
     * Run a downloaded SVF script.
     * 
     * @param scriptName
     *            is name of SVF file to run.
     * @param rptCount
     *            is the number of times to run it.
     * @param msTimeout
     *            is the timeout in milliseconds.
     */
	public void SVFRunFile(String scriptName, int rptCount, int msTimeout) throws RDDIException;
	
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
