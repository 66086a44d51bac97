package app.di.registry;

import app.actions4.ProviderFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RegistryHolder {

    /**
     * Lazily built on first access.
     *
     * Guess: the lost provider group is app.actions4.ProviderFactory, whose kinds 15 and 18 both
     * register a Koin module once.
     */
    public static final Lazy factory = LazyKt.lazy(new ProviderFactory(18));
}
