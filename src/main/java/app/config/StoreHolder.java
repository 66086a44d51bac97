/*
 * Builds two Koin modules once, at class load, each from a ModuleInitializer that differs only in
 * its integer argument.
 */
package app.config;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import app.di5.ModuleInitializer;

public abstract class StoreHolder {

    public static final Module primaryStore = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(6));

    public static final Module secondaryStore = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(7));
}
