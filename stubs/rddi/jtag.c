/*
 * STAND-IN for the RDDI router library: JTAG access and the SVF player. The scan chain is the
 * devices of the session's configuration file, device 0 nearest TDO; each is a TAP with the
 * 16-state controller, a 4-bit instruction register that captures 0b0001, the IDCODE register
 * (selected after Test-Logic-Reset or by IR_IDCODE) and a one-bit BYPASS register for any other
 * instruction. Nothing is driven: the chain is computed from the bits it is sent.
 */
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "stub.h"

#define JTAG(h)                                                             \
    Session *s = session_get(h, __func__);                                  \
    if (!s)                                                                 \
        return rddi_last_code();                                            \
    if (!s->jtag)                                                           \
        return fail(s, RDDI_NOJTAG, "%s: JTAG is not connected", __func__);

enum { TLR = RDDI_JTAGS_TLR, RTI = RDDI_JTAGS_RTI, SHD = RDDI_JTAGS_SHD, SHI = RDDI_JTAGS_SHI };

/* The next state for TMS 0 and 1, by IEEE 1149.1, in RDDI_JTAGS_STATE numbers. */
static const uint8 nextState[16][2] = {
    [RDDI_JTAGS_TLR] = { RDDI_JTAGS_RTI, RDDI_JTAGS_TLR }, [RDDI_JTAGS_RTI] = { RDDI_JTAGS_RTI, RDDI_JTAGS_SDR },
    [RDDI_JTAGS_SDR] = { RDDI_JTAGS_CDR, RDDI_JTAGS_SIR }, [RDDI_JTAGS_CDR] = { RDDI_JTAGS_SHD, RDDI_JTAGS_E1D },
    [RDDI_JTAGS_SHD] = { RDDI_JTAGS_SHD, RDDI_JTAGS_E1D }, [RDDI_JTAGS_E1D] = { RDDI_JTAGS_PDR, RDDI_JTAGS_UDR },
    [RDDI_JTAGS_PDR] = { RDDI_JTAGS_PDR, RDDI_JTAGS_E2D }, [RDDI_JTAGS_E2D] = { RDDI_JTAGS_SHD, RDDI_JTAGS_UDR },
    [RDDI_JTAGS_UDR] = { RDDI_JTAGS_RTI, RDDI_JTAGS_SDR }, [RDDI_JTAGS_SIR] = { RDDI_JTAGS_CIR, RDDI_JTAGS_TLR },
    [RDDI_JTAGS_CIR] = { RDDI_JTAGS_SHI, RDDI_JTAGS_E1I }, [RDDI_JTAGS_SHI] = { RDDI_JTAGS_SHI, RDDI_JTAGS_E1I },
    [RDDI_JTAGS_E1I] = { RDDI_JTAGS_PIR, RDDI_JTAGS_UIR }, [RDDI_JTAGS_PIR] = { RDDI_JTAGS_PIR, RDDI_JTAGS_E2I },
    [RDDI_JTAGS_E2I] = { RDDI_JTAGS_SHI, RDDI_JTAGS_UIR }, [RDDI_JTAGS_UIR] = { RDDI_JTAGS_RTI, RDDI_JTAGS_SDR },
};

static const struct { const char *name; int state; } svfStates[] = {
    { "RESET", RDDI_JTAGS_TLR }, { "IDLE", RDDI_JTAGS_RTI }, { "DRSELECT", RDDI_JTAGS_SDR },
    { "DRCAPTURE", RDDI_JTAGS_CDR }, { "DRSHIFT", RDDI_JTAGS_SHD }, { "DREXIT1", RDDI_JTAGS_E1D },
    { "DRPAUSE", RDDI_JTAGS_PDR }, { "DREXIT2", RDDI_JTAGS_E2D }, { "DRUPDATE", RDDI_JTAGS_UDR },
    { "IRSELECT", RDDI_JTAGS_SIR }, { "IRCAPTURE", RDDI_JTAGS_CIR }, { "IRSHIFT", RDDI_JTAGS_SHI },
    { "IREXIT1", RDDI_JTAGS_E1I }, { "IRPAUSE", RDDI_JTAGS_PIR }, { "IREXIT2", RDDI_JTAGS_E2I },
    { "IRUPDATE", RDDI_JTAGS_UIR },
};

static int bit(const uint8 *bits, int i) {
    return bits ? (bits[i / 8] >> (i % 8)) & 1 : 0;
}

