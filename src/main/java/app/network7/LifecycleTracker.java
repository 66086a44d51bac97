/*
 * Bridges an AndroidX Lifecycle to a set of LifecycleCallbacks targets. The constructor subscribes
 * to the lifecycle. Each ON_START, ON_STOP or ON_DESTROY event is then forwarded to every
 * registered target. A target added later is immediately brought in line with the lifecycle's
 * current state.
 */
package app.network7;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.Iterator;

import com.bumptech.glide.util.Util;

public final class LifecycleTracker implements TargetRegistry, LifecycleObserver {
    public final Lifecycle lifecycle;
    public final HashSet lifecycleTargets = new HashSet();

    public LifecycleTracker(Lifecycle lifecycle2) {
        this.lifecycle = lifecycle2;
        // Subscribing in the constructor means events start flowing as soon as the tracker exists.
        lifecycle2.addObserver(this);
    }

    @Override
    public void addTarget(LifecycleCallbacks lifecycleCallbacks) {
        // The current state is replayed at once. A RESUMED lifecycle passes isAtLeast(STARTED) and
        // gets onStart. CREATED or INITIALIZED gets onStop. DESTROYED gets onDestroy, even though
        // the target stays in the set.
        this.lifecycleTargets.add(lifecycleCallbacks);
        Lifecycle lifecycle2 = this.lifecycle;
        if (lifecycle2.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleCallbacks.onDestroy();
        } else if (lifecycle2.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleCallbacks.onStart();
        } else {
            lifecycleCallbacks.onStop();
        }
    }

    @Override
    public void removeTarget(LifecycleCallbacks lifecycleCallbacks) {
        this.lifecycleTargets.remove(lifecycleCallbacks);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // A snapshot is iterated so targets may remove themselves while being notified.
        Iterator it = Util.getSnapshot(this.lifecycleTargets).iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).onDestroy();
        }
        // Unsubscribing after destroy stops further events and releases this tracker from the
        // lifecycle.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner owner) {
        Iterator it = Util.getSnapshot(this.lifecycleTargets).iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner owner) {
        Iterator it = Util.getSnapshot(this.lifecycleTargets).iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).onStop();
        }
    }
}
