/*
 * Builds a Koin module from ModuleInitializer with argument 4 when the class loads; false means
 * its definitions are not created at start.
 */
package provider2;

import app.di14.ModuleInitializer;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ProviderDispatcherHolder {
    public static final Module providerDispatcher = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(4));
}
