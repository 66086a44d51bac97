/*
 * A TapEvent built over an empty list from the Kotlin standard library.
 */
package states;


import analytics.events2.TapEvent;

public final class EmptyListState extends TapEvent {
    public EmptyListState() {
        super(kotlin.collections.CollectionsKt.emptyList());
    }
}
