package com.belbelio.rddi;

/**
 * Constants for the RDDI debug interface. Interface fields are implicitly public static final, so
 * the explicit final is redundant, and any class that implements this interface sees every name
 * unqualified.
 */
public interface jrddiConstants {

	/**
	 * INV_HANDLE is 0xFFFF, which is 65535 and equals RDDI_MAX_ERR. Code that mixes handles and
	 * error codes in one int cannot tell the two values apart.
	 */
	final int INV_HANDLE = 0xFFFF;

	// error codes
	final int RDDI_SUCCESS = 0;
	/**
	 * Error codes are not contiguous. 6 to 11, 61, 66, 89, 106, 107 and 112 are unused here, so a
	 * table indexed by code needs gaps or a map.
	 */
	final int RDDI_BADARG = 1;
	final int RDDI_INVHANDLE = 2;
	final int RDDI_FAILED = 3;
	final int RDDI_TOOMANYCONNECTIONS = 4;
	final int RDDI_BUFFER_OVERFLOW = 5;
	final int RDDI_BROWSE_FAILED = 12;
	final int RDDI_INTERNAL_ERROR = 13;
	final int RDDI_PARSE_FAILED = 14;

	final int RDDI_OUTOFMEM = 67;

	final int RDDI_EXT_CMD_FAILED = 110;

	/**
	 * 65535 is the top error value. The CADI block at 0x0200 and the trace block at 0x0100 both
	 * sit well below it, so any new range has to stay at or below 0xFFFF.
	 */
	final int RDDI_MAX_ERR = 65535;

	// For use with rddiDebugLog. For the debug level flag. These are similar to
	// linux log levels.
	final int RDDI_LOGLEVEL_FATAL = 0; // rddi in a state it cannot recover
										// from, such as out of memory
	final int RDDI_LOGLEVEL_ERROR = 1; // problems that may be handled by the rddi
	final int RDDI_LOGLEVEL_WARNING = 2; // may indicate a potential problem,
											// but unsure
	final int RDDI_LOGLEVEL_INFO = 3; // default level, log key information
	final int RDDI_LOGLEVEL_DEBUG = 4; // higher level debugging
	final int RDDI_LOGLEVEL_TRACE = 5; // low level function logging

	/**
	 * Channel status bits can be set together, for example 0x01 | 0x02 = 0x03 means both TX and RX
	 * are empty. Test them with a bitwise AND, not with equality.
	 */
	final int RDDI_CHSTAT_TXEMPTY = 0x01;
	final int RDDI_CHSTAT_RXEMPTY = 0x02;
	final int RDDI_CHSTAT_TXFULL = 0x04;
	final int RDDI_CHSTAT_RXFULL = 0x08;

	/**
	 * Value 7 is a status returned by rddiAsyncCheck, not an error, even though it falls inside
	 * the error number range. Compare it before treating a nonzero result as failure.
	 */
	final int RDDI_NO_ASYNC_EVENTS = 7; // rddiAsyncCheck() return value
	// bad argument types
	final int RDDI_ITEMNOTSUP = 15;

	// error codes struct-specific
	// device control
	final int RDDI_REGACCESS = 16;
	final int RDDI_BUSERR = 18;
	final int RDDI_TIMEOUT = 19;
	final int RDDI_VERIFY = 20;
	final int RDDI_BADACC = 21;
	final int RDDI_RWFAIL = 22;
	final int RDDI_MEMACCESS = 23;

	// target control
	final int RDDI_BADMODE = 24;
	final int RDDI_BADPC = 25;
	final int RDDI_BADINSTR = 26;
	final int RDDI_BADSTACK = 27;
	final int RDDI_NOBREAKS = 28;
	final int RDDI_BREAKFAIL = 29;
	final int RDDI_CANNOTSTOP = 30;
	final int RDDI_EXETIMEOUT = 31;
	final int RDDI_INRESET = 32;
	final int RDDI_RUNNING = 33;
	final int RDDI_NOTRUNNING = 34;
	final int RDDI_CORESTATE_DEBUGPRIV = 35;

	// breakpoint control
	final int RDDI_SWBRK_MEMERR = 37;
	final int RDDI_BRKCLR_BADID = 38;
	final int RDDI_BRKCLR_BADADDR = 39;
	final int RDDI_SWBRK_NOHWRSRC = 40;
	final int RDDI_PROCBRK_NOHWRSRC = 41;
	final int RDDI_SWBRK_DEBUGPRIV = 42;
	final int RDDI_HWBRK_NORESRC = 43;
	final int RDDI_HWBRK_HWFAIL = 44;
	final int RDDI_PROCBRK_HWFAIL = 45;

	// initialisation
	final int RDDI_DEVUNKNOWN = 46;
	final int RDDI_DEVINUSE = 47;
	final int RDDI_NOCONN = 48;
	final int RDDI_NODRIVER = 49;
	final int RDDI_COMMS = 50;
	final int RDDI_BADDLL = 51;
	final int RDDI_STATEFAIL = 52;
	final int RDDI_NOREMOTE = 53;
	final int RDDI_ENDIAN = 54;
	final int RDDI_HARDWAREINITFAIL = 55;
	final int RDDI_DEVBUSY = 56;
	final int RDDI_NOINIT = 57;
	final int RDDI_LOSTCONN = 58;
	final int RDDI_NOVCC = 59;

