/*
 * Finds classes on the classpath under a list of base packages. The base packages are kept per
 * thread and are set through a static setter before scanning. Every scan method reads that list,
 * asks ClassUtils for the matching classes of each package in turn, skips packages that yield
 * nothing and appends the rest to one list in package order. Filtering by annotation, by
 * supertype, by name suffix or by exact class is left to ClassUtils or to a filter built here.
 */
package com.bradetra.utils.scanner;

import com.bradetra.utils.ClassUtils;
import com.bradetra.utils.CollectionUtils;
import com.bradetra.utils.Log;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;

public class ClassScanner {
    private static final Logger LOGGER = Log.get(ClassScanner.class);

    /**
     * A ThreadLocal, so each thread sees only the packages it set itself, and a scan on another
     * thread falls back to the default.
     */
    private static final ThreadLocal<List<String>> BASE_PACKAGES = new ThreadLocal<List<String>>();

    /**
     * Stores the list for the calling thread only, so it must run on the scanning thread before
     * any scan.
     */
    public static void setBasePackages(List<String> basePackages) {
        BASE_PACKAGES.set(basePackages);
    }

    public List<String> getBasePackages() {
        // Both null and empty lists trigger the fallback.
        if (BASE_PACKAGES.get() == null || CollectionUtils.isEmpty(BASE_PACKAGES.get())) {
            LOGGER.warn(
                    "'basePackages' is empty, so scan classes in basePackages by default. In order to improve the startup speed, must be set it.");
            List<String> basePackages = new ArrayList<String>();
            // The fallback holds a single empty package name, and storing it back means the
            // warning is logged only on the first read per thread.
            basePackages.add("");
            BASE_PACKAGES.set(basePackages);
        }

        return BASE_PACKAGES.get();
    }

    /**
     * Classes under overlapping base packages are added once per package, since results go into a
     * list and not a set.
     */
    public final List<Class<?>> findClasses() {
        List<Class<?>> classes = new ArrayList<>();
        final List<String> basePackages = getBasePackages();
        if (CollectionUtils.isNotEmpty(basePackages)) {
            for (String basePackage : basePackages) {
                Set<Class<?>> clsSet = ClassUtils.scanPackage(basePackage);
                // A package with no result adds nothing, so the loop moves on to the next one.
                if (CollectionUtils.isEmpty(clsSet)) {
                    continue;
                }
                for (Class<?> cls : clsSet) {
                    classes.add(cls);
                }
            }
        }

        return classes;
    }

    /**
     * Gathers, for each base package, the classes ClassUtils reports as carrying the given
     * annotation.
     */
    public final List<Class<?>> scanByAnnotation(final Class<? extends Annotation> annotationClass) {
        List<Class<?>> classes = new ArrayList<>();
        final List<String> basePackages = getBasePackages();
        if (CollectionUtils.isNotEmpty(basePackages)) {
            for (String basePackage : basePackages) {
                Set<Class<?>> clsSet = ClassUtils.scanPackageByAnnotation(basePackage, annotationClass);
                if (CollectionUtils.isEmpty(clsSet)) {
                    continue;
                }
                for (Class<?> cls : clsSet) {
                    classes.add(cls);
                }
            }
        }

        return classes;
    }

    /**
     * Gathers, for each base package, the classes ClassUtils reports for the given supertype.
     */
    public final List<Class<?>> scanBySuper(final Class<?> superClass) {
        List<Class<?>> classes = new ArrayList<>();
        final List<String> basePackages = getBasePackages();
        if (CollectionUtils.isNotEmpty(basePackages)) {
            for (String basePackage : basePackages) {
                Set<Class<?>> clsSet = ClassUtils.scanPackageBySuper(basePackage, superClass);
                if (CollectionUtils.isEmpty(clsSet)) {
                    continue;
                }
                for (Class<?> cls : clsSet) {
                    classes.add(cls);
                }
            }
        }

        return classes;
    }

    /**
     * Applies the suffix filter of scan(String, String) to every base package in turn.
     */
    public final List<Class<?>> scan(final String classNameKeyWord) {
        List<Class<?>> classes = new ArrayList<>();
        final List<String> basePackages = getBasePackages();
        if (CollectionUtils.isNotEmpty(basePackages)) {
            for (String basePackage : basePackages) {
                Set<Class<?>> clsSet = scan(basePackage, classNameKeyWord);
                if (CollectionUtils.isEmpty(clsSet)) {
                    continue;
                }
                for (Class<?> cls : clsSet) {
                    classes.add(cls);
                }
            }
        }

        return classes;
    }

    public Set<Class<?>> scan(String packageName, final String classNameKeyWord) {
        return ClassUtils.scanPackage(packageName, new ClassUtils.ClassFilter() {
            @Override
            public boolean accept(Class<?> clazz) {
                // This is a suffix match, so the keyword "Service" accepts a name ending in
                // "UserService", and an empty keyword accepts every class.
                return ClassUtils.getClassName(clazz).endsWith(classNameKeyWord);
            }
        });
    }

    /**
     * Runs the exact-class filter over each base package, so the list holds that class once for
     * each package where it is found.
     */
    public final List<Class<?>> scan(final Class<?> clazz) {
        List<Class<?>> classes = new ArrayList<>();
        final List<String> basePackages = getBasePackages();
        if (CollectionUtils.isNotEmpty(basePackages)) {
            for (String basePackage : basePackages) {
                Set<Class<?>> clsSet = scan(basePackage, clazz);
                if (CollectionUtils.isEmpty(clsSet)) {
                    continue;
                }
                for (Class<?> cls : clsSet) {
                    classes.add(cls);
                }
            }
        }

        return classes;
    }

    public Set<Class<?>> scan(String packageName, final Class<?> cls) {
        return ClassUtils.scanPackage(packageName, new ClassUtils.ClassFilter() {
            @Override
            public boolean accept(Class<?> clazz) {
                // Equality rejects subclasses and implementations, so only the given class itself
                // can match.
                return clazz.equals(cls);
            }
        });
    }


}
