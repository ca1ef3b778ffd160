/*
 * JNI layer of jrddiJNI: each function converts its Java arguments, calls one C function of the
 * RDDI router API (rddi.h), and converts the results back. Null arrays and StringBuilders pass NULL;
 * out-parameters are copied back after the call; a StringBuilder's text is replaced by what the
 * call wrote into a buffer of the size given.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#include "com_belbelio_rddi_jrddiJNI.h"
#include "rddi.h"

#define J(name) Java_com_belbelio_rddi_jrddiJNI_##name
#define ADDR(p) ((void *)(intptr_t)(p))
#define PTR(p) ((jlong)(intptr_t)(p))

static const char *str_in(JNIEnv *env, jstring s) {
    return s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
}

static void str_out(JNIEnv *env, jstring s, const char *p) {
    if (s)
        (*env)->ReleaseStringUTFChars(env, s, p);
}

static char *sb_in(JNIEnv *env, jobject sb, jint size) {
    return sb ? calloc(size > 0 ? size + 1 : 1, 1) : NULL;
}

/* Replaces the builder's text with what was written into the buffer, then frees the buffer. */
static void sb_out(JNIEnv *env, jobject sb, char *buf) {
    if (!sb)
        return;
    jclass cls = (*env)->GetObjectClass(env, sb);
    jstring text = (*env)->NewStringUTF(env, buf);
    (*env)->CallVoidMethod(env, sb, (*env)->GetMethodID(env, cls, "setLength", "(I)V"), 0);
    (*env)->CallObjectMethod(env, sb, (*env)->GetMethodID(env, cls, "append", "(Ljava/lang/String;)Ljava/lang/StringBuilder;"), text);
    (*env)->DeleteLocalRef(env, text);
    (*env)->DeleteLocalRef(env, cls);
    free(buf);
}

static jint *ints_in(JNIEnv *env, jintArray a) {
    return a ? (*env)->GetIntArrayElements(env, a, NULL) : NULL;
}

static void ints_out(JNIEnv *env, jintArray a, jint *p) {
    if (a)
        (*env)->ReleaseIntArrayElements(env, a, p, 0);
}

static jbyte *bytes_in(JNIEnv *env, jbyteArray a) {
    return a ? (*env)->GetByteArrayElements(env, a, NULL) : NULL;
}

static void bytes_out(JNIEnv *env, jbyteArray a, jbyte *p) {
    if (a)
        (*env)->ReleaseByteArrayElements(env, a, p, 0);
}

static uint32 *u32_in(JNIEnv *env, jlongArray a) {
    if (!a)
        return NULL;
    jsize n = (*env)->GetArrayLength(env, a);
    jlong *v = (*env)->GetLongArrayElements(env, a, NULL);
    uint32 *p = calloc(n + 1, sizeof *p);
    for (jsize i = 0; i < n; i++)
        p[i] = (uint32)v[i];
    (*env)->ReleaseLongArrayElements(env, a, v, JNI_ABORT);
    return p;
}

static void u32_out(JNIEnv *env, jlongArray a, uint32 *p) {
    if (!a)
        return;
    jsize n = (*env)->GetArrayLength(env, a);
    jlong *v = (*env)->GetLongArrayElements(env, a, NULL);
    for (jsize i = 0; i < n; i++)
        v[i] = p[i];
    (*env)->ReleaseLongArrayElements(env, a, v, 0);
    free(p);
}

static uint64 *u64_in(JNIEnv *env, jlongArray a) {
    if (!a)
        return NULL;
    jsize n = (*env)->GetArrayLength(env, a);
    uint64 *p = calloc(n + 1, sizeof *p);
    (*env)->GetLongArrayRegion(env, a, 0, n, (jlong *)p);
    return p;
}

static void u64_out(JNIEnv *env, jlongArray a, uint64 *p) {
    if (!a)
        return;
    (*env)->SetLongArrayRegion(env, a, 0, (*env)->GetArrayLength(env, a), (jlong *)p);
    free(p);
}

/*
 * Callbacks. Each registration keeps a global reference to the Java object, and the classes and
 * method ids the callback needs, looked up on the registering Java thread. The slot is handed to
 * the router as the callback's context; registering again for the same key replaces it.
 */
enum { CB_LOG = 1, CB_DEBUG, CB_TRACE, CB_BROWSE };

typedef struct {
    int kind, key;
    jobject obj;
    jmethodID method;
    jclass cls;          /* RDDI_EVENT_TYPE, TraceEvent */
    jmethodID make;      /* RDDI_EVENT_TYPE.swigToEnum, TraceEvent(int, long, byte[], int) */
    jclass eventCls;     /* RDDI_Event */
    jmethodID eventMake; /* RDDI_Event(long, boolean) */
} Callback;

static JavaVM *jvm;
static volatile int callbacksStopped;
static Callback callbacks[256];
static pthread_mutex_t callbacksLock = PTHREAD_MUTEX_INITIALIZER;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    jvm = vm;
    return JNI_VERSION_1_8;
}

static jclass global_class(JNIEnv *env, const char *name) {
    jclass local = (*env)->FindClass(env, name);
    jclass cls = (*env)->NewGlobalRef(env, local);
    (*env)->DeleteLocalRef(env, local);
    return cls;
}

/* Frees the earlier registration for (kind, key) and stores obj; NULL when obj is null. */
static Callback *callback_set(JNIEnv *env, int kind, int key, jobject obj, const char *method, const char *sig) {
    Callback *slot = NULL, *c;
    pthread_mutex_lock(&callbacksLock);
    for (c = callbacks; c < callbacks + 256; c++) {
        if (c->kind == kind && c->key == key) {
            slot = c;
            break;
        }
        if (!slot && !c->kind)
            slot = c;
    }
    if (slot) {
        if (slot->obj)
            (*env)->DeleteGlobalRef(env, slot->obj);
        if (slot->cls)
            (*env)->DeleteGlobalRef(env, slot->cls);
        if (slot->eventCls)
            (*env)->DeleteGlobalRef(env, slot->eventCls);
        memset(slot, 0, sizeof *slot);
        if (obj) {
            jclass cls = (*env)->GetObjectClass(env, obj);
            slot->kind = kind;
            slot->key = key;
            slot->obj = (*env)->NewGlobalRef(env, obj);
            slot->method = (*env)->GetMethodID(env, cls, method, sig);
            (*env)->DeleteLocalRef(env, cls);
        }
    }
    pthread_mutex_unlock(&callbacksLock);
    return (slot && obj) ? slot : NULL;
}

/* The JNIEnv of the calling thread; a thread the JVM does not know is attached as a daemon. */
static JNIEnv *callback_env(int *attached) {
    JNIEnv *env = NULL;
    *attached = 0;
    if ((*jvm)->GetEnv(jvm, (void **)&env, JNI_VERSION_1_8) == JNI_EDETACHED) {
        if ((*jvm)->AttachCurrentThreadAsDaemon(jvm, (void **)&env, NULL) != JNI_OK)
            return NULL;
        *attached = 1;
    }
    return env;
}

static void callback_done(JNIEnv *env, int attached) {
    if ((*env)->ExceptionCheck(env))
        (*env)->ExceptionDescribe(env);
    if (attached)
        (*jvm)->DetachCurrentThread(jvm);
}

#define CALLBACK_BEGIN(ctx)                               \
    Callback *cb = (ctx);                                 \
    int attached;                                         \
    JNIEnv *env;                                          \
    if (callbacksStopped || !cb->obj || !(env = callback_env(&attached))) \
        return;

static void log_callback(void *ctx, const char *message, int level) {
    CALLBACK_BEGIN(ctx)
    jstring text = (*env)->NewStringUTF(env, message);
    (*env)->CallVoidMethod(env, cb->obj, cb->method, text, (jint)level);
    (*env)->DeleteLocalRef(env, text);
    callback_done(env, attached);
}

static void debug_callback(void *ctx, RDDI_EVENT_TYPE type, RDDI_Event *event) {
    CALLBACK_BEGIN(ctx)
    jobject jtype = (*env)->CallStaticObjectMethod(env, cb->cls, cb->make, (jint)type);
    jobject jevent = (*env)->NewObject(env, cb->eventCls, cb->eventMake, PTR(event), JNI_FALSE);
    if (jtype && jevent)
        (*env)->CallVoidMethod(env, cb->obj, cb->method, jtype, jevent);
    (*env)->DeleteLocalRef(env, jtype);
    (*env)->DeleteLocalRef(env, jevent);
    callback_done(env, attached);
}