	// bad hardware states detection
	final int RDDI_CMDUNKNOWN = 60;
	final int RDDI_CMDUNSUPP = 62;
	final int RDDI_TARGFAULT = 63;
	final int RDDI_TARGSTATE = 64;
	final int RDDI_NORESPONSE = 65;

	// others
	final int RDDI_INCOMP_RVMSG = 68;
	final int RDDI_INCOMP_CLIENT = 69;
	final int RDDI_DEBUGPRIV = 70;
	final int RDDI_WRONGIR = 71;
	final int RDDI_WRONGDEV = 72;
	final int RDDI_NOJTAG = 73;
	final int RDDI_OVERWRITE = 74;
	final int RDDI_EMUTIMEOUT = 75;
	final int RDDI_CHANOVERFLOW = 76;
	final int RDDI_BADCHANNELID = 77;
	final int RDDI_NO_VEH_INIT = 78;
	final int RDDI_CMD_FAILED = 79;
	final int RDDI_QUEUE_FULL = 80;
	final int RDDI_QUEUE_EMPTY = 81;
	final int RDDI_UNKNOWN_MEMORY = 82;
	final int RDDI_STEPRUN = 83;
	final int RDDI_NOCOREPOWER = 84;
	final int RDDI_COREOSLOCK = 85;
	final int RDDI_MONITOR_DEBUG = 86;
	final int RDDI_NODEBUGPOWER = 87;
	final int RDDI_UNKNOWN_EXEC = 88;
	final int RDDI_UNKNOWN = 90;
	final int RDDI_UNKNOWN_GENERIC = 91;
	final int RDDI_UNKNOWN_EMU = 92;
	final int RDDI_UNKNOWN_SIM = 93;
	final int RDDI_UNKNOWN_RTOS = 94;
	final int RDDI_FUTURE = 95;
	final int RDDI_UNKNOWN_INIT = 96;

	final int RDDI_ME_LINUX = 97;
	final int RDDI_ME_NOT_FOUND = 98;
	final int RDDI_ME_NOT_PRESENT = 99;
	final int RDDI_ME_NOT_STARTED = 100;
	final int RDDI_NO_CONFIG_FILE = 101;
	final int RDDI_NO_CONFIG = 102;
	final int RDDI_NO_CS_ASSOCIATIONS = 103;
	final int RDDI_UNKNOWN_CONFIG = 104;
	final int RDDI_UNKNOWN_BREAK = 105;

	final int RDDI_UNKNOWN_CAP = 108;

	final int RDDI_STEP_ABORT = 109;

	final int RDDI_CALLBACK_EXISTS = 111;

	final int RDDI_SESSION_PAUSED = 113;

	final int RDDI_COREOSDLK = 114;


	// Errors derived from the generic CADI interface (reserved range
	// 0x0200-0x02ff)
	final int RDDI_CADI_INFO = 0x0200; // Map CADI info to RDDI warning
	final int RDDI_CADI_INIT = (0x0202); // CADI library initialisation failed.
	final int RDDI_CADI_TARGET_INFO = (0x0203); // Target Info callback failed.
	final int RDDI_CADI_TARGET_CONNECT = (0x0204); // Target Connect callback
													// failed.
	final int RDDI_CADI_TARGET_EXEC = (0x0205); // Target Execution or Status
												// callback failed.
	final int RDDI_CADI_TARGET_FEATURES = (0x0206); // Target Features callback
													// failed.
	final int RDDI_CADI_TARGET_REG_GROUPS = (0x0207); // Target Register Group
														// callback failed.
	final int RDDI_CADI_TARGET_REG_UNSUP = (0x0208); // Target Register
														// Information callback
														// reports unsupported
														// operation.
	final int RDDI_CADI_TARGET_MEM_REGIONS = (0x0209); // Target Memory callback
														// failed.
	final int RDDI_CADI_CALLBACK_FAIL = (0x020A); // Target Breakpoint callback
													// failed.
	final int RDDI_CADI_BAD_BREAK_ID = (0x020B); // Breakpoint ID reported out
													// of range.
	final int RDDI_CADI_MODEL_MISMATCH = (0x020C); // Device name does not match
													// CADI GET INFO result.

	final int PROC_BREAK_ID_LEN = 4;

	/* memory unit labels */
	final int RDDI_MRUL_TYPE_MSK = 0x000F; // bit mask for unit types
	/**
	 * Unit type is a 4-bit field under RDDI_MRUL_TYPE_MSK. Extract it as (flags & 0x000F) and
	 * compare the result to these values; do not test them as separate bits, since 0x0003 overlaps
	 * 0x0001 and 0x0002.
	 */
	final int RDDI_MRUL_NORMAL = 0x0000; // normal (fastest) memory access type
	final int RDDI_MRUL_SLOW = 0x0001; // slow memory access type
	final int RDDI_MRUL_EXTERNAL = 0x0002; // external memory access type
	final int RDDI_MRUL_DMA = 0x0003; // dma access type
	final int RDDI_MRUL_COPROC = 0x0004; // coprocessor-maintained memory access
											// type
	final int RDDI_MRUL_BACKGROUND = 0x0005; // background/application memory
												// access type
	final int RDDI_MRUL_MODE_MSK = 0x00F0; // bit mask for mode bits
	/**
	 * Mode is a separate field under 0x00F0. For example, 0x0021 means privileged mode with slow
	 * access.
	 */
	final int RDDI_MEMMODE_CURRENT = 0x0000; // current mode: bypass MMU access
												// for now
	final int RDDI_MEMMODE_USER = 0x0010; // user mode: bypass MMU access for
											// now
	final int RDDI_MEMMODE_PRIVILEGED = 0x0020; // privileged mode: bypass MMU
												// access for now

