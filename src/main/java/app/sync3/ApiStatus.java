package app.sync3;

/**
 * HTTP statuses that parseResponse (app.sdk.util.AnalyticsEventsKt) tells apart, with their codes.
 */
public enum ApiStatus {
    SUCCESS(200),
    BAD_REQUEST(400),
    TIMEOUT(408),
    PAYLOAD_TOO_LARGE(413),
    TOO_MANY_REQUESTS(429);

    private final int code;

    ApiStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
