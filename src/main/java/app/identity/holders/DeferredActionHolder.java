/*
 * Holds one lazily created value from DeferredAction kind 2, computed on first access.
 */
package app.identity.holders;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.buyback.identity.DeferredAction;

public abstract class DeferredActionHolder {

    public static final Lazy lazyAction = LazyKt.lazy(new DeferredAction(2));
}
