/*
 * Wraps a native debug-access library behind Java interfaces. A static open call loads the native
 * code, gets an integer session handle from RDDI_Open and wraps it in an RDDI object. That object
 * hands out five facade objects, for debug, browse, configuration, JTAG and trace calls. They are
 * inner classes that read the outer object's handle on every call, so after close they pass the
 * closed marker INV_HANDLE. Almost every method forwards its arguments to a static jrddi function
 * and passes the integer result through checkResult, which turns any non-success code into an
 * RDDIException carrying the library's last-error text. Scalar outputs come back through
 * one-element arrays, and text comes back through StringBuilders whose capacity is offered as the
 * buffer size.
 */
package com.belbelio.rddi;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Instances can only be created through the static open methods, because the constructor is
 * private. Each instance holds one native session handle until close resets it.
 */
public class RDDI implements jrddiConstants, IRDDI {

    /* c'tor */

    private RDDI(int handle) {
        // Stores the handle written by RDDI_Open. The five facades are created once here and hold
        // no fields of their own; each reads this handle through its enclosing instance every time
        // one of its methods runs.
        mHandle = handle;
        mDebug = new Debug();
        mBrowse = new Browse();
        mConfigInfo = new ConfigInfo();
        mJTAG = new JTAG();
        mTrace = new Trace();
    }

    /*
     * IRDDI interface implementation
     */

    /*
     * {@inheritDoc}
     *
     * Note: static, because we haven't instantiated an object yet
     */

    public static IRDDI open() throws RDDIException {
        // An empty array makes the search-path loop in the one-argument open run zero times, so no
        // search paths are added after opening.
        return open(new File[] {});
    }

    /*
     * {@inheritDoc}
     *
     * Note: static, because we haven't instantiated an object yet
     */

    public static IRDDI open(File[] libSearchDirs) throws RDDIException {
        // Native libraries must be loaded before any jrddi call; a load failure is reported as
        // RDDI_FAILED.
        try {
            NativeLoader.ensureLoaded();
        } catch (NativeLoadException e) {
            // unable to load native libraries => Internal Error
            throw new RDDIException(RDDI_FAILED, "Failed to load native libraries", e);
        }
        
        // The handle is passed as a one-element array so the native call can write the new handle
        // back. It is preset to the closed marker INV_HANDLE before the call.
        int[] handle = new int[1];
        handle[0] = INV_HANDLE;
        
        // Any non-success code makes the method throw before an RDDI object exists. The raw code
        // is reported with a fixed message, and the last-error text is not consulted.
        int res = jrddi.RDDI_Open(handle, "");
        if (res != RDDI_SUCCESS)
            throw new RDDIException(res, "Failed to open rddi");

        // handle[0] now holds the value written by RDDI_Open. It is stored in the new object and
        // is also used directly by the search-path calls below.
        IRDDI rddi = new RDDI(handle[0]);
        
        // Each directory is converted with getAbsolutePath before it is handed to the router, so a
        // relative File resolves against the JVM's working directory. Directories are added in
        // array order.
        for (File libSearchDir : libSearchDirs)
            jrddi.RDDI_Router_AddSearchPath(handle[0], libSearchDir.getAbsolutePath());
        
        return rddi;
    }

    /*
     * {@inheritDoc}
     *
     * Note: static, because we haven't instantiated an object yet
     */

    public static IRDDI open(File[] libSearchDirs, String libName) throws RDDIException {
        // Runs the same load, open and search-path steps as the one-argument overload. The library
        // name is then set once every search path is in place.
        try {
            NativeLoader.ensureLoaded();
        } catch (NativeLoadException e) {
            // unable to load native libraries => Internal Error
            throw new RDDIException(RDDI_FAILED, "Failed to load native libraries", e);
        }
        
        int[] handle = new int[1];
        handle[0] = INV_HANDLE;
        
        int res = jrddi.RDDI_Open(handle, "");
        if (res != RDDI_SUCCESS)
            throw new RDDIException(res, "Failed to open rddi");

        IRDDI rddi = new RDDI(handle[0]);
        
        for (File libSearchDir : libSearchDirs)
            jrddi.RDDI_Router_AddSearchPath(handle[0], libSearchDir.getAbsolutePath());
        
        // libName is forwarded as given, after the loop has added all search paths to the same
        // handle.
        jrddi.RDDI_Router_SetLibraryName(handle[0], libName);
        
        return rddi;
    }
    
    /*
     * {@inheritDoc}
     */

    @Override
    public void close() throws RDDIException {
        // INV_HANDLE marks a closed or never-opened handle, so a second close is a no-op.
        if (mHandle == INV_HANDLE)
            return;  // already closed
        // The handle is reset to INV_HANDLE even if the native close fails, so close is never
        // retried on the same handle.
        try {
            // If checkResult throws, the finally block still runs first. The caller therefore sees
            // the exception while this object is already marked closed.
            checkResult(jrddi.RDDI_Close(mHandle));
        } finally {
            mHandle = INV_HANDLE;
        }
    }

    /*
     * {@inheritDoc}
     */
    
    @Override
    public void getVersion(int[] pMajor,
                           int[] pMinor,
                           int[] pBuild,
                           StringBuilder pDescription) throws RDDIException
    {
        // Outputs land in element 0 of each int array and in pDescription. A null description is
        // offered with size 0, and a default-sized builder offers only its 16-character capacity.
        checkResult(jrddi.RDDI_GetVersion(
                mHandle,
                pMajor,
                pMinor,
                pBuild,
                pDescription,
                (pDescription != null) ? pDescription.capacity() : 0));
    }

    /*
     * {@inheritDoc}
     */

