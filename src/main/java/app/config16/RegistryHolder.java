/*
 * Holds one Koin module, built once at class load by ModuleDSLKt.module with ModuleInitializer(15)
 * as its declaration block.
 */
package app.config16;


import app.di14.ModuleInitializer;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public abstract class RegistryHolder {
    public static final Module lazyHolder = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(15));

}
