/*
 * Builds one Koin module at class load from DiModuleInit variant 2, not created at start.
 */
package app.core.registry;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di3.DiModuleInit;

public abstract class ServiceRegistry {

    public static final Module serviceProvider = ModuleDSLKt.module(false, (Function1) new DiModuleInit(2));
}