	final int RDDI_MRUL_CSDAP_MSK = 0x0300; // bit mask for CSDAP bits
	final int RDDI_CSDAP_PAGESPEC = 0x0100; // Force bus access to some specific
											// speed via HPROT
	final int RDDI_CSDAP_USEHPROT = 0x0200; // Enhanced CSDAP special feature
											// bit.
	final int RDDI_MEMSPACE_MSK = 0x7000; // bit mask for memory space context
	/**
	 * Memory space is a 3-bit field, values 0 to 4 shifted by 12, under 0x7000. MONITOR is 0x4000,
	 * not the OR of SECURE 0x1000 and NON_SECURE 0x2000.
	 */
	final int RDDI_MEMSPACE_CURRENT = 0x0000; // don't force address space
	final int RDDI_MEMSPACE_SECURE = 0x1000; // ARMv7 Secure memory
	final int RDDI_MEMSPACE_NON_SECURE = 0x2000; // ARMv7 Non-Secure memory
	final int RDDI_MEMSPACE_HYPERVISOR = 0x3000; // ARMv7 Hypervisor memory
	final int RDDI_MEMSPACE_MONITOR = 0x4000; // ARMv7 Monitor memory
	/**
	 * The MMU bit 0x8000 lies just above the 0x7000 space field, so space and MMU selection
	 * combine without overlap, for example 0x9000 means secure physical.
	 */
	final int RDDI_MEM_MMU_MSK = 0x8000; // mask for MMU space
	final int RDDI_MEM_MMU_AS_IS = 0x0000; // MMU settings as they are now
	final int RDDI_MEM_MMU_PHYSICAL = 0x8000; // physical memory access - either
												// access bypassing MMU (for
												// real) or disabling MMU
												// temporary

	final int RDDI_MEMMODE_TRUST_ZONE_MSK = 0xF000; // bit mask for trust zone
	/**
	 * These values match RDDI_MEMSPACE_SECURE and NON_SECURE, but the 0xF000 mask also covers the
	 * 0x8000 MMU bit. Masking with it will include that bit.
	 */
	final int RDDI_MEMMODE_TRUST_ZONE_CURRENT = 0x0000;
	final int RDDI_MEMMODE_TRUST_ZONE_SECURE = 0x1000;
	final int RDDI_MEMMODE_TRUST_ZONE_NON_SECURE = 0x2000;

	// ARMv7 Specific breakpoint need to extend the breakpoint flags to contain
	// the memory context ID flags are use when configuring, bit in break mask
	// should be ignored
	final int RDDI_BRK_MEMSPACE_MONITOR = 0x0020;
	final int RDDI_BRK_MEMSPACE_SECURE = 0x0040;
	final int RDDI_BRK_MEMSPACE_NON_SECURE = 0x0080;
	final int RDDI_BRK_MEMSPACE_HYPERVISOR = 0x00C0;
	final int RDDI_BRK_MEMSPACE_MASK = 0x00E0;

	/*
	 * breakpoint types
	 */
	final int RDDI_BRUL_TYPE_MSK = 0x0007; // bit mask for unit types
	/**
	 * The breakpoint type is a scalar in the low 3 bits. SHARED 0x0008 and TRY_ROM 0x0010 are
	 * independent bits above that mask and can be ORed with any type.
	 */
	final int RDDI_BRUL_STD = 0x0000; // standard breakpoint type
	final int RDDI_BRUL_ALT = 0x0001; // alternative breakpoint type
	final int RDDI_BRUL_JAVA = 0x0002; // Java breakpoint type
	final int RDDI_BRUL_A64 = 0x0003; // AArch64 breakpoint type
	final int RDDI_BRUL_SHARED = 0x0008; // Shared SW breakpoint, if supported
	final int RDDI_BRUL_TRY_ROM = 0x0010; // Try using ROM even if breakpoint
											// type might not allow it - assert
											// that ROM actually contains
											// breakpoint op which supposedly
											// might not be patched.

	final int RDDI_BRUL_TRUST_ZONE_MSK = 0x00E0;
	/**
	 * These use the same 0x00E0 field and values as RDDI_BRK_MEMSPACE_SECURE and NON_SECURE, so
	 * both encodings land on identical bits.
	 */
	final int RDDI_BRUL_TRUST_ZONE_SECURE = 0x0040; // Secure breakpoint
	final int RDDI_BRUL_TRUST_ZONE_NON_SECURE = 0x0080; // Non-Secure breakpoint

