package app.log;

import app.log3.DelegatingLogger;

/**
 * Holds the logger that queued the event (the field keeps its name "level").
 */
public final class LogEvent {
    public DelegatingLogger level;

    public final DelegatingLogger getLevel() {
        return this.level;
    }
}
