package app.sync3;

/**
 * Result of one upload request, one class per HTTP outcome (see parseResponse in
 * app.sdk.util.AnalyticsEventsKt); each holds its ApiStatus.
 */
public interface ApiResponse {
}