    @Override
    public int getLastError(StringBuilder pDetails) throws RDDIException
    {
        // Takes no session handle, so it does not depend on mHandle and can be called on any
        // instance.
        int[] pError = new int[1];
        // A failure here cannot go through checkResult, because checkResult calls this same native
        // function. It is reported with the raw code instead.
        int res = jrddi.RDDI_GetLastError(pError, pDetails, (pDetails != null) ? pDetails.capacity() : 0);
        if (res != RDDI_SUCCESS) {
            // this call is expected to succeed => internal error
            throw new RDDIException(res, "RDDIException: error=" + res);
        }
         // The error code comes back in element 0 of pError. Any details text goes into pDetails,
         // offered at the builder's capacity.
         return pError[0];
    }

    /*
     * {@inheritDoc}
     */

    @Override
    public void setLogCallback(ILogReceiver logReceiver, int maxLogLevel) throws RDDIException
    {
        // Forwards the receiver and maxLogLevel unchanged together with this session's handle.
        jrddi.RDDI_SetLogCallback(mHandle, logReceiver, maxLogLevel);
    }

    /*
     * Debug interface class
     */

    public class Debug implements IDebug {

        /* c'tor */

        private Debug() {
        }

        /*
         * IDebug interface implementation
         */

        /*
         * {@inheritDoc}
         */