static void set_bit(uint8 *bits, int i, int value) {
    bits[i / 8] = (uint8)((bits[i / 8] & ~(1 << (i % 8))) | (value << (i % 8)));
}

void tap_reset(Session *s) {
    s->tapState = TLR;
    for (int i = 0; i < s->ndevs; i++)
        s->devs[i].ir = IR_IDCODE;
}

static int dr_len(Device *d) {
    return d->ir == IR_IDCODE ? 32 : 1;
}

/* Shifts one bit into the chain at TDI; returns the bit that leaves it at TDO. */
static int shift(Session *s, int ir, int tdi) {
    Device *d = s->devs;
    if (!s->ndevs)
        return tdi;
    int tdo = (ir ? d[0].irShift : d[0].drShift) & 1;
    for (int i = 0; i < s->ndevs; i++) {
        int in = i == s->ndevs - 1 ? tdi : (int)((ir ? d[i + 1].irShift : d[i + 1].drShift) & 1);
        int len = ir ? IR_LEN : dr_len(&d[i]);
        uint32 *reg = ir ? &d[i].irShift : &d[i].drShift;
        *reg = (*reg >> 1) | ((uint32)in << (len - 1));
    }
    return tdo;
}

/* One TCK: a shift state shifts a bit, then TMS moves the controllers and the state's action runs. */
static int clock_tck(Session *s, int tms, int tdi) {
    int tdo = 0;
    if (s->trstHeld) {
        tap_reset(s);
        return 0;
    }
    if (s->tapState == SHD || s->tapState == SHI)
        tdo = shift(s, s->tapState == SHI, tdi);
    s->tapState = nextState[s->tapState][tms & 1];
    for (int i = 0; i < s->ndevs; i++) {
        Device *d = &s->devs[i];
        if (s->tapState == RDDI_JTAGS_CIR)
            d->irShift = 0x1;
        else if (s->tapState == RDDI_JTAGS_CDR)
            d->drShift = d->ir == IR_IDCODE ? d->idcode : 0;
        else if (s->tapState == RDDI_JTAGS_UIR)
            d->ir = d->irShift & ((1 << IR_LEN) - 1);
        else if (s->tapState == TLR)
            d->ir = IR_IDCODE;
    }
    return tdo;
}

/* Walks the controllers to a state along the shortest TMS path. */
static void move(Session *s, int target) {
    int prev[16], tms[16], queue[16], head = 0, tail = 0, path[16], n = 0;
    memset(prev, -1, sizeof prev);
    prev[s->tapState] = s->tapState;
    queue[tail++] = s->tapState;
    while (head < tail && prev[target] < 0) {
        int st = queue[head++];
        for (int t = 0; t < 2; t++)
            if (prev[nextState[st][t]] < 0) {
                prev[nextState[st][t]] = st;
                tms[nextState[st][t]] = t;
                queue[tail++] = nextState[st][t];
            }
    }
    for (int st = target; st != s->tapState; st = prev[st])
        path[n++] = tms[st];
    while (n > 0)
        clock_tck(s, path[--n], 0);
}

/*
 * A scan: to Shift-IR or Shift-DR, then pre padding bits, count bits of tdi (tdo filled), post
 * padding bits, leaving the shift state on the last bit. Padding comes from its bits or is fill.
 */
static void scan(Session *s, int ir, int pre, const uint8 *preBits, int count, const uint8 *tdi, uint8 *tdo,
                 int tdoLen, int post, const uint8 *postBits, int fill) {
    int total = pre + count + post;
    move(s, ir ? SHI : SHD);
    if (tdo)
        memset(tdo, 0, tdoLen);
    for (int i = 0; i < total; i++) {
        int in = i < pre ? (preBits ? bit(preBits, i) : fill)
                 : i < pre + count ? bit(tdi, i - pre)
                 : (postBits ? bit(postBits, i - pre - count) : fill);
        int out = clock_tck(s, i == total - 1, in);
        if (tdo && i >= pre && i < pre + count && i - pre < tdoLen * 8)
            set_bit(tdo, i - pre, out);
    }
}

static int bad_state(Session *s, int state) {
    if (state < 0 || state >= RDDI_JTAGS_LAST)
        return fail(s, RDDI_BADARG, "unknown JTAG state %d", state);
    return RDDI_SUCCESS;
}

int JTAG_Connect(RDDIHandle handle, int *version) {
    Session *s = session_get(handle, __func__);
    if (!s)
        return rddi_last_code();
    if (!s->configured)
        return fail(s, RDDI_NO_CONFIG, "no configuration file opened");
    s->jtag = 1;
    if (version)
        *version = 1;
    return RDDI_SUCCESS;
}

