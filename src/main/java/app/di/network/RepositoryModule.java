/*
 * Exposes the network module, built lazily by ModuleInitializer(1) on first access.
 */
package app.di.network;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.di.cart.ModuleInitializer;

public abstract class RepositoryModule {
    public static final Lazy networkModule = LazyKt.lazy(new ModuleInitializer(1));
}
