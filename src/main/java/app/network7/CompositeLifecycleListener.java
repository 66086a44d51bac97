/*
 * Fans start, stop and destroy events out to every registered LoadTarget in the listeners set.
 */
package app.network7;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import targets.LoadTarget;
import com.bumptech.glide.util.Util;

public final class CompositeLifecycleListener implements LifecycleCallbacks {
    /**
     * Keys are held weakly, so a target referenced only from this set can be garbage collected and
     * then silently stops receiving events.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    public CompositeLifecycleListener() {
    }

    @Override
    public void onDestroy() {
        // Iterating a snapshot lets a target add or remove listeners during dispatch without a
        // ConcurrentModificationException.
        Iterator it = Util.getSnapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LoadTarget) it.next()).onDestroy();
        }
    }

    @Override
    public void onStart() {
        Iterator it = Util.getSnapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LoadTarget) it.next()).onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator it = Util.getSnapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LoadTarget) it.next()).onStop();
        }
    }
}