int JTAG_Disconnect(RDDIHandle handle) {
    JTAG(handle)
    s->jtag = 0;
    return RDDI_SUCCESS;
}

int JTAG_SetUseRTCLK(RDDIHandle handle, int adaptive) {
    JTAG(handle)
    s->adaptive = adaptive != 0;
    return RDDI_SUCCESS;
}

int JTAG_DetectRTCLK(RDDIHandle handle, int *adaptive) {
    JTAG(handle)
    *adaptive = s->adaptive;
    return RDDI_SUCCESS;
}

int JTAG_SetJTAGClock(RDDIHandle handle, int divisor) {
    JTAG(handle)
    if (divisor < 0)
        return fail(s, RDDI_BADARG, "negative clock divisor %d", divisor);
    s->divisor = divisor;
    return RDDI_SUCCESS;
}

int JTAG_TMS(RDDIHandle handle, int count, uint8 *tms) {
    JTAG(handle)
    if (count < 0 || (count && !tms))
        return fail(s, RDDI_BADARG, "%d TMS bits", count);
    for (int i = 0; i < count; i++)
        clock_tck(s, bit(tms, i), 0);
    return RDDI_SUCCESS;
}

int JTAG_TDIO(RDDIHandle handle, int count, uint8 *tdi, uint8 *tdo, int tdoLen, int exit) {
    JTAG(handle)
    if (s->trstHeld)
        return fail(s, RDDI_INRESET, "nTRST holds the TAPs in Test-Logic-Reset");
    if (s->tapState != SHD && s->tapState != SHI)
        return fail(s, RDDI_STATEFAIL, "state %d is neither Shift-IR nor Shift-DR", s->tapState);
    if (tdo)
        memset(tdo, 0, tdoLen);
    for (int i = 0; i < count; i++) {
        int out = clock_tck(s, exit && i == count - 1, bit(tdi, i));
        if (tdo && i < tdoLen * 8)
            set_bit(tdo, i, out);
    }
    return RDDI_SUCCESS;
}

int JTAG_ConfigScanChain(RDDIHandle handle, int irPre, int irPost, int drPre, int drPost) {
    JTAG(handle)
    if (irPre < 0 || irPost < 0 || drPre < 0 || drPost < 0)
        return fail(s, RDDI_BADARG, "negative padding");
    s->irPre = irPre;
    s->irPost = irPost;
    s->drPre = drPre;
    s->drPost = drPost;
    return RDDI_SUCCESS;
}

int JTAG_ScanIO(RDDIHandle handle, int irOrDr, int count, uint8 *tdi, uint8 *tdo, int tdoLen, int endState, int flush) {
    JTAG(handle)
    if ((irOrDr != RDDI_JTAGS_IR && irOrDr != RDDI_JTAGS_DR) || count < 0)
        return fail(s, RDDI_BADARG, "scan type %d of %d bits", irOrDr, count);
    if (bad_state(s, endState))
        return RDDI_BADARG;
    if (s->trstHeld)
        return fail(s, RDDI_INRESET, "nTRST holds the TAPs in Test-Logic-Reset");
    int ir = irOrDr == RDDI_JTAGS_IR;
    scan(s, ir, ir ? s->irPre : s->drPre, NULL, count, tdi, tdo, tdoLen, ir ? s->irPost : s->drPost, NULL, ir);
    move(s, endState);
    return RDDI_SUCCESS;
}

int JTAG_ScanIRDR(RDDIHandle handle, int irCount, uint8 *ir, int drCount, uint8 *tdi, uint8 *tdo, int tdoLen,
                  int endState, int flush) {
    JTAG(handle)
    if (irCount < 0 || drCount < 0)
        return fail(s, RDDI_BADARG, "scans of %d and %d bits", irCount, drCount);
    if (bad_state(s, endState))
        return RDDI_BADARG;
    if (s->trstHeld)
        return fail(s, RDDI_INRESET, "nTRST holds the TAPs in Test-Logic-Reset");
    scan(s, 1, s->irPre, NULL, irCount, ir, NULL, 0, s->irPost, NULL, 1);
    scan(s, 0, s->drPre, NULL, drCount, tdi, tdo, tdoLen, s->drPost, NULL, 0);
    move(s, endState);
    return RDDI_SUCCESS;
}

