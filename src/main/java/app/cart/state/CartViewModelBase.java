/*
 * Abstract ViewModel whose subclasses must supply a SharedStateSink through scope().
 */
package app.cart.state;

import flow.SharedStateSink;

import androidx.lifecycle.ViewModel;

public abstract class CartViewModelBase extends ViewModel {
    public abstract SharedStateSink scope();
}
