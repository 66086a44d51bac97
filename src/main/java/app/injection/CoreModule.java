/*
 * Builds a Koin module with createdAtStart false, whose definitions come from the registrar
 * constructed with id 29.
 */
package app.injection;

import app.di.modules2.ModuleRegistrar;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class CoreModule {
    public static final Module daoFactory = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(29));
}
