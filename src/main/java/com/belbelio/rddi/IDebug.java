package com.belbelio.rddi;

import java.util.Set;

/**
 * Calls here take results through caller-allocated out-parameters: single-element arrays such as
 * int[], long[] and boolean[], or StringBuilders. Read them only after the call returns without
 * throwing. Every failure is reported as RDDIException, so out-parameters should not be trusted
 * once an exception has been raised. A core or thread id goes first on most calls. Exceptions are
 * the device-level calls (getDeviceCount, getDeviceDetails, connect, setClockSpeed, TAPReset,
 * synchronize, poll, registerCallback), which take no such id. connect is documented as the entry
 * point, so other calls need a prior successful connect.
 */
public interface IDebug {

    /**
     * Get the number of DDI connections (binds) available.
     * 
     * @return Number of DDI connections
     */
    public int getDeviceCount() throws RDDIException;

    /**
     * Get details about a debug connection
     * 
     * @param index
     *            The connection index (0 based)
     * @param name
     *            Filled with the connection name
     * @param desc
     *            Filled with the connection description
     */
    public void getDeviceDetails(int index, StringBuilder name,
            StringBuilder desc) throws RDDIException;

    /**
     * Top level (entry point) for connecting the debugger to a core. this
     * function must be called first before any other function is attempted.
     * 
     * @param pUserName
     *            Name of the user connecting
     * @param pClientInfo
     *            Filled with information on the client
     * @param pICEInfo
     *            Filled with information on the debug probe
     * @param pCopyrightInfo
     *            Filled with the copyright text
     */
    public void connect(String pUserName, StringBuilder pClientInfo,
            StringBuilder pICEInfo, StringBuilder pCopyrightInfo)
            throws RDDIException;

    /**
     * Disconnect from the core and close client, FPGA and JTAG connections.
     * 
     * @param termAll
     *            Non-zero to terminate all connections.
     */
    public void disconnect(int termAll) throws RDDIException;

    /**
     * Open the debug connection for a specific core/thread ID
     * 
     * @param deviceNo
     *            The ID of the core/thread to connect to, WILDCARD means "any"
     * @param pId
     *            Receives the ID of the device
     * @param pVersion
     *            Receives the version of the device
     * @param pMessage
     *            Receives a message on the opened connection. Pass null if
     *            not required
     */
    public void openConn(int deviceNo, int[] pId, int[] pVersion, StringBuilder pMessage)
            throws RDDIException;

    /**
     * Open the debug connection for a specific core/thread ID and DO NOT reset
     * the core
     * 
     * @param deviceNo
     *            The ID of the core/thread to connect to, WILDCARD means "any"
     * @param pId
     *            Receives the ID of the device
     * @param pVersion
     *            Receives the version of the device
     * @param pMessage
     *            Receives a message on the opened connection. Pass null if
     *            not required
     */
    public void openPassiveConn(int deviceNo, int[] pId, int[] pVersion,
            StringBuilder pMessage) throws RDDIException;

    /**
     * Close the debug connection for a specific core/thread ID. Clears all
     * resources associated with the connection including clearing resource
     * locks and settings.
     * 
     * @param id
     *            The ID of the core/thread to close, WILDCARD means "all"
     */
    public void closeConn(int id) throws RDDIException;

    /**
     * Get capabilities of a connection.
     * 
     * @param id
     *            The ID of the core/thread to query (NULL expands to wildcard).
     * @param blockID
     *            ID of the capability block to query.
     * @param pBlockData
     *            Filled with the capability block, params vary per ID
     * @param blockDataUsed
     *            Filled with the number of bytes of the block written
     */
    public void getCapabilities(int id, RDDI_CAP_ID blockID, int[] pBlockData,
            int[] blockDataUsed) throws RDDIException;

    /**
     * Control a channel.
     * 
     * @param id
     *            The ID of the channel target.
     * @param channel
     *            Channel id (numerical, typically 0, 1).
     * @param op
     *            Operation to perform on the channel.
     */
    public void chanCtrl(int id, int channel, int op) throws RDDIException;

    /**
     * Send data to a channel target.
     * 
     * @param id
     *            The channel target.
     * @param channel
     *            Channel id (number, typically 0 = tx, 1 = rx).
     * @param pDataIn
     *            The data to send.
     * @param pOutBufSpace
     *            Receives the space left in the channel's outgoing buffer.
     * @param pInBufData
     *            Receives the number of bytes in the channel's incoming
     *            buffer.
     */
    public void chanSend(int id, int channel, byte[] pDataIn, int[] pOutBufSpace,
            int[] pInBufData) throws RDDIException;

