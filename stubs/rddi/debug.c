/*
 * STAND-IN for the RDDI router library: the debug calls on the simulated cores. Each core has a
 * zeroed 64 KiB memory at address 0 (page 0) and 64 registers, register 15 the PC; execution is
 * simulated one 4-byte instruction at a time by moving the PC, and nothing is executed for real.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "stub.h"

#define SESSION(h)                              \
    Session *s = session_get(h, __func__);      \
    if (!s)                                     \
        return rddi_last_code();

#define DEVICE(h, d)                            \
    SESSION(h)                                  \
    Device *dv = device(s, d, __func__);        \
    if (!dv)                                    \
        return rddi_last_code();

#define STOPPED(dv)                             \
    if ((dv)->running)                          \
        return fail(s, RDDI_RUNNING, "%s: the core is running", __func__);

static const int threadIds[] = { 1, 2, 3 };
#define NUM_THREADS 3

static const struct { const char *id, *name, *desc; } procBreaks[] = {
    { "RSET", "Reset", "Stop when the core takes the reset vector" },
    { "UNDF", "Undefined instruction", "Stop on an undefined instruction exception" },
    { "SVCC", "Supervisor call", "Stop on a supervisor call exception" },
    { "PABT", "Prefetch abort", "Stop on a prefetch abort exception" },
    { "DABT", "Data abort", "Stop on a data abort exception" },
};
#define NUM_PROC_BREAKS 5

/* An opened device: connected, known, opened with openConn, and not held in reset. */
static Device *device(Session *s, int dev, const char *call) {
    if (!s->connected) {
        fail(s, RDDI_NOCONN, "%s: not connected", call);
        return NULL;
    }
    if (dev < 0 || dev >= s->ndevs) {
        fail(s, RDDI_DEVUNKNOWN, "%s: unknown device %d", call, dev);
        return NULL;
    }
    if (!s->devs[dev].open) {
        fail(s, RDDI_NOCONN, "%s: device %d is not open", call, dev);
        return NULL;
    }
    if (s->srstHeld || s->devs[dev].held) {
        fail(s, RDDI_INRESET, "%s: device %d is held in reset", call, dev);
        return NULL;
    }
    return &s->devs[dev];
}

/* Queues an event, or hands it at once to the registered callback. */
static void queue_event(Session *s, RDDI_EVENT_TYPE type, int dev, const RDDI_EVENT_DETAILS *details,
                        const uint8 *message, int length) {
    Event *e = calloc(1, sizeof *e), **tail;
    if (!e)
        return;
    e->event.eventType = type;
    e->event.deviceNo = dev;
    if (details)
        e->event.details = *details;
    e->message = malloc(length + 1);
    if (length && e->message)
        memcpy(e->message, message, length);
    e->length = length;
    if (s->eventCallback) {
        e->event.pMessage = e->message;
        e->event.messageLen = length;
        e->event.messageUsed = length;
        s->eventCallback(s->eventContext, type, &e->event);
        free(e->message);
        free(e);
        return;
    }
    for (tail = &s->events; *tail; tail = &(*tail)->next)
        ;
    *tail = e;
}

static void stopped(Session *s, int dev, int cause, uint32 detail) {
    Device *dv = &s->devs[dev];
    RDDI_EVENT_DETAILS d = { 0 };
    dv->running = 0;
    dv->stopCause = cause;
    dv->stopDetail = detail;
    d.stop_details.cause = cause;
    d.stop_details.detail = detail;
    d.stop_details.address = dv->regs[REG_PC];
    d.stop_details.thread = dv->thread;
    queue_event(s, RDDI_EVENT_STOPPED, dev, &d, NULL, 0);
}

static void running(Session *s, int dev) {
    RDDI_EVENT_DETAILS d = { 0 };
    s->devs[dev].running = 1;
    s->devs[dev].stopCause = RDDI_STOP_CAUSE_NONE;
    queue_event(s, RDDI_EVENT_RUNNING, dev, &d, NULL, 0);
}

void core_reset(Session *s, int dev) {
    Device *dv = &s->devs[dev];
    memset(dv->regs, 0, sizeof dv->regs);
    dv->running = 0;
    dv->stopCause = RDDI_STOP_CAUSE_NONE;
    dv->stopDetail = 0;
    queue_event(s, RDDI_EVENT_RESET, dev, NULL, NULL, 0);
}

int Debug_GetDeviceCount(RDDIHandle handle, int *count) {
    SESSION(handle)
    if (!s->configured)
        return fail(s, RDDI_NO_CONFIG, "no configuration file opened");
    *count = s->ndevs;
    return RDDI_SUCCESS;
}

int Debug_GetDeviceDetails(RDDIHandle handle, int dev, char *name, size_t nameLen, char *desc, size_t descLen) {
    SESSION(handle)
    if (!s->configured)
        return fail(s, RDDI_NO_CONFIG, "no configuration file opened");
    if (dev < 0 || dev >= s->ndevs)
        return fail(s, RDDI_DEVUNKNOWN, "unknown device %d", dev);
    int r = put_text(s, name, nameLen, s->devs[dev].name, NULL);
    int r2 = put_text(s, desc, descLen, s->devs[dev].desc, NULL);
    return r ? r : r2;
}

