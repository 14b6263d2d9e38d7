/*
 * Collects classes under a package by asking the context class loader for every resource at the
 * package path. It reads class names from jar entries or walks directory trees to find them. Names
 * are gathered into an ordered set first, so a class reported by two roots appears once. Only
 * afterwards are they loaded and passed through an optional ClassFilter. The annotation and
 * supertype variants just supply such a filter to the two-argument scanPackage.
 */
package com.bradetra.utils;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Finds classes through the context class loader, in class-path directories and jar files.
 */
public class ClassUtils {
    private ClassUtils() {
    }

    /**
     * Decides which of the loaded classes scanPackage keeps.
     */
    public interface ClassFilter {
        boolean accept(Class<?> clazz);
    }

    /**
     * Every class in the package and its sub-packages. The empty name scans every class-path root
     * that the loader lists.
     */
    public static Set<Class<?>> scanPackage(String packageName) {
        return scanPackage(packageName, null);
    }

    public static Set<Class<?>> scanPackageByAnnotation(String packageName,
                                                        final Class<? extends Annotation> annotationClass) {
        return scanPackage(packageName, new ClassFilter() {
            @Override
            public boolean accept(Class<?> clazz) {
                // isAnnotationPresent only sees annotations with runtime retention.
                return clazz.isAnnotationPresent(annotationClass);
            }
        });
    }

    /**
     * Classes that extend or implement superClass, superClass itself left out.
     */
    public static Set<Class<?>> scanPackageBySuper(String packageName, final Class<?> superClass) {
        return scanPackage(packageName, new ClassFilter() {
            @Override
            public boolean accept(Class<?> clazz) {
                // The equals check is needed because isAssignableFrom is true when a class is
                // compared with itself.
                return superClass.isAssignableFrom(clazz) && !superClass.equals(clazz);
            }
        });
    }

    /**
     * Classes are loaded without being initialised; one that fails to load is skipped. A null
     * filter keeps every class.
     */
    public static Set<Class<?>> scanPackage(String packageName, ClassFilter filter) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        String path = packageName.replace('.', '/');
        // The trailing slash stops com/foo from matching entries of com/foobar. For the empty
        // package the prefix is empty, so every class entry in the jar matches.
        String entryPrefix = path.isEmpty() ? "" : path + "/";
        // LinkedHashSet keeps discovery order and drops a name seen under more than one root.
        Set<String> classNames = new LinkedHashSet<String>();
        try {
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                // A jar root is read by listing every entry of the whole jar and keeping those
                // under the prefix. Roots with any protocol other than jar or file are ignored.
                if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entryName = entries.nextElement().getName();
                        if (entryName.startsWith(entryPrefix) && entryName.endsWith(".class")) {
                            // Strips the six characters of ".class" and turns slashes into dots,
                            // e.g. a/b/C.class becomes a.b.C.
                            classNames.add(entryName.substring(0, entryName.length() - 6).replace('/', '.'));
                        }
                    }
                } else if ("file".equals(url.getProtocol())) {
                    findInDirectory(new File(url.toURI()), packageName, classNames);
                }
            }
        } catch (IOException | URISyntaxException e) {
            // An I/O or URI failure on any root aborts the whole scan instead of skipping that
            // root.
            throw new IllegalStateException("Failed to scan package '" + packageName + "'", e);
        }

        Set<Class<?>> classes = new LinkedHashSet<Class<?>>();
        for (String className : classNames) {
            Class<?> clazz;
            try {
                // Passing false means static initialisers do not run while classes are only being
                // scanned.
                clazz = Class.forName(className, false, loader);
            } catch (ClassNotFoundException | LinkageError e) {
                // LinkageError covers unreadable or unlinkable class files, so such a class is
                // dropped without error.
                continue;
            }
            if (filter == null || filter.accept(clazz)) {
                classes.add(clazz);
            }
        }
        return classes;
    }

    /**
     * Adds the qualified name of every .class file under dir, extending the package name by one
     * segment per subdirectory.
     */
    private static void findInDirectory(File dir, String packageName, Set<String> classNames) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a readable directory; that root then adds nothing.
        if (files == null) {
            return;
        }
        // With the empty package the prefix stays empty, so a top-level Foo.class yields Foo
        // rather than .Foo.
        String prefix = packageName.isEmpty() ? "" : packageName + ".";
        for (File file : files) {
            String fileName = file.getName();
            if (file.isDirectory()) {
                findInDirectory(file, prefix + fileName, classNames);
            } else if (fileName.endsWith(".class")) {
                classNames.add(prefix + fileName.substring(0, fileName.length() - 6));
            }
        }
    }

    public static String getClassName(Class<?> clazz) {
        return clazz.getName();
    }
}
