/*
 * Exposes one shared Koin module, not created at start, whose definitions come from
 * ModuleRegistrar(27).
 */
package app.codec4;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

import app.di.modules2.ModuleRegistrar;

public abstract class SharedCodec {
    public static final Module sharedInstance = ModuleDSLKt.module(false, (Function1) new ModuleRegistrar(27));
}
