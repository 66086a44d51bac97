/*
 * Holds one lazily created value, produced by a DeferredAction constructed with 16.
 */
package app.config11;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.buyback.identity.DeferredAction;

public abstract class ErrorFlowHolder {
    public static final Lazy flow = LazyKt.lazy(new DeferredAction(16));
}
