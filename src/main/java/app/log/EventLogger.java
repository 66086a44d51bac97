package app.log;

import java.util.concurrent.LinkedBlockingQueue;

import logging.Logger;
import logging.level.LogLevel;

/**
 * Each error call appends one LogEvent to the queue; the message text is not stored.
 */
public final class EventLogger implements Logger {
    public LinkedBlockingQueue queue;
    public LogLevel level;
    public String name;

    @Override
    public void logErrorNoMessage() {
        Level eventLevel = Level.ERROR;
        enqueueEvent();
    }

    @Override
    public void logError(String message) {
        Level eventLevel = Level.ERROR;
        enqueueEvent();
    }

    @Override
    public void logFailure(String message) {
        Level eventLevel = Level.ERROR;
        enqueueEvent();
    }

    /**
     * The event carries only this logger's level; the time and thread name are read but not kept.
     */
    public final void enqueueEvent() {
        LogEvent logEvent = new LogEvent();
        System.currentTimeMillis();
        logEvent.level = this.level;
        Thread.currentThread().getName();
        // add() on an unbounded LinkedBlockingQueue does not block.
        this.queue.add(logEvent);
    }

    @Override
    public String getName() {
        return this.name;
    }
}
