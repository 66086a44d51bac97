/*
 * Holds one Koin module, built once at class load with createdAtStart false and
 * KoinModuleBlocks(9) as its definition block.
 */
package app.util;

import app.di.KoinModuleBlocks;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedValueHolder {
    public static final Module cachedValue = ModuleDSLKt.module(false, (Function1) new KoinModuleBlocks(9));
}