	// external breakpoint flags
	final int RDDI_HWBFLG_COUNT = 0x0001; // break after each "count" occurences
	final int RDDI_HWBFLG_AFTER = 0x0002; // break only after count is reached
	final int RDDI_HWBFLG_INTER = 0x0004; // interrupts don't clr count
	final int RDDI_HWBFLG_NOT_ADDR = 0x0010; // addr bit sense must be false
	final int RDDI_HWBFLG_NOT_DATA = 0x0020; // data bit sense must be false
	final int RDDI_HWBFLG_NOT_THEN = 0x0040; // then bit sense must be false
	final int RDDI_HWBFLG_AND = 0x0080; // then and addr/data (on next occurence
										// of addr)
	final int RDDI_HWBFLG_COUNTCLR = 0x0100; // clear count when addr and data
												// match
	final int RDDI_HWBFLG_THENDIS = 0x0200; // clear THEN when addr and data
											// match
	final int RDDI_HWBFLG_ISDIS = 0x8000; // disable resource

	// ARMv7 Breakpoint input flags (on top of the larger breakpoint flags). If
	// not specified then these flags should be ignored.
	final int RDDI_BRK_INPUT_EXT_MASK = 0x0003; // Mask for external inputs
	// No specification
	final int RDDI_BRK_INPUT_EXT_IGNORE = 0x0000;
	final int RDDI_BRK_INPUT_EXT_LOW = 0x0001;
	final int RDDI_BRK_INPUT_EXT_HIGH = 0x0002;

	/**
	 * The privilege field is split. 0x000C holds all, sup, user and hyp, and 0x0800 marks monitor;
	 * the mask 0x080C covers both parts. HYP 0x000C equals SUP | USER, so compare the masked value
	 * rather than testing bits.
	 */
	final int RDDI_BRK_INPUT_PRIV_MASK = 0x080C;
	final int RDDI_BRK_INPUT_PRIV_ALL = 0x0000;
	final int RDDI_BRK_INPUT_PRIV_SUP = 0x0004;
	final int RDDI_BRK_INPUT_PRIV_USER = 0x0008;
	final int RDDI_BRK_INPUT_PRIV_HYP = 0x000C;
	final int RDDI_BRK_INPUT_PRIV_MON = 0x0800;

	final int RDDI_BRK_INPUT_TRUST_ZONE_MASK = 0x0030;
	final int RDDI_BRK_INPUT_TRUST_ZONE_BOTH = 0x0000;
	final int RDDI_BRK_INPUT_TRUST_ZONE_NON_SEC = 0x0010;
	final int RDDI_BRK_INPUT_TRUST_ZONE_SEC = 0x0020;

	/**
	 * Size sits in bits 16 to 19, one bit per width, so the default is 0 and 8-bit is 0x10000. The
	 * matching capability bits further down extend to 0x400000 for combined widths.
	 */
	final int RDDI_BRK_INPUT_SIZE_MASK = 0xF0000;
	final int RDDI_BRK_INPUT_SIZE_DEFAULT = 0x00000;
	final int RDDI_BRK_INPUT_SIZE_8 = 0x10000;
	final int RDDI_BRK_INPUT_SIZE_16 = 0x20000;
	final int RDDI_BRK_INPUT_SIZE_32 = 0x40000;
	final int RDDI_BRK_INPUT_SIZE_64 = 0x80000;

	final int RDDI_BRK_INPUT_LINK_MASK = 0x0100;
	final int RDDI_BRK_INPUT_LINK_TARGET = 0x0100;

	final int RDDI_BRK_INPUT_HYP_MASK = 0x0400;
	final int RDDI_BRK_INPUT_HYP_ENABLE = 0x0400;

	/**
	 * The match mask 0x02C0 is INV 0x40, CONTEXT_ID 0x80 and VMID 0x200. These share bit positions
	 * with the trust-zone breakpoint fields above, because they are a separate flag word.
	 */
	final int RDDI_BRK_INPUT_MATCH_INV = 0x0040;
	final int RDDI_BRK_INPUT_MATCH_CONTEXT_ID = 0x0080;
	final int RDDI_BRK_INPUT_MATCH_VMID = 0x0200;
	final int RDDI_BRK_INPUT_MATCH_MASK = 0x02C0;

	/*
	 * code sequence operation flags - changed to a mask but still threat as
	 * scalars (so not a bit mask)
	 */
	final int RDDI_CODESEQ_OPMSK = 0x3;
	/**
	 * The operation field is a 2-bit scalar under 0x3. Following the header comment, compare the
	 * masked value rather than testing bits.
	 */
	final int RDDI_CODESEQ_READ = 0x1;
	final int RDDI_CODESEQ_WRITE = 0x2;

	final int RDDI_CODESEQ_TYPEMSK = 0x1C;
	/**
	 * The type field is under 0x1C, with values 0x4 to 0x14 stepping by 4. COPROMEM 0xC equals
	 * UNKNOWN | COPRO, and MONITOR 0x14 equals MEMORY | UNKNOWN, so only an equality test on the
	 * masked value is correct.
	 */
	final int RDDI_CODESEQ_UNKNOWN = 0x4;
	final int RDDI_CODESEQ_COPRO = 0x8;
	final int RDDI_CODESEQ_COPROMEM = 0xC;

	final int RDDI_CODESEQ_MEMORY = 0x10;

	final int RDDI_CODESEQ_MONITOR = 0x14;