int JTAG_StateMove(RDDIHandle handle, int state) {
    JTAG(handle)
    if (bad_state(s, state))
        return RDDI_BADARG;
    move(s, state);
    return RDDI_SUCCESS;
}

int JTAG_StateJump(RDDIHandle handle, int state) {
    JTAG(handle)
    if (bad_state(s, state))
        return RDDI_BADARG;
    if (state == TLR || s->trstHeld)
        tap_reset(s);
    else
        s->tapState = state;
    return RDDI_SUCCESS;
}

int JTAG_GetState(RDDIHandle handle, uint8 *lines, int linesLen, int *state) {
    JTAG(handle)
    *state = s->tapState;
    if (lines && linesLen > RDDI_JTAGS_TDO) {
        int shiftIR = s->tapState == SHI, shifting = shiftIR || s->tapState == SHD;
        lines[RDDI_JTAGS_TDO] = shifting && s->ndevs ? (shiftIR ? s->devs[0].irShift : s->devs[0].drShift) & 1 : 0;
    }
    if (lines && linesLen > RDDI_JTAGS_RTCLK)
        lines[RDDI_JTAGS_RTCLK] = (uint8)s->adaptive;
    return RDDI_SUCCESS;
}

int JTAG_nTRST(RDDIHandle handle, int op) {
    JTAG(handle)
    if (op != RDDI_RST_PERFORM && op != RDDI_RST_ASSERT && op != RDDI_RST_DEASSERT)
        return fail(s, RDDI_BADARG, "unknown nTRST operation %d", op);
    s->trstHeld = op == RDDI_RST_ASSERT;
    tap_reset(s);
    return RDDI_SUCCESS;
}

int JTAG_nSRST(RDDIHandle handle, int op) {
    JTAG(handle)
    if (op != RDDI_RST_PERFORM && op != RDDI_RST_ASSERT && op != RDDI_RST_DEASSERT)
        return fail(s, RDDI_BADARG, "unknown nSRST operation %d", op);
    s->srstHeld = op == RDDI_RST_ASSERT;
    for (int i = 0; op != RDDI_RST_DEASSERT && i < s->ndevs; i++)
        core_reset(s, i);
    return RDDI_SUCCESS;
}

/* ---- SVF ---- */

static SvfFile *svf_file(Session *s, const char *name) {
    for (int i = 0; name && i < MAX_SVF_FILES; i++)
        if (s->svf[i].text && !strcmp(s->svf[i].name, name))
            return &s->svf[i];
    fail(s, RDDI_NO_CONFIG_FILE, "no SVF file %s", name ? name : "(null)");
    return NULL;
}

int JTAG_SVFDownloadFile(RDDIHandle handle, const char *localPath, const char *name) {
    JTAG(handle)
    FILE *f = localPath ? fopen(localPath, "rb") : NULL;
    if (!f || !name || !*name) {
        if (f)
            fclose(f);
        return fail(s, RDDI_NO_CONFIG_FILE, "cannot read SVF file %s", localPath ? localPath : "(null)");
    }
    SvfFile *slot = NULL;
    for (int i = 0; i < MAX_SVF_FILES && !slot; i++)
        if (s->svf[i].text && !strcmp(s->svf[i].name, name))
            slot = &s->svf[i];
    for (int i = 0; i < MAX_SVF_FILES && !slot; i++)
        if (!s->svf[i].text)
            slot = &s->svf[i];
    fseek(f, 0, SEEK_END);
    long size = ftell(f);
    rewind(f);
    char *text = slot && size >= 0 ? calloc(size + 1, 1) : NULL;
    if (!text || fread(text, 1, size, f) != (size_t)size) {
        fclose(f);
        free(text);
        return fail(s, RDDI_OUTOFMEM, "no room for SVF file %s", name);
    }
    fclose(f);
    free(slot->text);
    slot->text = text;
    snprintf(slot->name, TEXT, "%s", name);
    return RDDI_SUCCESS;
}

int JTAG_SVFDeleteFile(RDDIHandle handle, const char *name) {
    JTAG(handle)
    SvfFile *f = svf_file(s, name);
    if (!f)
        return rddi_last_code();
    free(f->text);
    f->text = NULL;
    return RDDI_SUCCESS;
}

/* The names of the files the probe keeps, one a line. */
int JTAG_SVFGetFileList(RDDIHandle handle, char *list, size_t listLen) {
    char names[MAX_SVF_FILES * (TEXT + 1) + 1] = "";
    JTAG(handle)
    for (int i = 0; i < MAX_SVF_FILES; i++)
        if (s->svf[i].text)
            strcat(strcat(names, s->svf[i].name), "\n");
    return put_text(s, list, listLen, names, NULL);
}

