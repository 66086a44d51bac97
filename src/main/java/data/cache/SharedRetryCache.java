package data.cache;

import app.lazy.Lazy;
import app.lazy.LazyFactory;
import app.buyback.identity.DeferredAction;

/**
 * Shared value built lazily on first access, then reused.
 */
public abstract class SharedRetryCache {
    public static final Lazy instance = LazyFactory.lazy(new DeferredAction(14));
}
