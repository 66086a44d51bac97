package app.di.second;

import braze.listeners.BrazeInitTask;

import lazy.Lazy;
import lazy.LazyFactory;

abstract public class LazyPolicyHolder {

    /**
     * Created once per class load; the task with argument 18 runs only on first access.
     */
    public static final Lazy lazyPolicy = LazyFactory.create(new BrazeInitTask(18));
}
