/*
 * Tests the trace and browse interfaces of an RDDI handle against the target described by
 * target.cfg. Before each test, connect loads the configuration, opens debug connection 0,
 * connects trace and registers a callback that appends every trace event to the shared events
 * list. Tests drive capture by stepping or running the debug target, then check status bits, block
 * positions, delivered data and error codes. close disconnects the trace id before closing the
 * handle.
 */
package com.belbelio.rddi;

import static com.belbelio.rddi.RDDIAssert.assertError;
import static com.belbelio.rddi.RDDIAssert.resource;
import static com.belbelio.rddi.jrddiConstants.*;
import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TraceBrowseTest {
    private IRDDI rddi;
    private IDebug debug;
    private ITrace trace;
    private int id;
    private final List<TraceEvent> events = new ArrayList<>();

    @Before
    public void connect() throws Exception {
        rddi = RDDI.open();
        rddi.getConfigInfo().openFile(resource("target.cfg"));
        debug = rddi.getDebug();
        debug.connect("test", null, null, null);
        debug.openConn(0, new int[1], new int[1], null);
        trace = rddi.getTrace();
        id = trace.connect();
        // Assertions index events directly, so tests clear the list before a read to make the
        // first delivered event index 0.
        trace.registerCallback(id, events::add);
    }

    @After
    public void close() throws Exception {
        trace.disconnect(id);
        rddi.close();
    }

    @Test
    public void captureRecordsTheSteppedPcsAndReadsThemBackByBlock() throws Exception {
        assertEquals(16, trace.getBlockSize(id));
        // Before any capture, even block 0 has no data to read.
        assertError(RDDI_TRACE_NO_DATA, () -> trace.requestReadBlocks(id, 0, 1));
        trace.start(id);
        // Steps of 3 and 2 record five program counters, which the loop below reads back as 0, 4,
        // 8, 12 and 16: five 4-byte records, 20 bytes.
        debug.step(0, 3, 0);
        debug.step(0, 2, 0);
        trace.stop(id);
        assertEquals(RDDITraceEventType.TRACE_STATUS, events.get(0).getType());
        assertEquals(TRACE_STATUS_STOPPED | TRACE_STATUS_GOTDATA, events.get(1).getStatus());

        events.clear();
        // At 16 bytes per block, 20 bytes fill block 0 and part of block 1, so the end of data is
        // reported as 2.
        assertEquals(2, trace.locateEndOfData(id));
        // Asking for three blocks gives deliveries for blocks 0 and 1, then a failure for block 2,
        // which is past the end.
        trace.requestReadBlocks(id, 0, 3);
        assertEquals(3, events.size());
        assertEquals(RDDITraceEventType.TRACE_DATA_DELIVERY, events.get(1).getType());
        assertEquals(1, events.get(1).getBlock());
        assertEquals(RDDITraceEventType.TRACE_DATA_DELIVERY_FAILURE, events.get(2).getType());
        assertEquals(2, events.get(2).getBlock());
        // 16 bytes from block 0 plus 4 from block 1 exactly fill 20 bytes; the order is
        // little-endian so getInt gives the program counters back.
        ByteBuffer data = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        data.put(events.get(0).getData()).put(events.get(1).getData()).flip();
        for (int pc = 0; pc < 20; pc += 4)
            assertEquals(pc, data.getInt());

        // reset discards the captured data, so the end of data returns to 0.
        trace.reset(id);
        assertEquals(0, trace.locateEndOfData(id));
    }

    @Test
    public void aBreakpointStopMarksATrigger() throws Exception {
        trace.start(id);
        debug.step(0, 1, 0);
        // One step gives data but no trigger yet.
        assertError(RDDI_TRACE_NO_TRIGGER, () -> trace.locateTrigger(id, new long[1], new long[1]));
        debug.setSWBreak(0, 0, 0x20, 0);
        debug.go(0);
        // Running to the breakpoint at 0x20 sets TRIGGERED alongside GOTDATA.
        assertEquals(TRACE_STATUS_GOTDATA | TRACE_STATUS_TRIGGERED, trace.getStatus(id));
        long[] last = new long[1], next = new long[1];
        trace.locateTrigger(id, last, next);
        assertEquals(7, last[0]); // the records of 0x00 to 0x1C
        // next is the record just after the last pre-trigger one.
        assertEquals(8, next[0]);
    }

    @Test
    public void configurationItemsAndTheBufferSize() throws Exception {
        StringBuilder names = new StringBuilder(64);
        int[] required = new int[1];
        trace.getConfigItems(id, names, required);
        // Item names come back as one comma-separated string.
        assertEquals("buffer_size,capture_mode,timestamps,name", names.toString());

        RDDITraceConfigItemType[] type = new RDDITraceConfigItemType[1];
        boolean[] readonly = new boolean[1], visible = new boolean[1];
        StringBuilder display = new StringBuilder(32), help = new StringBuilder(128);
        trace.getConfigItemDetails(id, "name", type, readonly, visible, display, required, help, new int[1]);
        assertEquals(RDDITraceConfigItemType.TRACE_CONFIG_ITEM_TYPE_STRING, type[0]);
        assertTrue(readonly[0]);
        assertEquals("Name", display.toString());
        trace.getConfigItemDetails(id, "capture_mode", type, readonly, visible, display, required, help, new int[1]);
        assertEquals(RDDITraceConfigItemType.TRACE_CONFIG_ITEM_TYPE_ENUM, type[0]);
        // name is read-only, buffer_size needs a number and timestamps rejects "yes".
        assertError(RDDI_BADARG, () -> trace.setConfigItem(id, "name", "other"));
        assertError(RDDI_BADARG, () -> trace.setConfigItem(id, "buffer_size", "big"));
        assertError(RDDI_BADARG, () -> trace.setConfigItem(id, "timestamps", "yes"));
        assertError(RDDI_ITEMNOTSUP, () -> trace.getConfigItem(id, "depth"));

        // An 8-byte buffer holds only two of the five 4-byte records, so status shows FULL and
        // STOPPED and block 0 delivers just 8 bytes.
        trace.setConfigItem(id, "buffer_size", "8");
        assertEquals("8", trace.getConfigItem(id, "buffer_size"));
        trace.start(id);
        debug.step(0, 5, 0);
        assertEquals(TRACE_STATUS_GOTDATA | TRACE_STATUS_FULL | TRACE_STATUS_STOPPED, trace.getStatus(id));
        events.clear();
        trace.requestReadBlocks(id, 0, 1);
        assertEquals(8, events.get(0).getData().length);

        trace.reset(id);
        // With capture_mode off, start records nothing, so stepping leaves no data.
        trace.setConfigItem(id, "capture_mode", "off");
        trace.start(id);
        debug.step(0, 1, 0);
        assertEquals(0, trace.locateEndOfData(id));
    }

    @Test
    public void identityCapabilitiesAndAnUnknownConnection() throws Exception {
        StringBuilder product = new StringBuilder(32);
        trace.getIdentity(id, product, new int[1], new StringBuilder(128), new int[1]);
        assertEquals("RDDI-STANDIN-TRACE", product.toString());
        // id + 100 was never connected.
        assertError(RDDI_TRACE_INTERFACE_NOT_INIT, () -> trace.start(id + 100));
        int[] block = new int[3];
        trace.getCapabilities(id, 0, block, new int[1]);
        // Element 1 reports the same 16-byte block size as getBlockSize.
        assertEquals(16, block[1]);
    }

    @Test
    public void browseFindsTheStandInsProbe() throws Exception {
        IBrowse browse = rddi.getBrowse();
        StringBuilder results = new StringBuilder(128);
        browse.search(1, results);
        // Each result is an address and a description separated by a tab, ending in a newline.
        assertEquals("USB:SIM00001\tRDDI stand-in probe\n", results.toString());

        List<String> found = new ArrayList<>();
        // Every event arrives before start returns: one FOUND per probe, then STOP with an empty
        // value.
        browse.start(1, (event, value) -> found.add(event + ":" + value));
        assertEquals(List.of(RDDI_BROWSE_FOUND + ":USB:SIM00001\tRDDI stand-in probe", RDDI_BROWSE_STOP + ":"), found);
        browse.stop();
        // A second stop fails because browsing has already stopped.
        assertError(RDDI_BROWSE_FAILED, () -> browse.stop());
        assertError(RDDI_BADARG, () -> browse.search(-1, results));
    }
}
