/*
 * Drives execution control on the two configured devices: running to breakpoints, stepping forward
 * and back, hardware and processor-event breakpoints, event delivery through poll or a callback, a
 * communications channel, reset and multi-device synchronize. Setup reads target.cfg, connects,
 * and opens both device 0 and device 1, so either can be driven; close ends the session after each
 * test. The constants match the run states and stop causes that getExecStatus and stop events
 * report. Tests write register PC to choose where a run starts.
 */
package com.belbelio.rddi;

import static com.belbelio.rddi.RDDIAssert.assertError;
import static com.belbelio.rddi.RDDIAssert.resource;
import static com.belbelio.rddi.jrddiConstants.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ExecutionTest {
    // the stand-in's run states and stop causes (rddi.h)
    static final int STOPPED = 0, RUNNING = 1;
    /**
     * These are the values seen in getExecStatus's cause output and in the getCause of stop
     * events.
     */
    static final int CAUSE_STEP = 1, CAUSE_BREAKPOINT = 2, CAUSE_HALTED = 3;
    /**
     * Each step moves this register forward by 4, so three steps from 0 leave it at 12.
     */
    static final int PC = 15;

    private IRDDI rddi;
    private IDebug debug;

    @Before
    public void connect() throws Exception {
        rddi = RDDI.open();
        rddi.getConfigInfo().openFile(resource("target.cfg"));
        debug = rddi.getDebug();
        debug.connect("test", null, null, null);
        debug.openConn(0, new int[1], new int[1], null);
        // Device 1 is opened too: the callback test steps it, and resetAndSynchronize drives both
        // devices together.
        debug.openConn(1, new int[1], new int[1], null);
    }

    @After
    public void close() throws Exception {
        rddi.close();
    }

    @Test
    public void goRunsToTheNearestBreakpointAndPollGivesItsStop() throws Exception {
        // PC is set to 0x100 and breakpoints to 0x80, 0x140 and 0x120. A forward run passes
        // nothing below the PC, so it stops at 0x120, the nearest breakpoint above it. The stop
        // detail is the id that setSWBreak returned.
        debug.regWriteBlock(0, PC, 1, new int[] { 0x100 });
        debug.setSWBreak(0, 0, 0x80, 0);
        int far = debug.setSWBreak(0, 0, 0x140, 0), near = debug.setSWBreak(0, 0, 0x120, 0);
        debug.go(0);

        RDDI_EVENT_TYPE[] type = new RDDI_EVENT_TYPE[1];
        RDDI_Event event = new RDDI_Event(16);
        // Events come out in order, RUNNING and then STOPPED. A third poll finds the queue empty
        // and fails with RDDI_NO_ASYNC_EVENTS.
        debug.poll(type, event);
        assertEquals(RDDI_EVENT_TYPE.RDDI_EVENT_RUNNING, type[0]);
        debug.poll(type, event);
        assertEquals(RDDI_EVENT_TYPE.RDDI_EVENT_STOPPED, type[0]);
        assertEquals(0, event.getDeviceNo());
        RDDI_STOP_EVENT_DETAILS stop = event.getDetails().getStop_details();
        assertEquals(CAUSE_BREAKPOINT, stop.getCause());
        assertEquals(near, stop.getDetail());
        assertEquals(0x120, stop.getAddress());
        assertEquals(1, stop.getThread());
        assertError(RDDI_NO_ASYNC_EVENTS, () -> debug.poll(type, event));

        int[] state = new int[1], cause = new int[1];
        long[] detail = new long[1], page = new long[1], address = new long[1];
        // getExecStatus repeats what the stop event carried: state STOPPED, the breakpoint id and
        // its address.
        debug.getExecStatus(0, state, cause, detail, page, address);
        assertEquals(STOPPED, state[0]);
        assertEquals(near, detail[0]);
        assertEquals(0x120, address[0]);

        debug.go(0); // a breakpoint at the PC stops at once
        debug.getExecStatus(0, state, cause, detail, page, address);
        assertEquals(0x120, address[0]);
        // The breakpoint at the PC must be cleared before go can move on. Clearing the same id
        // twice fails with RDDI_BRKCLR_BADID.
        debug.clearSWBreak(0, near);
        assertError(RDDI_BRKCLR_BADID, () -> debug.clearSWBreak(0, near));
        // With 0x120 gone, the run reaches 0x140 and reports the id held in far.
        debug.go(0);
        debug.getExecStatus(0, state, cause, detail, page, address);
        assertEquals(far, detail[0]);
        assertEquals(0x140, address[0]);
    }

    @Test
    public void withoutABreakpointTheCoreRunsUntilStopped() throws Exception {
        // stop on a core that is not running fails.
        assertError(RDDI_NOTRUNNING, () -> debug.stop(0));
        debug.go(0);
        int[] state = new int[1], cause = new int[1];
        long[] detail = new long[1], page = new long[1], address = new long[1];
        debug.getExecStatus(0, state, cause, detail, page, address);
        assertEquals(RUNNING, state[0]);
        // While the core runs, step, register writes and a second go all refuse with RDDI_RUNNING.
        assertError(RDDI_RUNNING, () -> debug.step(0, 1, 0));
        assertError(RDDI_RUNNING, () -> debug.regWriteBlock(0, 0, 1, new int[1]));
        assertError(RDDI_RUNNING, () -> debug.go(0));
        debug.stop(0);
        debug.getExecStatus(0, state, cause, detail, page, address);
        assertEquals(STOPPED, state[0]);
        // A stop by the caller is reported with the HALTED cause.
        assertEquals(CAUSE_HALTED, cause[0]);
    }

    @Test
    public void stepsMoveThePcForwardAndBack() throws Exception {
        assertEquals(3, debug.step(0, 3, 0));
        int[] state = new int[1], cause = new int[1], len = { 1 }, values = new int[2];
        long[] detail = new long[1], page = new long[1], address = new long[1];
        // regSetList names PC and register 1 as the registers that getExecStatusRegs returns, in
        // that order.
        debug.regWriteBlock(0, 1, 1, new int[] { 42 });
        debug.regSetList(0, 0, new int[] { PC, 1 }, 2);
        // len is both an input limit and the count returned. With len 1 only the PC, 12, comes
        // back; with len 2, 12 and then 42.
        debug.getExecStatusRegs(0, state, cause, detail, page, address, len, values);
        assertEquals(CAUSE_STEP, cause[0]);
        assertEquals(12, address[0]);
        assertEquals(1, len[0]); // only as many as the caller's length allows
        assertEquals(12, values[0]);
        len[0] = 2;
        debug.getExecStatusRegs(0, state, cause, detail, page, address, len, values);
        assertArrayEquals(new int[] { 12, 42 }, values);

        // From PC 12, two reverse steps reach 4. From 4, only one step down to 0 is possible, so
        // the next call asks for 5 but returns 1.
        assertEquals(2, debug.reverseStep(0, 2, 0));
        assertEquals(1, debug.reverseStep(0, 5, 0)); // not below address 0
        // Running back from 0x40 stops at the breakpoint at 0x20.
        debug.regWriteBlock(0, PC, 1, new int[] { 0x40 });
        int id = debug.setSWBreak(0, 0, 0x20, 0);
        debug.reverseGo(0);
        debug.getExecStatus(0, state, cause, detail, page, address);
        assertEquals(0x20, address[0]);
        assertEquals(id, detail[0]);
        // The second run back does not stop at 0x20 again and ends at address 0.
        debug.reverseGo(0);
        debug.getExecStatus(0, state, cause, detail, page, address);
        assertEquals(0, address[0]);
    }

    @Test
    public void hardwareBreakpointsCountTheirPasses() throws Exception {
        // Each go from the setup's state stops at 0x40 and counts one pass, so two runs give 2.
        // Resetting sets the count back to 0.
        int id = setHWBreak(0x40);
        debug.go(0);
        debug.go(0);
        int[] passes = new int[1];
        debug.getHWBreakPassCount(0, id, passes);
        assertEquals(2, passes[0]);
        debug.resetHWBreakPassCount(0, id);
        debug.getHWBreakPassCount(0, id, passes);
        assertEquals(0, passes[0]);

        // With the first unit still set, these make four hardware breakpoints, and a fifth fails
        // with RDDI_HWBRK_NORESRC. Clearing one frees a unit, so 0x80 then succeeds.
        setHWBreak(0x50);
        setHWBreak(0x60);
        int last = setHWBreak(0x70);
        assertError(RDDI_HWBRK_NORESRC, () -> setHWBreak(0x80));
        debug.clearHWBreak(0, last);
        assertError(RDDI_BRKCLR_BADID, () -> debug.clearHWBreak(0, last));
        setHWBreak(0x80);
        int sw = debug.setSWBreak(0, 0, 0x90, 0);
        // Clearing the hardware class removes every hardware breakpoint, so asking for the pass
        // count of id fails with RDDI_BRKCLR_BADID. The software breakpoint at 0x90 is kept.
        debug.clearAllBreaks(0, RDDI_BCLASS_HW);
        assertError(RDDI_BRKCLR_BADID, () -> debug.getHWBreakPassCount(0, id, passes));
        debug.clearSWBreak(0, sw); // the software class was kept
    }

    @Test
    public void processorEventBreakpoints() throws Exception {
        // Only the presence of these ids is checked, so the list may hold others.
        List<String> ids = Arrays.asList(debug.listProcBreaks(0));
        assertTrue(ids.toString(), ids.containsAll(List.of("RSET", "UNDF", "DABT")));
        int[] enabled = new int[1];
        StringBuilder name = new StringBuilder(64), desc = new StringBuilder(64);
        // The enabled output follows set and clear. Clearing the PROC class disables every enabled
        // processor-event breakpoint, UNDF here too.
        debug.setProcBreak(0, "DABT");
        debug.getProcBreakDetail(0, "DABT", enabled, name, desc);
        assertEquals(1, enabled[0]);
        assertEquals("Data abort", name.toString());
        debug.clearProcBreak(0, "DABT");
        debug.getProcBreakDetail(0, "DABT", enabled, name, desc);
        assertEquals(0, enabled[0]);
        debug.setProcBreak(0, "UNDF");
        debug.clearAllBreaks(0, RDDI_BCLASS_PROC);
        debug.getProcBreakDetail(0, "UNDF", enabled, name, desc);
        assertEquals(0, enabled[0]);
        assertError(RDDI_UNKNOWN_BREAK, () -> debug.setProcBreak(0, "XXXX"));
    }

    @Test
    public void aCallbackReceivesEventsAndCopyKeepsThem() throws Exception {
        List<RDDI_EVENT_TYPE> types = new ArrayList<>();
        List<RDDI_Event> kept = new ArrayList<>();
        // Events reach the callback instead of the poll queue. A copy of each event is kept, and
        // the test reads the copy after the callback has returned.
        debug.registerCallback((type, event) -> {
            types.add(type);
            kept.add(event.copy());
        });
        // Two steps on device 1 move its PC from 0 to 8, and a single STOPPED event reaches the
        // callback.
        debug.step(1, 2, 0);
        assertEquals(List.of(RDDI_EVENT_TYPE.RDDI_EVENT_STOPPED), types);
        RDDI_STOP_EVENT_DETAILS stop = kept.get(0).getDetails().getStop_details();
        assertEquals(1, kept.get(0).getDeviceNo());
        assertEquals(CAUSE_STEP, stop.getCause());
        assertEquals(8, stop.getAddress());
        // The stop went to the callback, so poll finds no queued event.
        assertError(RDDI_NO_ASYNC_EVENTS, () -> debug.poll(null, new RDDI_Event(16)));
    }

    @Test
    public void aChannelEchoesWhatItIsSent() throws Exception {
        byte[] data = "ping".getBytes();
        int[] space = new int[1], queued = new int[1];
        // Sending fails until the channel is started with control code 1.
        assertError(RDDI_BADCHANNELID, () -> debug.chanSend(0, 1, data, space, queued));
        debug.chanCtrl(0, 1, 1); // start
        debug.chanSend(0, 1, data, space, queued);
        assertEquals(4, queued[0]);

        RDDI_EVENT_TYPE[] type = new RDDI_EVENT_TYPE[1];
        // A 2-byte event buffer cannot hold the 4-byte echo. The next poll with 64 bytes still
        // gets the event, so the failed poll did not remove it.
        assertError(RDDI_BUFFER_OVERFLOW, () -> debug.poll(type, new RDDI_Event(2)));
        RDDI_Event event = new RDDI_Event(64);
        debug.poll(type, event);
        assertEquals(RDDI_EVENT_TYPE.RDDI_EVENT_ASYNC_COMMS, type[0]);
        RDDI_COMMS_EVENT_DETAILS comms = event.getDetails().getComms_details();
        assertEquals(1, comms.getChannelID());
        assertEquals(4, comms.getInBufData());
        assertEquals(space[0], comms.getOutBufSpace());
        assertEquals(RDDI_CHSTAT_TXEMPTY, comms.getFlags());
        // getMessageUsed gives the echo's length, and CopyToByteArray copies that many bytes,
        // matching the "ping" that was sent.
        byte[] message = new byte[event.getMessageUsed()];
        jrddi.CopyToByteArray(event.getPMessage(), message);
        assertArrayEquals(data, message);

        // The echo of this send is discarded by purge, code 3, before any poll. Stop, code 2,
        // closes the channel, so sending fails again.
        debug.chanSend(0, 1, data, space, queued);
        debug.chanCtrl(0, 1, 3); // purge
        assertError(RDDI_NO_ASYNC_EVENTS, () -> debug.poll(type, event));
        debug.chanCtrl(0, 1, 2); // stop
        assertError(RDDI_BADCHANNELID, () -> debug.chanSend(0, 1, data, space, queued));
    }

    @Test
    public void resetAndSynchronize() throws Exception {
        // Registers 14 and 15, the PC, are set to 5 and 0x100. The reset zeroes both and queues a
        // RESET event.
        debug.regWriteBlock(0, 14, 2, new int[] { 5, 0x100 });
        debug.systemReset(0, RDDI_RST_PERFORM);
        int[] regs = new int[2];
        debug.regReadBlock(0, 14, 2, regs);
        assertArrayEquals(new int[2], regs);
        RDDI_EVENT_TYPE[] type = new RDDI_EVENT_TYPE[1];
        debug.poll(type, new RDDI_Event(16));
        assertEquals(RDDI_EVENT_TYPE.RDDI_EVENT_RESET, type[0]);

        int[] both = { 0, 1 };
        // GO starts both devices, so a second GO fails with RDDI_RUNNING. STOP halts both, so stop
        // on device 1 finds it not running.
        debug.synchronize(RDDI_SYNCH_OP.RDDI_SYNCH_TEST, both);
        debug.synchronize(RDDI_SYNCH_OP.RDDI_SYNCH_GO, both);
        assertError(RDDI_RUNNING, () -> debug.synchronize(RDDI_SYNCH_OP.RDDI_SYNCH_GO, both));
        debug.synchronize(RDDI_SYNCH_OP.RDDI_SYNCH_STOP, both);
        assertError(RDDI_NOTRUNNING, () -> debug.stop(1));
        // The operation can also be passed as its raw int. After this step, device 1's PC reads 4.
        debug.synchronize(RDDI_SYNCH_OP.RDDI_SYNCH_STEP.swigValue(), both);
        debug.regReadBlock(1, PC, 1, regs);
        assertEquals(4, regs[0]);
        // Any unknown device in the list, 5 here, fails the whole call with RDDI_DEVUNKNOWN.
        assertError(RDDI_DEVUNKNOWN, () -> debug.synchronize(RDDI_SYNCH_OP.RDDI_SYNCH_TEST, new int[] { 0, 5 }));

        IJTAG jtag = rddi.getJTAG();
        jtag.connect(new int[1]);
        // The TAP is first moved away from the reset state so that the effect of TAPReset through
        // the debug interface is visible through JTAG.
        jtag.stateMove(RDDI_JTAGS_STATE.RDDI_JTAGS_RTI.swigValue());
        debug.TAPReset();
        assertEquals(RDDI_JTAGS_STATE.RDDI_JTAGS_TLR.swigValue(), jtag.getState(null));
    }

    /**
     * Sets an execute breakpoint on a single address of device 0 and returns its id. Every other
     * match argument is zero or DNONE.
     */
    private int setHWBreak(long address) throws RDDIException {
        return debug.setHWBreak(0, RDDI_HWBRK_TYPE.RDDI_HWBRK_EXEC, RDDI_HWBRK_ATYPE.RDDI_HWBRK_ASINGLE, 0, address, 0,
                0, 0, RDDI_HWBRK_DTYPE.RDDI_HWBRK_DNONE, 0, 0, 0, 0, 0);
    }
}