	/* ARM restore mode flags */
	final int RDDI_ARM_IMODE_MSK = 0x000F;
	final int RDDI_ARM_IMODE_ANY = 0x0000;
	final int RDDI_ARM_IMODE_ANYPRIV = 0x0001;
	final int RDDI_ARM_IMODE_USR = 0x0002;
	final int RDDI_ARM_IMODE_FIQ = 0x0003;
	final int RDDI_ARM_IMODE_IRQ = 0x0004;
	final int RDDI_ARM_IMODE_SVC = 0x0005;
	final int RDDI_ARM_IMODE_ABT = 0x0006;
	final int RDDI_ARM_IMODE_UND = 0x0007;
	final int RDDI_ARM_IMODE_SYS = 0x0008;

	final int RDDI_ARM_IIRQ_MSK = 0x0030;
	/**
	 * Each interrupt setting is a pair. The CARE bit says the state matters, and the second bit
	 * gives the state. For example, 0x0010 alone requires IRQ clear, while 0x0030 requires it set.
	 */
	final int RDDI_ARM_IIRQ_CARE = 0x0010;
	final int RDDI_ARM_IIRQ = 0x0020;

	final int RDDI_ARM_IFIQ_MSK = 0x00C0;
	final int RDDI_ARM_IFIQ_CARE = 0x0040;
	final int RDDI_ARM_IFIQ = 0x0080;

	/* step mode flags */
	final int RDDI_STEP_INT_MSK = 0x0003; // interrupt handling control mask
	/**
	 * Interrupt handling is a 2-bit scalar under 0x0003, so ENAINT 0x3 is not DISINT | SKIPINT.
	 * CYCLE 0x0010 is a separate bit.
	 */
	final int RDDI_STEP_DEF = 0x0000; // default interrupt handling
	final int RDDI_STEP_DISINT = 0x0001; // disable/mask interrupts during step
											// (if possible)
	final int RDDI_STEP_SKIPINT = 0x0002; // step over interrupts (if possible)
	final int RDDI_STEP_ENAINT = 0x0003; // enable interrupts during step (if
											// possible)
	final int RDDI_STEP_CYCLE = 0x0010; // step by one machine cycle (via
										// pipeline) rather than one instruction

	// formerly rsc.general
	final int RDDI_CAPDATA_SYS_SIZE = 4;
	/**
	 * In the capability sections, names without a _FLG/_GLF-style infix are word indices into a
	 * capability array whose length is the matching _SIZE. The other names are bit values within
	 * one word, so the same number, such as 0x0001, appears in both roles.
	 */
	final int RDDI_CAP_SYS_GLFLAGS = 0;
	final int RDDI_CAP_SYS_GLF_MCLNTS = 0x0001; /* Multiple client connects */
	final int RDDI_CAP_SYS_GLF_PASSIVE = 0x0002; /* Passive restart (extra
													// capability to responses) */
	final int RDDI_CAP_SYS_GLF_SMP = 0x0010; /* SMP target support (new core
												// messages avail) */
	final int RDDI_CAP_SYS_DEVLIST = 0x0001;

	final int RDDI_SYS_DEV_AUTODET = 0x0001; /* Device type autodetected? */
	final int RDDI_SYS_DEV_REFINE = 0x0002; /* Device type needs refining? */
	final int RDDI_SYS_DEV_DAISY = 0x0004; /* Device is daisy chain? */
	final int RDDI_SYS_DEV_MUX = 0x0008; /* Device is JTAG multiplexer? */
	final int RDDI_SYS_DEV_ROUTE = 0x0010; /* Device is remote network route? */
	final int RDDI_CAP_SYS_MUXBITS = 0x0002;
	final int RDDI_CAP_SYS_MAXDEV = 0x0003;

	// formerly rsc.general.deviceinfo
	final int RDDI_CAPDATA_DEV_SIZE = 3;
	final int RDDI_CAP_DEV_MSGGRP = 0;
	final int RDDI_CAP_DEV_MGRP_REG = 0x0001;
	final int RDDI_CAP_DEV_MGRP_MEM = 0x0002;
	final int RDDI_CAP_DEV_MGRP_EXE = 0x0004;
	final int RDDI_CAP_DEV_MGRP_ASYN = 0x0008;
	final int RDDI_CAP_DEV_MGRP_BRK = 0x0010;
	final int RDDI_CAP_DEV_MGRP_CHAN = 0x0020;
	final int RDDI_CAP_DEV_MGRP_REGINFO = 0x0040;
	/**
	 * Word index 1 of device capability data, with CONFLAGS at word 2, inside the 3-word
	 * RDDI_CAPDATA_DEV_SIZE array.
	 */
	final int RDDI_CAP_DEV_MSGGRPEXEC = 0x0001;

	final int RDDI_CAP_DEV_CONFLAGS = 0x0002;
	final int RDDI_CAP_DEV_CON_ENDSPEC = 0x0001;
	final int RDDI_CAP_DEV_CON_ENDDET = 0x0002;

