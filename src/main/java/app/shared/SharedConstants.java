/*
 * Creates one Koin module at class load from KoinModuleBlocks(11), passing false as the module
 * DSL's first argument.
 */
package app.shared;

import app.di.KoinModuleBlocks;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function1;

public abstract class SharedConstants {
   public static final Module sharedFlowFactory = ModuleDSLKt.module(false, (Function1) new KoinModuleBlocks(11));
}
