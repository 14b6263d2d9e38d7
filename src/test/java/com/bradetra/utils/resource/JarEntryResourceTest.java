/*
 * Before each test, builds a jar in a temporary folder holding one entry, a/b.txt, with the UTF-8
 * text hello. The tests check that JarEntryResource reports the entry name and streams its bytes.
 * They also check that naming an absent entry fails at construction.
 */
package com.bradetra.utils.resource;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JarEntryResourceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String jarPath;

    @Before
    public void writeJar() throws IOException {
        File jar = folder.newFile("test.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new JarEntry("a/b.txt"));
            out.write("hello".getBytes("UTF-8"));
        }
        jarPath = jar.getPath();
    }

    @Test
    public void readsTheEntryBytes() throws IOException {
        Resource resource = new JarEntryResource(new JarEntryInfo(jarPath, "a/b.txt"));
        assertEquals("a/b.txt", resource.getName());
        try (InputStream in = resource.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns the whole
            // stream as one token.
            assertEquals("hello", scanner.useDelimiter("\\A").next());
        }
    }

    @Test(expected = IOException.class)
    public void refusesAnEntryTheJarLacks() throws IOException {
        // The constructor itself throws IOException, before any stream is asked for.
        new JarEntryResource(new JarEntryInfo(jarPath, "missing.txt"));
    }
}
