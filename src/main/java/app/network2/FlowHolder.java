/*
 * Builds one Koin module once, at class load, from a ModuleInitializer given the integer 8.
 */
package app.network2;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import app.di5.ModuleInitializer;

public abstract class FlowHolder {

    public static final Module cachedFlow = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(8));
}