    /**
     * Prints the useages of implemented/supported config items for current
     * cpu.
     * 
     * @param id
     *            The ID of the core/thread.
     * @param key
     *            Filled with config information.
     * @param value
     *            Filled with config information.
     */
    public void getConfig(int id, String key, StringBuilder value)
            throws RDDIException;

    /**
     * Prints the useages of implemented/supported config items for current
     * cpu.
     * 
     * @param id
     *            The ID of the core/thread , WILDCARD means "all"
     * @param key
     *            Filled with config information.
     * @param value
     *            Filled with config information.
     */
    public void setConfig(int id, String key, String value)
            throws RDDIException;

    /**
     * Sets JTAG clock speed.
     * 
     * @param clockSpeed
     *            Speed to set JTAG clock to
     */
    public void setClockSpeed(String clockSpeed) throws RDDIException;

    /**
     * Copy data to a target memory location.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param page
     *            The page number (ARM = IPC/OS, DCC = space)
     * @param address
     *            The device address
     * @param accessSize
     *            The access size after simple packing
     * @param rule
     *            The access rule, RDDI_MRUL_* flags
     * @param check
     *            Verify (TRUE) the data written or not (FALSE)
     * @param count
     *            The block size in bytes
     * @param buffer
     *            The data buffer to write
     */
    public void memWrite(int id, long page, long address, RDDI_ACC_SIZE accessSize,
            int rule, boolean check, int count, byte[] buffer)
            throws RDDIException;

    /**
     * Copy data from a target memory location.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param page
     *            The page number (ARM = IPC/OS, DCC = space)
     * @param address
     *            The device address
     * @param accessSize
     *            The access size after simple packing
     * @param rule
     *            The access rule, RDDI_MRUL_* flags
     * @param count
     *            The block size in bytes
     * @param buffer
     *            The data buffer to store the read data
     */
    public void memRead(int id, long page, long address, RDDI_ACC_SIZE accessSize,
            int rule, int count, byte[] buffer) throws RDDIException;

    /**
     * Read data from a list of target memory locations.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param rule
     *            The access rule, RDDI_MRUL_* flags
     * @param items
     *            The array of ReadMem items.
     */
    public void memReadList(int id, int rule, MemReadOp[] items)
            throws RDDIException;

    /**
     * Copy data to a target memory location, but using the very fastest method
     * available - typically via the DCC.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param page
     *            The page number (ARM = IPC/OS, DCC = space)
     * @param address
     *            The device address
     * @param accessSize
     *            The access size after simple packing
     * @param rule
     *            The access rule, RDDI_MRUL_* flags
     * @param check
     *            Verify (TRUE) the data written or not (FALSE)
     * @param count
     *            The block size in bytes
     * @param buffer
     *            The data buffer to write
     */
    public void memDownload(int id, long page, long address,
            RDDI_ACC_SIZE accessSize, int rule, boolean check, int count,
            byte[] buffer) throws RDDIException;

    /**
     * Check the result of a pending memDownload operation.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param pErrorValue
     *            Filled with the error of the failed write
     * @param pErrorPage
     *            Filled with the page of the failed write
     * @param pErrorAddr
     *            Filled with the address of the failed write
     * @param pErrorOffset
     *            Filled with the offset of the failure in the failed write
     */
    public void memDownloadEnd(int id, int[] pErrorValue, long[] pErrorPage,
            long[] pErrorAddr, long[] pErrorOffset) throws RDDIException;

    /**
     * Fill a block of memory with a particular value.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param page
     *            The page number (ARM = IPC/OS, DCC = space)
     * @param address
     *            The device address
     * @param accessSize
     *            The access size after simple packing
     * @param rule
     *            The access rule, RDDI_MRUL_* flags
     * @param check
     *            Verify (TRUE) the data written or not (FALSE)
     * @param iterations
     *            The number of accesses of accessSize to fill
     * @param value
     *            The value to fill the memory with
     */
    public void memFill(int id, long page, long address, RDDI_ACC_SIZE accessSize,
            int rule, boolean check, int iterations, long value)
            throws RDDIException;

    /**
     * Copy a block of memory from one address to another
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param srcpage
     *            The source page number (ARM = IPC/OS, DCC = space)
     * @param srcaddress
     *            The source address
     * @param size
     *            The access size after simple packing
     * @param rule
     *            The access rule, RDDI_MRUL_* flags
     * @param check
     *            Verify (TRUE) the data written or not (FALSE)
     * @param blockSize
     *            The block size in bytes
     * @param dstpage
     *            The destination page number (ARM = IPC/OS, DCC = space)
     * @param dstaddress
     *            The destination address
     */
    public void memCopy(int id, long srcpage, long srcaddress,
            RDDI_ACC_SIZE size, int rule, boolean check, int blockSize,
            long dstpage, long dstaddress) throws RDDIException;

