package app.remote2;

import app.download.SessionApi;

import continuation.Continuation2;

public interface RemoteStore extends SessionApi {
    /**
     * Both fetches suspend and take a string key.
     */
    Object fetchDetails(String str, Continuation2 continuation2);

    Object fetchSummary(String str, Continuation2 continuation2);
}
