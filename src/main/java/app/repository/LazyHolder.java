/*
 * Builds a Koin module from KoinModuleBlocks(3), with createdAtStart false, on the first read of
 * lazyValue's value and reuses that instance afterwards.
 */
package app.repository;

import app.di.KoinModuleBlocks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class LazyHolder {

    public static final Lazy<Module> lazyValue = LazyKt.lazy(() -> ModuleDSLKt.module(false, (Function1) new KoinModuleBlocks(3)));

}
