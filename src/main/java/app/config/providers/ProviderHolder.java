package app.config.providers;

import lazy.LazyFactory;
import lazy.Lazy;

import app.buyback.identity.DeferredAction;

public abstract class ProviderHolder {
    /**
     * Created lazily, so the deferred action runs only on first access.
     */
    public static final Lazy provider = LazyFactory.create(new DeferredAction(28));
}