int Debug_Connect(RDDIHandle handle, const char *user, char *clientInfo, size_t clientInfoLen,
                  char *iceInfo, size_t iceInfoLen, char *copyrightInfo, size_t copyrightInfoLen) {
    SESSION(handle)
    if (s->libName[0] && !library_found(s))
        return fail(s, RDDI_NODRIVER, "library %s is in no search path", s->libName);
    s->connected = 1;
    slog(s, RDDI_LOGLEVEL_INFO, "connected to %s", s->connection[0] ? s->connection : (user ? user : ""));
    int r = put_text(s, clientInfo, clientInfoLen, "RDDI stand-in router 1.0.1", NULL);
    int r2 = put_text(s, iceInfo, iceInfoLen, s->connection, NULL);
    int r3 = put_text(s, copyrightInfo, copyrightInfoLen, "Stand-in probe simulation", NULL);
    return r ? r : r2 ? r2 : r3;
}

int Debug_Disconnect(RDDIHandle handle, int termAll) {
    SESSION(handle)
    s->connected = 0;
    for (int i = 0; i < s->ndevs; i++)
        s->devs[i].open = 0;
    return RDDI_SUCCESS;
}

static int open_conn(Session *s, int dev, int *id, int *version, char *message, size_t messageLen, int reset,
                     const char *call) {
    char text[2 * TEXT];
    if (!s->connected)
        return fail(s, RDDI_NOCONN, "%s: not connected", call);
    if (dev < 0 || dev >= s->ndevs)
        return fail(s, RDDI_DEVUNKNOWN, "%s: unknown device %d", call, dev);
    Device *dv = &s->devs[dev];
    dv->open = 1;
    if (reset) {
        memset(dv->regs, 0, sizeof dv->regs);
        dv->running = 0;
        dv->stopCause = RDDI_STOP_CAUSE_NONE;
    }
    if (id)
        *id = (int)dv->idcode;
    if (version)
        *version = 1;
    snprintf(text, sizeof text, "opened %s", dv->name);
    slog(s, RDDI_LOGLEVEL_INFO, "%s", text);
    return put_text(s, message, messageLen, text, NULL);
}

int Debug_OpenConn(RDDIHandle handle, int dev, int *id, int *version, char *message, size_t messageLen) {
    SESSION(handle)
    return open_conn(s, dev, id, version, message, messageLen, 1, __func__);
}

int Debug_OpenPassiveConn(RDDIHandle handle, int dev, int *id, int *version, char *message, size_t messageLen) {
    SESSION(handle)
    return open_conn(s, dev, id, version, message, messageLen, 0, __func__);
}

int Debug_CloseConn(RDDIHandle handle, int dev) {
    DEVICE(handle, dev)
    dv->open = 0;
    return RDDI_SUCCESS;
}

int Debug_GetCapabilities(RDDIHandle handle, int dev, int capId, int *block, int blockBytes, int *usedBytes) {
    int v[NUM_CHANNELS + 16] = { 0 }, n;
    DEVICE(handle, dev)
    switch (capId) {
    case RDDI_CAP_ID_SYSTEM:
        n = 4; /* RDDI_CAPDATA_SYS_SIZE */
        v[0] = 0x0002;      /* GLFLAGS: passive restart */
        v[3] = s->ndevs;    /* MAXDEV */
        break;
    case RDDI_CAP_ID_DEVICE:
        n = 3; /* RDDI_CAPDATA_DEV_SIZE */
        v[0] = 0x0001 | 0x0002 | 0x0004 | 0x0008 | 0x0010 | 0x0020; /* MSGGRP: reg, mem, exe, asyn, brk, chan */
        break;
    case RDDI_CAP_ID_REGISTERS:
        n = 6; /* RDDI_CAPDATA_REG_SIZE */
        v[0] = 0x0001 | 0x0002; /* FLAGS: register lists, code sequences */
        v[1] = NUM_REG_LISTS;
        v[2] = NUM_REGS;
        v[3] = v[4] = v[5] = NUM_REGS;
        break;
    case RDDI_CAP_ID_REGISTER_MAP:
        n = 2; /* RDDI_CAP_REGMAP_DSCR_SIZE */
        v[0] = 0x0001; /* TYP_RANGE */
        v[1] = NUM_REGS;
        break;
    case RDDI_CAP_ID_MEMORY:
        n = 8; /* RDDI_CAPDATA_MEM_SIZE */
        v[0] = 0x0004 | 0x0008 | 0x0010; /* FLAGS: download, fill, copy */
        v[1] = (1 << RDDI_ACC_BYTE) | (1 << RDDI_ACC_HALF) | (1 << RDDI_ACC_WORD) | (1 << RDDI_ACC_WORD64);
        v[3] = v[4] = MEM_SIZE; /* MAXREAD, MAXWRITE */
        v[5] = v[6] = 4;        /* BESTREAD, BESTWRITE */
        v[7] = 0x0001 | 0x0002; /* FILLFLG: zero, any */
        break;
    case RDDI_CAP_ID_EXECUTION:
        n = 9; /* RDDI_CAPDATA_EXE_SIZE */
        v[0] = 0x0001 | 0x0002 | 0x0020; /* FLAGS: polled, async, synch */
        v[3] = 0x0008;                    /* RST: core */
        v[6] = 0x0001;                    /* STEP: multi */
        v[8] = 0x111;                     /* SYNCH: tight go, step, stop */
        break;
    case RDDI_CAP_ID_BREAKPOINTS:
        n = 5; /* RDDI_CAPDATA_BRK_BASESIZE */
        v[0] = 0x0001 | 0x0002 | 0x0004;        /* FLAGS: sw, hw, proc */
        v[1] = 0x00000004 | 0x00000400 | 0x10000000; /* HWCAP: exec, count, stop */
        v[2] = v[3] = NUM_HW_BREAKS;            /* HWUNITS, EXECUNITS */
        break;
    case RDDI_CAP_ID_CHANNELS:
        n = 1 + NUM_CHANNELS; /* RDDI_CAPDATA_CHAN_BASESIZE, then an id for each channel */
        v[0] = 0x0001 | 0x0002; /* FLAGS: polled, async */
        for (int i = 0; i < NUM_CHANNELS; i++)
            v[1 + i] = i;
        break;
    default:
        return fail(s, RDDI_UNKNOWN_CAP, "unknown capability block %d", capId);
    }
    if (usedBytes)
        *usedBytes = n * 4;
    if (!block || blockBytes < n * 4)
        return fail(s, RDDI_BUFFER_OVERFLOW, "capability block %d needs %d bytes, not %d", capId, n * 4, blockBytes);
    memcpy(block, v, n * 4);
    return RDDI_SUCCESS;
}

