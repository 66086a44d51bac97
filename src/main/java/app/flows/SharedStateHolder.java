/*
 * Builds one Koin module at class load from KoinModuleBlocks(10), passing false as the module
 * DSL's first argument.
 */
package app.flows;

import app.di.KoinModuleBlocks;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedStateHolder {
   public static final Module stateFlow = ModuleDSLKt.module(false, (Function1) new KoinModuleBlocks(10));
}
