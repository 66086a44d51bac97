/*
 * Builds one Koin module at class initialization, with createdAtStart false and declarations from
 * KoinModuleBlocks(6).
 */
package app.sensors;

import app.di.KoinModuleBlocks;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function1;

public abstract class SharedLazy {
   public static final Module SENSOR_LAZY = ModuleDSLKt.module(false, (Function1) new KoinModuleBlocks(6));
}
