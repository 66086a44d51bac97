/*
 * Holds a Kotlin Lazy whose value FactoryFunction(8) computes once, on first access.
 */
package app.holders2;

import app.lazy.providers.FactoryFunction;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class StateHolder {

    public static final Lazy value = LazyKt.lazy(new FactoryFunction(8));
}
