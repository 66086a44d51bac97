package app.session4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.snapshots.StateList;
import app.util8.ObservableTarget;

/**
 * VisibilityObserver — adds the target to the list when its lifecycle starts
 * (or on any event when {@code autoAdd} is set) and removes it when it stops.
 */
public final class VisibilityObserver implements LifecycleEventObserver {

    public final boolean autoAdd;
    public final StateList targets;
    public final ObservableTarget target;

    /**
     * autoAdd makes any lifecycle event add the target, not only ON_START.
     */
    public VisibilityObserver(StateList targets, ObservableTarget target, boolean autoAdd) {
        this.autoAdd = autoAdd;
        this.targets = targets;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ObservableTarget target = this.target;
        boolean autoAdd = this.autoAdd;
        StateList targets = this.targets;
        // With autoAdd set, an ON_STOP event still adds first and then removes, leaving the target
        // out.
        if (autoAdd && !targets.contains(target)) {
            targets.add(target);
        }
        // The contains check keeps the list free of duplicates.
        if (event == Lifecycle.Event.ON_START && !targets.contains(target)) {
            targets.add(target);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            targets.remove(target);
        }
    }
}
