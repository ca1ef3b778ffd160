/*
 * Covers session-level calls: opening and closing sessions, version reporting, reading
 * configuration files and their values, retargeting a configuration file, log callbacks and the
 * p_uint helper. Each test gets its own session from RDDI.open in open, and close ends it
 * afterwards. Tests that need a configuration read it themselves, so the others start without one.
 */
package com.belbelio.rddi;

import static com.belbelio.rddi.RDDIAssert.assertError;
import static com.belbelio.rddi.RDDIAssert.resource;
import static com.belbelio.rddi.jrddiConstants.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SessionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private IRDDI rddi;

    @Before
    public void open() throws Exception {
        rddi = RDDI.open();
    }

    @After
    public void close() throws Exception {
        rddi.close();
    }

    @Test
    public void openGivesTheVersion() throws Exception {
        int[] major = new int[1], minor = new int[1], build = new int[1];
        StringBuilder desc = new StringBuilder(64);
        // Only the major and minor numbers and the description are checked; the build number is
        // not.
        rddi.getVersion(major, minor, build, desc);
        assertEquals(1, major[0]);
        assertEquals(0, minor[0]);
        assertEquals("RDDI stand-in router 1.0.1", desc.toString());
    }

    @Test
    public void aClosedSessionFailsWithTheStandInsError() throws Exception {
        IRDDI other = RDDI.open();
        other.close();
        // A closed session fails with RDDI_INVHANDLE, and the message names the handle it
        // rejected.
        RDDIException e = assertError(RDDI_INVHANDLE, () -> other.getVersion(new int[1], new int[1], new int[1], null));
        assertTrue(e.getMessage(), e.getMessage().contains("invalid handle 65535"));
        other.close(); // a second close does nothing
        rddi.getVersion(new int[1], new int[1], new int[1], null); // the other session is still open
    }

    @Test
    public void openFileFailsOnAMissingOrUnreadableFile() throws Exception {
        String missing = new File(tmp.getRoot(), "missing.cfg").getPath();
        // The message includes the missing path. getLastError then returns the same code and text,
        // so the last failure can be read again.
        RDDIException e = assertError(RDDI_NO_CONFIG_FILE, () -> rddi.getConfigInfo().openFile(missing));
        assertTrue(e.getMessage().contains(missing));
        StringBuilder text = new StringBuilder(256);
        assertEquals(RDDI_NO_CONFIG_FILE, rddi.getLastError(text));
        assertEquals(e.getMessage(), text.toString());

        // A parse failure names the file and line in its message. After the failed open there is
        // no configuration, so reading values gives RDDI_NO_CONFIG.
        e = assertError(RDDI_PARSE_FAILED, () -> rddi.getConfigInfo().openFile(resource("bad.cfg")));
        assertTrue(e.getMessage(), e.getMessage().contains("bad.cfg:2"));
        assertError(RDDI_NO_CONFIG, () -> rddi.getConfigInfo().getConnectionString(new StringBuilder(8), new int[1]));
    }

    @Test
    public void configurationFileValues() throws Exception {
        IConfigInfo cfg = rddi.getConfigInfo();
        cfg.openFile(resource("target.cfg"));
        StringBuilder conn = new StringBuilder(64), name = new StringBuilder(64), maker = new StringBuilder(64);
        int[] connRequired = new int[1], nameRequired = new int[1], makerRequired = new int[1];
        cfg.getConnectionString(conn, connRequired);
        cfg.getPlatform(name, nameRequired, maker, makerRequired);
        assertEquals("USB:000001", conn.toString());
        // Required sizes count the terminator: "USB:000001" has 10 characters, so 11 is required,
        // and "Example Ltd" has 11, so 12.
        assertEquals(11, connRequired[0]);
        assertEquals("Example board", name.toString());
        assertEquals("Example Ltd", maker.toString());
        assertEquals(12, makerRequired[0]);

        // A builder of capacity 5 keeps "USB:" and reports the overflow, while still returning the
        // full 11 required.
        StringBuilder small = new StringBuilder(5);
        assertError(RDDI_BUFFER_OVERFLOW, () -> cfg.getConnectionString(small, connRequired));
        assertEquals("USB:", small.toString());
        assertEquals(11, connRequired[0]);
    }

    @Test
    public void retargetFileChangesWhatTheNextOpenFileReads() throws Exception {
        File file = tmp.newFile("target.cfg");
        Files.copy(new File(resource("target.cfg")).toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        IConfigInfo cfg = rddi.getConfigInfo();
        // The copy is retargeted and then opened, and the next read shows the new connection
        // string while the device count stays 2. A file that does not exist fails with
        // RDDI_NO_CONFIG_FILE.
        cfg.retargetFile(file.getPath(), "USB:000002");
        cfg.openFile(file.getPath());
        StringBuilder conn = new StringBuilder(64);
        cfg.getConnectionString(conn, new int[1]);
        assertEquals("USB:000002", conn.toString());
        assertEquals(2, rddi.getDebug().getDeviceCount());
        assertError(RDDI_NO_CONFIG_FILE, () -> cfg.retargetFile(new File(tmp.getRoot(), "none.cfg").getPath(), "USB:1"));
    }

    @Test
    public void logMessagesUpToTheLevelSet() throws Exception {
        List<String> messages = new ArrayList<>();
        // Messages are stored as level then text. At the INFO setting, the level-3 open message
        // appears and no level-5 message does.
        rddi.setLogCallback((text, level) -> messages.add(level + " " + text), RDDI_LOGLEVEL_INFO);
        rddi.getConfigInfo().openFile(resource("target.cfg"));
        assertTrue(messages.toString(), messages.contains("3 opened " + resource("target.cfg") + ": 2 devices"));
        assertFalse(messages.toString(), messages.stream().anyMatch(m -> m.startsWith("5 ")));

        // At the TRACE setting, a failing closeConn logs its call at level 5 and then the failure
        // at level 1.
        rddi.setLogCallback((text, level) -> messages.add(level + " " + text), RDDI_LOGLEVEL_TRACE);
        messages.clear();
        assertError(RDDI_NOCONN, () -> rddi.getDebug().closeConn(0));
        assertEquals("5 Debug_CloseConn", messages.get(0));
        assertEquals("1 Debug_CloseConn: not connected", messages.get(1));
    }

    @Test
    public void pointerHelpersHoldTheirValue() {
        p_uint cell = new p_uint();
        // 0xFFFFFFFF survives both value() and a round trip through cast and frompointer, so all
        // 32 bits are held unsigned. delete releases the cell at the end.
        cell.assign(0xFFFFFFFFL);
        assertEquals(0xFFFFFFFFL, cell.value());
        assertEquals(0xFFFFFFFFL, p_uint.frompointer(cell.cast()).value());
        cell.delete();
    }
}