	// formerly rsc.general.registers
	final int RDDI_CAPDATA_REG_SIZE = 6;
	final int RDDI_CAP_REG_FLAGS = 0;
	final int RDDI_CAP_REG_FLG_REGLIST = 0x0001;
	final int RDDI_CAP_REG_FLG_CODESEQ = 0x0002;
	final int RDDI_CAP_REG_MAXLISTS = 0x0001;
	final int RDDI_CAP_REG_MAXLISTREG = 0x0002;
	final int RDDI_CAP_REG_SEQILEN = 0x0003;
	final int RDDI_CAP_REG_SEQDIN = 0x0004;
	final int RDDI_CAP_REG_SEQDOUT = 0x0005;
	/**
	 * A register map descriptor is 2 words, flags at index 0 and regs at index 1. Its type is a
	 * scalar in the low 4 bits.
	 */
	final int RDDI_CAP_REGMAP_DSCR_SIZE = 0x0002;
	final int RDDI_CAP_REGMAP_DSCR_FLAGS = 0x0000;
	final int RDDI_CAP_REGMAP_TYP_MSK = 0x000F;
	final int RDDI_CAP_REGMAP_TYP_MASKED = 0x0000;
	final int RDDI_CAP_REGMAP_TYP_RANGE = 0x0001;
	final int RDDI_CAP_REGMAP_DSCR_REGS = 1;

	// formerly rsc.general.memory
	final int RDDI_CAPDATA_MEM_SIZE = 8;
	final int RDDI_CAP_MEM_FLAGS = 0;
	final int RDDI_CAP_MEM_FLG_PAGES = 0x0001;
	final int RDDI_CAP_MEM_FLG_VERIFY = 0x0002;
	final int RDDI_CAP_MEM_FLG_DLOAD = 0x0004;
	final int RDDI_CAP_MEM_FLG_FILL = 0x0008;
	final int RDDI_CAP_MEM_FLG_COPY = 0x0010;
	final int RDDI_CAP_MEM_FLG_UPPER = 0x0020;
	final int RDDI_CAP_MEM_FLG_PHYSICAL = 0x0080;

	final int RDDI_CAP_MEM_ACCSIZE = 1;
	final int RDDI_CAP_MEM_ACCTYPE = 2;

	final int RDDI_CAP_MEM_ATY_SLOW = 0x0001;
	final int RDDI_CAP_MEM_ATY_EXT = 0x0002;
	final int RDDI_CAP_MEM_ATY_DMA = 0x0004;
	final int RDDI_CAP_MEM_ATY_COPRO = 0x0008;
	final int RDDI_CAP_MEM_ATY_BCKG = 0x0010;

	final int RDDI_CAP_MEM_MAXREAD = 3;
	final int RDDI_CAP_MEM_MAXWRITE = 4;
	final int RDDI_CAP_MEM_BESTREAD = 5;
	final int RDDI_CAP_MEM_BESTWRITE = 6;
	final int RDDI_CAP_MEM_FILLFLG = 7;

	final int RDDI_CAP_MEM_FILL_ZERO = 0x0001;
	final int RDDI_CAP_MEM_FILL_ANY = 0x0002;

	// formerly rsc.general.execution
	final int RDDI_CAPDATA_EXE_SIZE = 9;
	final int RDDI_CAP_EXE_FLAGS = 0;
	final int RDDI_CAP_EXE_FLG_POLLED = 0x0001;
	final int RDDI_CAP_EXE_FLG_ASYNC = 0x0002;
	final int RDDI_CAP_EXE_FLG_ESC = 0x0004;
	final int RDDI_CAP_EXE_FLG_GUNTIL = 0x0008;
	final int RDDI_CAP_EXE_FLG_SRANGE = 0x0010;
	final int RDDI_CAP_EXE_FLG_SYNCH = 0x0020;
	final int RDDI_CAP_EXE_FLG_PRECOL = 0x0040;
	final int RDDI_CAP_EXE_FLG_MPRECOL = 0x0080;
	final int RDDI_CAP_EXE_CONFLAGS = 0x0001;
	final int RDDI_CAP_EXE_CON_STOP = 0x0001;
	final int RDDI_CAP_EXE_CON_RUN = 0x0002;
	final int RDDI_CAP_EXE_DCONFLAGS = 0x0002;
	final int RDDI_CAP_EXE_DCON_STOP = 0x0001;
	final int RDDI_CAP_EXE_DCON_RUN = 0x0002;
	final int RDDI_CAP_EXE_DCON_RUNDBG = 0x0004;
	final int RDDI_CAP_EXE_DCON_RUNFREE = 0x0008;
	final int RDDI_CAP_EXE_RST = 0x0003;

	final int RDDI_CAP_EXE_RST_NONE = 0x0001;
	final int RDDI_CAP_EXE_RST_HW = 0x0002;
	final int RDDI_CAP_EXE_RST_BUS = 0x0004;
	final int RDDI_CAP_EXE_RST_CORE = 0x0008;

	/* also: emulation */
	final int RDDI_CAP_EXE_RST_FAKE = 0x0010;
	/* also: emulation */
	final int RDDI_CAP_EXE_RST_JTAG = 0x0020;
	/* reset with breakpoint level parameter */
	final int RDDI_CAP_EXE_RST_LEVEL = 0x0040;
	/* reset control reg */
	final int RDDI_CAP_EXE_RST_CTRLREG = 0x0100;
	/**
	 * RST_APP is bit 16, far above the others. Whatever stores reset capabilities must be wider
	 * than 16 bits.
	 */
	final int RDDI_CAP_EXE_RST_APP = 0x10000;
	final int RDDI_CAP_EXE_STEP = 0x0006;

