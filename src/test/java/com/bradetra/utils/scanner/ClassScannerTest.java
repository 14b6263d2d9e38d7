/*
 * Tests ClassScanner on four sources: this test's own package, a package inside the SLF4J jar, the
 * empty default package list, and a folder holding an unloadable class file. Each test sets the
 * base packages through the static setter first, so none depends on another's setting.
 */
package com.bradetra.utils.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradetra.utils.random.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.slf4j.Logger;

public class ClassScannerTest {
    /**
     * Runtime retention is needed for the annotation to be visible on loaded classes.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Marked {
    }

    /**
     * Nested types compile to separate class files in this package, so scanning the directory
     * finds them.
     */
    interface Shape {
    }

    @Marked
    static class Square implements Shape {
    }

    static class Circle implements Shape {
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ClassScanner scanner = new ClassScanner();

    @Test
    public void scansTheBasePackages() {
        ClassScanner.setBasePackages(Collections.singletonList("com.bradetra.utils.scanner"));
        List<Class<?>> all = scanner.findClasses();
        assertTrue(all.containsAll(Arrays.asList(ClassScanner.class, Square.class, Circle.class, Shape.class)));
        assertEquals(new HashSet<Class<?>>(Arrays.asList(Square.class, Circle.class)),
                new HashSet<Class<?>>(scanner.scanBySuper(Shape.class)));
        assertEquals(Collections.singletonList(Square.class), scanner.scanByAnnotation(Marked.class));
        // A string argument is expected to pick out Circle alone from the package.
        assertEquals(Collections.singletonList(Circle.class), scanner.scan("Circle"));
        // A class argument is expected to return just that class.
        assertEquals(Collections.singletonList(ClassScanner.class), scanner.scan(ClassScanner.class));
    }

    @Test
    public void scansAPackageInsideAJar() {
        ClassScanner.setBasePackages(Collections.singletonList("org.slf4j"));
        assertTrue(scanner.findClasses().contains(Logger.class));
    }

    @Test
    public void fallsBackToEveryRootWhenNoPackageIsSet() {
        ClassScanner.setBasePackages(null);
        // A null list falls back to the single empty package name, which scans every class-path
        // root.
        assertEquals(Collections.singletonList(""), scanner.getBasePackages());
        assertTrue(scanner.findClasses().containsAll(Arrays.asList(ClassScanner.class, R.class)));
    }

    @Test
    public void skipsAClassThatFailsToLoad() throws IOException {
        File dir = folder.newFolder("bad");
        try (FileOutputStream out = new FileOutputStream(new File(dir, "Broken.class"))) {
            // Three arbitrary bytes form an invalid class file, so loading it fails.
            out.write(new byte[]{1, 2, 3});
        }
        Thread thread = Thread.currentThread();
        ClassLoader old = thread.getContextClassLoader();
        // With a null parent the loader sees only the temporary folder plus bootstrap classes. The
        // old loader is restored in finally so later tests are unaffected.
        thread.setContextClassLoader(new URLClassLoader(new URL[]{folder.getRoot().toURI().toURL()}, null));
        try {
            ClassScanner.setBasePackages(Collections.singletonList("bad"));
            // The broken class is expected to be skipped, leaving an empty result rather than an
            // exception.
            assertTrue(scanner.findClasses().isEmpty());
        } finally {
            thread.setContextClassLoader(old);
        }
    }
}