static void trace_callback(void *ctx, int type, uint64 block, const uint8 *data, size_t length, uint32 status) {
    CALLBACK_BEGIN(ctx)
    jbyteArray bytes = (*env)->NewByteArray(env, (jsize)length);
    (*env)->SetByteArrayRegion(env, bytes, 0, (jsize)length, (const jbyte *)data);
    jobject event = (*env)->NewObject(env, cb->cls, cb->make, (jint)type, (jlong)block, bytes, (jint)status);
    if (event)
        (*env)->CallVoidMethod(env, cb->obj, cb->method, event);
    (*env)->DeleteLocalRef(env, event);
    (*env)->DeleteLocalRef(env, bytes);
    callback_done(env, attached);
}

static void browse_callback(void *ctx, int event, const char *value) {
    CALLBACK_BEGIN(ctx)
    jstring text = (*env)->NewStringUTF(env, value);
    (*env)->CallVoidMethod(env, cb->obj, cb->method, (jint)event, text);
    (*env)->DeleteLocalRef(env, text);
    callback_done(env, attached);
}

JNIEXPORT void JNICALL J(stopCallbacks)(JNIEnv *env, jclass cls) {
    callbacksStopped = 1;
}

JNIEXPORT void JNICALL J(RDDI_1SetLogCallback)(JNIEnv *env, jclass cls, jint a1, jobject a2, jint a3) {
    Callback *cb = callback_set(env, CB_LOG, a1, a2, "log", "(Ljava/lang/String;I)V");
    RDDI_SetLogCallback(a1, cb ? log_callback : NULL, cb, a3);
}

JNIEXPORT jint JNICALL J(Debug_1RegisterCallback)(JNIEnv *env, jclass cls, jint a1, jobject a2) {
    Callback *cb = callback_set(env, CB_DEBUG, a1, a2, "event",
                                "(Lcom/belbelio/rddi/RDDI_EVENT_TYPE;Lcom/belbelio/rddi/RDDI_Event;)V");
    if (cb) {
        cb->cls = global_class(env, "com/belbelio/rddi/RDDI_EVENT_TYPE");
        cb->make = (*env)->GetStaticMethodID(env, cb->cls, "swigToEnum", "(I)Lcom/belbelio/rddi/RDDI_EVENT_TYPE;");
        cb->eventCls = global_class(env, "com/belbelio/rddi/RDDI_Event");
        cb->eventMake = (*env)->GetMethodID(env, cb->eventCls, "<init>", "(JZ)V");
    }
    return Debug_RegisterCallback(a1, cb ? debug_callback : NULL, cb);
}

JNIEXPORT jint JNICALL J(Trace_1RegisterCallback)(JNIEnv *env, jclass cls, jint a1, jobject a2) {
    Callback *cb = callback_set(env, CB_TRACE, a1, a2, "event", "(Lcom/belbelio/rddi/TraceEvent;)V");
    if (cb) {
        cb->cls = global_class(env, "com/belbelio/rddi/TraceEvent");
        cb->make = (*env)->GetMethodID(env, cb->cls, "<init>", "(IJ[BI)V");
    }
    return Trace_RegisterCallback(a1, cb ? trace_callback : NULL, cb);
}

JNIEXPORT jint JNICALL J(Browse_1Start)(JNIEnv *env, jclass cls, jint a1, jint a2, jobject a3) {
    Callback *cb = callback_set(env, CB_BROWSE, a1, a3, "event", "(ILjava/lang/String;)V");
    return Browse_Start(a1, a2, cb ? browse_callback : NULL, cb);
}

JNIEXPORT void JNICALL J(CopyToByteArray)(JNIEnv *env, jclass cls, jlong a1, jbyteArray a2) {
    if (a1 && a2)
        (*env)->SetByteArrayRegion(env, a2, 0, (*env)->GetArrayLength(env, a2), ADDR(a1));
}

JNIEXPORT jint JNICALL J(Debug_1Poll)(JNIEnv *env, jclass cls, jint a1, jlong a2, jlong a3, jobject a4) {
    return Debug_Poll(a1, ADDR(a2), ADDR(a3));
}

/* The Java side hands an array of struct addresses; the C API takes the structs in one array. */
JNIEXPORT jint JNICALL J(Debug_1MemReadList)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jint a4, jlongArray a5) {
    jlong *addrs = a5 ? (*env)->GetLongArrayElements(env, a5, NULL) : NULL;
    RDDI_MEM_READ_OP *ops = calloc(a4 > 0 ? a4 : 1, sizeof *ops);
    for (jint i = 0; addrs && i < a4; i++)
        ops[i] = *(RDDI_MEM_READ_OP *)ADDR(addrs[i]);
    jint r = Debug_MemReadList(a1, a2, a3, a4, ops);
    for (jint i = 0; addrs && i < a4; i++)
        *(RDDI_MEM_READ_OP *)ADDR(addrs[i]) = ops[i];
    free(ops);
    if (addrs)
        (*env)->ReleaseLongArrayElements(env, a5, addrs, JNI_ABORT);
    return r;
}

/* The count goes in as the number of ids the builder can take and comes back as the number written. */
JNIEXPORT jint JNICALL J(Debug_1ListProcBreaks)(JNIEnv *env, jclass cls, jint a1, jint a2, jobject a3, jintArray a4) {
    jint *count = ints_in(env, a4);
    jint size = count ? count[0] * PROC_BREAK_ID_LEN : 0;
    char *ids = sb_in(env, a3, size);
    jint r = Debug_ListProcBreaks(a1, a2, ids, count);
    ints_out(env, a4, count);
    sb_out(env, a3, ids);
    return r;
}

JNIEXPORT jlong JNICALL J(new_1RDDI_1Event)(JNIEnv *env, jclass cls, jint a1) {
    RDDI_Event *event = calloc(1, sizeof *event);
    event->messageLen = a1 > 0 ? a1 : 0;
    event->pMessage = calloc(event->messageLen + 1, 1);
    return PTR(event);
}

JNIEXPORT jlong JNICALL J(RDDI_1Event_1copy)(JNIEnv *env, jclass cls, jlong a1, jobject a2) {
    RDDI_Event *from = ADDR(a1), *event = malloc(sizeof *event);
    *event = *from;
    event->pMessage = calloc(from->messageLen + 1, 1);
    if (from->pMessage)
        memcpy(event->pMessage, from->pMessage, from->messageLen);
    return PTR(event);
}

JNIEXPORT void JNICALL J(delete_1RDDI_1Event)(JNIEnv *env, jclass cls, jlong a1) {
    RDDI_Event *event = ADDR(a1);
    if (event)
        free(event->pMessage);
    free(event);
}

JNIEXPORT jlong JNICALL J(new_1RDDI_1MEM_1READ_1OP)(JNIEnv *env, jclass cls, jlong a1, jlong a2, jint a3, jint a4, jint a5) {
    RDDI_MEM_READ_OP *op = calloc(1, sizeof *op);
    op->page = (uint32)a1;
    op->address = (uint32)a2;
    op->accessSize = a3;
    op->byteCount = a4;
    op->valuesLen = a5 > 0 ? a5 : 0;
    op->pValues = calloc(op->valuesLen + 1, 1);
    return PTR(op);
}

JNIEXPORT void JNICALL J(delete_1RDDI_1MEM_1READ_1OP)(JNIEnv *env, jclass cls, jlong a1) {
    RDDI_MEM_READ_OP *op = ADDR(a1);
    if (op)
        free(op->pValues);
    free(op);
}

