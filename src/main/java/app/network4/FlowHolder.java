/*
 * Lazy value computed once, on first access, by BrazeInitTask(25).
 */
package app.network4;

import kotlin.Lazy;
import kotlin.LazyKt;

import braze.listeners.BrazeInitTask;

public abstract class FlowHolder {
    public static final Lazy flowHolder = LazyKt.lazy(new BrazeInitTask(25));
}
