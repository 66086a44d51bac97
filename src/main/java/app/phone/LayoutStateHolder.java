package app.phone;

import app.compose.CallbackDispatcher;

/**
 * Holds one CallbackDispatcher, fixed at construction and exposed as a public final field.
 */
public final class LayoutStateHolder {
    public final CallbackDispatcher state;

    public LayoutStateHolder(CallbackDispatcher state) {
        this.state = state;
    }
}
