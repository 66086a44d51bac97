/*
 * Exposes one Koin module, built once at class load from ModuleRegistrar(9) with createdAtStart
 * false.
 */
package app.core.providers;

import app.di.modules2.ModuleRegistrar;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ApiProvider {
    public static final Module apiInstance = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(9));
}
