/*
 * A Koin module of defaults, built once when the class loads.
 */
package config6;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di15.KoinModuleBlock;

public abstract class ConfigDefaults {
    /**
     * Passing false leaves the module's definitions to be created lazily.
     */
    public static final Module defaults = ModuleDSLKt.module(false, (Function1) new KoinModuleBlock(8));
}
