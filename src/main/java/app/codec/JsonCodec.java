/*
 * Koin module built at class load from ModuleRegistrar(3), with createdAtStart set to false.
 */
package app.codec;

import app.di.modules2.ModuleRegistrar;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class JsonCodec {
    public static final Module jsonCodec = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(3));
}
