package app.sync.repository;

import kotlin.coroutines.Continuation;

import java.util.Set;

/**
 * Suspending calls return a result or a suspension marker and take the caller's continuation last.
 */
public interface SyncRepository extends SyncCallbacks {
    Object fetchSyncToken(String scope, Continuation<Object> continuation);

    Object loadDevices(Continuation<Object> continuation);

    Object refreshDevices(Continuation<Object> continuation);

    boolean isReady();

    Object updateDevice(String circuitId, Continuation<Object> continuation);

    /**
     * Takes a continuation-like coroutine object as its last argument rather than a Continuation2.
     */
    Object submitSync(String term, Set filters, String landingId, boolean isDeepLink, Continuation<Object> searchTermCoroutine);
}
