package app.lazy3;

import app.lazy.Lazy;
import app.lazy.LazyFactory;

import app.lazy.providers.FactoryFunction;

/*
 * Holds a lazily created value.
 */
public abstract class LazyHolder {

    /**
     * Static, so a single Lazy instance is shared by all callers.
     */
    public static final Lazy lazyValue = LazyFactory.create(
            new FactoryFunction(18)
    );
}
