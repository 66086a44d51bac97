/*
 * Uses the same lazy pattern, with BrazeInitTask(27) producing the one shared value.
 */
package app.core.providers;

import kotlin.Lazy;
import kotlin.LazyKt;

import braze.listeners.BrazeInitTask;

public abstract class StateFlowProvider {
    public static final Lazy stateFlow = LazyKt.lazy(new BrazeInitTask(27));
}
