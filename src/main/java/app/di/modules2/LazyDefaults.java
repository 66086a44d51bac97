/*
 * Builds one Koin module when the class loads, with createdAtStart false and declarations from
 * ModuleRegistrar(0).
 */
package app.di.modules2;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LazyDefaults {
    public static final Module lazyDefaultValue = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(0));
}