/* Checks an access of count bytes; returns 0 or the error, with the first byte outside memory. */
static int mem_check(Session *s, uint32 page, uint32 address, int accSize, int count, uint32 *bad) {
    int unit = accSize == RDDI_ACC_DEF ? 1 : accSize;
    *bad = 0;
    if (accSize < 0 || accSize == 3 || accSize == 6 || accSize == 7 || accSize > 8)
        return fail(s, RDDI_BADACC, "unknown access size %d", accSize);
    if (count < 0 || count % unit)
        return fail(s, RDDI_BADACC, "%d bytes is not a multiple of the access size %d", count, unit);
    if (page != 0 || address > MEM_SIZE || count > MEM_SIZE - (int)address) {
        *bad = (page == 0 && address < MEM_SIZE) ? MEM_SIZE - address : 0;
        return fail(s, RDDI_MEMACCESS, "%d bytes at page %u address 0x%x lie outside memory", count, page, address);
    }
    return RDDI_SUCCESS;
}

static int mem_write(Session *s, Device *dv, uint32 page, uint32 address, int accSize, int count, const uint8 *data,
                     uint32 *bad) {
    int r = mem_check(s, page, address, accSize, count, bad);
    if (!r && count)
        memcpy(dv->mem + address, data, count);
    return r;
}

int Debug_MemWrite(RDDIHandle handle, int dev, uint32 page, uint32 address, int accSize, int rule, int check,
                   int count, uint8 *data) {
    uint32 bad;
    DEVICE(handle, dev)
    return mem_write(s, dv, page, address, accSize, count, data, &bad);
}

int Debug_MemRead(RDDIHandle handle, int dev, uint32 page, uint32 address, int accSize, int rule, int count,
                  uint8 *data, int dataLen) {
    uint32 bad;
    DEVICE(handle, dev)
    int r = mem_check(s, page, address, accSize, count, &bad);
    if (r)
        return r;
    if (!data || dataLen < count)
        return fail(s, RDDI_BUFFER_OVERFLOW, "a buffer of %d bytes cannot take %d", dataLen, count);
    memcpy(data, dv->mem + address, count);
    return RDDI_SUCCESS;
}

int Debug_MemReadList(RDDIHandle handle, int dev, int rule, int count, RDDI_MEM_READ_OP *ops) {
    uint32 bad;
    DEVICE(handle, dev)
    for (int i = 0; i < count; i++) {
        int r = mem_check(s, ops[i].page, ops[i].address, ops[i].accessSize, ops[i].byteCount, &bad);
        if (r)
            return r;
        if (ops[i].byteCount > ops[i].valuesLen)
            return fail(s, RDDI_BUFFER_OVERFLOW, "read %d: %d values cannot take %d bytes", i, ops[i].valuesLen,
                        ops[i].byteCount);
        memcpy(ops[i].pValues, dv->mem + ops[i].address, ops[i].byteCount);
    }
    return RDDI_SUCCESS;
}

int Debug_MemDownload(RDDIHandle handle, int dev, uint32 page, uint32 address, int accSize, int rule, int check,
                      int count, uint8 *data) {
    uint32 bad;
    DEVICE(handle, dev)
    int r = mem_write(s, dv, page, address, accSize, count, data, &bad);
    if (r && !dv->dlError) {
        dv->dlError = r;
        dv->dlPage = page;
        dv->dlAddress = address;
        dv->dlOffset = bad;
    }
    return RDDI_SUCCESS;
}

