/*
 * Sends one batch of analytics events as a single JSON POST. It wraps the events with the shared
 * report base and a timestamp, serializes that report, and posts it synchronously through OkHttp
 * to the configured URL. The caller learns only whether the status was 2xx, and the response body
 * is never read.
 */
package io.rollout.analytics;

import io.rollout.analytics.serialization.AnalyticsReportJsonSerializer;
import io.rollout.logging.Logging;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;

public class AnalyticsClient {
    /**
     * Content type for every request body; its charset makes OkHttp encode the JSON string as
     * UTF-8.
     */
    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient httpClient;
    private final String url;
    private AnalyticsReportBase base;
    private AnalyticsReportJsonSerializer serializer;

    public AnalyticsClient(AnalyticsReportBase base, AnalyticsReportJsonSerializer serializer, String url, OkHttpClient httpClient) {
        this.httpClient = httpClient;
        this.url = url;
        this.base = base;
        this.serializer = serializer;
    }

    /**
     * Blocks the calling thread for the HTTP round trip. A non-2xx reply returns false, and I/O
     * errors from execute reach the caller wrapped in an unchecked exception.
     */
    public boolean send(final List<AnalyticsEvent> events) {
        // The timestamp marks when the batch is sent, not when its events were reported.
        final AnalyticsReport report = new AnalyticsReport(
                base,
                events,
                System.currentTimeMillis()
        );

        final String json = serializer.toJson(report);

        final RequestBody requestBody = RequestBody.create(JSON, json);

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        Response res = null;
        try {
            Logging.getLogger().debug("Sending http analytics events: " + json);
            res = httpClient.newCall(request).execute();
            if (res.isSuccessful()) {
                Logging.getLogger().debug("Sending http analytics events succeeded");
                return true;
            } else {
                Logging.getLogger().debug("Sending http analytics events failed");
                return false;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Closing the response releases the connection. res is still null when execute throws,
            // hence the check.
            if (res != null) {
                res.close();
            }
        }
    }
}
