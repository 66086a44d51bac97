/*
 * Exposes one Lazy made by LazyFactory from a LazyInitializer given the integer 20.
 */
package app.network2;

import core.Lazy;
import core.LazyFactory;
import initializers.LazyInitializer;

public abstract class SharedFlowHolder {

    public static final Lazy sharedFlow = LazyFactory.create(new LazyInitializer(20));
}