int Debug_MemDownloadEnd(RDDIHandle handle, int dev, int *errValue, uint32 *errPage, uint32 *errAddress,
                         uint32 *errOffset) {
    DEVICE(handle, dev)
    int r = dv->dlError;
    *errValue = r;
    *errPage = r ? dv->dlPage : 0;
    *errAddress = r ? dv->dlAddress : 0;
    *errOffset = r ? dv->dlOffset : 0;
    dv->dlError = 0;
    if (r)
        return fail(s, r, "download failed at page %u address 0x%x offset %u", *errPage, *errAddress, *errOffset);
    return RDDI_SUCCESS;
}

int Debug_MemFill(RDDIHandle handle, int dev, uint32 page, uint32 address, int accSize, int rule, int check,
                  int iterations, uint32 pattern) {
    uint32 bad;
    DEVICE(handle, dev)
    int unit = accSize == RDDI_ACC_DEF ? 1 : accSize;
    int r = mem_check(s, page, address, accSize, iterations < 0 ? -1 : iterations * unit, &bad);
    for (int i = 0; !r && i < iterations * unit; i++)
        dv->mem[address + i] = i % unit < 4 ? (uint8)(pattern >> (8 * (i % unit))) : 0;
    return r;
}

int Debug_MemCopy(RDDIHandle handle, int dev, uint32 srcPage, uint32 srcAddress, int accSize, int rule, int check,
                  int count, uint32 dstPage, uint32 dstAddress) {
    uint32 bad;
    DEVICE(handle, dev)
    int r = mem_check(s, srcPage, srcAddress, accSize, count, &bad);
    if (!r)
        r = mem_check(s, dstPage, dstAddress, accSize, count, &bad);
    if (!r)
        memmove(dv->mem + dstAddress, dv->mem + srcAddress, count);
    return r;
}

static int reg_check(Session *s, int id) {
    if (id < 0 || id >= NUM_REGS)
        return fail(s, RDDI_REGACCESS, "unknown register %d", id);
    return RDDI_SUCCESS;
}

int Debug_RegWriteBlock(RDDIHandle handle, int dev, int first, int count, int *values) {
    DEVICE(handle, dev)
    STOPPED(dv)
    if (count > 0 && (reg_check(s, first) || reg_check(s, first + count - 1)))
        return RDDI_REGACCESS;
    for (int i = 0; i < count; i++)
        dv->regs[first + i] = (uint32)values[i];
    return RDDI_SUCCESS;
}

int Debug_RegReadBlock(RDDIHandle handle, int dev, int first, int count, int *values, int valuesLen) {
    DEVICE(handle, dev)
    if (count > 0 && (reg_check(s, first) || reg_check(s, first + count - 1)))
        return RDDI_REGACCESS;
    if (count > valuesLen)
        return fail(s, RDDI_BUFFER_OVERFLOW, "%d values cannot take %d registers", valuesLen, count);
    for (int i = 0; i < count; i++)
        values[i] = (int)dv->regs[first + i];
    return RDDI_SUCCESS;
}

int Debug_RegCodeSequence(RDDIHandle handle, int dev, int type, int iset, int flags, uint32 dirtyMap,
                          uint8 *code, int codeLen, int *dataIn, int dataInLen, int outCount,
                          int *dataOut, int dataOutLen) {
    DEVICE(handle, dev)
    STOPPED(dv)
    int n = outCount < dataOutLen ? outCount : dataOutLen;
    for (int i = 0; i < n; i++)
        dataOut[i] = i < dataInLen ? dataIn[i] : 0;
    return RDDI_SUCCESS;
}

int Debug_RegReadList(RDDIHandle handle, int dev, int *ids, int idsLen, int *values, int valuesLen) {
    DEVICE(handle, dev)
    if (idsLen > valuesLen)
        return fail(s, RDDI_BUFFER_OVERFLOW, "%d values cannot take %d registers", valuesLen, idsLen);
    for (int i = 0; i < idsLen; i++)
        if (reg_check(s, ids[i]))
            return RDDI_REGACCESS;
    for (int i = 0; i < idsLen; i++)
        values[i] = (int)dv->regs[ids[i]];
    return RDDI_SUCCESS;
}

int Debug_RegWriteList(RDDIHandle handle, int dev, int *ids, int idsLen, int *values) {
    DEVICE(handle, dev)
    STOPPED(dv)
    for (int i = 0; i < idsLen; i++)
        if (reg_check(s, ids[i]))
            return RDDI_REGACCESS;
    for (int i = 0; i < idsLen; i++)
        dv->regs[ids[i]] = (uint32)values[i];
    return RDDI_SUCCESS;
}

int Debug_RegSetList(RDDIHandle handle, int dev, int listNo, int *ids, int idsLen) {
    DEVICE(handle, dev)
    if (listNo < 0 || listNo >= NUM_REG_LISTS || idsLen < 0 || idsLen > NUM_REGS)
        return fail(s, RDDI_BADARG, "register list %d of %d registers", listNo, idsLen);
    for (int i = 0; i < idsLen; i++)
        if (reg_check(s, ids[i]))
            return RDDI_REGACCESS;
    memcpy(dv->regList[listNo], ids, idsLen * sizeof *ids);
    dv->regListLen[listNo] = idsLen;
    return RDDI_SUCCESS;
}

