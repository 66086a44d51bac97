package app.sync.repository;

import app.coroutines.core.Continuation2;
import app.shop.search.DeviceUpdate;
import app.shop.search.SearchTermCoroutine;

import java.util.Set;

/**
 * Suspending calls return a result or a suspension marker and take the caller's continuation last.
 */
public interface SyncRepository extends SyncCallbacks {
    Object fetchSyncToken(String scope, Continuation2 continuation);

    Object loadDevices(Continuation2 continuation);

    Object refreshDevices(Continuation2 continuation);

    boolean isReady();

    Object updateDevice(String circuitId, DeviceUpdate deviceUpdate);

    /**
     * Takes a continuation-like coroutine object as its last argument rather than a Continuation2.
     */
    Object submitSync(String str, Set set, String str2, boolean z, SearchTermCoroutine searchTermCoroutine);
}
