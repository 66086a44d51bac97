/*
 * Exposes a Koin module whose definitions come from a KoinModuleBlocks block and are not created
 * at start.
 */
package config;

import app.di.KoinModuleBlocks;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class TimeoutConfig {
    public static final Module timeout = ModuleDSLKt.module(false, (Function1) new KoinModuleBlocks(29));
}
