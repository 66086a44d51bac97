package app.recycler;

import app.braze.deferred.DispatchAction;

import androidx.recyclerview.widget.i0_2;

/**
 * Calls the action on each adapter change callback it overrides, ignoring positions and counts.
 */
public final class AdapterChangeObserver extends i0_2 {
    public final DispatchAction action;

    public AdapterChangeObserver(DispatchAction action) {
        this.action = action;
    }

    /**
     * a, d and f all map to one action, so each change triggers the same refresh.
     */
    @Override// androidx.recyclerview.widget.i0_2
    public void a() {
        this.action.invoke();
    }

    @Override// androidx.recyclerview.widget.i0_2
    public void d(int positionStart, int itemCount) {
        this.action.invoke();
    }

    @Override  // androidx.recyclerview.widget.i0_2
    public void f(int positionStart, int itemCount) {
        this.action.invoke();
    }
}
