package app.concurrency;

import app.di.KoinApplication;

import app.callbacks.DependencyResolver;

import app.koin.GlobalKoinContext;

import app.runtime.LazyFactory;
import app.runtime.LazyMode;
import app.runtime.LazyValue;

import koin.registry.ScopeRegistry;

import app.di.scope.KoinScope;

public final class KoinHolder {

    public static final KoinHolder INSTANCE = new KoinHolder();
    /**
     * Resolved lazily from the root scope, with synchronized initialization on first get.
     */
    public static final Object lazyKoin;

    static {
        KoinApplication koinApplication = GlobalKoinContext.application;
        if (koinApplication != null) {
            LazyMode lazyMode = LazyMode.SYNCHRONIZED;
            KoinScope koinScope = ((ScopeRegistry) koinApplication.koin).rootScope;
            lazyKoin = LazyFactory.create(lazyMode, new DependencyResolver(koinScope, 6));
        } else {
            // Loading this class before Koin starts fails, and the class cannot be used afterward.
            throw new IllegalStateException("KoinApplication has not been started");
        }
    }

    /**
     * The first call resolves the dependency; later calls return the cached value.
     */
    public static KoinAccess get() {
        return (KoinAccess) ((LazyValue) lazyKoin).getValue();
    }
}
