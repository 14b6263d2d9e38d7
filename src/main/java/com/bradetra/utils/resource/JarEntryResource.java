/*
 * Presents one entry inside a jar file as a Resource. The entry is either looked up by path and
 * name, with the jar opened by this class, or taken with an already opened jar. Streams are then
 * read from the held JarFile.
 */
package com.bradetra.utils.resource;

import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarEntryResource extends Resource {
    private JarFile jar;
    private JarEntry entry;

    /**
     * Opens the jar itself and closes it again before throwing if the named entry is absent, so a
     * failed lookup doesn't leave the file open.
     */
    public JarEntryResource(JarEntryInfo jeInfo) throws IOException {
        jar = new JarFile(jeInfo.getJarPath());
        entry = jar.getJarEntry(jeInfo.getEntryName());
        if (null == entry) {
            jar.close();
            throw new IOException("Invalid JarEntry :" + jeInfo);
        }
        // Sets the name field inherited from Resource to the entry's name.
        name = jeInfo.getEntryName();
    }

    /**
     * Performs no lookup or check, so the caller must pass a matching, open jar and entry.
     */
    public JarEntryResource(JarFile jar, JarEntry jen, String name) {
        this.jar = jar;
        this.entry = jen;
        this.name = name;
    }

    public JarFile getJar() {
        return jar;
    }

    public JarEntry getEntry() {
        return entry;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Each call opens a fresh stream from the held jar, which must still be open.
        return jar.getInputStream(entry);
    }
}
