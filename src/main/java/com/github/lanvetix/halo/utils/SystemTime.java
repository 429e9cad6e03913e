/*
 * Logs at debug level the whole milliseconds since a start time.
 */
package com.github.lanvetix.halo.utils;

import org.slf4j.LoggerFactory;

public final class SystemTime {

    public static void log(long start, String tag){
        // The start value must come from System.nanoTime, and integer division truncates, so 1.9
        // ms logs as 1.
        LoggerFactory.getLogger(SystemTime.class).debug("{}: {}ms", tag, (System.nanoTime() - start) / 1000000);
    }
}
