package app.cart.state;

import flow.SharedStateSink;

import androidx.lifecycle.E0_2;

/**
 * Subclasses must supply the SharedStateSink they publish state through.
 */
public abstract class CartViewModelBase extends E0_2 {
    public abstract SharedStateSink scope();
}
