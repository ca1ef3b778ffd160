/*
 * Declares the static native entry points that wrapper classes such as p_RDDIHandle call to reach
 * the native RDDI library. No method has a Java body, so the library must be loaded into the JVM
 * before any of them is called, or the call fails with UnsatisfiedLinkError. Native memory is
 * named by a long address: new_ calls return one, delete_ calls release it, and the paired get/set
 * and assign/value calls read or write through it. The owning wrapper object is passed alongside
 * that address, as p_RDDIHandle does with its cPtr and this. The other calls take plain Java
 * values, and arrays and StringBuilder objects are where native code can write results back.
 */
package com.belbelio.rddi;

/**
 * Package-private and stateless: only classes in com.belbelio.rddi can call these methods. Because
 * every member is static, there is nothing to construct and nothing shared between callers beyond
 * what the native side keeps.
 */
class jrddiJNI {

  /**
   * Takes no arguments and returns nothing, so a caller cannot tell from the call itself whether
   * it had any effect.
   */
  public final static native void stopCallbacks();
  /**
   * These six calls back each p_RDDIHandle: new_ returns the address of a fresh cell, delete_
   * releases it, and assign writes and value reads an int through it. cast returns the address for
   * wrapping as a SWIGTYPE_p_int, and frompointer turns an existing address into a cell address.
   * p_RDDIHandle wraps the results of cast and frompointer with ownership off, so that class never
   * passes those addresses to delete_. It returns null instead of wrapping an address of 0.
   */
  public final static native long new_p_RDDIHandle();
  public final static native void delete_p_RDDIHandle(long jarg1);
  public final static native void p_RDDIHandle_assign(long jarg1, p_RDDIHandle jarg1_, int jarg2);
  public final static native int p_RDDIHandle_value(long jarg1, p_RDDIHandle jarg1_);
  public final static native long p_RDDIHandle_cast(long jarg1, p_RDDIHandle jarg1_);
  public final static native long p_RDDIHandle_frompointer(long jarg1);
  /**
   * p_uint uses the same six-call shape, but its value crosses as a Java long in both assign and
   * value. Nothing on the Java side checks that an assigned long fits the cell.
   */
  public final static native long new_p_uint();
  public final static native void delete_p_uint(long jarg1);
  public final static native void p_uint_assign(long jarg1, p_uint jarg1_, long jarg2);
  public final static native long p_uint_value(long jarg1, p_uint jarg1_);
  public final static native long p_uint_cast(long jarg1, p_uint jarg1_);
  public final static native long p_uint_frompointer(long jarg1);
  /**
   * p_uint8 follows the same pattern with the value carried as a short; as with p_uint, no
   * Java-side check limits what assign may pass.
   */
  public final static native long new_p_uint8();
  public final static native void delete_p_uint8(long jarg1);
  public final static native void p_uint8_assign(long jarg1, p_uint8 jarg1_, short jarg2);
  public final static native short p_uint8_value(long jarg1, p_uint8 jarg1_);
  public final static native long p_uint8_cast(long jarg1, p_uint8 jarg1_);
  public final static native long p_uint8_frompointer(long jarg1);
  /**
   * The String argument is input only, since Java strings are immutable, while the int[] can be
   * written by native code. No method here declares a checked exception, so any outcome the native
   * side reports through the returned int is lost unless the caller reads it.
   */
  public final static native int RDDI_Open(int[] jarg1, String jarg2);
  public final static native int RDDI_Close(int jarg1);
  /**
   * StringBuilder arguments, here and in later calls, are mutable objects that native code can
   * fill, and int[] and long[] arguments can likewise have their elements written. Primitive and
   * String arguments cannot carry anything back to the caller.
   */
  public final static native int RDDI_GetVersion(int jarg1, int[] jarg2, int[] jarg3, int[] jarg4, StringBuilder jarg5, int jarg6);
  public final static native int RDDI_GetLastError(int[] jarg1, StringBuilder jarg2, int jarg3);
  /**
   * The callback parameter is typed Object, here and in Debug_RegisterCallback,
   * Trace_RegisterCallback and Browse_Start. The compiler therefore accepts any object, and a
   * wrong type can only surface at run time.
   */
  public final static native void RDDI_SetLogCallback(int jarg1, Object jarg2, int jarg3);
  /**
   * Two separately named forms of the same search-path call exist: __SWIG_0 takes only the path
   * and returns nothing, while __SWIG_1 also takes a leading int and returns an int.
   */
  public final static native void RDDI_Router_AddSearchPath__SWIG_0(String jarg1);
  public final static native int RDDI_Router_SetLibraryName(int jarg1, String jarg2);
  public final static native int RDDI_Router_AddSearchPath__SWIG_1(int jarg1, String jarg2);
  public final static native int RDDI_Router_RetargetFile(int jarg1, String jarg2, String jarg3);
  /**
   * Unlike the accessors, this receives only a raw address with no owning wrapper object. The
   * caller must therefore keep whatever owns that memory alive until the call returns.
   */
  public final static native void CopyToByteArray(long jarg1, byte[] jarg2);
  /**
   * p_RDDI_EVENT_TYPE repeats the six-call cell pattern with an int value.
   */
  public final static native long new_p_RDDI_EVENT_TYPE();
  public final static native void delete_p_RDDI_EVENT_TYPE(long jarg1);
  public final static native void p_RDDI_EVENT_TYPE_assign(long jarg1, p_RDDI_EVENT_TYPE jarg1_, int jarg2);
  public final static native int p_RDDI_EVENT_TYPE_value(long jarg1, p_RDDI_EVENT_TYPE jarg1_);
  public final static native long p_RDDI_EVENT_TYPE_cast(long jarg1, p_RDDI_EVENT_TYPE jarg1_);
  public final static native long p_RDDI_EVENT_TYPE_frompointer(long jarg1);
  /**
   * The detail structs share one accessor scheme: <struct>_<field>_set takes the struct's address,
   * its wrapper and the new value, and _get takes the address and wrapper and returns the field.
   * new_ returns a new struct's address and delete_ releases it. The stop, running and stop-failed
   * fields are long, the process-terminated fields are int, and the comms fields mix three ints
   * with a long flags field.
   */
  public final static native void RDDI_STOP_EVENT_DETAILS_cause_set(long jarg1, RDDI_STOP_EVENT_DETAILS jarg1_, long jarg2);
  public final static native long RDDI_STOP_EVENT_DETAILS_cause_get(long jarg1, RDDI_STOP_EVENT_DETAILS jarg1_);
  public final static native void RDDI_STOP_EVENT_DETAILS_detail_set(long jarg1, RDDI_STOP_EVENT_DETAILS jarg1_, long jarg2);
  public final static native long RDDI_STOP_EVENT_DETAILS_detail_get(long jarg1, RDDI_STOP_EVENT_DETAILS jarg1_);
  public final static native void RDDI_STOP_EVENT_DETAILS_page_set(long jarg1, RDDI_STOP_EVENT_DETAILS jarg1_, long jarg2);
  public final static native long RDDI_STOP_EVENT_DETAILS_page_get(long jarg1, RDDI_STOP_EVENT_DETAILS jarg1_);
  public final static native void RDDI_STOP_EVENT_DETAILS_address_set(long jarg1, RDDI_STOP_EVENT_DETAILS jarg1_, long jarg2);
  public final static native long RDDI_STOP_EVENT_DETAILS_address_get(long jarg1, RDDI_STOP_EVENT_DETAILS jarg1_);
  public final static native void RDDI_STOP_EVENT_DETAILS_thread_set(long jarg1, RDDI_STOP_EVENT_DETAILS jarg1_, long jarg2);
  public final static native long RDDI_STOP_EVENT_DETAILS_thread_get(long jarg1, RDDI_STOP_EVENT_DETAILS jarg1_);
  public final static native long new_RDDI_STOP_EVENT_DETAILS();
  public final static native void delete_RDDI_STOP_EVENT_DETAILS(long jarg1);
  public final static native void RDDI_RUNNING_EVENT_DETAILS_cause_set(long jarg1, RDDI_RUNNING_EVENT_DETAILS jarg1_, long jarg2);
  public final static native long RDDI_RUNNING_EVENT_DETAILS_cause_get(long jarg1, RDDI_RUNNING_EVENT_DETAILS jarg1_);
  public final static native long new_RDDI_RUNNING_EVENT_DETAILS();
  public final static native void delete_RDDI_RUNNING_EVENT_DETAILS(long jarg1);
  public final static native void RDDI_PROCESS_TERMINATED_EVENT_DETAILS_exitCode_set(long jarg1, RDDI_PROCESS_TERMINATED_EVENT_DETAILS jarg1_, int jarg2);
  public final static native int RDDI_PROCESS_TERMINATED_EVENT_DETAILS_exitCode_get(long jarg1, RDDI_PROCESS_TERMINATED_EVENT_DETAILS jarg1_);
  public final static native void RDDI_PROCESS_TERMINATED_EVENT_DETAILS_signalNumber_set(long jarg1, RDDI_PROCESS_TERMINATED_EVENT_DETAILS jarg1_, int jarg2);
  public final static native int RDDI_PROCESS_TERMINATED_EVENT_DETAILS_signalNumber_get(long jarg1, RDDI_PROCESS_TERMINATED_EVENT_DETAILS jarg1_);
  public final static native long new_RDDI_PROCESS_TERMINATED_EVENT_DETAILS();
  public final static native void delete_RDDI_PROCESS_TERMINATED_EVENT_DETAILS(long jarg1);
  public final static native void RDDI_COMMS_EVENT_DETAILS_channelID_set(long jarg1, RDDI_COMMS_EVENT_DETAILS jarg1_, int jarg2);
  public final static native int RDDI_COMMS_EVENT_DETAILS_channelID_get(long jarg1, RDDI_COMMS_EVENT_DETAILS jarg1_);
  public final static native void RDDI_COMMS_EVENT_DETAILS_outBufSpace_set(long jarg1, RDDI_COMMS_EVENT_DETAILS jarg1_, int jarg2);
  public final static native int RDDI_COMMS_EVENT_DETAILS_outBufSpace_get(long jarg1, RDDI_COMMS_EVENT_DETAILS jarg1_);
  public final static native void RDDI_COMMS_EVENT_DETAILS_inBufData_set(long jarg1, RDDI_COMMS_EVENT_DETAILS jarg1_, int jarg2);
  public final static native int RDDI_COMMS_EVENT_DETAILS_inBufData_get(long jarg1, RDDI_COMMS_EVENT_DETAILS jarg1_);
  public final static native void RDDI_COMMS_EVENT_DETAILS_flags_set(long jarg1, RDDI_COMMS_EVENT_DETAILS jarg1_, long jarg2);
  public final static native long RDDI_COMMS_EVENT_DETAILS_flags_get(long jarg1, RDDI_COMMS_EVENT_DETAILS jarg1_);
  public final static native long new_RDDI_COMMS_EVENT_DETAILS();
  public final static native void delete_RDDI_COMMS_EVENT_DETAILS(long jarg1);
  public final static native void RDDI_STOP_FAILED_EVENT_DETAILS_reason_set(long jarg1, RDDI_STOP_FAILED_EVENT_DETAILS jarg1_, long jarg2);
  public final static native long RDDI_STOP_FAILED_EVENT_DETAILS_reason_get(long jarg1, RDDI_STOP_FAILED_EVENT_DETAILS jarg1_);
  public final static native long new_RDDI_STOP_FAILED_EVENT_DETAILS();
  public final static native void delete_RDDI_STOP_FAILED_EVENT_DETAILS(long jarg1);
  /**
   * Setters for the nested fields take two address/wrapper pairs, one for the outer
   * RDDI_EVENT_DETAILS and one for the inner struct. The getters return only the inner address as
   * a bare long, and the calling wrapper decides how to hold it.
   */
  public final static native void RDDI_EVENT_DETAILS_stop_details_set(long jarg1, RDDI_EVENT_DETAILS jarg1_, long jarg2, RDDI_STOP_EVENT_DETAILS jarg2_);
  public final static native long RDDI_EVENT_DETAILS_stop_details_get(long jarg1, RDDI_EVENT_DETAILS jarg1_);
  public final static native void RDDI_EVENT_DETAILS_running_details_set(long jarg1, RDDI_EVENT_DETAILS jarg1_, long jarg2, RDDI_RUNNING_EVENT_DETAILS jarg2_);
  public final static native long RDDI_EVENT_DETAILS_running_details_get(long jarg1, RDDI_EVENT_DETAILS jarg1_);
  public final static native void RDDI_EVENT_DETAILS_comms_details_set(long jarg1, RDDI_EVENT_DETAILS jarg1_, long jarg2, RDDI_COMMS_EVENT_DETAILS jarg2_);
  public final static native long RDDI_EVENT_DETAILS_comms_details_get(long jarg1, RDDI_EVENT_DETAILS jarg1_);
  public final static native void RDDI_EVENT_DETAILS_stop_failed_details_set(long jarg1, RDDI_EVENT_DETAILS jarg1_, long jarg2, RDDI_STOP_FAILED_EVENT_DETAILS jarg2_);
  public final static native long RDDI_EVENT_DETAILS_stop_failed_details_get(long jarg1, RDDI_EVENT_DETAILS jarg1_);
  public final static native void RDDI_EVENT_DETAILS_process_terminated_details_set(long jarg1, RDDI_EVENT_DETAILS jarg1_, long jarg2, RDDI_PROCESS_TERMINATED_EVENT_DETAILS jarg2_);
  public final static native long RDDI_EVENT_DETAILS_process_terminated_details_get(long jarg1, RDDI_EVENT_DETAILS jarg1_);
  public final static native long new_RDDI_EVENT_DETAILS();
  public final static native void delete_RDDI_EVENT_DETAILS(long jarg1);
  /**
   * RDDI_Event uses the same scheme: pMessage is read and written as a long beside the long
   * messageLen, and details is set from an RDDI_EVENT_DETAILS address and wrapper. Unlike the
   * detail structs, new_RDDI_Event needs an int argument. RDDI_Event_copy returns a further long
   * address from an existing event.
   */
  public final static native void RDDI_Event_eventType_set(long jarg1, RDDI_Event jarg1_, int jarg2);
  public final static native int RDDI_Event_eventType_get(long jarg1, RDDI_Event jarg1_);
  public final static native void RDDI_Event_deviceNo_set(long jarg1, RDDI_Event jarg1_, int jarg2);
  public final static native int RDDI_Event_deviceNo_get(long jarg1, RDDI_Event jarg1_);
  public final static native void RDDI_Event_pMessage_set(long jarg1, RDDI_Event jarg1_, long jarg2);
  public final static native long RDDI_Event_pMessage_get(long jarg1, RDDI_Event jarg1_);
  public final static native void RDDI_Event_messageLen_set(long jarg1, RDDI_Event jarg1_, long jarg2);
  public final static native long RDDI_Event_messageLen_get(long jarg1, RDDI_Event jarg1_);
  public final static native void RDDI_Event_messageUsed_set(long jarg1, RDDI_Event jarg1_, int jarg2);
  public final static native int RDDI_Event_messageUsed_get(long jarg1, RDDI_Event jarg1_);
  public final static native void RDDI_Event_details_set(long jarg1, RDDI_Event jarg1_, long jarg2, RDDI_EVENT_DETAILS jarg2_);
  public final static native long RDDI_Event_details_get(long jarg1, RDDI_Event jarg1_);
  public final static native long new_RDDI_Event(int jarg1);
  public final static native long RDDI_Event_copy(long jarg1, RDDI_Event jarg1_);
  public final static native void delete_RDDI_Event(long jarg1);
  /**
   * RDDI_MEM_READ_OP has getters and setters for page, address, accessSize and byteCount, but only
   * getters for pValues and valuesLen, so Java code cannot set those two directly. Its constructor
   * takes five arguments: two longs, then three ints.
   */
  public final static native void RDDI_MEM_READ_OP_page_set(long jarg1, RDDI_MEM_READ_OP jarg1_, long jarg2);
  public final static native long RDDI_MEM_READ_OP_page_get(long jarg1, RDDI_MEM_READ_OP jarg1_);
  public final static native void RDDI_MEM_READ_OP_address_set(long jarg1, RDDI_MEM_READ_OP jarg1_, long jarg2);
  public final static native long RDDI_MEM_READ_OP_address_get(long jarg1, RDDI_MEM_READ_OP jarg1_);
  public final static native void RDDI_MEM_READ_OP_accessSize_set(long jarg1, RDDI_MEM_READ_OP jarg1_, int jarg2);
  public final static native int RDDI_MEM_READ_OP_accessSize_get(long jarg1, RDDI_MEM_READ_OP jarg1_);
  public final static native void RDDI_MEM_READ_OP_byteCount_set(long jarg1, RDDI_MEM_READ_OP jarg1_, int jarg2);
  public final static native int RDDI_MEM_READ_OP_byteCount_get(long jarg1, RDDI_MEM_READ_OP jarg1_);
  public final static native long RDDI_MEM_READ_OP_pValues_get(long jarg1, RDDI_MEM_READ_OP jarg1_);
  public final static native int RDDI_MEM_READ_OP_valuesLen_get(long jarg1, RDDI_MEM_READ_OP jarg1_);
  public final static native long new_RDDI_MEM_READ_OP(long jarg1, long jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void delete_RDDI_MEM_READ_OP(long jarg1);
  /**
   * Every Debug_ call takes an int as its first argument, and most take a second int. Arrays and
   * StringBuilder arguments are the only ones native code can write results into.
   */
  public final static native int Debug_GetDeviceCount(int jarg1, int[] jarg2);
  public final static native int Debug_GetDeviceDetails(int jarg1, int jarg2, StringBuilder jarg3, int jarg4, StringBuilder jarg5, int jarg6);
  public final static native int Debug_Connect(int jarg1, String jarg2, StringBuilder jarg3, int jarg4, StringBuilder jarg5, int jarg6, StringBuilder jarg7, int jarg8);
  public final static native int Debug_Disconnect(int jarg1, int jarg2);
  public final static native int Debug_OpenConn(int jarg1, int jarg2, int[] jarg3, int[] jarg4, StringBuilder jarg5, int jarg6);
  public final static native int Debug_OpenPassiveConn(int jarg1, int jarg2, int[] jarg3, int[] jarg4, StringBuilder jarg5, int jarg6);
  public final static native int Debug_CloseConn(int jarg1, int jarg2);
  public final static native int Debug_GetCapabilities(int jarg1, int jarg2, int jarg3, int[] jarg4, int jarg5, int[] jarg6);
  public final static native int Debug_ChanCtrl(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native int Debug_ChanSend(int jarg1, int jarg2, int jarg3, byte[] jarg4, int jarg5, int[] jarg6, int[] jarg7);
  public final static native int Debug_GetConfig(int jarg1, int jarg2, String jarg3, StringBuilder jarg4, int jarg5);
  public final static native int Debug_SetConfig(int jarg1, int jarg2, String jarg3, String jarg4);
  public final static native int Debug_SetClockSpeed(int jarg1, String jarg2);
  /**
   * Debug_MemWrite, Debug_MemRead, Debug_MemDownload, Debug_MemFill and Debug_MemCopy each take
   * two longs after the two leading ints, then a run of ints. The arguments are positional and
   * several share a type, so swapping two of them compiles without any warning.
   */
  public final static native int Debug_MemWrite(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, int jarg8, byte[] jarg9);
  public final static native int Debug_MemRead(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, byte[] jarg8, int jarg9);
  public final static native int Debug_MemReadList(int jarg1, int jarg2, int jarg3, int jarg4, long[] jarg5);
  public final static native int Debug_MemDownload(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, int jarg8, byte[] jarg9);
  public final static native int Debug_MemDownloadEnd(int jarg1, int jarg2, int[] jarg3, long[] jarg4, long[] jarg5, long[] jarg6);
  public final static native int Debug_MemFill(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, int jarg8, long jarg9);
  public final static native int Debug_MemCopy(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, int jarg8, long jarg9, long jarg10);
  public final static native int Debug_RegWriteBlock(int jarg1, int jarg2, int jarg3, int jarg4, int[] jarg5);
  public final static native int Debug_RegReadBlock(int jarg1, int jarg2, int jarg3, int jarg4, int[] jarg5, int jarg6);
  public final static native int Debug_RegCodeSequence(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, long jarg6, byte[] jarg7, int jarg8, int[] jarg9, int jarg10, int jarg11, int[] jarg12, int jarg13);
  public final static native int Debug_RegReadList(int jarg1, int jarg2, int[] jarg3, int jarg4, int[] jarg5, int jarg6);
  public final static native int Debug_RegWriteList(int jarg1, int jarg2, int[] jarg3, int jarg4, int[] jarg5);
  public final static native int Debug_SystemReset(int jarg1, int jarg2, int jarg3);
  public final static native int Debug_TAPReset(int jarg1);
  public final static native int Debug_Synchronize(int jarg1, int jarg2, int[] jarg3, int jarg4);
  /**
   * Debug_SetHWBreak takes sixteen positional arguments, mixing runs of int and long, and its
   * final int[] is its only writable argument. The compiler cannot catch two same-typed values
   * passed in the wrong order.
   */
  public final static native int Debug_SetHWBreak(int jarg1, int jarg2, int jarg3, int jarg4, long jarg5, long jarg6, long jarg7, int jarg8, int jarg9, int jarg10, long jarg11, long jarg12, long jarg13, long jarg14, int jarg15, int[] jarg16);
  public final static native int Debug_ClearHWBreak(int jarg1, int jarg2, int jarg3);
  public final static native int Debug_GetHWBreakPassCount(int jarg1, int jarg2, int jarg3, int[] jarg4);
  public final static native int Debug_ResetHWBreakPassCount(int jarg1, int jarg2, int jarg3);
  public final static native int Debug_SetProcBreak(int jarg1, int jarg2, String jarg3);
  public final static native int Debug_ClearProcBreak(int jarg1, int jarg2, String jarg3);
  public final static native int Debug_ListProcBreaks(int jarg1, int jarg2, StringBuilder jarg3, int[] jarg4);
  public final static native int Debug_GetProcBreakDetail(int jarg1, int jarg2, String jarg3, int[] jarg4, StringBuilder jarg5, int jarg6, StringBuilder jarg7, int jarg8);
  public final static native int Debug_SetSWBreak(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int[] jarg6);
  public final static native int Debug_ClearSWBreak(int jarg1, int jarg2, int jarg3);
  public final static native int Debug_ClearAllBreaks(int jarg1, int jarg2, int jarg3);
  public final static native int Debug_Step(int jarg1, int jarg2, int jarg3, int jarg4, int[] jarg5);
  public final static native int Debug_ReverseStep(int jarg1, int jarg2, int jarg3, int jarg4, int[] jarg5);
  public final static native int Debug_Go(int jarg1, int jarg2);
  public final static native int Debug_ReverseGo(int jarg1, int jarg2);
  public final static native int Debug_Stop(int jarg1, int jarg2);
  public final static native int Debug_GetExecStatus(int jarg1, int jarg2, int[] jarg3, int[] jarg4, long[] jarg5, long[] jarg6, long[] jarg7);
  /**
   * Debug_GetExecStatusRegs takes the same seven parameter types as Debug_GetExecStatus, in the
   * same order, followed by two more int[].
   */
  public final static native int Debug_GetExecStatusRegs(int jarg1, int jarg2, int[] jarg3, int[] jarg4, long[] jarg5, long[] jarg6, long[] jarg7, int[] jarg8, int[] jarg9);
  public final static native int Debug_RegSetList(int jarg1, int jarg2, int jarg3, int[] jarg4, int jarg5);
  /**
   * Debug_Poll receives an RDDI_Event object without its long address, unlike the RDDI_Event
   * accessors, so any access the native side makes to the event goes through that object.
   */
  public final static native int Debug_Poll(int jarg1, long jarg2, long jarg3, RDDI_Event jarg4);
  public final static native int Debug_GetCurrentThread(int jarg1, int jarg2, int[] jarg3);
  public final static native int Debug_SetCurrentThread(int jarg1, int jarg2, long jarg3);
  public final static native int Debug_GetThreadList(int jarg1, int jarg2, int[] jarg3, int jarg4, int[] jarg5);
  public final static native int Debug_SetResolvedSymbolsList(int jarg1, int jarg2, String jarg3);
  public final static native int Debug_GetResolveSymbolsList(int jarg1, int jarg2, StringBuilder jarg3, int jarg4);
  public final static native int Debug_RegisterCallback(int jarg1, Object jarg2);
  /**
   * The Trace_ calls also take an int first. Trace_Connect's int[] is its only writable argument,
   * and Trace_Disconnect is the only void call in this group.
   */
  public final static native int Trace_Connect(int jarg1, int[] jarg2);
  public final static native void Trace_Disconnect(int jarg1);
  public final static native int Trace_GetIdentity(int jarg1, StringBuilder jarg2, int jarg3, int[] jarg4, StringBuilder jarg5, int jarg6, int[] jarg7);
  public final static native int Trace_GetCapabilities(int jarg1, int jarg2, int[] jarg3, int jarg4, int[] jarg5);
  public final static native int Trace_GetBlockSize(int jarg1, int[] jarg2);
  public final static native int Trace_Start(int jarg1);
  public final static native int Trace_Stop(int jarg1);
  public final static native int Trace_Reset(int jarg1);
  public final static native int Trace_LocateEndOfData(int jarg1, long[] jarg2);
  public final static native int Trace_RequestReadBlocks(int jarg1, long jarg2, long jarg3);
  public final static native int Trace_GetConfigItems(int jarg1, StringBuilder jarg2, int jarg3, int[] jarg4);
  public final static native int Trace_GetConfigItemDetails(int jarg1, String jarg2, int[] jarg3, int[] jarg4, int[] jarg5, StringBuilder jarg6, int jarg7, int[] jarg8, StringBuilder jarg9, int jarg10, int[] jarg11);
  public final static native int Trace_GetConfigItem(int jarg1, String jarg2, StringBuilder jarg3, int jarg4, int[] jarg5);
  public final static native int Trace_SetConfigItem(int jarg1, String jarg2, String jarg3);
  public final static native int Trace_RegisterCallback(int jarg1, Object jarg2);
  public final static native int Trace_GetStatus(int jarg1, int[] jarg2);
  public final static native int Trace_LocateTrigger(int jarg1, long[] jarg2, long[] jarg3);
  public final static native int Browse_Stop(int jarg1);
  public final static native int Browse_Search(int jarg1, int jarg2, StringBuilder jarg3, int jarg4);
  public final static native int Browse_Start(int jarg1, int jarg2, Object jarg3);
  /**
   * ConfigInfo_RetargetFile takes two Strings and no leading int, whereas RDDI_Router_RetargetFile
   * takes an int before its two Strings. The two are separate entry points and cannot stand in for
   * each other without changing the argument list.
   */
  public final static native int ConfigInfo_OpenFile(int jarg1, String jarg2);
  public final static native int ConfigInfo_GetConnectionString(int jarg1, StringBuilder jarg2, int jarg3, int[] jarg4);
  public final static native int ConfigInfo_GetPlatform(int jarg1, StringBuilder jarg2, int jarg3, int[] jarg4, StringBuilder jarg5, int jarg6, int[] jarg7);
  public final static native int ConfigInfo_RetargetFile(String jarg1, String jarg2);
  /**
   * The JTAG_ calls take an int first. JTAG_TDIO and JTAG_ScanIO pass two byte[] arrays and
   * JTAG_ScanIRDR passes three, all of which native code can read and write. Passing one array for
   * two of these parameters makes both refer to the same storage.
   */
  public final static native int JTAG_Connect(int jarg1, int[] jarg2);
  public final static native int JTAG_Disconnect(int jarg1);
  public final static native int JTAG_SetUseRTCLK(int jarg1, int jarg2);
  public final static native int JTAG_DetectRTCLK(int jarg1, int[] jarg2);
  public final static native int JTAG_SetJTAGClock(int jarg1, int jarg2);
  public final static native int JTAG_TMS(int jarg1, int jarg2, byte[] jarg3);
  public final static native int JTAG_TDIO(int jarg1, int jarg2, byte[] jarg3, byte[] jarg4, int jarg5, int jarg6);
  public final static native int JTAG_ConfigScanChain(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native int JTAG_ScanIO(int jarg1, int jarg2, int jarg3, byte[] jarg4, byte[] jarg5, int jarg6, int jarg7, int jarg8);
  public final static native int JTAG_ScanIRDR(int jarg1, int jarg2, byte[] jarg3, int jarg4, byte[] jarg5, byte[] jarg6, int jarg7, int jarg8, int jarg9);
  public final static native int JTAG_StateMove(int jarg1, int jarg2);
  public final static native int JTAG_StateJump(int jarg1, int jarg2);
  public final static native int JTAG_GetState(int jarg1, byte[] jarg2, int jarg3, int[] jarg4);
  public final static native int JTAG_nTRST(int jarg1, int jarg2);
  public final static native int JTAG_nSRST(int jarg1, int jarg2);
  public final static native int JTAG_SVFDownloadFile(int jarg1, String jarg2, String jarg3);
  public final static native int JTAG_SVFDeleteFile(int jarg1, String jarg2);
  public final static native int JTAG_SVFRunFile(int jarg1, String jarg2, int jarg3, int jarg4);
  public final static native int JTAG_SVFGetFileList(int jarg1, StringBuilder jarg2, int jarg3);
  public final static native int JTAG_SVFReset(int jarg1);
  public final static native int JTAG_SVFProcessStatement(int jarg1, String jarg2, String jarg3, int jarg4);
}
