/*
 * Holds a Kotlin lazy value whose DeferredAction(26) initializer runs on first access,
 * synchronized by default.
 */
package app.di18;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.buyback.identity.DeferredAction;

public abstract class FeatureConfigHolder {
    public static final Lazy sharedValue = LazyKt.lazy(new DeferredAction(26));
}
