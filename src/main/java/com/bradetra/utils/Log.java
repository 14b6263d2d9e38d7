/*
 * Hands out an SLF4J logger named after the given class, through LoggerFactory.
 */
package com.bradetra.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Log {
    private Log() {
    }

    public static Logger get(Class<?> clazz) {
        return LoggerFactory.getLogger(clazz);
    }
}
