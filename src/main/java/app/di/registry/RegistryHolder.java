package app.di.registry;

import app.core.Lazy;
import app.core.LazyFactory;
import app.provider.ProviderFactory;

public abstract class RegistryHolder {

    /**
     * Lazily built on first access.
     */
    public static final Lazy factory = LazyFactory.create(new ProviderFactory(18));
}