	final int RDDI_CAP_EXE_STEP_MULTI = 0x0001;
	final int RDDI_CAP_EXE_STEP_CYCLE = 0x0002;
	final int RDDI_CAP_EXE_STEP_INTDIS = 0x0004;
	final int RDDI_CAP_EXE_STEP_INTSKIP = 0x0008;
	final int RDDI_CAP_EXE_STEP_INTENA = 0x0010;
	final int RDDI_CAP_EXE_STEP_IN = 0x0020;
	final int RDDI_CAP_EXE_STEP_OVER = 0x0040;
	final int RDDI_CAP_EXE_STEP_BPTS = 0x0080;
	final int RDDI_CAP_EXE_CONRST = 0x0004;
	final int RDDI_CAP_EXE_DCONRST = 0x0005;
	final int RDDI_CAP_EXE_GUNTILMAX = 0x0007;
	final int RDDI_CAP_EXE_SYNCH = 0x0008;
	/**
	 * The sync word packs three 4-bit fields: go in bits 0 to 3, step in bits 4 to 7, stop in bits
	 * 8 to 11. Each holds NSUP through LOOSE. For example, 0x0312 gives go=2, step=1, stop=3.
	 */
	final int RDDI_CAP_EXE_SYNC_GO_MSK = 0x000F;
	final int RDDI_CAP_EXE_SYNC_GO_SHFT = 0;
	final int RDDI_CAP_EXE_SYNC_STEP_MSK = 0x00F0;
	final int RDDI_CAP_EXE_SYNC_STEP_SHFT = 4;
	final int RDDI_CAP_EXE_SYNC_STOP_MSK = 0x0F00;
	final int RDDI_CAP_EXE_SYNC_STOP_SHFT = 8;
	final int RDDI_CAP_EXE_SYNC_NSUP = 0;
	final int RDDI_CAP_EXE_SYNC_TIGHT = 1;
	final int RDDI_CAP_EXE_SYNC_INTER = 2;
	final int RDDI_CAP_EXE_SYNC_LOOSE = 3;
	// formerly rsc.general.breakpoints

	final int RDDI_CAPDATA_BRK_BASESIZE = 5;
	final int RDDI_CAP_BRK_FLAGS = 0;
	final int RDDI_CAP_BRK_FLG_SW = 0x0001;
	final int RDDI_CAP_BRK_FLG_HW = 0x0002;
	final int RDDI_CAP_BRK_FLG_PROC = 0x0004;
	final int RDDI_CAP_BRK_FLG_GRPOVER = 0x0008;
	final int RDDI_CAP_BRK_FLG_SW_SHARED = 0x0010;
	final int RDDI_CAP_BRK_HWCAP = 1;
	final int RDDI_CAP_BRK_HW_DATAONLY = 0x00000001;
	final int RDDI_CAP_BRK_HW_DADDR = 0x00000002;
	final int RDDI_CAP_BRK_HW_EXEC = 0x00000004;
	final int RDDI_CAP_BRK_HW_DATAVAL = 0x00000008;
	final int RDDI_CAP_BRK_HW_ERANGE = 0x00000010;
	final int RDDI_CAP_BRK_HW_EMASK = 0x00000020;
	final int RDDI_CAP_BRK_HW_ARANGE = 0x00000040;
	final int RDDI_CAP_BRK_HW_AMASK = 0x00000080;
	final int RDDI_CAP_BRK_HW_DRANGE = 0x00000100;
	final int RDDI_CAP_BRK_HW_DMASK = 0x00000200;
	final int RDDI_CAP_BRK_HW_COUNT = 0x00000400;
	final int RDDI_CAP_BRK_HW_TIMED = 0x00000800;
	final int RDDI_CAP_BRK_HW_THEN = 0x00001000;
	final int RDDI_CAP_BRK_HW_AND = 0x00002000;
	final int RDDI_CAP_BRK_HW_REGISTER = 0x00004000;
	final int RDDI_CAP_BRK_HW_PDATA = 0x00008000;
	final int RDDI_CAP_BRK_HW_A_NORW = 0x00010000;
	final int RDDI_CAP_BRK_HW_D_NORW = 0x00020000;
	final int RDDI_CAP_BRK_HW_IN = 0x00040000;
	final int RDDI_CAP_BRK_HW_OUT = 0x00080000;
	final int RDDI_CAP_BRK_HW_NOT_ADDR = 0x00100000;
	final int RDDI_CAP_BRK_HW_NOT_DATA = 0x00200000;
	final int RDDI_CAP_BRK_HW_NOT_THEN = 0x00400000;
	final int RDDI_CAP_BRK_HW_INTERALL = 0x00800000;

