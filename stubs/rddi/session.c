/*
 * STAND-IN for the RDDI router library: sessions, errors and logging, search paths, configuration
 * files and probe browsing. It simulates one probe; it drives no hardware.
 */
#include <ctype.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#include "stub.h"

#define PROBE_CONNECTION "USB:SIM00001"
#define PROBE_DESCRIPTION "RDDI stand-in probe"

static Session *sessions[MAX_SESSIONS];
static RDDIHandle nextHandle = 1;
static char *globalPaths[MAX_PATHS];
static int nglobalPaths;
static __thread int lastCode;
static __thread char lastText[1024];

void slog(Session *s, int level, const char *fmt, ...) {
    char text[1024];
    va_list ap;
    if (!s || !s->log || level > s->logLevel)
        return;
    va_start(ap, fmt);
    vsnprintf(text, sizeof text, fmt, ap);
    va_end(ap);
    s->log(s->logContext, text, level);
}

int fail(Session *s, int code, const char *fmt, ...) {
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(lastText, sizeof lastText, fmt, ap);
    va_end(ap);
    lastCode = code;
    slog(s, RDDI_LOGLEVEL_ERROR, "%s", lastText);
    return code;
}

int rddi_last_code(void) {
    return lastCode;
}

Session *session_get(RDDIHandle handle, const char *call) {
    for (int i = 0; i < MAX_SESSIONS; i++)
        if (sessions[i] && sessions[i]->handle == handle) {
            slog(sessions[i], RDDI_LOGLEVEL_TRACE, "%s", call);
            return sessions[i];
        }
    fail(NULL, RDDI_INVHANDLE, "%s: invalid handle %d", call, handle);
    return NULL;
}

Session *session_of_trace(int traceConn, const char *call) {
    for (int i = 0; i < MAX_SESSIONS; i++)
        if (sessions[i] && traceConn > 0 && sessions[i]->traceConn == traceConn) {
            slog(sessions[i], RDDI_LOGLEVEL_TRACE, "%s", call);
            return sessions[i];
        }
    fail(NULL, RDDI_TRACE_INTERFACE_NOT_INIT, "%s: no trace connection %d", call, traceConn);
    return NULL;
}

/* Copies text into buf, cut to fit; required gets the size the text needs, terminator included. */
int put_text(Session *s, char *buf, size_t len, const char *text, int *required) {
    size_t need = strlen(text) + 1;
    if (required)
        *required = (int)need;
    if (!buf)
        return RDDI_SUCCESS;
    if (len > 0)
        snprintf(buf, len, "%s", text);
    if (need > len)
        return fail(s, RDDI_BUFFER_OVERFLOW, "buffer of %zu bytes too small for %zu", len, need);
    return RDDI_SUCCESS;
}

int parse_int(const char *text, long *value) {
    char *end;
    if (!text || !*text)
        return 0;
    *value = strtol(text, &end, 0);
    return *end == '\0';
}

int RDDI_Open(RDDIHandle *handle, const char *config) {
    for (int i = 0; i < MAX_SESSIONS; i++)
        if (!sessions[i]) {
            Session *s = calloc(1, sizeof *s);
            if (!s)
                return fail(NULL, RDDI_OUTOFMEM, "RDDI_Open: out of memory");
            s->handle = nextHandle++;
            if (nextHandle == 0xFFFF)
                nextHandle = 1;
            s->divisor = 1;
            s->traceSize = 1024;
            s->tapState = RDDI_JTAGS_TLR;
            s->endIR = s->endDR = RDDI_JTAGS_RTI;
            sessions[i] = s;
            *handle = s->handle;
            return RDDI_SUCCESS;
        }
    return fail(NULL, RDDI_TOOMANYCONNECTIONS, "RDDI_Open: all %d sessions are open", MAX_SESSIONS);
}

static void free_devices(Session *s) {
    for (int i = 0; i < s->ndevs; i++)
        free(s->devs[i].symbols);
    free(s->devs);
    s->devs = NULL;
    s->ndevs = 0;
}

int RDDI_Close(RDDIHandle handle) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    for (int i = 0; i < MAX_SESSIONS; i++)
        if (sessions[i] == s)
            sessions[i] = NULL;
    free_devices(s);
    for (int i = 0; i < s->npaths; i++)
        free(s->paths[i]);
    for (int i = 0; i < MAX_SVF_FILES; i++)
        free(s->svf[i].text);
    while (s->events) {
        Event *e = s->events;
        s->events = e->next;
        free(e->message);
        free(e);
    }
    trace_free(s);
    free(s);
    return RDDI_SUCCESS;
}

int RDDI_GetVersion(RDDIHandle handle, int *major, int *minor, int *build, char *desc, size_t descLen) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    if (major)
        *major = 1;
    if (minor)
        *minor = 0;
    if (build)
        *build = 1;
    return put_text(s, desc, descLen, "RDDI stand-in router 1.0.1", NULL);
}

