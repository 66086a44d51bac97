/*
 * Builds one Koin module at class initialization from a KoinModuleBlock(22) declaration, with
 * createdAtStart set to false.
 */
package app.elmenix;

import app.di15.KoinModuleBlock;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LazyHolder {

    public static final Module SHARED_LAZY = ModuleDSLKt.module(false, (Function1) new KoinModuleBlock(22));
}
