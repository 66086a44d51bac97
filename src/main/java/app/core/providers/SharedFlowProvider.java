/*
 * Holds a Lazy whose value BrazeInitTask(26) makes once, on first access.
 */
package app.core.providers;

import kotlin.Lazy;
import kotlin.LazyKt;

import braze.listeners.BrazeInitTask;

public abstract class SharedFlowProvider {
    public static final Lazy sharedFlow = LazyKt.lazy(new BrazeInitTask(26));
}