int JTAG_SVFReset(RDDIHandle handle) {
    JTAG(handle)
    s->endIR = s->endDR = RTI;
    memset(s->svfPad, 0, sizeof s->svfPad);
    memset(s->svfPadBits, 0, sizeof s->svfPadBits);
    return RDDI_SUCCESS;
}

static int svf_state(const char *name) {
    for (size_t i = 0; name && i < sizeof svfStates / sizeof svfStates[0]; i++)
        if (!strcmp(svfStates[i].name, name))
            return svfStates[i].state;
    return -1;
}

/* Reads a "(hex)" value into bits, least significant bit first; 0 when it is not one. */
static int svf_hex(const char *token, uint8 *bits, int n) {
    size_t len = token ? strlen(token) : 0;
    if (len < 2 || token[0] != '(' || token[len - 1] != ')')
        return 0;
    memset(bits, 0, (n + 7) / 8);
    for (int k = 0, i = (int)len - 2; i >= 1; i--, k++) {
        int digit = isdigit((unsigned char)token[i]) ? token[i] - '0' : toupper((unsigned char)token[i]) - 'A' + 10;
        if (digit < 0 || digit > 15)
            return 0;
        for (int b = 0; b < 4; b++)
            if (4 * k + b < n)
                set_bit(bits, 4 * k + b, (digit >> b) & 1);
    }
    return 1;
}

/* Plays one statement, already cut from its ';' and split into upper-case tokens. */
static int svf_statement(Session *s, char **tok, int ntok) {
    const char *cmd = tok[0];
    long n = 0;
    if (!strcmp(cmd, "SIR") || !strcmp(cmd, "SDR") || !strcmp(cmd, "HIR") || !strcmp(cmd, "TIR") ||
        !strcmp(cmd, "HDR") || !strcmp(cmd, "TDR")) {
        int ir = cmd[1] == 'I' || cmd[2] == 'I';
        if (ntok < 2 || !parse_int(tok[1], &n) || n < 0 || (cmd[0] != 'S' && n > 512) || n > 1 << 20)
            return fail(s, RDDI_BADARG, "%s: bad length", cmd);
        uint8 *tdi = calloc(4, (n + 7) / 8 + 1), *tdo = tdi + (n + 7) / 8 + 1, *want = tdo + (n + 7) / 8 + 1,
              *mask = want + (n + 7) / 8 + 1;
        int hasTdo = 0, hasMask = 0;
        if (!tdi)
            return fail(s, RDDI_OUTOFMEM, "%s: out of memory", cmd);
        memset(tdi, cmd[0] != 'S' && ir ? 0xFF : 0, (n + 7) / 8);
        for (int i = 2; i + 1 < ntok; i += 2) {
            uint8 *into = !strcmp(tok[i], "TDI") ? tdi : !strcmp(tok[i], "TDO") ? want
                          : !strcmp(tok[i], "MASK") ? mask : !strcmp(tok[i], "SMASK") ? tdo : NULL;
            if (!into || !svf_hex(tok[i + 1], into, (int)n)) {
                free(tdi);
                return fail(s, RDDI_BADARG, "%s: cannot read %s %s", cmd, tok[i], tok[i + 1]);
            }
            hasTdo |= into == want;
            hasMask |= into == mask;
        }
        if (cmd[0] != 'S') {
            int pad = (cmd[0] == 'T') + (ir ? 0 : 2);
            s->svfPad[pad] = (int)n;
            memcpy(s->svfPadBits[pad], tdi, (n + 7) / 8);
            free(tdi);
            return RDDI_SUCCESS;
        }
        int head = ir ? 0 : 2;
        scan(s, ir, s->svfPad[head], s->svfPadBits[head], (int)n, tdi, tdo, (int)(n + 7) / 8, s->svfPad[head + 1],
             s->svfPadBits[head + 1], 0);
        move(s, ir ? s->endIR : s->endDR);
        for (int i = 0; hasTdo && i < n; i++)
            if ((!hasMask || bit(mask, i)) && bit(tdo, i) != bit(want, i)) {
                int r = fail(s, RDDI_VERIFY, "%s: TDO bit %d is %d, expected %d", cmd, i, bit(tdo, i), bit(want, i));
                free(tdi);
                return r;
            }
        free(tdi);
        return RDDI_SUCCESS;
    }
    if (!strcmp(cmd, "ENDIR") || !strcmp(cmd, "ENDDR")) {
        int state = ntok > 1 ? svf_state(tok[1]) : -1;
        if (state < 0)
            return fail(s, RDDI_BADARG, "%s: unknown state", cmd);
        *(cmd[3] == 'I' ? &s->endIR : &s->endDR) = state;
        return RDDI_SUCCESS;
    }
    if (!strcmp(cmd, "STATE")) {
        for (int i = 1; i < ntok; i++) {
            if (svf_state(tok[i]) < 0)
                return fail(s, RDDI_BADARG, "STATE: unknown state %s", tok[i]);
            move(s, svf_state(tok[i]));
        }
        return RDDI_SUCCESS;
    }
    if (!strcmp(cmd, "RUNTEST")) {
        int i = 1, state = ntok > 1 && svf_state(tok[1]) >= 0 ? svf_state(tok[i++]) : RTI;
        move(s, state);
        if (i + 1 < ntok && parse_int(tok[i], &n) && (!strcmp(tok[i + 1], "TCK") || !strcmp(tok[i + 1], "SCK")))
            for (long k = 0; k < n; k++)
                clock_tck(s, state == TLR, 0);
        return RDDI_SUCCESS;
    }
    if (!strcmp(cmd, "TRST")) {
        if (ntok < 2 || (strcmp(tok[1], "ON") && strcmp(tok[1], "OFF") && strcmp(tok[1], "Z") && strcmp(tok[1], "ABSENT")))
            return fail(s, RDDI_BADARG, "TRST: ON, OFF, Z or ABSENT");
        s->trstHeld = !strcmp(tok[1], "ON");
        if (s->trstHeld)
            tap_reset(s);
        return RDDI_SUCCESS;
    }
    if (!strcmp(cmd, "FREQUENCY")) /* no real TCK to set: setJTAGClock only stores its divisor */
        return RDDI_SUCCESS;
    return fail(s, RDDI_CMDUNSUPP, "unsupported SVF statement %s", cmd);
}

