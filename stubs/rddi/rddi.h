/*
 * STAND-IN: the C API of the RDDI router library as the JNI layer (src/main/native/jrddi_wrap.c)
 * calls it. The real router library is outside code that cannot be had here; the C files beside
 * this header simulate one probe with the target that a configuration file describes. Put a real
 * librddi-debug-router_2.so in place of the built one to drive real hardware.
 */
#ifndef RDDI_H
#define RDDI_H

#include <stddef.h>
#include <stdint.h>

typedef uint8_t uint8;
typedef uint32_t uint32;
typedef uint64_t uint64;
typedef int RDDIHandle;

/* Status codes: the numbers of jrddiConstants. */
#define RDDI_SUCCESS 0
#define RDDI_BADARG 1
#define RDDI_INVHANDLE 2
#define RDDI_FAILED 3
#define RDDI_TOOMANYCONNECTIONS 4
#define RDDI_BUFFER_OVERFLOW 5
#define RDDI_NO_ASYNC_EVENTS 7
#define RDDI_BROWSE_FAILED 12
#define RDDI_PARSE_FAILED 14
#define RDDI_ITEMNOTSUP 15
#define RDDI_REGACCESS 16
#define RDDI_VERIFY 20
#define RDDI_BADACC 21
#define RDDI_MEMACCESS 23
#define RDDI_NOBREAKS 28
#define RDDI_INRESET 32
#define RDDI_RUNNING 33
#define RDDI_NOTRUNNING 34
#define RDDI_SWBRK_MEMERR 37
#define RDDI_BRKCLR_BADID 38
#define RDDI_HWBRK_NORESRC 43
#define RDDI_DEVUNKNOWN 46
#define RDDI_NOCONN 48
#define RDDI_NODRIVER 49
#define RDDI_STATEFAIL 52
#define RDDI_CMDUNSUPP 62
#define RDDI_OUTOFMEM 67
#define RDDI_NOJTAG 73
#define RDDI_CHANOVERFLOW 76
#define RDDI_BADCHANNELID 77
#define RDDI_NO_CONFIG_FILE 101
#define RDDI_NO_CONFIG 102
#define RDDI_UNKNOWN_BREAK 105
#define RDDI_UNKNOWN_CAP 108
#define RDDI_TRACE_INTERFACE_NOT_INIT 0x010E
#define RDDI_TRACE_NO_DATA 0x0120
#define RDDI_TRACE_NO_TRIGGER 0x0121

#define RDDI_LOGLEVEL_FATAL 0
#define RDDI_LOGLEVEL_ERROR 1
#define RDDI_LOGLEVEL_WARNING 2
#define RDDI_LOGLEVEL_INFO 3
#define RDDI_LOGLEVEL_DEBUG 4
#define RDDI_LOGLEVEL_TRACE 5

/* Enums shared with Java, with the numbers of the Java enums. */
typedef enum {
    RDDI_EVENT_ASYNC_MESSAGE, RDDI_EVENT_STOPPED, RDDI_EVENT_RUNNING, RDDI_EVENT_ASYNC_COMMS,
    RDDI_EVENT_STOP_FAILED, RDDI_EVENT_PROCESS_TERMINATED, RDDI_EVENT_RESET
} RDDI_EVENT_TYPE;
typedef enum {
    RDDI_CAP_ID_SYSTEM, RDDI_CAP_ID_DEVICE, RDDI_CAP_ID_REGISTERS, RDDI_CAP_ID_REGISTER_MAP,
    RDDI_CAP_ID_MEMORY, RDDI_CAP_ID_EXECUTION, RDDI_CAP_ID_BREAKPOINTS, RDDI_CAP_ID_CHANNELS
} RDDI_CAP_ID;
typedef enum { RDDI_SYNCH_TEST, RDDI_SYNCH_STOP, RDDI_SYNCH_GO, RDDI_SYNCH_STEP } RDDI_SYNCH_OP;
typedef enum {
    TRACE_DATA_DELIVERY, TRACE_DATA_DELIVERY_FAILURE, TRACE_STATUS, TRACE_OPAQUE_STATUS
} RDDITraceEventType;
typedef enum {
    TRACE_CONFIG_ITEM_TYPE_INTEGER, TRACE_CONFIG_ITEM_TYPE_RESERVED, TRACE_CONFIG_ITEM_TYPE_STRING,
    TRACE_CONFIG_ITEM_TYPE_ENUM, TRACE_CONFIG_ITEM_TYPE_BOOLEAN
} RDDITraceConfigItemType;
typedef enum {
    RDDI_ACC_DEF = 0, RDDI_ACC_BYTE = 1, RDDI_ACC_HALF = 2, RDDI_ACC_WORD = 4, RDDI_ACC_WORD40 = 5,
    RDDI_ACC_WORD64 = 8
} RDDI_ACC_SIZE;
typedef enum {
    RDDI_JTAGS_TLR, RDDI_JTAGS_RTI, RDDI_JTAGS_PDR, RDDI_JTAGS_PIR, RDDI_JTAGS_SHD, RDDI_JTAGS_SHI,
    RDDI_JTAGS_SDR, RDDI_JTAGS_CDR, RDDI_JTAGS_E1D, RDDI_JTAGS_E2D, RDDI_JTAGS_UDR, RDDI_JTAGS_SIR,
    RDDI_JTAGS_CIR, RDDI_JTAGS_E1I, RDDI_JTAGS_E2I, RDDI_JTAGS_UIR, RDDI_JTAGS_LAST
} RDDI_JTAGS_STATE;
typedef enum { RDDI_JTAGS_TDO = 1, RDDI_JTAGS_RTCLK = 2 } RDDI_JTAGS_JTAG_LINES;
typedef enum { RDDI_JTAGS_IR, RDDI_JTAGS_DR } RDDI_JTAGS_IR_DR;