int Debug_GetConfig(RDDIHandle handle, int dev, const char *name, char *value, size_t valueLen) {
    DEVICE(handle, dev)
    for (int i = 0; name && i < NUM_CONFIG; i++)
        if (dv->configKey[i][0] && !strcmp(dv->configKey[i], name))
            return put_text(s, value, valueLen, dv->configValue[i], NULL);
    return fail(s, RDDI_ITEMNOTSUP, "no configuration item %s", name ? name : "(null)");
}

int Debug_SetConfig(RDDIHandle handle, int dev, const char *name, const char *value) {
    DEVICE(handle, dev)
    int free = -1;
    if (!name || !*name || !value)
        return fail(s, RDDI_BADARG, "a configuration item needs a name and a value");
    for (int i = 0; i < NUM_CONFIG; i++) {
        if (dv->configKey[i][0] && !strcmp(dv->configKey[i], name)) {
            free = i;
            break;
        }
        if (free < 0 && !dv->configKey[i][0])
            free = i;
    }
    if (free < 0)
        return fail(s, RDDI_OUTOFMEM, "no room for configuration item %s", name);
    snprintf(dv->configKey[free], TEXT, "%s", name);
    snprintf(dv->configValue[free], TEXT, "%s", value);
    return RDDI_SUCCESS;
}

int Debug_SetClockSpeed(RDDIHandle handle, const char *speed) {
    SESSION(handle)
    if (!speed || !*speed)
        return fail(s, RDDI_BADARG, "empty clock speed");
    snprintf(s->clockSpeed, sizeof s->clockSpeed, "%s", speed);
    slog(s, RDDI_LOGLEVEL_INFO, "clock speed %s", speed);
    return RDDI_SUCCESS;
}

int Debug_GetCurrentThread(RDDIHandle handle, int dev, int *thread) {
    DEVICE(handle, dev)
    *thread = dv->thread;
    return RDDI_SUCCESS;
}

int Debug_SetCurrentThread(RDDIHandle handle, int dev, uint32 thread) {
    DEVICE(handle, dev)
    for (int i = 0; i < NUM_THREADS; i++)
        if ((uint32)threadIds[i] == thread) {
            dv->thread = threadIds[i];
            return RDDI_SUCCESS;
        }
    return fail(s, RDDI_BADARG, "no thread %u", thread);
}

int Debug_GetThreadList(RDDIHandle handle, int dev, int *ids, int idsLen, int *count) {
    DEVICE(handle, dev)
    int n = idsLen < NUM_THREADS ? idsLen : NUM_THREADS;
    memcpy(ids, threadIds, n * sizeof *ids);
    *count = n;
    if (n < NUM_THREADS)
        return fail(s, RDDI_BUFFER_OVERFLOW, "%d ids cannot take %d threads", idsLen, NUM_THREADS);
    return RDDI_SUCCESS;
}

int Debug_SetResolvedSymbolsList(RDDIHandle handle, int dev, const char *symbols) {
    DEVICE(handle, dev)
    free(dv->symbols);
    dv->symbols = strdup(symbols ? symbols : "");
    return RDDI_SUCCESS;
}

int Debug_GetResolveSymbolsList(RDDIHandle handle, int dev, char *symbols, size_t symbolsLen) {
    DEVICE(handle, dev)
    return put_text(s, symbols, symbolsLen, dv->symbols ? dv->symbols : "", NULL);
}

/* ---- execution ---- */

int Debug_Step(RDDIHandle handle, int dev, int count, int flags, int *stepped) {
    DEVICE(handle, dev)
    STOPPED(dv)
    if (count < 0)
        return fail(s, RDDI_BADARG, "negative step count %d", count);
    for (int i = 0; i < count; i++) {
        trace_record(s, dv->regs[REG_PC]);
        dv->regs[REG_PC] += 4;
    }
    *stepped = count;
    stopped(s, dev, RDDI_STOP_CAUSE_STEP, 0);
    return RDDI_SUCCESS;
}

int Debug_ReverseStep(RDDIHandle handle, int dev, int count, int flags, int *stepped) {
    DEVICE(handle, dev)
    STOPPED(dv)
    if (count < 0)
        return fail(s, RDDI_BADARG, "negative step count %d", count);
    int n = (uint32)count > dv->regs[REG_PC] / 4 ? (int)(dv->regs[REG_PC] / 4) : count;
    dv->regs[REG_PC] -= 4 * n;
    *stepped = n;
    stopped(s, dev, RDDI_STOP_CAUSE_STEP, 0);
    return RDDI_SUCCESS;
}

/* The nearest breakpoint at or after (forward) or before (backward) the PC, or NULL. */
static Break *nearest_break(Device *dv, int forward) {
    Break *best = NULL;
    uint32 pc = dv->regs[REG_PC];
    for (int i = 0; i < MAX_SW_BREAKS + NUM_HW_BREAKS; i++) {
        Break *b = i < MAX_SW_BREAKS ? &dv->sw[i] : &dv->hw[i - MAX_SW_BREAKS];
        if (!b->id || (forward ? b->address < pc : b->address >= pc))
            continue;
        if (!best || (forward ? b->address < best->address : b->address > best->address))
            best = b;
    }
    return best;
}

