/*
 * Store Koin module, built once at class initialization from KoinModuleBlock(16) and not created
 * at start.
 */
package app.store3;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import app.di15.KoinModuleBlock;

public abstract class DefaultStore {
    public static final Module store = ModuleDSLKt.module(false, (Function1) new KoinModuleBlock(16));
}
