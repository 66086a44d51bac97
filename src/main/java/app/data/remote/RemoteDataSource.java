package app.data.remote;

import java.util.ArrayList;
import java.util.List;

import app.coroutines.continuation.Continuation2;

/**
 * Network-facing operations; suspending methods may return the suspended marker.
 */
public interface RemoteDataSource {
    Object awaitDelay(long delay, Continuation2 continuation);

    /**
     * Synchronous check, with no continuation.
     */
    boolean isConnected();

    Object sendRequest(String request, ArrayList items, Continuation2 continuation);

    Object submitBatch(List batch, Continuation2 continuation);
}
