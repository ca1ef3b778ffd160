/*
 * STAND-IN: internal state of the simulated router library (see rddi.h). One probe, whose target
 * is the chain of devices of the session's configuration file; each device a core with memory,
 * registers, breakpoints and a JTAG TAP.
 */
#ifndef RDDI_STUB_H
#define RDDI_STUB_H

#include "rddi.h"

#define MAX_SESSIONS 16
#define MAX_DEVICES 16
#define MAX_PATHS 16
#define MEM_SIZE 0x10000
#define NUM_REGS 64
#define REG_PC 15
#define NUM_REG_LISTS 4
#define NUM_HW_BREAKS 4
#define MAX_SW_BREAKS 64
#define NUM_CHANNELS 2
#define CHAN_BUF_SIZE 256
#define NUM_CONFIG 32
#define MAX_SVF_FILES 16
#define IR_LEN 4
#define IR_IDCODE 0xE /* the IDCODE instruction; all ones is BYPASS, as is any other */
#define TEXT 256

typedef struct { int id; uint32 address; int passes; } Break;

typedef struct {
    char name[TEXT], desc[TEXT];
    uint32 idcode;
    int open, running, held;
    int stopCause;
    uint32 stopDetail;
    uint8 mem[MEM_SIZE];
    uint32 regs[NUM_REGS];
    int regList[NUM_REG_LISTS][NUM_REGS], regListLen[NUM_REG_LISTS];
    Break sw[MAX_SW_BREAKS], hw[NUM_HW_BREAKS];
    int nextBreakId;
    int procEnabled; /* a bit for each processor-event breakpoint */
    char configKey[NUM_CONFIG][TEXT], configValue[NUM_CONFIG][TEXT];
    int thread;
    char *symbols;
    int chanStarted[NUM_CHANNELS];
    int dlError;                     /* the first failed download write since the last end */
    uint32 dlPage, dlAddress, dlOffset;
    uint32 ir, irShift, drShift;     /* TAP registers */
} Device;

typedef struct Event {
    RDDI_Event event;
    uint8 *message;
    int length;
    struct Event *next;
} Event;

typedef struct { char name[TEXT]; char *text; } SvfFile;

typedef struct Session {
    RDDIHandle handle;
    char libName[TEXT];
    char *paths[MAX_PATHS];
    int npaths;
    RDDILogCallback log;
    void *logContext;
    int logLevel;
    /* configuration file */
    int configured;
    char connection[TEXT], platform[TEXT], manufacturer[TEXT];
    Device *devs;
    int ndevs;
    /* debug */
    int connected;
    char clockSpeed[TEXT];
    Event *events;
    RDDIEventCallback eventCallback;
    void *eventContext;
    /* JTAG */
    int jtag, tapState, divisor, adaptive, trstHeld, srstHeld;
    int irPre, irPost, drPre, drPost;
    SvfFile svf[MAX_SVF_FILES];
    int endIR, endDR, svfPad[4]; /* HIR, TIR, HDR, TDR: bit count and bits */
    uint8 svfPadBits[4][64];
    /* trace */
    int traceConn;
    RDDITraceCallback traceCallback;
    void *traceContext;
    int traceStarted, traceFull, traceTriggered, traceTimestamps, traceOff;
    uint8 *traceBuf;
    int traceSize, traceLen;
    uint64 traceTrigger;
    /* browse */
    int browsing;
} Session;

/* session.c */
Session *session_get(RDDIHandle handle, const char *call);
Session *session_of_trace(int traceConn, const char *call);
int fail(Session *s, int code, const char *fmt, ...);
void slog(Session *s, int level, const char *fmt, ...);
int rddi_last_code(void);
int put_text(Session *s, char *buf, size_t len, const char *text, int *required);
int parse_int(const char *text, long *value);
int library_found(Session *s);

/* debug.c */
void core_reset(Session *s, int dev);

/* jtag.c */
void tap_reset(Session *s);

/* trace.c */
void trace_record(Session *s, uint32 pc);
void trace_trigger(Session *s);
void trace_free(Session *s);

#endif