/* Other values of jrddiConstants the stand-in uses. */
#define RDDI_RST_PERFORM 0
#define RDDI_RST_ASSERT 1
#define RDDI_RST_DEASSERT 2
#define RDDI_BCLASS_SW 0x0001
#define RDDI_BCLASS_HW 0x0002
#define RDDI_BCLASS_PROC 0x0004
#define RDDI_CHSTAT_TXEMPTY 0x01
#define RDDI_CHSTAT_RXEMPTY 0x02
#define RDDI_CHSTAT_TXFULL 0x04
#define RDDI_CHSTAT_RXFULL 0x08
#define PROC_BREAK_ID_LEN 4
#define TRACE_STATUS_TRIGGERED 0x00000001
#define TRACE_STATUS_STOPPED 0x00000002
#define TRACE_STATUS_GOTDATA 0x0100
#define TRACE_STATUS_FULL 0x00200000
#define RDDI_BROWSE_START 1
#define RDDI_BROWSE_STOP 2 /* the browse has finished */
#define RDDI_BROWSE_FOUND 3 /* value: connection, a tab, description */

/* Values of the stand-in's own. */
#define RDDI_EXEC_STOPPED 0 /* Debug_GetExecStatus state */
#define RDDI_EXEC_RUNNING 1
#define RDDI_STOP_CAUSE_NONE 0 /* Debug_GetExecStatus cause, stop event cause */
#define RDDI_STOP_CAUSE_STEP 1
#define RDDI_STOP_CAUSE_BREAKPOINT 2 /* detail: the breakpoint's id */
#define RDDI_STOP_CAUSE_HALTED 3
#define RDDI_CHAN_START 1 /* Debug_ChanCtrl operations */
#define RDDI_CHAN_STOP 2
#define RDDI_CHAN_PURGE 3
#define TRACE_CAP_UNIT 0 /* Trace_GetCapabilities block: buffer size, block size, record size */

typedef struct { uint32 cause, detail, page, address, thread; } RDDI_STOP_EVENT_DETAILS;
typedef struct { uint32 cause; } RDDI_RUNNING_EVENT_DETAILS;
typedef struct { int exitCode, signalNumber; } RDDI_PROCESS_TERMINATED_EVENT_DETAILS;
typedef struct { int channelID, outBufSpace, inBufData; uint32 flags; } RDDI_COMMS_EVENT_DETAILS;
typedef struct { uint32 reason; } RDDI_STOP_FAILED_EVENT_DETAILS;
typedef union {
    RDDI_STOP_EVENT_DETAILS stop_details;
    RDDI_RUNNING_EVENT_DETAILS running_details;
    RDDI_COMMS_EVENT_DETAILS comms_details;
    RDDI_STOP_FAILED_EVENT_DETAILS stop_failed_details;
    RDDI_PROCESS_TERMINATED_EVENT_DETAILS process_terminated_details;
} RDDI_EVENT_DETAILS;
typedef struct {
    RDDI_EVENT_TYPE eventType;
    int deviceNo;
    uint8 *pMessage;  /* buffer of messageLen bytes; messageUsed of them hold the message */
    uint32 messageLen;
    int messageUsed;
    RDDI_EVENT_DETAILS details;
} RDDI_Event;
typedef struct {
    uint32 page, address;
    int accessSize, byteCount;
    uint8 *pValues;   /* buffer of valuesLen bytes that the read fills */
    int valuesLen;
} RDDI_MEM_READ_OP;

