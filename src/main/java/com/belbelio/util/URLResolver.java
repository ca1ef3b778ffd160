package com.belbelio.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Turns the URL of a resource folder into a folder on disk: a file: URL gives that folder, a jar:
 * URL has the folder's entries extracted into a new temporary folder, which is given instead.
 */
public class URLResolver {

    /**
     * A file: URL is returned as its folder without copying. A protocol other than file or jar
     * fails with IOException. Every jar: call makes a new temporary folder.
     */
    public static File resolve(URL url) throws IOException, URISyntaxException {
        if ("file".equals(url.getProtocol()))
            return new File(url.toURI());
        if (!"jar".equals(url.getProtocol()))
            throw new IOException("Cannot resolve " + url);

        JarURLConnection conn = (JarURLConnection) url.openConnection();
        // Without this, getJarFile could return a JarFile that is cached and shared with other
        // jar: connections, and the try-with-resources below would then close it.
        conn.setUseCaches(false);
        String prefix = conn.getEntryName();
        // A null entry name means the jar root, so its top-level files are taken. The added slash
        // stops "res" from matching "resources/a", because it becomes "res/".
        prefix = (prefix == null) ? "" : (prefix.endsWith("/") ? prefix : prefix + "/");
        File dir = Files.createTempDirectory("jrddi").toFile();
        // The folder is registered before its files. deleteOnExit deletes in reverse order, so the
        // files go first and the folder is empty when its turn comes.
        dir.deleteOnExit();
        try (JarFile jar = conn.getJarFile()) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                String name = entry.getName();
                // only the folder's own files, not those of its subfolders
                if (entry.isDirectory() || !name.startsWith(prefix) || name.indexOf('/', prefix.length()) >= 0)
                    continue;
                File out = new File(dir, name.substring(prefix.length()));
                try (InputStream in = jar.getInputStream(entry)) {
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                out.deleteOnExit();
            }
        }
        return dir;
    }
}
