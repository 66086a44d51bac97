/*
 * Holds snapshot state for a scrolling element: a visibility flag, an offset, a velocity and min
 * and max bounds, plus a derived offset read through getOffset. All mutable fields are Compose
 * snapshot states, so readers inside composition or derived state see their updates. The scope and
 * the source state are stored as given.
 */
package ui.layout;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollState {


    public final CoroutineScope scope;
    public final State source;
    /**
     * Derived state recomputes lazily when the snapshot states read by its ButtonType calculation
     * change.
     */
    public final State offset;
    public final MutableState isVisibleState;
    public final MutableFloatState offsetState;
    public final MutableFloatState velocity;

    public final MutableFloatState minValue;

    public final MutableFloatState maxValue;
    public final MutatorMutex mutatorMutex;

    /**
     * The max bound comes before the min bound in this parameter list, so swapping them at a call
     * site inverts the range.
     */
    public ScrollState(CoroutineScope attributeUpdater, State composeBooleanState, float maxValue, float minValue) {
        this.scope = attributeUpdater;
        this.source = composeBooleanState;
        this.offset = SnapshotStateKt.derivedStateOf(new ButtonType(this, 1));
        // Starts false; structural equality means setting an equal value again does not count as a
        // change.
        this.isVisibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Offset and velocity both start at zero, while the bounds start from the constructor
        // arguments.
        this.offsetState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        this.velocity = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        this.minValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(minValue);
        this.maxValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(maxValue);
        this.mutatorMutex = new MutatorMutex();
    }


    /**
     * The cast requires the derived calculation to produce a Number, or it throws
     * ClassCastException.
     */
    public final float getOffset() {
        return ((Number) this.offset.getValue()).floatValue();
    }

    /**
     * Reads the visibility snapshot state, so callers in composition are notified when it changes.
     */
    public final boolean isVisible() {
        return ((Boolean) this.isVisibleState.getValue()).booleanValue();
    }


}
