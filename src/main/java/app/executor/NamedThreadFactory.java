/*
 * Makes named threads for a pool. Each runnable is wrapped in a DispatchRunnable together with
 * this factory and run on a PriorityThread, whose Runnable constructor makes it drop to priority 9
 * before the task starts. Each name joins a fixed lead, the prefix, -thread- and a counter.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.DispatchRunnable;
import app.util5.BaseThreadFactory;

import org.jetbrains.annotations.Nullable;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * getAndIncrement gives every thread its own number, even under concurrent calls. With prefix
     * source, the names end in source-thread-0, then source-thread-1.
     */
    public final AtomicInteger threadCounter = new AtomicInteger();

    public final BaseThreadFactory threadGroupSource;
    public final String prefix;
    public final ExceptionHandler handler;
    public final boolean daemon;

    public NamedThreadFactory(final BaseThreadFactory threadGroupSource, final String prefix, final ExceptionHandler handler, final boolean daemon) {
        this.threadGroupSource = threadGroupSource;
        this.prefix = prefix;
        this.handler = handler;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(@Nullable final Runnable runnable) {
        DispatchRunnable task = new DispatchRunnable(17, this, runnable, false);
        Thread thread = new PriorityThread(task);
        thread.setName("glide-" + this.prefix + "-thread-" + this.threadCounter.getAndIncrement());
        return thread;
    }
}
