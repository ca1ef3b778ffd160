package com.belbelio.rddi;

import com.belbelio.util.URLResolver;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;

public class NativeLoader {
    /**
     * Set only after every library has loaded and the shutdown hook is registered. A failed load
     * leaves it false, so the next ensureLoaded call tries again.
     */
    private static boolean s_NativeLoaded = false;

    /** OS and architecture, e.g. "linux.x86_64". */
    public static final String OS_QUALIFIER = getOSName() + "." + getArchName();

    /**
     * Resource directory form of the qualifier, such as "linux/x86_64", looked up under the
     * com/belbelio/rddi package.
     */
    public static final String OS_PATH = getOSName() + "/" + getArchName();

    /** Determine the architecture. */
    private static String getArchName() {
        String arch = System.getProperty("os.arch").toLowerCase();

        // report amd64 as x86_64
        if (arch.startsWith("amd64")) {
            // JVMs on 64-bit Windows and Linux report "amd64", so renaming it lets both match the
            // x86_64 entries in getPlatformLibs.
            arch = "x86_64";
        }

        return arch;
    }

    /** Determine the OS. */
    private static String getOSName() {
        String os = System.getProperty("os.name").toLowerCase();
        int spacePos = os.indexOf(' ');
        // Keeps only the first word, so "Windows 10" becomes "windows" and "Mac OS X" becomes
        // "mac". A name with no space, or one starting with a space, is used whole.
        return spacePos > 0 ? os.substring(0, spacePos) : os;
    }

    /**
     * Native libraries per platform, loaded with System.load(..) in this
     * order. The JNI library is the last entry.
     */
    private final static String[] windowsJNILibs = new String[] {
            "boost_thread-vc1000-mt-1_43.dll", "xml_stl.dll",
            "rddi-debug-router_2.dll", "jrddidebug.dll" };

    private final static String[] linuxJNILibs = new String[] { "libjrddidebug.so" 
    		};
    
    private final static String[] darwinJNILibs = new String[] { "libjrddidebug.jnilib" };

    private static String[] getPlatformLibs() throws NativeLoadException {
        // The qualifier must match exactly. Any other OS or architecture, for example
        // "linux.arm", throws below.
        if ("linux.i386".equals(OS_QUALIFIER))
            return linuxJNILibs;
        else if ("linux.x86_64".equals(OS_QUALIFIER))
            return linuxJNILibs;
        else if ("linux.aarch64".equals(OS_QUALIFIER))
            return linuxJNILibs;
        else if ("windows.x86".equals(OS_QUALIFIER))
            return windowsJNILibs;
        else if ("windows.x86_64".equals(OS_QUALIFIER))
            return windowsJNILibs;
        else if ("mac.x86_64".equals(OS_QUALIFIER))
            return darwinJNILibs;

        throw new NativeLoadException("jRDDI does not support " + OS_QUALIFIER);
    }

    private static void loadJNI() throws NativeLoadException {
        try {
            // 1st try to load all of the binary deps
            String[] platformLibs = getPlatformLibs();

            // jrddi is the last entry, locate it first
            String jniLib = platformLibs[platformLibs.length - 1];

            // RDDI is in this package and the name is relative, so the lookup resolves under
            // com/belbelio/rddi, for example com/belbelio/rddi/linux/x86_64/libjrddidebug.so.
            URL jnilibURL = RDDI.class.getResource(OS_PATH + "/" + jniLib);
            if (jnilibURL == null)
                throw new NativeLoadException(
                        "Cannot locate library for "
                                + OS_QUALIFIER);

            // Keeps the protocol and host but drops the file name, giving the directory that holds
            // all the platform libraries.
            URL libURL = new URL(jnilibURL.getProtocol(), jnilibURL.getHost(),
                    jnilibURL.getPath().substring(0, jnilibURL.getPath().lastIndexOf('/')));

            File libDir = URLResolver.resolve(libURL);
            // Loaded in array order, so the dependencies are already present when the JNI library,
            // always last, is loaded. Reordering the Windows list can make that final load fail.
            for (String lib : platformLibs) {
                File libPath = new File(libDir, lib);

                System.load(libPath.getAbsolutePath());
            }

            // add the main path
            jrddi.RDDI_Router_AddSearchPath(libDir.getAbsolutePath());

            // 2nd and local jars and other user added jars on classpath
            String nativePath = "com/belbelio/rddi/" + OS_PATH;
            // Any other classpath entry that carries the same native directory is added as a
            // further search path. Entries are compared as URL strings, which skips the directory
            // already added above.
            Enumeration<URL> libURLs = RDDI.class.getClassLoader().getResources(
                    nativePath);
            while (libURLs.hasMoreElements()) {
                URL url = libURLs.nextElement();
                if (!url.toString().equals(libURL.toString())) {
                    File dir = URLResolver.resolve(url);

                    jrddi.RDDI_Router_AddSearchPath(dir.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            // Catches everything, including the unsupported-platform exception, so callers see a
            // single NativeLoadException with the cause attached.
            throw new NativeLoadException("Failed to load RDDI JNI library", e);
        }

        // stop callback threads when we exit
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                // Registered only after a successful load, so the native callback threads are
                // stopped at JVM exit only when the library is present.
                jrddi.stopCallbacks();
            }
        }));

        s_NativeLoaded = true;
    }

    /**
     * Loads at most once after success. After a failure each call retries, which re-runs
     * System.load for the libraries.
     */
    public static synchronized void ensureLoaded() throws NativeLoadException {
        if (!s_NativeLoaded) {
            loadJNI();
        }
    }
}
