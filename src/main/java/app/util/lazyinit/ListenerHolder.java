/*
 * Shared Kotlin Lazy that computes DeferredAction(4)'s value on first access and caches it.
 */
package app.util.lazyinit;

import app.buyback.identity.DeferredAction;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ListenerHolder
{
    public static final Lazy lazyValue = LazyKt.lazy(new DeferredAction(4));
}
