package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Calls the action on each adapter change callback it overrides, ignoring positions and counts.
 */
public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    // The action is a function object (an R8 lambda group such as DispatchAction, or a Kotlin lambda).
    public final Function0<?> action;

    public AdapterChangeObserver(Function0<?> action) {
        this.action = action;
    }

    /**
     * a, d and f all map to one action, so each change triggers the same refresh. (Guess: i0_2 was
     * RecyclerView.AdapterDataObserver under its lost name; a, d and f are taken as onChanged,
     * onItemRangeInserted and onItemRangeRemoved, the callbacks that change the item count.)
     */
    @Override
    public void onChanged() {
        this.action.invoke();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.action.invoke();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.action.invoke();
    }
}
