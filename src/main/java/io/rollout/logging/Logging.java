/*
 * Holds one process-wide Logger in a static field; getLogger returns null until setLogger has run,
 * so it must be set before anything logs.
 */
package io.rollout.logging;

public abstract class Logging {
    private static Logger logger;

    public static Logger getLogger() {
        return logger;
    }

    public static void setLogger(Logger logger) {
        Logging.logger = logger;
    }
}
