/*
 * Forwards each native RDDI operation to the same-named method of jrddiJNI and returns the int
 * that method yields without looking at it, so every result check belongs to the caller.
 * Primitives, Strings, StringBuilders, primitive arrays and callback interfaces cross as they are,
 * and arrays and StringBuilders are handed over as the caller's own objects, so whatever the
 * native side writes into them is what the caller reads afterwards. Only a pointer wrapper, an
 * RDDI_Event or an array of RDDI_MEM_READ_OP is first reduced to addresses. There are no fields,
 * so the calls share no Java state and impose no call order of their own, and implementing
 * jrddiConstants lets the RDDI constants be named through this class.
 */
package com.belbelio.rddi;

/**
 * Module class: one static method for each RDDI call the Java API makes, handing on to jrddiJNI
 * and turning proxies into native addresses.
 */
public class jrddi implements jrddiConstants {

  /**
   * Takes no arguments and returns nothing, so no failure from it reaches the Java caller.
   */
  public static void stopCallbacks() {
    jrddiJNI.stopCallbacks();
  }

  /**
   * Like RDDI_GetLastError, it takes an int array first where the other calls take an int by
   * value; the native side can write into that array, which the caller then reads.
   */
  public static int RDDI_Open(int[] jarg1, String jarg2) {
    return jrddiJNI.RDDI_Open(jarg1, jarg2);
  }

  public static int RDDI_Close(int jarg1) {
    return jrddiJNI.RDDI_Close(jarg1);
  }

