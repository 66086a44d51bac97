package ui.layout;

import state.DataState;
import state.ComposeDefaults;
import state.ComposeBooleanState;
import state.Composables;
import state.FloatValueState;
import state.SnapshotValueState;

import app.ui.widgets2.OrderItem;
import heap.AttributeUpdater;

public final class ScrollState {


    public final AttributeUpdater scope;
    public final ComposeBooleanState source;
    public final DataState offset;
    public final SnapshotValueState isVisibleState;
    public final FloatValueState offsetState;
    public final FloatValueState velocity;

    public final FloatValueState minValue;

    public final FloatValueState maxValue;
    public final OrderItem mutatorMutex;

    /**
     * The parameter order is max then min, but the fields are assigned min first. Pass arguments
     * in the constructor's order, not the field order.
     */
    public ScrollState(AttributeUpdater attributeUpdater, ComposeBooleanState composeBooleanState, float maxValue, float minValue) {
        this.scope = attributeUpdater;
        this.source = composeBooleanState;
        // offset is derived rather than stored, and getOffset reads it through this derived state.
        this.offset = Composables.derivedState(new ButtonType(this, 1));
        // Visibility starts false, and the offset, velocity and bounds start as mutable float
        // state.
        this.isVisibleState = Composables.mutableState(Boolean.FALSE, ComposeDefaults.defaultPolicy);
        this.offsetState = Composables.mutableFloat(0.0F);
        this.velocity = Composables.mutableFloat(0.0F);
        this.minValue = Composables.mutableFloat(minValue);
        this.maxValue = Composables.mutableFloat(maxValue);
        this.mutatorMutex = new OrderItem();
    }


    /**
     * Reads the derived state, so the value reflects its inputs at the moment of reading.
     */
    public final float getOffset() {
        return ((Number) this.offset.getValue()).floatValue();
    }

    public final boolean isVisible() {
        return ((Boolean) this.isVisibleState.getValue()).booleanValue();
    }


}
