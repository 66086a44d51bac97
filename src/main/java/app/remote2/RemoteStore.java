package app.remote2;

import kotlin.coroutines.Continuation;

import app.download.SessionApi;


public interface RemoteStore extends SessionApi {
    /**
     * Both fetches suspend and take a string key.
     */
    Object fetchDetails(String str, Continuation<Object> continuation2);

    Object fetchSummary(String str, Continuation<Object> continuation2);
}