  /**
   * Three int arrays and a StringBuilder go out as the caller's own objects. Every StringBuilder
   * in this class except the one in Debug_ListProcBreaks is followed by an int argument, as here.
   */
  public static int RDDI_GetVersion(int jarg1, int[] jarg2, int[] jarg3, int[] jarg4, StringBuilder jarg5, int jarg6) {
    return jrddiJNI.RDDI_GetVersion(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  public static int RDDI_GetLastError(int[] jarg1, StringBuilder jarg2, int jarg3) {
    return jrddiJNI.RDDI_GetLastError(jarg1, jarg2, jarg3);
  }

  /**
   * Hands the ILogReceiver object itself to JNI; with a void result, a registration that fails
   * cannot be reported through this call.
   */
  public static void RDDI_SetLogCallback(int jarg1, ILogReceiver jarg2, int jarg3) {
    jrddiJNI.RDDI_SetLogCallback(jarg1, jarg2, jarg3);
  }

  /**
   * Overloaded by arity: this one-string form reaches the __SWIG_0 native entry and returns
   * nothing, while the form taking an int first reaches __SWIG_1 and returns its int. Java picks
   * between them at compile time from the argument list.
   */
  public static void RDDI_Router_AddSearchPath(String jarg1) {
    jrddiJNI.RDDI_Router_AddSearchPath__SWIG_0(jarg1);
  }

  public static int RDDI_Router_SetLibraryName(int jarg1, String jarg2) {
    return jrddiJNI.RDDI_Router_SetLibraryName(jarg1, jarg2);
  }

  public static int RDDI_Router_AddSearchPath(int jarg1, String jarg2) {
    return jrddiJNI.RDDI_Router_AddSearchPath__SWIG_1(jarg1, jarg2);
  }

  public static int RDDI_Router_RetargetFile(int jarg1, String jarg2, String jarg3) {
    return jrddiJNI.RDDI_Router_RetargetFile(jarg1, jarg2, jarg3);
  }

  /**
   * Takes the address out of the wrapper, 0 for null, and passes it with the Java array; no length
   * goes with them, so the array is the only size information supplied from Java.
   */
  public static void CopyToByteArray(SWIGTYPE_p_unsigned_char jarg1, byte[] jarg2) {
    jrddiJNI.CopyToByteArray(SWIGTYPE_p_unsigned_char.getCPtr(jarg1), jarg2);
  }

  public static int Debug_GetDeviceCount(int jarg1, int[] jarg2) {
    return jrddiJNI.Debug_GetDeviceCount(jarg1, jarg2);
  }

  public static int Debug_GetDeviceDetails(int jarg1, int jarg2, StringBuilder jarg3, int jarg4, StringBuilder jarg5, int jarg6) {
    return jrddiJNI.Debug_GetDeviceDetails(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  /**
   * One String goes in, followed by three StringBuilder and int pairs, each builder being the
   * caller's own object.
   */
  public static int Debug_Connect(int jarg1, String jarg2, StringBuilder jarg3, int jarg4, StringBuilder jarg5, int jarg6, StringBuilder jarg7, int jarg8) {
    return jrddiJNI.Debug_Connect(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8);
  }

  public static int Debug_Disconnect(int jarg1, int jarg2) {
    return jrddiJNI.Debug_Disconnect(jarg1, jarg2);
  }

  /**
   * Debug_OpenPassiveConn below has the very same parameter list, and only the native entry called
   * differs, so swapping one for the other compiles silently.
   */
  public static int Debug_OpenConn(int jarg1, int jarg2, int[] jarg3, int[] jarg4, StringBuilder jarg5, int jarg6) {
    return jrddiJNI.Debug_OpenConn(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  public static int Debug_OpenPassiveConn(int jarg1, int jarg2, int[] jarg3, int[] jarg4, StringBuilder jarg5, int jarg6) {
    return jrddiJNI.Debug_OpenPassiveConn(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  public static int Debug_CloseConn(int jarg1, int jarg2) {
    return jrddiJNI.Debug_CloseConn(jarg1, jarg2);
  }

  /**
   * No parameter here is an enum, so an RDDI_CAP_ID has to be turned into its int with swigValue()
   * before it can be passed.
   */
  public static int Debug_GetCapabilities(int jarg1, int jarg2, int jarg3, int[] jarg4, int jarg5, int[] jarg6) {
    return jrddiJNI.Debug_GetCapabilities(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  public static int Debug_ChanCtrl(int jarg1, int jarg2, int jarg3, int jarg4) {
    return jrddiJNI.Debug_ChanCtrl(jarg1, jarg2, jarg3, jarg4);
  }

  /**
   * The byte array goes out together with an int and two int arrays that the native side can fill.
   */
  public static int Debug_ChanSend(int jarg1, int jarg2, int jarg3, byte[] jarg4, int jarg5, int[] jarg6, int[] jarg7) {
    return jrddiJNI.Debug_ChanSend(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static int Debug_GetConfig(int jarg1, int jarg2, String jarg3, StringBuilder jarg4, int jarg5) {
    return jrddiJNI.Debug_GetConfig(jarg1, jarg2, jarg3, jarg4, jarg5);
  }

  public static int Debug_SetConfig(int jarg1, int jarg2, String jarg3, String jarg4) {
    return jrddiJNI.Debug_SetConfig(jarg1, jarg2, jarg3, jarg4);
  }

  public static int Debug_SetClockSpeed(int jarg1, String jarg2) {
    return jrddiJNI.Debug_SetClockSpeed(jarg1, jarg2);
  }

  /**
   * The data array comes last here, as in Debug_MemDownload, while Debug_MemRead takes its array
   * eighth with an int after it; keep each call's own argument order when editing.
   */
  public static int Debug_MemWrite(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, int jarg8, byte[] jarg9) {
    return jrddiJNI.Debug_MemWrite(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8, jarg9);
  }

  public static int Debug_MemRead(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, byte[] jarg8, int jarg9) {
    return jrddiJNI.Debug_MemRead(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8, jarg9);
  }

  /**
   * The only call that converts a whole array: RDDI_MEM_READ_OP.cArrayUnwrap turns the proxy array
   * into what jrddiJNI expects before the call.
   */
  public static int Debug_MemReadList(int jarg1, int jarg2, int jarg3, int jarg4, RDDI_MEM_READ_OP[] jarg5) {
    return jrddiJNI.Debug_MemReadList(jarg1, jarg2, jarg3, jarg4, RDDI_MEM_READ_OP.cArrayUnwrap(jarg5));
  }

  public static int Debug_MemDownload(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, int jarg8, byte[] jarg9) {
    return jrddiJNI.Debug_MemDownload(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8, jarg9);
  }

  public static int Debug_MemDownloadEnd(int jarg1, int jarg2, int[] jarg3, long[] jarg4, long[] jarg5, long[] jarg6) {
    return jrddiJNI.Debug_MemDownloadEnd(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  /**
   * Same leading shape as Debug_MemWrite, but the last argument is a long instead of a byte array.
   */
  public static int Debug_MemFill(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, int jarg8, long jarg9) {
    return jrddiJNI.Debug_MemFill(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8, jarg9);
  }

  /**
   * Like Debug_MemFill, but it ends in two longs.
   */
  public static int Debug_MemCopy(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, int jarg8, long jarg9, long jarg10) {
    return jrddiJNI.Debug_MemCopy(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8, jarg9, jarg10);
  }

  public static int Debug_RegWriteBlock(int jarg1, int jarg2, int jarg3, int jarg4, int[] jarg5) {
    return jrddiJNI.Debug_RegWriteBlock(jarg1, jarg2, jarg3, jarg4, jarg5);
  }

  /**
   * Has one int more than Debug_RegWriteBlock, placed after the int array.
   */
  public static int Debug_RegReadBlock(int jarg1, int jarg2, int jarg3, int jarg4, int[] jarg5, int jarg6) {
    return jrddiJNI.Debug_RegReadBlock(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  public static int Debug_RegCodeSequence(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, long jarg6, byte[] jarg7, int jarg8, int[] jarg9, int jarg10, int jarg11, int[] jarg12, int jarg13) {
    return jrddiJNI.Debug_RegCodeSequence(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8, jarg9, jarg10, jarg11, jarg12, jarg13);
  }

  /**
   * Takes an int after its second array; Debug_RegWriteList below does not.
   */
  public static int Debug_RegReadList(int jarg1, int jarg2, int[] jarg3, int jarg4, int[] jarg5, int jarg6) {
    return jrddiJNI.Debug_RegReadList(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  public static int Debug_RegWriteList(int jarg1, int jarg2, int[] jarg3, int jarg4, int[] jarg5) {
    return jrddiJNI.Debug_RegWriteList(jarg1, jarg2, jarg3, jarg4, jarg5);
  }

  public static int Debug_SystemReset(int jarg1, int jarg2, int jarg3) {
    return jrddiJNI.Debug_SystemReset(jarg1, jarg2, jarg3);
  }

  public static int Debug_TAPReset(int jarg1) {
    return jrddiJNI.Debug_TAPReset(jarg1);
  }

  /**
   * RDDI_SYNCH_OP values likewise cross this layer only as plain ints, obtained through
   * swigValue().
   */
  public static int Debug_Synchronize(int jarg1, int jarg2, int[] jarg3, int jarg4) {
    return jrddiJNI.Debug_Synchronize(jarg1, jarg2, jarg3, jarg4);
  }

  /**
   * Sixteen parameters are forwarded in order, the last an int array the native side can fill; a
   * swap between neighbouring int or long parameters compiles without complaint.
   */
  public static int Debug_SetHWBreak(int jarg1, int jarg2, int jarg3, int jarg4, long jarg5, long jarg6, long jarg7, int jarg8, int jarg9, int jarg10, long jarg11, long jarg12, long jarg13, long jarg14, int jarg15, int[] jarg16) {
    return jrddiJNI.Debug_SetHWBreak(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8, jarg9, jarg10, jarg11, jarg12, jarg13, jarg14, jarg15, jarg16);
  }

  public static int Debug_ClearHWBreak(int jarg1, int jarg2, int jarg3) {
    return jrddiJNI.Debug_ClearHWBreak(jarg1, jarg2, jarg3);
  }

  public static int Debug_GetHWBreakPassCount(int jarg1, int jarg2, int jarg3, int[] jarg4) {
    return jrddiJNI.Debug_GetHWBreakPassCount(jarg1, jarg2, jarg3, jarg4);
  }

  public static int Debug_ResetHWBreakPassCount(int jarg1, int jarg2, int jarg3) {
    return jrddiJNI.Debug_ResetHWBreakPassCount(jarg1, jarg2, jarg3);
  }

  public static int Debug_SetProcBreak(int jarg1, int jarg2, String jarg3) {
    return jrddiJNI.Debug_SetProcBreak(jarg1, jarg2, jarg3);
  }

  public static int Debug_ClearProcBreak(int jarg1, int jarg2, String jarg3) {
    return jrddiJNI.Debug_ClearProcBreak(jarg1, jarg2, jarg3);
  }

  /**
   * Here the StringBuilder is followed by an int array rather than an int, the only break in the
   * usual pairing.
   */
  public static int Debug_ListProcBreaks(int jarg1, int jarg2, StringBuilder jarg3, int[] jarg4) {
    return jrddiJNI.Debug_ListProcBreaks(jarg1, jarg2, jarg3, jarg4);
  }

  public static int Debug_GetProcBreakDetail(int jarg1, int jarg2, String jarg3, int[] jarg4, StringBuilder jarg5, int jarg6, StringBuilder jarg7, int jarg8) {
    return jrddiJNI.Debug_GetProcBreakDetail(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8);
  }

  public static int Debug_SetSWBreak(int jarg1, int jarg2, long jarg3, long jarg4, int jarg5, int[] jarg6) {
    return jrddiJNI.Debug_SetSWBreak(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  public static int Debug_ClearSWBreak(int jarg1, int jarg2, int jarg3) {
    return jrddiJNI.Debug_ClearSWBreak(jarg1, jarg2, jarg3);
  }

  public static int Debug_ClearAllBreaks(int jarg1, int jarg2, int jarg3) {
    return jrddiJNI.Debug_ClearAllBreaks(jarg1, jarg2, jarg3);
  }

  /**
   * Debug_ReverseStep has the same parameter list, just as Debug_ReverseGo has Debug_Go's.
   */
  public static int Debug_Step(int jarg1, int jarg2, int jarg3, int jarg4, int[] jarg5) {
    return jrddiJNI.Debug_Step(jarg1, jarg2, jarg3, jarg4, jarg5);
  }

  public static int Debug_ReverseStep(int jarg1, int jarg2, int jarg3, int jarg4, int[] jarg5) {
    return jrddiJNI.Debug_ReverseStep(jarg1, jarg2, jarg3, jarg4, jarg5);
  }

  public static int Debug_Go(int jarg1, int jarg2) {
    return jrddiJNI.Debug_Go(jarg1, jarg2);
  }

  public static int Debug_ReverseGo(int jarg1, int jarg2) {
    return jrddiJNI.Debug_ReverseGo(jarg1, jarg2);
  }

  public static int Debug_Stop(int jarg1, int jarg2) {
    return jrddiJNI.Debug_Stop(jarg1, jarg2);
  }

  public static int Debug_GetExecStatus(int jarg1, int jarg2, int[] jarg3, int[] jarg4, long[] jarg5, long[] jarg6, long[] jarg7) {
    return jrddiJNI.Debug_GetExecStatus(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  /**
   * Adds two int arrays to Debug_GetExecStatus's parameter list, after the same three long arrays.
   */
  public static int Debug_GetExecStatusRegs(int jarg1, int jarg2, int[] jarg3, int[] jarg4, long[] jarg5, long[] jarg6, long[] jarg7, int[] jarg8, int[] jarg9) {
    return jrddiJNI.Debug_GetExecStatusRegs(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8, jarg9);
  }

  public static int Debug_RegSetList(int jarg1, int jarg2, int jarg3, int[] jarg4, int jarg5) {
    return jrddiJNI.Debug_RegSetList(jarg1, jarg2, jarg3, jarg4, jarg5);
  }

  /**
   * Both wrappers may be null and then go out as address 0; the RDDI_Event is handed over both as
   * its address and as the object itself.
   */
  public static int Debug_Poll(int jarg1, SWIGTYPE_p_RDDI_EVENT_TYPE jarg2, RDDI_Event jarg3) {
    return jrddiJNI.Debug_Poll(jarg1, SWIGTYPE_p_RDDI_EVENT_TYPE.getCPtr(jarg2), RDDI_Event.getCPtr(jarg3), jarg3);
  }

  public static int Debug_GetCurrentThread(int jarg1, int jarg2, int[] jarg3) {
    return jrddiJNI.Debug_GetCurrentThread(jarg1, jarg2, jarg3);
  }

  public static int Debug_SetCurrentThread(int jarg1, int jarg2, long jarg3) {
    return jrddiJNI.Debug_SetCurrentThread(jarg1, jarg2, jarg3);
  }

  public static int Debug_GetThreadList(int jarg1, int jarg2, int[] jarg3, int jarg4, int[] jarg5) {
    return jrddiJNI.Debug_GetThreadList(jarg1, jarg2, jarg3, jarg4, jarg5);
  }

  public static int Debug_SetResolvedSymbolsList(int jarg1, int jarg2, String jarg3) {
    return jrddiJNI.Debug_SetResolvedSymbolsList(jarg1, jarg2, jarg3);
  }

  public static int Debug_GetResolveSymbolsList(int jarg1, int jarg2, StringBuilder jarg3, int jarg4) {
    return jrddiJNI.Debug_GetResolveSymbolsList(jarg1, jarg2, jarg3, jarg4);
  }

  /**
   * Registers the IDebugCallback object itself with JNI; ITraceCallback and IBrowseCallback are
   * handed over the same way further down.
   */
  public static int Debug_RegisterCallback(int jarg1, IDebugCallback jarg2) {
    return jrddiJNI.Debug_RegisterCallback(jarg1, jarg2);
  }

  /**
   * Like JTAG_Connect, it takes an int array after the int, which the native side can fill.
   */
  public static int Trace_Connect(int jarg1, int[] jarg2) {
    return jrddiJNI.Trace_Connect(jarg1, jarg2);
  }

  /**
   * Returns nothing, unlike the other Trace calls, so a failing disconnect is not reported here.
   */
  public static void Trace_Disconnect(int jarg1) {
    jrddiJNI.Trace_Disconnect(jarg1);
  }

  public static int Trace_GetIdentity(int jarg1, StringBuilder jarg2, int jarg3, int[] jarg4, StringBuilder jarg5, int jarg6, int[] jarg7) {
    return jrddiJNI.Trace_GetIdentity(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static int Trace_GetCapabilities(int jarg1, int jarg2, int[] jarg3, int jarg4, int[] jarg5) {
    return jrddiJNI.Trace_GetCapabilities(jarg1, jarg2, jarg3, jarg4, jarg5);
  }

  public static int Trace_GetBlockSize(int jarg1, int[] jarg2) {
    return jrddiJNI.Trace_GetBlockSize(jarg1, jarg2);
  }

  public static int Trace_Start(int jarg1) {
    return jrddiJNI.Trace_Start(jarg1);
  }

  public static int Trace_Stop(int jarg1) {
    return jrddiJNI.Trace_Stop(jarg1);
  }

  public static int Trace_Reset(int jarg1) {
    return jrddiJNI.Trace_Reset(jarg1);
  }

  public static int Trace_LocateEndOfData(int jarg1, long[] jarg2) {
    return jrddiJNI.Trace_LocateEndOfData(jarg1, jarg2);
  }

  public static int Trace_RequestReadBlocks(int jarg1, long jarg2, long jarg3) {
    return jrddiJNI.Trace_RequestReadBlocks(jarg1, jarg2, jarg3);
  }

  public static int Trace_GetConfigItems(int jarg1, StringBuilder jarg2, int jarg3, int[] jarg4) {
    return jrddiJNI.Trace_GetConfigItems(jarg1, jarg2, jarg3, jarg4);
  }

  /**
   * Eleven parameters: one String, then a run of int arrays and two StringBuilder and int pairs,
   * all forwarded in order.
   */
  public static int Trace_GetConfigItemDetails(int jarg1, String jarg2, int[] jarg3, int[] jarg4, int[] jarg5, StringBuilder jarg6, int jarg7, int[] jarg8, StringBuilder jarg9, int jarg10, int[] jarg11) {
    return jrddiJNI.Trace_GetConfigItemDetails(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8, jarg9, jarg10, jarg11);
  }

  public static int Trace_GetConfigItem(int jarg1, String jarg2, StringBuilder jarg3, int jarg4, int[] jarg5) {
    return jrddiJNI.Trace_GetConfigItem(jarg1, jarg2, jarg3, jarg4, jarg5);
  }

  public static int Trace_SetConfigItem(int jarg1, String jarg2, String jarg3) {
    return jrddiJNI.Trace_SetConfigItem(jarg1, jarg2, jarg3);
  }

  public static int Trace_RegisterCallback(int jarg1, ITraceCallback jarg2) {
    return jrddiJNI.Trace_RegisterCallback(jarg1, jarg2);
  }

  public static int Trace_GetStatus(int jarg1, int[] jarg2) {
    return jrddiJNI.Trace_GetStatus(jarg1, jarg2);
  }

  public static int Trace_LocateTrigger(int jarg1, long[] jarg2, long[] jarg3) {
    return jrddiJNI.Trace_LocateTrigger(jarg1, jarg2, jarg3);
  }

  public static int Browse_Stop(int jarg1) {
    return jrddiJNI.Browse_Stop(jarg1);
  }

  public static int Browse_Search(int jarg1, int jarg2, StringBuilder jarg3, int jarg4) {
    return jrddiJNI.Browse_Search(jarg1, jarg2, jarg3, jarg4);
  }

  public static int Browse_Start(int jarg1, int jarg2, IBrowseCallback jarg3) {
    return jrddiJNI.Browse_Start(jarg1, jarg2, jarg3);
  }

  public static int ConfigInfo_OpenFile(int jarg1, String jarg2) {
    return jrddiJNI.ConfigInfo_OpenFile(jarg1, jarg2);
  }

  public static int ConfigInfo_GetConnectionString(int jarg1, StringBuilder jarg2, int jarg3, int[] jarg4) {
    return jrddiJNI.ConfigInfo_GetConnectionString(jarg1, jarg2, jarg3, jarg4);
  }

  /**
   * Repeats the StringBuilder, int and int-array run of ConfigInfo_GetConnectionString twice.
   */
  public static int ConfigInfo_GetPlatform(int jarg1, StringBuilder jarg2, int jarg3, int[] jarg4, StringBuilder jarg5, int jarg6, int[] jarg7) {
    return jrddiJNI.ConfigInfo_GetPlatform(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7);
  }

  public static int JTAG_Connect(int jarg1, int[] jarg2) {
    return jrddiJNI.JTAG_Connect(jarg1, jarg2);
  }

  public static int JTAG_Disconnect(int jarg1) {
    return jrddiJNI.JTAG_Disconnect(jarg1);
  }

  public static int JTAG_SetUseRTCLK(int jarg1, int jarg2) {
    return jrddiJNI.JTAG_SetUseRTCLK(jarg1, jarg2);
  }

  public static int JTAG_DetectRTCLK(int jarg1, int[] jarg2) {
    return jrddiJNI.JTAG_DetectRTCLK(jarg1, jarg2);
  }

  public static int JTAG_SetJTAGClock(int jarg1, int jarg2) {
    return jrddiJNI.JTAG_SetJTAGClock(jarg1, jarg2);
  }

  public static int JTAG_TMS(int jarg1, int jarg2, byte[] jarg3) {
    return jrddiJNI.JTAG_TMS(jarg1, jarg2, jarg3);
  }

  /**
   * Takes two byte arrays where JTAG_TMS takes one; each is the caller's own array, so bytes the
   * native side writes into one are seen by the caller after return.
   */
  public static int JTAG_TDIO(int jarg1, int jarg2, byte[] jarg3, byte[] jarg4, int jarg5, int jarg6) {
    return jrddiJNI.JTAG_TDIO(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6);
  }

  public static int JTAG_ConfigScanChain(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5) {
    return jrddiJNI.JTAG_ConfigScanChain(jarg1, jarg2, jarg3, jarg4, jarg5);
  }

  public static int JTAG_ScanIO(int jarg1, int jarg2, int jarg3, byte[] jarg4, byte[] jarg5, int jarg6, int jarg7, int jarg8) {
    return jrddiJNI.JTAG_ScanIO(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8);
  }

  /**
   * The only JTAG scan that takes three byte arrays, with one int between the first and the other
   * two.
   */
  public static int JTAG_ScanIRDR(int jarg1, int jarg2, byte[] jarg3, int jarg4, byte[] jarg5, byte[] jarg6, int jarg7, int jarg8, int jarg9) {
    return jrddiJNI.JTAG_ScanIRDR(jarg1, jarg2, jarg3, jarg4, jarg5, jarg6, jarg7, jarg8, jarg9);
  }

  public static int JTAG_StateMove(int jarg1, int jarg2) {
    return jrddiJNI.JTAG_StateMove(jarg1, jarg2);
  }

  public static int JTAG_StateJump(int jarg1, int jarg2) {
    return jrddiJNI.JTAG_StateJump(jarg1, jarg2);
  }

  public static int JTAG_GetState(int jarg1, byte[] jarg2, int jarg3, int[] jarg4) {
    return jrddiJNI.JTAG_GetState(jarg1, jarg2, jarg3, jarg4);
  }

  public static int JTAG_nTRST(int jarg1, int jarg2) {
    return jrddiJNI.JTAG_nTRST(jarg1, jarg2);
  }

  public static int JTAG_nSRST(int jarg1, int jarg2) {
    return jrddiJNI.JTAG_nSRST(jarg1, jarg2);
  }

  public static int JTAG_SVFDownloadFile(int jarg1, String jarg2, String jarg3) {
    return jrddiJNI.JTAG_SVFDownloadFile(jarg1, jarg2, jarg3);
  }

  public static int JTAG_SVFDeleteFile(int jarg1, String jarg2) {
    return jrddiJNI.JTAG_SVFDeleteFile(jarg1, jarg2);
  }

  public static int JTAG_SVFRunFile(int jarg1, String jarg2, int jarg3, int jarg4) {
    return jrddiJNI.JTAG_SVFRunFile(jarg1, jarg2, jarg3, jarg4);
  }

  public static int JTAG_SVFGetFileList(int jarg1, StringBuilder jarg2, int jarg3) {
    return jrddiJNI.JTAG_SVFGetFileList(jarg1, jarg2, jarg3);
  }

  public static int JTAG_SVFReset(int jarg1) {
    return jrddiJNI.JTAG_SVFReset(jarg1);
  }

  /**
   * Like the rest, it adds no checks of its own, so argument checking rests with the caller and
   * the native library.
   */
  public static int JTAG_SVFProcessStatement(int jarg1, String jarg2, String jarg3, int jarg4) {
    return jrddiJNI.JTAG_SVFProcessStatement(jarg1, jarg2, jarg3, jarg4);
  }
}
