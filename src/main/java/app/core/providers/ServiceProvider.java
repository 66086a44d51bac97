/*
 * Exposes one Koin module, built once at class load from ModuleRegistrar(10) with createdAtStart
 * false.
 */
package app.core.providers;

import app.di.modules2.ModuleRegistrar;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ServiceProvider {
    public static final Module serviceInstance = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(10));
}