static int go(Session *s, int dev) {
    Device *dv = &s->devs[dev];
    running(s, dev);
    Break *b = nearest_break(dv, 1);
    if (!b || b->address >= MEM_SIZE)
        return RDDI_SUCCESS; /* runs on until stopped */
    while (dv->regs[REG_PC] < b->address) {
        trace_record(s, dv->regs[REG_PC]);
        dv->regs[REG_PC] += 4;
    }
    dv->regs[REG_PC] = b->address;
    if (b >= dv->hw && b < dv->hw + NUM_HW_BREAKS)
        b->passes++;
    trace_trigger(s);
    stopped(s, dev, RDDI_STOP_CAUSE_BREAKPOINT, b->id);
    return RDDI_SUCCESS;
}

int Debug_Go(RDDIHandle handle, int dev) {
    DEVICE(handle, dev)
    STOPPED(dv)
    return go(s, dev);
}

int Debug_ReverseGo(RDDIHandle handle, int dev) {
    DEVICE(handle, dev)
    STOPPED(dv)
    running(s, dev);
    Break *b = nearest_break(dv, 0);
    dv->regs[REG_PC] = b ? b->address : 0;
    if (b && b >= dv->hw && b < dv->hw + NUM_HW_BREAKS)
        b->passes++;
    stopped(s, dev, b ? RDDI_STOP_CAUSE_BREAKPOINT : RDDI_STOP_CAUSE_HALTED, b ? b->id : 0);
    return RDDI_SUCCESS;
}

static int stop(Session *s, int dev) {
    if (!s->devs[dev].running)
        return fail(s, RDDI_NOTRUNNING, "device %d is not running", dev);
    stopped(s, dev, RDDI_STOP_CAUSE_HALTED, 0);
    return RDDI_SUCCESS;
}

int Debug_Stop(RDDIHandle handle, int dev) {
    DEVICE(handle, dev)
    return stop(s, dev);
}

static void exec_status(Device *dv, int *state, int *cause, uint32 *detail, uint32 *page, uint32 *address) {
    *state = dv->running ? RDDI_EXEC_RUNNING : RDDI_EXEC_STOPPED;
    *cause = dv->stopCause;
    *detail = dv->stopDetail;
    *page = 0;
    *address = dv->regs[REG_PC];
}

int Debug_GetExecStatus(RDDIHandle handle, int dev, int *state, int *cause, uint32 *detail, uint32 *page,
                        uint32 *address) {
    DEVICE(handle, dev)
    exec_status(dv, state, cause, detail, page, address);
    return RDDI_SUCCESS;
}

int Debug_GetExecStatusRegs(RDDIHandle handle, int dev, int *state, int *cause, uint32 *detail, uint32 *page,
                            uint32 *address, int *valuesLen, int *values) {
    DEVICE(handle, dev)
    exec_status(dv, state, cause, detail, page, address);
    int n = dv->regListLen[0] < *valuesLen ? dv->regListLen[0] : *valuesLen;
    for (int i = 0; i < n; i++)
        values[i] = (int)dv->regs[dv->regList[0][i]];
    *valuesLen = n;
    return RDDI_SUCCESS;
}

/* ---- breakpoints ---- */

static Break *find_break(Break *list, int n, int id) {
    for (int i = 0; id > 0 && i < n; i++)
        if (list[i].id == id)
            return &list[i];
    return NULL;
}

int Debug_SetSWBreak(RDDIHandle handle, int dev, uint32 page, uint32 address, int flags, int *id) {
    DEVICE(handle, dev)
    if (page != 0 || address >= MEM_SIZE)
        return fail(s, RDDI_SWBRK_MEMERR, "no memory at page %u address 0x%x for a breakpoint", page, address);
    Break *b = NULL;
    for (int i = 0; !b && i < MAX_SW_BREAKS; i++)
        if (!dv->sw[i].id)
            b = &dv->sw[i];
    if (!b)
        return fail(s, RDDI_NOBREAKS, "all %d software breakpoints are set", MAX_SW_BREAKS);
    b->id = *id = dv->nextBreakId++;
    b->address = address;
    b->passes = 0;
    return RDDI_SUCCESS;
}

int Debug_ClearSWBreak(RDDIHandle handle, int dev, int id) {
    DEVICE(handle, dev)
    Break *b = find_break(dv->sw, MAX_SW_BREAKS, id);
    if (!b)
        return fail(s, RDDI_BRKCLR_BADID, "no software breakpoint %d", id);
    b->id = 0;
    return RDDI_SUCCESS;
}