        @Override
        public int getDeviceCount() throws RDDIException {
            // The count is written into element 0 of a one-element array. Every scalar output in
            // this file is returned through this pattern.
            int[] deviceCount = new int[1];
            checkResult(jrddi.Debug_GetDeviceCount(mHandle, deviceCount));
            return deviceCount[0];
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void getDeviceDetails(int deviceNo, StringBuilder pName, StringBuilder pOptions) throws RDDIException {
            // Each builder's current capacity is the buffer size offered to the native side, so
            // callers should create builders with an explicit capacity such as new
            // StringBuilder(256). A null builder offers 0.
            checkResult(jrddi.Debug_GetDeviceDetails(mHandle, deviceNo, pName, (pName != null) ? pName.capacity() : 0,
                    pOptions, (pOptions != null) ? pOptions.capacity() : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void connect(String pUserName, StringBuilder pClientInfo, StringBuilder pICEInfo, StringBuilder pCopyrightInfo) throws RDDIException {
            // pUserName is the only input string. The three builders each receive text bounded by
            // their own capacity, and null builders are offered as size 0.
            checkResult(jrddi.Debug_Connect(mHandle, pUserName, pClientInfo,
                    (pClientInfo != null) ? pClientInfo.capacity() : 0,
                    pICEInfo, (pICEInfo != null) ? pICEInfo.capacity() : 0,
                    pCopyrightInfo, (pCopyrightInfo != null) ? pCopyrightInfo.capacity() : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void disconnect(int termAll) throws RDDIException {
            // termAll is forwarded as an int flag, not a boolean.
            checkResult(jrddi.Debug_Disconnect(mHandle, termAll));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void openConn(int deviceNo, int[] pId, int[] pVersion, StringBuilder pMessage) throws RDDIException {
            // pId and pVersion each receive a value in element 0, and pMessage is bounded by its
            // capacity.
            checkResult(jrddi.Debug_OpenConn(mHandle, deviceNo, pId, pVersion, pMessage, (pMessage != null) ? pMessage.capacity() : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void openPassiveConn(int deviceNo, int[] pId, int[] pVersion, StringBuilder pMessage) throws RDDIException {
            // Has the same argument shape as openConn but calls the passive native variant.
            checkResult(jrddi.Debug_OpenPassiveConn(mHandle, deviceNo, pId, pVersion, pMessage, (pMessage != null) ? pMessage.capacity() : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void closeConn(int deviceNo) throws RDDIException {
            // Closes the per-device connection only. mHandle is not changed, so the session stays
            // usable for other devices.
            checkResult(jrddi.Debug_CloseConn(mHandle, deviceNo));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void getCapabilities(int deviceNo, RDDI_CAP_ID blockID, int[] pBlockData, int[] blockDataUsed) throws RDDIException {
            // The buffer size is given in bytes. Each Java int is 4 bytes, so an 8-element
            // pBlockData is offered as 32 bytes. blockID is converted to its native integer with
            // swigValue.
            checkResult(jrddi.Debug_GetCapabilities(mHandle, deviceNo, blockID.swigValue(), pBlockData, (pBlockData != null) ? pBlockData.length * 4 : 0, blockDataUsed));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void chanCtrl(int deviceNo, int channelID, int operation) throws RDDIException {
            // channelID and operation are forwarded as raw ints, with no conversion.
            checkResult(jrddi.Debug_ChanCtrl(mHandle, deviceNo, channelID, operation));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void chanSend(int deviceNo, int channelID, byte[] pDataIn, int[] pOutBufSpace, int[] pInBufData) throws RDDIException {
            // The send length is always the full length of pDataIn, so the array must hold exactly
            // the bytes to send. A null array sends a length of 0.
            checkResult(jrddi.Debug_ChanSend(mHandle, deviceNo, channelID, pDataIn, (pDataIn != null) ? pDataIn.length : 0, pOutBufSpace, pInBufData));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void getConfig(int deviceNo, String pConfigName, StringBuilder pConfigValueOut) throws RDDIException {
            // The value buffer is offered at the builder's capacity. A null builder is offered as
            // size 0.
            checkResult(jrddi.Debug_GetConfig(mHandle, deviceNo, pConfigName, pConfigValueOut, (pConfigValueOut != null) ? pConfigValueOut.capacity() : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void setConfig(int deviceNo, String pConfigName, String pConfigValueIn) throws RDDIException {
            // Both the name and the value are plain strings forwarded unchanged.
            checkResult(jrddi.Debug_SetConfig(mHandle, deviceNo, pConfigName, pConfigValueIn));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void setClockSpeed(String pFreq) throws RDDIException {
            // The frequency is passed as a string rather than a number, so any parsing happens on
            // the native side.
            checkResult(jrddi.Debug_SetClockSpeed(mHandle, pFreq));
        }
        
        /*
         * {@inheritDoc}
         */

        @Override
        public void memWrite(int deviceNo, long page, long address, RDDI_ACC_SIZE size, int rule, boolean check, int count, byte[] pDataIn)
                throws RDDIException {
            // check is flattened to 1 or 0 for the native int parameter. count and pDataIn are
            // passed separately, and no length is taken from the array.
            checkResult(jrddi.Debug_MemWrite(mHandle, deviceNo, page, address, size.swigValue(), rule, check ? 1 : 0, count, pDataIn));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void memRead(int deviceNo, long page, long address, RDDI_ACC_SIZE size, int rule, int count, byte[] pDataOut) throws RDDIException {
            // Unlike memWrite, the read passes pDataOut.length as the destination size alongside
            // count. A null array is offered as size 0.
            checkResult(jrddi.Debug_MemRead(mHandle, deviceNo, page, address, size.swigValue(), rule, count, pDataOut, (pDataOut != null) ? pDataOut.length : 0));
        }

        /*
         * {@inheritDoc}
         */
        @Override
        public void memReadList(int deviceNo, int rule, MemReadOp[] memList) throws RDDIException {
            // Mirrors each Java MemReadOp as a native op carrying its page, address, access size,
            // byte count and the length of its values array. memList and every values array must
            // be non-null, because their lengths are read here. An empty list yields a zero-length
            // op array.
            RDDI_MEM_READ_OP[] ops = new RDDI_MEM_READ_OP[memList.length];
            for (int i = 0; i < ops.length; i++) {
                ops[i] = new RDDI_MEM_READ_OP(
                                memList[i].page,
                                memList[i].address,
                                memList[i].accessSize.swigValue(),
                                memList[i].byteCount,
                                memList[i].values.length);
            }
            // memList.length is passed as the op count. If checkResult throws, the copy-back loop
            // below is skipped, so every values array keeps its previous contents.
            checkResult(jrddi.Debug_MemReadList(mHandle, deviceNo, rule, memList.length, ops));
            
            // copy C++ op data back into our java objects
            for (int i = 0; i < ops.length; i++) {
                // Copies results from each native op into the Java values array at the same index,
                // so results keep the order of memList.
                ops[i].getValues(memList[i].values);
            }
        }
        
        /*
         * {@inheritDoc}
         */

        @Override
        public void memDownload(int deviceNo, long page, long address, RDDI_ACC_SIZE size, int rule, boolean check, int count, byte[] pDataIn) throws RDDIException {
            // Handles arguments the same way as memWrite: check becomes 1 or 0, and pDataIn
            // carries no separate length.
            checkResult(jrddi.Debug_MemDownload(mHandle, deviceNo, page, address, size.swigValue(), rule, check ? 1 : 0, count, pDataIn));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void memDownloadEnd(int deviceNo, int[] pErrorValue, long[] pErrorPage, long[] pErrorAddr, long[] pErrorOffset) throws RDDIException {
            // Handles its own failure instead of calling checkResult. This lets it attach the
            // values written into the four error output arrays.
            int res = jrddi.Debug_MemDownloadEnd(mHandle, deviceNo, pErrorValue, pErrorPage, pErrorAddr, pErrorOffset);
            if (res != RDDI_SUCCESS) {
                // Offers only 256 characters for the message here, against 4096 in checkResult.
                StringBuilder msgBuilder = new StringBuilder(256);
                /* use getLastError() to see if it's a download error */
                int[] pError = new int[1];
                int gleRes = jrddi.RDDI_GetLastError(pError, msgBuilder, msgBuilder.capacity());
                // The download exception reads element 0 of all four output arrays. Each array
                // must therefore be non-null with at least one element whenever the call can fail.
                if (gleRes == RDDI_SUCCESS) {
                    // it was a download error - generate custom exception containing the data stored in the rddi's parameters
                    throw new RDDIDownloadException(
                            res,
                            msgBuilder.toString(),
                            pErrorValue[0],
                            pErrorPage[0],
                            pErrorAddr[0],
                            pErrorOffset[0]
                    );
                } else {
                    // this call is expected to succeed => internal error
                    throw new RDDIException(res, "RDDIException: error=" + res);
                }
            }
        }
        
        /*
         * {@inheritDoc}
         */

        @Override
        public void memFill(int deviceNo, long page, long addr, RDDI_ACC_SIZE accessSize, int rule, boolean check, int iterations, long pattern) throws RDDIException {
            // iterations and pattern are forwarded unchanged. pattern is a long, so values beyond
            // the int range fit.
            checkResult(jrddi.Debug_MemFill(mHandle, deviceNo, page, addr, accessSize.swigValue(), rule, check ? 1 : 0, iterations, pattern));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void memCopy(int deviceNo, long sourcePage, long sourceAddr, RDDI_ACC_SIZE accessSize, int rule, boolean check, int byteCopySize, long destPage, long destAddr) throws RDDIException {
            // byteCopySize is the only length argument. Source and destination each have their own
            // page and address, while the access size and check flag are shared.
            checkResult(jrddi.Debug_MemCopy(mHandle, deviceNo, sourcePage, sourceAddr, accessSize.swigValue(), rule, check ? 1 : 0, byteCopySize, destPage, destAddr));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void regWriteBlock(int deviceNo, int startID, int count, int[] pDataIn) throws RDDIException {
            // count and startID are passed, but the length of pDataIn is not.
            checkResult(jrddi.Debug_RegWriteBlock(mHandle, deviceNo, startID, count, pDataIn));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void regReadBlock(int deviceNo, int startID, int count, int[] pDataOut) throws RDDIException {
            // Passes both count and pDataOut.length, so the native side gets the destination
            // capacity as well as the requested count.
            checkResult(jrddi.Debug_RegReadBlock(mHandle, deviceNo, startID, count, pDataOut, (pDataOut != null) ? pDataOut.length : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void regCodeSequence(int deviceNo, int type, RDDI_ARM_ISET instSet, int flags, int dirtyMap, byte[] pCode, int[] pDataIn, int outCount, int[] pDataOut)
                throws RDDIException {
            // Each array is paired with its own length, and null is offered as 0. outCount is
            // passed separately from pDataOut.length, and instSet is converted to its native
            // integer.
            checkResult(jrddi.Debug_RegCodeSequence(mHandle, deviceNo, type, instSet.swigValue(), flags, dirtyMap, pCode, (pCode != null) ? pCode.length : 0,
                    pDataIn, (pDataIn != null) ? pDataIn.length : 0, outCount, pDataOut, (pDataOut != null) ? pDataOut.length : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void regReadList(int deviceNo, int[] pRegisterList, int[] pDataOut) throws RDDIException {
            // The length of pRegisterList gives the number of entries, and the length of pDataOut
            // gives the output capacity.
            checkResult(jrddi.Debug_RegReadList(mHandle, deviceNo, pRegisterList, (pRegisterList != null) ? pRegisterList.length : 0, pDataOut, (pDataOut != null) ? pDataOut.length : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void regWriteList(int deviceNo, int[] pRegisterList, int[] pDataIn) throws RDDIException {
            // Only the length of the register list is sent. The length of pDataIn is not passed.
            checkResult(jrddi.Debug_RegWriteList(mHandle, deviceNo, pRegisterList, (pRegisterList != null) ? pRegisterList.length : 0, pDataIn));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void systemReset(int deviceNo, int resetType) throws RDDIException {
            // resetType is forwarded as a raw int for the given device.
            checkResult(jrddi.Debug_SystemReset(mHandle, deviceNo, resetType));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void TAPReset() throws RDDIException {
            // Takes only the session handle, with no device number.
            checkResult(jrddi.Debug_TAPReset(mHandle));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void synchronize(RDDI_SYNCH_OP operation, int[] pDeviceList) throws RDDIException {
            // This overload converts the enum with swigValue, while the next one takes the raw
            // int. Both send the device list together with its length, and null means 0.
            checkResult(jrddi.Debug_Synchronize(mHandle, operation.swigValue(), pDeviceList, (pDeviceList != null) ? pDeviceList.length : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void synchronize(int operation, int[] pDeviceList) throws RDDIException {
            // Lets callers pass an operation value that has no enum constant.
            checkResult(jrddi.Debug_Synchronize(mHandle, operation, pDeviceList, (pDeviceList != null) ? pDeviceList.length : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public int setHWBreak(int deviceNo, RDDI_HWBRK_TYPE breakpointType, RDDI_HWBRK_ATYPE addressMatch, long page, long addr, long addr2, int count, int thenHandle,
                RDDI_HWBRK_DTYPE dataMatch, long data, long data2, long input, long output, int flags) throws RDDIException {
            // Four of the arguments are enums converted to native integers. The new breakpoint's
            // ID comes back in element 0, and clearHWBreak and the pass-count methods take that
            // same ID.
            int[]breakpointID = new int[1];
            checkResult(jrddi.Debug_SetHWBreak(mHandle, deviceNo, breakpointType.swigValue(), addressMatch.swigValue(), page, addr, addr2, count, thenHandle, dataMatch
                    .swigValue(), data, data2, input, output, flags, breakpointID));
            return breakpointID[0];
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void clearHWBreak(int deviceNo, int breakpointID) throws RDDIException {
            checkResult(jrddi.Debug_ClearHWBreak(mHandle, deviceNo, breakpointID));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void getHWBreakPassCount(int deviceNo, int breakpointID, int[] pCount) throws RDDIException {
            // The pass count is written into element 0 of pCount.
            checkResult(jrddi.Debug_GetHWBreakPassCount(mHandle, deviceNo, breakpointID, pCount));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void resetHWBreakPassCount(int deviceNo, int breakpointID) throws RDDIException {
            checkResult(jrddi.Debug_ResetHWBreakPassCount(mHandle, deviceNo, breakpointID));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void setProcBreak(int deviceNo, String breakID) throws RDDIException {
            checkResult(jrddi.Debug_SetProcBreak(mHandle, deviceNo, breakID));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void clearProcBreak(int deviceNo, String breakID) throws RDDIException {
            checkResult(jrddi.Debug_ClearProcBreak(mHandle, deviceNo, breakID));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public String[] listProcBreaks(int deviceNo) throws RDDIException {
            String[] procBreaks;
            StringBuilder buf = new StringBuilder(1024);
            int[] pCount = new int[1];
            
            // each break ID takes 4 characters of the buffer
            pCount[0] = buf.capacity() / PROC_BREAK_ID_LEN;
            
            // pCount works in both directions. Before the call it holds how many IDs fit in the
            // buffer, and afterwards it holds the number written. For a PROC_BREAK_ID_LEN of 4,
            // 1024 / 4 offers 256 slots.
            checkResult(jrddi.Debug_ListProcBreaks(mHandle, deviceNo, buf, pCount));
            
            // split the result into an array of strings
            String res = buf.toString();
            // IDs are packed back to back with no separator, so entry i is the fixed-width slice
            // starting at i * PROC_BREAK_ID_LEN. With a width of 4 and a count of 2, the slices
            // are characters 0 to 4 and 4 to 8. A count of 0 returns an empty array.
            procBreaks = new String[pCount[0]];
            for (int i = 0; i < procBreaks.length; i++)
                procBreaks[i] = res.substring(i * PROC_BREAK_ID_LEN, (i * PROC_BREAK_ID_LEN) + PROC_BREAK_ID_LEN);
            
            return procBreaks;
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void getProcBreakDetail(int deviceNo, String pBreakID, int[] pEnabled, StringBuilder pName, StringBuilder pDescription) throws RDDIException {
            // pEnabled receives its value in element 0. The name and description are each bounded
            // by their builder's capacity.
            checkResult(jrddi.Debug_GetProcBreakDetail(mHandle, deviceNo, pBreakID, pEnabled,
                    pName, (pName!=null) ? pName.capacity() : 0,
                    pDescription, (pDescription!=null) ? pDescription.capacity() : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public int setSWBreak(int deviceNo, long page, long addr, int flags) throws RDDIException {
            int[] breakpointID = new int[1];
            // The ID comes back in element 0 and is the value clearSWBreak takes.
            checkResult(jrddi.Debug_SetSWBreak(mHandle, deviceNo, page, addr, flags, breakpointID));
            return breakpointID[0];
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void clearSWBreak(int deviceNo, int breakpointID) throws RDDIException {
            checkResult(jrddi.Debug_ClearSWBreak(mHandle, deviceNo, breakpointID));
        }

        /*
         * {@inheritDoc}
         */
        
        @Override
        public void clearAllBreaks(int deviceNo, int type) throws RDDIException {
            // type is forwarded as a raw int.
            checkResult(jrddi.Debug_ClearAllBreaks(mHandle, deviceNo, type));
        }
        
        /*
         * {@inheritDoc}
         */
        
        @Override
        public int step(int deviceNo, int count, int flags) throws RDDIException {
            int[] instrStepped = new int[1];
            // Returns the number written back into instrStepped[0], not the count that was
            // requested.
            checkResult(jrddi.Debug_Step(mHandle, deviceNo, count, flags, instrStepped));
            return instrStepped[0];
        }
        
        /*
         * {@inheritDoc}
         */
        
        @Override
        public int reverseStep(int deviceNo, int count, int flags) throws RDDIException {
            int[] instrStepped = new int[1];
            // Has the same shape as step but calls the reverse native function.
            checkResult(jrddi.Debug_ReverseStep(mHandle, deviceNo, count, flags, instrStepped));
            return instrStepped[0];
        }
        
        /*
         * {@inheritDoc}
         */

        @Override
        public void go(int deviceNo) throws RDDIException {
            checkResult(jrddi.Debug_Go(mHandle, deviceNo));
        }

        /*
         * {@inheritDoc}
         */
        
        @Override
        public void reverseGo(int deviceNo) throws RDDIException {
            checkResult(jrddi.Debug_ReverseGo(mHandle, deviceNo));
        }
        
        /*
         * {@inheritDoc}
         */

        @Override
        public void stop(int deviceNo) throws RDDIException {
            checkResult(jrddi.Debug_Stop(mHandle, deviceNo));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void getExecStatus(int deviceNo, int[] pState, int[] pCause, long[] pDetail, long[] pTripPage, long[] pTripAddress) throws RDDIException {
            // Each status part comes back in element 0 of its own array. The cause detail, trip
            // page and trip address use long arrays.
            checkResult(jrddi.Debug_GetExecStatus(mHandle, deviceNo, pState, pCause, pDetail, pTripPage, pTripAddress));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void getExecStatusRegs(int deviceNo, int[] pState, int[] pCause, long[] pDetail, long[] pTripPage, long[] pTripAddress, int[] regValuesLen, int[] pRegValues) throws RDDIException {
            // Writes the same outputs as getExecStatus plus register values. regValuesLen is
            // passed as an array rather than being derived from pRegValues.length.
            checkResult(jrddi.Debug_GetExecStatusRegs(mHandle, deviceNo, pState, pCause, pDetail, pTripPage, pTripAddress, regValuesLen, pRegValues));
        }
        
        /*
         * {@inheritDoc}
         */

        @Override
        public void regSetList(int deviceNo, int listNo, int[] pRegisterList, int registerListLen) throws RDDIException {
            // registerListLen comes from the caller, not from pRegisterList.length.
            checkResult(jrddi.Debug_RegSetList(mHandle, deviceNo, listNo, pRegisterList, registerListLen));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void poll(RDDI_EVENT_TYPE[] pEvent, RDDI_Event pDetails) throws RDDIException {
            // Both wrappers stay null when the caller passes null for pEvent. The native call then
            // receives a null event-type pointer.
            SWIGTYPE_p_RDDI_EVENT_TYPE pEventType = null;
            p_RDDI_EVENT_TYPE eventType = null;
            
            // A non-null but empty array cannot receive the event type, so it is rejected up front
            // with RDDI_BUFFER_OVERFLOW. A null pEvent is allowed and means the caller does not
            // want the type.
            if ((pEvent != null) && (pEvent.length < 1))
                throw new RDDIException(RDDI_BUFFER_OVERFLOW, "pEvent is empty");
            
            // the native call takes a pointer to the event type, so wrap one
            if (pEvent != null) {
                // Allocates a fresh holder on every call, and cast exposes it as the pointer type
                // that Debug_Poll takes.
                eventType = new p_RDDI_EVENT_TYPE();
                pEventType = eventType.cast();
            }
            
            // pDetails is passed straight through without conversion.
            checkResult(jrddi.Debug_Poll(
                            mHandle,
                            pEventType,
                            pDetails));
            
            if ((pEvent != null) && (eventType != null)) {
                // The event type is copied out only after a successful call, because checkResult
                // throws first on failure.
                pEvent[0] = eventType.value();
            }
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void setCurrentThread(int deviceNo, int thread) throws RDDIException {
            checkResult(jrddi.Debug_SetCurrentThread(mHandle, deviceNo, thread));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public int getCurrentThread(int deviceNo) throws RDDIException {
            int[] thread = new int[1];
            // The current thread ID comes back in element 0.
            checkResult(jrddi.Debug_GetCurrentThread(mHandle, deviceNo, thread));
            return thread[0];
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public Set<Integer> getThreadList(int deviceNo) throws RDDIException {
            // Offers a fixed buffer of 1000 IDs. threadCount[0] reports how many of the entries
            // are filled.
            int idsLen = 1000;
            int[] threadCount = new int[1];
            int[] threadIds = new int[idsLen];
            checkResult(jrddi.Debug_GetThreadList(mHandle, deviceNo, threadIds, idsLen, threadCount));

            // IDs are added to a HashSet, so duplicates collapse and the native list order is not
            // kept.
            Set<Integer> threadSet = new HashSet<Integer>();
            for (int i = 0; i < threadCount[0]; i++) {
                threadSet.add(threadIds[i]);
            }
            
            return threadSet;
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void setResolvedSymbolsList(int deviceNo, String pResolvedSymbolList) throws RDDIException {
            checkResult(jrddi.Debug_SetResolvedSymbolsList(mHandle, deviceNo, pResolvedSymbolList));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public String getResolveSymbolsList(int deviceNo) throws RDDIException {
            // Offers 4096 characters for the symbol list. The returned string is whatever the
            // native side wrote into that space.
            StringBuilder value = new StringBuilder(4096);
            
            checkResult(jrddi.Debug_GetResolveSymbolsList(mHandle, deviceNo, value, value.capacity()));
            
            return value.toString();
        }
        
        /*
         * {@inheritDoc}
         */

        @Override
        public void registerCallback(IDebugCallback debugCallback) throws RDDIException {
            // The callback is registered against the session handle, not against a device number.
            checkResult(jrddi.Debug_RegisterCallback(mHandle, debugCallback));
        }
    }

    /*
     * {@inheritDoc}
     */
    
    @Override
    public IDebug getDebug() {
        // Returns the same Debug instance on every call.
        return mDebug;
    }

    /*
     * Browse interface class
     */

    public class Browse implements IBrowse {

        /* c'tor */

        private Browse() {
        }

        /*
         * IBrowse interface implementation
         */

        /*
         * {@inheritDoc}
         */

        @Override
        public void stop() throws RDDIException {
            checkResult(jrddi.Browse_Stop(mHandle));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void search(int timeoutSeconds, StringBuilder pResults) throws RDDIException {
            // The results text is bounded by the builder's capacity, and timeoutSeconds is
            // forwarded unchanged.
            checkResult(jrddi.Browse_Search(mHandle, timeoutSeconds, pResults, (pResults != null) ? pResults.capacity() : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void start(int timeoutSeconds, IBrowseCallback callback) throws RDDIException {
            // Takes a callback instead of a results builder and passes it straight to the native
            // call.
            checkResult(jrddi.Browse_Start(mHandle, timeoutSeconds, callback));
        }
    }

    /*
     * {@inheritDoc}
     */

    @Override
    public IBrowse getBrowse() {
        // Returns the same Browse instance on every call.
        return mBrowse;
    }

    /*
     * ConfigInfo interface class
     */

    public class ConfigInfo implements IConfigInfo {

        /* c'tor */

        private ConfigInfo() {
        }

        /*
         * IConfigInfo interface implementation
         */

        /*
         * {@inheritDoc}
         */

        @Override
        public void openFile(String pFilename) throws RDDIException {
            checkResult(jrddi.ConfigInfo_OpenFile(mHandle, pFilename));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void getConnectionString(StringBuilder pString, int[] stringRequired) throws RDDIException {
            // The capacity of pString is offered as the buffer size, and stringRequired is
            // forwarded alongside it as a separate array.
            checkResult(jrddi.ConfigInfo_GetConnectionString(mHandle, pString, (pString != null) ? pString.capacity() : 0, stringRequired));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void getPlatform(StringBuilder pName, int[] nameRequired,
                                StringBuilder pManufacturer, int[] manufacturerRequired) throws RDDIException {
            // Uses two independent buffers, each with its own capacity and its own required-size
            // array.
            checkResult(jrddi.ConfigInfo_GetPlatform(mHandle,
                                                     pName, (pName != null) ? pName.capacity() : 0, nameRequired,
                                                     pManufacturer, (pManufacturer != null) ? pManufacturer.capacity() : 0, manufacturerRequired));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void retargetFile(String filename, String address) throws RDDIException {
            // Although it belongs to ConfigInfo, this forwards to the router function with the
            // session handle.
            checkResult(jrddi.RDDI_Router_RetargetFile(mHandle, filename, address));
        }
    }

    /*
     * {@inheritDoc}
     */

    @Override
    public IConfigInfo getConfigInfo() {
        return mConfigInfo;
    }

    /*
     * JTAG interface class
     */

    public class JTAG implements IJTAG {

        /* c'tor */

        private JTAG() {
        }

        /*
         * IJTAG interface implementation
         */

        /*
         * {@inheritDoc}
         */

        @Override
        public void connect(int[] pVersion) throws RDDIException {
            // pVersion receives a value in element 0.
            checkResult(jrddi.JTAG_Connect(mHandle, pVersion));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void disconnect() throws RDDIException {
            checkResult(jrddi.JTAG_Disconnect(mHandle));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void setUseRTCLK(int state) throws RDDIException {
            // state is forwarded as a raw int, not a boolean.
            checkResult(jrddi.JTAG_SetUseRTCLK(mHandle, state));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public int detectRTCLK() throws RDDIException {
            int[] pState = new int[1];
            // The detected state comes back in element 0 and is returned directly.
            checkResult(jrddi.JTAG_DetectRTCLK(mHandle, pState));
            return pState[0];
       }

        /*
         * {@inheritDoc}
         */

        @Override
        public void setJTAGClock(int freq) throws RDDIException {
            checkResult(jrddi.JTAG_SetJTAGClock(mHandle, freq));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void TMS(int bitLen, byte[] pTMSData) throws RDDIException {
            // bitLen counts bits, and the length of pTMSData is not passed.
            checkResult(jrddi.JTAG_TMS(mHandle, bitLen, pTMSData));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void TDIO(int bitLen, byte[] pTDIData, byte[] pTDOData, int exit) throws RDDIException {
            // Only the length of the TDO output array is sent; the TDI input array carries no
            // length. exit is forwarded as a raw int.
            checkResult(jrddi.JTAG_TDIO(mHandle, bitLen, pTDIData, pTDOData, (pTDOData != null) ? pTDOData.length : 0, exit));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void configScanChain(int irPreBits, int irPostBits, int drPreBits, int drPostBits) throws RDDIException {
            // The four pre and post bit counts are forwarded unchanged.
            checkResult(jrddi.JTAG_ConfigScanChain(mHandle, irPreBits, irPostBits, drPreBits, drPostBits));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void scanIO(int type, int scanLen, byte[] pTDIData, byte[] pTDOData, int rest, int flush) throws RDDIException {
            // Follows the same pattern as TDIO: the output length is passed and the input length
            // is not.
            checkResult(jrddi.JTAG_ScanIO(mHandle, type, scanLen, pTDIData, pTDOData, (pTDOData != null) ? pTDOData.length : 0, rest, flush));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void scanIRDR(int irScanLen, byte[] pIRData, int drScanLen, byte[] pTDIData, byte[] pTDOData, int rest, int flush) throws RDDIException {
            // The IR data and the DR input carry no lengths; only the length of pTDOData is sent.
            checkResult(jrddi.JTAG_ScanIRDR(mHandle, irScanLen, pIRData, drScanLen, pTDIData, pTDOData, (pTDOData != null) ? pTDOData.length : 0, rest, flush));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void stateMove(int rest) throws RDDIException {
            checkResult(jrddi.JTAG_StateMove(mHandle, rest));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void stateJump(int rest) throws RDDIException {
            checkResult(jrddi.JTAG_StateJump(mHandle, rest));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public int getState(byte[] pJTagLines) throws RDDIException {
            int[] pState = new int[1];
            // pJTagLines is offered at its array length. The int returned by this method comes
            // from pState, not from the lines.
            checkResult(jrddi.JTAG_GetState(mHandle, pJTagLines, (pJTagLines != null) ? pJTagLines.length : 0, pState));
            return pState[0];
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void nTRST(int state) throws RDDIException {
            // state is forwarded as a raw int.
            checkResult(jrddi.JTAG_nTRST(mHandle, state));
        }

        /*
         * {@inheritDoc}
         */
 
        @Override
        public void nSRST(int state) throws RDDIException {
            checkResult(jrddi.JTAG_nSRST(mHandle, state));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void SVFDownloadFile(String pLocalFilePath, String pRVISVFFilename) throws RDDIException {
            // Both names are forwarded as strings. The second parameter has the same name as the
            // one SVFRunFile and SVFDeleteFile take.
            checkResult(jrddi.JTAG_SVFDownloadFile(mHandle, pLocalFilePath, pRVISVFFilename));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void SVFDeleteFile(String pRVISVFFilename) throws RDDIException {
            checkResult(jrddi.JTAG_SVFDeleteFile(mHandle, pRVISVFFilename));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void SVFRunFile(String pRVISVFFilename, int rptCount, int msTimeout) throws RDDIException {
            // rptCount and msTimeout are forwarded unchanged.
            checkResult(jrddi.JTAG_SVFRunFile(mHandle, pRVISVFFilename, rptCount, msTimeout));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void SVFGetFileList(StringBuilder pFileListStr) throws RDDIException {
            // The file list comes back as one string, bounded by the builder's capacity.
            checkResult(jrddi.JTAG_SVFGetFileList(mHandle, pFileListStr, (pFileListStr != null) ? pFileListStr.capacity() : 0));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void SVFReset() throws RDDIException {
            checkResult(jrddi.JTAG_SVFReset(mHandle));
        }

        /*
         * {@inheritDoc}
         */

        @Override
        public void SVFProcessStatement(String pCommand, String pParameters, int msTimeout) throws RDDIException {
            checkResult(jrddi.JTAG_SVFProcessStatement(mHandle, pCommand, pParameters, msTimeout));
        }
    }

    /*
     * {@inheritDoc}
     */

    @Override
    public IJTAG getJTAG() {
        // Returns the same JTAG instance on every call.
        return mJTAG;
    }

    /*
     * Trace interface class
     */

    public class Trace implements ITrace {

        /* c'tor */

        private Trace() {
        }

        /*
         * ITrace interface implementation
         */

        @Override
        public int connect() throws RDDIException {
            // The returned connection number is the value every other Trace method takes. Only
            // this method uses the session handle.
            int[] traceConn = new int[1];
            checkResult(jrddi.Trace_Connect(mHandle, traceConn));
            return traceConn[0];
        }

        @Override
        public void disconnect(int traceConn) throws RDDIException {
            jrddi.Trace_Disconnect(traceConn);
        }

        /**
         * Each builder is paired with its capacity and with its own required-size array.
         */
        @Override
        public void getIdentity(int traceConn, StringBuilder productCode, int[] productCodeRequired, StringBuilder details, int[] detailsRequired)
                throws RDDIException {
            checkResult(jrddi.Trace_GetIdentity(traceConn, productCode, (productCode != null) ? productCode.capacity() : 0, productCodeRequired, details, (details != null) ? details.capacity() : 0, detailsRequired));
        }

        /**
         * Here the array length itself is offered as the size, unlike the byte count used in
         * Debug.getCapabilities. blockID is a plain int rather than an enum.
         */
        @Override
        public void getCapabilities(int traceConn, int blockID, int[] pBlockData, int[] blockDataUsed) throws RDDIException {
            checkResult(jrddi.Trace_GetCapabilities(traceConn, blockID, pBlockData, (pBlockData != null) ? pBlockData.length : 0, blockDataUsed));
        }

        /**
         * The block size comes back in element 0.
         */
        @Override
        public int getBlockSize(int traceConn) throws RDDIException {
            int[] blockSize = new int[1];
            checkResult(jrddi.Trace_GetBlockSize(traceConn, blockSize));
            return blockSize[0];
        }

        /**
         * start, stop and reset each take only the connection number.
         */
        @Override
        public void start(int traceConn) throws RDDIException {
            checkResult(jrddi.Trace_Start(traceConn));
        }

        @Override
        public void stop(int traceConn) throws RDDIException {
            checkResult(jrddi.Trace_Stop(traceConn));
        }

        @Override
        public void reset(int traceConn) throws RDDIException {
            checkResult(jrddi.Trace_Reset(traceConn));
        }

        /**
         * The end position is a long, returned from element 0.
         */
        @Override
        public long locateEndOfData(int traceConn) throws RDDIException {
            long[] endOfData = new long[1];
            checkResult(jrddi.Trace_LocateEndOfData(traceConn, endOfData));
            return endOfData[0];
        }

        /**
         * startBlock and numBlocks are longs forwarded unchanged.
         */
        @Override
        public void requestReadBlocks(int traceConn, long startBlock, long numBlocks) throws RDDIException {
            checkResult(jrddi.Trace_RequestReadBlocks(traceConn, startBlock, numBlocks));
        }

        /**
         * configItems is offered at its capacity, and configItemsRequired is forwarded alongside
         * it.
         */
        @Override
        public void getConfigItems(int traceConn, StringBuilder configItems, int[] configItemsRequired) throws RDDIException {
            checkResult(jrddi.Trace_GetConfigItems(traceConn, configItems, (configItems != null) ? configItems.capacity() : 0, configItemsRequired));
        }

        /**
         * The native call fills plain int arrays. The enum and boolean conversions happen only
         * after checkResult passes, so on failure the caller's type, readonly and visible arrays
         * are left as they were. Each of those arrays must have at least one element.
         */
        @Override
        public void getConfigItemDetails(int traceConn, String name, RDDITraceConfigItemType[] type, boolean[] readonly, boolean[] visible, StringBuilder displayName,
                int[] displayNameRequired, StringBuilder helpString, int[] helpStringRequired) throws RDDIException {

            int[] iType = new int[1];
            int[] iReadonly = new int[1];
            int[] iVisible = new int[1];
            checkResult(jrddi.Trace_GetConfigItemDetails(traceConn, name, iType, iReadonly, iVisible, displayName, (displayName != null) ? displayName.capacity() : 0, displayNameRequired,
                    helpString, (helpString != null) ? helpString.capacity() : 0, helpStringRequired));

            // swigToEnum maps the native integer to its enum constant.
            type[0] = RDDITraceConfigItemType.swigToEnum(iType[0]);
            // Any nonzero value becomes true, so 1 and 2 both yield true.
            readonly[0] = (iReadonly[0] != 0);
            visible[0] = (iVisible[0] != 0);
        }

        @Override
        public String getConfigItem(int traceConn, String name) throws RDDIException {
            StringBuilder value = new StringBuilder(256);
            int[] valueRequired = new int[1];
            // The full capacity of 256 chars is always offered. The returned text is whatever fits
            // in that space.
            checkResult(jrddi.Trace_GetConfigItem(traceConn, name, value, value.capacity(), valueRequired));
            // Returns the text as a new String rather than filling a builder supplied by the
            // caller.
            return value.toString();
        }

        @Override
        public void setConfigItem(int traceConn, String name, String value) throws RDDIException {
            // Both the name and the value are forwarded as plain strings.
            checkResult(jrddi.Trace_SetConfigItem(traceConn, name, value));
        }

        @Override
        public void registerCallback(int traceConn, ITraceCallback callback) throws RDDIException {
            // The callback is registered per trace connection, not per session.
            checkResult(jrddi.Trace_RegisterCallback(traceConn, callback));
        }

        @Override
        public int getStatus(int traceConn) throws RDDIException {
            int[] status = new int[1];
            // The status comes back in element 0.
            checkResult(jrddi.Trace_GetStatus(traceConn, status));
            return status[0];
        }

        @Override
        public void locateTrigger(int traceConn, long[] lowerBound, long[] upperBound) throws RDDIException {
            // The two bounds come back in element 0 of each long array.
            checkResult(jrddi.Trace_LocateTrigger(traceConn, lowerBound, upperBound));
        }
    }

    /*
     * {@inheritDoc}
     */

    @Override
    public ITrace getTrace() {
        // Returns the same Trace instance on every call.
        return mTrace;
    }

    /* Private helper functions */

    private void checkResult(int res) throws RDDIException {
        // On success the method returns at once, without calling the native last-error function.
        if (res != RDDI_SUCCESS) {
            // Offers a 4096-character buffer for the last-error message.
            StringBuilder msgBuilder = new StringBuilder(4096);
            int[] pError = new int[1];
            int gleRes = jrddi.RDDI_GetLastError(pError, msgBuilder, msgBuilder.capacity());            
            // A failed last-error call still counts as usable when it returned RDDI_BUFFER_OVERFLOW
            // and text was written into the buffer. That case is treated as a message cut short at
            // the buffer capacity, and the partial text is kept. Any other failure, or
            // RDDI_BUFFER_OVERFLOW with an empty buffer, falls back to the generic message.
            if ((gleRes != RDDI_SUCCESS) &&
                (gleRes != RDDI_BUFFER_OVERFLOW || msgBuilder.length() <= 0)) {
                // no usable error message available => internal error
                throw new RDDIException(res, "RDDIException: error=" + res);
            }
            // Reached when the last-error call succeeded, or when it overflowed after writing
            // partial text. For example, an overflow with 4096 characters written keeps those
            // characters. An overflow with nothing written has already taken the generic branch
            // above. The exception always carries the original res, and pError[0] is not used.
            throw new RDDIException(res, msgBuilder.toString());
        }
    }

    /* Member variables */

    private int         mHandle = INV_HANDLE;

    /**
     * Set once in the constructor and never reassigned, so each getter returns the same instance
     * for the life of the object.
     */
    private IDebug      mDebug;
    private IBrowse     mBrowse;
    private IConfigInfo mConfigInfo;
    private IJTAG       mJTAG;
    private ITrace      mTrace;
}
