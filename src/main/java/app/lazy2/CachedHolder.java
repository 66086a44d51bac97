/*
 * Static holder of one Lazy that LazyFactory builds from an InstanceProvider.
 */
package app.lazy2;

import delegates.Lazy;
import delegates.LazyFactory;
import providers.InstanceProvider;

public abstract class CachedHolder {
    public static final Lazy lazyValue = LazyFactory.create(new InstanceProvider(19));
}