int RDDI_GetLastError(int *code, char *details, size_t detailsLen) {
    if (code)
        *code = lastCode;
    if (details && detailsLen > 0)
        snprintf(details, detailsLen, "%s", lastText);
    return (details && strlen(lastText) >= detailsLen) ? RDDI_BUFFER_OVERFLOW : RDDI_SUCCESS;
}

int RDDI_SetLogCallback(RDDIHandle handle, RDDILogCallback callback, void *context, int maxLevel) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    s->log = callback;
    s->logContext = context;
    s->logLevel = maxLevel;
    slog(s, RDDI_LOGLEVEL_INFO, "log level %d", maxLevel);
    return RDDI_SUCCESS;
}

int RDDI_Router_AddGlobalSearchPath(const char *path) {
    if (!path || nglobalPaths == MAX_PATHS)
        return fail(NULL, RDDI_BADARG, "RDDI_Router_AddGlobalSearchPath: no room for %s", path ? path : "(null)");
    globalPaths[nglobalPaths++] = strdup(path);
    return RDDI_SUCCESS;
}

int RDDI_Router_AddSearchPath(RDDIHandle handle, const char *path) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    if (!path || s->npaths == MAX_PATHS)
        return fail(s, RDDI_BADARG, "%s: no room for %s", __func__, path ? path : "(null)");
    s->paths[s->npaths++] = strdup(path);
    slog(s, RDDI_LOGLEVEL_DEBUG, "search path %s", path);
    return RDDI_SUCCESS;
}

int RDDI_Router_SetLibraryName(RDDIHandle handle, const char *name) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    snprintf(s->libName, sizeof s->libName, "%s", name ? name : "");
    return RDDI_SUCCESS;
}

/* Whether the session's library name names a file in one of the search paths. */
int library_found(Session *s) {
    char path[2 * TEXT + 2];
    for (int i = 0; i < s->npaths + nglobalPaths; i++) {
        snprintf(path, sizeof path, "%s/%s", i < s->npaths ? s->paths[i] : globalPaths[i - s->npaths], s->libName);
        if (access(path, F_OK) == 0)
            return 1;
    }
    return 0;
}

static char *trim(char *text) {
    char *end = text + strlen(text);
    while (isspace((unsigned char)*text))
        text++;
    while (end > text && isspace((unsigned char)end[-1]))
        *--end = '\0';
    return text;
}

int ConfigInfo_OpenFile(RDDIHandle handle, const char *file) {
    char line[1024], connection[TEXT] = "", platform[TEXT] = "", manufacturer[TEXT] = "";
    Device *devs; /* MAX_DEVICES with their memories: too large for a 1 MB thread stack */
    int ndevs = 0, lineNo = 0;
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    FILE *f = file ? fopen(file, "r") : NULL;
    if (!f)
        return fail(s, RDDI_NO_CONFIG_FILE, "cannot open configuration file %s", file ? file : "(null)");
    if (!(devs = malloc(MAX_DEVICES * sizeof *devs))) {
        fclose(f);
        return fail(s, RDDI_OUTOFMEM, "out of memory for %d devices", MAX_DEVICES);
    }
    while (fgets(line, sizeof line, f)) {
        char *text = trim(line), *value = strchr(text, '=');
        lineNo++;
        if (!*text || *text == '#')
            continue;
        if (!value) {
            fclose(f);
            free(devs);
            return fail(s, RDDI_PARSE_FAILED, "%s:%d: no '=' in \"%s\"", file, lineNo, text);
        }
        *value++ = '\0';
        char *key = trim(text);
        value = trim(value);
        if (!strcmp(key, "connection"))
            snprintf(connection, sizeof connection, "%s", value);
        else if (!strcmp(key, "platform"))
            snprintf(platform, sizeof platform, "%s", value);
        else if (!strcmp(key, "manufacturer"))
            snprintf(manufacturer, sizeof manufacturer, "%s", value);
        else if (!strcmp(key, "device")) {
            char *name = strtok(value, ";"), *id = strtok(NULL, ";"), *desc = strtok(NULL, "");
            long idcode;
            if (ndevs == MAX_DEVICES || !name || !id || !parse_int(trim(id), &idcode)) {
                fclose(f);
                free(devs);
                return fail(s, RDDI_PARSE_FAILED, "%s:%d: a device is name;idcode;description, %d at most", file, lineNo,
                            MAX_DEVICES);
            }
            memset(&devs[ndevs], 0, sizeof devs[ndevs]);
            snprintf(devs[ndevs].name, TEXT, "%s", trim(name));
            snprintf(devs[ndevs].desc, TEXT, "%s", desc ? trim(desc) : "");
            devs[ndevs++].idcode = (uint32)idcode;
        } else {
            fclose(f);
            free(devs);
            return fail(s, RDDI_PARSE_FAILED, "%s:%d: unknown key \"%s\"", file, lineNo, key);
        }
    }
    fclose(f);
    free_devices(s);
    s->devs = calloc(ndevs ? ndevs : 1, sizeof(Device));
    if (!s->devs) {
        free(devs);
        return fail(s, RDDI_OUTOFMEM, "out of memory for %d devices", ndevs);
    }
    for (int i = 0; i < ndevs; i++) {
        snprintf(s->devs[i].name, TEXT, "%s", devs[i].name);
        snprintf(s->devs[i].desc, TEXT, "%s", devs[i].desc);
        s->devs[i].idcode = devs[i].idcode;
        s->devs[i].thread = 1;
        s->devs[i].nextBreakId = 1;
    }
    free(devs);
    s->ndevs = ndevs;
    s->configured = 1;
    strcpy(s->connection, connection);
    strcpy(s->platform, platform);
    strcpy(s->manufacturer, manufacturer);
    tap_reset(s);
    slog(s, RDDI_LOGLEVEL_INFO, "opened %s: %d devices", file, ndevs);
    return RDDI_SUCCESS;
}

