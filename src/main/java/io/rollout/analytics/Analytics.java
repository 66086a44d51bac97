/*
 * This is the front end of the analytics pipeline. report hands each event to a submit executor as
 * a ReportTask. That task reaches the shared queue, serializer and logger through the static
 * accessors. A separate EventsDispatcher decides when that same queue is drained and sent.
 * Instances come only from Builder, which refuses any missing collaborator. close stops the
 * dispatcher before the submit executor.
 */
package io.rollout.analytics;

import app.reporting.ReportTask;

import io.rollout.analytics.queue.SynchronizedQueue;
import io.rollout.analytics.serialization.AnalyticsEventJsonSerializer;
import io.rollout.logging.Logger;

import java.io.Closeable;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class Analytics implements Closeable {
    /**
     * When built by AnalyticsFactory, this is the same queue instance the EventsDispatcher and
     * EventsProcessor hold.
     */
    private final SynchronizedQueue<AnalyticsEvent> queue;
    private final ExecutorService executor;
    private final EventsDispatcher dispatcher;
    private final AnalyticsEventJsonSerializer serializer;
    private final Logger logger;

    /**
     * Private so that every instance passes through the null checks in Builder.build.
     */
    private Analytics(
            final SynchronizedQueue<AnalyticsEvent> queue,
            final ExecutorService executor,
            final EventsDispatcher dispatcher,
            final AnalyticsEventJsonSerializer serializer,
            final Logger logger
    ) {
        this.queue = queue;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.serializer = serializer;
        this.logger = logger;
    }

    // Accessors used by the submitted report task
    public static SynchronizedQueue getQueue(Analytics analytics) {
        return analytics.queue;
    }

    public static AnalyticsEventJsonSerializer getSerializer(Analytics analytics) {
        return analytics.serializer;
    }

    public static Logger getLogger(Analytics analytics) {
        return analytics.logger;
    }

    @Override
    public void close() {
        // The dispatcher uses shutdownNow, which drops queued dispatches. shutdown on the submit
        // executor still runs report tasks already accepted. After this, report on a factory-built
        // ThreadPoolExecutor throws RejectedExecutionException.
        dispatcher.shutdown();
        executor.shutdown();
    }

    public void report(AnalyticsEvent event) {
        // Returns without waiting. The Future from submit is dropped, so an exception inside the
        // task never reaches the caller.
        executor.submit(new ReportTask(7, this, event, false));
    }

    public static class Builder {
        private SynchronizedQueue<AnalyticsEvent> queue;
        private ExecutorService executor;
        private EventsDispatcher dispatcher;
        private AnalyticsEventJsonSerializer serializer;
        private Logger logger;

        public Analytics build() {
            // Each check throws NullPointerException with its message, so a missing part fails
            // here, not on the first report or close.
            Objects.requireNonNull(queue, "Queue can't be null");
            Objects.requireNonNull(queue, "Queue can't be null");
            Objects.requireNonNull(logger, "Logger can't be null");
            Objects.requireNonNull(executor, "Executor can't be null");
            Objects.requireNonNull(dispatcher, "Events dispatcher can't be null");
            Objects.requireNonNull(serializer, "Serializer can't be null");

            final Analytics analytics = new Analytics(
                    queue,
                    executor,
                    dispatcher,
                    serializer,
                    logger
            );

            return analytics;
        }

        /**
         * Each with-method overwrites any earlier value and returns this builder for chaining.
         */
        public Builder withQueue(SynchronizedQueue<AnalyticsEvent> queue) {
            this.queue = queue;
            return this;
        }

        public Builder withEventSubmitExecutor(ExecutorService executor) {
            this.executor = executor;
            return this;
        }

        public Builder withEventsDispatcher(EventsDispatcher dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }

        public Builder withEventSerializer(AnalyticsEventJsonSerializer serializer) {
            this.serializer =  serializer;
            return this;
        }

        public Builder withLogger(Logger logger) {
            this.logger = logger;
            return this;
        }
    }
}
