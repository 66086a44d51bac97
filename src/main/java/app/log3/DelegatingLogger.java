/*
 * Logger that forwards each call to a delegate supplied later through setDelegate. Until one is
 * set, calls go to NopLogger when silent is true, or else to a single lazily built EventLogger
 * that carries this logger, its tag and the shared queue. logRecord hands a LogEvent to the
 * delegate's public log(LogEvent) method by reflection, with the method found and cached by
 * hasLogMethod. equals and hashCode rest on the tag alone.
 */
package app.log3;

import app.log.EventLogger;
import app.log.LogEvent;
import app.logapi.Logger2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements Logger2 {
    public Boolean enabledCache;
    public EventLogger fallbackLogger;
    public final boolean silent;
    public Method logMethod;
    public final String tag;
    public final LinkedBlockingQueue queue;
    /**
     * Volatile so a delegate set on one thread is seen by logging calls made on other threads.
     */
    public volatile Logger2 delegate;

    @Override
    public String getName() {
        return this.tag;
    }

    public final void setDelegate(Logger2 logger) {
        this.delegate = logger;
    }

    public DelegatingLogger(String tag, LinkedBlockingQueue queue, boolean silent) {
        this.tag = tag;
        this.queue = queue;
        this.silent = silent;
    }

    @Override
    public void logError(String message) {
        resolveDelegate().logError(message);
    }

    @Override
    public void logErrorNoMessage() {
        resolveDelegate().logErrorNoMessage();
    }

    @Override
    public void logFailure(String message) {
        resolveDelegate().logFailure(message);
    }

    /**
     * Once set, the delegate wins even over silent; any fallback stays in fallbackLogger but is no
     * longer returned.
     */
    public final Logger2 resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.silent) {
            return NopLogger.INSTANCE;
        }
        // events are recorded until a real delegate is set
        if (this.fallbackLogger == null) {
            // Built only once; later calls made without a delegate reuse it, so all early events
            // go to the same queue.
            EventLogger eventLogger = new EventLogger();
            eventLogger.level = this;
            eventLogger.name = this.tag;
            eventLogger.queue = this.queue;
            this.fallbackLogger = eventLogger;
        }
        return this.fallbackLogger;
    }

    public final boolean hasLogMethod() {
        Boolean cached = this.enabledCache;
        if (cached != null) {
            return cached.booleanValue();
        }
        // Requires a non-null delegate. The answer is cached after the first lookup and never
        // recomputed, so it reflects the delegate class seen at that moment.
        try {
            Class<?> delegateClass = this.delegate.getClass();
            this.logMethod = delegateClass.getMethod("log", LogEvent.class);
            this.enabledCache = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.enabledCache = Boolean.FALSE;
        }
        return this.enabledCache.booleanValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (DelegatingLogger.class == other.getClass()) {
                DelegatingLogger that = (DelegatingLogger) other;
                if (!tag.equals(that.tag)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final void logRecord(LogEvent event) {
        if (hasLogMethod()) {
            // Reflection failures, including exceptions thrown inside log itself, are dropped
            // silently; without a log method nothing is called.
            try {
                this.logMethod.invoke(this.delegate, event);
            } catch (IllegalAccessException e) {
            } catch (IllegalArgumentException e2) {
            } catch (InvocationTargetException e3) {
            }
        }
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }

    public final boolean isDelegateNop() {
        return this.delegate instanceof NopLogger;
    }

    public final boolean isDelegateNull() {
        return this.delegate == null;
    }
}