/* Pointer helpers and struct accessors. */
JNIEXPORT jlong JNICALL J(new_1p_1RDDIHandle)(JNIEnv *env, jclass cls) { return PTR(calloc(1, sizeof(RDDIHandle))); }
JNIEXPORT void JNICALL J(delete_1p_1RDDIHandle)(JNIEnv *env, jclass cls, jlong a1) { free(ADDR(a1)); }
JNIEXPORT void JNICALL J(p_1RDDIHandle_1assign)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { *(RDDIHandle *)ADDR(a1) = (RDDIHandle)a3; }
JNIEXPORT jint JNICALL J(p_1RDDIHandle_1value)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return (jint)*(RDDIHandle *)ADDR(a1); }
JNIEXPORT jlong JNICALL J(p_1RDDIHandle_1cast)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return a1; }
JNIEXPORT jlong JNICALL J(p_1RDDIHandle_1frompointer)(JNIEnv *env, jclass cls, jlong a1) { return a1; }
JNIEXPORT jlong JNICALL J(new_1p_1uint)(JNIEnv *env, jclass cls) { return PTR(calloc(1, sizeof(uint32))); }
JNIEXPORT void JNICALL J(delete_1p_1uint)(JNIEnv *env, jclass cls, jlong a1) { free(ADDR(a1)); }
JNIEXPORT void JNICALL J(p_1uint_1assign)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { *(uint32 *)ADDR(a1) = (uint32)a3; }
JNIEXPORT jlong JNICALL J(p_1uint_1value)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return (jlong)*(uint32 *)ADDR(a1); }
JNIEXPORT jlong JNICALL J(p_1uint_1cast)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return a1; }
JNIEXPORT jlong JNICALL J(p_1uint_1frompointer)(JNIEnv *env, jclass cls, jlong a1) { return a1; }
JNIEXPORT jlong JNICALL J(new_1p_1uint8)(JNIEnv *env, jclass cls) { return PTR(calloc(1, sizeof(uint8))); }
JNIEXPORT void JNICALL J(delete_1p_1uint8)(JNIEnv *env, jclass cls, jlong a1) { free(ADDR(a1)); }
JNIEXPORT void JNICALL J(p_1uint8_1assign)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jshort a3) { *(uint8 *)ADDR(a1) = (uint8)a3; }
JNIEXPORT jshort JNICALL J(p_1uint8_1value)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return (jshort)*(uint8 *)ADDR(a1); }
JNIEXPORT jlong JNICALL J(p_1uint8_1cast)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return a1; }
JNIEXPORT jlong JNICALL J(p_1uint8_1frompointer)(JNIEnv *env, jclass cls, jlong a1) { return a1; }
JNIEXPORT jlong JNICALL J(new_1p_1RDDI_1EVENT_1TYPE)(JNIEnv *env, jclass cls) { return PTR(calloc(1, sizeof(RDDI_EVENT_TYPE))); }
JNIEXPORT void JNICALL J(delete_1p_1RDDI_1EVENT_1TYPE)(JNIEnv *env, jclass cls, jlong a1) { free(ADDR(a1)); }
JNIEXPORT void JNICALL J(p_1RDDI_1EVENT_1TYPE_1assign)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { *(RDDI_EVENT_TYPE *)ADDR(a1) = (RDDI_EVENT_TYPE)a3; }
JNIEXPORT jint JNICALL J(p_1RDDI_1EVENT_1TYPE_1value)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return (jint)*(RDDI_EVENT_TYPE *)ADDR(a1); }
JNIEXPORT jlong JNICALL J(p_1RDDI_1EVENT_1TYPE_1cast)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return a1; }
JNIEXPORT jlong JNICALL J(p_1RDDI_1EVENT_1TYPE_1frompointer)(JNIEnv *env, jclass cls, jlong a1) { return a1; }
JNIEXPORT void JNICALL J(RDDI_1STOP_1EVENT_1DETAILS_1cause_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_STOP_EVENT_DETAILS *)ADDR(a1))->cause = a3; }
JNIEXPORT jlong JNICALL J(RDDI_1STOP_1EVENT_1DETAILS_1cause_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_STOP_EVENT_DETAILS *)ADDR(a1))->cause; }
JNIEXPORT void JNICALL J(RDDI_1STOP_1EVENT_1DETAILS_1detail_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_STOP_EVENT_DETAILS *)ADDR(a1))->detail = a3; }
JNIEXPORT jlong JNICALL J(RDDI_1STOP_1EVENT_1DETAILS_1detail_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_STOP_EVENT_DETAILS *)ADDR(a1))->detail; }
JNIEXPORT void JNICALL J(RDDI_1STOP_1EVENT_1DETAILS_1page_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_STOP_EVENT_DETAILS *)ADDR(a1))->page = a3; }
JNIEXPORT jlong JNICALL J(RDDI_1STOP_1EVENT_1DETAILS_1page_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_STOP_EVENT_DETAILS *)ADDR(a1))->page; }
JNIEXPORT void JNICALL J(RDDI_1STOP_1EVENT_1DETAILS_1address_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_STOP_EVENT_DETAILS *)ADDR(a1))->address = a3; }
JNIEXPORT jlong JNICALL J(RDDI_1STOP_1EVENT_1DETAILS_1address_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_STOP_EVENT_DETAILS *)ADDR(a1))->address; }
JNIEXPORT void JNICALL J(RDDI_1STOP_1EVENT_1DETAILS_1thread_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_STOP_EVENT_DETAILS *)ADDR(a1))->thread = a3; }
JNIEXPORT jlong JNICALL J(RDDI_1STOP_1EVENT_1DETAILS_1thread_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_STOP_EVENT_DETAILS *)ADDR(a1))->thread; }
JNIEXPORT jlong JNICALL J(new_1RDDI_1STOP_1EVENT_1DETAILS)(JNIEnv *env, jclass cls) { return PTR(calloc(1, sizeof(RDDI_STOP_EVENT_DETAILS))); }
JNIEXPORT void JNICALL J(delete_1RDDI_1STOP_1EVENT_1DETAILS)(JNIEnv *env, jclass cls, jlong a1) { free(ADDR(a1)); }
JNIEXPORT void JNICALL J(RDDI_1RUNNING_1EVENT_1DETAILS_1cause_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_RUNNING_EVENT_DETAILS *)ADDR(a1))->cause = a3; }
JNIEXPORT jlong JNICALL J(RDDI_1RUNNING_1EVENT_1DETAILS_1cause_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_RUNNING_EVENT_DETAILS *)ADDR(a1))->cause; }
JNIEXPORT jlong JNICALL J(new_1RDDI_1RUNNING_1EVENT_1DETAILS)(JNIEnv *env, jclass cls) { return PTR(calloc(1, sizeof(RDDI_RUNNING_EVENT_DETAILS))); }
JNIEXPORT void JNICALL J(delete_1RDDI_1RUNNING_1EVENT_1DETAILS)(JNIEnv *env, jclass cls, jlong a1) { free(ADDR(a1)); }
JNIEXPORT void JNICALL J(RDDI_1PROCESS_1TERMINATED_1EVENT_1DETAILS_1exitCode_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { ((RDDI_PROCESS_TERMINATED_EVENT_DETAILS *)ADDR(a1))->exitCode = a3; }
JNIEXPORT jint JNICALL J(RDDI_1PROCESS_1TERMINATED_1EVENT_1DETAILS_1exitCode_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_PROCESS_TERMINATED_EVENT_DETAILS *)ADDR(a1))->exitCode; }
JNIEXPORT void JNICALL J(RDDI_1PROCESS_1TERMINATED_1EVENT_1DETAILS_1signalNumber_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { ((RDDI_PROCESS_TERMINATED_EVENT_DETAILS *)ADDR(a1))->signalNumber = a3; }
JNIEXPORT jint JNICALL J(RDDI_1PROCESS_1TERMINATED_1EVENT_1DETAILS_1signalNumber_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_PROCESS_TERMINATED_EVENT_DETAILS *)ADDR(a1))->signalNumber; }
JNIEXPORT jlong JNICALL J(new_1RDDI_1PROCESS_1TERMINATED_1EVENT_1DETAILS)(JNIEnv *env, jclass cls) { return PTR(calloc(1, sizeof(RDDI_PROCESS_TERMINATED_EVENT_DETAILS))); }
JNIEXPORT void JNICALL J(delete_1RDDI_1PROCESS_1TERMINATED_1EVENT_1DETAILS)(JNIEnv *env, jclass cls, jlong a1) { free(ADDR(a1)); }
JNIEXPORT void JNICALL J(RDDI_1COMMS_1EVENT_1DETAILS_1channelID_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { ((RDDI_COMMS_EVENT_DETAILS *)ADDR(a1))->channelID = a3; }
JNIEXPORT jint JNICALL J(RDDI_1COMMS_1EVENT_1DETAILS_1channelID_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_COMMS_EVENT_DETAILS *)ADDR(a1))->channelID; }
JNIEXPORT void JNICALL J(RDDI_1COMMS_1EVENT_1DETAILS_1outBufSpace_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { ((RDDI_COMMS_EVENT_DETAILS *)ADDR(a1))->outBufSpace = a3; }
JNIEXPORT jint JNICALL J(RDDI_1COMMS_1EVENT_1DETAILS_1outBufSpace_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_COMMS_EVENT_DETAILS *)ADDR(a1))->outBufSpace; }
JNIEXPORT void JNICALL J(RDDI_1COMMS_1EVENT_1DETAILS_1inBufData_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { ((RDDI_COMMS_EVENT_DETAILS *)ADDR(a1))->inBufData = a3; }
JNIEXPORT jint JNICALL J(RDDI_1COMMS_1EVENT_1DETAILS_1inBufData_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_COMMS_EVENT_DETAILS *)ADDR(a1))->inBufData; }
JNIEXPORT void JNICALL J(RDDI_1COMMS_1EVENT_1DETAILS_1flags_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_COMMS_EVENT_DETAILS *)ADDR(a1))->flags = a3; }
JNIEXPORT jlong JNICALL J(RDDI_1COMMS_1EVENT_1DETAILS_1flags_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_COMMS_EVENT_DETAILS *)ADDR(a1))->flags; }
JNIEXPORT jlong JNICALL J(new_1RDDI_1COMMS_1EVENT_1DETAILS)(JNIEnv *env, jclass cls) { return PTR(calloc(1, sizeof(RDDI_COMMS_EVENT_DETAILS))); }
JNIEXPORT void JNICALL J(delete_1RDDI_1COMMS_1EVENT_1DETAILS)(JNIEnv *env, jclass cls, jlong a1) { free(ADDR(a1)); }
JNIEXPORT void JNICALL J(RDDI_1STOP_1FAILED_1EVENT_1DETAILS_1reason_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_STOP_FAILED_EVENT_DETAILS *)ADDR(a1))->reason = a3; }
JNIEXPORT jlong JNICALL J(RDDI_1STOP_1FAILED_1EVENT_1DETAILS_1reason_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_STOP_FAILED_EVENT_DETAILS *)ADDR(a1))->reason; }
JNIEXPORT jlong JNICALL J(new_1RDDI_1STOP_1FAILED_1EVENT_1DETAILS)(JNIEnv *env, jclass cls) { return PTR(calloc(1, sizeof(RDDI_STOP_FAILED_EVENT_DETAILS))); }
JNIEXPORT void JNICALL J(delete_1RDDI_1STOP_1FAILED_1EVENT_1DETAILS)(JNIEnv *env, jclass cls, jlong a1) { free(ADDR(a1)); }
JNIEXPORT void JNICALL J(RDDI_1EVENT_1DETAILS_1stop_1details_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3, jobject a4) { memcpy(&((RDDI_EVENT_DETAILS *)ADDR(a1))->stop_details, ADDR(a3), sizeof(((RDDI_EVENT_DETAILS *)ADDR(a1))->stop_details)); }
JNIEXPORT jlong JNICALL J(RDDI_1EVENT_1DETAILS_1stop_1details_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return PTR(&((RDDI_EVENT_DETAILS *)ADDR(a1))->stop_details); }
JNIEXPORT void JNICALL J(RDDI_1EVENT_1DETAILS_1running_1details_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3, jobject a4) { memcpy(&((RDDI_EVENT_DETAILS *)ADDR(a1))->running_details, ADDR(a3), sizeof(((RDDI_EVENT_DETAILS *)ADDR(a1))->running_details)); }
JNIEXPORT jlong JNICALL J(RDDI_1EVENT_1DETAILS_1running_1details_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return PTR(&((RDDI_EVENT_DETAILS *)ADDR(a1))->running_details); }
JNIEXPORT void JNICALL J(RDDI_1EVENT_1DETAILS_1comms_1details_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3, jobject a4) { memcpy(&((RDDI_EVENT_DETAILS *)ADDR(a1))->comms_details, ADDR(a3), sizeof(((RDDI_EVENT_DETAILS *)ADDR(a1))->comms_details)); }
JNIEXPORT jlong JNICALL J(RDDI_1EVENT_1DETAILS_1comms_1details_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return PTR(&((RDDI_EVENT_DETAILS *)ADDR(a1))->comms_details); }
JNIEXPORT void JNICALL J(RDDI_1EVENT_1DETAILS_1stop_1failed_1details_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3, jobject a4) { memcpy(&((RDDI_EVENT_DETAILS *)ADDR(a1))->stop_failed_details, ADDR(a3), sizeof(((RDDI_EVENT_DETAILS *)ADDR(a1))->stop_failed_details)); }
JNIEXPORT jlong JNICALL J(RDDI_1EVENT_1DETAILS_1stop_1failed_1details_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return PTR(&((RDDI_EVENT_DETAILS *)ADDR(a1))->stop_failed_details); }
JNIEXPORT void JNICALL J(RDDI_1EVENT_1DETAILS_1process_1terminated_1details_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3, jobject a4) { memcpy(&((RDDI_EVENT_DETAILS *)ADDR(a1))->process_terminated_details, ADDR(a3), sizeof(((RDDI_EVENT_DETAILS *)ADDR(a1))->process_terminated_details)); }
JNIEXPORT jlong JNICALL J(RDDI_1EVENT_1DETAILS_1process_1terminated_1details_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return PTR(&((RDDI_EVENT_DETAILS *)ADDR(a1))->process_terminated_details); }
JNIEXPORT jlong JNICALL J(new_1RDDI_1EVENT_1DETAILS)(JNIEnv *env, jclass cls) { return PTR(calloc(1, sizeof(RDDI_EVENT_DETAILS))); }
JNIEXPORT void JNICALL J(delete_1RDDI_1EVENT_1DETAILS)(JNIEnv *env, jclass cls, jlong a1) { free(ADDR(a1)); }
JNIEXPORT void JNICALL J(RDDI_1Event_1eventType_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { ((RDDI_Event *)ADDR(a1))->eventType = a3; }
JNIEXPORT jint JNICALL J(RDDI_1Event_1eventType_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_Event *)ADDR(a1))->eventType; }
JNIEXPORT void JNICALL J(RDDI_1Event_1deviceNo_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { ((RDDI_Event *)ADDR(a1))->deviceNo = a3; }
JNIEXPORT jint JNICALL J(RDDI_1Event_1deviceNo_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_Event *)ADDR(a1))->deviceNo; }
JNIEXPORT void JNICALL J(RDDI_1Event_1pMessage_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_Event *)ADDR(a1))->pMessage = ADDR(a3); }
JNIEXPORT jlong JNICALL J(RDDI_1Event_1pMessage_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return PTR(((RDDI_Event *)ADDR(a1))->pMessage); }
JNIEXPORT void JNICALL J(RDDI_1Event_1messageLen_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_Event *)ADDR(a1))->messageLen = a3; }
JNIEXPORT jlong JNICALL J(RDDI_1Event_1messageLen_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_Event *)ADDR(a1))->messageLen; }
JNIEXPORT void JNICALL J(RDDI_1Event_1messageUsed_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { ((RDDI_Event *)ADDR(a1))->messageUsed = a3; }
JNIEXPORT jint JNICALL J(RDDI_1Event_1messageUsed_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_Event *)ADDR(a1))->messageUsed; }
JNIEXPORT void JNICALL J(RDDI_1Event_1details_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3, jobject a4) { memcpy(&((RDDI_Event *)ADDR(a1))->details, ADDR(a3), sizeof(((RDDI_Event *)ADDR(a1))->details)); }
JNIEXPORT jlong JNICALL J(RDDI_1Event_1details_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return PTR(&((RDDI_Event *)ADDR(a1))->details); }
JNIEXPORT void JNICALL J(RDDI_1MEM_1READ_1OP_1page_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_MEM_READ_OP *)ADDR(a1))->page = a3; }
JNIEXPORT jlong JNICALL J(RDDI_1MEM_1READ_1OP_1page_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_MEM_READ_OP *)ADDR(a1))->page; }
JNIEXPORT void JNICALL J(RDDI_1MEM_1READ_1OP_1address_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jlong a3) { ((RDDI_MEM_READ_OP *)ADDR(a1))->address = a3; }
JNIEXPORT jlong JNICALL J(RDDI_1MEM_1READ_1OP_1address_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_MEM_READ_OP *)ADDR(a1))->address; }
JNIEXPORT void JNICALL J(RDDI_1MEM_1READ_1OP_1accessSize_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { ((RDDI_MEM_READ_OP *)ADDR(a1))->accessSize = a3; }
JNIEXPORT jint JNICALL J(RDDI_1MEM_1READ_1OP_1accessSize_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_MEM_READ_OP *)ADDR(a1))->accessSize; }
JNIEXPORT void JNICALL J(RDDI_1MEM_1READ_1OP_1byteCount_1set)(JNIEnv *env, jclass cls, jlong a1, jobject a2, jint a3) { ((RDDI_MEM_READ_OP *)ADDR(a1))->byteCount = a3; }
JNIEXPORT jint JNICALL J(RDDI_1MEM_1READ_1OP_1byteCount_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_MEM_READ_OP *)ADDR(a1))->byteCount; }
JNIEXPORT jlong JNICALL J(RDDI_1MEM_1READ_1OP_1pValues_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return PTR(((RDDI_MEM_READ_OP *)ADDR(a1))->pValues); }
JNIEXPORT jint JNICALL J(RDDI_1MEM_1READ_1OP_1valuesLen_1get)(JNIEnv *env, jclass cls, jlong a1, jobject a2) { return ((RDDI_MEM_READ_OP *)ADDR(a1))->valuesLen; }

