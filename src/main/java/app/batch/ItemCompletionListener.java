/*
 * Tracks one item of a batch. On completion it nulls its own slot in the group, ORs its changed
 * flag into the shared BatchState, and removes itself from the pending list. When the last
 * listener leaves that list, onAllDone receives the combined flag.
 */
package app.batch;

import app.items.ItemGroup;
import app.items.ItemListener;
import app.tasks.BatchState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ItemCompletionListener implements ItemListener {
    public final BatchState accumulator;
    public final Function1 onAllDone;

    public ItemCompletionListener(BatchState accumulator, Function1 onAllDone) {
        this.accumulator = accumulator;
        this.onAllDone = onAllDone;
    }

    @Override
    public final void onDone(ItemGroup group, boolean changed, float factor) {
        if (group != null) {
            int index = group.items.indexOf(this);
            if (index >= 0) {
                // The slot is set to null rather than removed, so the positions of the other
                // entries in group.items do not shift.
                group.items.set(index, null);
            }
        }

        accumulator.anyChanged |= changed;
        ArrayList pending = (ArrayList) accumulator.pending;
        boolean removed = pending.remove(this);
        // Requiring removed means a second onDone on the same listener cannot fire onAllDone
        // again.
        if (removed && pending.isEmpty()) {
            Boolean result = accumulator.anyChanged;
            onAllDone.invoke(result);
        }
    }
}
