/*
 * STAND-IN for the RDDI router library: the trace unit. While started it records the PC of each
 * instruction the simulated cores execute, 4 bytes little-endian a record, into a buffer whose
 * size is a configuration item; capture stops when the buffer is full.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "stub.h"

#define BLOCK_SIZE 16
#define RECORD_SIZE 4
#define MAX_BUFFER 0x100000

#define TRACE(id)                                   \
    Session *s = session_of_trace(id, __func__);    \
    if (!s)                                         \
        return rddi_last_code();

static int nextConn = 1;

static const struct {
    const char *name, *displayName, *help, *options;
    int type, readonly;
} items[] = {
    { "buffer_size", "Buffer size", "Bytes of trace the buffer holds; capture stops when it is full", NULL,
      TRACE_CONFIG_ITEM_TYPE_INTEGER, 0 },
    { "capture_mode", "Capture mode", "pc: record the PC of each instruction; off: record nothing", "pc,off",
      TRACE_CONFIG_ITEM_TYPE_ENUM, 0 },
    { "timestamps", "Timestamps", "Whether records carry timestamps; the simulated unit keeps none", "true,false",
      TRACE_CONFIG_ITEM_TYPE_BOOLEAN, 0 },
    { "name", "Name", "The trace unit's name", NULL, TRACE_CONFIG_ITEM_TYPE_STRING, 1 },
};
#define NUM_ITEMS 4

static int status(Session *s) {
    return (s->traceLen ? TRACE_STATUS_GOTDATA : 0) | (s->traceStarted ? 0 : TRACE_STATUS_STOPPED) |
           (s->traceFull ? TRACE_STATUS_FULL : 0) | (s->traceTriggered ? TRACE_STATUS_TRIGGERED : 0);
}

static void send(Session *s, int type, uint64 block, const uint8 *data, size_t length) {
    if (s->traceCallback)
        s->traceCallback(s->traceContext, type, block, data, length, status(s));
}

void trace_record(Session *s, uint32 pc) {
    if (!s->traceStarted || s->traceOff)
        return;
    if (!s->traceBuf && !(s->traceBuf = malloc(MAX_BUFFER)))
        return;
    for (int i = 0; i < RECORD_SIZE; i++)
        s->traceBuf[s->traceLen++] = (uint8)(pc >> (8 * i));
    if (s->traceLen + RECORD_SIZE > s->traceSize) {
        s->traceFull = 1;
        s->traceStarted = 0;
    }
}

void trace_trigger(Session *s) {
    if (!s->traceStarted)
        return;
    s->traceTriggered = 1;
    s->traceTrigger = s->traceLen / RECORD_SIZE;
}

void trace_free(Session *s) {
    free(s->traceBuf);
    s->traceBuf = NULL;
}

int Trace_Connect(RDDIHandle handle, int *traceConn) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    s->traceConn = *traceConn = nextConn++;
    return RDDI_SUCCESS;
}

int Trace_Disconnect(int traceConn) {
    TRACE(traceConn)
    s->traceConn = 0;
    s->traceStarted = 0;
    s->traceCallback = NULL;
    return RDDI_SUCCESS;
}

int Trace_GetIdentity(int traceConn, char *productCode, size_t productCodeLen, int *productCodeRequired,
                      char *details, size_t detailsLen, int *detailsRequired) {
    TRACE(traceConn)
    int r = put_text(s, productCode, productCodeLen, "RDDI-STANDIN-TRACE", productCodeRequired);
    int r2 = put_text(s, details, detailsLen, "Simulated trace unit: the PC of each executed instruction",
                      detailsRequired);
    return r ? r : r2;
}

int Trace_GetCapabilities(int traceConn, int capId, int *block, int blockLen, int *used) {
    TRACE(traceConn)
    if (capId != TRACE_CAP_UNIT)
        return fail(s, RDDI_UNKNOWN_CAP, "unknown trace capability block %d", capId);
    if (used)
        *used = 3;
    if (!block || blockLen < 3)
        return fail(s, RDDI_BUFFER_OVERFLOW, "trace capability block %d needs 3 values", capId);
    block[0] = s->traceSize;
    block[1] = BLOCK_SIZE;
    block[2] = RECORD_SIZE;
    return RDDI_SUCCESS;
}

int Trace_GetBlockSize(int traceConn, int *blockSize) {
    TRACE(traceConn)
    *blockSize = BLOCK_SIZE;
    return RDDI_SUCCESS;
}

int Trace_Start(int traceConn) {
    TRACE(traceConn)
    s->traceStarted = !s->traceFull;
    send(s, TRACE_STATUS, 0, NULL, 0);
    return RDDI_SUCCESS;
}

int Trace_Stop(int traceConn) {
    TRACE(traceConn)
    s->traceStarted = 0;
    send(s, TRACE_STATUS, 0, NULL, 0);
    return RDDI_SUCCESS;
}

int Trace_Reset(int traceConn) {
    TRACE(traceConn)
    s->traceLen = 0;
    s->traceFull = s->traceTriggered = 0;
    s->traceTrigger = 0;
    return RDDI_SUCCESS;
}

int Trace_LocateEndOfData(int traceConn, uint64 *endBlock) {
    TRACE(traceConn)
    *endBlock = (s->traceLen + BLOCK_SIZE - 1) / BLOCK_SIZE;
    return RDDI_SUCCESS;
}

int Trace_RequestReadBlocks(int traceConn, uint64 start, uint64 count) {
    TRACE(traceConn)
    uint64 blocks = (s->traceLen + BLOCK_SIZE - 1) / BLOCK_SIZE;
    if (!s->traceLen)
        return fail(s, RDDI_TRACE_NO_DATA, "no trace data captured");
    for (uint64 b = start; b < start + count; b++) {
        if (b < blocks) {
            uint64 at = b * BLOCK_SIZE;
            send(s, TRACE_DATA_DELIVERY, b, s->traceBuf + at,
                 s->traceLen - at < BLOCK_SIZE ? s->traceLen - at : BLOCK_SIZE);
        } else {
            send(s, TRACE_DATA_DELIVERY_FAILURE, b, NULL, 0);
        }
    }
    return RDDI_SUCCESS;
}

int Trace_GetStatus(int traceConn, int *st) {
    TRACE(traceConn)
    *st = status(s);
    return RDDI_SUCCESS;
}

/* The trigger lies between the last record before it and the next record after it. */
int Trace_LocateTrigger(int traceConn, uint64 *lastRecord, uint64 *nextRecord) {
    TRACE(traceConn)
    if (!s->traceTriggered)
        return fail(s, RDDI_TRACE_NO_TRIGGER, "no trigger in the trace");
    if (lastRecord)
        *lastRecord = s->traceTrigger ? s->traceTrigger - 1 : 0;
    if (nextRecord)
        *nextRecord = s->traceTrigger;
    return RDDI_SUCCESS;
}