/* The RDDI calls. */

JNIEXPORT jint JNICALL J(RDDI_1Open)(JNIEnv *env, jclass cls, jintArray a1, jstring a2) {
    jint *n1 = ints_in(env, a1);
    const char *s2 = str_in(env, a2);
    jint r = RDDI_Open(n1, s2);
    ints_out(env, a1, n1);
    str_out(env, a2, s2);
    return r;
}

/* A closed session's callbacks are released. */
JNIEXPORT jint JNICALL J(RDDI_1Close)(JNIEnv *env, jclass cls, jint a1) {
    jint r = RDDI_Close(a1);
    if (r == RDDI_SUCCESS) {
        callback_set(env, CB_LOG, a1, NULL, NULL, NULL);
        callback_set(env, CB_DEBUG, a1, NULL, NULL, NULL);
        callback_set(env, CB_BROWSE, a1, NULL, NULL, NULL);
    }
    return r;
}

JNIEXPORT jint JNICALL J(RDDI_1GetVersion)(JNIEnv *env, jclass cls, jint a1, jintArray a2, jintArray a3, jintArray a4, jobject a5, jint a6) {
    jint *n2 = ints_in(env, a2);
    jint *n3 = ints_in(env, a3);
    jint *n4 = ints_in(env, a4);
    char *b5 = sb_in(env, a5, a6);
    jint r = RDDI_GetVersion(a1, n2, n3, n4, b5, (size_t)a6);
    ints_out(env, a2, n2);
    ints_out(env, a3, n3);
    ints_out(env, a4, n4);
    sb_out(env, a5, b5);
    return r;
}

