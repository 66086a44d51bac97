package states;

import kotlin.collections.O_2;

import analytics.events2.TapEvent;

public final class EmptyListState extends TapEvent {
    /**
     * Passes a fixed shared value to the parent event.
     */
    public EmptyListState() {
        super(O_2.a);
    }
}
