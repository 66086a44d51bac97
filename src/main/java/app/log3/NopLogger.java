/*
 * Logger whose logging methods do nothing; its single shared INSTANCE is what DelegatingLogger
 * returns when silent and no delegate is set.
 */
package app.log3;

import app.logapi.Logger2;

import java.io.Serializable;

public final class NopLogger implements Logger2, Serializable {
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public String getName() {
        return "NOP";
    }

    @Override
    public void logErrorNoMessage() {
    }

    @Override
    public void logFailure(String message) {
    }

    @Override
    public void logError(String message) {
    }

    @Override
    public String toString() {
        // Yields the class name followed by (NOP).
        return getClass().getName() + "(NOP)";
    }
}
