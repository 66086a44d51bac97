package app.config3;

import app.initializers.Initializer;
import app.lazy.Lazy;
import app.lazy.LazyFactory;

public abstract class ConfigHolder {
    /**
     * Built lazily on first access, not when the class loads.
     */
    public static final Lazy settings = LazyFactory.create(new Initializer(19));
}
