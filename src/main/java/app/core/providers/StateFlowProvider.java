package app.core.providers;

import app.functional.Lazy;
import app.functional.LazyFactory;

import braze.listeners.BrazeInitTask;

public abstract class StateFlowProvider {
    /**
     * Created lazily by task 27 on first access.
     */
    public static final Lazy stateFlow = LazyFactory.create(new BrazeInitTask(27));
}