int ConfigInfo_GetConnectionString(RDDIHandle handle, char *conn, size_t connLen, int *connRequired) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    if (!s->configured)
        return fail(s, RDDI_NO_CONFIG, "no configuration file opened");
    return put_text(s, conn, connLen, s->connection, connRequired);
}

int ConfigInfo_GetPlatform(RDDIHandle handle, char *name, size_t nameLen, int *nameRequired,
                           char *manufacturer, size_t manufacturerLen, int *manufacturerRequired) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    if (!s->configured)
        return fail(s, RDDI_NO_CONFIG, "no configuration file opened");
    int r = put_text(s, name, nameLen, s->platform, nameRequired);
    int r2 = put_text(s, manufacturer, manufacturerLen, s->manufacturer, manufacturerRequired);
    return r ? r : r2;
}

/* Rewrites the file's connection line to the new address (adding one if it has none). */
int RDDI_Router_RetargetFile(RDDIHandle handle, const char *file, const char *address) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    FILE *f = file ? fopen(file, "r") : NULL;
    if (!f)
        return fail(s, RDDI_NO_CONFIG_FILE, "cannot open configuration file %s", file ? file : "(null)");
    size_t cap = 4096, len = 0;
    char *out = malloc(cap), line[1024];
    int done = 0;
    while (out && fgets(line, sizeof line, f)) {
        char *text = line;
        while (isspace((unsigned char)*text))
            text++;
        if (!strncmp(text, "connection", 10) && strchr(text, '=') && !done) {
            snprintf(line, sizeof line, "connection=%s\n", address ? address : "");
            done = 1;
        }
        size_t n = strlen(line);
        if (len + n + 1 > cap && !(out = realloc(out, cap = 2 * (len + n + 1))))
            break;
        memcpy(out + len, line, n);
        len += n;
    }
    fclose(f);
    size_t tail = strlen(address ? address : "") + 16;
    if (out && !done && len + tail > cap)
        out = realloc(out, cap = len + tail);
    if (!out)
        return fail(s, RDDI_OUTOFMEM, "out of memory retargeting %s", file);
    if (!done)
        len += sprintf(out + len, "%sconnection=%s\n", len && out[len - 1] != '\n' ? "\n" : "", address ? address : "");
    f = fopen(file, "w");
    if (!f || fwrite(out, 1, len, f) != len) {
        if (f)
            fclose(f);
        free(out);
        return fail(s, RDDI_FAILED, "cannot write configuration file %s", file);
    }
    fclose(f);
    free(out);
    slog(s, RDDI_LOGLEVEL_INFO, "retargeted %s to %s", file, address);
    return RDDI_SUCCESS;
}

int Browse_Search(RDDIHandle handle, int timeoutSeconds, char *results, size_t resultsLen) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    if (timeoutSeconds < 0)
        return fail(s, RDDI_BADARG, "negative browse timeout %d", timeoutSeconds);
    return put_text(s, results, resultsLen, PROBE_CONNECTION "\t" PROBE_DESCRIPTION "\n", NULL);
}

int Browse_Start(RDDIHandle handle, int timeoutSeconds, RDDIBrowseCallback callback, void *context) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    if (timeoutSeconds < 0)
        return fail(s, RDDI_BADARG, "negative browse timeout %d", timeoutSeconds);
    s->browsing = 1;
    if (callback) {
        callback(context, RDDI_BROWSE_FOUND, PROBE_CONNECTION "\t" PROBE_DESCRIPTION);
        callback(context, RDDI_BROWSE_STOP, "");
    }
    return RDDI_SUCCESS;
}

int Browse_Stop(RDDIHandle handle) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    if (!s->browsing)
        return fail(s, RDDI_BROWSE_FAILED, "no browse running");
    s->browsing = 0;
    return RDDI_SUCCESS;
}
