package app.log;

import logging.level.LogLevel;

/**
 * Holds the level recorded when the event was queued.
 */
public final class LogEvent {
    public LogLevel level;

    public final LogLevel getLevel() {
        return this.level;
    }
}
