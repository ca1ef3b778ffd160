/*
 * Checks the JTAG interface against the two-TAP chain read from target.cfg. core-a sits nearest
 * TDO with IDCODE 0x12345679, followed by core-b with 0x2468ACE1, and each has a 4-bit instruction
 * register. Setup connects and expects version 1. Tests cover raw TMS and TDI scans, scan-chain
 * setup that addresses one device, state moves and line readings, reset lines, and SVF files and
 * single statements.
 */
package com.belbelio.rddi;

import static com.belbelio.rddi.RDDIAssert.assertError;
import static com.belbelio.rddi.RDDIAssert.resource;
import static com.belbelio.rddi.jrddiConstants.*;
import static org.junit.Assert.*;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JTAGTest {
    static final int IR = RDDI_JTAGS_IR_DR.RDDI_JTAGS_IR.swigValue(), DR = RDDI_JTAGS_IR_DR.RDDI_JTAGS_DR.swigValue();
    /**
     * State numbers as getState returns them and stateMove takes them. stateMove(16) is rejected.
     */
    static final int TLR = 0, RTI = 1, PDR = 2, SHD = 4, E1D = 8, UIR = 15;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private IRDDI rddi;
    private IJTAG jtag;

    @Before
    public void connect() throws Exception {
        rddi = RDDI.open();
        rddi.getConfigInfo().openFile(resource("target.cfg"));
        jtag = rddi.getJTAG();
        int[] version = new int[1];
        jtag.connect(version);
        assertEquals(1, version[0]);
    }

    @After
    public void close() throws Exception {
        rddi.close();
    }

    @Test
    public void theClassicScansCountTheDevicesAndReadTheirIdcodes() throws Exception {
        // Five TMS ones reach the reset state, which loads each device's IDCODE into its DR.
        jtag.TMS(5, new byte[] { 0x1F });
        byte[] tdo = new byte[8];
        // A 64-bit scan of zeros shifts out core-a's IDCODE first because it is nearest TDO. Each
        // code comes out least significant byte first.
        jtag.scanIO(DR, 64, new byte[8], tdo, RTI, 1);
        assertArrayEquals(new byte[] { 0x79, 0x56, 0x34, 0x12, (byte) 0xE1, (byte) 0xAC, 0x68, 0x24 }, tdo);

        // The two 4-bit IRs each capture 0001, giving 0x11. Shifting in all ones puts both devices
        // in BYPASS.
        jtag.scanIO(IR, 8, new byte[] { (byte) 0xFF }, tdo, RTI, 1);
        assertEquals(0x11, tdo[0]); // each IR captures 0b0001
        jtag.scanIO(DR, 8, new byte[] { (byte) 0xFF }, tdo, RTI, 1);
        assertEquals((byte) 0xFC, tdo[0]); // one BYPASS 0 a device, then the ones sent
    }

    @Test
    public void configScanChainAddressesOneDevice() throws Exception {
        jtag.configScanChain(4, 0, 1, 0); // core-b: core-a lies before it, nearest TDO
        byte[] tdo = new byte[4];
        // One call scans IR 0x0E, which selects IDCODE, and then 32 DR bits. Only core-b's code
        // comes out because the configured padding covers core-a.
        jtag.scanIRDR(4, new byte[] { 0x0E }, 32, new byte[4], tdo, RTI, 1);
        assertArrayEquals(new byte[] { (byte) 0xE1, (byte) 0xAC, 0x68, 0x24 }, tdo);

        jtag.configScanChain(0, 4, 0, 1); // core-a, with core-b in BYPASS
        // With core-b padded, an IR scan returns only core-a's 4 captured bits, 0001, and a 32-bit
        // DR scan returns its IDCODE.
        jtag.scanIO(IR, 4, new byte[] { 0x0E }, tdo, RTI, 1);
        assertEquals(0x01, tdo[0]);
        jtag.scanIO(DR, 32, new byte[4], tdo, RTI, 1);
        assertArrayEquals(new byte[] { 0x79, 0x56, 0x34, 0x12 }, tdo);
    }

    @Test
    public void tmsStateMovesAndLines() throws Exception {
        jtag.TMS(6, new byte[] { 0x1F }); // five ones to Test-Logic-Reset, then a zero
        byte[] lines = new byte[3];
        // getState returns the state and fills lines with one byte per line.
        assertEquals(RTI, jtag.getState(lines));
        jtag.stateMove(PDR);
        assertEquals(PDR, jtag.getState(lines));
        jtag.stateJump(UIR);
        assertEquals(UIR, jtag.getState(lines));
        // TDIO needs a shift state and fails in the state reached by the jump.
        assertError(RDDI_STATEFAIL, () -> jtag.TDIO(8, null, null, 0));
        assertError(RDDI_BADARG, () -> jtag.stateMove(16));

        jtag.stateMove(TLR);
        jtag.stateMove(SHD); // Capture-DR loaded core-a's IDCODE, nearest TDO
        assertEquals(SHD, jtag.getState(lines));
        // The first TDO bit is the low bit of core-a's IDCODE, 0x79, which is 1.
        assertEquals(1, lines[RDDI_JTAGS_JTAG_LINES.RDDI_JTAGS_TDO.swigValue()]);
        byte[] tdo = new byte[4];
        // After 32 bits, a final argument of 1 leaves the TAP in E1D instead of a shift state.
        jtag.TDIO(32, null, tdo, 1);
        assertArrayEquals(new byte[] { 0x79, 0x56, 0x34, 0x12 }, tdo);
        assertEquals(E1D, jtag.getState(lines));

        jtag.setJTAGClock(4);
        jtag.setUseRTCLK(1);
        // With RTCLK use on, detection reports 1 and the RTCLK line reads 1.
        assertEquals(1, jtag.detectRTCLK());
        jtag.getState(lines);
        assertEquals(1, lines[RDDI_JTAGS_JTAG_LINES.RDDI_JTAGS_RTCLK.swigValue()]);
    }

    @Test
    public void resetLinesHoldTapsAndCores() throws Exception {
        jtag.stateMove(RTI);
        // While nTRST is asserted, the TAP stays in the reset state whatever move is asked, and
        // scans fail with RDDI_INRESET. Moves work again once it is deasserted.
        jtag.nTRST(RDDI_RST_ASSERT);
        jtag.stateMove(PDR);
        assertEquals(TLR, jtag.getState(null));
        assertError(RDDI_INRESET, () -> jtag.scanIO(DR, 8, null, new byte[1], RTI, 1));
        jtag.nTRST(RDDI_RST_DEASSERT);
        jtag.stateMove(PDR);
        assertEquals(PDR, jtag.getState(null));

        IDebug debug = rddi.getDebug();
        debug.connect("test", null, null, null);
        debug.openConn(0, new int[1], new int[1], null);
        // nSRST holds the cores instead: a step fails with RDDI_INRESET until it is deasserted,
        // after which one step completes.
        jtag.nSRST(RDDI_RST_ASSERT);
        assertError(RDDI_INRESET, () -> debug.step(0, 1, 0));
        jtag.nSRST(RDDI_RST_DEASSERT);
        assertEquals(1, debug.step(0, 1, 0));
    }

    @Test
    public void svfFiles() throws Exception {
        jtag.SVFDownloadFile(resource("idcodes.svf"), "idcodes");
        jtag.SVFDownloadFile(resource("wrong-idcode.svf"), "wrong");
        StringBuilder list = new StringBuilder(64);
        // The list gives the names in download order, each ending in a newline.
        jtag.SVFGetFileList(list);
        assertEquals("idcodes\nwrong\n", list.toString());

        // The file runs to completion and leaves the TAP in RTI. The wrong file fails
        // verification, and its message names the bit that differed.
        jtag.SVFRunFile("idcodes", 2, 1000);
        assertEquals(RTI, jtag.getState(null));
        RDDIException e = assertError(RDDI_VERIFY, () -> jtag.SVFRunFile("wrong", 1, 1000));
        assertTrue(e.getMessage(), e.getMessage().contains("TDO bit 0 is 1, expected 0"));

        // Statements run one at a time after SVFReset. The HIR and HDR header pads cover core-a,
        // so SIR and SDR reach core-b.
        jtag.SVFReset();
        jtag.SVFProcessStatement("STATE", "RESET", 1000);
        jtag.SVFProcessStatement("HIR", "4 TDI (F)", 1000); // core-a, nearest TDO, to BYPASS
        jtag.SVFProcessStatement("SIR", "4 TDI (E) TDO (1)", 1000); // core-b to IDCODE
        jtag.SVFProcessStatement("HDR", "1 TDI (0)", 1000); // core-a's BYPASS bit
        jtag.SVFProcessStatement("SDR", "32 TDI (0) TDO (2468ACE1) MASK (FFFFFFFF)", 1000);
        assertError(RDDI_VERIFY, () -> jtag.SVFProcessStatement("SDR", "32 TDI (0) TDO (2468ACE0) MASK (FFFFFFFF)", 1000));
        // Masking off bit 0 with FFFFFFFE makes the differing bit ignored, so this comparison
        // passes where the previous one failed.
        jtag.SVFProcessStatement("SDR", "32 TDI (0) TDO (2468ACE0) MASK (FFFFFFFE)", 1000);
        // Statements that are not supported fail with RDDI_CMDUNSUPP.
        assertError(RDDI_CMDUNSUPP, () -> jtag.SVFProcessStatement("PIO", "(HLX)", 1000));

        jtag.SVFDeleteFile("wrong");
        // Once a file is deleted, running or deleting that name fails with the same code as
        // downloading a file that does not exist.
        assertError(RDDI_NO_CONFIG_FILE, () -> jtag.SVFRunFile("wrong", 1, 1000));
        assertError(RDDI_NO_CONFIG_FILE, () -> jtag.SVFDeleteFile("wrong"));
        String missing = new File(tmp.getRoot(), "missing.svf").getPath();
        assertError(RDDI_NO_CONFIG_FILE, () -> jtag.SVFDownloadFile(missing, "missing"));
    }

    @Test
    public void callsBeforeConnectFail() throws Exception {
        // After disconnect, every JTAG call tried here fails with RDDI_NOJTAG, SVFReset included.
        jtag.disconnect();
        assertError(RDDI_NOJTAG, () -> jtag.getState(null));
        assertError(RDDI_NOJTAG, () -> jtag.SVFReset());
    }
}
