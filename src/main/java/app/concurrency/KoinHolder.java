/*
 * Looks up the KoinAccess dispatcher provider in the global Koin root scope, lazily, on the first
 * get().
 */
package app.concurrency;

import org.koin.core.KoinApplication;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.koin.core.scope.Scope;

public final class KoinHolder {

    public static final KoinHolder INSTANCE = new KoinHolder();
    public static final Object lazyKoin;

    static {
        // Koin must be started before this class is first used; otherwise static initialization
        // throws, and the JVM keeps the class unusable for later accesses.
        KoinApplication koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (koinApplication != null) {
            LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
            Scope koinScope = koinApplication.getKoin().getScopeRegistry().getRootScope();
            // The scope is captured now, but the lookup runs on the first get(). SYNCHRONIZED mode
            // makes concurrent first calls share one resolved instance.
            lazyKoin = LazyKt.lazy(lazyMode, () -> koinScope.get(JvmClassMappingKt.getKotlinClass(KoinAccess.class), null, null));
        } else {
            throw new IllegalStateException("KoinApplication has not been started");
        }
    }

    public static KoinAccess get() {
        return (KoinAccess) ((Lazy) lazyKoin).getValue();
    }
}