int Debug_SetHWBreak(RDDIHandle handle, int dev, int type, int addressMatch, uint32 page, uint32 address,
                     uint32 address2, int count, int thenHandle, int dataMatch, uint32 data, uint32 data2,
                     uint32 input, uint32 output, int flags, int *id) {
    DEVICE(handle, dev)
    for (int i = 0; i < NUM_HW_BREAKS; i++)
        if (!dv->hw[i].id) {
            /* only execution breakpoints act: the simulated core makes no data accesses */
            dv->hw[i].id = *id = dv->nextBreakId++;
            dv->hw[i].address = type == 0 ? address : 0xFFFFFFFF;
            dv->hw[i].passes = 0;
            return RDDI_SUCCESS;
        }
    return fail(s, RDDI_HWBRK_NORESRC, "all %d hardware breakpoint units are in use", NUM_HW_BREAKS);
}

static Break *hw_break(Session *s, Device *dv, int id) {
    Break *b = find_break(dv->hw, NUM_HW_BREAKS, id);
    if (!b)
        fail(s, RDDI_BRKCLR_BADID, "no hardware breakpoint %d", id);
    return b;
}

int Debug_ClearHWBreak(RDDIHandle handle, int dev, int id) {
    DEVICE(handle, dev)
    Break *b = hw_break(s, dv, id);
    if (!b)
        return RDDI_BRKCLR_BADID;
    b->id = 0;
    return RDDI_SUCCESS;
}

int Debug_GetHWBreakPassCount(RDDIHandle handle, int dev, int id, int *count) {
    DEVICE(handle, dev)
    Break *b = hw_break(s, dv, id);
    if (!b)
        return RDDI_BRKCLR_BADID;
    *count = b->passes;
    return RDDI_SUCCESS;
}

int Debug_ResetHWBreakPassCount(RDDIHandle handle, int dev, int id) {
    DEVICE(handle, dev)
    Break *b = hw_break(s, dv, id);
    if (!b)
        return RDDI_BRKCLR_BADID;
    b->passes = 0;
    return RDDI_SUCCESS;
}

int Debug_ClearAllBreaks(RDDIHandle handle, int dev, int classes) {
    DEVICE(handle, dev)
    if (classes & RDDI_BCLASS_SW)
        memset(dv->sw, 0, sizeof dv->sw);
    if (classes & RDDI_BCLASS_HW)
        memset(dv->hw, 0, sizeof dv->hw);
    if (classes & RDDI_BCLASS_PROC)
        dv->procEnabled = 0;
    return RDDI_SUCCESS;
}

static int proc_break(Session *s, const char *id) {
    for (int i = 0; id && i < NUM_PROC_BREAKS; i++)
        if (!strcmp(procBreaks[i].id, id))
            return i;
    fail(s, RDDI_UNKNOWN_BREAK, "no processor-event breakpoint %s", id ? id : "(null)");
    return -1;
}

int Debug_SetProcBreak(RDDIHandle handle, int dev, const char *id) {
    DEVICE(handle, dev)
    int i = proc_break(s, id);
    if (i < 0)
        return RDDI_UNKNOWN_BREAK;
    dv->procEnabled |= 1 << i;
    return RDDI_SUCCESS;
}

int Debug_ClearProcBreak(RDDIHandle handle, int dev, const char *id) {
    DEVICE(handle, dev)
    int i = proc_break(s, id);
    if (i < 0)
        return RDDI_UNKNOWN_BREAK;
    dv->procEnabled &= ~(1 << i);
    return RDDI_SUCCESS;
}

int Debug_ListProcBreaks(RDDIHandle handle, int dev, char *ids, int *count) {
    DEVICE(handle, dev)
    if (!ids || *count < NUM_PROC_BREAKS) {
        *count = NUM_PROC_BREAKS;
        return fail(s, RDDI_BUFFER_OVERFLOW, "room for %d processor-event breakpoints is needed", NUM_PROC_BREAKS);
    }
    ids[0] = '\0';
    for (int i = 0; i < NUM_PROC_BREAKS; i++)
        strcat(ids, procBreaks[i].id);
    *count = NUM_PROC_BREAKS;
    return RDDI_SUCCESS;
}

int Debug_GetProcBreakDetail(RDDIHandle handle, int dev, const char *id, int *enabled, char *name, size_t nameLen,
                             char *desc, size_t descLen) {
    DEVICE(handle, dev)
    int i = proc_break(s, id);
    if (i < 0)
        return RDDI_UNKNOWN_BREAK;
    if (enabled)
        *enabled = (dv->procEnabled >> i) & 1;
    int r = put_text(s, name, nameLen, procBreaks[i].name, NULL);
    int r2 = put_text(s, desc, descLen, procBreaks[i].desc, NULL);
    return r ? r : r2;
}

/* ---- events ---- */

int Debug_Poll(RDDIHandle handle, RDDI_EVENT_TYPE *type, RDDI_Event *event) {
    SESSION(handle)
    Event *e = s->events;
    if (!event)
        return fail(s, RDDI_BADARG, "no event to fill");
    if (!e)
        return fail(s, RDDI_NO_ASYNC_EVENTS, "no events queued");
    if ((uint32)e->length > event->messageLen)
        return fail(s, RDDI_BUFFER_OVERFLOW, "the event's message of %d bytes does not fit", e->length);
    s->events = e->next;
    if (type)
        *type = e->event.eventType;
    event->eventType = e->event.eventType;
    event->deviceNo = e->event.deviceNo;
    event->details = e->event.details;
    if (e->length)
        memcpy(event->pMessage, e->message, e->length);
    event->messageUsed = e->length;
    free(e->message);
    free(e);
    return RDDI_SUCCESS;
}

