/*
 * Builds a fully wired Analytics from SDK settings and device properties. One bounded,
 * synchronized in-memory queue is shared by three parts: the Analytics front end, the
 * EventsProcessor that drains it, and the EventsDispatcher that decides when to drain. The
 * constructor fixes the endpoint, the report identity and the size and timing limits. Each
 * createAnalytics call then makes a new queue, new executors and a new dispatcher, so two calls
 * give two independent pipelines.
 */
package io.rollout.analytics;

import io.rollout.analytics.queue.Queue;
import io.rollout.analytics.queue.QueueWithLimit;
import io.rollout.analytics.queue.SynchronizedQueue;
import io.rollout.analytics.serialization.AnalyticsEventJsonSerializer;
import io.rollout.analytics.serialization.AnalyticsReportJsonSerializer;
import io.rollout.client.Settings;
import io.rollout.logging.Logger;
import io.rollout.networking.HttpClientFactory;
import okhttp3.OkHttpClient;
import io.rollout.reporting.DeviceProperties;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AnalyticsFactory {
    private final String analyticsUrl;
    private final String rolloutKey;
    private final String platform;
    private final String libVersion;
    private final int queueLimit;
    private final HttpClientFactory httpClientFactory;
    private final Logger logger;

    private boolean cachingEnabled;

    public AnalyticsFactory(Logger logger, Settings settings, DeviceProperties deviceProperties) {
        this.logger = logger;
        // The endpoint is the environment's analytics URL, then /impression/, then the Rox key; a
        // base B with key K gives B/impression/K.
        this.analyticsUrl = settings.getRolloutEnvironment().getAnalyticsURL().toString() + "/impression/" + settings.getRoxKey();
        this.cachingEnabled = !settings.isCachingDisabled();

        this.rolloutKey = settings.getRoxKey();
        // Takes the PLATFORM entry of the device properties. A non-String value fails this cast,
        // and a null passes here but is rejected later by AnalyticsReportBase.Builder.build.
        this.platform = (String) deviceProperties.getAllProperties().get(DeviceProperties.PropertyType.PLATFORM.toString());
        this.libVersion = deviceProperties.getLibVersion();

        this.httpClientFactory = new HttpClientFactory(settings);
        // The queue cap is 1,000 events when caching is on and 10,000 when settings disable
        // caching.
        this.queueLimit = cachingEnabled ? 1_000 : 10_000;
    }

    public Analytics createAnalytics(ScheduledExecutorService scheduledExecutor) {
        final Analytics.Builder analyticsBuilder = new Analytics.Builder();

        final Queue<AnalyticsEvent> memoryQueue = new Queue.Builder().memoryQueue();
        final QueueWithLimit queueWithLimit = new QueueWithLimit(memoryQueue, queueLimit);
        final SynchronizedQueue<AnalyticsEvent> queue = new SynchronizedQueue<>(queueWithLimit, logger);

        final AnalyticsEventJsonSerializer serializer = new AnalyticsEventJsonSerializer();

        final OkHttpClient httpClient = httpClientFactory.analyticsClient();

        final AnalyticsReportJsonSerializer reportSerializer = new AnalyticsReportJsonSerializer(serializer);
        final AnalyticsReportBase reportBase = new AnalyticsReportBase.Builder()
                .withRolloutKey(rolloutKey)
                .withPlatform(platform)
                .withSdkVersion(libVersion)
                .withVersion("1.0.0")
                .build();
        final AnalyticsClient client = new AnalyticsClient(reportBase, reportSerializer, analyticsUrl, httpClient);

        // The pool has no core threads, at most 10 threads, and a one-second idle timeout. With an
        // unbounded LinkedBlockingQueue, ThreadPoolExecutor adds threads beyond the core count
        // only when the queue refuses a task. That never happens here, so submit tasks run on a
        // single worker.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 10, 1000L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory("RO-analytics-submit-"));

        // The processor gets the same queue and serializer instances that Analytics receives
        // below.
        EventsProcessor mainProcessor = new EventsProcessor(client, queue, serializer, logger);

        // With caching on, isQueueFull is true once the queue holds at least 1 event. The interval
        // is Integer.MAX_VALUE ms, about 24.8 days, so it practically never elapses. With caching
        // off, the triggers are 100 events or 60,000 ms.
        int maxQueueSize = cachingEnabled ? 1 : 100;
        int dispatchIntervalMillis = cachingEnabled ? Integer.MAX_VALUE : (int) TimeUnit.MINUTES.toMillis(1L);

        EventsDispatcher dispatcher = new EventsDispatcher(mainProcessor, queue, maxQueueSize, dispatchIntervalMillis, logger);

        Analytics analytics = analyticsBuilder
                .withEventsDispatcher(dispatcher)
                .withEventSerializer(serializer)
                .withEventSubmitExecutor(executor)
                .withLogger(logger)
                .withQueue(queue)
                .build();

        return analytics;
    }
}
