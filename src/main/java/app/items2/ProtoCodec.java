/*
 * Same shape as JsonCodec: a Koin module from ModuleRegistrar(5), not created at start.
 */
package app.items2;

import app.di.modules2.ModuleRegistrar;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ProtoCodec {
    public static final Module protoCodec = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(5));
}
