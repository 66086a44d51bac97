/*
 * Holds a Koin module that is built once at class load and configured by a ModuleConfigurator
 * created with 4.
 */
package app.store4;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import app.di19.ModuleConfigurator;

public abstract class CacheHolder {
    public static final Module module = ModuleDSLKt.module(false, (Function1) new ModuleConfigurator(4));
}