	final int RDDI_CAP_BRK_HW_ACT_STOP = 0x10000000;
	final int RDDI_CAP_BRK_HW_ACT_TRCON = 0x20000000;
	final int RDDI_CAP_BRK_HW_ACT_TRCOFF = 0x40000000;
	/**
	 * 0x80000000 does not fit a positive int and is Integer.MIN_VALUE in Java. Widen it with &
	 * 0xFFFFFFFFL before using it as a long, or any sign comparison goes wrong.
	 */
	final int RDDI_CAP_BRK_HW_ACT_TRGOUT = 0x80000000;
	final int RDDI_CAP_BRK_HWUNITS = 0x0002;
	final int RDDI_CAP_BRK_EXECUNITS = 0x0003;
	final int RDDI_CAP_BRK_HWINPUT = 0x0004;
	final int RDDI_CAP_BRK_HWINPUT_EXT = 0x00000001;
	final int RDDI_CAP_BRK_HWINPUT_PRIV = 0x00000002;
	final int RDDI_CAP_BRK_HWINPUT_SIZE_8 = 0x10000;
	final int RDDI_CAP_BRK_HWINPUT_SIZE_16 = 0x20000;
	final int RDDI_CAP_BRK_HWINPUT_SIZE_32 = 0x40000;
	final int RDDI_CAP_BRK_HWINPUT_SIZE_8_16 = 0x80000;
	final int RDDI_CAP_BRK_HWINPUT_SIZE_8_32 = 0x100000;
	final int RDDI_CAP_BRK_HWINPUT_SIZE_16_32 = 0x200000;
	final int RDDI_CAP_BRK_HWINPUT_SIZE_8_16_32 = 0x400000;
	final int RDDI_CAP_BRK_HWINPUT_MATCH_INV = 0x00000040;
	final int RDDI_CAP_BRK_HWINPUT_MATCH_CONTEXT_ID = 0x00000080;
	final int RDDI_CAP_BRK_HWINPUT_MATCH_VMID = 0x00000200;
	final int RDDI_CAP_BRK_HWINPUT_LINK = 0x00000100;
	final int RDDI_CAP_BRK_HWINPUT_HYP = 0x00000400;
	final int RDDI_CAP_BRK_DSCR_SIZE = 3;
	final int RDDI_CAP_BRK_DSCR_HWCAP = 0;
	final int RDDI_CAP_BRK_DSCR_PASSCBITS = 1;
	final int RDDI_CAP_BRK_DSCR_UNITS = 2;

	/**
	 * As with breakpoints, per-channel descriptors of RDDI_CAP_CHAN_DSCR_SIZE words follow the
	 * base.
	 */
	final int RDDI_CAPDATA_CHAN_BASESIZE = 1;
	final int RDDI_CAP_CHAN_FLAGS = 0;
	final int RDDI_CAP_CHAN_FLG_POLLED = 0x0001;
	final int RDDI_CAP_CHAN_FLG_ASYNC = 0x0002;
	final int RDDI_CAP_CHAN_DSCR_SIZE = 1;
	final int RDDI_CAP_CHAN_DSCR_ID = 0;

	final int RDDI_RST_PERFORM = 0;
	final int RDDI_RST_ASSERT = 1;
	final int RDDI_RST_DEASSERT = 2;
	// formerly cnt.general.breakpoints done message
	final int RDDI_BCLASS_SW = 0x0001;
	final int RDDI_BCLASS_HW = 0x0002;
	final int RDDI_BCLASS_PROC = 0x0004;
	/**
	 * ALL is the OR of the SW, HW and PROC classes: 0x1 | 0x2 | 0x4 = 0x7.
	 */
	final int RDDI_BCLASS_ALL = 0x0007;

	/* Errors derived from trace subsystem are in the range 0x0100-0x01ff */
	final int RDDI_TRACE_COMMSERROR = 0x0105;
	final int RDDI_TRACE_STREAM_UNSUPP = 0x0109;
	final int RDDI_TRACE_INTERFACE_NOT_INIT = 0x010E;

	final int RDDI_TRACE_NO_DATA = 0x0120;
	final int RDDI_TRACE_NO_TRIGGER = 0x0121;
	/* ARM Trace error flags */

	final int TRACE_STATUS_TRIGGERED = (0x00000001);
	final int TRACE_STATUS_STOPPED = (0x00000002);
	final int TRACE_STATUS_WRAPPED = (0x00000004);
	/**
	 * The status flags share one word with the DSTREAM flags below. Their bits do not overlap, for
	 * example GOTDATA 0x0100 and FULL 0x200000.
	 */
	final int TRACE_STATUS_GOTDATA = 0x0100;
	final int TRACE_STATUS_FULL = (0x00200000);

	/* DSTREAM Status flags - only relevant to DSTREAM capture device */
	final int DSTREAM_STATUS_CLOCK_MISSING = (0x00004000);
	final int DSTREAM_STATUS_CLOCK_AT_EDGE = (0x00100000);
	final int DSTREAM_STATUS_MODULE_ERROR = (0x00000008);
	final int DSTREAM_STATUS_SODIMM_READ_ERROR = (0x00000020);
	final int DSTREAM_STATUS_TARG_ERROR = (0x00000080);
	final int DSTREAM_STATUS_TRIGGER_ERROR = (0x00000200);
	final int DSTREAM_STATUS_RESYNC_ERROR = (0x00000400);
	final int DSTREAM_STATUS_UNDERFLOW = (0x00001000);
	final int DSTREAM_STATUS_OVERFLOW = (0x00008000);
	final int DSTREAM_STATUS_INVALID_PTR_UPDATE = (0x00040000);
	final int DSTREAM_STATUS_USB_PATH_ERROR = (0x00080000);

	final int RDDI_BROWSE_START = 1;
	final int RDDI_BROWSE_STOP = 2;
	final int RDDI_BROWSE_FOUND = 3;

}
