/*
 * Holds one shared Lazy whose value is produced by DeferredAction(6) on first access.
 */
package app.util7;

import app.buyback.identity.DeferredAction;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final Lazy lazyValue = LazyKt.lazy(new DeferredAction(6));
}