typedef void (*RDDILogCallback)(void *context, const char *message, int level);
typedef void (*RDDIEventCallback)(void *context, RDDI_EVENT_TYPE type, RDDI_Event *event);
typedef void (*RDDITraceCallback)(void *context, int type, uint64 block, const uint8 *data,
                                  size_t length, uint32 status);
typedef void (*RDDIBrowseCallback)(void *context, int event, const char *value);

/*
 * Every call returns RDDI_SUCCESS or an error code, which with a text RDDI_GetLastError then gives.
 * A text out-parameter is a buffer and its size: the text is cut to fit, with RDDI_BUFFER_OVERFLOW.
 * Devices are numbered from 0 in the order of the configuration file's device lines.
 */
int RDDI_Open(RDDIHandle *handle, const char *config);
int RDDI_Close(RDDIHandle handle);
int RDDI_GetVersion(RDDIHandle handle, int *major, int *minor, int *build, char *desc, size_t descLen);
int RDDI_GetLastError(int *code, char *details, size_t detailsLen);
int RDDI_SetLogCallback(RDDIHandle handle, RDDILogCallback callback, void *context, int maxLevel);
int RDDI_Router_AddGlobalSearchPath(const char *path);
int RDDI_Router_SetLibraryName(RDDIHandle handle, const char *name);
int RDDI_Router_AddSearchPath(RDDIHandle handle, const char *path);
int RDDI_Router_RetargetFile(RDDIHandle handle, const char *file, const char *address);

int ConfigInfo_OpenFile(RDDIHandle handle, const char *file);
int ConfigInfo_GetConnectionString(RDDIHandle handle, char *conn, size_t connLen, int *connRequired);
int ConfigInfo_GetPlatform(RDDIHandle handle, char *name, size_t nameLen, int *nameRequired,
                           char *manufacturer, size_t manufacturerLen, int *manufacturerRequired);

int Debug_GetDeviceCount(RDDIHandle handle, int *count);
int Debug_GetDeviceDetails(RDDIHandle handle, int dev, char *name, size_t nameLen, char *desc, size_t descLen);
int Debug_Connect(RDDIHandle handle, const char *user, char *clientInfo, size_t clientInfoLen,
                  char *iceInfo, size_t iceInfoLen, char *copyrightInfo, size_t copyrightInfoLen);
int Debug_Disconnect(RDDIHandle handle, int termAll);
int Debug_OpenConn(RDDIHandle handle, int dev, int *id, int *version, char *message, size_t messageLen);
int Debug_OpenPassiveConn(RDDIHandle handle, int dev, int *id, int *version, char *message, size_t messageLen);
int Debug_CloseConn(RDDIHandle handle, int dev);
int Debug_GetCapabilities(RDDIHandle handle, int dev, int capId, int *block, int blockBytes, int *usedBytes);
int Debug_ChanCtrl(RDDIHandle handle, int dev, int channel, int op);
int Debug_ChanSend(RDDIHandle handle, int dev, int channel, uint8 *data, int length, int *outBufSpace, int *inBufData);
int Debug_GetConfig(RDDIHandle handle, int dev, const char *name, char *value, size_t valueLen);
int Debug_SetConfig(RDDIHandle handle, int dev, const char *name, const char *value);
int Debug_SetClockSpeed(RDDIHandle handle, const char *speed);
int Debug_MemWrite(RDDIHandle handle, int dev, uint32 page, uint32 address, int accSize, int rule, int check,
                   int count, uint8 *data);
int Debug_MemRead(RDDIHandle handle, int dev, uint32 page, uint32 address, int accSize, int rule, int count,
                  uint8 *data, int dataLen);
