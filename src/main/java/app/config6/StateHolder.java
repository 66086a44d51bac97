/*
 * Holds one shared Lazy, made by LazyFactory.create from ProviderFactory(7).
 */
package app.config6;

import app.functional.Lazy;
import app.functional.LazyFactory;
import app.providers.ProviderFactory;

public abstract class StateHolder {
    public static final Lazy stateFlow = LazyFactory.create(new ProviderFactory(7));
}
