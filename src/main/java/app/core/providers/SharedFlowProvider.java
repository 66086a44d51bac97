package app.core.providers;

import app.functional.Lazy;
import app.functional.LazyFactory;

import braze.listeners.BrazeInitTask;

public abstract class SharedFlowProvider {
    /**
     * Created lazily by task 26 on first access, not at class load.
     */
    public static final Lazy sharedFlow = LazyFactory.create(new BrazeInitTask(26));
}
