package app.di.locator;

import app.core.Lazy;
import app.core.LazyFactory;
import app.provider.ProviderFactory;

public abstract class ServiceLocator {

    /**
     * Created lazily, so the provider is built only on first access.
     */
    public static final Lazy factory = LazyFactory.create(new ProviderFactory(15));
}