JNIEXPORT jint JNICALL J(RDDI_1GetLastError)(JNIEnv *env, jclass cls, jintArray a1, jobject a2, jint a3) {
    jint *n1 = ints_in(env, a1);
    char *b2 = sb_in(env, a2, a3);
    jint r = RDDI_GetLastError(n1, b2, (size_t)a3);
    ints_out(env, a1, n1);
    sb_out(env, a2, b2);
    return r;
}

JNIEXPORT void JNICALL J(RDDI_1Router_1AddSearchPath_1_1SWIG_10)(JNIEnv *env, jclass cls, jstring a1) {
    const char *s1 = str_in(env, a1);
    RDDI_Router_AddGlobalSearchPath(s1);
    str_out(env, a1, s1);
}

JNIEXPORT jint JNICALL J(RDDI_1Router_1SetLibraryName)(JNIEnv *env, jclass cls, jint a1, jstring a2) {
    const char *s2 = str_in(env, a2);
    jint r = RDDI_Router_SetLibraryName(a1, s2);
    str_out(env, a2, s2);
    return r;
}

JNIEXPORT jint JNICALL J(RDDI_1Router_1AddSearchPath_1_1SWIG_11)(JNIEnv *env, jclass cls, jint a1, jstring a2) {
    const char *s2 = str_in(env, a2);
    jint r = RDDI_Router_AddSearchPath(a1, s2);
    str_out(env, a2, s2);
    return r;
}