/* Plays text: comments (! and //) dropped, statements ended by ';', a "(...)" value one token. */
static int svf_play(Session *s, const char *text) {
    char *buf = malloc(3 * strlen(text) + 1), *out = buf, *tok[64], *save;
    int inValue = 0, ntok = 0, r = RDDI_SUCCESS;
    if (!buf)
        return fail(s, RDDI_OUTOFMEM, "out of memory for SVF");
    for (const char *p = text; *p; p++) {
        if (!inValue && (*p == '!' || (p[0] == '/' && p[1] == '/'))) {
            while (p[1] && p[1] != '\n')
                p++;
        } else if (*p == '(' || *p == ')') {
            inValue = *p == '(';
            out += sprintf(out, inValue ? " (" : ") ");
        } else if (*p == ';' && !inValue) {
            out += sprintf(out, " ; ");
        } else if (!inValue || !isspace((unsigned char)*p)) {
            *out++ = (char)toupper((unsigned char)*p);
        }
    }
    *out = '\0';
    for (char *t = strtok_r(buf, " \t\r\n", &save); t && !r; t = strtok_r(NULL, " \t\r\n", &save)) {
        if (strcmp(t, ";"))
            tok[ntok < 64 ? ntok++ : 63] = t;
        else if (ntok)
            r = svf_statement(s, tok, ntok), ntok = 0;
    }
    if (!r && ntok)
        r = fail(s, RDDI_BADARG, "SVF statement %s has no ';'", tok[0]);
    free(buf);
    return r;
}

int JTAG_SVFRunFile(RDDIHandle handle, const char *name, int repeat, int msTimeout) {
    JTAG(handle)
    SvfFile *f = svf_file(s, name);
    if (!f)
        return rddi_last_code();
    int r = RDDI_SUCCESS;
    for (int i = 0; i < (repeat > 1 ? repeat : 1) && !r; i++)
        r = svf_play(s, f->text);
    return r;
}

int JTAG_SVFProcessStatement(RDDIHandle handle, const char *command, const char *parameters, int msTimeout) {
    JTAG(handle)
    size_t len = (command ? strlen(command) : 0) + (parameters ? strlen(parameters) : 0) + 3;
    char *text = malloc(len);
    if (!text)
        return fail(s, RDDI_OUTOFMEM, "out of memory for SVF");
    snprintf(text, len, "%s %s;", command ? command : "", parameters ? parameters : "");
    int r = svf_play(s, text);
    free(text);
    return r;
}
