/*
 * Holds one Koin module, built eagerly at class load from KoinModuleBlocks(25) with createdAtStart
 * false.
 */
package app.foundation.defaults;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di.KoinModuleBlocks;

public abstract class AppDefaults {
    public static final Module defaultConfig = ModuleDSLKt.module(false, (Function1) new KoinModuleBlocks(25));
}
