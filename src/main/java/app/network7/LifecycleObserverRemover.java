/*
 * Lifecycle hook that forgets a cached manager once its lifecycle ends.
 */
package app.network7;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

import managers.LifecycleManagerCache;

public final class LifecycleObserverRemover implements LifecycleCallbacks {
    public final LifecycleManagerCache cache;
    public final Lifecycle observer;

    public LifecycleObserverRemover(LifecycleManagerCache cache, Lifecycle observedValue) {
        this.cache = cache;
        this.observer = observedValue;
    }

    /**
     * Removing the entry keyed by the observed Lifecycle drops the cache's reference to that
     * lifecycle's manager. Start and stop need no action.
     */
    @Override
    public final void onDestroy() {
        ((HashMap) this.cache.managersByLifecycle).remove(this.observer);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