    /**
     * Writes a block of registers
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param first
     *            First register index in the block
     * @param count
     *            Number of register in the block
     * @param value
     *            The value of the first register, subsequent register values
     *            follow
     */
    public void regWriteBlock(int id, int first, int count, int[] value)
            throws RDDIException;

    /**
     * Reads a block of registers
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param first
     *            First register index in the block
     * @param count
     *            Number of register in the block
     * @param value
     *            The value of the first register, subsequent register values
     *            follow
     */
    public void regReadBlock(int id, int first, int count, int[] value)
            throws RDDIException;

    /**
     * Execute a sequence of instructions using the pipeline. Save and restore
     * pipe if required.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param type
     *            The type of sequence, RDDI_CODESEQ_* flags
     * @param iset
     *            The instruction set to use for this sequence
     * @param flags
     *            Options for the sequence
     * @param dirtyMap
     *            Map of the registers the sequence changes
     * @param instrs
     *            The instruction sequence
     * @param values
     *            The values passed into this sequence
     * @param outCount
     *            The count of values the sequence returns
     * @param regs
     *            Filled with the values the sequence returns
     */
    public void regCodeSequence(int id, int type, RDDI_ARM_ISET iset,
            int flags, int dirtyMap, byte[] instrs, int values[],
            int outCount, int[] regs) throws RDDIException;

    /**
     * Reads a list of registers.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param reg
     *            List of register indicies
     * @param value
     *            List of register values
     */
    public void regReadList(int id, int[] reg, int[] value) throws RDDIException;

    /**
     * Writes a list of register values.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param reg
     *            List of register indicies
     * @param value
     *            List of register values
     */
    public void regWriteList(int id, int[] reg, int[] value)
            throws RDDIException;

    /**
     * System Reset
     * 
     * @param id
     *            The ID of the core/thread
     * @param op
     *            The reset operation to perform on the core
     *            RDDI_RSTOP_CORE_RESETASSERT - Assert Core Reset RDDI_RSTOP_?
     *            Pulse Core Reset RDDI_RSTOP_?
     *            RDDI_RSTOP_CORE_SYSTEMRESETASSERT Assert System Reset
     *            RDDI_RSTOP_? Pulse System Reset RDDI_RSTOP_?
     *            RDDI_RSTOP_CORE_RESETDEASSERT De-assert Core Reset
     *            RDDI_RSTOP_CORE_SYSTEMRESETDEASSERT De-assert System Reset
     *            RDDI_RSTOP_CORE_RESET Reset the core, according to default
     *            reset.
     */

    public void systemReset(int id, int op) throws RDDIException;

    /**
     * TAP Reset
     */
    public void TAPReset() throws RDDIException;

    /**
     * Break/restart transmission of execution events
     * 
     * @param op
     *            One of the various event synchronization settings
     * @param pDeviceList
     *            The devices to synchronize
     */
    public void synchronize(RDDI_SYNCH_OP op, int[] pDeviceList)
            throws RDDIException;

    /**
     * @deprecated Use {@code synchronize(RDDI_SYNCH_OP)} instead.
     */
    @Deprecated
    public void synchronize(int op, int[] pDeviceList) throws RDDIException;

    /**
     * Set a hardware breakpoint.
     * 
     * @param id
     *            The connection to set the breakpoint on.
     * @param type
     *            Type of breakpoint to set.
     * @param atype
     *            How the address is matched.
     * @param page
     *            The address space to watch.
     * @param address
     *            The address to watch.
     * @param address2
     *            Second address of the match, such as a range end or mask.
     * @param passCount
     *            Number of times the condition must be met before breaking
     *            execution.
     * @param thenHandle
     *            Breakpoint that must have fired first, for a chained
     *            breakpoint.
     * @param dtype
     *            How the data value is matched.
     * @param data
     *            Data access value that triggers breakpoint.
     * @param data2
     *            Second data value of the match, such as a range end or mask.
     * @param input
     *            Input value for the breakpoint unit.
     * @param output
     *            Output value for the breakpoint unit.
     * @param flags
     *            Breakpoint behaviour flags.
     * @return id of the breakpoint.
     */
    public int setHWBreak(int id, RDDI_HWBRK_TYPE type,
            RDDI_HWBRK_ATYPE atype, long page, long address, long address2,
            int passCount, int thenHandle, RDDI_HWBRK_DTYPE dtype, long data,
            long data2, long input, long output, int flags)
            throws RDDIException;

