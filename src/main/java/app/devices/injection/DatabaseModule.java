/*
 * Holds one Koin module, built eagerly when the class loads, from the initializer
 * DiModuleInit(17).
 */
package app.devices.injection;

import app.di3.DiModuleInit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DatabaseModule {
    @SuppressWarnings("unchecked")
    public static final Module lazyProvider = ModuleDSLKt.module(false, (Function1) new DiModuleInit(17));
}
