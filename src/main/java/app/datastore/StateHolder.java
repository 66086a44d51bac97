/*
 * Wraps a single DataState, fixed at construction, as an Address2 and exposes it through getState.
 */
package app.datastore;

/**
 * Holds a DataState.
 */
public final class StateHolder extends Address2 {

    public final DataState state;

    public StateHolder(DataState state) {
        this.state = state;
    }

    public final DataState getState() {
        return this.state;
    }

}
