package app.di.first;

import braze.listeners.BrazeInitTask;

import lazy.Lazy;
import lazy.LazyFactory;

public abstract class LazyServiceHolder {
    /**
     * Created once per class load; the lazy wrapper defers running the task until first access.
     */
    public static final Lazy lazyService = LazyFactory.create(new BrazeInitTask(17));
}
