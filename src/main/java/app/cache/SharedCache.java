/*
 * Exposes one shared Koin module with createdAtStart off, whose definitions come from a
 * KoinModuleBlocks instance built with 8.
 */
package app.cache;

import app.di.KoinModuleBlocks;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedCache {

    public static final Module sharedCache = ModuleDSLKt.module(false, (Function1) new KoinModuleBlocks(8));
}