    /**
     * Clear a hardware breakpoint.
     * 
     * @param id
     *            The connection to clear the breakpoint from.
     * @param breakID
     *            The id of the breakpoint to clear.
     */
    public void clearHWBreak(int id, int breakID) throws RDDIException;

    /**
     * Get the pass count of a previously set hardware breakpoint.
     * 
     * @param id
     *            The connection containing the breakpoint.
     * @param breakID
     *            The id of the breakpoint to read pass count from.
     * @param pass
     *            Receives the number of times the breakpoint has been passed
     *            (0 if never passed).
     */
    public void getHWBreakPassCount(int id, int breakID, int[] pass)
            throws RDDIException;

    /**
     * Reset pass count of a previously set hardware breakpoint.
     * 
     * @param id
     *            The connection containing the breakpoint.
     * @param breakID
     *            The id of the breakpoint to reset pass count.
     */
    public void resetHWBreakPassCount(int id, int breakID) throws RDDIException;

    /**
     * Create a procedure breakpoint with conditions and action specified in
     * JSON format.
     * 
     * @param id
     *            The connection to set the breakpoint on.
     * @param proc
     *            String representation of the breakpoint in JSON format.
     */
    public void setProcBreak(int id, String proc) throws RDDIException;

    /**
     * Clear a procedure breakpoint with specified name.
     * 
     * @param id
     *            The connection to clear the breakpoint from.
     * @param name
     *            The name of the breakpoint to clear.
     */
    public void clearProcBreak(int id, String name) throws RDDIException;

    /**
     * List names of all active procedure breakpoints.
     * 
     * @param id
     *            The connection to list breakpoints on.
     * @return Array containing names of all active procedure breakpoints.
     */
    public String[] listProcBreaks(int id) throws RDDIException;

    /**
     * Provides details about procedure breakpoint with specified name.
     * 
     * @param id
     *            The connection to get breakpoint details from.
     * @param name
     *            The name of the breakpoint to get details of.
     * @param enabled
     *            Filled with 1 if the breakpoint is enabled, else 0.
     * @param displayName
     *            Filled with the display name of the breakpoint.
     * @param details
     *            Filled with the description of the breakpoint.
     */
    public void getProcBreakDetail(int id, String name, int[] enabled,
            StringBuilder displayName, StringBuilder details)
            throws RDDIException;

    /**
     * Set a software breakpoint.
     * 
     * @param id
     *            The connection to set the breakpoint on.
     * @param page
     *            The address space to watch.
     * @param address
     *            The address to watch.
     * @param options
     *            Options for the breakpoint.
     * @return id of the breakpoint.
     */
    public int setSWBreak(int id, long page, long address, int options)
            throws RDDIException;

    /**
     * Clear a software breakpoint.
     * 
     * @param id
     *            The connection to clear the breakpoint from.
     * @param breakID
     *            The id of the breakpoint to clear.
     */
    public void clearSWBreak(int id, int breakID) throws RDDIException;

    /**
     * Clear every breakpoint, all breakpoints set by you or set automatically
     * by the RealView platform.
     * 
     * @param id
     *            The connection to clear every breakpoint from.
     * @param type
     *            The classes of breakpoint to clear, RDDI_BCLASS_* flags.
     */
    public void clearAllBreaks(int id, int type) throws RDDIException;

    /**
     * Single-step the core.
     * 
     * @param id
     *            The connection to single-step.
     * @param count
     *            number of instruction
     * @param opt
     *            Step within or over function calls:
     * @return A Boolean flag that specifies whether the processor is still in
     *         the debug state at the end of the step.
     */
    public int step(int id, int count, int opt) throws RDDIException;

    /**
     * Execute one instruction backwards. Package instruction operation to undo
     * step operation.
     * 
     * @param id
     *            The connection to single-step.
     * @param count
     *            number of instruction
     * @param opt
     *            Step within or over function calls:
     * @return A Boolean flag that specifies whether the processor is still in
     *         the debug state at the end of the step.
     */
    public int reverseStep(int id, int count, int opt) throws RDDIException;

    /**
     * Start execution on a core.
     * 
     * @param id
     *            The connection to start.
     */
    public void go(int id) throws RDDIException;

    /**
     * Execute backwards until you hit a breakpoint.
     * 
     * @param id
     *            The connection to start.
     */
    public void reverseGo(int id) throws RDDIException;

    /**
     * Stop execution on a core.
     * 
     * @param id
     *            The connection to stop.
     */
    public void stop(int id) throws RDDIException;

