/*
 * Drains the shared queue as one batch of at most 1000 events and hands it to
 * AnalyticsClient.send. It is the ThrowsFunction that AnalyticsFactory passes to the
 * EventsDispatcher as its processor.
 */
package io.rollout.analytics;

import io.rollout.analytics.queue.SynchronizedQueue;
import io.rollout.analytics.serialization.AnalyticsEventJsonSerializer;
import io.rollout.logging.Logger;

import java.util.List;

public class EventsProcessor implements ThrowsFunction<Boolean>{
    private static final int MAX_BATCH_SIZE = 1000;

    private final AnalyticsClient client;
    private final SynchronizedQueue<AnalyticsEvent> queue;
    private final Logger logger;
    private final AnalyticsEventJsonSerializer serializer;

    public EventsProcessor(AnalyticsClient client,
                           SynchronizedQueue<AnalyticsEvent> queue,
                           AnalyticsEventJsonSerializer serializer,
                           Logger logger) {
        this.client = client;
        this.queue = queue;
        this.logger = logger;
        this.serializer = serializer;
    }

    @Override
    public Boolean apply() {
        // An empty queue skips both the removal and the HTTP call.
        if (queue.size() > 0) {
            final List<AnalyticsEvent> events = queue.remove(serializer, MAX_BATCH_SIZE);
            // The boolean from send is not checked, and apply returns true either way. An I/O
            // failure leaves apply as the RuntimeException thrown by send.
            client.send(events);
        }

        return true;
    }
}
