/*
 * Koin module from ModuleRegistrar(6), built at class load, createdAtStart false.
 */
package app.network4;

import app.di.modules2.ModuleRegistrar;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class BinaryCodec {
    public static final Module binaryCodec = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(6));
}
