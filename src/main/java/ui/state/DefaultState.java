/*
 * Represents the default view state with a single editable flag and gives it value semantics. Two
 * instances are equal exactly when their flags match, and hashCode and toString derive only from
 * that flag.
 */
package ui.state;

import strings.HashCombiner;

/**
 * Default state carrying the editable flag.
 */
public final class DefaultState extends ViewState {
    public final boolean editable;

    public DefaultState(boolean editable) {
        this.editable = editable;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise null or any non-DefaultState is
        // unequal.
        if (this != other) {
            if (!(other instanceof DefaultState)) {
                return false;
            }
            DefaultState defaultState = (DefaultState) other;
            if (this.editable != defaultState.editable) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, because Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.editable);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendFlagAndClose(new StringBuilder("Default(editable="), this.editable, ")");
    }
}