int Debug_RegisterCallback(RDDIHandle handle, RDDIEventCallback callback, void *context) {
    SESSION(handle)
    s->eventCallback = callback;
    s->eventContext = context;
    return RDDI_SUCCESS;
}

/* ---- channels ---- */

int Debug_ChanCtrl(RDDIHandle handle, int dev, int channel, int op) {
    DEVICE(handle, dev)
    if (channel < 0 || channel >= NUM_CHANNELS)
        return fail(s, RDDI_BADCHANNELID, "no channel %d", channel);
    switch (op) {
    case RDDI_CHAN_START:
    case RDDI_CHAN_STOP:
        dv->chanStarted[channel] = op == RDDI_CHAN_START;
        return RDDI_SUCCESS;
    case RDDI_CHAN_PURGE:
        for (Event **p = &s->events; *p;) {
            Event *e = *p;
            if (e->event.eventType == RDDI_EVENT_ASYNC_COMMS && e->event.deviceNo == dev &&
                e->event.details.comms_details.channelID == channel) {
                *p = e->next;
                free(e->message);
                free(e);
            } else {
                p = &e->next;
            }
        }
        return RDDI_SUCCESS;
    }
    return fail(s, RDDI_BADARG, "unknown channel operation %d", op);
}

/* The target echoes what it is sent: the bytes come back as an asynchronous comms event. */
int Debug_ChanSend(RDDIHandle handle, int dev, int channel, uint8 *data, int length, int *outBufSpace, int *inBufData) {
    DEVICE(handle, dev)
    if (channel < 0 || channel >= NUM_CHANNELS || !dv->chanStarted[channel])
        return fail(s, RDDI_BADCHANNELID, "channel %d is not started", channel);
    if (length > CHAN_BUF_SIZE)
        return fail(s, RDDI_CHANOVERFLOW, "%d bytes overflow the channel's %d", length, CHAN_BUF_SIZE);
    RDDI_EVENT_DETAILS d = { 0 };
    d.comms_details.channelID = channel;
    d.comms_details.outBufSpace = CHAN_BUF_SIZE;
    d.comms_details.inBufData = length;
    d.comms_details.flags = RDDI_CHSTAT_TXEMPTY | (length ? 0 : RDDI_CHSTAT_RXEMPTY) |
                            (length == CHAN_BUF_SIZE ? RDDI_CHSTAT_RXFULL : 0);
    if (outBufSpace)
        *outBufSpace = CHAN_BUF_SIZE;
    if (inBufData)
        *inBufData = length;
    queue_event(s, RDDI_EVENT_ASYNC_COMMS, dev, &d, data, length);
    return RDDI_SUCCESS;
}

/* ---- reset and synchronization ---- */

int Debug_SystemReset(RDDIHandle handle, int dev, int type) {
    SESSION(handle)
    if (!s->connected)
        return fail(s, RDDI_NOCONN, "%s: not connected", __func__);
    if (dev < 0 || dev >= s->ndevs || !s->devs[dev].open)
        return fail(s, dev < 0 || dev >= s->ndevs ? RDDI_DEVUNKNOWN : RDDI_NOCONN, "%s: device %d", __func__, dev);
    if (type != RDDI_RST_PERFORM && type != RDDI_RST_ASSERT && type != RDDI_RST_DEASSERT)
        return fail(s, RDDI_BADARG, "unknown reset type %d", type);
    s->devs[dev].held = type == RDDI_RST_ASSERT;
    if (type != RDDI_RST_DEASSERT)
        core_reset(s, dev);
    return RDDI_SUCCESS;
}

int Debug_TAPReset(RDDIHandle handle) {
    SESSION(handle)
    tap_reset(s);
    return RDDI_SUCCESS;
}

int Debug_Synchronize(RDDIHandle handle, int op, int *devs, int devsLen) {
    int stepped;
    SESSION(handle)
    if (op < RDDI_SYNCH_TEST || op > RDDI_SYNCH_STEP)
        return fail(s, RDDI_BADARG, "unknown synchronization %d", op);
    for (int i = 0; i < devsLen; i++) {
        Device *dv = device(s, devs[i], __func__);
        if (!dv)
            return rddi_last_code();
        if (op == RDDI_SYNCH_STOP ? !dv->running : (op != RDDI_SYNCH_TEST && dv->running))
            return fail(s, op == RDDI_SYNCH_STOP ? RDDI_NOTRUNNING : RDDI_RUNNING, "device %d cannot synchronize",
                        devs[i]);
    }
    for (int i = 0; i < devsLen; i++) {
        if (op == RDDI_SYNCH_STOP)
            stop(s, devs[i]);
        else if (op == RDDI_SYNCH_GO)
            go(s, devs[i]);
        else if (op == RDDI_SYNCH_STEP)
            Debug_Step(handle, devs[i], 1, 0, &stepped);
    }
    return RDDI_SUCCESS;
}
