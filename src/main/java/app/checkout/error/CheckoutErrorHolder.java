package app.checkout.error;

import app.di.cart.ModuleInitializer;

import lazy.Lazy;
import lazy.LazyFactory;

public abstract class CheckoutErrorHolder {

    /**
     * The value is built lazily on first access, not when the class loads.
     */
    public static final Lazy lazyValue = LazyFactory.create(new ModuleInitializer(9));
}
