/*
 * Decides when queued analytics events get flushed. dispatch submits a DebounceTask to a private
 * single-thread executor. The static accessors expose the processor, queue and logger, plus two
 * trigger checks: queue size at or above maxQueueSize, and an elapsed dispatch interval. The
 * constructor queues the first dispatch, and shutdown stops the executor.
 */
package io.rollout.analytics;

import app.tasks.DebounceTask;

import io.rollout.analytics.queue.SynchronizedQueue;
import io.rollout.logging.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class EventsDispatcher {
    private final ThrowsFunction<Boolean> processor;
    private final SynchronizedQueue<AnalyticsEvent> queue;
    private final int maxQueueSize;
    private final long dispatchIntervalMillis;
    /**
     * With one thread and an unbounded queue, dispatch tasks run one at a time in submission
     * order.
     */
    private final ExecutorService executor = new ThreadPoolExecutor(
            1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new NamedThreadFactory("RO-analytics-dispatcher")
    );
    private final Logger logger;
    private final AtomicLong lastDispatchTime;

    public EventsDispatcher(ThrowsFunction<Boolean> processor,
                            SynchronizedQueue<AnalyticsEvent> queue,
                            int maxQueueSize,
                            long dispatchIntervalMillis,
                            Logger logger) {
        this.processor = processor;
        this.queue = queue;
        this.maxQueueSize = maxQueueSize;
        this.dispatchIntervalMillis = dispatchIntervalMillis;
        this.logger = logger;
        // The first interval counts from construction, not from the first queued event.
        this.lastDispatchTime = new AtomicLong(System.currentTimeMillis());

        dispatch();
    }

    public void dispatch() {
        executor.submit(new DebounceTask(4, this));
    }

    // Accessors used by the dispatch task
    public static ThrowsFunction getProcessor(EventsDispatcher dispatcher) {
        return dispatcher.processor;
    }

    public static SynchronizedQueue getQueue(EventsDispatcher dispatcher) {
        return dispatcher.queue;
    }

    public static Logger getLogger(EventsDispatcher dispatcher) {
        return dispatcher.logger;
    }

    public static boolean isQueueFull(EventsDispatcher dispatcher) {
        return dispatcher.queue.size() >= dispatcher.maxQueueSize;
    }

    public static boolean isDispatchIntervalElapsed(EventsDispatcher dispatcher) {
        long now = System.currentTimeMillis();
        long last = dispatcher.lastDispatchTime.get();
        // compareAndSet moves the timestamp forward only if no other caller has moved it since it
        // was read, so of two threads that see the interval elapse together, only one gets true.
        // Example: interval 60,000, last 0, now 60,000 returns true and stores 60,000.
        return now - last >= dispatcher.dispatchIntervalMillis
                && dispatcher.lastDispatchTime.compareAndSet(last, now);
    }

    public void shutdown() {
        // Discards queued dispatch tasks and interrupts a running one.
        executor.shutdownNow();
    }
}
