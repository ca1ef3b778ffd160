/*
 * Exercises the debug interface against the two-device target read from target.cfg, checking
 * results and the error codes that failing calls carry. Before each test, connect opens a session,
 * reads the configuration, connects the debug link and opens device 0; close ends the session
 * afterwards. Failures are checked through assertError, which expects an RDDIException with the
 * given code. readReg wraps a one-register block read so that register values can be compared
 * directly.
 */
package com.belbelio.rddi;

import static com.belbelio.rddi.RDDIAssert.assertError;
import static com.belbelio.rddi.RDDIAssert.resource;
import static com.belbelio.rddi.jrddiConstants.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DebugTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Opened again before each test and closed after it; the debug interface used by the tests
     * comes from it.
     */
    private IRDDI rddi;
    private IDebug debug;

    @Before
    public void connect() throws Exception {
        rddi = RDDI.open();
        // The configuration must be read before device calls: without it, getDeviceCount fails
        // with RDDI_NO_CONFIG, as connectFillsItsTextsAndNeedsAConfiguration shows.
        rddi.getConfigInfo().openFile(resource("target.cfg"));
        debug = rddi.getDebug();
        debug.connect("test", new StringBuilder(64), new StringBuilder(64), new StringBuilder(64));
        // Only device 0 is opened here, so device 1 stays without a connection, which the
        // RDDI_NOCONN case in devicesAndConnections relies on.
        debug.openConn(0, new int[1], new int[1], null);
    }

    @After
    public void close() throws Exception {
        rddi.close();
    }

    @Test
    public void devicesAndConnections() throws Exception {
        // Devices are numbered from 0, so with a count of 2, index 1 is the last valid one and
        // index 2 gives RDDI_DEVUNKNOWN.
        assertEquals(2, debug.getDeviceCount());
        StringBuilder name = new StringBuilder(32), desc = new StringBuilder(32), message = new StringBuilder(32);
        debug.getDeviceDetails(1, name, desc);
        assertEquals("core-b", name.toString());
        assertEquals("second core", desc.toString());
        assertError(RDDI_DEVUNKNOWN, () -> debug.getDeviceDetails(2, name, desc));

        int[] id = new int[1], version = new int[1];
        // Register 3 is set to 7 first. A passive open leaves it at 7, while the full openConn
        // that follows puts it back to 0.
        debug.regWriteBlock(0, 3, 1, new int[] { 7 });
        debug.openPassiveConn(0, id, version, message);
        assertEquals(0x12345679, id[0]);
        assertEquals("opened core-a", message.toString());
        assertEquals(7, readReg(0, 3));
        debug.openConn(0, id, version, message);
        assertEquals(0, readReg(0, 3));

        // Device 1 exists but was never opened, so it gives RDDI_NOCONN, while device 2 does not
        // exist and gives RDDI_DEVUNKNOWN.
        assertError(RDDI_NOCONN, () -> readReg(1, 3));
        assertError(RDDI_DEVUNKNOWN, () -> readReg(2, 3));
        // Both closeConn and disconnect end the connection, and after either one register reads
        // fail with RDDI_NOCONN.
        debug.closeConn(0);
        assertError(RDDI_NOCONN, () -> readReg(0, 3));
        debug.openConn(0, id, version, message);
        debug.disconnect(0);
        assertError(RDDI_NOCONN, () -> readReg(0, 3));
    }

    @Test
    public void connectFillsItsTextsAndNeedsAConfiguration() throws Exception {
        // A builder of capacity 4 keeps only 3 characters, "Sta", because one place is held for
        // the terminator. The call still reports RDDI_BUFFER_OVERFLOW after filling the other
        // texts.
        StringBuilder client = new StringBuilder(64), ice = new StringBuilder(64), copyright = new StringBuilder(4);
        assertError(RDDI_BUFFER_OVERFLOW, () -> debug.connect("test", client, ice, copyright));
        assertEquals("USB:000001", ice.toString());
        assertEquals("Sta", copyright.toString());

        // A session that never read a configuration or connected gives RDDI_NO_CONFIG for device
        // queries and RDDI_NOCONN for openConn.
        IRDDI fresh = RDDI.open();
        try {
            assertError(RDDI_NO_CONFIG, () -> fresh.getDebug().getDeviceCount());
            assertError(RDDI_NOCONN, () -> fresh.getDebug().openConn(0, new int[1], new int[1], null));
        } finally {
            fresh.close();
        }
    }

    @Test
    public void connectFindsTheNamedLibraryInTheSearchPaths() throws Exception {
        // The session is given one search folder and a library name. connect gives RDDI_NODRIVER
        // until a file with that name exists in the folder, and an empty file is enough. Null text
        // builders are accepted.
        IRDDI named = RDDI.open(new File[] { tmp.getRoot() }, "libprobe.so");
        try {
            IDebug d = named.getDebug();
            assertError(RDDI_NODRIVER, () -> d.connect("test", null, null, null));
            tmp.newFile("libprobe.so");
            d.connect("test", null, null, null);
        } finally {
            named.close();
        }
    }

    @Test
    public void capabilities() throws Exception {
        int[] block = new int[RDDI_CAPDATA_MEM_SIZE], used = new int[1];
        debug.getCapabilities(0, RDDI_CAP_ID.RDDI_CAP_ID_MEMORY, block, used);
        // used counts bytes, not ints, so a full memory block reports RDDI_CAPDATA_MEM_SIZE * 4.
        assertEquals(RDDI_CAPDATA_MEM_SIZE * 4, used[0]);
        int flags = RDDI_CAP_MEM_FLG_DLOAD | RDDI_CAP_MEM_FLG_FILL | RDDI_CAP_MEM_FLG_COPY;
        // The flags are masked, so other bits in the word may also be set.
        assertEquals(flags, block[RDDI_CAP_MEM_FLAGS] & flags);
        assertEquals(0x10000, block[RDDI_CAP_MEM_MAXREAD]);

        block = new int[RDDI_CAPDATA_BRK_BASESIZE];
        debug.getCapabilities(0, RDDI_CAP_ID.RDDI_CAP_ID_BREAKPOINTS, block, used);
        assertEquals(4, block[RDDI_CAP_BRK_HWUNITS]);

        int[] small = new int[2];
        // A 2-int block is too small for the execution data and the call fails. used still reports
        // the size needed, so a caller can retry with a larger block.
        assertError(RDDI_BUFFER_OVERFLOW, () -> debug.getCapabilities(0, RDDI_CAP_ID.RDDI_CAP_ID_EXECUTION, small, used));
        assertEquals(RDDI_CAPDATA_EXE_SIZE * 4, used[0]);
    }

    @Test
    public void memory() throws Exception {
        byte[] data = { 1, 2, 3, 4, 5, 6, 7, 8 }, back = new byte[8];
        // Written as words and read back as bytes, the data compares equal, so the byte order
        // given is the byte order in memory.
        debug.memWrite(0, 0, 0x100, RDDI_ACC_SIZE.RDDI_ACC_WORD, 0, false, 8, data);
        debug.memRead(0, 0, 0x100, RDDI_ACC_SIZE.RDDI_ACC_BYTE, 0, 8, back);
        assertArrayEquals(data, back);

        // The fill writes two words of 0xDEADBEEF from 0x200 to 0x207, stored low byte first as EF
        // BE AD DE. The copy puts bytes 1 to 4 from 0x100 at 0x208, so a 12-byte read from 0x200
        // gives both words followed by 1, 2, 3, 4.
        debug.memFill(0, 0, 0x200, RDDI_ACC_SIZE.RDDI_ACC_WORD, 0, false, 2, 0xDEADBEEFL);
        debug.memCopy(0, 0, 0x100, RDDI_ACC_SIZE.RDDI_ACC_BYTE, 0, false, 4, 0, 0x208);
        IDebug.MemReadOp[] ops = {
                new IDebug.MemReadOp(0, 0x200, RDDI_ACC_SIZE.RDDI_ACC_WORD, 12, new byte[12]),
                new IDebug.MemReadOp(0, 0x104, RDDI_ACC_SIZE.RDDI_ACC_HALF, 2, new byte[2]) };
        // One call performs both reads, and each fills its own values array. The half-word read at
        // 0x104 gives 5, 6.
        debug.memReadList(0, 0, ops);
        assertArrayEquals(new byte[] { (byte) 0xEF, (byte) 0xBE, (byte) 0xAD, (byte) 0xDE, (byte) 0xEF, (byte) 0xBE,
                (byte) 0xAD, (byte) 0xDE, 1, 2, 3, 4 }, ops[0].values);
        assertArrayEquals(new byte[] { 5, 6 }, ops[1].values);

        // The read spans 0xFFFC to 0x10003 and fails. The download test below places the failing
        // byte at 0x10000.
        assertError(RDDI_MEMACCESS, () -> debug.memRead(0, 0, 0xFFFC, RDDI_ACC_SIZE.RDDI_ACC_BYTE, 0, 8, back));
        // The same write with 1 instead of 0 as the second argument fails.
        assertError(RDDI_MEMACCESS, () -> debug.memWrite(0, 1, 0, RDDI_ACC_SIZE.RDDI_ACC_BYTE, 0, false, 8, data));
        // 6 bytes is not a whole number of 4-byte words, so the access size is rejected.
        assertError(RDDI_BADACC, () -> debug.memWrite(0, 0, 0, RDDI_ACC_SIZE.RDDI_ACC_WORD, 0, false, 6, data));
    }

    @Test
    public void downloadReportsItsFirstFailureAtTheEnd() throws Exception {
        byte[] data = new byte[16];
        // Download calls do not throw per block; failures are kept until memDownloadEnd. The block
        // at 0xFFF8 fails at offset 8, which is address 0x10000, and the 6-byte word block after
        // it would also fail, but only the first failure is reported.
        debug.memDownload(0, 0, 0, RDDI_ACC_SIZE.RDDI_ACC_WORD, 0, false, 16, data);
        debug.memDownload(0, 0, 0xFFF8, RDDI_ACC_SIZE.RDDI_ACC_WORD, 0, false, 16, data);
        debug.memDownload(0, 0, 0x20, RDDI_ACC_SIZE.RDDI_ACC_WORD, 0, false, 6, data);
        RDDIDownloadException e = assertThrows(RDDIDownloadException.class,
                () -> debug.memDownloadEnd(0, new int[1], new long[1], new long[1], new long[1]));
        assertEquals(RDDI_MEMACCESS, e.getError());
        assertEquals(RDDI_MEMACCESS, e.getValue());
        assertEquals(0xFFF8, e.getAddress());
        assertEquals(8, e.getOffset());
        // The message gives the failing address in lower-case hex.
        assertTrue(e.getMessage(), e.getMessage().contains("0xfff8"));
        debug.memDownloadEnd(0, new int[1], new long[1], new long[1], new long[1]); // the failure was reported
    }

    @Test
    public void registers() throws Exception {
        debug.regWriteBlock(0, 0, 4, new int[] { 10, 11, 12, 13 });
        int[] block = new int[4];
        // Three registers from 1 fill only the first three slots, so the fourth keeps its 0.
        debug.regReadBlock(0, 1, 3, block);
        assertArrayEquals(new int[] { 11, 12, 13, 0 }, block);
        // Registers and values pair up by index, and register 63 takes -1. regReadList returns
        // values in the order the registers were asked for.
        debug.regWriteList(0, new int[] { 15, 63 }, new int[] { 0x400, -1 });
        int[] values = new int[3];
        debug.regReadList(0, new int[] { 63, 15, 0 }, values);
        assertArrayEquals(new int[] { -1, 0x400, 10 }, values);

        int[] out = new int[2];
        // With input values 5 and 6, the sequence leaves 5 and 6 in out.
        debug.regCodeSequence(0, 1, RDDI_ARM_ISET.RDDI_ARM_ISET_ARM, 4, 0, new byte[4], new int[] { 5, 6 }, 2, out);
        assertArrayEquals(new int[] { 5, 6 }, out);

        // 63 is the highest register: 64 fails alone, and a block of 3 from 62 fails because it
        // runs to 64. A register number of -1 in regSetList also fails.
        assertError(RDDI_REGACCESS, () -> debug.regReadList(0, new int[] { 64 }, values));
        assertError(RDDI_REGACCESS, () -> debug.regWriteBlock(0, 62, 3, new int[3]));
        assertError(RDDI_REGACCESS, () -> debug.regSetList(0, 0, new int[] { -1 }, 1));
    }

    @Test
    public void configurationThreadsAndSymbols() throws Exception {
        debug.setConfig(0, "vector_catch", "on");
        StringBuilder value = new StringBuilder(16);
        debug.getConfig(0, "vector_catch", value);
        assertEquals("on", value.toString());
        // An item never set gives RDDI_ITEMNOTSUP.
        assertError(RDDI_ITEMNOTSUP, () -> debug.getConfig(0, "semihosting", value));

        debug.setClockSpeed("10MHz");
        assertError(RDDI_BADARG, () -> debug.setClockSpeed(""));

        // A rejected thread id leaves the current thread unchanged, still 2.
        assertEquals(Set.of(1, 2, 3), debug.getThreadList(0));
        debug.setCurrentThread(0, 2);
        assertEquals(2, debug.getCurrentThread(0));
        assertError(RDDI_BADARG, () -> debug.setCurrentThread(0, 9));
        assertEquals(2, debug.getCurrentThread(0));

        // The symbol string is returned exactly as it was set.
        debug.setResolvedSymbolsList(0, "main=0x100;loop=0x120");
        assertEquals("main=0x100;loop=0x120", debug.getResolveSymbolsList(0));
    }

    /**
     * Reads one register of dev through a one-element block; any failure propagates as the
     * RDDIException.
     */
    private int readReg(int dev, int reg) throws RDDIException {
        int[] v = new int[1];
        debug.regReadBlock(dev, reg, 1, v);
        return v[0];
    }
}
