/*
 * Holds a Koin module, built once at class load from a KoinModuleBlock constructed with argument
 * 4.
 */
package app.flow.cache;

import app.di15.KoinModuleBlock;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class RetainedFlowHolder {

    public static final Module sharedFlow = ModuleDSLKt.module(false, (Function1) new KoinModuleBlock(4));
}
