package app.log;

import java.util.concurrent.LinkedBlockingQueue;

import app.log3.DelegatingLogger;
import app.logapi.Logger2;
import logging.LogLevel;

/**
 * Each error call appends one LogEvent to the queue; the message text is not stored.
 * Guess: the lost event level enum is logging.LogLevel, the project's enum that has ERROR; the
 * value is read into a local that nothing uses.
 */
public final class EventLogger implements Logger2 {
    public LinkedBlockingQueue queue;
    public DelegatingLogger level;
    public String name;

    @Override
    public void logErrorNoMessage() {
        LogLevel eventLevel = LogLevel.ERROR;
        enqueueEvent();
    }

    @Override
    public void logError(String message) {
        LogLevel eventLevel = LogLevel.ERROR;
        enqueueEvent();
    }

    @Override
    public void logFailure(String message) {
        LogLevel eventLevel = LogLevel.ERROR;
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