    /**
     * Read the current execution status.
     * 
     * @param id
     *            The connection to read status from.
     * @param state
     *            Filled with the current execution state.
     * @param cause
     *            Filled with the cause of the last stop.
     * @param detail
     *            Filled with the detail of the cause.
     * @param tripPage
     *            Filled with the page of the stop.
     * @param tripAddress
     *            Filled with the address of the stop.
     */
    public void getExecStatus(int id, int[] state, int[] cause, long[] detail,
            long[] tripPage, long[] tripAddress) throws RDDIException;

    /**
     * Read the current execution status and a list of registers.
     * 
     * @param id
     *            The connection to read status from.
     * @param state
     *            Filled with the current execution state.
     * @param cause
     *            Filled with the cause of the last stop.
     * @param detail
     *            Filled with the detail of the cause.
     * @param tripPage
     *            Filled with the page of the stop.
     * @param tripAddress
     *            Filled with the address of the stop.
     * @param regValuesLen
     *            The count of values regValues can take; filled with the
     *            count written
     * @param regValues
     *            Filled with the values of the registers of list 0, set by
     *            regSetList
     */
    public void getExecStatusRegs(int id, int[] state, int[] cause, long[] detail,
            long[] tripPage, long[] tripAddress, int[] regValuesLen, int[] regValues)
            throws RDDIException;

    /**
     * Sets a numbered list of registers.
     * 
     * @param id
     *            The connection to set the list on.
     * @param listNo
     *            Number of the list.
     * @param reglist
     *            List of register indicies.
     * @param reglistLen
     *            Count of registers in the list.
     */
    public void regSetList(int id, int listNo, int[] reglist, int reglistLen)
            throws RDDIException;

    /**
     * Blocking poll for next event. Searches event queue and returns once
     * matching event is found. If there are no matching events waits to
     * receive.
     * 
     * @param eventType
     *            (Optional) Filled with the type of the event.
     * @param event
     *            Filled with information about the event.
     */
    public void poll(RDDI_EVENT_TYPE[] eventType, RDDI_Event event)
            throws RDDIException;

    /**
     * Sets current thread.
     * 
     * @param id
     *            The ID of the core/thread , WILDCARD means "all"
     * @param thid
     *            New id of current threads.
     */
    public void setCurrentThread(int id, int thid) throws RDDIException;

    /**
     * Return ID of current thread.
     * 
     * @param id
     *            The ID of the core/thread to query (NULL expands to wildcard).
     */
    public int getCurrentThread(int id) throws RDDIException;

    /**
     * Get whole thread list.
     * 
     * @param id
     *            of current core.
     */
    public Set<Integer> getThreadList(int id) throws RDDIException;

    /**
     * Sets resolved symbols list.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param symbols
     *            List of resovled symbols.
     */
    public void setResolvedSymbolsList(int id, String symbols)
            throws RDDIException;

    /**
     * Returns resolved symbols list.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     */
    public String getResolveSymbolsList(int id) throws RDDIException;

    /**
     * Register a callback to receive asynchronous messages.
     * 
     * @param receiver
     *            The callback instance.
     */
    public void registerCallback(IDebugCallback receiver) throws RDDIException;

    /**
     * ReadMemory call.
     * 
     * @param page
     *            The page number (ARM = IPC/OS, DCC = space).
     * @param address
     *            The device address.
     * @param accessSize
     *            The access size after simple packing.
     * @param byteCount
     *            The block size in bytes.
     * @param values
     *            The data buffer to store the read data.
     */
    public class MemReadOp {
        /**
         * The constructor keeps the caller's values array rather than a copy, which is what this
         * suppression acknowledges. A memReadList call that fills values is therefore visible
         * through the caller's own reference. Replacing the field with a copy would break that.
         */
        @edu.umd.cs.findbugs.annotations.SuppressWarnings("EI_EXPOSE_REP2")
        public MemReadOp(long page, long address, RDDI_ACC_SIZE accessSize,
                int byteCount, byte[] values) {
            // Nothing here checks byteCount against values.length or rejects a null accessSize;
            // the arguments are stored exactly as given. As a class declared inside an interface,
            // MemReadOp is implicitly static, so it can be built without any IDebug instance.
            this.page = page;
            this.address = address;
            this.accessSize = accessSize;
            this.byteCount = byteCount;
            this.values = values;
        }

        /**
         * These fields are public and mutable, so a single MemReadOp can be reused across
         * memReadList calls by reassigning them between calls.
         */
        public long page;
        public long address;
        public RDDI_ACC_SIZE accessSize;
        public int byteCount;
        /**
         * Shares storage with the array passed to the constructor, as the suppression above notes.
         */
        public byte[] values;
    }
}
