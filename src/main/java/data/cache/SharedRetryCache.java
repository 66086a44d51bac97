/*
 * Lazy value, synchronized by default, computed on first access by a DeferredAction built with 14.
 */
package data.cache;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.buyback.identity.DeferredAction;

public abstract class SharedRetryCache {
    public static final Lazy instance = LazyKt.lazy(new DeferredAction(14));
}
