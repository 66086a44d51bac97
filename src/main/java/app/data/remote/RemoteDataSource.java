package app.data.remote;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Network-facing operations; suspending methods may return the suspended marker.
 */
public interface RemoteDataSource {
    Object awaitDelay(long delay, Continuation continuation);

    /**
     * Synchronous check, with no continuation.
     */
    boolean isConnected();

    Object sendRequest(String request, ArrayList items, Continuation continuation);

    Object submitBatch(List batch, Continuation continuation);
}
