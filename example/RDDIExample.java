import com.belbelio.rddi.IDebug;
import com.belbelio.rddi.IRDDI;
import com.belbelio.rddi.RDDI;
import com.belbelio.rddi.RDDI_ACC_SIZE;

/**
 * Opens a session, lists the devices of a configuration file, connects, writes and reads back some
 * memory of device 0 and prints its PC. Run it against the built jar:
 * java -cp target/jrddi-1.0.0-SNAPSHOT.jar example/RDDIExample.java example/example.cfg
 */
public class RDDIExample {
    public static void main(String[] args) throws Exception {
        IRDDI rddi = RDDI.open();
        try {
            // With no argument the default config path is relative, so it resolves against the
            // working directory; run from the project root.
            rddi.getConfigInfo().openFile(args.length > 0 ? args[0] : "example/example.cfg");
            IDebug debug = rddi.getDebug();
            for (int i = 0; i < debug.getDeviceCount(); i++) {
                StringBuilder name = new StringBuilder(64), desc = new StringBuilder(64);
                debug.getDeviceDetails(i, name, desc);
                System.out.println("device " + i + ": " + name + " (" + desc + ")");
            }
            debug.connect("example", new StringBuilder(64), new StringBuilder(64), new StringBuilder(64));
            debug.openConn(0, new int[1], new int[1], null);

            // "hello" is plain ASCII, so getBytes gives 5 bytes, and back has that length so the
            // read covers exactly what was written.
            byte[] data = "hello".getBytes(), back = new byte[data.length];
            debug.memWrite(0, 0, 0x1000, RDDI_ACC_SIZE.RDDI_ACC_BYTE, 0, false, data.length, data);
            debug.memRead(0, 0, 0x1000, RDDI_ACC_SIZE.RDDI_ACC_BYTE, 0, back.length, back);
            System.out.println("memory at 0x1000: " + new String(back));

            int[] pc = new int[1];
            debug.regReadBlock(0, 15, 1, pc);
            System.out.printf("PC: 0x%08x%n", pc[0]);
            // Teardown mirrors setup: closeConn undoes openConn before disconnect undoes connect.
            debug.closeConn(0);
            debug.disconnect(0);
        } finally {
            // Runs even when a call above throws, so the session is always closed.
            rddi.close();
        }
    }
}
