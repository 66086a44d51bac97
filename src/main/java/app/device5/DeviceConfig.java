/*
 * Holds one Koin module, built once at class load by ModuleDSLKt.module from
 * ModuleInitializer(13).
 */
package app.device5;


import app.di14.ModuleInitializer;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;


public abstract class DeviceConfig {
    public static final Module lazyHolder = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(13));

}
