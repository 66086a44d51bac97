/*
 * Holds a Lazy built by LazyFactory from LazyInitializers(6).
 */
package app.flow3;

import initializers.LazyInitializers;

import core.Lazy;
import core.LazyFactory;

public abstract class FlowHolder {

    public static final Lazy flow = LazyFactory.lazy(new LazyInitializers(6));
}
