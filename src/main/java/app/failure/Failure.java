package app.failure;

/**
 * Base of the upload failures (client, server, timeout, ...) a request handler reports; the
 * subclasses in app.result pass their values through unchanged.
 */
public abstract class Failure {
    public final boolean detailed;
    public final int httpCode;
    public final Throwable rawResponse;
    public final int userMessage;

    public Failure(boolean detailed, int httpCode, Throwable rawResponse, int userMessage) {
        this.detailed = detailed;
        this.httpCode = httpCode;
        this.rawResponse = rawResponse;
        this.userMessage = userMessage;
    }
}