int Debug_MemReadList(RDDIHandle handle, int dev, int rule, int count, RDDI_MEM_READ_OP *ops);
int Debug_MemDownload(RDDIHandle handle, int dev, uint32 page, uint32 address, int accSize, int rule, int check,
                      int count, uint8 *data);
int Debug_MemDownloadEnd(RDDIHandle handle, int dev, int *errValue, uint32 *errPage, uint32 *errAddress,
                         uint32 *errOffset);
int Debug_MemFill(RDDIHandle handle, int dev, uint32 page, uint32 address, int accSize, int rule, int check,
                  int iterations, uint32 pattern);
int Debug_MemCopy(RDDIHandle handle, int dev, uint32 srcPage, uint32 srcAddress, int accSize, int rule, int check,
                  int count, uint32 dstPage, uint32 dstAddress);
int Debug_RegWriteBlock(RDDIHandle handle, int dev, int first, int count, int *values);
int Debug_RegReadBlock(RDDIHandle handle, int dev, int first, int count, int *values, int valuesLen);
/* The stand-in executes no instructions: the input words are handed through to the output words. */
int Debug_RegCodeSequence(RDDIHandle handle, int dev, int type, int iset, int flags, uint32 dirtyMap,
                          uint8 *code, int codeLen, int *dataIn, int dataInLen, int outCount,
                          int *dataOut, int dataOutLen);
int Debug_RegReadList(RDDIHandle handle, int dev, int *ids, int idsLen, int *values, int valuesLen);
int Debug_RegWriteList(RDDIHandle handle, int dev, int *ids, int idsLen, int *values);
int Debug_RegSetList(RDDIHandle handle, int dev, int listNo, int *ids, int idsLen);
int Debug_SystemReset(RDDIHandle handle, int dev, int type);
int Debug_TAPReset(RDDIHandle handle);
int Debug_Synchronize(RDDIHandle handle, int op, int *devs, int devsLen);
int Debug_SetHWBreak(RDDIHandle handle, int dev, int type, int addressMatch, uint32 page, uint32 address,
                     uint32 address2, int count, int thenHandle, int dataMatch, uint32 data, uint32 data2,
                     uint32 input, uint32 output, int flags, int *id);
int Debug_ClearHWBreak(RDDIHandle handle, int dev, int id);
int Debug_GetHWBreakPassCount(RDDIHandle handle, int dev, int id, int *count);
int Debug_ResetHWBreakPassCount(RDDIHandle handle, int dev, int id);
int Debug_SetProcBreak(RDDIHandle handle, int dev, const char *id);
int Debug_ClearProcBreak(RDDIHandle handle, int dev, const char *id);
/* count: in, how many ids of PROC_BREAK_ID_LEN characters ids holds; out, how many were written */
int Debug_ListProcBreaks(RDDIHandle handle, int dev, char *ids, int *count);
int Debug_GetProcBreakDetail(RDDIHandle handle, int dev, const char *id, int *enabled, char *name, size_t nameLen,
                             char *desc, size_t descLen);
int Debug_SetSWBreak(RDDIHandle handle, int dev, uint32 page, uint32 address, int flags, int *id);
int Debug_ClearSWBreak(RDDIHandle handle, int dev, int id);
int Debug_ClearAllBreaks(RDDIHandle handle, int dev, int classes);
int Debug_Step(RDDIHandle handle, int dev, int count, int flags, int *stepped);
int Debug_ReverseStep(RDDIHandle handle, int dev, int count, int flags, int *stepped);
int Debug_Go(RDDIHandle handle, int dev);
int Debug_ReverseGo(RDDIHandle handle, int dev);
int Debug_Stop(RDDIHandle handle, int dev);
int Debug_GetExecStatus(RDDIHandle handle, int dev, int *state, int *cause, uint32 *detail, uint32 *page,
                        uint32 *address);
/* valuesLen: in, how many values fit; out, how many of register list 0 were written */
int Debug_GetExecStatusRegs(RDDIHandle handle, int dev, int *state, int *cause, uint32 *detail, uint32 *page,
                            uint32 *address, int *valuesLen, int *values);
