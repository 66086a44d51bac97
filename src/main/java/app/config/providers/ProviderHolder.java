/*
 * Holds a Lazy that computes its value from DeferredAction(28) on first access and reuses it
 * afterwards.
 */
package app.config.providers;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.buyback.identity.DeferredAction;

public abstract class ProviderHolder {
    public static final Lazy provider = LazyKt.lazy(new DeferredAction(28));
}