int Trace_RegisterCallback(int traceConn, RDDITraceCallback callback, void *context) {
    TRACE(traceConn)
    s->traceCallback = callback;
    s->traceContext = context;
    return RDDI_SUCCESS;
}

static int item(Session *s, const char *name) {
    for (int i = 0; name && i < NUM_ITEMS; i++)
        if (!strcmp(items[i].name, name))
            return i;
    fail(s, RDDI_ITEMNOTSUP, "no trace configuration item %s", name ? name : "(null)");
    return -1;
}

int Trace_GetConfigItems(int traceConn, char *list, size_t listLen, int *listRequired) {
    char names[256] = "";
    TRACE(traceConn)
    for (int i = 0; i < NUM_ITEMS; i++)
        strcat(strcat(names, i ? "," : ""), items[i].name);
    return put_text(s, list, listLen, names, listRequired);
}

int Trace_GetConfigItemDetails(int traceConn, const char *name, int *type, int *readonly, int *visible,
                               char *displayName, size_t displayNameLen, int *displayNameRequired,
                               char *help, size_t helpLen, int *helpRequired) {
    TRACE(traceConn)
    int i = item(s, name);
    if (i < 0)
        return RDDI_ITEMNOTSUP;
    *type = items[i].type;
    *readonly = items[i].readonly;
    *visible = 1;
    int r = put_text(s, displayName, displayNameLen, items[i].displayName, displayNameRequired);
    int r2 = put_text(s, help, helpLen, items[i].help, helpRequired);
    return r ? r : r2;
}

int Trace_GetConfigItem(int traceConn, const char *name, char *value, size_t valueLen, int *valueRequired) {
    char text[TEXT];
    TRACE(traceConn)
    switch (item(s, name)) {
    case 0:
        snprintf(text, sizeof text, "%d", s->traceSize);
        break;
    case 1:
        snprintf(text, sizeof text, "%s", s->traceOff ? "off" : "pc");
        break;
    case 2:
        snprintf(text, sizeof text, "%s", s->traceTimestamps ? "true" : "false");
        break;
    case 3:
        snprintf(text, sizeof text, "stand-in trace unit");
        break;
    default:
        return RDDI_ITEMNOTSUP;
    }
    return put_text(s, value, valueLen, text, valueRequired);
}

int Trace_SetConfigItem(int traceConn, const char *name, const char *value) {
    long size;
    TRACE(traceConn)
    int i = item(s, name);
    if (i < 0)
        return RDDI_ITEMNOTSUP;
    if (items[i].readonly)
        return fail(s, RDDI_BADARG, "trace configuration item %s is read-only", name);
    if (i == 0) {
        if (!parse_int(value, &size) || size < RECORD_SIZE || size > MAX_BUFFER)
            return fail(s, RDDI_BADARG, "buffer_size takes %d to %d bytes, not %s", RECORD_SIZE, MAX_BUFFER, value);
        s->traceSize = (int)size;
        if (s->traceLen + RECORD_SIZE > s->traceSize) {
            s->traceLen = s->traceLen < s->traceSize ? s->traceLen : s->traceSize / RECORD_SIZE * RECORD_SIZE;
            s->traceFull = 1;
            s->traceStarted = 0;
        }
        return RDDI_SUCCESS;
    }
    int on = value && !strcmp(value, i == 1 ? "pc" : "true"), off = value && !strcmp(value, i == 1 ? "off" : "false");
    if (!on && !off)
        return fail(s, RDDI_BADARG, "%s takes %s, not %s", name, items[i].options, value ? value : "(null)");
    if (i == 1)
        s->traceOff = off;
    else
        s->traceTimestamps = on;
    return RDDI_SUCCESS;
}
