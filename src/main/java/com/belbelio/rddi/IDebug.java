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
     * @param cfg
     *            Connection string from either the bind, platform or INI file
     * @param rddiVersion
     *            Filled with the maximum version of RDDI supported
     * @param targetVersion
     *            Filled with the core ID, or core & variant for certain
     *            families of cores
     * @param ids
     *            Filled with a list of cores seperated by the ':' character -
     *            only filled if targetVersion is empty
     */
    public void connect(String cfg, StringBuilder rddiVersion,
            StringBuilder targetVersion, StringBuilder ids)
            throws RDDIException;

    /**
     * Disconnect from the core and close client, FPGA and JTAG connections.
     * 
     * @param id
     *            The connection to disconnect.
     */
    public void disconnect(int id) throws RDDIException;

    /**
     * Open the debug connection for a specific core/thread ID
     * 
     * @param id
     *            The ID of the core/thread to connect to, WILDCARD means "any"
     * @param status
     *            Receieves the status (ERROR, WRITE or READ)
     * @param access
     *            Receieves the access granted (accessRead, accessWrite)
     * @param cfg
     *            Receieves dynamic configuration settings to pass to
     *            RDDI_Router_Connect. Pass null if not required, else filled
     *            with usable JSON config
     */
    public void openConn(int id, int[] status, int[] access, StringBuilder cfg)
            throws RDDIException;

    /**
     * Open the debug connection for a specific core/thread ID and DO NOT reset
     * the core
     * 
     * @param id
     *            The ID of the core/thread to connect to, WILDCARD means "any"
     * @param status
     *            Receieves the status (ERROR, WRITE or READ)
     * @param access
     *            Receieves the access granted (accessRead, accessWrite)
     * @param cfg
     *            Receieves dynamic configuration settings to pass to
     *            RDDI_Router_Connect. Pass null if not required, else filled
     *            with usable JSON config
     */
    public void openPassiveConn(int id, int[] status, int[] access,
            StringBuilder cfg) throws RDDIException;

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
     * @param capID
     *            ID of the capability to query.
     * @param value
     *            Filled with the capability externally visible value.
     * @param internal
     *            Filled with the capability internal value, params vary per ID
     */
    public void getCapabilities(int id, RDDI_CAP_ID capID, int[] value,
            int[] internal) throws RDDIException;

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
     * @param data
     *            The data to send.
     * @param dataLength
     *            Length of the data buffer.
     * @param writtenLength
     *            Receives number of bytes written, may be less than length
     *            requested.
     */
    public void chanSend(int id, int channel, byte[] data, int[] dataLength,
            int[] writtenLength) throws RDDIException;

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
     * @param count
     *            The block size in bytes
     * @param linear
     *            Linear (TRUE) or non-linear access (FALSE)
     * @param options
     *            Any special options for the access
     * @param buffer
     *            The data buffer to write
     */
    public void memWrite(int id, long page, long address, RDDI_ACC_SIZE accessSize,
            int count, boolean linear, int options, byte[] buffer)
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
     * @param count
     *            The block size in bytes
     * @param options
     *            Any special options for the access
     * @param buffer
     *            The data buffer to store the read data
     */
    public void memRead(int id, long page, long address, RDDI_ACC_SIZE accessSize,
            int count, int options, byte[] buffer) throws RDDIException;

    /**
     * Read data from a list of target memory locations.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param count
     *            Number of items in the list
     * @param items
     *            The array of ReadMem items.
     */
    public void memReadList(int id, int count, MemReadOp[] items)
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
     * @param count
     *            The block size in bytes
     * @param linear
     *            Linear (TRUE) or non-linear access (FALSE)
     * @param options
     *            Any special options for the access
     * @param buffer
     *            The data buffer to write
     */
    public void memDownload(int id, long page, long address,
            RDDI_ACC_SIZE accessSize, int count, boolean linear, int options,
            byte[] buffer) throws RDDIException;

    /**
     * Check the result of a pending memDownload operation.
     * 
     * @param id
     *            The ID of the core/thread, WILDCARD means "all"
     * @param target
     *            Filled with device specific pending status
     * @param value
     *            Filled with the value of the failed write
     * @param page
     *            Filled with the page of the failed write
     * @param address
     *            Filled with the address of the failed write
     */
    public void memDownloadEnd(int id, int[] target, long[] value, long[] page,
            long[] address) throws RDDIException;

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
     * @param count
     *            The block size in bytes
     * @param linear
     *            Linear (TRUE) or non-linear access (FALSE)
     * @param options
     *            Any special options for the access
     * @param value
     *            The value to fill the memory with
     */
    public void memFill(int id, long page, long address, RDDI_ACC_SIZE accessSize,
            int count, boolean linear, int options, long value)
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
     * @param blockSize
     *            The block size in bytes
     * @param linear
     *            Linear (TRUE) or non-linear access (FALSE)
     * @param options
     *            Any special options for the access
     * @param dstpage
     *            The destination page number (ARM = IPC/OS, DCC = space)
     * @param dstaddress
     *            The destination address
     */
    public void memCopy(int id, long srcpage, long srcaddress,
            RDDI_ACC_SIZE size, int blockSize, boolean linear, int options,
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
     * @param count
     *            Number of items (instructions or values) in the block
     * @param iset
     *            The instruction set to use for this sequence
     * @param valueSize
     *            instruction or value size
     * @param options
     *            Mix of SAVE, RESTORE, FPGRP, POST options
     * @param instrs
     *            The instruction sequence
     * @param values
     *            The register values for this sequence
     * @param valsCount
     *            The count of registers that need restoring
     * @param regs
     *            The registers that need restoring, to restore their values
     */
    public void regCodeSequence(int id, int count, RDDI_ARM_ISET iset,
            int valueSize, int options, byte[] instrs, int values[],
            int valsCount, int[] regs) throws RDDIException;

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
     * @param changed
     *            Each bit is set if that event type has changed exclude mask
     */
    public void synchronize(RDDI_SYNCH_OP op, int[] changed)
            throws RDDIException;

    /**
     * @deprecated Use {@code synchronize(RDDI_SYNCH_OP)} instead.
     */
    @Deprecated
    public void synchronize(int op, int[] changed) throws RDDIException;

    /**
     * Set a hardware breakpoint.
     * 
     * @param id
     *            The connection to set the breakpoint on.
     * @param type
     *            Type of breakpoint to set.
     * @param atype
     *            Access type required for this breakpoint to fire.
     * @param address
     *            The address to watch.
     * @param mask
     *            Mask to apply to the address when comparing it.
     * @param value
     *            The data value that must be present to trigger the breakpoint.
     * @param vmask
     *            Mask to apply to the data value when comparing data.
     * @param passCount
     *            Number of times the condition must be met before breaking
     *            execution.
     * @param dtype
     *            Type of data access that triggers the breakpoint (i.e. data
     *            write, data access of zero).
     * @param data
     *            Data access value that triggers breakpoint.
     * @param page
     *            The address space to watch.
     * @param pagemask
     *            Mask to apply to the page when comparing addresses.
     * @param flags
     *            Breakpoint behaviour flags.
     * @return id of the breakpoint.
     */
    public int setHWBreak(int id, RDDI_HWBRK_TYPE type,
            RDDI_HWBRK_ATYPE atype, long address, long mask, long value,
            int vmask, int passCount, RDDI_HWBRK_DTYPE dtype, long data,
            long dmask, long page, long pagemask, int flags)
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
     * @param passcount
     *            The number of times you want the breakpoint to pass before it
     *            is triggered. Supplying -1 leaves it unchanged.
     * @param oldpasscount
     *            The number of times the breakpoint has been passed.
     * @param details
     *            String representation of the breakpoint details in JSON
     *            format.
     */
    public void getProcBreakDetail(int id, String name, int[] passcount,
            StringBuilder oldpasscount, StringBuilder details)
            throws RDDIException;

    /**
     * Set a software breakpoint.
     * 
     * @param id
     *            The connection to set the breakpoint on.
     * @param address
     *            The address to watch.
     * @param page
     *            The address space to watch.
     * @param options
     *            Options for the breakpoint.
     * @return id of the breakpoint.
     */
    public int setSWBreak(int id, long address, long page, int options)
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
     * @param removeExtra
     *            set to true if RealView breakpoints must be cleared too.
     */
    public void clearAllBreaks(int id, int removeExtra) throws RDDIException;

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
     * @param mode
     *            Filled with the (CPU specific) debug mode.
     * @param state
     *            Filled with the current execution state.
     * @param pipe
     *            Filled with the pipeline status.
     * @param pc
     *            Filled with the current PC value.
     * @param sc
     *            Filled with the current SC value - for CPU modes that support
     *            it.
     */
    public void getExecStatus(int id, int[] mode, int[] state, long[] pipe,
            long[] pc, long[] sc) throws RDDIException;

    /**
     * Read the current execution status and a list of registers.
     * 
     * @param id
     *            The connection to read status from.
     * @param mode
     *            Filled with the (CPU specific) debug mode.
     * @param state
     *            Filled with the current execution state.
     * @param pipe
     *            Filled with the pipeline status.
     * @param pc
     *            Filled with the current PC value.
     * @param sc
     *            Filled with the current SC value - for CPU modes that support
     *            it.
     * @param regidx
     *            List of register indicies to return data for
     * @param regvals
     *            values of registers
     */
    public void getExecStatusRegs(int id, int[] mode, int[] state, long[] pipe,
            long[] pc, long[] sc, int[] regidx, int[] regvals)
            throws RDDIException;

    /**
     * Sets value to list of registers.
     * 
     * @param id
     *            The connection to read status from.
     * @param regcnt
     *            Count of registers in the list.
     * @param reglist
     *            List of register indicies.
     * @param val
     *            Value to be filled in registers.
     */
    public void regSetList(int id, int regcnt, int[] reglist, int val)
            throws RDDIException;

    /**
     * Blocking poll for next event. Searches event queue and returns once
     * matching event is found. If there are no matching events waits to
     * receive.
     * 
     * @param eventFilter
     *            (Optional) Filter that can be used to retrieve only certain
     *            types of events. Up to 3 event types can be specified
     *            dependent on size of eventfilter array.
     * @param event
     *            Filled with information about the event.
     */
    public void poll(RDDI_EVENT_TYPE[] eventFilter, RDDI_Event event)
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
