package app.rx;

import kotlin.Lazy;
import kotlin.LazyKt;
import braze.listeners.BrazeInitTask;

/**
 * Created lazily on first access, not at class load: reading the value runs BrazeInitTask kind 9,
 * which loads this screen's Koin modules (callers read it as modules.value).
 */
public abstract class DataStoreHolder {
    public static final Lazy modules = LazyKt.lazy(new BrazeInitTask(9));
}