JNIEXPORT jint JNICALL J(RDDI_1Router_1RetargetFile)(JNIEnv *env, jclass cls, jint a1, jstring a2, jstring a3) {
    const char *s2 = str_in(env, a2);
    const char *s3 = str_in(env, a3);
    jint r = RDDI_Router_RetargetFile(a1, s2, s3);
    str_out(env, a2, s2);
    str_out(env, a3, s3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1GetDeviceCount)(JNIEnv *env, jclass cls, jint a1, jintArray a2) {
    jint *n2 = ints_in(env, a2);
    jint r = Debug_GetDeviceCount(a1, n2);
    ints_out(env, a2, n2);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1GetDeviceDetails)(JNIEnv *env, jclass cls, jint a1, jint a2, jobject a3, jint a4, jobject a5, jint a6) {
    char *b3 = sb_in(env, a3, a4);
    char *b5 = sb_in(env, a5, a6);
    jint r = Debug_GetDeviceDetails(a1, a2, b3, (size_t)a4, b5, (size_t)a6);
    sb_out(env, a3, b3);
    sb_out(env, a5, b5);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1Connect)(JNIEnv *env, jclass cls, jint a1, jstring a2, jobject a3, jint a4, jobject a5, jint a6, jobject a7, jint a8) {
    const char *s2 = str_in(env, a2);
    char *b3 = sb_in(env, a3, a4);
    char *b5 = sb_in(env, a5, a6);
    char *b7 = sb_in(env, a7, a8);
    jint r = Debug_Connect(a1, s2, b3, (size_t)a4, b5, (size_t)a6, b7, (size_t)a8);
    str_out(env, a2, s2);
    sb_out(env, a3, b3);
    sb_out(env, a5, b5);
    sb_out(env, a7, b7);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1Disconnect)(JNIEnv *env, jclass cls, jint a1, jint a2) {
    jint r = Debug_Disconnect(a1, a2);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1OpenConn)(JNIEnv *env, jclass cls, jint a1, jint a2, jintArray a3, jintArray a4, jobject a5, jint a6) {
    jint *n3 = ints_in(env, a3);
    jint *n4 = ints_in(env, a4);
    char *b5 = sb_in(env, a5, a6);
    jint r = Debug_OpenConn(a1, a2, n3, n4, b5, (size_t)a6);
    ints_out(env, a3, n3);
    ints_out(env, a4, n4);
    sb_out(env, a5, b5);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1OpenPassiveConn)(JNIEnv *env, jclass cls, jint a1, jint a2, jintArray a3, jintArray a4, jobject a5, jint a6) {
    jint *n3 = ints_in(env, a3);
    jint *n4 = ints_in(env, a4);
    char *b5 = sb_in(env, a5, a6);
    jint r = Debug_OpenPassiveConn(a1, a2, n3, n4, b5, (size_t)a6);
    ints_out(env, a3, n3);
    ints_out(env, a4, n4);
    sb_out(env, a5, b5);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1CloseConn)(JNIEnv *env, jclass cls, jint a1, jint a2) {
    jint r = Debug_CloseConn(a1, a2);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1GetCapabilities)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jintArray a4, jint a5, jintArray a6) {
    jint *n4 = ints_in(env, a4);
    jint *n6 = ints_in(env, a6);
    jint r = Debug_GetCapabilities(a1, a2, a3, n4, a5, n6);
    ints_out(env, a4, n4);
    ints_out(env, a6, n6);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1ChanCtrl)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jint a4) {
    jint r = Debug_ChanCtrl(a1, a2, a3, a4);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1ChanSend)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jbyteArray a4, jint a5, jintArray a6, jintArray a7) {
    jbyte *y4 = bytes_in(env, a4);
    jint *n6 = ints_in(env, a6);
    jint *n7 = ints_in(env, a7);
    jint r = Debug_ChanSend(a1, a2, a3, (uint8 *)y4, a5, n6, n7);
    bytes_out(env, a4, y4);
    ints_out(env, a6, n6);
    ints_out(env, a7, n7);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1GetConfig)(JNIEnv *env, jclass cls, jint a1, jint a2, jstring a3, jobject a4, jint a5) {
    const char *s3 = str_in(env, a3);
    char *b4 = sb_in(env, a4, a5);
    jint r = Debug_GetConfig(a1, a2, s3, b4, (size_t)a5);
    str_out(env, a3, s3);
    sb_out(env, a4, b4);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1SetConfig)(JNIEnv *env, jclass cls, jint a1, jint a2, jstring a3, jstring a4) {
    const char *s3 = str_in(env, a3);
    const char *s4 = str_in(env, a4);
    jint r = Debug_SetConfig(a1, a2, s3, s4);
    str_out(env, a3, s3);
    str_out(env, a4, s4);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1SetClockSpeed)(JNIEnv *env, jclass cls, jint a1, jstring a2) {
    const char *s2 = str_in(env, a2);
    jint r = Debug_SetClockSpeed(a1, s2);
    str_out(env, a2, s2);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1MemWrite)(JNIEnv *env, jclass cls, jint a1, jint a2, jlong a3, jlong a4, jint a5, jint a6, jint a7, jint a8, jbyteArray a9) {
    jbyte *y9 = bytes_in(env, a9);
    jint r = Debug_MemWrite(a1, a2, (uint32)a3, (uint32)a4, a5, a6, a7, a8, (uint8 *)y9);
    bytes_out(env, a9, y9);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1MemRead)(JNIEnv *env, jclass cls, jint a1, jint a2, jlong a3, jlong a4, jint a5, jint a6, jint a7, jbyteArray a8, jint a9) {
    jbyte *y8 = bytes_in(env, a8);
    jint r = Debug_MemRead(a1, a2, (uint32)a3, (uint32)a4, a5, a6, a7, (uint8 *)y8, a9);
    bytes_out(env, a8, y8);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1MemDownload)(JNIEnv *env, jclass cls, jint a1, jint a2, jlong a3, jlong a4, jint a5, jint a6, jint a7, jint a8, jbyteArray a9) {
    jbyte *y9 = bytes_in(env, a9);
    jint r = Debug_MemDownload(a1, a2, (uint32)a3, (uint32)a4, a5, a6, a7, a8, (uint8 *)y9);
    bytes_out(env, a9, y9);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1MemDownloadEnd)(JNIEnv *env, jclass cls, jint a1, jint a2, jintArray a3, jlongArray a4, jlongArray a5, jlongArray a6) {
    jint *n3 = ints_in(env, a3);
    uint32 *l4 = u32_in(env, a4);
    uint32 *l5 = u32_in(env, a5);
    uint32 *l6 = u32_in(env, a6);
    jint r = Debug_MemDownloadEnd(a1, a2, n3, l4, l5, l6);
    ints_out(env, a3, n3);
    u32_out(env, a4, l4);
    u32_out(env, a5, l5);
    u32_out(env, a6, l6);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1MemFill)(JNIEnv *env, jclass cls, jint a1, jint a2, jlong a3, jlong a4, jint a5, jint a6, jint a7, jint a8, jlong a9) {
    jint r = Debug_MemFill(a1, a2, (uint32)a3, (uint32)a4, a5, a6, a7, a8, (uint32)a9);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1MemCopy)(JNIEnv *env, jclass cls, jint a1, jint a2, jlong a3, jlong a4, jint a5, jint a6, jint a7, jint a8, jlong a9, jlong a10) {
    jint r = Debug_MemCopy(a1, a2, (uint32)a3, (uint32)a4, a5, a6, a7, a8, (uint32)a9, (uint32)a10);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1RegWriteBlock)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jint a4, jintArray a5) {
    jint *n5 = ints_in(env, a5);
    jint r = Debug_RegWriteBlock(a1, a2, a3, a4, n5);
    ints_out(env, a5, n5);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1RegReadBlock)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jint a4, jintArray a5, jint a6) {
    jint *n5 = ints_in(env, a5);
    jint r = Debug_RegReadBlock(a1, a2, a3, a4, n5, a6);
    ints_out(env, a5, n5);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1RegCodeSequence)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jint a4, jint a5, jlong a6, jbyteArray a7, jint a8, jintArray a9, jint a10, jint a11, jintArray a12, jint a13) {
    jbyte *y7 = bytes_in(env, a7);
    jint *n9 = ints_in(env, a9);
    jint *n12 = ints_in(env, a12);
    jint r = Debug_RegCodeSequence(a1, a2, a3, a4, a5, (uint32)a6, (uint8 *)y7, a8, n9, a10, a11, n12, a13);
    bytes_out(env, a7, y7);
    ints_out(env, a9, n9);
    ints_out(env, a12, n12);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1RegReadList)(JNIEnv *env, jclass cls, jint a1, jint a2, jintArray a3, jint a4, jintArray a5, jint a6) {
    jint *n3 = ints_in(env, a3);
    jint *n5 = ints_in(env, a5);
    jint r = Debug_RegReadList(a1, a2, n3, a4, n5, a6);
    ints_out(env, a3, n3);
    ints_out(env, a5, n5);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1RegWriteList)(JNIEnv *env, jclass cls, jint a1, jint a2, jintArray a3, jint a4, jintArray a5) {
    jint *n3 = ints_in(env, a3);
    jint *n5 = ints_in(env, a5);
    jint r = Debug_RegWriteList(a1, a2, n3, a4, n5);
    ints_out(env, a3, n3);
    ints_out(env, a5, n5);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1SystemReset)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3) {
    jint r = Debug_SystemReset(a1, a2, a3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1TAPReset)(JNIEnv *env, jclass cls, jint a1) {
    jint r = Debug_TAPReset(a1);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1Synchronize)(JNIEnv *env, jclass cls, jint a1, jint a2, jintArray a3, jint a4) {
    jint *n3 = ints_in(env, a3);
    jint r = Debug_Synchronize(a1, a2, n3, a4);
    ints_out(env, a3, n3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1SetHWBreak)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jint a4, jlong a5, jlong a6, jlong a7, jint a8, jint a9, jint a10, jlong a11, jlong a12, jlong a13, jlong a14, jint a15, jintArray a16) {
    jint *n16 = ints_in(env, a16);
    jint r = Debug_SetHWBreak(a1, a2, a3, a4, (uint32)a5, (uint32)a6, (uint32)a7, a8, a9, a10, (uint32)a11, (uint32)a12, (uint32)a13, (uint32)a14, a15, n16);
    ints_out(env, a16, n16);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1ClearHWBreak)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3) {
    jint r = Debug_ClearHWBreak(a1, a2, a3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1GetHWBreakPassCount)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jintArray a4) {
    jint *n4 = ints_in(env, a4);
    jint r = Debug_GetHWBreakPassCount(a1, a2, a3, n4);
    ints_out(env, a4, n4);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1ResetHWBreakPassCount)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3) {
    jint r = Debug_ResetHWBreakPassCount(a1, a2, a3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1SetProcBreak)(JNIEnv *env, jclass cls, jint a1, jint a2, jstring a3) {
    const char *s3 = str_in(env, a3);
    jint r = Debug_SetProcBreak(a1, a2, s3);
    str_out(env, a3, s3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1ClearProcBreak)(JNIEnv *env, jclass cls, jint a1, jint a2, jstring a3) {
    const char *s3 = str_in(env, a3);
    jint r = Debug_ClearProcBreak(a1, a2, s3);
    str_out(env, a3, s3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1GetProcBreakDetail)(JNIEnv *env, jclass cls, jint a1, jint a2, jstring a3, jintArray a4, jobject a5, jint a6, jobject a7, jint a8) {
    const char *s3 = str_in(env, a3);
    jint *n4 = ints_in(env, a4);
    char *b5 = sb_in(env, a5, a6);
    char *b7 = sb_in(env, a7, a8);
    jint r = Debug_GetProcBreakDetail(a1, a2, s3, n4, b5, (size_t)a6, b7, (size_t)a8);
    str_out(env, a3, s3);
    ints_out(env, a4, n4);
    sb_out(env, a5, b5);
    sb_out(env, a7, b7);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1SetSWBreak)(JNIEnv *env, jclass cls, jint a1, jint a2, jlong a3, jlong a4, jint a5, jintArray a6) {
    jint *n6 = ints_in(env, a6);
    jint r = Debug_SetSWBreak(a1, a2, (uint32)a3, (uint32)a4, a5, n6);
    ints_out(env, a6, n6);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1ClearSWBreak)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3) {
    jint r = Debug_ClearSWBreak(a1, a2, a3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1ClearAllBreaks)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3) {
    jint r = Debug_ClearAllBreaks(a1, a2, a3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1Step)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jint a4, jintArray a5) {
    jint *n5 = ints_in(env, a5);
    jint r = Debug_Step(a1, a2, a3, a4, n5);
    ints_out(env, a5, n5);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1ReverseStep)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jint a4, jintArray a5) {
    jint *n5 = ints_in(env, a5);
    jint r = Debug_ReverseStep(a1, a2, a3, a4, n5);
    ints_out(env, a5, n5);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1Go)(JNIEnv *env, jclass cls, jint a1, jint a2) {
    jint r = Debug_Go(a1, a2);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1ReverseGo)(JNIEnv *env, jclass cls, jint a1, jint a2) {
    jint r = Debug_ReverseGo(a1, a2);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1Stop)(JNIEnv *env, jclass cls, jint a1, jint a2) {
    jint r = Debug_Stop(a1, a2);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1GetExecStatus)(JNIEnv *env, jclass cls, jint a1, jint a2, jintArray a3, jintArray a4, jlongArray a5, jlongArray a6, jlongArray a7) {
    jint *n3 = ints_in(env, a3);
    jint *n4 = ints_in(env, a4);
    uint32 *l5 = u32_in(env, a5);
    uint32 *l6 = u32_in(env, a6);
    uint32 *l7 = u32_in(env, a7);
    jint r = Debug_GetExecStatus(a1, a2, n3, n4, l5, l6, l7);
    ints_out(env, a3, n3);
    ints_out(env, a4, n4);
    u32_out(env, a5, l5);
    u32_out(env, a6, l6);
    u32_out(env, a7, l7);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1GetExecStatusRegs)(JNIEnv *env, jclass cls, jint a1, jint a2, jintArray a3, jintArray a4, jlongArray a5, jlongArray a6, jlongArray a7, jintArray a8, jintArray a9) {
    jint *n3 = ints_in(env, a3);
    jint *n4 = ints_in(env, a4);
    uint32 *l5 = u32_in(env, a5);
    uint32 *l6 = u32_in(env, a6);
    uint32 *l7 = u32_in(env, a7);
    jint *n8 = ints_in(env, a8);
    jint *n9 = ints_in(env, a9);
    jint r = Debug_GetExecStatusRegs(a1, a2, n3, n4, l5, l6, l7, n8, n9);
    ints_out(env, a3, n3);
    ints_out(env, a4, n4);
    u32_out(env, a5, l5);
    u32_out(env, a6, l6);
    u32_out(env, a7, l7);
    ints_out(env, a8, n8);
    ints_out(env, a9, n9);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1RegSetList)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jintArray a4, jint a5) {
    jint *n4 = ints_in(env, a4);
    jint r = Debug_RegSetList(a1, a2, a3, n4, a5);
    ints_out(env, a4, n4);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1GetCurrentThread)(JNIEnv *env, jclass cls, jint a1, jint a2, jintArray a3) {
    jint *n3 = ints_in(env, a3);
    jint r = Debug_GetCurrentThread(a1, a2, n3);
    ints_out(env, a3, n3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1SetCurrentThread)(JNIEnv *env, jclass cls, jint a1, jint a2, jlong a3) {
    jint r = Debug_SetCurrentThread(a1, a2, (uint32)a3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1GetThreadList)(JNIEnv *env, jclass cls, jint a1, jint a2, jintArray a3, jint a4, jintArray a5) {
    jint *n3 = ints_in(env, a3);
    jint *n5 = ints_in(env, a5);
    jint r = Debug_GetThreadList(a1, a2, n3, a4, n5);
    ints_out(env, a3, n3);
    ints_out(env, a5, n5);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1SetResolvedSymbolsList)(JNIEnv *env, jclass cls, jint a1, jint a2, jstring a3) {
    const char *s3 = str_in(env, a3);
    jint r = Debug_SetResolvedSymbolsList(a1, a2, s3);
    str_out(env, a3, s3);
    return r;
}

JNIEXPORT jint JNICALL J(Debug_1GetResolveSymbolsList)(JNIEnv *env, jclass cls, jint a1, jint a2, jobject a3, jint a4) {
    char *b3 = sb_in(env, a3, a4);
    jint r = Debug_GetResolveSymbolsList(a1, a2, b3, (size_t)a4);
    sb_out(env, a3, b3);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1Connect)(JNIEnv *env, jclass cls, jint a1, jintArray a2) {
    jint *n2 = ints_in(env, a2);
    jint r = Trace_Connect(a1, n2);
    ints_out(env, a2, n2);
    return r;
}

JNIEXPORT void JNICALL J(Trace_1Disconnect)(JNIEnv *env, jclass cls, jint a1) {
    if (Trace_Disconnect(a1) == RDDI_SUCCESS)
        callback_set(env, CB_TRACE, a1, NULL, NULL, NULL);
}

JNIEXPORT jint JNICALL J(Trace_1GetIdentity)(JNIEnv *env, jclass cls, jint a1, jobject a2, jint a3, jintArray a4, jobject a5, jint a6, jintArray a7) {
    char *b2 = sb_in(env, a2, a3);
    jint *n4 = ints_in(env, a4);
    char *b5 = sb_in(env, a5, a6);
    jint *n7 = ints_in(env, a7);
    jint r = Trace_GetIdentity(a1, b2, (size_t)a3, n4, b5, (size_t)a6, n7);
    sb_out(env, a2, b2);
    ints_out(env, a4, n4);
    sb_out(env, a5, b5);
    ints_out(env, a7, n7);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1GetCapabilities)(JNIEnv *env, jclass cls, jint a1, jint a2, jintArray a3, jint a4, jintArray a5) {
    jint *n3 = ints_in(env, a3);
    jint *n5 = ints_in(env, a5);
    jint r = Trace_GetCapabilities(a1, a2, n3, a4, n5);
    ints_out(env, a3, n3);
    ints_out(env, a5, n5);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1GetBlockSize)(JNIEnv *env, jclass cls, jint a1, jintArray a2) {
    jint *n2 = ints_in(env, a2);
    jint r = Trace_GetBlockSize(a1, n2);
    ints_out(env, a2, n2);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1Start)(JNIEnv *env, jclass cls, jint a1) {
    jint r = Trace_Start(a1);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1Stop)(JNIEnv *env, jclass cls, jint a1) {
    jint r = Trace_Stop(a1);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1Reset)(JNIEnv *env, jclass cls, jint a1) {
    jint r = Trace_Reset(a1);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1LocateEndOfData)(JNIEnv *env, jclass cls, jint a1, jlongArray a2) {
    uint64 *l2 = u64_in(env, a2);
    jint r = Trace_LocateEndOfData(a1, l2);
    u64_out(env, a2, l2);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1RequestReadBlocks)(JNIEnv *env, jclass cls, jint a1, jlong a2, jlong a3) {
    jint r = Trace_RequestReadBlocks(a1, (uint64)a2, (uint64)a3);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1GetConfigItems)(JNIEnv *env, jclass cls, jint a1, jobject a2, jint a3, jintArray a4) {
    char *b2 = sb_in(env, a2, a3);
    jint *n4 = ints_in(env, a4);
    jint r = Trace_GetConfigItems(a1, b2, (size_t)a3, n4);
    sb_out(env, a2, b2);
    ints_out(env, a4, n4);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1GetConfigItemDetails)(JNIEnv *env, jclass cls, jint a1, jstring a2, jintArray a3, jintArray a4, jintArray a5, jobject a6, jint a7, jintArray a8, jobject a9, jint a10, jintArray a11) {
    const char *s2 = str_in(env, a2);
    jint *n3 = ints_in(env, a3);
    jint *n4 = ints_in(env, a4);
    jint *n5 = ints_in(env, a5);
    char *b6 = sb_in(env, a6, a7);
    jint *n8 = ints_in(env, a8);
    char *b9 = sb_in(env, a9, a10);
    jint *n11 = ints_in(env, a11);
    jint r = Trace_GetConfigItemDetails(a1, s2, n3, n4, n5, b6, (size_t)a7, n8, b9, (size_t)a10, n11);
    str_out(env, a2, s2);
    ints_out(env, a3, n3);
    ints_out(env, a4, n4);
    ints_out(env, a5, n5);
    sb_out(env, a6, b6);
    ints_out(env, a8, n8);
    sb_out(env, a9, b9);
    ints_out(env, a11, n11);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1GetConfigItem)(JNIEnv *env, jclass cls, jint a1, jstring a2, jobject a3, jint a4, jintArray a5) {
    const char *s2 = str_in(env, a2);
    char *b3 = sb_in(env, a3, a4);
    jint *n5 = ints_in(env, a5);
    jint r = Trace_GetConfigItem(a1, s2, b3, (size_t)a4, n5);
    str_out(env, a2, s2);
    sb_out(env, a3, b3);
    ints_out(env, a5, n5);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1SetConfigItem)(JNIEnv *env, jclass cls, jint a1, jstring a2, jstring a3) {
    const char *s2 = str_in(env, a2);
    const char *s3 = str_in(env, a3);
    jint r = Trace_SetConfigItem(a1, s2, s3);
    str_out(env, a2, s2);
    str_out(env, a3, s3);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1GetStatus)(JNIEnv *env, jclass cls, jint a1, jintArray a2) {
    jint *n2 = ints_in(env, a2);
    jint r = Trace_GetStatus(a1, n2);
    ints_out(env, a2, n2);
    return r;
}

JNIEXPORT jint JNICALL J(Trace_1LocateTrigger)(JNIEnv *env, jclass cls, jint a1, jlongArray a2, jlongArray a3) {
    uint64 *l2 = u64_in(env, a2);
    uint64 *l3 = u64_in(env, a3);
    jint r = Trace_LocateTrigger(a1, l2, l3);
    u64_out(env, a2, l2);
    u64_out(env, a3, l3);
    return r;
}

JNIEXPORT jint JNICALL J(Browse_1Stop)(JNIEnv *env, jclass cls, jint a1) {
    jint r = Browse_Stop(a1);
    return r;
}

JNIEXPORT jint JNICALL J(Browse_1Search)(JNIEnv *env, jclass cls, jint a1, jint a2, jobject a3, jint a4) {
    char *b3 = sb_in(env, a3, a4);
    jint r = Browse_Search(a1, a2, b3, (size_t)a4);
    sb_out(env, a3, b3);
    return r;
}

JNIEXPORT jint JNICALL J(ConfigInfo_1OpenFile)(JNIEnv *env, jclass cls, jint a1, jstring a2) {
    const char *s2 = str_in(env, a2);
    jint r = ConfigInfo_OpenFile(a1, s2);
    str_out(env, a2, s2);
    return r;
}

JNIEXPORT jint JNICALL J(ConfigInfo_1GetConnectionString)(JNIEnv *env, jclass cls, jint a1, jobject a2, jint a3, jintArray a4) {
    char *b2 = sb_in(env, a2, a3);
    jint *n4 = ints_in(env, a4);
    jint r = ConfigInfo_GetConnectionString(a1, b2, (size_t)a3, n4);
    sb_out(env, a2, b2);
    ints_out(env, a4, n4);
    return r;
}

JNIEXPORT jint JNICALL J(ConfigInfo_1GetPlatform)(JNIEnv *env, jclass cls, jint a1, jobject a2, jint a3, jintArray a4, jobject a5, jint a6, jintArray a7) {
    char *b2 = sb_in(env, a2, a3);
    jint *n4 = ints_in(env, a4);
    char *b5 = sb_in(env, a5, a6);
    jint *n7 = ints_in(env, a7);
    jint r = ConfigInfo_GetPlatform(a1, b2, (size_t)a3, n4, b5, (size_t)a6, n7);
    sb_out(env, a2, b2);
    ints_out(env, a4, n4);
    sb_out(env, a5, b5);
    ints_out(env, a7, n7);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1Connect)(JNIEnv *env, jclass cls, jint a1, jintArray a2) {
    jint *n2 = ints_in(env, a2);
    jint r = JTAG_Connect(a1, n2);
    ints_out(env, a2, n2);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1Disconnect)(JNIEnv *env, jclass cls, jint a1) {
    jint r = JTAG_Disconnect(a1);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1SetUseRTCLK)(JNIEnv *env, jclass cls, jint a1, jint a2) {
    jint r = JTAG_SetUseRTCLK(a1, a2);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1DetectRTCLK)(JNIEnv *env, jclass cls, jint a1, jintArray a2) {
    jint *n2 = ints_in(env, a2);
    jint r = JTAG_DetectRTCLK(a1, n2);
    ints_out(env, a2, n2);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1SetJTAGClock)(JNIEnv *env, jclass cls, jint a1, jint a2) {
    jint r = JTAG_SetJTAGClock(a1, a2);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1TMS)(JNIEnv *env, jclass cls, jint a1, jint a2, jbyteArray a3) {
    jbyte *y3 = bytes_in(env, a3);
    jint r = JTAG_TMS(a1, a2, (uint8 *)y3);
    bytes_out(env, a3, y3);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1TDIO)(JNIEnv *env, jclass cls, jint a1, jint a2, jbyteArray a3, jbyteArray a4, jint a5, jint a6) {
    jbyte *y3 = bytes_in(env, a3);
    jbyte *y4 = bytes_in(env, a4);
    jint r = JTAG_TDIO(a1, a2, (uint8 *)y3, (uint8 *)y4, a5, a6);
    bytes_out(env, a3, y3);
    bytes_out(env, a4, y4);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1ConfigScanChain)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jint a4, jint a5) {
    jint r = JTAG_ConfigScanChain(a1, a2, a3, a4, a5);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1ScanIO)(JNIEnv *env, jclass cls, jint a1, jint a2, jint a3, jbyteArray a4, jbyteArray a5, jint a6, jint a7, jint a8) {
    jbyte *y4 = bytes_in(env, a4);
    jbyte *y5 = bytes_in(env, a5);
    jint r = JTAG_ScanIO(a1, a2, a3, (uint8 *)y4, (uint8 *)y5, a6, a7, a8);
    bytes_out(env, a4, y4);
    bytes_out(env, a5, y5);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1ScanIRDR)(JNIEnv *env, jclass cls, jint a1, jint a2, jbyteArray a3, jint a4, jbyteArray a5, jbyteArray a6, jint a7, jint a8, jint a9) {
    jbyte *y3 = bytes_in(env, a3);
    jbyte *y5 = bytes_in(env, a5);
    jbyte *y6 = bytes_in(env, a6);
    jint r = JTAG_ScanIRDR(a1, a2, (uint8 *)y3, a4, (uint8 *)y5, (uint8 *)y6, a7, a8, a9);
    bytes_out(env, a3, y3);
    bytes_out(env, a5, y5);
    bytes_out(env, a6, y6);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1StateMove)(JNIEnv *env, jclass cls, jint a1, jint a2) {
    jint r = JTAG_StateMove(a1, a2);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1StateJump)(JNIEnv *env, jclass cls, jint a1, jint a2) {
    jint r = JTAG_StateJump(a1, a2);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1GetState)(JNIEnv *env, jclass cls, jint a1, jbyteArray a2, jint a3, jintArray a4) {
    jbyte *y2 = bytes_in(env, a2);
    jint *n4 = ints_in(env, a4);
    jint r = JTAG_GetState(a1, (uint8 *)y2, a3, n4);
    bytes_out(env, a2, y2);
    ints_out(env, a4, n4);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1nTRST)(JNIEnv *env, jclass cls, jint a1, jint a2) {
    jint r = JTAG_nTRST(a1, a2);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1nSRST)(JNIEnv *env, jclass cls, jint a1, jint a2) {
    jint r = JTAG_nSRST(a1, a2);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1SVFDownloadFile)(JNIEnv *env, jclass cls, jint a1, jstring a2, jstring a3) {
    const char *s2 = str_in(env, a2);
    const char *s3 = str_in(env, a3);
    jint r = JTAG_SVFDownloadFile(a1, s2, s3);
    str_out(env, a2, s2);
    str_out(env, a3, s3);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1SVFDeleteFile)(JNIEnv *env, jclass cls, jint a1, jstring a2) {
    const char *s2 = str_in(env, a2);
    jint r = JTAG_SVFDeleteFile(a1, s2);
    str_out(env, a2, s2);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1SVFRunFile)(JNIEnv *env, jclass cls, jint a1, jstring a2, jint a3, jint a4) {
    const char *s2 = str_in(env, a2);
    jint r = JTAG_SVFRunFile(a1, s2, a3, a4);
    str_out(env, a2, s2);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1SVFGetFileList)(JNIEnv *env, jclass cls, jint a1, jobject a2, jint a3) {
    char *b2 = sb_in(env, a2, a3);
    jint r = JTAG_SVFGetFileList(a1, b2, (size_t)a3);
    sb_out(env, a2, b2);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1SVFReset)(JNIEnv *env, jclass cls, jint a1) {
    jint r = JTAG_SVFReset(a1);
    return r;
}

JNIEXPORT jint JNICALL J(JTAG_1SVFProcessStatement)(JNIEnv *env, jclass cls, jint a1, jstring a2, jstring a3, jint a4) {
    const char *s2 = str_in(env, a2);
    const char *s3 = str_in(env, a3);
    jint r = JTAG_SVFProcessStatement(a1, s2, s3, a4);
    str_out(env, a2, s2);
    str_out(env, a3, s3);
    return r;
}