int Debug_Poll(RDDIHandle handle, RDDI_EVENT_TYPE *type, RDDI_Event *event);
int Debug_GetCurrentThread(RDDIHandle handle, int dev, int *thread);
int Debug_SetCurrentThread(RDDIHandle handle, int dev, uint32 thread);
int Debug_GetThreadList(RDDIHandle handle, int dev, int *ids, int idsLen, int *count);
int Debug_SetResolvedSymbolsList(RDDIHandle handle, int dev, const char *symbols);
int Debug_GetResolveSymbolsList(RDDIHandle handle, int dev, char *symbols, size_t symbolsLen);
int Debug_RegisterCallback(RDDIHandle handle, RDDIEventCallback callback, void *context);

/* The chain: device 0 lies nearest TDO, so its bits come out first; bit 0 of byte 0 goes first. */
int JTAG_Connect(RDDIHandle handle, int *version);
int JTAG_Disconnect(RDDIHandle handle);
int JTAG_SetUseRTCLK(RDDIHandle handle, int adaptive);
int JTAG_DetectRTCLK(RDDIHandle handle, int *adaptive);
int JTAG_SetJTAGClock(RDDIHandle handle, int divisor);
int JTAG_TMS(RDDIHandle handle, int count, uint8 *tms);
int JTAG_TDIO(RDDIHandle handle, int count, uint8 *tdi, uint8 *tdo, int tdoLen, int exit);
int JTAG_ConfigScanChain(RDDIHandle handle, int irPre, int irPost, int drPre, int drPost);
int JTAG_ScanIO(RDDIHandle handle, int irOrDr, int count, uint8 *tdi, uint8 *tdo, int tdoLen, int endState, int flush);
int JTAG_ScanIRDR(RDDIHandle handle, int irCount, uint8 *ir, int drCount, uint8 *tdi, uint8 *tdo, int tdoLen,
                  int endState, int flush);
int JTAG_StateMove(RDDIHandle handle, int state);
int JTAG_StateJump(RDDIHandle handle, int state);
int JTAG_GetState(RDDIHandle handle, uint8 *lines, int linesLen, int *state);
int JTAG_nTRST(RDDIHandle handle, int op);
int JTAG_nSRST(RDDIHandle handle, int op);
int JTAG_SVFDownloadFile(RDDIHandle handle, const char *localPath, const char *name);
int JTAG_SVFDeleteFile(RDDIHandle handle, const char *name);
int JTAG_SVFRunFile(RDDIHandle handle, const char *name, int repeat, int msTimeout);
int JTAG_SVFGetFileList(RDDIHandle handle, char *list, size_t listLen);
int JTAG_SVFReset(RDDIHandle handle);
int JTAG_SVFProcessStatement(RDDIHandle handle, const char *command, const char *parameters, int msTimeout);

/* Trace positions: blocks of Trace_GetBlockSize bytes; triggers: 4-byte records. */
int Trace_Connect(RDDIHandle handle, int *traceConn);
int Trace_Disconnect(int traceConn);
int Trace_GetIdentity(int traceConn, char *productCode, size_t productCodeLen, int *productCodeRequired,
                      char *details, size_t detailsLen, int *detailsRequired);
int Trace_GetCapabilities(int traceConn, int capId, int *block, int blockLen, int *used);
int Trace_GetBlockSize(int traceConn, int *blockSize);
int Trace_Start(int traceConn);
int Trace_Stop(int traceConn);
int Trace_Reset(int traceConn);
int Trace_LocateEndOfData(int traceConn, uint64 *endBlock);
int Trace_RequestReadBlocks(int traceConn, uint64 start, uint64 count);
int Trace_GetConfigItems(int traceConn, char *list, size_t listLen, int *listRequired);
int Trace_GetConfigItemDetails(int traceConn, const char *name, int *type, int *readonly, int *visible,
                               char *displayName, size_t displayNameLen, int *displayNameRequired,
                               char *help, size_t helpLen, int *helpRequired);
int Trace_GetConfigItem(int traceConn, const char *name, char *value, size_t valueLen, int *valueRequired);
int Trace_SetConfigItem(int traceConn, const char *name, const char *value);
int Trace_RegisterCallback(int traceConn, RDDITraceCallback callback, void *context);
int Trace_GetStatus(int traceConn, int *status);
int Trace_LocateTrigger(int traceConn, uint64 *lastRecord, uint64 *nextRecord);

int Browse_Search(RDDIHandle handle, int timeoutSeconds, char *results, size_t resultsLen);
int Browse_Start(RDDIHandle handle, int timeoutSeconds, RDDIBrowseCallback callback, void *context);
int Browse_Stop(RDDIHandle handle);

#endif
