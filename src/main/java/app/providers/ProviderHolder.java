/*
 * Default Koin module built from ModuleInitializer(27), with definitions not created at start.
 */
package app.providers;

import app.di5.ModuleInitializer;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ProviderHolder {

    public static final Module DEFAULT_PROVIDER = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(27));
}
