/*
 * Koin module from ModuleRegistrar(4), created at class load, not eagerly at start.
 */
package app.valratro;

import app.di.modules2.ModuleRegistrar;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ValraTro {
    public static final Module valraTro = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(4));
}
