package app.state12;

import app.lazy.Lazy;
import app.lazy.LazyFactory;
import app.state13.LazyInitializer;

/**
 * The Lazy wrapper is created at class load and shared by all callers.
 */
public abstract class SharedValueHolder {
    public static final Lazy sharedValue = LazyFactory.create(new LazyInitializer(1));
}
