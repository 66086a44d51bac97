/*
 * Builds a Koin module with createdAtStart false, whose definitions come from the registrar
 * constructed with id 28.
 */
package app.di11;

import app.di.modules2.ModuleRegistrar;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DatabaseModule {
    public static final Module databaseFactory = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(28));
}
