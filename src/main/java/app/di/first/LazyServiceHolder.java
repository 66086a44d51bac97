/*
 * Wraps BrazeInitTask(17) in a Kotlin lazy that runs it on first access.
 */
package app.di.first;

import braze.listeners.BrazeInitTask;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyServiceHolder {
    public static final Lazy lazyService = LazyKt.lazy(new BrazeInitTask(17));
}
