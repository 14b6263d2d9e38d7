/*
 * Immutable pair of a jar file path and an entry name in it; toString joins them with !/, e.g.
 * lib.jar and a/b.txt give lib.jar!/a/b.txt.
 */
package com.bradetra.utils.resource;

/**
 * Names an entry inside a jar file.
 */
public class JarEntryInfo {
    private final String jarPath;
    private final String entryName;

    public JarEntryInfo(String jarPath, String entryName) {
        this.jarPath = jarPath;
        this.entryName = entryName;
    }

    public String getJarPath() {
        return jarPath;
    }

    public String getEntryName() {
        return entryName;
    }

    @Override
    public String toString() {
        return jarPath + "!/" + entryName;
    }
}
