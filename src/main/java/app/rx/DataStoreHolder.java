package app.rx;

import app.util.Lazy;
import app.util.LazyFactory;
import braze.listeners.BrazeInitTask;

/**
 * Data store created lazily on first access, not at class load.
 */
public abstract class DataStoreHolder {
    public static final Lazy dataStore = LazyFactory.lazy(new BrazeInitTask(9));
}
