/*
 * Builds a Koin module from ModuleInitializer with argument 3 when the class loads; false means
 * its definitions are not created at start.
 */
package service;

import app.di14.ModuleInitializer;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;



public abstract class ServiceDispatcherHolder {
    public static final Module serviceDispatcher = ModuleDSLKt.module(false, (Function1) new ModuleInitializer(3));
}
