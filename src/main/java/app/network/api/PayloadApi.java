package app.network.api;

import app.download.SessionApi;

import continuation.Continuation2;

/**
 * Payload calls are suspend functions whose extra argument is the continuation.
 */
public interface PayloadApi extends SessionApi {

    public Object fetchPayload(String id, Continuation2 continuation);

    public Object submit(String id, Continuation2 $completion);
}
