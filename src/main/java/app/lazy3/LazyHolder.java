/*
 * Holds one shared Lazy whose value a FactoryFunction built with 18 creates on first access.
 */
package app.lazy3;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.lazy.providers.FactoryFunction;

/*
 * Holds a lazily created value.
 */
public abstract class LazyHolder {

    public static final Lazy lazyValue = LazyKt.lazy(
            new FactoryFunction(18)
    );
}
