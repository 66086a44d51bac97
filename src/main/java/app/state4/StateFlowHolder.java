/*
 * Holds a lazy delegate whose value NoArgTask(29) builds on first access.
 */
package app.state4;

import app.braze.tasks.NoArgTask;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class StateFlowHolder {
    public static final Lazy stateFlow$delegate = LazyKt.lazy(new NoArgTask(29));
}
