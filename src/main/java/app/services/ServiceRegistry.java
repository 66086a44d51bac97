/*
 * Exposes one Koin module, created when the class loads, whose definitions come from
 * DiModuleInit(14).
 */
package app.services;

import app.di3.DiModuleInit;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ServiceRegistry {

    public static final Module client = ModuleDSLKt.module(false, (Function1) new DiModuleInit(14));

}
